/*
 * Wraps the fragment_dallanex_pin layout so callers get typed references to its code entry view,
 * text labels and error row instead of repeated id lookups. Both inflate overloads lead to bind,
 * which resolves each required child once and throws if any is absent. A binding therefore only
 * exists when all eight references, the root included, are non-null. The fields are final and set
 * once in the constructor, so they cannot be repointed after binding.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;
import com.brilatix.mobileaccess.views.code.CodeView;

public final class FragmentDallanexPinBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CodeView codeView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout errorPin;

  @NonNull
  public final TextView errorPinText;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView pinExpiresIn;

  @NonNull
  public final TextView pinTitle;

  /**
   * Takes views that bind has already resolved; calling it directly skips the missing-view check,
   * so a direct caller must supply the matching children itself.
   */
  public FragmentDallanexPinBinding(@NonNull NestedScrollView rootView, @NonNull CodeView codeView,
      @NonNull TextView description, @NonNull LinearLayout errorPin, @NonNull TextView errorPinText,
      @NonNull TextView next, @NonNull TextView pinExpiresIn, @NonNull TextView pinTitle) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.description = description;
    this.errorPin = errorPin;
    this.errorPinText = errorPinText;
    this.next = next;
    this.pinExpiresIn = pinExpiresIn;
    this.pinTitle = pinTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view bind received, already cast to NestedScrollView, which is the one
    // method the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static FragmentDallanexPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallanexPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent still lets it build layout params for
    // that parent, and the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_dallanex_pin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallanexPinBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was looked up last.
    int id;
    missingId: {
      id = R.id.code_view;
      // Lookups run in a fixed order: if code_view and description exist but error_pin does not,
      // id holds R.id.error_pin at the break, and the four views after it are never checked.
      CodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_pin;
      LinearLayout errorPin = ViewBindings.findChildViewById(rootView, id);
      if (errorPin == null) {
        break missingId;
      }

      id = R.id.error_pin_text;
      TextView errorPinText = ViewBindings.findChildViewById(rootView, id);
      if (errorPinText == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pin_expires_in;
      TextView pinExpiresIn = ViewBindings.findChildViewById(rootView, id);
      if (pinExpiresIn == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      // The layout's root element must be a NestedScrollView; any other root type raises
      // ClassCastException here even when every child was found.
      return new FragmentDallanexPinBinding((NestedScrollView) rootView, codeView, description,
          errorPin, errorPinText, next, pinExpiresIn, pinTitle);
    }
    // getResourceName expands the numeric id into its full package, type and entry name, so the
    // exception names the view by its layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
