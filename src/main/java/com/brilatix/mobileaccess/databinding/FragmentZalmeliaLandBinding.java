/*
 * Binds a landing layout rooted at a ConstraintLayout: a toolbar and its title, a swipe-to-refresh
 * wrapper, a shadow view, a landing page view, a retry view and a child fragment container. Each
 * inflate overload ends in bind, which looks up seven children below the root in a fixed order.
 * The binding is built only once all seven are found. The root must be a ConstraintLayout and each
 * child must match its field type, or a cast fails with ClassCastException.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.views.RetryView;
import com.brilatix.core.views.TopShadowView;
import com.brilatix.mobileaccess.R;
import com.brilatix.mobileaccess.views.ZalmeLiaLandingPageView;

/**
 * Holds the views of fragment_zalmelia_land. The seven children include two custom views and a
 * container for a child fragment.
 */
public final class FragmentZalmeliaLandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the container view only; this class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView childContainer;

  @NonNull
  public final Toolbar scToolbar;

  @NonNull
  public final TextView scToolbarTitle;

  @NonNull
  public final ZalmeLiaLandingPageView zalmeLiaLandingPageView;

  /**
   * Bound from the unsupported page id, as a RetryView.
   */
  @NonNull
  public final RetryView zalmeLiaUnsupportedPageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TopShadowView topShadowView;

  public FragmentZalmeliaLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView childContainer, @NonNull Toolbar scToolbar,
      @NonNull TextView scToolbarTitle,
      @NonNull ZalmeLiaLandingPageView zalmeLiaLandingPageView,
      @NonNull RetryView zalmeLiaUnsupportedPageView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TopShadowView topShadowView) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.scToolbar = scToolbar;
    this.scToolbarTitle = scToolbarTitle;
    this.zalmeLiaLandingPageView = zalmeLiaLandingPageView;
    this.zalmeLiaUnsupportedPageView = zalmeLiaUnsupportedPageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topShadowView = topShadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalmeliaLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalmeliaLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The attach follows, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zalmelia_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalmeliaLandBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order is container, toolbar, title, landing page, unsupported page, swipe refresh, shadow.
      // For example, if the toolbar and the shadow view are both absent, id stays R.id.sc_toolbar,
      // so only the toolbar is reported.
      id = R.id.child_container;
      FragmentContainerView childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.sc_toolbar;
      Toolbar scToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scToolbar == null) {
        break missingId;
      }

      id = R.id.sc_toolbar_title;
      TextView scToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (scToolbarTitle == null) {
        break missingId;
      }

      // The landing and unsupported page views are found by resource ids whose names differ from
      // these field names. A layout edit has to keep those ids, not the field names.
      id = R.id.swift_connect_landing_page_view;
      ZalmeLiaLandingPageView zalmeLiaLandingPageView =
          ViewBindings.findChildViewById(rootView, id);
      if (zalmeLiaLandingPageView == null) {
        break missingId;
      }

      id = R.id.swift_connect_unsupported_page_view;
      RetryView zalmeLiaUnsupportedPageView = ViewBindings.findChildViewById(rootView, id);
      if (zalmeLiaUnsupportedPageView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topShadowView;
      TopShadowView topShadowView = ViewBindings.findChildViewById(rootView, id);
      if (topShadowView == null) {
        break missingId;
      }

      return new FragmentZalmeliaLandBinding((ConstraintLayout) rootView, childContainer,
          scToolbar, scToolbarTitle, zalmeLiaLandingPageView, zalmeLiaUnsupportedPageView,
          swipeRefreshLayout, topShadowView);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing id
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
