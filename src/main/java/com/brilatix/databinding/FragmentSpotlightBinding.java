/*
 * Wraps the view tree of R.layout.fragment_spotlight: a CoordinatorLayout root with an
 * AppBarLayout, CollapsingToolbarLayout, Toolbar, SwipeRefreshLayout and RecyclerView, each found
 * by id. The constructor is private, so every instance comes from bind, called either directly or
 * through inflate, which inflates the layout, may attach it, then binds. bind looks up the five
 * ids in order and throws NullPointerException naming the first one missing. The root stays
 * private and is reached through getRoot.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Holds the views of fragment_spotlight: the collapsing toolbar and the pull-to-refresh article list.
 */
public final class FragmentSpotlightBinding implements ViewBinding {
  /**
   * Private, unlike the child views; callers reach it through getRoot, which is typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView contentList;

  private FragmentSpotlightBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing, @NonNull Toolbar toolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), so root is the layout's own root and parent only
    // supplies layout params. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotlightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appbar, collapsing, toolbar, swipe_refresh_layout, content_list. If both toolbar
    // and content_list are missing, the break happens at toolbar and only that id is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails with ClassCastException for a
      // root that is not a CoordinatorLayout.
      return new FragmentSpotlightBinding((CoordinatorLayout) rootView, appbar, collapsing, toolbar, swipeRefreshLayout, contentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
