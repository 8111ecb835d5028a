/*
 * Binds a layout with a ConstraintLayout root holding a code field EditText, a LinearLayout code
 * input, an error icon and an error text. bind looks the four views up in order and returns a
 * binding holding them. It throws a NullPointerException naming the first one not found, and both
 * inflate overloads end in bind.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class ViewInvitationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as EditText, so callers can read and change the entered text through this reference
   * directly.
   */
  @NonNull
  public final EditText codeField;

  @NonNull
  public final LinearLayout codeInput;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  public ViewInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeField, @NonNull LinearLayout codeInput, @NonNull ImageView errorIcon,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.codeField = codeField;
    this.codeInput = codeInput;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent only supplying layout params, and joins parent
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.view_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // A missing id jumps past the return to the throw below; when all four views are found, the
    // block returns and the throw is never reached.
    missingId: {
      id = R.id.code_field;
      // findChildViewById returns null when the root is not a ViewGroup, so binding a leaf view
      // fails here on code_field.
      EditText codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.code_input;
      LinearLayout codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new ViewInvitationCodeBinding((ConstraintLayout) rootView, codeField, codeInput,
          errorIcon, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
