/*
 * Binds the fragment_open_source_licenses layout: a ConstraintLayout root with a
 * CollapsingToolbarLayout, a RecyclerView and a Toolbar. inflate builds the view tree and hands it
 * to bind, which finds the three children by id and wraps them, or throws if any is absent.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

/**
 * Views of fragment_open_source_licenses, written in the form of the generated bindings beside it.
 */
public final class FragmentOpenSourceLicensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final RecyclerView openSourceLicensesList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOpenSourceLicensesBinding(@NonNull ConstraintLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull RecyclerView openSourceLicensesList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.openSourceLicensesList = openSourceLicensesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenSourceLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSourceLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here even though attach is false lets the inflater give the root the parent's
    // layout params; attaching is left to the addView that follows.
    View root = inflater.inflate(R.layout.fragment_open_source_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSourceLicensesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order collapsing, open_source_licenses_list, toolbar, and the first one
      // that returns null ends the block, so only that id is reported even if later ones are
      // missing too.
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.open_source_licenses_list;
      RecyclerView openSourceLicensesList = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLicensesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentOpenSourceLicensesBinding((ConstraintLayout) rootView, collapsing, openSourceLicensesList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
