/*
 * Inflates the office capacity screen and gathers seventeen of its child views, including the
 * calendar area with its month name, previous and next arrows, the two lists, the capacity and
 * request text and the new-request controls, into public final fields. Either inflate overload
 * hands the inflated root to bind, which checks each id in a fixed order and constructs the object
 * only when all are present. A missing view stops binding with an exception that names the first
 * id found absent, so a caller either gets every reference or none.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brilatix.R;

public final class FragmentOfficeCapacityBinding implements ViewBinding {
  /**
   * Layout root, typed as CoordinatorLayout; bind casts to this type without checking, so a layout
   * whose root is any other view class throws ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomMetadata;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final TextView currentlyRequests;

  @NonNull
  public final TextView homeDescription;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final TextView maxCapacity;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ConstraintLayout newRequest;

  @NonNull
  public final TextView newRequestButton;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RecyclerView requestsList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each reference as given; the NonNull annotations are only hints, so the guarantee that
   * no field is null comes from bind, not from this constructor.
   */
  public FragmentOfficeCapacityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomMetadata,
      @NonNull ConstraintLayout calendarLayout, @NonNull RecyclerView calendarRecycler,
      @NonNull NestedScrollView contentList, @NonNull TextView currentlyRequests,
      @NonNull TextView homeDescription, @NonNull ImageView homeIcon, @NonNull TextView homeTitle,
      @NonNull TextView maxCapacity, @NonNull TextView monthName,
      @NonNull ConstraintLayout newRequest, @NonNull TextView newRequestButton,
      @NonNull ImageView next, @NonNull ImageView previous, @NonNull RecyclerView requestsList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomMetadata = bottomMetadata;
    this.calendarLayout = calendarLayout;
    this.calendarRecycler = calendarRecycler;
    this.contentList = contentList;
    this.currentlyRequests = currentlyRequests;
    this.homeDescription = homeDescription;
    this.homeIcon = homeIcon;
    this.homeTitle = homeTitle;
    this.maxCapacity = maxCapacity;
    this.monthName = monthName;
    this.newRequest = newRequest;
    this.newRequestButton = newRequestButton;
    this.next = next;
    this.previous = previous;
    this.requestsList = requestsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root with its concrete type, narrower than the View that ViewBinding.getRoot
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentOfficeCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to produce layout params, so a
    // caller that adds the root to a container later must supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root; attaching to the parent
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_office_capacity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeCapacityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up; a null result breaks out of the labeled block
    // with id still pointing at that view, skipping the return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_metadata;
      LinearLayout bottomMetadata = ViewBindings.findChildViewById(rootView, id);
      if (bottomMetadata == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      ConstraintLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_recycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.content_list;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.currently_requests;
      TextView currentlyRequests = ViewBindings.findChildViewById(rootView, id);
      if (currentlyRequests == null) {
        break missingId;
      }

      id = R.id.home_description;
      TextView homeDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeDescription == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.max_capacity;
      TextView maxCapacity = ViewBindings.findChildViewById(rootView, id);
      if (maxCapacity == null) {
        break missingId;
      }

      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.new_request;
      ConstraintLayout newRequest = ViewBindings.findChildViewById(rootView, id);
      if (newRequest == null) {
        break missingId;
      }

      id = R.id.new_request_button;
      TextView newRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestButton == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Order matters for the message: if both next and previous are absent, next is checked
      // first, so the exception names next and previous is never looked up.
      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.requests_list;
      RecyclerView requestsList = ViewBindings.findChildViewById(rootView, id);
      if (requestsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views, so every field of the new object
      // is non-null.
      return new FragmentOfficeCapacityBinding((CoordinatorLayout) rootView, appbar, bottomMetadata,
          calendarLayout, calendarRecycler, contentList, currentlyRequests, homeDescription, homeIcon,
          homeTitle, maxCapacity, monthName, newRequest, newRequestButton, next, previous,
          requestsList, toolbar);
    }
    // Converts the id left by the last failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
