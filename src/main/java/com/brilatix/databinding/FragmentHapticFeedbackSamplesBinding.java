/*
 * Wraps an inflated fragment_haptic_feedback_samples tree whose root is a CoordinatorLayout and
 * exposes four descendants: appbar, collapsing, hapticSamplesList and toolbar. inflate creates the
 * tree and hands it to bind. bind checks the four ids in order and throws a NullPointerException
 * naming the first one absent, so a returned binding always has every field set.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

/**
 * Binding for fragment_haptic_feedback_samples.
 */
public final class FragmentHapticFeedbackSamplesBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; both give the object that bind cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final RecyclerView hapticSamplesList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments as given with no checks; only bind guarantees they came from one tree and
   * are non-null.
   */
  public FragmentHapticFeedbackSamplesBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing, @NonNull RecyclerView hapticSamplesList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.hapticSamplesList = hapticSamplesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHapticFeedbackSamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHapticFeedbackSamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. Attaching happens by hand, and a
    // true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_haptic_feedback_samples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHapticFeedbackSamplesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If hapticSamplesList is absent, the break fires with id set
    // to R.id.haptic_samples_list and toolbar is not checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.haptic_samples_list;
      RecyclerView hapticSamplesList = ViewBindings.findChildViewById(rootView, id);
      if (hapticSamplesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four were found, so the root is cast to CoordinatorLayout and the binding is built.
      return new FragmentHapticFeedbackSamplesBinding((CoordinatorLayout) rootView, appbar, collapsing, hapticSamplesList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
