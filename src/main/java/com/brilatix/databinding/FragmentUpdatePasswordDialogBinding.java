/*
 * Binds the five child views of R.layout.fragment_update_password_dialog, whose root must be a
 * FrameLayout, to final fields. inflate creates the tree and passes its root to bind. bind finds
 * each child by ID in order, then either builds the binding or throws, naming the first ID it
 * could not find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * A binding returned by bind holds a non-null reference to each of the five views, plus the root.
 */
public final class FragmentUpdatePasswordDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView updatePasswordDialogButton;

  @NonNull
  public final ConstraintLayout updatePasswordDialogContainer;

  @NonNull
  public final ImageView updatePasswordDialogImage;

  @NonNull
  public final TextView updatePasswordDialogMessage;

  @NonNull
  public final TextView updatePasswordDialogTitle;

  /**
   * Assigns without checks. Three parameters are TextView, so bind must pass the button, message
   * and title in exactly this order, or the fields would silently swap.
   */
  public FragmentUpdatePasswordDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView updatePasswordDialogButton,
      @NonNull ConstraintLayout updatePasswordDialogContainer,
      @NonNull ImageView updatePasswordDialogImage,
      @NonNull TextView updatePasswordDialogMessage, @NonNull TextView updatePasswordDialogTitle) {
    this.rootView = rootView;
    this.updatePasswordDialogButton = updatePasswordDialogButton;
    this.updatePasswordDialogContainer = updatePasswordDialogContainer;
    this.updatePasswordDialogImage = updatePasswordDialogImage;
    this.updatePasswordDialogMessage = updatePasswordDialogMessage;
    this.updatePasswordDialogTitle = updatePasswordDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to build layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentUpdatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The actual attach happens below when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_update_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, with id still holding the ID that failed.
    missingId: {
      id = R.id.update_password_dialog_button;
      TextView updatePasswordDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogButton == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_container;
      // The container is looked up like any other child. The view with this ID must really be a
      // ConstraintLayout, or the implicit cast throws ClassCastException.
      ConstraintLayout updatePasswordDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogContainer == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_image;
      ImageView updatePasswordDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogImage == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_message;
      TextView updatePasswordDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogMessage == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_title;
      TextView updatePasswordDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogTitle == null) {
        break missingId;
      }

      // Because of this cast, bind only accepts a tree whose root is a FrameLayout.
      return new FragmentUpdatePasswordDialogBinding((FrameLayout) rootView,
          updatePasswordDialogButton, updatePasswordDialogContainer, updatePasswordDialogImage,
          updatePasswordDialogMessage, updatePasswordDialogTitle);
    }
    // For example, if only the image is absent, id equals R.id.update_password_dialog_image and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
