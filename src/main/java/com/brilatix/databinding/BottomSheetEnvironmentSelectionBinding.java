/*
 * Ties the bottom_sheet_environment_selection layout to typed fields: a title and body, a close
 * icon, an ID header with a text input and its layout, a reset link, a confirm button, a state
 * indicator and a progress view, all under a ConstraintLayout root. inflate creates the view tree
 * and passes it to bind. bind resolves all ten children by ID in order and either returns a
 * binding holding every one of them or throws, naming the first ID it could not find. Every field
 * is non-null once a binding exists, so callers need no null checks.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.R;
import com.brilatix.core.modules.components.DefaultProgressView;

public final class BottomSheetEnvironmentSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView environmentBody;

  /**
   * This field is typed as plain View, so any view class under this ID is accepted by bind.
   */
  @NonNull
  public final View environmentBottomSheetStateIndicator;

  @NonNull
  public final ImageView environmentCloseButton;

  @NonNull
  public final AppCompatButton environmentConfirmationButton;

  @NonNull
  public final TextView environmentIdHeader;

  /**
   * The input field and its TextInputLayout are looked up separately by their own IDs, not reached
   * through each other.
   */
  @NonNull
  public final TextInputEditText environmentIdInputField;

  @NonNull
  public final TextInputLayout environmentIdInputLayout;

  @NonNull
  public final TextView environmentResetLink;

  @NonNull
  public final TextView environmentTitle;

  /**
   * A project view type; bind only needs a view of this class to exist under full_screen_progress.
   */
  @NonNull
  public final DefaultProgressView fullScreenProgress;

  /**
   * The parameter order follows the field order, with rootView first. Several parameters share the
   * TextView type, so a swapped argument would still compile.
   */
  public BottomSheetEnvironmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView environmentBody, @NonNull View environmentBottomSheetStateIndicator,
      @NonNull ImageView environmentCloseButton,
      @NonNull AppCompatButton environmentConfirmationButton,
      @NonNull TextView environmentIdHeader,
      @NonNull TextInputEditText environmentIdInputField,
      @NonNull TextInputLayout environmentIdInputLayout, @NonNull TextView environmentResetLink,
      @NonNull TextView environmentTitle, @NonNull DefaultProgressView fullScreenProgress) {
    this.rootView = rootView;
    this.environmentBody = environmentBody;
    this.environmentBottomSheetStateIndicator = environmentBottomSheetStateIndicator;
    this.environmentCloseButton = environmentCloseButton;
    this.environmentConfirmationButton = environmentConfirmationButton;
    this.environmentIdHeader = environmentIdHeader;
    this.environmentIdInputField = environmentIdInputField;
    this.environmentIdInputLayout = environmentIdInputLayout;
    this.environmentResetLink = environmentResetLink;
    this.environmentTitle = environmentTitle;
    this.fullScreenProgress = fullScreenProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEnvironmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEnvironmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params for the root. Attaching is done
    // by hand below, and a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_environment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnvironmentSelectionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // The ten lookups run in this order, and the first null ends the block. For example, if only
    // environment_reset_link is missing, body through input layout are found, the eighth lookup
    // breaks, and title and progress are never searched.
    missingId: {
      id = R.id.environment_body;
      TextView environmentBody = ViewBindings.findChildViewById(rootView, id);
      if (environmentBody == null) {
        break missingId;
      }

      id = R.id.environment_bottom_sheet_state_indicator;
      View environmentBottomSheetStateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (environmentBottomSheetStateIndicator == null) {
        break missingId;
      }

      id = R.id.environment_close_button;
      ImageView environmentCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (environmentCloseButton == null) {
        break missingId;
      }

      id = R.id.environment_confirmation_button;
      AppCompatButton environmentConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (environmentConfirmationButton == null) {
        break missingId;
      }

      id = R.id.environment_id_header;
      TextView environmentIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (environmentIdHeader == null) {
        break missingId;
      }

      id = R.id.environment_id_input_field;
      // The lookup's generic result is cast to TextInputEditText on assignment. A plain EditText
      // under this ID would throw ClassCastException instead of the missing-ID error.
      TextInputEditText environmentIdInputField = ViewBindings.findChildViewById(rootView, id);
      if (environmentIdInputField == null) {
        break missingId;
      }

      id = R.id.environment_id_input_layout;
      // The lookup is by ID only, so this layout is required even though the input field has
      // already been found.
      TextInputLayout environmentIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (environmentIdInputLayout == null) {
        break missingId;
      }

      id = R.id.environment_reset_link;
      TextView environmentResetLink = ViewBindings.findChildViewById(rootView, id);
      if (environmentResetLink == null) {
        break missingId;
      }

      id = R.id.environment_title;
      TextView environmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (environmentTitle == null) {
        break missingId;
      }

      id = R.id.full_screen_progress;
      // The same ID also appears in the RSVP sheet binding. The search here covers only this
      // rootView's tree, so the two layouts do not interfere.
      DefaultProgressView fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A layout whose root is not a
      // ConstraintLayout fails here.
      return new BottomSheetEnvironmentSelectionBinding((ConstraintLayout) rootView,
          environmentBody, environmentBottomSheetStateIndicator, environmentCloseButton,
          environmentConfirmationButton, environmentIdHeader, environmentIdInputField,
          environmentIdInputLayout, environmentResetLink, environmentTitle, fullScreenProgress);
    }
    // id names the last attempted lookup, which after a break is the missing one. The resource
    // name makes the exception readable without looking up the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
