/*
 * Wraps fragment_dallanex_register and gives typed access to its toolbar, email labels, submit and
 * error views, a RetryView, a nested register ConstraintLayout and a FragmentContainerView for
 * child fragments. inflate builds the view tree and hands its root to bind. bind checks eleven
 * child ids in turn and either builds a binding holding twelve references or throws, naming the
 * first id it cannot find. Both inflate overloads and direct bind calls share this path, so no
 * field of a returned binding is null.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.views.RetryView;
import com.brilatix.mobileaccess.R;

public final class FragmentDallanexRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView childContainer;

  @NonNull
  public final TextView emailField;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RetryView dallanexUnsupportedPageView;

  @NonNull
  public final ConstraintLayout registerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Argument order must match the call at the end of bind; many parameters are TextView, so
   * swapping two of them would still compile but point the fields at the wrong views.
   */
  public FragmentDallanexRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView childContainer, @NonNull TextView emailField,
      @NonNull TextView emailTitle, @NonNull TextView errorText, @NonNull LinearLayout errorView,
      @NonNull RetryView dallanexUnsupportedPageView, @NonNull ConstraintLayout registerView,
      @NonNull TextView submit, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.emailField = emailField;
    this.emailTitle = emailTitle;
    this.errorText = errorText;
    this.errorView = errorView;
    this.dallanexUnsupportedPageView = dallanexUnsupportedPageView;
    this.registerView = registerView;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root ConstraintLayout stored at construction, the same object bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentDallanexRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent and no attachment, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallanexRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused to the inflater so that the returned view is the layout's own
    // root; the parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_dallanex_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallanexRegisterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was looked up last.
    int id;
    missingId: {
      id = R.id.child_container;
      // child_container is the first id tried; if both it and email_field are absent, the message
      // names only child_container, because the first break wins.
      FragmentContainerView childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.email_field;
      TextView emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.dallanex_unsupported_page_view;
      // The RetryView comes from the com.brilatix.core module rather than this one, but it is
      // looked up and checked exactly like the other children.
      RetryView dallanexUnsupportedPageView = ViewBindings.findChildViewById(rootView, id);
      if (dallanexUnsupportedPageView == null) {
        break missingId;
      }

      id = R.id.register_view;
      // register_view is a ConstraintLayout found under the root and stored separately from
      // rootView, so the two fields refer to different views even though they share a type.
      ConstraintLayout registerView = ViewBindings.findChildViewById(rootView, id);
      if (registerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups succeeded; the cast still requires the
      // layout's root element to be a ConstraintLayout, or a ClassCastException follows.
      return new FragmentDallanexRegisterBinding((ConstraintLayout) rootView, childContainer,
          emailField, emailTitle, errorText, errorView, dallanexUnsupportedPageView, registerView,
          submit, title, toolbar, toolbarTitle);
    }
    // Runs only after a break, when id still holds the lookup that returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
