/*
 * Wraps the fragment_hid layout, whose only view is a ComposeView root. The binding therefore
 * keeps that one view in both rootView and composeView, and needs no child lookups. inflate builds
 * the layout and hands it to bind.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.brilatix.mobileaccess.R;

/**
 * A view binding that binds the fragment_hid
 */
public final class FragmentHidBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentHidBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the ComposeView itself, and the optional addView attaches
    // it afterwards. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHidBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this check gives a null root a clear
    // "rootView" exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the compose view, so a root of another type throws ClassCastException here.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentHidBinding((ComposeView) rootView, composeView);
  }
}
