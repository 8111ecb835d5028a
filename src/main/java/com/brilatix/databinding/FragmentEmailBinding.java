/*
 * Gives typed access to the fragment_email layout: its ConstraintLayout root and five children.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up the
 * ids in order and throws on the first absent one, naming it in the message.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_email. bind either finds every child below or throws, so no field is ever null.
 */
public final class FragmentEmailBinding implements ViewBinding {
  /**
   * Public here; the cast in bind requires the layout root to be a ConstraintLayout, or it throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView email;

  /**
   * Typed as EditText; a different view class under email_input makes the assignment in bind fail
   * with ClassCastException.
   */
  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  /**
   * A public constructor bypasses bind, so its lookups do not vouch for instances made here.
   */
  public FragmentEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactSupport, @NonNull TextView email, @NonNull EditText emailInput, @NonNull TextView next, @NonNull TextView title) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.email = email;
    this.emailInput = emailInput;
    this.next = next;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind receives the layout root, not the parent; a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failed lookup. For example, a missing next view stops here
    // with R.id.next, and title is never searched.
    missingId: {
      id = R.id.contact_support;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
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

      return new FragmentEmailBinding((ConstraintLayout) rootView, contactSupport, email, emailInput, next, title);
    }
    // The integer id becomes its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
