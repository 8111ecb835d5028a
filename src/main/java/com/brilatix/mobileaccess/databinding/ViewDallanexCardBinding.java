/*
 * Binds a card layout with a ConstraintLayout root, pairing card images and a powered-by label
 * with reader, device and rssi text fields. Either inflate overload builds the tree and passes its
 * root to bind. bind resolves every child in alphabetical id order and builds the binding only
 * when all are present. The class holds nothing but final view references, so each binding stays
 * tied to the single tree it was built from.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

/**
 * Binding for view_dallanex_card, with eight required children, including the reader_info container
 * and the reader text fields.
 */
public final class ViewDallanexCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final ImageView hole;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView readerId;

  @NonNull
  public final LinearLayout readerInfo;

  @NonNull
  public final TextView readerType;

  @NonNull
  public final TextView rssi;

  public ViewDallanexCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardBackground, @NonNull TextView deviceType, @NonNull ImageView hole,
      @NonNull TextView poweredBy, @NonNull TextView readerId, @NonNull LinearLayout readerInfo,
      @NonNull TextView readerType, @NonNull TextView rssi) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.deviceType = deviceType;
    this.hole = hole;
    this.poweredBy = poweredBy;
    this.readerId = readerId;
    this.readerInfo = readerInfo;
    this.readerType = readerType;
    this.rssi = rssi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDallanexCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the view detached, so the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDallanexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView below attaches the view only when attachToParent
    // is true. Either way, bind receives the layout root.
    View root = inflater.inflate(R.layout.view_dallanex_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDallanexCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on any break id names the view that failed. For
    // instance, if only rssi is missing, the seven earlier lookups succeed and the message names
    // rssi.
    missingId: {
      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.hole;
      ImageView hole = ViewBindings.findChildViewById(rootView, id);
      if (hole == null) {
        break missingId;
      }

      id = R.id.powered_by;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.reader_id;
      TextView readerId = ViewBindings.findChildViewById(rootView, id);
      if (readerId == null) {
        break missingId;
      }

      id = R.id.reader_info;
      // The generic lookup is cast to the assigned type. A reader_info view of a different class
      // would therefore fail here with ClassCastException rather than with the missing-view error.
      LinearLayout readerInfo = ViewBindings.findChildViewById(rootView, id);
      if (readerInfo == null) {
        break missingId;
      }

      id = R.id.reader_type;
      TextView readerType = ViewBindings.findChildViewById(rootView, id);
      if (readerType == null) {
        break missingId;
      }

      id = R.id.rssi;
      TextView rssi = ViewBindings.findChildViewById(rootView, id);
      if (rssi == null) {
        break missingId;
      }

      return new ViewDallanexCardBinding((ConstraintLayout) rootView, cardBackground, deviceType,
          hole, poweredBy, readerId, readerInfo, readerType, rssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
