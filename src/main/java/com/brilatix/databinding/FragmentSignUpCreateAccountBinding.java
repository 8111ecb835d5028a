/*
 * Binds the views of the layout fragment_sign_up_create_account to typed fields. Both inflate
 * overloads build the view tree from that layout and hand its root to bind, which looks up each
 * child by id and passes them all to the constructor. Code that already has an inflated root can
 * call bind directly, and getRoot returns that same root. A missing child stops binding with an
 * exception that names its id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of fragment_sign_up_create_account. bind either finds every child below or throws, so no field is ever null.
 */
public final class FragmentSignUpCreateAccountBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; that cast runs only after every
   * child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public FragmentSignUpCreateAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel, @NonNull TextView firstName, @NonNull EditText firstNameInput, @NonNull TextView lastName, @NonNull EditText lastNameInput, @NonNull TextView next, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.firstName = firstName;
    this.firstNameInput = firstNameInput;
    this.lastName = lastName;
    this.lastNameInput = lastNameInput;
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
  public static FragmentSignUpCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, and attaching
    // is left to the next step; parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sign_up_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpCreateAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and a failed lookup leaves the labeled block with it
    // unchanged. Example: if cancel is found but first_name is not, id stays R.id.first_name and
    // the message ends with its resource name, such as <package>:id/first_name.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; a view with the id but of another class throws ClassCastException at this assignment.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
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

      return new FragmentSignUpCreateAccountBinding((ConstraintLayout) rootView, cancel, firstName, firstNameInput, lastName, lastNameInput, next, title, toolbar);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
