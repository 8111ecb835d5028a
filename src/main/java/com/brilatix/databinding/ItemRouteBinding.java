/*
 * Gives typed access to the ConstraintLayout root of the item_route layout and its five required
 * text and image children. Both inflate overloads end in bind, which resolves each child by id in
 * field order and throws on the first one it cannot find, so a returned binding never holds a null
 * view.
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

public final class ItemRouteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView routeIcon;

  @NonNull
  public final ImageView routeIconBackground;

  @NonNull
  public final TextView serviceInfo;

  @NonNull
  public final TextView title;

  public ItemRouteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView routeIcon, @NonNull ImageView routeIconBackground,
      @NonNull TextView serviceInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.routeIcon = routeIcon;
    this.routeIconBackground = routeIconBackground;
    this.serviceInfo = serviceInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the caller attaches getRoot() itself, and the root's layout_ attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, when asked, is done by addView so the
    // method still returns the item root, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // Trace: with description present but route_icon absent, id is R.id.route_icon when the break
    // happens, so the message names route_icon and the three later ids are never looked up.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.route_icon;
      ImageView routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      id = R.id.route_icon_background;
      ImageView routeIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (routeIconBackground == null) {
        break missingId;
      }

      id = R.id.service_info;
      TextView serviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws a ClassCastException after
      // every child lookup has passed.
      return new ItemRouteBinding((ConstraintLayout) rootView, description, routeIcon,
          routeIconBackground, serviceInfo, title);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
