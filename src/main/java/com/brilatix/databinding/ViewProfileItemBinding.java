/*
 * Holds direct references to the six child views of the view_profile_item layout, so callers can
 * reach them without repeated lookups. inflate adds the layout's views straight into a parent the
 * caller supplies, then hands that parent to bind, so the parent becomes the binding's root. bind
 * searches under the root for each required id in a fixed order. It either builds the binding or
 * throws an exception naming the first id it could not find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ViewProfileItemBinding implements ViewBinding {
  /**
   * After inflate, this is the parent that was passed in, not a newly created view, because the
   * layout's views are added into that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView actionButtonRed;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout newProfileItemContainer;

  @NonNull
  public final TextView title;

  /**
   * Stores the references as given, with no checks. Going through bind is what ensures that none
   * of the fields is null.
   */
  public ViewProfileItemBinding(@NonNull View rootView, @NonNull ImageView actionButton,
      @NonNull ImageView actionButtonRed, @NonNull Guideline guidelineBegin,
      @NonNull ImageView icon, @NonNull ConstraintLayout newProfileItemContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonRed = actionButtonRed;
    this.guidelineBegin = guidelineBegin;
    this.icon = icon;
    this.newProfileItemContainer = newProfileItemContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, because the parent is both the inflation target and the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not kept,
    // because bind works on parent directly.
    inflater.inflate(R.layout.view_profile_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out to the code after this block, and id still holds the id that
    // failed. Only a complete set of views reaches the return statement.
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_button_red;
      ImageView actionButtonRed = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonRed == null) {
        break missingId;
      }

      id = R.id.guideline_begin;
      Guideline guidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.new_profile_item_container;
      ConstraintLayout newProfileItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (newProfileItemContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewProfileItemBinding((View) rootView, actionButton, actionButtonRed,
          guidelineBegin, icon, newProfileItemContainer, title);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing title
    // view gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
