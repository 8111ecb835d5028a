/*
 * Gives typed access to the views of the report-incident layout. inflate builds the view tree from
 * R.layout.fragment_report_incident and hands its root to bind. bind looks up the five required
 * children by id in a fixed order and creates the binding only when all of them are found. The
 * first missing view stops the lookup and raises a NullPointerException that names its resource.
 * getRoot returns the layout's root ConstraintLayout.
 */
package com.brilatix.livesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.views.BannerView;
import com.brilatix.livesafe.R;

public final class FragmentReportIncidentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton callSecurityOperationsCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BannerView securityBanner;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public FragmentReportIncidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton callSecurityOperationsCenter, @NonNull RecyclerView recyclerView,
      @NonNull BannerView securityBanner, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callSecurityOperationsCenter = callSecurityOperationsCenter;
    this.recyclerView = recyclerView;
    this.securityBanner = securityBanner;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, even when attachment is requested; the parent is still
    // passed so the inflater can give the root layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_report_incident, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIncidentBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the view that was
    // not found, for the error message.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, so reaching
    // the code after the block always means a view is missing.
    missingId: {
      id = R.id.call_security_operations_center;
      AppCompatButton callSecurityOperationsCenter = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (callSecurityOperationsCenter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.security_banner;
      BannerView securityBanner = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (securityBanner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentReportIncidentBinding((ConstraintLayout) rootView,
          callSecurityOperationsCenter, recyclerView, securityBanner, title, toolbar);
    }
    // Turns the numeric id into its resource name; if the toolbar lookup failed, the message names
    // the toolbar entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
