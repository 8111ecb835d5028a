/*
 * Binds the views of the layout fragment_sign_up_select_building, a Spinner among them, to typed
 * fields. inflate builds the tree from that layout and calls bind with its root. bind finds each
 * child by id and throws, naming the id, at the first one that is missing. When all are found it
 * builds the instance, and getRoot returns the bound root.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_sign_up_select_building. bind either finds every child below or throws, so no field is ever null.
 */
public final class FragmentSignUpSelectBuildingBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout after every child is found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A platform Spinner. The binding only holds it, and the adapter and selection are left to the
   * code using this class.
   */
  @NonNull
  public final Spinner buildingsSpinner;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dontSeeBuilding;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView myBuilding;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public FragmentSignUpSelectBuildingBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner buildingsSpinner, @NonNull TextView cancel, @NonNull TextView dontSeeBuilding, @NonNull TextView errorText, @NonNull TextView myBuilding, @NonNull TextView next, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buildingsSpinner = buildingsSpinner;
    this.cancel = cancel;
    this.dontSeeBuilding = dontSeeBuilding;
    this.errorText = errorText;
    this.myBuilding = myBuilding;
    this.next = next;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_select_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding bind(@NonNull View rootView) {
    // id keeps the id of whichever lookup failed, because break leaves the block without changing
    // it. Example: if buildings_spinner is missing, the exception names
    // <package>:id/buildings_spinner without trying any other lookup.
    int id;
    missingId: {
      id = R.id.buildings_spinner;
      // A view with this id that is not a Spinner throws ClassCastException here; only a missing
      // view gives null.
      Spinner buildingsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (buildingsSpinner == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dont_see_building;
      TextView dontSeeBuilding = ViewBindings.findChildViewById(rootView, id);
      if (dontSeeBuilding == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.my_building;
      TextView myBuilding = ViewBindings.findChildViewById(rootView, id);
      if (myBuilding == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      return new FragmentSignUpSelectBuildingBinding((ConstraintLayout) rootView, buildingsSpinner, cancel, dontSeeBuilding, errorText, myBuilding, next, title, toolbar);
    }
    // getResourceName converts the integer id into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
