/*
 * Keeps typed references to the divider line, detail icon and name text in the
 * item_open_source_lisense layout. The inflate methods inflate that layout and forward the root to
 * bind, which callers may also use directly on an existing root. bind resolves the three ids in
 * the order divider_bottom_line, go_to_detail_icon, name. It throws naming the first one that is
 * absent.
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

public final class ItemOpenSourceLisenseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, since bind only checks that it is present and requires no subtype.
   */
  @NonNull
  public final View dividerBottomLine;

  @NonNull
  public final ImageView goToDetailIcon;

  @NonNull
  public final TextView name;

  /**
   * Takes the root last, after the three children, and bind calls it in that order.
   */
  public ItemOpenSourceLisenseBinding(@NonNull View dividerBottomLine,
      @NonNull ImageView goToDetailIcon, @NonNull TextView name,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.dividerBottomLine = dividerBottomLine;
    this.goToDetailIcon = goToDetailIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenSourceLisenseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenSourceLisenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_source_lisense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenSourceLisenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider_bottom_line;
      View dividerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomLine == null) {
        break missingId;
      }

      id = R.id.go_to_detail_icon;
      ImageView goToDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (goToDetailIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so it must be a ConstraintLayout or this line
      // throws ClassCastException.
      return new ItemOpenSourceLisenseBinding(dividerBottomLine, goToDetailIcon, name,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
