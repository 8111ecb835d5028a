/*
 * Wraps the nav_header_main_v1 layout, whose ConstraintLayout root also fills the drawerHeader
 * field. inflate builds the view tree and hands its root to bind. bind then finds the close
 * button, description, icon and title by ID and builds a binding whose fields never change. The
 * icon lookup's generic result is typed as ShapeableImageView, so a view of another type under
 * that ID would fail with a cast error. A missing child ends in a NullPointerException that names
 * the ID.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brilatix.R;

public final class NavHeaderMainV1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton drawerCloseButton;

  /**
   * Same instance as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout drawerHeader;

  @NonNull
  public final TextView drawerHeaderDescription;

  @NonNull
  public final ShapeableImageView drawerHeaderIcon;

  @NonNull
  public final TextView drawerHeaderTitle;

  public NavHeaderMainV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton drawerCloseButton, @NonNull ConstraintLayout drawerHeader,
      @NonNull TextView drawerHeaderDescription, @NonNull ShapeableImageView drawerHeaderIcon,
      @NonNull TextView drawerHeaderTitle) {
    this.rootView = rootView;
    this.drawerCloseButton = drawerCloseButton;
    this.drawerHeader = drawerHeader;
    this.drawerHeaderDescription = drawerHeaderDescription;
    this.drawerHeaderIcon = drawerHeaderIcon;
    this.drawerHeaderTitle = drawerHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately below. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainV1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving the block by break leaves it set to the ID
    // that was not found.
    missingId: {
      id = R.id.drawer_close_button;
      ImageButton drawerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerCloseButton == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a ConstraintLayout, it throws
      // ClassCastException after the close button was found and before the remaining IDs are
      // checked.
      ConstraintLayout drawerHeader = (ConstraintLayout) rootView;

      id = R.id.drawer_header_description;
      TextView drawerHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderDescription == null) {
        break missingId;
      }

      id = R.id.drawer_header_icon;
      ShapeableImageView drawerHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderIcon == null) {
        break missingId;
      }

      id = R.id.drawer_header_title;
      TextView drawerHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderTitle == null) {
        break missingId;
      }

      return new NavHeaderMainV1Binding((ConstraintLayout) rootView, drawerCloseButton,
          drawerHeader, drawerHeaderDescription, drawerHeaderIcon, drawerHeaderTitle);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
