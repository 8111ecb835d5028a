/*
 * Gives typed, non-null references to ten views inside an inflated fragment_filters tree. inflate
 * builds the tree from R.layout.fragment_filters, can attach it to a parent, and passes it to
 * bind; bind can also take a tree the caller already has. bind looks up each required id in a
 * fixed order and calls the private constructor only when every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Holds the views of fragment_filters: the toolbar, the category list with its clear-all link and the show-results footer.
 */
public final class FragmentFiltersBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so callers reach it only through getRoot; it is the same
   * object bind received, cast to CoordinatorLayout.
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
  public final NestedScrollView contentList;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final TextView filtersTitle;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final Button showResults;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null checks.
   */
  private FragmentFiltersBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing, @NonNull Toolbar toolbar, @NonNull NestedScrollView contentList, @NonNull LinearLayout filtersContainer, @NonNull TextView filtersTitle, @NonNull TextView clearAll, @NonNull RecyclerView filtersList, @NonNull FrameLayout footer, @NonNull Button showResults) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.toolbar = toolbar;
    this.contentList = contentList;
    this.filtersContainer = filtersContainer;
    this.filtersTitle = filtersTitle;
    this.clearAll = clearAll;
    this.filtersList = filtersList;
    this.footer = footer;
    this.showResults = showResults;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params that fit it; attaching
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so only the first
    // missing id is reported. Example: if appbar and collapsing are found but toolbar is not, id
    // is R.id.toolbar when the break runs.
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

      id = R.id.content_list;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.filters_container;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.filters_title;
      TextView filtersTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitle == null) {
        break missingId;
      }

      id = R.id.clear_all;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.filters_list;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.show_results;
      Button showResults = ViewBindings.findChildViewById(rootView, id);
      if (showResults == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentFiltersBinding((CoordinatorLayout) rootView, appbar, collapsing, toolbar, contentList, filtersContainer, filtersTitle, clearAll, filtersList, footer, showResults);
    }
    // getResourceName turns the saved integer id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
