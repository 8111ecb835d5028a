/*
 * Inflates or wraps the local-logger detail row, a LinearLayout with a message text view and a
 * name text view, and keeps typed references to all three. Both inflate overloads hand the new
 * view to bind. bind finds both text views below the root or throws a NullPointerException naming
 * the first one it could not find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for item_local_logger_details.
 */
public final class ItemLocalLoggerDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView localLoggerMessage;

  @NonNull
  public final TextView sdkName;

  public ItemLocalLoggerDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView localLoggerMessage, @NonNull TextView sdkName) {
    this.rootView = rootView;
    this.localLoggerMessage = localLoggerMessage;
    this.sdkName = sdkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalLoggerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalLoggerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row parent's layout params while still
    // returning the row itself. It is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_local_logger_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalLoggerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The message view is looked up before the name view. If both are missing, the exception names
    // local_logger_message, since id still holds that value when the block is left.
    missingId: {
      id = R.id.local_logger_message;
      TextView localLoggerMessage = ViewBindings.findChildViewById(rootView, id);
      if (localLoggerMessage == null) {
        break missingId;
      }

      id = R.id.sdk_name;
      TextView sdkName = ViewBindings.findChildViewById(rootView, id);
      if (sdkName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type passes both lookups and then throws
      // ClassCastException here.
      return new ItemLocalLoggerDetailsBinding((LinearLayout) rootView, localLoggerMessage, sdkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
