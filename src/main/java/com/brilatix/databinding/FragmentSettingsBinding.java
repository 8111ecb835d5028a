/*
 * Binds the views of the fragment_settings layout, whose root is a CoordinatorLayout, into one
 * object with a public final field per view. The inflate overloads create the layout and forward
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * seventeen children by id in a fixed order and takes one more field from the root itself. It
 * constructs the binding only if every lookup succeeds; otherwise it throws with the name of the
 * first missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.brilatix.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * When the binding is built through bind, this is the same object as settingsRootLayout; getRoot
   * returns this field.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final ConstraintLayout contentParent;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final TextView settingsClearCache;

  @NonNull
  public final TextView settingsDeleteAccount;

  @NonNull
  public final TextView settingsFarm;

  @NonNull
  public final TextView settingsLogout;

  @NonNull
  public final TextView settingsOpenSource;

  @NonNull
  public final TextView settingsPrivacyPolicy;

  @NonNull
  public final TextView settingsRequestYourDara;

  /**
   * bind does not look this up by id but assigns the root view itself, so the two root fields
   * refer to one view.
   */
  @NonNull
  public final CoordinatorLayout settingsRootLayout;

  @NonNull
  public final TextView settingsSelectLanguage;

  @NonNull
  public final TextView settingsTermsOfService;

  @NonNull
  public final TextView settingsUpdatePassword;

  @NonNull
  public final TextView settingsVersion;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments as given; nothing here checks that rootView and settingsRootLayout match,
   * which only bind arranges.
   */
  public FragmentSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull NestedScrollView contentList,
      @NonNull ConstraintLayout contentParent, @NonNull ShapeableImageView logo,
      @NonNull TextView settingsClearCache, @NonNull TextView settingsDeleteAccount,
      @NonNull TextView settingsFarm, @NonNull TextView settingsLogout,
      @NonNull TextView settingsOpenSource, @NonNull TextView settingsPrivacyPolicy,
      @NonNull TextView settingsRequestYourDara, @NonNull CoordinatorLayout settingsRootLayout,
      @NonNull TextView settingsSelectLanguage, @NonNull TextView settingsTermsOfService,
      @NonNull TextView settingsUpdatePassword, @NonNull TextView settingsVersion,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.contentList = contentList;
    this.contentParent = contentParent;
    this.logo = logo;
    this.settingsClearCache = settingsClearCache;
    this.settingsDeleteAccount = settingsDeleteAccount;
    this.settingsFarm = settingsFarm;
    this.settingsLogout = settingsLogout;
    this.settingsOpenSource = settingsOpenSource;
    this.settingsPrivacyPolicy = settingsPrivacyPolicy;
    this.settingsRequestYourDara = settingsRequestYourDara;
    this.settingsRootLayout = settingsRootLayout;
    this.settingsSelectLanguage = settingsSelectLanguage;
    this.settingsTermsOfService = settingsTermsOfService;
    this.settingsUpdatePassword = settingsUpdatePassword;
    this.settingsVersion = settingsVersion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // For example, if settings_logout is missing, the eight lookups before it pass, id holds
    // R.id.settings_logout at the break, and the exception names that resource.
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

      id = R.id.content_list;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.content_parent;
      ConstraintLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.settings_clear_cache;
      TextView settingsClearCache = ViewBindings.findChildViewById(rootView, id);
      if (settingsClearCache == null) {
        break missingId;
      }

      id = R.id.settings_delete_account;
      TextView settingsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.settings_farm;
      TextView settingsFarm = ViewBindings.findChildViewById(rootView, id);
      if (settingsFarm == null) {
        break missingId;
      }

      id = R.id.settings_logout;
      TextView settingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogout == null) {
        break missingId;
      }

      id = R.id.settings_open_source;
      TextView settingsOpenSource = ViewBindings.findChildViewById(rootView, id);
      if (settingsOpenSource == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy;
      TextView settingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settings_request_your_dara;
      TextView settingsRequestYourDara = ViewBindings.findChildViewById(rootView, id);
      if (settingsRequestYourDara == null) {
        break missingId;
      }

      // Cast rather than looked up, so no id is recorded for it. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after the first twelve lookups.
      CoordinatorLayout settingsRootLayout = (CoordinatorLayout) rootView;

      id = R.id.settings_select_language;
      TextView settingsSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsSelectLanguage == null) {
        break missingId;
      }

      id = R.id.settings_terms_of_service;
      TextView settingsTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsOfService == null) {
        break missingId;
      }

      id = R.id.settings_update_password;
      TextView settingsUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdatePassword == null) {
        break missingId;
      }

      id = R.id.settings_version;
      TextView settingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root is passed twice, once as
      // rootView and once as settingsRootLayout.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, appbar, collapsing,
          contentList, contentParent, logo, settingsClearCache, settingsDeleteAccount, settingsFarm,
          settingsLogout, settingsOpenSource, settingsPrivacyPolicy, settingsRequestYourDara,
          settingsRootLayout, settingsSelectLanguage, settingsTermsOfService, settingsUpdatePassword,
          settingsVersion, toolbar);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows more than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a caller receives either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
