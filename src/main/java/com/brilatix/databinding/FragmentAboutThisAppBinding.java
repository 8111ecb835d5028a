/*
 * Gives typed access to the views of the fragment_about_this_app layout. The inflate methods build
 * the view tree and hand its root to bind, which looks up nine required views by id and keeps
 * them, with the root, in public final fields. Callers reach the views through those fields and
 * use getRoot as the content view. If the layout lacks any of the ids, bind throws a
 * NullPointerException naming the first missing one, so a partly filled binding is never returned.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;
import com.brilatix.views.ProfileItemView;

public final class FragmentAboutThisAppBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be of that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProfileItemView aboutAppOsButton;

  @NonNull
  public final ProfileItemView aboutAppPpButton;

  @NonNull
  public final ProfileItemView aboutAppTosButton;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final ConstraintLayout appSettingsContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final Toolbar toolbar;

  public FragmentAboutThisAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileItemView aboutAppOsButton, @NonNull ProfileItemView aboutAppPpButton,
      @NonNull ProfileItemView aboutAppTosButton, @NonNull TextView aboutAppVersion,
      @NonNull ConstraintLayout appSettingsContainer, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull NestedScrollView contentList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutAppOsButton = aboutAppOsButton;
    this.aboutAppPpButton = aboutAppPpButton;
    this.aboutAppTosButton = aboutAppTosButton;
    this.aboutAppVersion = aboutAppVersion;
    this.appSettingsContainer = appSettingsContainer;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.contentList = contentList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutThisAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the layout_
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutThisAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params for the
    // root, and any attaching is done by hand below so that both cases end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_about_this_app, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutThisAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and lands on the
    // throw below with id still holding the lookup that failed. Lookups stop at the first missing
    // view, so later ids are not checked.
    missingId: {
      id = R.id.about_app_os_button;
      ProfileItemView aboutAppOsButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppOsButton == null) {
        break missingId;
      }

      id = R.id.about_app_pp_button;
      ProfileItemView aboutAppPpButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppPpButton == null) {
        break missingId;
      }

      id = R.id.about_app_tos_button;
      ProfileItemView aboutAppTosButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppTosButton == null) {
        break missingId;
      }

      id = R.id.about_app_version;
      TextView aboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.app_settings_container;
      ConstraintLayout appSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsContainer == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new FragmentAboutThisAppBinding((ConstraintLayout) rootView, aboutAppOsButton,
          aboutAppPpButton, aboutAppTosButton, aboutAppVersion, appSettingsContainer, appbar,
          collapsing, contentList, toolbar);
    }
    // Turns the failed id into its full resource name. If about_app_pp_button is absent, the os
    // button is still found first, id is left at R.id.about_app_pp_button, and the message ends
    // with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
