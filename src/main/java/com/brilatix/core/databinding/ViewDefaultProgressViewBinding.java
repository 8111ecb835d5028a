/*
 * Binds the view_default_progress_view layout, which has no child views referenced by ID, so the
 * binding holds only its root.
 */
package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brilatix.core.R;

public final class ViewDefaultProgressViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewDefaultProgressViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with parent as root and attaches the result, so parent becomes the binding's root
    // rather than the inflated view.
    inflater.inflate(R.layout.view_default_progress_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDefaultProgressViewBinding bind(@NonNull View rootView) {
    // Checks for null before construction, so a null root fails with the parameter's name instead
    // of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDefaultProgressViewBinding(rootView);
  }
}
