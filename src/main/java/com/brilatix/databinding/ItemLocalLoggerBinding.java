/*
 * Inflates or wraps the local-logger row, a LinearLayout holding one text view, and keeps typed
 * references to both. Each inflate path ends in bind, so an instance either holds a non-null text
 * view or is never built.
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
 * Binding for item_local_logger.
 */
public final class ItemLocalLoggerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accessSdkName;

  public ItemLocalLoggerBinding(@NonNull LinearLayout rootView, @NonNull TextView accessSdkName) {
    this.rootView = rootView;
    this.accessSdkName = accessSdkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the new row itself, not parent. addView then
    // attaches it when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_local_logger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalLoggerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.access_sdk_name;
      TextView accessSdkName = ViewBindings.findChildViewById(rootView, id);
      if (accessSdkName == null) {
        break missingId;
      }

      return new ItemLocalLoggerBinding((LinearLayout) rootView, accessSdkName);
    }
    // Reached only when the lookup fails. getResourceName turns the integer ID into its full
    // resource name for the message, which here ends in id/access_sdk_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
