/*
 * Keeps direct references to three plain View children of the item_promoted_post_skeleton layout,
 * which has a ConstraintLayout root. The inflate overloads build the tree and delegate to bind.
 * bind looks the three views up in order and returns the holder only when every one is present;
 * otherwise it throws with the first absent ID.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemPromotedPostSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View promotedPostCentralItemSkeleton;

  @NonNull
  public final View promotedPostEndItemSkeleton;

  @NonNull
  public final View promotedPostStartItemSkeleton;

  public ItemPromotedPostSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View promotedPostCentralItemSkeleton, @NonNull View promotedPostEndItemSkeleton,
      @NonNull View promotedPostStartItemSkeleton) {
    this.rootView = rootView;
    this.promotedPostCentralItemSkeleton = promotedPostCentralItemSkeleton;
    this.promotedPostEndItemSkeleton = promotedPostEndItemSkeleton;
    this.promotedPostStartItemSkeleton = promotedPostStartItemSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotedPostSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotedPostSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promoted_post_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotedPostSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // A break carries control past the return to the throw, with id still holding the ID just
    // searched. For example, with the central view present but the end view absent, the message
    // names promoted_post_end_item_skeleton.
    missingId: {
      id = R.id.promoted_post_central_item_skeleton;
      View promotedPostCentralItemSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (promotedPostCentralItemSkeleton == null) {
        break missingId;
      }

      id = R.id.promoted_post_end_item_skeleton;
      View promotedPostEndItemSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (promotedPostEndItemSkeleton == null) {
        break missingId;
      }

      id = R.id.promoted_post_start_item_skeleton;
      View promotedPostStartItemSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (promotedPostStartItemSkeleton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemPromotedPostSkeletonBinding((ConstraintLayout) rootView,
          promotedPostCentralItemSkeleton, promotedPostEndItemSkeleton,
          promotedPostStartItemSkeleton);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
