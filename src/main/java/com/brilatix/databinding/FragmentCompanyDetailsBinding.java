/*
 * Maps the fragment_company_details layout onto ten typed child references plus its
 * CoordinatorLayout root. The one-argument inflate defers to the three-argument one, which
 * inflates the layout resource, attaches it to the parent only when asked, and hands the root to
 * bind. bind checks the ids in a fixed sequence from appbar through top_logo and stops at the
 * first one it cannot find, throwing with that id's resource name. Only when all ten are present
 * does it build an instance.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.brilatix.R;

/**
 * Holds the views of fragment_company_details (the first layout of the company screen).
 */
public final class FragmentCompanyDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * backdrop and companyLogo share the ImageView type and bind tells them apart only by id, so
   * swapping the ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final ImageView companyLogo;

  /**
   * Typed as AppCompatImageView: if the view with this id is of an unrelated class, the assignment
   * in bind fails with ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final AppCompatImageView companyUrlButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton mapButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLogo;

  /**
   * Stores the references as given and checks nothing itself; only bind guarantees the views come
   * from one tree and are non-null.
   */
  public FragmentCompanyDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull ImageView backdrop, @NonNull ImageView companyLogo, @NonNull AppCompatImageView companyUrlButton, @NonNull TextView description, @NonNull MaterialButton mapButton, @NonNull NestedScrollView nestedScrollView, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull RelativeLayout topLogo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.companyLogo = companyLogo;
    this.companyUrlButton = companyUrlButton;
    this.description = description;
    this.mapButton = mapButton;
    this.nestedScrollView = nestedScrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.topLogo = topLogo;
  }

  /**
   * Returns the narrower CoordinatorLayout type instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens in the next step,
    // so the value passed to bind is always the inflated layout root.
    View root = inflater.inflate(R.layout.fragment_company_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: a break jumps past the constructor call straight
    // to the error path, with id still naming the failed lookup.
    missingId: {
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

      // Example: with backdrop present but company_logo absent, this check breaks with id set to
      // R.id.company_logo, and nothing after it is searched.
      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_url_button;
      AppCompatImageView companyUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (companyUrlButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.map_button;
      MaterialButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.top_logo;
      RelativeLayout topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a CoordinatorLayout throws ClassCastException here,
      // after every child lookup has passed.
      return new FragmentCompanyDetailsBinding((CoordinatorLayout) rootView, appbar, backdrop, companyLogo, companyUrlButton, description, mapButton, nestedScrollView, title, toolbar, topLogo);
    }
    // Reached only through a break; the resource name replaces the integer id so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
