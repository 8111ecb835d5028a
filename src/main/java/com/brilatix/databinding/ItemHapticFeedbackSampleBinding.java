/*
 * Gives typed access to the title and description texts of item_haptic_feedback_sample. inflate
 * builds the tree and passes the root to bind, which finds both texts by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for item_haptic_feedback_sample.
 */
public final class ItemHapticFeedbackSampleBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, so both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hapticSampleDescription;

  @NonNull
  public final TextView hapticSampleTitle;

  /**
   * Public, so callers can skip bind; they must then supply the two texts non-null themselves.
   */
  public ItemHapticFeedbackSampleBinding(@NonNull LinearLayout rootView, @NonNull TextView hapticSampleDescription, @NonNull TextView hapticSampleTitle) {
    this.rootView = rootView;
    this.hapticSampleDescription = hapticSampleDescription;
    this.hapticSampleTitle = hapticSampleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHapticFeedbackSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHapticFeedbackSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; the addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_haptic_feedback_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHapticFeedbackSampleBinding bind(@NonNull View rootView) {
    int id;
    // The description is looked up before the title, so when both are missing the message names
    // haptic_sample_description.
    missingId: {
      id = R.id.haptic_sample_description;
      TextView hapticSampleDescription = ViewBindings.findChildViewById(rootView, id);
      if (hapticSampleDescription == null) {
        break missingId;
      }

      id = R.id.haptic_sample_title;
      TextView hapticSampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (hapticSampleTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemHapticFeedbackSampleBinding((LinearLayout) rootView, hapticSampleDescription, hapticSampleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
