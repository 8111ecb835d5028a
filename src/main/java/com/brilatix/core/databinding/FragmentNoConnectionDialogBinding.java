/*
 * Holds typed references to the views of fragment_no_connection_dialog: title, body and retry
 * TextViews, an ImageView logo and a DefaultProgressView, all under a ConstraintLayout root. The
 * inflate overloads build the tree and pass it to bind. bind resolves the five ids in order and
 * fails with a NullPointerException naming the first missing one.
 */
package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.R;
import com.brilatix.core.modules.components.DefaultProgressView;

public final class FragmentNoConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final DefaultProgressView dialogFullScreenProgress;

  @NonNull
  public final ImageView dialogOptionalLogo;

  @NonNull
  public final TextView dialogRetryButton;

  @NonNull
  public final TextView dialogTitle;

  private FragmentNoConnectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogBody,
      @NonNull DefaultProgressView dialogFullScreenProgress,
      @NonNull ImageView dialogOptionalLogo,
      @NonNull TextView dialogRetryButton,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBody = dialogBody;
    this.dialogFullScreenProgress = dialogFullScreenProgress;
    this.dialogOptionalLogo = dialogOptionalLogo;
    this.dialogRetryButton = dialogRetryButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent giving only layout params. It is attached by
    // addView only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_no_connection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoConnectionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every one of the five views is required, dialogOptionalLogo included. Whichever check fails
    // first leaves its id in id and skips the rest.
    missingId: {
      id = R.id.dialog_body;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_full_screen_progress;
      DefaultProgressView dialogFullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogFullScreenProgress == null) {
        break missingId;
      }

      id = R.id.dialog_optional_logo;
      ImageView dialogOptionalLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogOptionalLogo == null) {
        break missingId;
      }

      id = R.id.dialog_retry_button;
      TextView dialogRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRetryButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The constructor receives the root cast to ConstraintLayout plus the five views, in field
      // order.
      return new FragmentNoConnectionDialogBinding((ConstraintLayout) rootView, dialogBody, dialogFullScreenProgress, dialogOptionalLogo, dialogRetryButton, dialogTitle);
    }
    // The unresolved id is turned into its resource name so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
