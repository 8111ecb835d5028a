/*
 * Holds typed references to the card, logo image and title of the item_maintenance_module layout
 * so callers skip repeated id lookups. Both inflate methods inflate that layout and hand the root
 * to bind. Callers can also call bind directly on a root they already have. bind checks the three
 * ids in a fixed order and throws at the first one it cannot find. Otherwise it wraps them with
 * the root, which must be a ConstraintLayout for the cast to succeed.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilatix.R;

public final class ItemMaintenanceModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView title;

  public ItemMaintenanceModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView image, @NonNull ImageView partnerLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.partnerLogo = partnerLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params for the root.
    // Attaching is done by hand just below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_maintenance_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      MaterialCardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.partner_logo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMaintenanceModuleBinding((ConstraintLayout) rootView, image, partnerLogo,
          title);
    }
    // id still holds the lookup that failed, so the message names the first missing view, such as
    // partner_logo when image was found but partner_logo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
