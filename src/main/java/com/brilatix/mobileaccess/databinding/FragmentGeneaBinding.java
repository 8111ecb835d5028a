/*
 * Wraps the fragment_genea layout, whose root is a single ComposeView. For that reason the binding
 * stores the same view twice, as rootView and as composeView, and does no child lookups. inflate
 * builds the layout and passes it to bind.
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
 * A view binding that binds the fragment_genea
 */
public final class FragmentGeneaBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentGeneaBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ComposeView itself, and attaching is done afterwards
    // by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_genea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneaBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check turns a null argument into an
    // exception with a "rootView" message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // composeView is the root itself. A root of any other type fails this cast with
    // ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentGeneaBinding((ComposeView) rootView, composeView);
  }
}
