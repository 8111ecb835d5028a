/*
 * Binds nine views of the fragment_ab_tests_logger layout under a ConstraintLayout root: a
 * RecyclerView, a SearchView, an AppBarLayout with a CollapsingToolbarLayout and Toolbar, a
 * NestedScrollView and a few plain views. Callers either inflate the layout, which ends in bind,
 * or pass an existing root to bind. bind looks up the nine ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

public final class FragmentAbTestsLoggerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView abTestsList;

  @NonNull
  public final SearchView abTestsSearch;

  /**
   * Typed as plain View, so whatever view class sits at this id satisfies the binding.
   */
  @NonNull
  public final View abVariationBottomLine;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final TextView environmentIdentifier;

  @NonNull
  public final ImageView exportFlag;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the references without checks; bind is where they are looked up and confirmed
   * non-null.
   */
  public FragmentAbTestsLoggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abTestsList, @NonNull SearchView abTestsSearch,
      @NonNull View abVariationBottomLine, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull NestedScrollView contentList,
      @NonNull TextView environmentIdentifier, @NonNull ImageView exportFlag,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.abTestsList = abTestsList;
    this.abTestsSearch = abTestsSearch;
    this.abVariationBottomLine = abVariationBottomLine;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.contentList = contentList;
    this.environmentIdentifier = environmentIdentifier;
    this.exportFlag = exportFlag;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbTestsLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbTestsLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns the layout root, not the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ab_tests_logger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbTestsLoggerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ab_tests_list;
      // Only descendants of rootView are searched. Each generic result is cast on assignment, so a
      // view of the wrong class throws ClassCastException rather than counting as missing.
      RecyclerView abTestsList = ViewBindings.findChildViewById(rootView, id);
      if (abTestsList == null) {
        break missingId;
      }

      id = R.id.ab_tests_search;
      // The declared type is android.widget.SearchView, so a SearchView of another class at this
      // id fails the implicit cast.
      SearchView abTestsSearch = ViewBindings.findChildViewById(rootView, id);
      if (abTestsSearch == null) {
        break missingId;
      }

      id = R.id.ab_variation_bottom_line;
      View abVariationBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (abVariationBottomLine == null) {
        break missingId;
      }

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

      id = R.id.content_list;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.environment_identifier;
      TextView environmentIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (environmentIdentifier == null) {
        break missingId;
      }

      id = R.id.export_flag;
      ImageView exportFlag = ViewBindings.findChildViewById(rootView, id);
      if (exportFlag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // at this id fails the implicit cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the fragment layout root to be a ConstraintLayout, or ClassCastException is
      // thrown after all nine lookups succeed.
      return new FragmentAbTestsLoggerBinding((ConstraintLayout) rootView, abTestsList, abTestsSearch,
          abVariationBottomLine, appbar, collapsing, contentList, environmentIdentifier, exportFlag,
          toolbar);
    }
    // id holds the first missing view, and getResourceName gives its package:type/entry name; for
    // example a missing toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
