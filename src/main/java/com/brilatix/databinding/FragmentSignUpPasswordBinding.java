/*
 * Binds the views of the layout fragment_sign_up_password, eleven children plus the root, to typed
 * fields. inflate creates the tree from that layout resource and hands the root to bind. bind
 * looks up every child by id, in alphabetical order of the ids. If all are found it calls the
 * constructor, and otherwise it throws for the first id that is missing. getRoot then returns the
 * bound root.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_sign_up_password. bind either finds every child below or throws, so no field is ever null.
 */
public final class FragmentSignUpPasswordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout after the last lookup succeeds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * One of four CheckedTextView fields, each holding a checked state beside its text; the binding
   * only exposes them and sets none of that state.
   */
  @NonNull
  public final CheckedTextView charactersCountVerify;

  @NonNull
  public final CheckedTextView lettersCaseVerify;

  @NonNull
  public final TextView next;

  @NonNull
  public final CheckedTextView oneNumberVerify;

  @NonNull
  public final CheckedTextView oneSpecialSymbolVerify;

  @NonNull
  public final TextView password;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView passwordToggleButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Several parameters share the TextView and CheckedTextView types, so a wrong argument order
   * still compiles; bind passes them in field-declaration order.
   */
  public FragmentSignUpPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel, @NonNull CheckedTextView charactersCountVerify, @NonNull CheckedTextView lettersCaseVerify, @NonNull TextView next, @NonNull CheckedTextView oneNumberVerify, @NonNull CheckedTextView oneSpecialSymbolVerify, @NonNull TextView password, @NonNull EditText passwordInput, @NonNull TextView passwordToggleButton, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.charactersCountVerify = charactersCountVerify;
    this.lettersCaseVerify = lettersCaseVerify;
    this.next = next;
    this.oneNumberVerify = oneNumberVerify;
    this.oneSpecialSymbolVerify = oneSpecialSymbolVerify;
    this.password = password;
    this.passwordInput = passwordInput;
    this.passwordToggleButton = passwordToggleButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent only supplies layout params, and
    // the addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpPasswordBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and left unchanged by break, so after the block it names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById returns null when no view below rootView has the id; a matching view of
      // another class throws ClassCastException at the assignment.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Only the first missing view in this order is reported. Example: if both
      // characters_count_verify and password_input are absent, the message names
      // characters_count_verify.
      id = R.id.characters_count_verify;
      CheckedTextView charactersCountVerify = ViewBindings.findChildViewById(rootView, id);
      if (charactersCountVerify == null) {
        break missingId;
      }

      id = R.id.letters_case_verify;
      CheckedTextView lettersCaseVerify = ViewBindings.findChildViewById(rootView, id);
      if (lettersCaseVerify == null) {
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

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned views.
      return new FragmentSignUpPasswordBinding((ConstraintLayout) rootView, cancel, charactersCountVerify, lettersCaseVerify, next, oneNumberVerify, oneSpecialSymbolVerify, password, passwordInput, passwordToggleButton, title, toolbar);
    }
    // getResourceName yields a name such as <package>:id/password_toggle_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
