/*
 * Holds typed references to the views of the credential_added_dialog layout: close, background and
 * confirm images, a Group around the confirm icon, title and description texts, and an okay
 * button. Views come either from inflate, which builds the layout and then calls bind, or from
 * bind on an existing root. bind resolves each child by id in a fixed order and throws
 * NullPointerException naming the first id that is absent. The fields never change after
 * construction, and getRoot hands back the root ConstraintLayout.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

/**
 * A view binding that binds the credential_added_dialog
 */
public final class CredentialAddedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView confirmBg;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final Group confirmIconGroup;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AppCompatButton okayActionButton;

  public CredentialAddedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView confirmBg, @NonNull ImageView confirmIcon,
      @NonNull Group confirmIconGroup, @NonNull TextView dialogDescription,
      @NonNull TextView dialogTitle, @NonNull AppCompatButton okayActionButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.confirmBg = confirmBg;
    this.confirmIcon = confirmIcon;
    this.confirmIconGroup = confirmIconGroup;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.okayActionButton = okayActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialAddedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialAddedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the layout root, not the parent, so bind receives the
    // right view. The manual addView attaches it afterwards. This means parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.credential_added_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialAddedDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before every lookup, so when any lookup comes back null, the break
    // leaves id pointing at that view. The seven lookups run from close_icon to
    // okay_action_button, and only the first missing one is reported.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.confirm_bg;
      ImageView confirmBg = ViewBindings.findChildViewById(rootView, id);
      if (confirmBg == null) {
        break missingId;
      }

      id = R.id.confirm_icon;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.confirm_icon_group;
      // A ConstraintLayout Group is itself a view in the hierarchy, so it is found and required
      // like the other children.
      Group confirmIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmIconGroup == null) {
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

      id = R.id.okay_action_button;
      AppCompatButton okayActionButton = ViewBindings.findChildViewById(rootView, id);
      if (okayActionButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is of another type fails
      // with ClassCastException.
      return new CredentialAddedDialogBinding((ConstraintLayout) rootView, closeIcon, confirmBg,
          confirmIcon, confirmIconGroup, dialogDescription, dialogTitle, okayActionButton);
    }
    // Reached only through a break. getResourceName converts the stored id into a readable
    // qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
