/*
 * Holds typed references to the twelve child views of the item_upcoming_event layout and to its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks each child
 * up by id and stops at the first one that is absent. In that case it throws a
 * NullPointerException naming that id, so a returned object has every field set. The fields are
 * final and are assigned only in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemUpcomingEventBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout calendarBottom;

  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final TextView calendarDay;

  @NonNull
  public final TextView calendarMonth;

  @NonNull
  public final TextView calendarTime;

  @NonNull
  public final LinearLayout calendarTop;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView eventCost;

  @NonNull
  public final TextView eventCostDescription;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventTitle;

  /**
   * Stores the views as given and checks none of them; bind is the path that finds each one under
   * the root before calling this.
   */
  public ItemUpcomingEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout calendarBottom, @NonNull TextView calendarDate,
      @NonNull TextView calendarDay, @NonNull TextView calendarMonth,
      @NonNull TextView calendarTime, @NonNull LinearLayout calendarTop, @NonNull TextView discount,
      @NonNull TextView eventCost, @NonNull TextView eventCostDescription,
      @NonNull TextView eventDescription, @NonNull ImageView eventImage,
      @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.calendarBottom = calendarBottom;
    this.calendarDate = calendarDate;
    this.calendarDay = calendarDay;
    this.calendarMonth = calendarMonth;
    this.calendarTime = calendarTime;
    this.calendarTop = calendarTop;
    this.discount = discount;
    this.eventCost = eventCost;
    this.eventCostDescription = eventCostDescription;
    this.eventDescription = eventDescription;
    this.eventImage = eventImage;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new layout root and not parent; a
    // non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_upcoming_event, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null for addView to be reached on an object.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id of the view that was not found.
    missingId: {
      // Lookups run in this fixed order and the first miss ends the search. If both discount and
      // event_title are absent, the error names discount, because the block exits at that check
      // and event_title is never looked up.
      id = R.id.calendar_bottom;
      // findChildViewById searches below the root and returns null rather than throwing when no
      // view has this id.
      LinearLayout calendarBottom = ViewBindings.findChildViewById(rootView, id);
      if (calendarBottom == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      TextView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.calendar_day;
      TextView calendarDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay == null) {
        break missingId;
      }

      id = R.id.calendar_month;
      TextView calendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth == null) {
        break missingId;
      }

      id = R.id.calendar_time;
      TextView calendarTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarTime == null) {
        break missingId;
      }

      id = R.id.calendar_top;
      LinearLayout calendarTop = ViewBindings.findChildViewById(rootView, id);
      if (calendarTop == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.event_cost;
      TextView eventCost = ViewBindings.findChildViewById(rootView, id);
      if (eventCost == null) {
        break missingId;
      }

      id = R.id.event_cost_description;
      TextView eventCostDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventCostDescription == null) {
        break missingId;
      }

      id = R.id.event_description;
      TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is some other view type.
      return new ItemUpcomingEventBinding((ConstraintLayout) rootView, calendarBottom, calendarDate,
          calendarDay, calendarMonth, calendarTime, calendarTop, discount, eventCost,
          eventCostDescription, eventDescription, eventImage, eventTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
