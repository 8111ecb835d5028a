/*
 * Wraps the view tree of R.layout.item_article: a ConstraintLayout root with seven views found by
 * id, all required except calendar. The constructor is private, so instances come from bind,
 * either directly or through inflate, which inflates the layout, may attach it and binds it. bind
 * checks each required id in order and throws NullPointerException naming the first missing one.
 * calendar alone may come back null, so callers must check it before use.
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

import com.brilatix.R;

/**
 * Holds the views of item_article: an article tile with its image, texts, calendar badge and discount.
 */
public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it. calendar_month
   * and calendar_date are still required.
   */
  @Nullable
  public final ConstraintLayout calendar;

  @NonNull
  public final TextView calendarMonth;

  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final TextView discount;

  private ItemArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView description, @Nullable ConstraintLayout calendar, @NonNull TextView calendarMonth, @NonNull TextView calendarDate, @NonNull TextView discount) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.calendar = calendar;
    this.calendarMonth = calendarMonth;
    this.calendarDate = calendarDate;
    this.discount = discount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout root. A parent is required only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    // With image, title and description found but calendar_month missing, id is
    // R.id.calendar_month at the break, and that name is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Looked up with R.id.calendar directly rather than through id. A null result here never
      // leads to the throw, so id needs no update.
      ConstraintLayout calendar = ViewBindings.findChildViewById(rootView, R.id.calendar);

      id = R.id.calendar_month;
      TextView calendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      TextView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      return new ItemArticleBinding((ConstraintLayout) rootView, image, title, description, calendar, calendarMonth, calendarDate, discount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
