/*
 * Wraps an inflated fragment_maintenance tree whose root is a CoordinatorLayout and exposes five
 * descendants, from collapsing to topModulesList, as public final fields. inflate builds the tree
 * and passes it to bind. bind looks up each id in order and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding has no null field.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Has no appbar field; the CollapsingToolbarLayout is the first view bind looks for.
 */
public final class FragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topModulesList;

  /**
   * Takes the arguments as given with no checks; use bind to get the missing-view report.
   */
  public FragmentMaintenanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsing,
      @NonNull TextView description,
      @NonNull TextView title,
      @NonNull Toolbar toolbar,
      @NonNull RecyclerView topModulesList) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.description = description;
    this.title = title;
    this.toolbar = toolbar;
    this.topModulesList = topModulesList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. If, for example, title is missing, the break leaves id
    // at R.id.title, and toolbar and top_modules_list are skipped.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.top_modules_list;
      RecyclerView topModulesList = ViewBindings.findChildViewById(rootView, id);
      if (topModulesList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to CoordinatorLayout, not
      // looked up.
      return new FragmentMaintenanceBinding((CoordinatorLayout) rootView, collapsing, description, title, toolbar, topModulesList);
    }
    // Maps the saved id to its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
