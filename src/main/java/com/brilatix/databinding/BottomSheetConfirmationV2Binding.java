/*
 * Ties the bottom_sheet_confirmation_v2 layout to typed fields: an icon, a title, a message and
 * two text views used as negative and positive actions, all under a ConstraintLayout root. inflate
 * builds the views and passes them to bind. bind looks up the five children by ID and either
 * returns a filled binding or throws, naming the first missing ID. Unlike the V1 sheet, the
 * actions here are plain TextViews rather than buttons.
 */
package com.brilatix.databinding;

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

import com.brilatix.R;

public final class BottomSheetConfirmationV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final TextView confirmationMessage;

  @NonNull
  public final TextView confirmationNegativeButton;

  @NonNull
  public final TextView confirmationPositiveButton;

  @NonNull
  public final TextView confirmationTitle;

  /**
   * The constructor takes rootView last, unlike the field order and the V1 binding. Arguments must
   * follow this parameter order, and most of them share the TextView type, so a mix-up would still
   * compile.
   */
  public BottomSheetConfirmationV2Binding(@NonNull ImageView confirmationIcon,
      @NonNull TextView confirmationMessage, @NonNull TextView confirmationNegativeButton,
      @NonNull TextView confirmationPositiveButton, @NonNull TextView confirmationTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.confirmationIcon = confirmationIcon;
    this.confirmationMessage = confirmationMessage;
    this.confirmationNegativeButton = confirmationNegativeButton;
    this.confirmationPositiveButton = confirmationPositiveButton;
    this.confirmationTitle = confirmationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens by hand below, so
    // a true attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.bottom_sheet_confirmation_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmationV2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // The lookups run in order: icon, message, negative, positive, title. For example, if only
    // confirmation_title is absent, the first four are found, the last one breaks out, and the
    // error names confirmation_title.
    missingId: {
      id = R.id.confirmation_icon;
      // The generic lookup casts to the variable type, so a non-ImageView under this ID throws
      // ClassCastException here rather than reaching the missing-ID error.
      ImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmation_message;
      TextView confirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.confirmation_negative_button;
      TextView confirmationNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNegativeButton == null) {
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

      // The root is cast to ConstraintLayout only after every child is found. A different root
      // type fails at this point.
      return new BottomSheetConfirmationV2Binding(confirmationIcon, confirmationMessage,
          confirmationNegativeButton, confirmationPositiveButton, confirmationTitle,
          (ConstraintLayout) rootView);
    }
    // id still holds the ID whose lookup returned null, because every break follows the assignment
    // for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
