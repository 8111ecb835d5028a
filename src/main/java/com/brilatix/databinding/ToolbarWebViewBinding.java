/*
 * Binds the toolbar_web_view layout, whose root is a Toolbar that fills both rootView and toolbar,
 * along with the title TextView inside it. inflate builds the tree and passes its root to bind.
 * bind casts the root and makes the single required lookup.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ToolbarWebViewBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Same instance as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView webViewToolbarTitle;

  public ToolbarWebViewBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView webViewToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewToolbarTitle = webViewToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWebViewBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a Toolbar throws ClassCastException before the
    // title is searched.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.web_view_toolbar_title;
    TextView webViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block; the error is raised in place, naming
    // web_view_toolbar_title by its resource name.
    if (webViewToolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ToolbarWebViewBinding(toolbar, toolbar, webViewToolbarTitle);
  }
}
