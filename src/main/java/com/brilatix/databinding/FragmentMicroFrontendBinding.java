/*
 * Inflates or wraps the fragment_micro_frontend layout and exposes its ConstraintLayout root, two
 * ImageViews, a Group, an included toolbar and a WebView as final fields. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order. It either returns a fully
 * populated instance or throws at the first view it cannot find. The toolbar field is itself a
 * binding, built by passing the found toolbar view to ToolbarWebViewBinding.bind.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class FragmentMicroFrontendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ToolbarWebViewBinding toolbar;

  @NonNull
  public final WebView webViewHost;

  /**
   * Stores the views without looking anything up or checking them, so an instance made here
   * directly holds whatever the caller passes; bind is the path that verifies each view exists.
   */
  public FragmentMicroFrontendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton,
      @NonNull Group footerGroup,
      @NonNull ImageView forwardButton,
      @NonNull ToolbarWebViewBinding toolbar,
      @NonNull WebView webViewHost) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.footerGroup = footerGroup;
    this.forwardButton = forwardButton;
    this.toolbar = toolbar;
    this.webViewHost = webViewHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroFrontendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroFrontendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given: the parent
    // still supplies layout params, and the addView below does the attaching, so attachToParent
    // true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_micro_frontend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicroFrontendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.footer_group;
      Group footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.forward_button;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the web_view_host lookup, so a view missing inside the
      // included toolbar is reported by that binding ahead of a missing WebView here.
      ToolbarWebViewBinding binding_toolbar = ToolbarWebViewBinding.bind(toolbar);

      id = R.id.web_view_host;
      WebView webViewHost = ViewBindings.findChildViewById(rootView, id);
      if (webViewHost == null) {
        break missingId;
      }

      return new FragmentMicroFrontendBinding((ConstraintLayout) rootView, backButton, footerGroup, forwardButton, binding_toolbar, webViewHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
