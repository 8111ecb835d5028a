/*
 * Builds a holder for the fragment_missing_credentials_dialog layout: a ConstraintLayout root with
 * one ImageView and three TextViews. inflate creates the view tree from the layout resource and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * the four children in declaration order. It either constructs the holder or throws, naming the
 * first id it could not find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class FragmentMissingCredentialsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView goHomeActionButton;

  @NonNull
  public final TextView missingCredDescription;

  @NonNull
  public final TextView missingCredTitle;

  public FragmentMissingCredentialsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull TextView goHomeActionButton,
      @NonNull TextView missingCredDescription,
      @NonNull TextView missingCredTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.goHomeActionButton = goHomeActionButton;
    this.missingCredDescription = missingCredDescription;
    this.missingCredTitle = missingCredTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingCredentialsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, so the layout_
    // attributes on its root element are ignored until it is given params some other way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingCredentialsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_missing_credentials_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissingCredentialsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break out of this labelled block, it
    // still holds the id that failed; e.g. if close_button is found but go_home_action_button is
    // not, the message names go_home_action_button.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.go_home_action_button;
      TextView goHomeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (goHomeActionButton == null) {
        break missingId;
      }

      id = R.id.missing_cred_description;
      TextView missingCredDescription = ViewBindings.findChildViewById(rootView, id);
      if (missingCredDescription == null) {
        break missingId;
      }

      id = R.id.missing_cred_title;
      TextView missingCredTitle = ViewBindings.findChildViewById(rootView, id);
      if (missingCredTitle == null) {
        break missingId;
      }

      return new FragmentMissingCredentialsDialogBinding((ConstraintLayout) rootView, closeButton, goHomeActionButton, missingCredDescription, missingCredTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
