/*
 * Binds the view_new_profile_item content, which is inflated straight into a parent supplied by
 * the caller, so that parent becomes the binding's root. inflate requires the parent, inflates the
 * layout into it and calls bind on it. bind then finds the icon, the new_profile_item_container
 * ConstraintLayout and the title, throwing on the first one not found.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ViewNewProfileItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout newProfileItemContainer;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is icon, title, container, which differs from the field order; bind passes
   * the arguments in this order.
   */
  public ViewNewProfileItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull ConstraintLayout newProfileItemContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.newProfileItemContainer = newProfileItemContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.view_new_profile_item, parent);
    // bind searches under parent, so lookups cover every view it holds, not just the ones added by
    // this call.
    return bind(parent);
  }

  @NonNull
  public static ViewNewProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, container, title, and id holds the current one so a break reports the
    // first missing view.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.new_profile_item_container;
      ConstraintLayout newProfileItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (newProfileItemContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewNewProfileItemBinding(rootView, icon, title, newProfileItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
