/*
 * Holds typed references to the views of fragment_connectivity_warning_dialog: three TextViews for
 * the button, message and title, and a nested ConstraintLayout named
 * updatePasswordDialogContainer, all under a ConstraintLayout root. inflate builds the tree and
 * calls bind. bind checks the four ids in order and throws a NullPointerException naming the first
 * one with no view.
 */
package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.R;

public final class FragmentConnectivityWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectivityWarningDialogButton;

  @NonNull
  public final TextView connectivityWarningDialogMessage;

  @NonNull
  public final TextView connectivityWarningDialogTitle;

  /**
   * Found by id among the root's descendants, so this is a nested layout and not the root itself.
   */
  @NonNull
  public final ConstraintLayout updatePasswordDialogContainer;

  private FragmentConnectivityWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectivityWarningDialogButton,
      @NonNull TextView connectivityWarningDialogMessage,
      @NonNull TextView connectivityWarningDialogTitle,
      @NonNull ConstraintLayout updatePasswordDialogContainer) {
    this.rootView = rootView;
    this.connectivityWarningDialogButton = connectivityWarningDialogButton;
    this.connectivityWarningDialogMessage = connectivityWarningDialogMessage;
    this.connectivityWarningDialogTitle = connectivityWarningDialogTitle;
    this.updatePasswordDialogContainer = updatePasswordDialogContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectivityWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectivityWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is added to parent only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_connectivity_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectivityWarningDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. For example, if both the message and the title are missing, the
    // error names only connectivity_warning_dialog_message, the first failure.
    missingId: {
      id = R.id.connectivity_warning_dialog_button;
      TextView connectivityWarningDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (connectivityWarningDialogButton == null) {
        break missingId;
      }

      id = R.id.connectivity_warning_dialog_message;
      TextView connectivityWarningDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (connectivityWarningDialogMessage == null) {
        break missingId;
      }

      id = R.id.connectivity_warning_dialog_title;
      TextView connectivityWarningDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectivityWarningDialogTitle == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_container;
      ConstraintLayout updatePasswordDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogContainer == null) {
        break missingId;
      }

      // Reached only when all four views were found, and the root must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentConnectivityWarningDialogBinding((ConstraintLayout) rootView, connectivityWarningDialogButton, connectivityWarningDialogMessage, connectivityWarningDialogTitle, updatePasswordDialogContainer);
    }
    // getResourceName turns the stored id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
