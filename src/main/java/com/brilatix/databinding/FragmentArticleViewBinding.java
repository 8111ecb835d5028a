/*
 * Binds the fragment_article_view layout: inflate builds it, bind looks up four child views plus
 * one included section, and the constructor stores them as final fields. The included section is
 * wrapped in its own ContentArticleViewBinding, so its children are reached through that nested
 * object rather than through fields here.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class FragmentArticleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView attendAttending;

  @NonNull
  public final TextView attendCancel;

  /**
   * Holds a binding, not a view; it is built in bind from the child with id content_article_view.
   */
  @NonNull
  public final ContentArticleViewBinding contentArticleView;

  public FragmentArticleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout actionLayout,
      @NonNull TextView attendAttending, @NonNull TextView attendCancel,
      @NonNull ContentArticleViewBinding contentArticleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.attendAttending = attendAttending;
    this.attendCancel = attendCancel;
    this.contentArticleView = contentArticleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the parent, if any, only
    // supplies layout params, and attachment is left to the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_layout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.attend_attending;
      TextView attendAttending = ViewBindings.findChildViewById(rootView, id);
      if (attendAttending == null) {
        break missingId;
      }

      id = R.id.attend_cancel;
      TextView attendCancel = ViewBindings.findChildViewById(rootView, id);
      if (attendCancel == null) {
        break missingId;
      }

      id = R.id.content_article_view;
      // Found as a plain View because it is handed on to ContentArticleViewBinding.bind rather
      // than stored.
      View contentArticleView = ViewBindings.findChildViewById(rootView, id);
      if (contentArticleView == null) {
        break missingId;
      }
      // Only this id is checked in this class; the views inside the included section are left to
      // ContentArticleViewBinding.bind.
      ContentArticleViewBinding binding_contentArticleView = ContentArticleViewBinding.bind(contentArticleView);

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentArticleViewBinding((ConstraintLayout) rootView, actionButton, actionLayout,
          attendAttending, attendCancel, binding_contentArticleView);
    }
    // id still holds the first failed lookup, e.g. attend_cancel if the three views before it were
    // found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
