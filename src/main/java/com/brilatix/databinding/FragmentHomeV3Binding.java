/*
 * Wraps the inflated home-screen layout and holds a typed, final reference to each of its named
 * views. The root must be an SRHorizontalRecyclerLayout, which also serves as the swipe-refresh
 * container. Callers either inflate the layout through one of the two inflate overloads, which
 * both finish in bind, or call bind directly on an existing root. bind looks up every required
 * child by ID and returns a fully populated instance. If a child is absent, it throws instead, so
 * a successful instance never holds a null field.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;
import com.brilatix.modules.home.view.PromoTileView;
import com.brilatix.modules.home.view.SRHorizontalRecyclerLayout;

/**
 * Instances come only from the constructor, and every field is public and final, so callers read
 * views straight from the fields and cannot swap them after binding.
 */
public final class FragmentHomeV3Binding implements ViewBinding {
  /**
   * The layout's outermost view; getRoot returns it, and bind casts the view it was given to this
   * type.
   */
  @NonNull
  public final SRHorizontalRecyclerLayout rootView;

  @NonNull
  public final RecyclerView articlesSectionsList;

  @NonNull
  public final TextView buildingAppsTitle;

  @NonNull
  public final FrameLayout buildingAppsTitleContainer;

  @NonNull
  public final Space circleCollapsedTarget;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final ImageView homeBackdrop;

  @NonNull
  public final CollapsingToolbarLayout homeCollapsing;

  @NonNull
  public final ImageView homePortfolio;

  @NonNull
  public final CoordinatorLayout homeRoot;

  @NonNull
  public final ImageView homeScreenBuildingLogo;

  @NonNull
  public final NestedScrollView homeScreenContentList;

  @NonNull
  public final ConstraintLayout homeScreenContentListContainer;

  @NonNull
  public final View homeScreenTouchBlocker;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final RelativeLayout homeTopLogo;

  @NonNull
  public final RecyclerView homeTopModulesList;

  @NonNull
  public final PromoTileView promoTileView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting rootView rather than
   * by an ID lookup.
   */
  @NonNull
  public final SRHorizontalRecyclerLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView upcomingEvents;

  @NonNull
  public final Group upcomingEventsGroup;

  @NonNull
  public final ImageView upcomingEventsSeeAll;

  @NonNull
  public final TextView upcomingEventsTitle;

  /**
   * A nested binding rather than a plain view, so the banner's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ItemUpdateCacheBannerBinding updateCacheBanner;

  @NonNull
  public final TextView viewAllBuildingApps;

  @NonNull
  public final FrameLayout viewAllBuildingAppsButton;

  /**
   * Stores each argument as given without checks; bind is the path that guarantees none of them is
   * null.
   */
  public FragmentHomeV3Binding(@NonNull SRHorizontalRecyclerLayout rootView,
      @NonNull RecyclerView articlesSectionsList, @NonNull TextView buildingAppsTitle,
      @NonNull FrameLayout buildingAppsTitleContainer, @NonNull Space circleCollapsedTarget,
      @NonNull AppBarLayout homeAppbar, @NonNull ImageView homeBackdrop,
      @NonNull CollapsingToolbarLayout homeCollapsing, @NonNull ImageView homePortfolio,
      @NonNull CoordinatorLayout homeRoot, @NonNull ImageView homeScreenBuildingLogo,
      @NonNull NestedScrollView homeScreenContentList,
      @NonNull ConstraintLayout homeScreenContentListContainer,
      @NonNull View homeScreenTouchBlocker, @NonNull Toolbar homeToolbar,
      @NonNull RelativeLayout homeTopLogo, @NonNull RecyclerView homeTopModulesList,
      @NonNull PromoTileView promoTileView,
      @NonNull SRHorizontalRecyclerLayout swipeRefreshLayout, @NonNull RecyclerView upcomingEvents,
      @NonNull Group upcomingEventsGroup, @NonNull ImageView upcomingEventsSeeAll,
      @NonNull TextView upcomingEventsTitle, @NonNull ItemUpdateCacheBannerBinding updateCacheBanner,
      @NonNull TextView viewAllBuildingApps, @NonNull FrameLayout viewAllBuildingAppsButton) {
    this.rootView = rootView;
    this.articlesSectionsList = articlesSectionsList;
    this.buildingAppsTitle = buildingAppsTitle;
    this.buildingAppsTitleContainer = buildingAppsTitleContainer;
    this.circleCollapsedTarget = circleCollapsedTarget;
    this.homeAppbar = homeAppbar;
    this.homeBackdrop = homeBackdrop;
    this.homeCollapsing = homeCollapsing;
    this.homePortfolio = homePortfolio;
    this.homeRoot = homeRoot;
    this.homeScreenBuildingLogo = homeScreenBuildingLogo;
    this.homeScreenContentList = homeScreenContentList;
    this.homeScreenContentListContainer = homeScreenContentListContainer;
    this.homeScreenTouchBlocker = homeScreenTouchBlocker;
    this.homeToolbar = homeToolbar;
    this.homeTopLogo = homeTopLogo;
    this.homeTopModulesList = homeTopModulesList;
    this.promoTileView = promoTileView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upcomingEvents = upcomingEvents;
    this.upcomingEventsGroup = upcomingEventsGroup;
    this.upcomingEventsSeeAll = upcomingEventsSeeAll;
    this.upcomingEventsTitle = upcomingEventsTitle;
    this.updateCacheBanner = updateCacheBanner;
    this.viewAllBuildingApps = viewAllBuildingApps;
    this.viewAllBuildingAppsButton = viewAllBuildingAppsButton;
  }

