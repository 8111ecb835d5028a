/*
 * Binds the fifteen child views of the content_date_address layout, text views, image views and
 * two ConstraintLayout Groups, to final fields under a ConstraintLayout root. It can be used alone
 * through inflate or bind, and ContentArticleViewBinding.bind also calls bind on its included
 * date_address_block view, so an exception thrown here surfaces from the article binding. bind
 * checks the ids in a fixed order and throws a NullPointerException naming the first one absent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ContentDateAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCalendar;

  @NonNull
  public final TextView address1Line;

  @NonNull
  public final TextView address2Line;

  @NonNull
  public final TextView date;

  /**
   * A Group is itself a child view with an id, so it is found and checked like any other view.
   */
  @NonNull
  public final Group dateGroup;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView openInMaps;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView virtualDescription;

  @NonNull
  public final Group virtualGroup;

  @NonNull
  public final ImageView virtualIcon;

  @NonNull
  public final TextView virtualLink;

  @NonNull
  public final TextView virtualTitle;

  /**
   * Keeps the references unchecked; bind is where they are checked for null and typed.
   */
  public ContentDateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToCalendar, @NonNull TextView address1Line, @NonNull TextView address2Line,
      @NonNull TextView date, @NonNull Group dateGroup, @NonNull ImageView dateIcon,
      @NonNull ImageView locationIcon, @NonNull TextView openInMaps, @NonNull TextView price,
      @NonNull TextView time, @NonNull TextView virtualDescription, @NonNull Group virtualGroup,
      @NonNull ImageView virtualIcon, @NonNull TextView virtualLink, @NonNull TextView virtualTitle) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.address1Line = address1Line;
    this.address2Line = address2Line;
    this.date = date;
    this.dateGroup = dateGroup;
    this.dateIcon = dateIcon;
    this.locationIcon = locationIcon;
    this.openInMaps = openInMaps;
    this.price = price;
    this.time = time;
    this.virtualDescription = virtualDescription;
    this.virtualGroup = virtualGroup;
    this.virtualIcon = virtualIcon;
    this.virtualLink = virtualLink;
    this.virtualTitle = virtualTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root. Attaching then happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_date_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDateAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_to_calendar;
      // The search covers only descendants of rootView. A view of the wrong class at an id fails
      // the implicit cast on assignment with ClassCastException instead of counting as missing.
      TextView addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      id = R.id.address_1_line;
      TextView address1Line = ViewBindings.findChildViewById(rootView, id);
      if (address1Line == null) {
        break missingId;
      }

      id = R.id.address_2_line;
      TextView address2Line = ViewBindings.findChildViewById(rootView, id);
      if (address2Line == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_group;
      Group dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.open_in_maps;
      TextView openInMaps = ViewBindings.findChildViewById(rootView, id);
      if (openInMaps == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.virtual_description;
      TextView virtualDescription = ViewBindings.findChildViewById(rootView, id);
      if (virtualDescription == null) {
        break missingId;
      }

      id = R.id.virtual_group;
      Group virtualGroup = ViewBindings.findChildViewById(rootView, id);
      if (virtualGroup == null) {
        break missingId;
      }

      id = R.id.virtual_icon;
      ImageView virtualIcon = ViewBindings.findChildViewById(rootView, id);
      if (virtualIcon == null) {
        break missingId;
      }

      id = R.id.virtual_link;
      TextView virtualLink = ViewBindings.findChildViewById(rootView, id);
      if (virtualLink == null) {
        break missingId;
      }

      id = R.id.virtual_title;
      TextView virtualTitle = ViewBindings.findChildViewById(rootView, id);
      if (virtualTitle == null) {
        break missingId;
      }

      // The block's root must be a ConstraintLayout, including when it is reached through the
      // article binding, or this cast throws ClassCastException.
      return new ContentDateAddressBinding((ConstraintLayout) rootView, addToCalendar, address1Line,
          address2Line, date, dateGroup, dateIcon, locationIcon, openInMaps, price, time,
          virtualDescription, virtualGroup, virtualIcon, virtualLink, virtualTitle);
    }
    // id still holds the first id that was not found, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
