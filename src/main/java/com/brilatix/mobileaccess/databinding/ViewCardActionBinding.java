/*
 * Binds an action layout with a ConstraintLayout root holding circle, circle foreground, done mark
 * and phone images. bind finds the four images by id in order and stops with a
 * NullPointerException naming the first absent one. The inflate overloads create the tree and end
 * in bind, and the parent field is not looked up because it is the root itself.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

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
   * Same object as rootView, kept as a second reference under the name parent.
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
    // Inflation uses parent only for layout params; the root is added to parent by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the subtrees of the root's direct children are searched, so an id set on the root
      // view itself would not match.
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

      // This is a plain cast of the root, so it cannot be missing. It throws ClassCastException
      // instead if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new ViewCardActionBinding((ConstraintLayout) rootView, circle, circleForeground,
          doneMark, parent, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
