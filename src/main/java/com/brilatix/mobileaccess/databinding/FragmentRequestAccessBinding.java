/*
 * Binds the request access layout, whose root is a NestedScrollView, to its button and its text
 * view. Both inflate overloads go through bind, which searches below the root for the two children
 * in order. A binding is returned only when both are present, so neither field is ever null.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class FragmentRequestAccessBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button requestAccess;

  @NonNull
  public final TextView requestAccessText;

  public FragmentRequestAccessBinding(@NonNull NestedScrollView rootView,
      @NonNull Button requestAccess, @NonNull TextView requestAccessText) {
    this.rootView = rootView;
    this.requestAccess = requestAccess;
    this.requestAccessText = requestAccessText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestAccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The button is checked before the text, so when both are absent the error names
      // request_access.
      id = R.id.request_access;
      Button requestAccess = ViewBindings.findChildViewById(rootView, id);
      if (requestAccess == null) {
        break missingId;
      }

      id = R.id.request_access_text;
      TextView requestAccessText = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a NestedScrollView, even though
      // both children were already found.
      return new FragmentRequestAccessBinding((NestedScrollView) rootView, requestAccess,
          requestAccessText);
    }
    // getResourceName gives the full package:type/entry form, so the message shows the id's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
