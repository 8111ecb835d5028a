/*
 * Binds the item_build_overview layout: a ConstraintLayout root with two text views,
 * build_overview_name and build_overview_version, and a plain View with id
 * nav_menu_item_bottom_line. Both inflate methods end in bind, which looks up the three children
 * in that order and either builds the binding or throws naming the first missing id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemBuildOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buildOverviewName;

  @NonNull
  public final TextView buildOverviewVersion;

  @NonNull
  public final View navMenuItemBottomLine;

  /**
   * Parameter order differs from the field order, with the bottom line first and the root last;
   * the two TextView parameters sit side by side, so swapping them compiles but crosses name and
   * version.
   */
  public ItemBuildOverviewBinding(@NonNull View navMenuItemBottomLine,
      @NonNull TextView buildOverviewName, @NonNull TextView buildOverviewVersion,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.buildOverviewName = buildOverviewName;
    this.buildOverviewVersion = buildOverviewVersion;
    this.navMenuItemBottomLine = navMenuItemBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A constant false keeps the root detached so the inflated view is returned; any attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_build_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.build_overview_name;
      TextView buildOverviewName = ViewBindings.findChildViewById(rootView, id);
      if (buildOverviewName == null) {
        break missingId;
      }

      id = R.id.build_overview_version;
      TextView buildOverviewVersion = ViewBindings.findChildViewById(rootView, id);
      if (buildOverviewVersion == null) {
        break missingId;
      }

      id = R.id.nav_menu_item_bottom_line;
      // Declared as plain View, so any view type carrying this id is accepted here.
      View navMenuItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemBottomLine == null) {
        break missingId;
      }

      return new ItemBuildOverviewBinding(navMenuItemBottomLine, buildOverviewName,
          buildOverviewVersion, (ConstraintLayout) rootView);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
