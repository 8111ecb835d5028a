/*
 * Wraps the item_sdk_overview layout: a ConstraintLayout root holding three text views, a
 * LinearLayout and a plain View, each exposed as a final field. The inflate overloads build the
 * tree and pass it to bind. bind resolves those five children by id and either returns a complete
 * binding or throws naming the first missing id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemSdkOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under nav_menu_item_bottom_line binds without a cast
   * failing.
   */
  @NonNull
  public final View navMenuItemBottomLine;

  @NonNull
  public final TextView overviewName;

  @NonNull
  public final TextView overviewOrigin;

  /**
   * A view with the overview_title id but of another class makes bind throw a ClassCastException,
   * not the missing-view error.
   */
  @NonNull
  public final LinearLayout overviewTitle;

  @NonNull
  public final TextView overviewVersion;

  public ItemSdkOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View navMenuItemBottomLine, @NonNull TextView overviewName,
      @NonNull TextView overviewOrigin, @NonNull LinearLayout overviewTitle,
      @NonNull TextView overviewVersion) {
    this.rootView = rootView;
    this.navMenuItemBottomLine = navMenuItemBottomLine;
    this.overviewName = overviewName;
    this.overviewOrigin = overviewOrigin;
    this.overviewTitle = overviewTitle;
    this.overviewVersion = overviewVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSdkOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSdkOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this returns the layout root itself; parent, when given, only shapes
    // the root's layout params. addView below does the attaching and throws a NullPointerException
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_sdk_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSdkOverviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // The five lookups are independent, and order matters only for error reporting: a missing
    // overview_origin stops the walk with id set to it, before overview_title and overview_version
    // are checked.
    missingId: {
      id = R.id.nav_menu_item_bottom_line;
      View navMenuItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemBottomLine == null) {
        break missingId;
      }

      id = R.id.overview_name;
      TextView overviewName = ViewBindings.findChildViewById(rootView, id);
      if (overviewName == null) {
        break missingId;
      }

      id = R.id.overview_origin;
      TextView overviewOrigin = ViewBindings.findChildViewById(rootView, id);
      if (overviewOrigin == null) {
        break missingId;
      }

      id = R.id.overview_title;
      LinearLayout overviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (overviewTitle == null) {
        break missingId;
      }

      id = R.id.overview_version;
      TextView overviewVersion = ViewBindings.findChildViewById(rootView, id);
      if (overviewVersion == null) {
        break missingId;
      }

      return new ItemSdkOverviewBinding((ConstraintLayout) rootView, navMenuItemBottomLine,
          overviewName, overviewOrigin, overviewTitle, overviewVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
