/*
 * Gives typed access to the nav_header_main_v2 layout: a divider view, a close button and a title
 * inside a ConstraintLayout root, which also fills drawerV2HeaderView. Both inflate overloads end
 * in bind, which checks the three children in a fixed order and throws on the first one missing.
 * The divider is bound as a plain View, so any view type under that ID satisfies its lookup.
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

import com.brilatix.R;

public final class NavHeaderMainV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View drawerV2BottomLine;

  @NonNull
  public final ImageButton drawerV2CloseButton;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout drawerV2HeaderView;

  @NonNull
  public final TextView drawerV2Title;

  public NavHeaderMainV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View drawerV2BottomLine, @NonNull ImageButton drawerV2CloseButton,
      @NonNull ConstraintLayout drawerV2HeaderView, @NonNull TextView drawerV2Title) {
    this.rootView = rootView;
    this.drawerV2BottomLine = drawerV2BottomLine;
    this.drawerV2CloseButton = drawerV2CloseButton;
    this.drawerV2HeaderView = drawerV2HeaderView;
    this.drawerV2Title = drawerV2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only when asked; parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.nav_header_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom line, then close button, then title. If the close button is absent, id
    // holds drawer_v2_close_button when the block is left, and the title is never searched.
    missingId: {
      id = R.id.drawer_v2_bottom_line;
      View drawerV2BottomLine = ViewBindings.findChildViewById(rootView, id);
      if (drawerV2BottomLine == null) {
        break missingId;
      }

      id = R.id.drawer_v2_close_button;
      ImageButton drawerV2CloseButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerV2CloseButton == null) {
        break missingId;
      }

      // The root is reused as the header view with no ID lookup; a root of another type throws
      // ClassCastException here.
      ConstraintLayout drawerV2HeaderView = (ConstraintLayout) rootView;

      id = R.id.drawer_v2_title;
      TextView drawerV2Title = ViewBindings.findChildViewById(rootView, id);
      if (drawerV2Title == null) {
        break missingId;
      }

      return new NavHeaderMainV2Binding((ConstraintLayout) rootView, drawerV2BottomLine,
          drawerV2CloseButton, drawerV2HeaderView, drawerV2Title);
    }
    // Names the missing view by its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
