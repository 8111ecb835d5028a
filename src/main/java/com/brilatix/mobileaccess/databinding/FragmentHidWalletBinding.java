/*
 * Wraps the fragment_hid_wallet layout, whose root is a single ComposeView. The binding stores
 * that view under both rootView and composeView, and bind does no child lookups. inflate builds
 * the layout and passes its root to bind.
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
 * A view binding that binds the fragment_hid_wallet
 */
public final class FragmentHidWalletBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentHidWalletBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHidWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHidWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the ComposeView rather than the parent. If
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.fragment_hid_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHidWalletBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at runtime, so the check reports it as a NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // composeView and rootView are the same object. A root that is not a ComposeView fails this
    // cast.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentHidWalletBinding((ComposeView) rootView, composeView);
  }
}
