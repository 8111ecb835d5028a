/*
 * Wraps the fragment_notification_settings_v1 layout, whose root is a ConstraintLayout holding an
 * AppCompatTextView, two TextViews and a Toolbar. The constructor is private, so inflate and bind
 * are the only ways to obtain an instance, and both end in bind's lookup of every child. The root
 * itself is kept private and reached through getRoot.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_notification_settings_v1, written in the form of the generated bindings beside it.
 */
public final class FragmentNotificationSettingsV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView notificationsSettingsButton;

  @NonNull
  public final TextView notificationsSettingsTitle;

  @NonNull
  public final TextView previousScreenName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that every instance comes out of bind, where each argument has already been checked
   * against null.
   */
  private FragmentNotificationSettingsV1Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView notificationsSettingsButton, @NonNull TextView notificationsSettingsTitle, @NonNull TextView previousScreenName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.notificationsSettingsButton = notificationsSettingsButton;
    this.notificationsSettingsTitle = notificationsSettingsTitle;
    this.previousScreenName = previousScreenName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_settings_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notifications_settings_button;
      // findChildViewById is generic, so this assignment casts the found view to
      // AppCompatTextView; a view with this id but another class raises ClassCastException here
      // rather than the missing-view NullPointerException.
      AppCompatTextView notificationsSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsButton == null) {
        break missingId;
      }

      id = R.id.notifications_settings_title;
      TextView notificationsSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsTitle == null) {
        break missingId;
      }

      id = R.id.previous_screen_name;
      TextView previousScreenName = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a ConstraintLayout; binding any other view that
      // happens to contain these ids fails here with ClassCastException.
      return new FragmentNotificationSettingsV1Binding((ConstraintLayout) rootView, notificationsSettingsButton, notificationsSettingsTitle, previousScreenName, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
