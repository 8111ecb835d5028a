/*
 * Wraps the view_retry layout, an error panel rooted in a ConstraintLayout that holds a warning
 * icon, a title, a description and buttons for trying again and contacting support. The inflate
 * overloads lead into bind, which looks up all five children by ID and throws with the resource
 * name of the first one missing. The constructor takes the root last, so callers who build a
 * binding directly must follow that order.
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

public final class ViewRetryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contactSupportButton;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView tryAgainButton;

  @NonNull
  public final ImageView warningIcon;

  /**
   * The parameter order (icon, then the text views, then the root) differs from the field order,
   * and bind below follows it.
   */
  public ViewRetryBinding(@NonNull ImageView warningIcon,
      @NonNull TextView contactSupportButton, @NonNull TextView errorDescription,
      @NonNull TextView errorTitle, @NonNull TextView tryAgainButton,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.tryAgainButton = tryAgainButton;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and gets no parent layout params; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false lets parent supply layout params, and adding the view is left to the
    // step below.
    View root = inflater.inflate(R.layout.view_retry, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRetryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set again before each lookup, so a break leaves it on the view that was not found. The
    // order is support button, description, title, try-again button, icon.
    missingId: {
      id = R.id.contact_support_button;
      TextView contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      TextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the given root is not a ConstraintLayout.
      return new ViewRetryBinding(warningIcon, contactSupportButton,
          errorDescription, errorTitle, tryAgainButton, (ConstraintLayout) rootView);
    }
    // The resource name, not the raw integer, goes into the exception message, so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
