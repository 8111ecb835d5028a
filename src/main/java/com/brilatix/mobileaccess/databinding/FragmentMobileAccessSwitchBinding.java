/*
 * Builds a typed holder for the mobile access switch layout, either by inflating that layout or by
 * wrapping a root view that has already been inflated. Both inflate overloads end in bind, which
 * searches below the root for five children in a fixed order. A binding is built only when all
 * five are found, so its fields are never null. The root must be a ConstraintLayout for the cast
 * in bind to succeed.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilatix.mobileaccess.R;

public final class FragmentMobileAccessSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView activateCard;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMobileAccessSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activateCard, @NonNull Barrier buttonsBarrier,
      @NonNull TabLayout indicator, @NonNull TextView next, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activateCard = activateCard;
    this.buttonsBarrier = buttonsBarrier;
    this.indicator = indicator;
    this.next = next;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the inflater builds layout params for that parent but does not add
    // the view. The add happens just below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mobile_access_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and leaves in id the lookup that failed. For
    // example, if both next and view_pager are absent, id still holds R.id.next when the throw is
    // reached.
    missingId: {
      id = R.id.activate_card;
      TextView activateCard = ViewBindings.findChildViewById(rootView, id);
      if (activateCard == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // all five children were found.
      return new FragmentMobileAccessSwitchBinding((ConstraintLayout) rootView, activateCard,
          buttonsBarrier, indicator, next, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
