/*
 * Binds the views of the layout fragment_sign_up_enter_code, including a CodeView from the app's
 * own views package, to typed fields. inflate builds the tree from that layout and calls bind on
 * its root. bind looks up each child by id, stops at the first one missing, and throws with that
 * id's resource name. When every lookup succeeds it builds the instance, whose getRoot returns the
 * bound root.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.views.code.CodeView;
import com.brilatix.R;

/**
 * Views of fragment_sign_up_enter_code. bind either finds every child below or throws, so no field is ever null.
 */
public final class FragmentSignUpEnterCodeBinding implements ViewBinding {
  /**
   * The root passed to bind; it is cast to ConstraintLayout only once every child has been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView codeIncorrect;

  /**
   * The one field whose type is declared in this app rather than in the platform or a library;
   * bind casts the found view to it.
   */
  @NonNull
  public final CodeView codeView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView doNotGetCode;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public FragmentSignUpEnterCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel, @NonNull TextView codeIncorrect, @NonNull CodeView codeView, @NonNull TextView description, @NonNull TextView doNotGetCode, @NonNull TextView next, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.codeIncorrect = codeIncorrect;
    this.codeView = codeView;
    this.description = description;
    this.doNotGetCode = doNotGetCode;
    this.next = next;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so addView below is the only attach step; passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_sign_up_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpEnterCodeBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup when the block is exited. Example: if description
    // is missing, id is R.id.description and the message ends with <package>:id/description.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.code_incorrect;
      TextView codeIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (codeIncorrect == null) {
        break missingId;
      }

      id = R.id.code_view;
      // A view with id code_view that is not a CodeView throws ClassCastException here rather than
      // making this step return null.
      CodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.do_not_get_code;
      TextView doNotGetCode = ViewBindings.findChildViewById(rootView, id);
      if (doNotGetCode == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      return new FragmentSignUpEnterCodeBinding((ConstraintLayout) rootView, cancel, codeIncorrect, codeView, description, doNotGetCode, next, title, toolbar);
    }
    // getResourceName gives the id's package:type/entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
