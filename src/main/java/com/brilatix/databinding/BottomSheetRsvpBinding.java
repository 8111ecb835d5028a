/*
 * Ties the bottom_sheet_rsvp layout to typed fields: a title, a description, two cancel texts and
 * an action button, plus a progress view with its own text inside a separate progress layout.
 * inflate creates the views and passes them to bind. bind resolves the eight children by ID in a
 * fixed order and either returns a complete binding or throws, naming the first missing ID. Once a
 * binding exists, callers can rely on every field being non-null.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;
import com.brilatix.core.modules.components.DefaultProgressView;

public final class BottomSheetRsvpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DefaultProgressView fullScreenProgress;

  @NonNull
  public final TextView fullScreenProgressText;

  /**
   * This is a second ConstraintLayout, distinct from rootView. It is found by its own ID, while
   * rootView is the inflated root itself.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final AppCompatButton rsvpActionButton;

  @NonNull
  public final TextView rsvpCancel;

  @NonNull
  public final TextView rsvpCancelPrevious;

  @NonNull
  public final TextView rsvpDescription;

  /**
   * Typed as AppCompatTextView, not plain TextView, so the layout must declare that class or a
   * subclass under rsvp_title.
   */
  @NonNull
  public final AppCompatTextView rsvpTitle;

  /**
   * The parameters follow the field order with rootView first. Four of them are TextView, so an
   * argument swap among them would still compile.
   */
  public BottomSheetRsvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultProgressView fullScreenProgress,
      @NonNull TextView fullScreenProgressText, @NonNull ConstraintLayout progressLayout,
      @NonNull AppCompatButton rsvpActionButton, @NonNull TextView rsvpCancel,
      @NonNull TextView rsvpCancelPrevious, @NonNull TextView rsvpDescription,
      @NonNull AppCompatTextView rsvpTitle) {
    this.rootView = rootView;
    this.fullScreenProgress = fullScreenProgress;
    this.fullScreenProgressText = fullScreenProgressText;
    this.progressLayout = progressLayout;
    this.rsvpActionButton = rsvpActionButton;
    this.rsvpCancel = rsvpCancel;
    this.rsvpCancelPrevious = rsvpCancelPrevious;
    this.rsvpDescription = rsvpDescription;
    this.rsvpTitle = rsvpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root, and attaching happens by hand below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_rsvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRsvpBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Eight lookups run in order, from progress view to title. For example, if only
    // rsvp_cancel_previous is absent, the first five succeed, the sixth breaks out, and
    // description and title are never searched.
    missingId: {
      id = R.id.full_screen_progress;
      DefaultProgressView fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }

      id = R.id.full_screen_progress_text;
      TextView fullScreenProgressText = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgressText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // The generic lookup is cast to ConstraintLayout on assignment, so another view class under
      // progress_layout throws ClassCastException rather than the missing-ID error.
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rsvp_action_button;
      AppCompatButton rsvpActionButton = ViewBindings.findChildViewById(rootView, id);
      if (rsvpActionButton == null) {
        break missingId;
      }

      id = R.id.rsvp_cancel;
      TextView rsvpCancel = ViewBindings.findChildViewById(rootView, id);
      if (rsvpCancel == null) {
        break missingId;
      }

      id = R.id.rsvp_cancel_previous;
      TextView rsvpCancelPrevious = ViewBindings.findChildViewById(rootView, id);
      if (rsvpCancelPrevious == null) {
        break missingId;
      }

      id = R.id.rsvp_description;
      TextView rsvpDescription = ViewBindings.findChildViewById(rootView, id);
      if (rsvpDescription == null) {
        break missingId;
      }

      id = R.id.rsvp_title;
      AppCompatTextView rsvpTitle = ViewBindings.findChildViewById(rootView, id);
      if (rsvpTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all children are found. A root that is not a
      // ConstraintLayout fails here.
      return new BottomSheetRsvpBinding((ConstraintLayout) rootView, fullScreenProgress,
          fullScreenProgressText, progressLayout, rsvpActionButton, rsvpCancel, rsvpCancelPrevious,
          rsvpDescription, rsvpTitle);
    }
    // id holds the ID whose lookup failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
