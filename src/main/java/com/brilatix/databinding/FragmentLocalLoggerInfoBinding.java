/*
 * Binds the fragment_local_logger_info layout: two AppCompatButtons and three TextViews, all found
 * by id beneath a root ConstraintLayout. Both inflate overloads feed the inflated root to bind.
 * bind verifies each view in a fixed order and throws on the first one it cannot find, so every
 * field of a returned binding is non-null.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class FragmentLocalLoggerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeActionButton;

  @NonNull
  public final TextView dialogAdditionalDescription;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AppCompatButton exportActionButton;

  /**
   * Stores the references in the same order as the fields and does no checking. Only bind confirms
   * the views exist.
   */
  public FragmentLocalLoggerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeActionButton,
      @NonNull TextView dialogAdditionalDescription, @NonNull TextView dialogDescription,
      @NonNull TextView dialogTitle, @NonNull AppCompatButton exportActionButton) {
    this.rootView = rootView;
    this.closeActionButton = closeActionButton;
    this.dialogAdditionalDescription = dialogAdditionalDescription;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.exportActionButton = exportActionButton;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout when it built this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalLoggerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is left without container LayoutParams
    // until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Supplying attachToParent true with a null parent fails at parent.addView, so a parent is
   * required in that case.
   */
  @NonNull
  public static FragmentLocalLoggerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so that the inflater returns the layout root itself. The parent still
    // provides the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_local_logger_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLoggerInfoBinding bind(@NonNull View rootView) {
    // Retains the id of the lookup in progress so the failure path can name it.
    int id;
    // A null lookup jumps past the return to the throw. The close button is checked first, so it
    // is the one reported if several views are missing.
    missingId: {
      id = R.id.close_action_button;
      AppCompatButton closeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActionButton == null) {
        break missingId;
      }

      id = R.id.dialog_additional_description;
      TextView dialogAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdditionalDescription == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.export_action_button;
      AppCompatButton exportActionButton = ViewBindings.findChildViewById(rootView, id);
      if (exportActionButton == null) {
        break missingId;
      }

      // Only reached when all five views were found. It casts the root, so a non-ConstraintLayout
      // root throws here.
      return new FragmentLocalLoggerInfoBinding((ConstraintLayout) rootView, closeActionButton,
          dialogAdditionalDescription, dialogDescription, dialogTitle, exportActionButton);
    }
    // Turns the id into a package:type/name string for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing view's name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
