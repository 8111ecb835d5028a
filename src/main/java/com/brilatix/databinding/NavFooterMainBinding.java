/*
 * Holds typed references to the views of the nav_footer_main layout, whose root is a
 * ConstraintLayout. A caller either inflates the layout with one of the two inflate overloads or
 * passes an already inflated root to bind. Both routes end in bind, which finds each required
 * child by resource ID and fills the final fields once. If any required child is absent, bind
 * throws instead of returning a partial binding, so a caller gets either every reference or none.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class NavFooterMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView drawerMyProfileBottomHeader;

  @NonNull
  public final TextView drawerMyProfileShareInfo;

  @NonNull
  public final TextView drawerSelectedFarm;

  @NonNull
  public final AppCompatButton drawerShareLinkButton;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout navFooter;

  public NavFooterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drawerMyProfileBottomHeader, @NonNull TextView drawerMyProfileShareInfo,
      @NonNull TextView drawerSelectedFarm, @NonNull AppCompatButton drawerShareLinkButton,
      @NonNull ConstraintLayout navFooter) {
    this.rootView = rootView;
    this.drawerMyProfileBottomHeader = drawerMyProfileBottomHeader;
    this.drawerMyProfileShareInfo = drawerMyProfileShareInfo;
    this.drawerSelectedFarm = drawerSelectedFarm;
    this.drawerShareLinkButton = drawerShareLinkButton;
    this.navFooter = navFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the parent is used only for layout
    // params here. Because addView is called on parent, it must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nav_footer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID. For example, if drawer_selected_farm is absent, the two earlier lookups
    // succeed, id is set to that ID, and the break skips construction.
    missingId: {
      id = R.id.drawer_my_profile_bottom_header;
      TextView drawerMyProfileBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerMyProfileBottomHeader == null) {
        break missingId;
      }

      id = R.id.drawer_my_profile_share_info;
      TextView drawerMyProfileShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (drawerMyProfileShareInfo == null) {
        break missingId;
      }

      id = R.id.drawer_selected_farm;
      TextView drawerSelectedFarm = ViewBindings.findChildViewById(rootView, id);
      if (drawerSelectedFarm == null) {
        break missingId;
      }

      id = R.id.drawer_share_link_button;
      AppCompatButton drawerShareLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerShareLinkButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout navFooter = (ConstraintLayout) rootView;

      return new NavFooterMainBinding((ConstraintLayout) rootView, drawerMyProfileBottomHeader,
          drawerMyProfileShareInfo, drawerSelectedFarm, drawerShareLinkButton, navFooter);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
