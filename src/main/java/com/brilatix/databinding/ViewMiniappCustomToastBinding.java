/*
 * Binds the view_miniapp_custom_toast layout: a close icon, a second icon and a text view within a
 * ConstraintLayout root. Both inflate overloads lead into bind, which finds the three views by ID
 * in that order. bind either returns a complete binding whose fields never change or throws,
 * naming the first absent ID. The root has no field besides rootView, and it is cast only at
 * construction.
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

public final class ViewMiniappCustomToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView toastCloseButton;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastText;

  public ViewMiniappCustomToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView toastCloseButton, @NonNull ImageView toastIcon,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastCloseButton = toastCloseButton;
    this.toastIcon = toastIcon;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniappCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniappCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView only on request; in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_miniapp_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiniappCustomToastBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break leaves the ID of the view that was not
    // found.
    missingId: {
      id = R.id.toast_close_button;
      ImageView toastCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (toastCloseButton == null) {
        break missingId;
      }

      id = R.id.toast_icon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type throws
      // ClassCastException only when all three children were present.
      return new ViewMiniappCustomToastBinding((ConstraintLayout) rootView, toastCloseButton,
          toastIcon, toastText);
    }
    // Resolves the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
