/*
 * Exposes the views of the fragment_buildings layout as typed final fields. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind checks nine child ids
 * in a fixed order and builds the object through the constructor only if all are found. Otherwise
 * it throws with the resource name of the first absent id, so a partly bound instance is never
 * returned.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

public final class FragmentBuildingsBinding implements ViewBinding {
  /**
   * Same object returned by getRoot; set from the view given to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView buildingSelectionButton;

  @NonNull
  public final ConstraintLayout buildingSelectionToast;

  @NonNull
  public final ImageView buildingSelectionToastCloseButton;

  @NonNull
  public final ImageView buildingSelectionToastStartIcon;

  @NonNull
  public final TextView buildingSelectionToastTitle;

  @NonNull
  public final RecyclerView buildingsList;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only assigns fields; it neither looks views up nor checks for null, which bind already did.
   */
  public FragmentBuildingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView buildingSelectionButton,
      @NonNull ConstraintLayout buildingSelectionToast,
      @NonNull ImageView buildingSelectionToastCloseButton,
      @NonNull ImageView buildingSelectionToastStartIcon,
      @NonNull TextView buildingSelectionToastTitle, @NonNull RecyclerView buildingsList,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buildingSelectionButton = buildingSelectionButton;
    this.buildingSelectionToast = buildingSelectionToast;
    this.buildingSelectionToastCloseButton = buildingSelectionToastCloseButton;
    this.buildingSelectionToastStartIcon = buildingSelectionToastStartIcon;
    this.buildingSelectionToastTitle = buildingSelectionToastTitle;
    this.buildingsList = buildingsList;
    this.collapsing = collapsing;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root has no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root instead of the parent; the
    // parent, when given, only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_buildings, parent, false);
    // Needs a non-null parent whenever attachToParent is true, as addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBuildingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The order below decides which id is named on failure: if appbar and buildings_list were
      // both absent, the search stops at appbar and buildings_list is never checked.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.building_selection_button;
      TextView buildingSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (buildingSelectionButton == null) {
        break missingId;
      }

      id = R.id.building_selection_toast;
      ConstraintLayout buildingSelectionToast = ViewBindings.findChildViewById(rootView, id);
      if (buildingSelectionToast == null) {
        break missingId;
      }

      id = R.id.building_selection_toast_close_button;
      ImageView buildingSelectionToastCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (buildingSelectionToastCloseButton == null) {
        break missingId;
      }

      id = R.id.building_selection_toast_start_icon;
      ImageView buildingSelectionToastStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (buildingSelectionToastStartIcon == null) {
        break missingId;
      }

      id = R.id.building_selection_toast_title;
      TextView buildingSelectionToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildingSelectionToastTitle == null) {
        break missingId;
      }

      id = R.id.buildings_list;
      RecyclerView buildingsList = ViewBindings.findChildViewById(rootView, id);
      if (buildingsList == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentBuildingsBinding((ConstraintLayout) rootView, appbar,
          buildingSelectionButton, buildingSelectionToast, buildingSelectionToastCloseButton,
          buildingSelectionToastStartIcon, buildingSelectionToastTitle, buildingsList, collapsing,
          toolbar);
    }
    // id is left at the value set before the failed lookup; getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
