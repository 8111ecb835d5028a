/*
 * Holds typed references to the bottom stroke, partner logo and title views of the
 * item_view_all_module_v1 layout. Two more fields point at the same ConstraintLayout root. inflate
 * creates the layout and passes it to bind, which looks up the three children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemViewAllModuleV1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomStroke;

  @NonNull
  public final ConstraintLayout moduleItemView;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order: the children come first, then the root and
   * moduleItemView. Positional callers must follow this signature rather than the field list.
   */
  public ItemViewAllModuleV1Binding(@NonNull View bottomStroke, @NonNull ImageView partnerLogo,
      @NonNull TextView title, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moduleItemView) {
    this.rootView = rootView;
    this.bottomStroke = bottomStroke;
    this.moduleItemView = moduleItemView;
    this.partnerLogo = partnerLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllModuleV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllModuleV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_all_module_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllModuleV1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      // bottomStroke is kept as a plain View, so a view of any type with this id is accepted.
      id = R.id.bottomStroke;
      View bottomStroke = ViewBindings.findChildViewById(rootView, id);
      if (bottomStroke == null) {
        break missingId;
      }

      // moduleItemView is the root cast, not a looked-up child, so after bind rootView and
      // moduleItemView refer to one object. A root of another type throws ClassCastException here,
      // before partner_logo is looked up.
      ConstraintLayout moduleItemView = (ConstraintLayout) rootView;

      id = R.id.partner_logo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemViewAllModuleV1Binding(bottomStroke, partnerLogo, title,
          (ConstraintLayout) rootView, moduleItemView);
    }
    // Maps the missing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
