/*
 * Gives typed access to a home module item from item_home_module: its layout, logo image and
 * title. inflate builds the tree and passes the root to bind. bind casts the root, then finds the
 * logo and title by id, throwing with the name of the first missing one.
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

/**
 * Holds the views of item_home_module: a utility button with its logo and title.
 */
public final class ItemHomeModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, giving callers the layout without going through getRoot.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView title;

  private ItemHomeModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parentLayout, @NonNull ImageView partnerLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.partnerLogo = partnerLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params; attaching is done below on request.
    View root = inflater.inflate(R.layout.item_home_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before a missing child can be reported. findChildViewById searches below
    // the root, which is why the root is not looked up.
    ConstraintLayout parentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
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

      // rootView and parentLayout are passed the same view.
      return new ItemHomeModuleBinding((ConstraintLayout) rootView, parentLayout, partnerLogo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
