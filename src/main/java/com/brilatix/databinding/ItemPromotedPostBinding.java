/*
 * Keeps direct references to the eight required child views of the item_promoted_post layout (five
 * text views, an image view, a LinearLayout and a ConstraintLayout) under a CardView root, so
 * callers can fill them without repeated lookups. Both inflate overloads build the tree and pass
 * it to bind. bind looks the children up in a fixed order and either returns the holder or throws,
 * naming the first child it could not find. bind can also be called on a view tree inflated
 * elsewhere.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemPromotedPostBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout promoTileCalendar;

  @NonNull
  public final TextView promoTileCalendarDate;

  @NonNull
  public final TextView promoTileCalendarMonth;

  @NonNull
  public final ConstraintLayout promoTileContainer;

  @NonNull
  public final TextView promoTileDescription;

  @NonNull
  public final ImageView promoTileImage;

  @NonNull
  public final TextView promoTileTitle;

  public ItemPromotedPostBinding(@NonNull CardView rootView, @NonNull TextView discount,
      @NonNull LinearLayout promoTileCalendar, @NonNull TextView promoTileCalendarDate,
      @NonNull TextView promoTileCalendarMonth, @NonNull ConstraintLayout promoTileContainer,
      @NonNull TextView promoTileDescription, @NonNull ImageView promoTileImage,
      @NonNull TextView promoTileTitle) {
    this.rootView = rootView;
    this.discount = discount;
    this.promoTileCalendar = promoTileCalendar;
    this.promoTileCalendarDate = promoTileCalendarDate;
    this.promoTileCalendarMonth = promoTileCalendarMonth;
    this.promoTileContainer = promoTileContainer;
    this.promoTileDescription = promoTileDescription;
    this.promoTileImage = promoTileImage;
    this.promoTileTitle = promoTileTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotedPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent without adding it. The explicit addView below then attaches it, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promoted_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotedPostBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, and the block is left on the first null, so id then names the
    // missing view. If discount and promo_tile_calendar are found but promo_tile_calendar_date is
    // not, the thrown message carries that ID's resource name and no later views are searched.
    missingId: {
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.promo_tile_calendar;
      LinearLayout promoTileCalendar = ViewBindings.findChildViewById(rootView, id);
      if (promoTileCalendar == null) {
        break missingId;
      }

      id = R.id.promo_tile_calendar_date;
      TextView promoTileCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (promoTileCalendarDate == null) {
        break missingId;
      }

      id = R.id.promo_tile_calendar_month;
      TextView promoTileCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (promoTileCalendarMonth == null) {
        break missingId;
      }

      id = R.id.promo_tile_container;
      ConstraintLayout promoTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoTileContainer == null) {
        break missingId;
      }

      id = R.id.promo_tile_description;
      TextView promoTileDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoTileDescription == null) {
        break missingId;
      }

      id = R.id.promo_tile_image;
      ImageView promoTileImage = ViewBindings.findChildViewById(rootView, id);
      if (promoTileImage == null) {
        break missingId;
      }

      id = R.id.promo_tile_title;
      TextView promoTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTileTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // CardView.
      return new ItemPromotedPostBinding((CardView) rootView, discount, promoTileCalendar,
          promoTileCalendarDate, promoTileCalendarMonth, promoTileContainer, promoTileDescription,
          promoTileImage, promoTileTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
