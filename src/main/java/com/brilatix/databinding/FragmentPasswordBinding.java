/*
 * Gives typed access to the views of the fragment_password layout: a SwitchCompat, an EditText, a
 * TextInputLayout and nine TextViews under a ConstraintLayout root. Either inflate overload
 * creates the tree from the layout resource and passes it to bind, which resolves the twelve
 * children by id one after another. The resulting object only holds references; it sets no text,
 * listeners or state on the views.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.R;

/**
 * Views of fragment_password. bind either finds every child below or throws, so no field is ever null.
 */
public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat biometricSwitch;

  @NonNull
  public final TextView biometricText;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView passwordToggleButton;

  @NonNull
  public final TextView title;

  /**
   * Takes the thirteen views by position with no checks; the argument order must match the field
   * order, since several neighbouring parameters share the TextView type and a swap would still
   * compile.
   */
  public FragmentPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat biometricSwitch, @NonNull TextView biometricText, @NonNull TextView cancel, @NonNull TextView email, @NonNull TextView errorText, @NonNull TextView forgotPassword, @NonNull EditText inputField, @NonNull TextView next, @NonNull TextView password, @NonNull TextInputLayout passwordInputLayout, @NonNull TextView passwordToggleButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.biometricSwitch = biometricSwitch;
    this.biometricText = biometricText;
    this.cancel = cancel;
    this.email = email;
    this.errorText = errorText;
    this.forgotPassword = forgotPassword;
    this.inputField = inputField;
    this.next = next;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordToggleButton = passwordToggleButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done only by the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; it is the only state carried out of the labelled block,
    // and the code after the block uses it to say which view was missing.
    int id;
    missingId: {
      id = R.id.biometric_switch;
      SwitchCompat biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      id = R.id.biometric_text;
      TextView biometricText = ViewBindings.findChildViewById(rootView, id);
      if (biometricText == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      // inputField is declared as EditText, so the view under input_field must be an EditText or a
      // subclass; otherwise the assignment throws ClassCastException instead of reaching the
      // missing-id path.
      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Worked case: if every view up to password is present but password_input_layout is absent,
      // the nine earlier lookups succeed, id is left at R.id.password_input_layout, and the thrown
      // message ends with that id's resource name; password_toggle_button and title are never
      // looked up.
      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_toggle_button;
      TextView passwordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPasswordBinding((ConstraintLayout) rootView, biometricSwitch, biometricText, cancel, email, errorText, forgotPassword, inputField, next, password, passwordInputLayout, passwordToggleButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
