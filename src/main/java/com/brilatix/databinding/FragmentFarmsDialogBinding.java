/*
 * Maps the fragment_farms_dialog layout to typed fields: a private ConstraintLayout root and
 * eleven child views. inflate creates the views from the layout resource, attaches them to a
 * parent only on request, and hands the root to bind. bind resolves each id in turn from close to
 * title, halting with a NullPointerException that names the first missing id. Otherwise it calls
 * the private constructor, so every instance has passed all eleven checks.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of fragment_farms_dialog, written in the form of the generated bindings beside it.
 */
public final class FragmentFarmsDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView enableLocalLogger;

  @NonNull
  public final EditText farmUrlInput;

  @NonNull
  public final ProgressBar farmsDialogFullScreenProgress;

  @NonNull
  public final TextView farmsSelector;

  /**
   * Typed as SwitchCompat; a view of an unrelated class under local_logger_switcher makes bind
   * throw ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final SwitchCompat localLoggerSwitcher;

  @NonNull
  public final TextView removeFarm;

  @NonNull
  public final TextView savedFarm;

  /**
   * ConstraintLayout Group: a helper whose visibility is applied to the views it lists in the
   * layout, so they can be shown or hidden with one call.
   */
  @NonNull
  public final Group savedFarmGroup;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView title;

  /**
   * Private, with bind as the only caller, so fields are never filled from outside.
   */
  private FragmentFarmsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close, @NonNull TextView enableLocalLogger, @NonNull EditText farmUrlInput, @NonNull ProgressBar farmsDialogFullScreenProgress, @NonNull TextView farmsSelector, @NonNull SwitchCompat localLoggerSwitcher, @NonNull TextView removeFarm, @NonNull TextView savedFarm, @NonNull Group savedFarmGroup, @NonNull TextView select, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.enableLocalLogger = enableLocalLogger;
    this.farmUrlInput = farmUrlInput;
    this.farmsDialogFullScreenProgress = farmsDialogFullScreenProgress;
    this.farmsSelector = farmsSelector;
    this.localLoggerSwitcher = localLoggerSwitcher;
    this.removeFarm = removeFarm;
    this.savedFarm = savedFarm;
    this.savedFarmGroup = savedFarmGroup;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root that bind expects; the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_farms_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so the break exits with the failing id.
    // Example: close, enable_local_logger and farm_url_input present but
    // farms_dialog_full_screen_progress absent leaves id set to that fourth id, and the remaining
    // seven are skipped.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.enable_local_logger;
      TextView enableLocalLogger = ViewBindings.findChildViewById(rootView, id);
      if (enableLocalLogger == null) {
        break missingId;
      }

      id = R.id.farm_url_input;
      EditText farmUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (farmUrlInput == null) {
        break missingId;
      }

      id = R.id.farms_dialog_full_screen_progress;
      ProgressBar farmsDialogFullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (farmsDialogFullScreenProgress == null) {
        break missingId;
      }

      id = R.id.farms_selector;
      TextView farmsSelector = ViewBindings.findChildViewById(rootView, id);
      if (farmsSelector == null) {
        break missingId;
      }

      id = R.id.local_logger_switcher;
      SwitchCompat localLoggerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (localLoggerSwitcher == null) {
        break missingId;
      }

      id = R.id.remove_farm;
      TextView removeFarm = ViewBindings.findChildViewById(rootView, id);
      if (removeFarm == null) {
        break missingId;
      }

      id = R.id.saved_farm;
      TextView savedFarm = ViewBindings.findChildViewById(rootView, id);
      if (savedFarm == null) {
        break missingId;
      }

      id = R.id.saved_farm_group;
      Group savedFarmGroup = ViewBindings.findChildViewById(rootView, id);
      if (savedFarmGroup == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentFarmsDialogBinding((ConstraintLayout) rootView, close, enableLocalLogger, farmUrlInput, farmsDialogFullScreenProgress, farmsSelector, localLoggerSwitcher, removeFarm, savedFarm, savedFarmGroup, select, title);
    }
    // Converts the numeric id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
