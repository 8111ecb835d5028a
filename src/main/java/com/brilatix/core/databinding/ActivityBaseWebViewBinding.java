/*
 * Holds typed references to the views of the activity_base_web_view layout: a ConstraintLayout
 * root, a fragments container FrameLayout and a full-screen DefaultProgressView. The inflate
 * overloads build the tree and hand it to bind. bind finds each child by id and throws a
 * NullPointerException naming the first id that has no view.
 */
package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.R;
import com.brilatix.core.modules.components.DefaultProgressView;

public final class ActivityBaseWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final DefaultProgressView fullScreenProgress;

  private ActivityBaseWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentsContainer,
      @NonNull DefaultProgressView fullScreenProgress) {
    this.rootView = rootView;
    this.fragmentsContainer = fragmentsContainer;
    this.fullScreenProgress = fullScreenProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only provides layout params. addView
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so breaking out leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_progress;
      DefaultProgressView fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast fails.
      return new ActivityBaseWebViewBinding((ConstraintLayout) rootView, fragmentsContainer, fullScreenProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
