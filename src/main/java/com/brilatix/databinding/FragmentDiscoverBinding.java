/*
 * Binds the fragment_discover layout to a set of typed fields: a CoordinatorLayout root kept
 * private behind getRoot, and eleven public child views. inflate creates the views from the layout
 * resource, optionally adds them to a parent, then defers to bind. bind performs the eleven id
 * lookups in order, appbar first and no_results_group last, and throws a NullPointerException
 * carrying the resource name of the first missing id. Otherwise it casts the root and builds the
 * instance through the private constructor, so bind is the only way to obtain one.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Holds the views of fragment_discover: the toolbar with its filter button, the chosen filters, the article grid and the empty state.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Private, unlike the children; getRoot is the only accessor.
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
  public final ImageView filter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout discoverContent;

  /**
   * filterOptionsList and recyclerView are both RecyclerViews; bind matches them only by id, so
   * their ids must not be swapped in the layout.
   */
  @NonNull
  public final RecyclerView filterOptionsList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final TextView noContentBody;

  /**
   * Group helper: its visibility applies to the views it references in the layout, so toggling it
   * shows or hides them together without touching each one.
   */
  @NonNull
  public final Group noResultsGroup;

  /**
   * Private, so every instance comes from bind and has passed all eleven lookups.
   */
  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing, @NonNull Toolbar toolbar, @NonNull ImageView filter, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout discoverContent, @NonNull RecyclerView filterOptionsList, @NonNull RecyclerView recyclerView, @NonNull TextView noContentTitle, @NonNull TextView noContentBody, @NonNull Group noResultsGroup) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.toolbar = toolbar;
    this.filter = filter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.discoverContent = discoverContent;
    this.filterOptionsList = filterOptionsList;
    this.recyclerView = recyclerView;
    this.noContentTitle = noContentTitle;
    this.noContentBody = noContentBody;
    this.noResultsGroup = noResultsGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because inflate then returns the layout's own root, which
    // bind needs; the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: a layout holding appbar, collapsing and toolbar but no filter leaves the block
    // at the fourth check with id equal to R.id.filter, and the seven views after it are never
    // looked up.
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

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.discover_content;
      ConstraintLayout discoverContent = ViewBindings.findChildViewById(rootView, id);
      if (discoverContent == null) {
        break missingId;
      }

      id = R.id.filter_options_list;
      RecyclerView filterOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionsList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.no_content_body;
      TextView noContentBody = ViewBindings.findChildViewById(rootView, id);
      if (noContentBody == null) {
        break missingId;
      }

      id = R.id.no_results_group;
      Group noResultsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noResultsGroup == null) {
        break missingId;
      }

      // The cast is unchecked; a root that is not a CoordinatorLayout throws ClassCastException
      // here even though all children were found.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, appbar, collapsing, toolbar, filter, swipeRefreshLayout, discoverContent, filterOptionsList, recyclerView, noContentTitle, noContentBody, noResultsGroup);
    }
    // Only the break path reaches this line; the id is turned into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
