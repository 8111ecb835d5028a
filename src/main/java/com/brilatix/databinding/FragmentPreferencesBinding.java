/*
 * Binds the fragment_preferences layout: a ConstraintLayout root with three TextViews, a
 * RecyclerView and a Toolbar. Either inflate overload creates the tree and hands the root to bind,
 * which checks five ids in turn and builds the object only when all are present. Creation goes
 * through bind alone because the constructor is private.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_preferences, written in the form of the generated bindings beside it.
 */
public final class FragmentPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView previousScreenName;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain field assignment; bind has already rejected null for each of these before calling it.
   */
  private FragmentPreferencesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comText, @NonNull RecyclerView list, @NonNull TextView previousScreenName, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.comText = comText;
    this.list = list;
    this.previousScreenName = previousScreenName;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while leaving attachment to the attachToParent flag.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.com_text;
      TextView comText = ViewBindings.findChildViewById(rootView, id);
      if (comText == null) {
        break missingId;
      }

      // list is typed RecyclerView, so a view under the list id of another class throws
      // ClassCastException on this assignment rather than taking the missing-view branch.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.previous_screen_name;
      TextView previousScreenName = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenName == null) {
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

      return new FragmentPreferencesBinding((ConstraintLayout) rootView, comText, list, previousScreenName, title, toolbar);
    }
    // Example: with com_text and list present but previous_screen_name absent, id holds
    // R.id.previous_screen_name here and the message names that resource; title and toolbar are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
