/*
 * Binds the views of the fragment_home_v1 layout so callers can reach them as typed fields instead
 * of doing their own ID lookups. The two inflate methods build the view tree and pass its root to
 * bind. bind finds each required child by resource ID in a fixed order, then hands every reference
 * to the constructor. If any child is missing, the lookups stop at that point and an exception
 * names its ID. The root is cast to SRHorizontalRecyclerLayout and stored in two fields, and the
 * update-cache banner gets its own nested binding.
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

public final class FragmentHomeV1Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. After bind, it is the same object as
   * swipeRefreshLayout.
   */
  @NonNull
  public final SRHorizontalRecyclerLayout rootView;

  @NonNull
  public final RecyclerView articlesSectionsList;

  @NonNull
  public final TextView buildingAppsTitle;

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

  /**
   * Typed as plain View, so the layout may use any view class for this ID.
   */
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
   * Not found by ID: bind casts the root itself into this field, so it always aliases rootView.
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
   * A nested binding rather than a view, built by ItemUpdateCacheBannerBinding.bind on the view
   * with ID update_cache_banner. That inner binding's own fields reach the banner's children.
   */
  @NonNull
  public final ItemUpdateCacheBannerBinding updateCacheBanner;

  @NonNull
  public final TextView viewAllBuildingApps;

  @NonNull
  public final FrameLayout viewAllBuildingAppsButton;

  public FragmentHomeV1Binding(@NonNull SRHorizontalRecyclerLayout rootView,
      @NonNull RecyclerView articlesSectionsList, @NonNull TextView buildingAppsTitle,
      @NonNull Space circleCollapsedTarget, @NonNull AppBarLayout homeAppbar,
      @NonNull ImageView homeBackdrop, @NonNull CollapsingToolbarLayout homeCollapsing,
      @NonNull ImageView homePortfolio, @NonNull CoordinatorLayout homeRoot,
      @NonNull ImageView homeScreenBuildingLogo, @NonNull NestedScrollView homeScreenContentList,
      @NonNull ConstraintLayout homeScreenContentListContainer, @NonNull View homeScreenTouchBlocker,
      @NonNull Toolbar homeToolbar, @NonNull RelativeLayout homeTopLogo,
      @NonNull RecyclerView homeTopModulesList, @NonNull PromoTileView promoTileView,
      @NonNull SRHorizontalRecyclerLayout swipeRefreshLayout, @NonNull RecyclerView upcomingEvents,
      @NonNull Group upcomingEventsGroup, @NonNull ImageView upcomingEventsSeeAll,
      @NonNull TextView upcomingEventsTitle, @NonNull ItemUpdateCacheBannerBinding updateCacheBanner,
      @NonNull TextView viewAllBuildingApps, @NonNull FrameLayout viewAllBuildingAppsButton) {
    this.rootView = rootView;
    this.articlesSectionsList = articlesSectionsList;
    this.buildingAppsTitle = buildingAppsTitle;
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

  @Override
  @NonNull
  public SRHorizontalRecyclerLayout getRoot() {
    // Returns the cast root, so callers get SRHorizontalRecyclerLayout without casting again.
    return rootView;
  }

  @NonNull
  public static FragmentHomeV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply to the root, but always with attach false, so
    // inflate returns the layout's root rather than the parent. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_home_v1, parent, false);
    // An attachToParent of true requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root either way, so attaching first does not change which views
    // are found.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each null result breaks out of this block to the error path below. Falling through never
    // happens, because the block's last statement returns.
    missingId: {
      id = R.id.articles_sections_list;
      // findChildViewById searches the views beneath rootView. It returns null when no descendant
      // has this ID, which is the only condition that triggers the break.
      RecyclerView articlesSectionsList = ViewBindings.findChildViewById(rootView, id);
      if (articlesSectionsList == null) {
        break missingId;
      }

      id = R.id.building_apps_title;
      TextView buildingAppsTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildingAppsTitle == null) {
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
      // Example: if home_toolbar is absent, the earlier lookups succeed, id equals
      // R.id.home_toolbar at the break, and the exception names that ID. No view after it is
      // looked up.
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

      // The root is taken as this view without a lookup, so it cannot trigger the break. If the
      // layout's root is some other class, this cast throws ClassCastException instead.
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

      id = R.id.update_cache_banner;
      // Looked up as a plain View because only its ID is checked here. Its concrete type matters
      // only to the nested binding.
      View updateCacheBanner = ViewBindings.findChildViewById(rootView, id);
      if (updateCacheBanner == null) {
        break missingId;
      }
      // Any missing child inside the banner makes this nested bind throw its own exception, naming
      // that inner ID rather than update_cache_banner.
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

      // Reached only after every lookup above returned non-null. The root cast is repeated here,
      // so rootView and swipeRefreshLayout receive the same object.
      return new FragmentHomeV1Binding((SRHorizontalRecyclerLayout) rootView, articlesSectionsList,
          buildingAppsTitle, circleCollapsedTarget, homeAppbar, homeBackdrop, homeCollapsing,
          homePortfolio, homeRoot, homeScreenBuildingLogo, homeScreenContentList,
          homeScreenContentListContainer, homeScreenTouchBlocker, homeToolbar, homeTopLogo,
          homeTopModulesList, promoTileView, swipeRefreshLayout, upcomingEvents,
          upcomingEventsGroup, upcomingEventsSeeAll, upcomingEventsTitle, binding_updateCacheBanner,
          viewAllBuildingApps, viewAllBuildingAppsButton);
    }
    // Turns the numeric ID into its full resource name, such as "com.brilatix:id/home_toolbar", so the
    // message names the view. This lookup itself throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so every caller either gets a binding with all fields set
    // or gets an exception naming the first missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
