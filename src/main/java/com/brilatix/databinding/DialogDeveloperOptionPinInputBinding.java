/*
 * Binds the two views of the dialog_developer_option_pin_input layout, a TextInputEditText and a
 * TextInputLayout, under a ConstraintLayout root. inflate creates the layout detached, adds it to
 * the parent only when asked, then calls bind. bind looks up the two ids in turn and throws a
 * NullPointerException naming the first one missing.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.R;

public final class DialogDeveloperOptionPinInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText developerOptionPinInputEdittext;

  @NonNull
  public final TextInputLayout developerOptionPinInputLayout;

  public DialogDeveloperOptionPinInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText developerOptionPinInputEdittext,
      @NonNull TextInputLayout developerOptionPinInputLayout) {
    this.rootView = rootView;
    this.developerOptionPinInputEdittext = developerOptionPinInputEdittext;
    this.developerOptionPinInputLayout = developerOptionPinInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeveloperOptionPinInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeveloperOptionPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; a true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dialog_developer_option_pin_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeveloperOptionPinInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked before the layout, so if both views are absent the message names the edit text id.
      id = R.id.developer_option_pin_input_edittext;
      TextInputEditText developerOptionPinInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionPinInputEdittext == null) {
        break missingId;
      }

      id = R.id.developer_option_pin_input_layout;
      TextInputLayout developerOptionPinInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionPinInputLayout == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or ClassCastException is thrown here.
      return new DialogDeveloperOptionPinInputBinding((ConstraintLayout) rootView,
          developerOptionPinInputEdittext, developerOptionPinInputLayout);
    }
    // id names the view that ended the block; getResourceName turns it into the name put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
