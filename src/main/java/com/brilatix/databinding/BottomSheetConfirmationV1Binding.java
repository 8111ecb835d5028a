/*
 * Ties the bottom_sheet_confirmation_v1 layout to typed fields: a message text and negative and
 * positive buttons under a ConstraintLayout root. inflate creates the view tree and passes it to
 * bind. bind looks up each child by ID and either returns a filled binding or throws, naming the
 * first ID it could not find. Callers then work through the public fields and getRoot.
 */
package com.brilatix.databinding;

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

import com.brilatix.R;

public final class BottomSheetConfirmationV1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmationMessage;

  @NonNull
  public final AppCompatButton confirmationNegativeButton;

  @NonNull
  public final AppCompatButton confirmationPositiveButton;

  public BottomSheetConfirmationV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmationMessage,
      @NonNull AppCompatButton confirmationNegativeButton,
      @NonNull AppCompatButton confirmationPositiveButton) {
    this.rootView = rootView;
    this.confirmationMessage = confirmationMessage;
    this.confirmationNegativeButton = confirmationNegativeButton;
    this.confirmationPositiveButton = confirmationPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmationV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmationV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params for the root.
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_confirmation_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmationV1Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // The lookups run in a fixed order: message, negative button, positive button. The first null
    // breaks out of the block to the throw, so IDs after it are not checked.
    missingId: {
      id = R.id.confirmation_message;
      // findChildViewById returns whatever type the variable asks for. A view of another type
      // under this ID fails with ClassCastException at the assignment, not with the missing-ID
      // error.
      TextView confirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.confirmation_negative_button;
      AppCompatButton confirmationNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNegativeButton == null) {
        break missingId;
      }

      id = R.id.confirmation_positive_button;
      AppCompatButton confirmationPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationPositiveButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException.
      return new BottomSheetConfirmationV1Binding((ConstraintLayout) rootView, confirmationMessage,
          confirmationNegativeButton, confirmationPositiveButton);
    }
    // This line is reached only after a break, so id holds the ID that was not found.
    // getResourceName turns it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
