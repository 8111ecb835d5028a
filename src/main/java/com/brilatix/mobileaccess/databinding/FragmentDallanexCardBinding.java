/*
 * Holds typed references to the views of the fragment_dallanex_card layout: a title and
 * description with their Group, a CardActionView, two RecyclerViews, a LocationBannerView, a
 * PermissionView and a SwipeRefreshLayout. inflate creates the layout and passes its root to bind,
 * which fetches each of the nine children by id and builds the binding only when all are present.
 * If any is missing, bind throws a NullPointerException carrying the resource name of the first
 * absent id. Every field is final and set only by the constructor, and getRoot returns the
 * ConstraintLayout root.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;
import com.brilatix.mobileaccess.views.CardActionView;
import com.brilatix.mobileaccess.views.LocationBannerView;
import com.brilatix.mobileaccess.views.PermissionView;

/**
 * A view binding that binds the fragment_dallanex_card
 */
public final class FragmentDallanexCardBinding implements ViewBinding {
  /**
   * The same view given to bind, cast to ConstraintLayout. The child fields below are all looked
   * up beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardActionDescription;

  @NonNull
  public final Group cardActionGroup;

  @NonNull
  public final TextView cardActionTitle;

  @NonNull
  public final CardActionView cardActionView;

  @NonNull
  public final RecyclerView dallanexCardList;

  @NonNull
  public final LocationBannerView locationBanner;

  @NonNull
  public final PermissionView permissionsView;

  @NonNull
  public final RecyclerView remoteCardList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentDallanexCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardActionDescription, @NonNull Group cardActionGroup,
      @NonNull TextView cardActionTitle, @NonNull CardActionView cardActionView,
      @NonNull RecyclerView dallanexCardList, @NonNull LocationBannerView locationBanner,
      @NonNull PermissionView permissionsView, @NonNull RecyclerView remoteCardList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardActionDescription = cardActionDescription;
    this.cardActionGroup = cardActionGroup;
    this.cardActionTitle = cardActionTitle;
    this.cardActionView = cardActionView;
    this.dallanexCardList = dallanexCardList;
    this.locationBanner = locationBanner;
    this.permissionsView = permissionsView;
    this.remoteCardList = remoteCardList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDallanexCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallanexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the inflated root itself. When
    // attachToParent is true, the root is added to parent by hand, which requires a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dallanex_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallanexCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed. Lookups run in the order written, from card_action_description
    // through swipe_refresh_layout. For example, a layout missing only remote_card_list gets
    // through seven lookups and stops at the eighth.
    missingId: {
      id = R.id.card_action_description;
      TextView cardActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardActionDescription == null) {
        break missingId;
      }

      id = R.id.card_action_group;
      Group cardActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardActionGroup == null) {
        break missingId;
      }

      id = R.id.card_action_title;
      TextView cardActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardActionTitle == null) {
        break missingId;
      }

      id = R.id.card_action_view;
      CardActionView cardActionView = ViewBindings.findChildViewById(rootView, id);
      if (cardActionView == null) {
        break missingId;
      }

      // The two lists are separate views under distinct ids, and both are required.
      id = R.id.dallanex_card_list;
      RecyclerView dallanexCardList = ViewBindings.findChildViewById(rootView, id);
      if (dallanexCardList == null) {
        break missingId;
      }

      id = R.id.location_banner;
      LocationBannerView locationBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationBanner == null) {
        break missingId;
      }

      id = R.id.permissions_view;
      PermissionView permissionsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsView == null) {
        break missingId;
      }

      id = R.id.remote_card_list;
      RecyclerView remoteCardList = ViewBindings.findChildViewById(rootView, id);
      if (remoteCardList == null) {
        break missingId;
      }

      // Because the lookup searches beneath rootView, the refresh layout has to be a descendant of
      // the root, not the root itself.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All nine children were found. The cast requires the root view to be a ConstraintLayout, or
      // ClassCastException is thrown here.
      return new FragmentDallanexCardBinding((ConstraintLayout) rootView, cardActionDescription,
          cardActionGroup, cardActionTitle, cardActionView, dallanexCardList, locationBanner,
          permissionsView, remoteCardList, swipeRefreshLayout);
    }
    // Runs only after a break. It resolves the failing numeric id to its resource name so the
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
