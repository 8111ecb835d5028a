/*
 * Binds the views of the fragment_community_forum_email layout to typed fields. inflate creates
 * the view tree and passes its root to bind, which finds all eleven required children by ID, in
 * alphabetical order of ID. If one is missing, bind throws naming the first absent ID. Otherwise
 * it casts the root to CoordinatorLayout and builds an immutable binding. Callers then reach the
 * form through the fields and use getRoot as the fragment's view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of fragment_community_forum_email: the email form for a post author.
 */
public final class FragmentCommunityForumEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, so getRoot never returns a different view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The only field declared as an EditText. The other text fields are declared as TextView and
   * expose only TextView methods through the binding.
   */
  @NonNull
  public final EditText messageField;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageWarning;

  /**
   * Declared as a TextView, so the binding exposes no editing methods for the recipient.
   */
  @NonNull
  public final TextView recipient;

  @NonNull
  public final TextView recipientTitle;

  @NonNull
  public final TextView responsesWillBeSent;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public FragmentCommunityForumEmailBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText messageField, @NonNull TextView messageTitle, @NonNull TextView messageWarning, @NonNull TextView recipient, @NonNull TextView recipientTitle, @NonNull TextView responsesWillBeSent, @NonNull TextView send, @NonNull TextView subject, @NonNull TextView subjectTitle, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.messageField = messageField;
    this.messageTitle = messageTitle;
    this.messageWarning = messageWarning;
    this.recipient = recipient;
    this.recipientTitle = recipientTitle;
    this.responsesWillBeSent = responsesWillBeSent;
    this.send = send;
    this.subject = subject;
    this.subjectTitle = subjectTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This way the returned root is the inflated layout even
    // when a parent is given, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_community_forum_email, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumEmailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the ID that was not found.
    int id;
    // Any null lookup breaks out to the error path below. Only a complete set reaches the return.
    missingId: {
      id = R.id.message_field;
      EditText messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_warning;
      TextView messageWarning = ViewBindings.findChildViewById(rootView, id);
      if (messageWarning == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextView recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.recipient_title;
      TextView recipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientTitle == null) {
        break missingId;
      }

      id = R.id.responses_will_be_sent;
      TextView responsesWillBeSent = ViewBindings.findChildViewById(rootView, id);
      if (responsesWillBeSent == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      // The generic title ID is looked up only among rootView's descendants, not anywhere else in
      // the app.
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

      // The root is cast last. A root of the wrong type throws ClassCastException even when every
      // child exists.
      return new FragmentCommunityForumEmailBinding((CoordinatorLayout) rootView, messageField, messageTitle, messageWarning, recipient, recipientTitle, responsesWillBeSent, send, subject, subjectTitle, title, toolbar);
    }
    // For example, with subject and title both absent, subject is looked up first, so the message
    // names subject.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, because every field of the binding is @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
