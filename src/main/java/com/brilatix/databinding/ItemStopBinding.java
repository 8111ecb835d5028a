/*
 * Binds the item_stop layout: a ConstraintLayout root with eleven required children, namely six
 * TextViews, an ImageView, two plain Views, a Guideline and a ConstraintLayout Group. Both inflate
 * overloads inflate the layout and delegate to bind. bind resolves each child by id in
 * alphabetical field order and throws a NullPointerException naming the first missing one. Beyond
 * getRoot, the binding only holds these final references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemStopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView arriveMinutes;

  /**
   * A Guideline is a non-drawing positioning helper of ConstraintLayout; holding it lets code move
   * the guide, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline blocksSeparator;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nextTime;

  @NonNull
  public final TextView notActiveToday;

  @NonNull
  public final ImageView routeIcon;

  @NonNull
  public final TextView time;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing timeBlock's visibility changes those views together.
   */
  @NonNull
  public final Group timeBlock;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  public ItemStopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arriveMinutes,
      @NonNull Guideline blocksSeparator, @NonNull View bottomLine, @NonNull TextView description,
      @NonNull TextView nextTime, @NonNull TextView notActiveToday, @NonNull ImageView routeIcon,
      @NonNull TextView time, @NonNull Group timeBlock, @NonNull TextView title,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.arriveMinutes = arriveMinutes;
    this.blocksSeparator = blocksSeparator;
    this.bottomLine = bottomLine;
    this.description = description;
    this.nextTime = nextTime;
    this.notActiveToday = notActiveToday;
    this.routeIcon = routeIcon;
    this.time = time;
    this.timeBlock = timeBlock;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the item root; a true attachToParent needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // Eleven lookups run in order; if both time and top_line are absent, the break happens at time
    // with id set to R.id.time, and top_line is never searched.
    missingId: {
      id = R.id.arrive_minutes;
      TextView arriveMinutes = ViewBindings.findChildViewById(rootView, id);
      if (arriveMinutes == null) {
        break missingId;
      }

      id = R.id.blocks_separator;
      Guideline blocksSeparator = ViewBindings.findChildViewById(rootView, id);
      if (blocksSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.next_time;
      TextView nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.not_active_today;
      TextView notActiveToday = ViewBindings.findChildViewById(rootView, id);
      if (notActiveToday == null) {
        break missingId;
      }

      id = R.id.route_icon;
      ImageView routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_block;
      Group timeBlock = ViewBindings.findChildViewById(rootView, id);
      if (timeBlock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a ConstraintLayout fails only here,
      // after all eleven children were found.
      return new ItemStopBinding((ConstraintLayout) rootView, arriveMinutes, blocksSeparator,
          bottomLine, description, nextTime, notActiveToday, routeIcon, time, timeBlock, title,
          topLine);
    }
    // The resource name identifies the failing id in the message, for example one ending in
    // id/time for the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
