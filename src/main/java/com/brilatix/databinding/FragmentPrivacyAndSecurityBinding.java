/*
 * Holds typed references to the root ConstraintLayout of the fragment_privacy_and_security layout
 * and nine views inside it, so callers reach them through fields instead of repeated id lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind resolves every required id
 * in a fixed order and either returns a fully populated instance or throws. The instance keeps
 * nothing beyond these final fields.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentPrivacyAndSecurityBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; every other field is a view that bind found inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProfileItemView biometric;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final ProfileItemView privacySecurityClearCacheButton;

  @NonNull
  public final ProfileItemView privacySecurityDeleteAccountButton;

  @NonNull
  public final ProfileItemView privacySecurityRequestDataButton;

  @NonNull
  public final ProfileItemView privacySecurityUpdatePasswordButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each argument
   * is non-null and came from the layout.
   */
  public FragmentPrivacyAndSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ProfileItemView biometric,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull NestedScrollView contentList,
      @NonNull ProfileItemView privacySecurityClearCacheButton,
      @NonNull ProfileItemView privacySecurityDeleteAccountButton,
      @NonNull ProfileItemView privacySecurityRequestDataButton,
      @NonNull ProfileItemView privacySecurityUpdatePasswordButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.biometric = biometric;
    this.collapsing = collapsing;
    this.contentList = contentList;
    this.privacySecurityClearCacheButton = privacySecurityClearCacheButton;
    this.privacySecurityDeleteAccountButton = privacySecurityDeleteAccountButton;
    this.privacySecurityRequestDataButton = privacySecurityRequestDataButton;
    this.privacySecurityUpdatePasswordButton = privacySecurityUpdatePasswordButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params for the root and
    // the attach is done by hand below; a caller asking to attach must give a non-null parent, or
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_privacy_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root was
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyAndSecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so after a break it names the view that came back
    // null; if appbar is present but biometric and toolbar are both absent, the break happens at
    // biometric and only that id is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.biometric;
      ProfileItemView biometric = ViewBindings.findChildViewById(rootView, id);
      if (biometric == null) {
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

      id = R.id.privacy_security_clear_cache_button;
      ProfileItemView privacySecurityClearCacheButton = ViewBindings.findChildViewById(rootView, id);
      if (privacySecurityClearCacheButton == null) {
        break missingId;
      }

      id = R.id.privacy_security_delete_account_button;
      ProfileItemView privacySecurityDeleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (privacySecurityDeleteAccountButton == null) {
        break missingId;
      }

      id = R.id.privacy_security_request_data_button;
      ProfileItemView privacySecurityRequestDataButton = ViewBindings.findChildViewById(rootView, id);
      if (privacySecurityRequestDataButton == null) {
        break missingId;
      }

      id = R.id.privacy_security_update_password_button;
      ProfileItemView privacySecurityUpdatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (privacySecurityUpdatePasswordButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPrivacyAndSecurityBinding((ConstraintLayout) rootView, appbar, biometric,
          collapsing, contentList, privacySecurityClearCacheButton,
          privacySecurityDeleteAccountButton, privacySecurityRequestDataButton,
          privacySecurityUpdatePasswordButton, toolbar);
    }
    // getResourceName gives the full resource name rather than the bare int, so the exception text
    // identifies which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
