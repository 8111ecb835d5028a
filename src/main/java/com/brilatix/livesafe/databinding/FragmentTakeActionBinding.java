/*
 * Inflates or wraps the take-action fragment layout and exposes only its ConstraintLayout root.
 * Both inflate overloads reach bind, which rejects a null root and casts it.
 */
package com.brilatix.livesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilatix.livesafe.R;

public final class FragmentTakeActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTakeActionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_take_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeActionBinding bind(@NonNull View rootView) {
    // This check is bind's only guard. A null cast would not throw, so a binding could otherwise
    // hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
    return new FragmentTakeActionBinding((ConstraintLayout) rootView);
  }
}
