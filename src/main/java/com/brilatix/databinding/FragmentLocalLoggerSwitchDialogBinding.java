/*
 * Wraps an inflated fragment_local_logger_switch_dialog tree with a LinearLayout root and two
 * children: closeButton, an ImageButton, and localLoggerSwitcher, a SwitchCompat. inflate creates
 * the tree and passes it to bind. bind looks both up in that order and throws naming whichever is
 * missing first.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_local_logger_switch_dialog.
 */
public final class FragmentLocalLoggerSwitchDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final SwitchCompat localLoggerSwitcher;

  /**
   * Keeps the three references as given; bind is the path that checks them first.
   */
  public FragmentLocalLoggerSwitchDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton, @NonNull SwitchCompat localLoggerSwitcher) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.localLoggerSwitcher = localLoggerSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalLoggerSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalLoggerSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. With attachToParent true, it must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.fragment_local_logger_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLoggerSwitchDialogBinding bind(@NonNull View rootView) {
    int id;
    // If close_button is missing, the switch is never looked up and the exception names
    // close_button.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.local_logger_switcher;
      SwitchCompat localLoggerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (localLoggerSwitcher == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentLocalLoggerSwitchDialogBinding((LinearLayout) rootView, closeButton, localLoggerSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
