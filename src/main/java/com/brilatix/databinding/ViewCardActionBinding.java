/*
 * Holds the views of the view_card_action layout: four ImageViews (circle, circleForeground,
 * doneMark and phone) inside a ConstraintLayout root. That root is also exposed as the field named
 * parent. inflate creates the tree, and bind finds the four image views in a fixed order. bind
 * builds the binding only when all four are found and otherwise throws, naming the first one that
 * is absent.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ViewCardActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView circleForeground;

  @NonNull
  public final ImageView doneMark;

  /**
   * This is not the ViewGroup passed to inflate. bind sets it to the root itself, so it is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView phone;

  public ViewCardActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circle,
      @NonNull ImageView circleForeground, @NonNull ImageView doneMark,
      @NonNull ConstraintLayout parent, @NonNull ImageView phone) {
    this.rootView = rootView;
    this.circle = circle;
    this.circleForeground = circleForeground;
    this.doneMark = doneMark;
    this.parent = parent;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate argument parent serves only for layout params here. addView follows when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardActionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is circle, circle_foreground, done_mark, phone, and id tracks the current
    // step. For example, with done_mark missing, id holds that ID at the break and phone is never
    // searched.
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_foreground;
      ImageView circleForeground = ViewBindings.findChildViewById(rootView, id);
      if (circleForeground == null) {
        break missingId;
      }

      id = R.id.done_mark;
      ImageView doneMark = ViewBindings.findChildViewById(rootView, id);
      if (doneMark == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first three views were found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new ViewCardActionBinding((ConstraintLayout) rootView, circle, circleForeground,
          doneMark, parent, phone);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
