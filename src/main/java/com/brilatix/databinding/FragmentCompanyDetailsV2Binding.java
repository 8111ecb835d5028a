/*
 * Wraps the fragment_company_details_v2 layout in an object holding its CoordinatorLayout root and
 * twelve child views. Callers get an instance either from inflate, which builds the tree from the
 * layout resource and optionally attaches it to a parent, or from bind with an existing root. bind
 * searches for each id in turn, from action_button to toolbar_title. It aborts with a
 * NullPointerException naming the first absent id, so a partly matching layout yields no instance.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brilatix.R;

/**
 * Holds the views of fragment_company_details_v2 (the second layout of the company screen).
 */
public final class FragmentCompanyDetailsV2Binding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Declared as AppCompatButton; a view of an unrelated class under action_button makes bind fail
   * with ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView address1Line;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes every view it
   * references in the layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group locationGroup;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView openInMaps;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * toolbarTitle and title are both TextViews, told apart only by their ids in bind.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Public; an instance made here skips bind's id checks, so non-null fields then depend on the
   * caller.
   */
  public FragmentCompanyDetailsV2Binding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatButton actionButton, @NonNull TextView address1Line, @NonNull AppBarLayout appbar, @NonNull ImageView backdrop, @NonNull TextView description, @NonNull Group locationGroup, @NonNull ImageView locationIcon, @NonNull NestedScrollView nestedScrollView, @NonNull TextView openInMaps, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.address1Line = address1Line;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.description = description;
    this.locationGroup = locationGroup;
    this.locationIcon = locationIcon;
    this.nestedScrollView = nestedScrollView;
    this.openInMaps = openInMaps;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, matching the cast bind applies.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the layout root's layout params are
    // not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards makes the result the layout root in both
    // cases; passing true to inflate would instead return the parent.
    View root = inflater.inflate(R.layout.fragment_company_details_v2, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyDetailsV2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path can report which one failed. Checks
    // run in declaration order, so if both open_in_maps and toolbar are missing, only open_in_maps
    // is named.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.address_1_line;
      TextView address1Line = ViewBindings.findChildViewById(rootView, id);
      if (address1Line == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.location_group;
      // The Group is found the same way as ordinary views, so the layout must give the Group
      // itself this id.
      Group locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.open_in_maps;
      TextView openInMaps = ViewBindings.findChildViewById(rootView, id);
      if (openInMaps == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. bind is also public, so a caller
      // passing another root type gets ClassCastException here.
      return new FragmentCompanyDetailsV2Binding((CoordinatorLayout) rootView, actionButton, address1Line, appbar, backdrop, description, locationGroup, locationIcon, nestedScrollView, openInMaps, title, toolbar, toolbarTitle);
    }
    // getResourceName turns the integer into package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
