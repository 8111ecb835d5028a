/*
 * Holds typed references to the views of the bottom_sheet_dialog layout: a confirm button, cancel,
 * title and description texts, a progress view and a progress layout. inflate builds the layout
 * and hands its root to bind. bind looks up each required child by id and throws at the first one
 * it cannot find. bind can also wrap a root that was inflated elsewhere. All fields are set once
 * in the constructor, and getRoot returns the outer ConstraintLayout.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.modules.components.DefaultProgressView;
import com.brilatix.mobileaccess.R;

/**
 * A view binding that binds the bottom_sheet_dialog
 */
public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmActionButton;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final DefaultProgressView fullScreenProgress;

  @NonNull
  public final ConstraintLayout progressLayout;

  public BottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmActionButton, @NonNull TextView dialogCancel,
      @NonNull TextView dialogDescription, @NonNull TextView dialogTitle,
      @NonNull DefaultProgressView fullScreenProgress, @NonNull ConstraintLayout progressLayout) {
    this.rootView = rootView;
    this.confirmActionButton = confirmActionButton;
    this.dialogCancel = dialogCancel;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.fullScreenProgress = fullScreenProgress;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout root itself instead of the parent,
    // while parent still supplies layout params. Attaching is then done by hand. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // first view that was not found. Checks run in field order. For example, if both dialog_cancel
    // and dialog_title are absent, dialog_cancel is the one reported.
    missingId: {
      id = R.id.confirm_action_button;
      // The lookup searches the views beneath rootView, and a null result means the layout lacks
      // that id.
      AppCompatButton confirmActionButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmActionButton == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.full_screen_progress;
      DefaultProgressView fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new BottomSheetDialogBinding((ConstraintLayout) rootView, confirmActionButton,
          dialogCancel, dialogDescription, dialogTitle, fullScreenProgress, progressLayout);
    }
    // Turns the numeric id into its full resource name for the error text, giving a
    // package-qualified id/dialog_title style name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
