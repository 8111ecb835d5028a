/*
 * Binds the view_top_shadow layout, which exposes no children by ID, so the binding holds only the
 * root view.
 */
package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brilatix.core.R;

public final class ViewTopShadowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewTopShadowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopShadowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, and parent is then bound as the root.
    inflater.inflate(R.layout.view_top_shadow, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTopShadowBinding bind(@NonNull View rootView) {
    // Rejects a null root before construction, naming the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTopShadowBinding(rootView);
  }
}
