/*
 * Binds the fragment_local_logger_details layout. bind finds five child views by id under the root
 * and wraps them, with the root ConstraintLayout, in a binding object. The inflate overloads
 * produce the view tree and hand it to bind, which throws on the first missing id instead of
 * returning a partly filled binding.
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

public final class FragmentLocalLoggerDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView exportLogs;

  @NonNull
  public final TextView exportSdkLogs;

  @NonNull
  public final RecyclerView localLoggerDetails;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order differs from the field order: the three TextViews and the toolbar come
   * first, then the root, then the RecyclerView. Callers must follow this signature, not the order
   * in which the fields are declared.
   */
  public FragmentLocalLoggerDetailsBinding(@NonNull TextView exportLogs,
      @NonNull TextView exportSdkLogs, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView localLoggerDetails) {
    this.rootView = rootView;
    this.exportLogs = exportLogs;
    this.exportSdkLogs = exportSdkLogs;
    this.localLoggerDetails = localLoggerDetails;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalLoggerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalLoggerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Because attaching is off, the returned view is
    // the layout root that bind needs, and attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_local_logger_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLoggerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, so the lookup order decides which missing id is
    // reported.
    missingId: {
      id = R.id.export_logs;
      TextView exportLogs = ViewBindings.findChildViewById(rootView, id);
      if (exportLogs == null) {
        break missingId;
      }

      id = R.id.export_sdk_logs;
      TextView exportSdkLogs = ViewBindings.findChildViewById(rootView, id);
      if (exportSdkLogs == null) {
        break missingId;
      }

      id = R.id.local_logger_details;
      RecyclerView localLoggerDetails = ViewBindings.findChildViewById(rootView, id);
      if (localLoggerDetails == null) {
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

      // Passes the cast root fifth and localLoggerDetails last to match the constructor's own
      // order. A ClassCastException arises here if the root is not a ConstraintLayout.
      return new FragmentLocalLoggerDetailsBinding(exportLogs, exportSdkLogs, title, toolbar,
          (ConstraintLayout) rootView, localLoggerDetails);
    }
    // id still holds the failed lookup, and getResourceName renders it as package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
