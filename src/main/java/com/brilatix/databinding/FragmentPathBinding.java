/*
 * Holds the views of the fragment_path layout: a ConstraintLayout root with a Group, two TextViews
 * and a RecyclerView. inflate turns the layout resource into a view tree, and bind attaches typed
 * references to its children, failing fast with a NullPointerException if any of the four ids is
 * absent. The constructor is private, so no instance exists without bind's checks having passed.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class FragmentPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper rather than a visible widget; it references other views
   * in the layout so that their visibility can be changed together.
   */
  @NonNull
  public final Group emptyViewGroup;

  @NonNull
  public final TextView notInService;

  @NonNull
  public final TextView notInServiceDescription;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPathBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyViewGroup, @NonNull TextView notInService, @NonNull TextView notInServiceDescription, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyViewGroup = emptyViewGroup;
    this.notInService = notInService;
    this.notInServiceDescription = notInServiceDescription;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root receives layout params from it even though it is not
    // attached yet.
    View root = inflater.inflate(R.layout.fragment_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.empty_view_group;
      Group emptyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewGroup == null) {
        break missingId;
      }

      id = R.id.not_in_service;
      TextView notInService = ViewBindings.findChildViewById(rootView, id);
      if (notInService == null) {
        break missingId;
      }

      id = R.id.not_in_service_description;
      TextView notInServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (notInServiceDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPathBinding((ConstraintLayout) rootView, emptyViewGroup, notInService, notInServiceDescription, recyclerView);
    }
    // Only reached via break missingId, so id is one of the four values assigned above;
    // getResourceName converts it to a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
