/*
 * Binds the five child views of the view_profile_menu_item layout, including a plain View used as
 * a separator, into final fields. inflate merges the layout into the given parent and binds that
 * parent as the root. bind looks up description, icon, icon_arrow, separator and title in that
 * order and throws on the first one not found, so a returned binding never holds a null field.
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

public final class ViewProfileMenuItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * Public, and it does no checking. A binding built here directly can hold whatever views the
   * caller passes, unlike one built by bind.
   */
  public ViewProfileMenuItemBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull ImageView iconArrow, @NonNull View separator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.iconArrow = iconArrow;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent", because without a parent there is nothing to inflate into
    // and no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent during inflation, so parent is what bind searches.
    inflater.inflate(R.layout.view_profile_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order only affects the error. If both icon and title are absent, the exception names
    // icon, because it is checked first.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewProfileMenuItemBinding((View) rootView, description, icon, iconArrow,
          separator, title);
    }
    // id holds the id of the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
