/*
 * Gives typed access to the seven views of the view_promo_tile layout: a container, an image, a
 * title, a description and a calendar block with date and month text. inflate places the layout's
 * views under the supplied parent and binds the parent itself, so getRoot returns that parent.
 * bind resolves every id in declaration order. It either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ViewPromoTileBinding implements ViewBinding {
  /**
   * The view that was searched to find the other seven. When the binding comes from inflate, this
   * is the caller's parent.
   */
  @NonNull
  public final View rootView;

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

  /**
   * The fields are final, so a binding always points at the same view objects for its whole life.
   * To bind a different view tree, call bind again.
   */
  public ViewPromoTileBinding(@NonNull View rootView, @NonNull LinearLayout promoTileCalendar,
      @NonNull TextView promoTileCalendarDate, @NonNull TextView promoTileCalendarMonth,
      @NonNull ConstraintLayout promoTileContainer, @NonNull TextView promoTileDescription,
      @NonNull ImageView promoTileImage, @NonNull TextView promoTileTitle) {
    this.rootView = rootView;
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly, since the parent serves as both the inflation target and the root passed
    // to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses the attaching form of inflate, so the tile's views end up as descendants of parent.
    inflater.inflate(R.layout.view_promo_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPromoTileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves this block early, while id still holds the id that failed. This
    // lets a single throw after the block report any of the seven views.
    missingId: {
      id = R.id.promo_tile_calendar;
      // findChildViewById searches below the root, so the calendar block and its date and month
      // texts need not be direct children of the root.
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

      // Reached only when all seven lookups have succeeded, so every argument here is non-null.
      return new ViewPromoTileBinding((View) rootView, promoTileCalendar, promoTileCalendarDate,
          promoTileCalendarMonth, promoTileContainer, promoTileDescription, promoTileImage,
          promoTileTitle);
    }
    // Resolves the failed id to its resource name. For example, if the month text is missing, the
    // message ends in id/promo_tile_calendar_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
