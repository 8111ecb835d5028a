/*
 * Binds the nav_menu_item_layout views, which are inflated directly into a parent supplied by the
 * caller. The binding's root is therefore that parent rather than a view of its own. The only
 * inflate overload requires the parent, inflates into it and then runs bind on it. bind finds the
 * bottom line, icon and text by ID and throws if any is absent.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class NavMenuItemLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container was bound, not a view this layout
   * creates.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View navMenuItemBottomLine;

  @NonNull
  public final ImageView navMenuItemIcon;

  @NonNull
  public final TextView navMenuItemText;

  public NavMenuItemLayoutBinding(@NonNull View rootView, @NonNull View navMenuItemBottomLine,
      @NonNull ImageView navMenuItemIcon, @NonNull TextView navMenuItemText) {
    this.rootView = rootView;
    this.navMenuItemBottomLine = navMenuItemBottomLine;
    this.navMenuItemIcon = navMenuItemIcon;
    this.navMenuItemText = navMenuItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the non-null annotation, so a null parent fails here with the message
    // "parent" instead of deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to parent, so the
    // layout's views become part of parent.
    inflater.inflate(R.layout.nav_menu_item_layout, parent);
    // Binds against parent, so every lookup searches everything under parent, not only the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static NavMenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the first missing ID to the message below.
    missingId: {
      id = R.id.nav_menu_item_bottom_line;
      View navMenuItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemBottomLine == null) {
        break missingId;
      }

      id = R.id.nav_menu_item_icon;
      ImageView navMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.nav_menu_item_text;
      TextView navMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemText == null) {
        break missingId;
      }

      return new NavMenuItemLayoutBinding(rootView, navMenuItemBottomLine, navMenuItemIcon,
          navMenuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
