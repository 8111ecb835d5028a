/*
 * Gives typed access to one calendar date cell from item_calendar_date: the day number text, the
 * weekday name text and the cell's LinearLayout. inflate builds the tree and passes its root to
 * bind, which looks up the two texts by id and throws, naming the first one missing.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemCalendarDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarDayNum;

  /**
   * Refers to the same object as the private root. bind takes it from the root view rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout calendarDayRoot;

  @NonNull
  public final TextView calendarDayWeekName;

  private ItemCalendarDateBinding(@NonNull LinearLayout rootView, @NonNull TextView calendarDayNum, @NonNull LinearLayout calendarDayRoot, @NonNull TextView calendarDayWeekName) {
    this.rootView = rootView;
    this.calendarDayNum = calendarDayNum;
    this.calendarDayRoot = calendarDayRoot;
    this.calendarDayWeekName = calendarDayWeekName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root matching layout params.
    // Attachment is left to the explicit addView, when requested.
    View root = inflater.inflate(R.layout.item_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.calendar_day_num;
      TextView calendarDayNum = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayNum == null) {
        break missingId;
      }

      id = R.id.calendar_day_week_name;
      TextView calendarDayWeekName = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayWeekName == null) {
        break missingId;
      }

      // The cell's own layout is the root, and findChildViewById searches only below the root, so
      // it is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout calendarDayRoot = (LinearLayout) rootView;

      return new ItemCalendarDateBinding((LinearLayout) rootView, calendarDayNum, calendarDayRoot, calendarDayWeekName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
