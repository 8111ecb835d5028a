/*
 * Connects the views of layout R.layout.fragment_update_password to typed final fields, so callers
 * can use them without looking up IDs. inflate builds the view tree from that layout and hands its
 * root to bind. bind can also be called on its own for a tree inflated elsewhere. It looks up 23
 * child views by ID in a fixed order, then either returns a binding that holds all of them plus
 * the root, or throws on the first one it cannot find. Every field is final, so a binding never
 * changes which views it refers to.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.R;

public final class FragmentUpdatePasswordBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, and getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Four fields are CheckedTextView: this one, lettersCaseVerify, oneNumberVerify and
   * oneSpecialSymbolVerify. This class only stores them and never sets their checked state.
   */
  @NonNull
  public final CheckedTextView charactersCountVerify;

  @NonNull
  public final TextView confirmNewPasswordError;

  @NonNull
  public final TextInputLayout confirmNewPasswordInputLayout;

  @NonNull
  public final TextView confirmNewPasswordTitle;

  @NonNull
  public final TextView confirmNewPasswordToggleButton;

  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  @NonNull
  public final TextView currentPasswordTitle;

  @NonNull
  public final TextView currentPasswordToggleButton;

  @NonNull
  public final TextView errorText;

  /**
   * inputField, inputFieldNew and inputFieldRepeat are EditText views found by their own IDs,
   * separate from the three TextInputLayout fields.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final EditText inputFieldNew;

  @NonNull
  public final EditText inputFieldRepeat;

  @NonNull
  public final LinearLayout inputWarnRepeat;

  @NonNull
  public final CheckedTextView lettersCaseVerify;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextView newPasswordTitle;

  @NonNull
  public final TextView newPasswordToggleButton;

  @NonNull
  public final TextView next;

  @NonNull
  public final CheckedTextView oneNumberVerify;

  @NonNull
  public final CheckedTextView oneSpecialSymbolVerify;

  @NonNull
  public final ImageView progressPassword;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the given views without checking them. Ten parameters are TextView, three are EditText
   * and three are TextInputLayout, so the argument order in bind's constructor call must match
   * this list exactly; a swap between views of the same type would still compile.
   */
  public FragmentUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView charactersCountVerify, @NonNull TextView confirmNewPasswordError,
      @NonNull TextInputLayout confirmNewPasswordInputLayout,
      @NonNull TextView confirmNewPasswordTitle, @NonNull TextView confirmNewPasswordToggleButton,
      @NonNull TextInputLayout currentPasswordInputLayout, @NonNull TextView currentPasswordTitle,
      @NonNull TextView currentPasswordToggleButton, @NonNull TextView errorText,
      @NonNull EditText inputField, @NonNull EditText inputFieldNew,
      @NonNull EditText inputFieldRepeat, @NonNull LinearLayout inputWarnRepeat,
      @NonNull CheckedTextView lettersCaseVerify, @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull TextView newPasswordTitle, @NonNull TextView newPasswordToggleButton,
      @NonNull TextView next, @NonNull CheckedTextView oneNumberVerify,
      @NonNull CheckedTextView oneSpecialSymbolVerify, @NonNull ImageView progressPassword,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.charactersCountVerify = charactersCountVerify;
    this.confirmNewPasswordError = confirmNewPasswordError;
    this.confirmNewPasswordInputLayout = confirmNewPasswordInputLayout;
    this.confirmNewPasswordTitle = confirmNewPasswordTitle;
    this.confirmNewPasswordToggleButton = confirmNewPasswordToggleButton;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.currentPasswordTitle = currentPasswordTitle;
    this.currentPasswordToggleButton = currentPasswordToggleButton;
    this.errorText = errorText;
    this.inputField = inputField;
    this.inputFieldNew = inputFieldNew;
    this.inputFieldRepeat = inputFieldRepeat;
    this.inputWarnRepeat = inputWarnRepeat;
    this.lettersCaseVerify = lettersCaseVerify;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.newPasswordTitle = newPasswordTitle;
    this.newPasswordToggleButton = newPasswordToggleButton;
    this.next = next;
    this.oneNumberVerify = oneNumberVerify;
    this.oneSpecialSymbolVerify = oneSpecialSymbolVerify;
    this.progressPassword = progressPassword;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root given to the constructor, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater builds no parent-based
   * layout params for the root, and nothing is attached.
   */
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root and not parent. parent is still passed so the root gets layout params built for
    // that parent.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    // Attaching is done by hand after inflation. attachToParent true requires a non-null parent,
    // because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each lookup, so when a lookup fails
    // it still names the view that was not found.
    int id;
    // Any lookup below that returns null breaks out of this labeled block, skipping the return and
    // reaching the throw. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.characters_count_verify;
      // findChildViewById returns null when no view under rootView has this ID. If a view is found
      // but has another type, the implicit cast to the variable's type throws ClassCastException
      // instead of taking the null path.
      CheckedTextView charactersCountVerify = ViewBindings.findChildViewById(rootView, id);
      if (charactersCountVerify == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_error;
      TextView confirmNewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordError == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_input_layout;
      TextInputLayout confirmNewPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_title;
      TextView confirmNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_toggle_button;
      TextView confirmNewPasswordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordToggleButton == null) {
        break missingId;
      }

      id = R.id.current_password_input_layout;
      TextInputLayout currentPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.current_password_title;
      TextView currentPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTitle == null) {
        break missingId;
      }

      id = R.id.current_password_toggle_button;
      TextView currentPasswordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordToggleButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_field_new;
      EditText inputFieldNew = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldNew == null) {
        break missingId;
      }

      id = R.id.input_field_repeat;
      EditText inputFieldRepeat = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldRepeat == null) {
        break missingId;
      }

      id = R.id.input_warn_repeat;
      LinearLayout inputWarnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (inputWarnRepeat == null) {
        break missingId;
      }

      id = R.id.letters_case_verify;
      CheckedTextView lettersCaseVerify = ViewBindings.findChildViewById(rootView, id);
      if (lettersCaseVerify == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.new_password_title;
      TextView newPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTitle == null) {
        break missingId;
      }

      id = R.id.new_password_toggle_button;
      TextView newPasswordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordToggleButton == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.one_number_verify;
      CheckedTextView oneNumberVerify = ViewBindings.findChildViewById(rootView, id);
      if (oneNumberVerify == null) {
        break missingId;
      }

      id = R.id.one_special_symbol_verify;
      CheckedTextView oneSpecialSymbolVerify = ViewBindings.findChildViewById(rootView, id);
      if (oneSpecialSymbolVerify == null) {
        break missingId;
      }

      id = R.id.progress_password;
      ImageView progressPassword = ViewBindings.findChildViewById(rootView, id);
      if (progressPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast requires the tree's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here, after all lookups
      // have run.
      return new FragmentUpdatePasswordBinding((ConstraintLayout) rootView, charactersCountVerify,
          confirmNewPasswordError, confirmNewPasswordInputLayout, confirmNewPasswordTitle,
          confirmNewPasswordToggleButton, currentPasswordInputLayout, currentPasswordTitle,
          currentPasswordToggleButton, errorText, inputField, inputFieldNew, inputFieldRepeat,
          inputWarnRepeat, lettersCaseVerify, newPasswordInputLayout, newPasswordTitle,
          newPasswordToggleButton, next, oneNumberVerify, oneSpecialSymbolVerify, progressPassword,
          title, toolbar);
    }
    // getResourceName turns the saved numeric ID into its full name of the form
    // package:type/entry. For example, if the R.id.toolbar lookup failed, the name ends in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is "Missing required view with
    // ID: " followed by that full name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
