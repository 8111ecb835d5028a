/*
 * Binds a card layout with a ConstraintLayout root and five required children: background and hole
 * images, a logo, and two text views. bind looks each id up in a fixed order and returns the
 * binding once all five are found. It throws on the first one missing, and the inflate overloads
 * only create the tree and delegate to bind.
 */
package com.brilatix.mobileaccess.databinding;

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

import com.brilatix.mobileaccess.R;

public final class ViewAccessCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ImageView hole;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView title;

  public ViewAccessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardBackground, @NonNull ImageView hole, @NonNull ImageView logo,
      @NonNull TextView poweredBy, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.hole = hole;
    this.logo = logo;
    this.poweredBy = poweredBy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater applies the parent's layout params and leaves
    // attaching to the flag below. The one-argument overload passes null and false, so the root
    // gets no params from a parent.
    View root = inflater.inflate(R.layout.view_access_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccessCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first missing view ends the search. When several
    // are absent, only the earliest is reported, so card_background is named before hole.
    missingId: {
      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.hole;
      ImageView hole = ViewBindings.findChildViewById(rootView, id);
      if (hole == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.powered_by;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewAccessCardBinding((ConstraintLayout) rootView, cardBackground, hole, logo,
          poweredBy, title);
    }
    // getResourceName turns the int id into its full resource name; for example, a missing hole
    // yields a message ending in id/hole.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