  /**
   * Narrows the ViewBinding return type from View to SRHorizontalRecyclerLayout, so callers can
   * use the refresh layout without a cast.
   */
  @Override
  @NonNull
  public SRHorizontalRecyclerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent while still returning the layout's own root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes through the same lookup path as an externally supplied view, so a layout
    // missing any required ID fails here too.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID. A root of the wrong type fails at the
   * cast further down with ClassCastException, not through that report.
   */
  @NonNull
  public static FragmentHomeV3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still holds
    // the ID that was not found. The order of the lookups decides which ID is reported when
    // several are missing.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView and returns null when no
      // view has the ID.
      id = R.id.articles_sections_list;
      RecyclerView articlesSectionsList = ViewBindings.findChildViewById(rootView, id);
      if (articlesSectionsList == null) {
        break missingId;
      }

      id = R.id.building_apps_title;
      TextView buildingAppsTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildingAppsTitle == null) {
        break missingId;
      }

      id = R.id.building_apps_title_container;
      FrameLayout buildingAppsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (buildingAppsTitleContainer == null) {
        break missingId;
      }

      id = R.id.circle_collapsed_target;
      Space circleCollapsedTarget = ViewBindings.findChildViewById(rootView, id);
      if (circleCollapsedTarget == null) {
        break missingId;
      }

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.home_backdrop;
      ImageView homeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (homeBackdrop == null) {
        break missingId;
      }

      id = R.id.home_collapsing;
      CollapsingToolbarLayout homeCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (homeCollapsing == null) {
        break missingId;
      }

      id = R.id.home_portfolio;
      ImageView homePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (homePortfolio == null) {
        break missingId;
      }

      id = R.id.home_root;
      CoordinatorLayout homeRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeRoot == null) {
        break missingId;
      }

      id = R.id.home_screen_building_logo;
      ImageView homeScreenBuildingLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenBuildingLogo == null) {
        break missingId;
      }

      id = R.id.home_screen_content_list;
      NestedScrollView homeScreenContentList = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenContentList == null) {
        break missingId;
      }

      id = R.id.home_screen_content_list_container;
      ConstraintLayout homeScreenContentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenContentListContainer == null) {
        break missingId;
      }

      id = R.id.home_screen_touch_blocker;
      View homeScreenTouchBlocker = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenTouchBlocker == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.home_top_logo;
      RelativeLayout homeTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLogo == null) {
        break missingId;
      }

      id = R.id.home_top_modules_list;
      RecyclerView homeTopModulesList = ViewBindings.findChildViewById(rootView, id);
      if (homeTopModulesList == null) {
        break missingId;
      }

      id = R.id.promo_tile_view;
      PromoTileView promoTileView = ViewBindings.findChildViewById(rootView, id);
      if (promoTileView == null) {
        break missingId;
      }

      // No lookup is done here because the root itself plays this role. The cast sits among the
      // child lookups, so an absent articles_sections_list, for example, is still reported before
      // a wrong root type is detected.
      SRHorizontalRecyclerLayout swipeRefreshLayout = (SRHorizontalRecyclerLayout) rootView;

      id = R.id.upcoming_events;
      RecyclerView upcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEvents == null) {
        break missingId;
      }

      id = R.id.upcoming_events_group;
      Group upcomingEventsGroup = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventsGroup == null) {
        break missingId;
      }

      id = R.id.upcoming_events_see_all;
      ImageView upcomingEventsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventsSeeAll == null) {
        break missingId;
      }

      id = R.id.upcoming_events_title;
      TextView upcomingEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventsTitle == null) {
        break missingId;
      }

      // The banner is found as a plain View, because its binding, not this class, knows the
      // banner's inner structure.
      id = R.id.update_cache_banner;
      View updateCacheBanner = ViewBindings.findChildViewById(rootView, id);
      if (updateCacheBanner == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here, so it leaves this method
      // directly instead of passing through the missing-ID report below.
      ItemUpdateCacheBannerBinding binding_updateCacheBanner = ItemUpdateCacheBannerBinding.bind(updateCacheBanner);

      id = R.id.view_all_building_apps;
      TextView viewAllBuildingApps = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBuildingApps == null) {
        break missingId;
      }

      id = R.id.view_all_building_apps_button;
      FrameLayout viewAllBuildingAppsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBuildingAppsButton == null) {
        break missingId;
      }

      // This line is reached only when every lookup has succeeded, which is why each constructor
      // argument can be marked non-null. rootView is cast again for the first argument and passed
      // a second time, already cast, as swipeRefreshLayout.
      return new FragmentHomeV3Binding((SRHorizontalRecyclerLayout) rootView, articlesSectionsList,
          buildingAppsTitle, buildingAppsTitleContainer, circleCollapsedTarget, homeAppbar,
          homeBackdrop, homeCollapsing, homePortfolio, homeRoot, homeScreenBuildingLogo,
          homeScreenContentList, homeScreenContentListContainer, homeScreenTouchBlocker,
          homeToolbar, homeTopLogo, homeTopModulesList, promoTileView, swipeRefreshLayout,
          upcomingEvents, upcomingEventsGroup, upcomingEventsSeeAll, upcomingEventsTitle,
          binding_updateCacheBanner, viewAllBuildingApps, viewAllBuildingAppsButton);
    }
    // Only reached by a break from the labelled block. It turns the numeric ID into its full
    // resource name, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to signal the absent view. Callers catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
