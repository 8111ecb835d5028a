/*
 * Wraps the fragment_connectivity_warning_dialog_v2 layout, whose root is a ConstraintLayout, with
 * typed references to its icon, message, positive button and title. Both inflate overloads end in
 * bind, which finds each child by ID and fails at once, naming the resource of the missing view.
 * bind can also be called on a view tree that was inflated elsewhere.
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

public final class FragmentConnectivityWarningDialogV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final TextView confirmationMessage;

  @NonNull
  public final TextView confirmationPositiveButton;

  @NonNull
  public final TextView confirmationTitle;

  public FragmentConnectivityWarningDialogV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView confirmationIcon, @NonNull TextView confirmationMessage,
      @NonNull TextView confirmationPositiveButton, @NonNull TextView confirmationTitle) {
    this.rootView = rootView;
    this.confirmationIcon = confirmationIcon;
    this.confirmationMessage = confirmationMessage;
    this.confirmationPositiveButton = confirmationPositiveButton;
    this.confirmationTitle = confirmationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectivityWarningDialogV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout params and stays detached, so the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectivityWarningDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view yet; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_connectivity_warning_dialog_v2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectivityWarningDialogV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the ID of the first
    // missing view. The lookups run in the order icon, message, positive button, title.
    missingId: {
      id = R.id.confirmation_icon;
      ImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmation_message;
      TextView confirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.confirmation_positive_button;
      TextView confirmationPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationPositiveButton == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view passed in is not a ConstraintLayout.
      return new FragmentConnectivityWarningDialogV2Binding((ConstraintLayout) rootView,
          confirmationIcon, confirmationMessage, confirmationPositiveButton, confirmationTitle);
    }
    // Turns the numeric ID into its resource name so the message shows which view is missing; a
    // layout without confirmation_message reports that name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
