/*
 * Wraps the views of the SSO Gecko web view fragment layout: inflate builds the layout and hands
 * it to bind, which looks up the Gecko view, the toolbar and the toolbar title by id. bind stores
 * them, with the root, in final fields, so callers use them without further lookups. A missing
 * child makes bind throw before any binding object exists.
 */
package com.brilatix.sso.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.sso.gecko.R;

import org.mozilla.geckoview.GeckoView;

public final class FragmentSsoGeckoWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GeckoView geckoWebViewHost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView webViewToolbarTitle;

  public FragmentSsoGeckoWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeckoView geckoWebViewHost, @NonNull Toolbar toolbar,
      @NonNull TextView webViewToolbarTitle) {
    this.rootView = rootView;
    this.geckoWebViewHost = geckoWebViewHost;
    this.toolbar = toolbar;
    this.webViewToolbarTitle = webViewToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsoGeckoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsoGeckoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view to the parent afterwards, so when attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sso_gecko_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsoGeckoWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block names the view that was
    // missing. For example, if no toolbar is found, the message ends with the resource name of
    // R.id.toolbar.
    missingId: {
      id = R.id.gecko_web_view_host;
      GeckoView geckoWebViewHost = ViewBindings.findChildViewById(rootView, id);
      if (geckoWebViewHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_toolbar_title;
      TextView webViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbarTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new FragmentSsoGeckoWebViewBinding((ConstraintLayout) rootView, geckoWebViewHost,
          toolbar, webViewToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
