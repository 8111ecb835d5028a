/*
 * Gives typed access to the category name text of item_community_category. inflate builds the tree
 * and hands it to bind, which finds the text by id and throws a NullPointerException naming the id
 * if it is absent.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of item_community_category: one category chip.
 */
public final class ItemCommunityCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView communityCategoryName;

  /**
   * Public, so callers can wrap existing views directly. They then take on the non-null contract
   * that bind otherwise checks.
   */
  public ItemCommunityCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView communityCategoryName) {
    this.rootView = rootView;
    this.communityCategoryName = communityCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_community_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityCategoryBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the id in any error message is always community_category_name.
    missingId: {
      id = R.id.community_category_name;
      TextView communityCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (communityCategoryName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new ItemCommunityCategoryBinding((FrameLayout) rootView, communityCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
