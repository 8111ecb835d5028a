/*
 * Binds a landing page whose layout is inflated straight into a caller-supplied parent, which then
 * serves as the binding's root. It exposes an add-digital-key text, images named circles and
 * scKey, and two description texts. bind checks the five ids in order and throws a
 * NullPointerException naming the first one missing. inflate is the only factory here that creates
 * views, and it needs a non-null parent.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class ViewZalmeLiaLandingPageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView addDigitalKey;

  @NonNull
  public final ImageView circles;

  @NonNull
  public final ImageView scKey;

  @NonNull
  public final TextView scScreenDescription;

  @NonNull
  public final TextView scScreenExpandedDescription;

  public ViewZalmeLiaLandingPageBinding(@NonNull View rootView,
      @NonNull TextView addDigitalKey, @NonNull ImageView circles, @NonNull ImageView scKey,
      @NonNull TextView scScreenDescription, @NonNull TextView scScreenExpandedDescription) {
    this.rootView = rootView;
    this.addDigitalKey = addDigitalKey;
    this.circles = circles;
    this.scKey = scKey;
    this.scScreenDescription = scScreenDescription;
    this.scScreenExpandedDescription = scScreenExpandedDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZalmeLiaLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, since the parent is both the attach target and the view later
    // passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated contents to parent immediately, so no
    // separate addView step follows.
    inflater.inflate(R.layout.view_swift_connect_landing_page, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewZalmeLiaLandingPageBinding bind(@NonNull View rootView) {
    int id;
    // All five lookups search the parent's children, so views added to parent earlier take part in
    // the search too.
    missingId: {
      id = R.id.add_digital_key;
      TextView addDigitalKey = ViewBindings.findChildViewById(rootView, id);
      if (addDigitalKey == null) {
        break missingId;
      }

      id = R.id.circles;
      ImageView circles = ViewBindings.findChildViewById(rootView, id);
      if (circles == null) {
        break missingId;
      }

      id = R.id.sc_key;
      ImageView scKey = ViewBindings.findChildViewById(rootView, id);
      if (scKey == null) {
        break missingId;
      }

      id = R.id.sc_screen_description;
      TextView scScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (scScreenDescription == null) {
        break missingId;
      }

      id = R.id.sc_screen_expanded_description;
      TextView scScreenExpandedDescription = ViewBindings.findChildViewById(rootView, id);
      if (scScreenExpandedDescription == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View because the parent may be any ViewGroup.
      return new ViewZalmeLiaLandingPageBinding(rootView, addDigitalKey, circles, scKey,
          scScreenDescription, scScreenExpandedDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
