/*
 * Binds a NestedScrollView layout that holds a card list, a title and description, a constraint
 * Group and a Guideline. inflate inflates the layout and hands its root to bind. bind searches
 * below the root for the five children in a fixed order and builds the binding only when every one
 * is present.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

public final class FragmentZalmeLiaCardBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView generateCardDescription;

  /**
   * Setting visibility on this Group applies it to every view the Group references in the layout.
   */
  @NonNull
  public final Group generateCardGroup;

  @NonNull
  public final TextView generateCardTitle;

  @NonNull
  public final Guideline guideline;

  /**
   * Only the view is bound here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView scCardList;

  public FragmentZalmeLiaCardBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView generateCardDescription, @NonNull Group generateCardGroup,
      @NonNull TextView generateCardTitle, @NonNull Guideline guideline,
      @NonNull RecyclerView scCardList) {
    this.rootView = rootView;
    this.generateCardDescription = generateCardDescription;
    this.generateCardGroup = generateCardGroup;
    this.generateCardTitle = generateCardTitle;
    this.guideline = guideline;
    this.scCardList = scCardList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalmeLiaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalmeLiaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The attach happens next, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swift_connect_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalmeLiaCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is description, group, title, guideline, list. For example, with both the
      // group and the list absent, id stays R.id.generate_card_group and that name is reported.
      id = R.id.generate_card_description;
      TextView generateCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (generateCardDescription == null) {
        break missingId;
      }

      id = R.id.generate_card_group;
      Group generateCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (generateCardGroup == null) {
        break missingId;
      }

      id = R.id.generate_card_title;
      TextView generateCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (generateCardTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sc_card_list;
      RecyclerView scCardList = ViewBindings.findChildViewById(rootView, id);
      if (scCardList == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException for any other root type, even when
      // all five children were found.
      return new FragmentZalmeLiaCardBinding((NestedScrollView) rootView,
          generateCardDescription, generateCardGroup, generateCardTitle, guideline, scCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
