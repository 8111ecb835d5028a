/*
 * Gives direct, typed references to the views of the home screen layout, so callers read fields
 * instead of repeating id lookups. The static inflate methods build the view tree from
 * R.layout.fragment_home_v4 and hand its root to bind. bind resolves each child by id in a fixed
 * order and then either constructs the binding or throws, naming the first id it could not find.
 * The root view fills two fields, rootView and swipeRefreshLayout, and the included update-cache
 * banner is exposed as its own nested binding rather than as a plain view. Every field is final,
 * so a binding never changes once built.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import androidx.viewpager2.widget.ViewPager2;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;
import com.brilatix.modules.home.view.SRHorizontalRecyclerLayout;
import com.brilatix.modules.home.view.carousel.PromoPostsPagerIndicator;

/**
 * All fields are set once in the constructor, so a binding keeps pointing at the views it was
 * built from; after the layout is inflated again, a new binding is needed.
 */
public final class FragmentHomeV4Binding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it with the same object
   * it passes as swipeRefreshLayout.
   */
  @NonNull
  public final SRHorizontalRecyclerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView articlesSectionsList;

  @NonNull
  public final TextView buildingAppsTitle;

  @NonNull
  public final FrameLayout buildingAppsTitleContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ConstraintLayout homePromotedPostsContainer;

  @NonNull
  public final CoordinatorLayout homeRoot;

  @NonNull
  public final NestedScrollView homeScreenContentList;

  @NonNull
  public final ConstraintLayout homeScreenContentListContainer;

  @NonNull
  public final View homeScreenTouchBlocker;

  @NonNull
  public final ConstraintLayout homeV4BuildingSelector;

  @NonNull
  public final ConstraintLayout homeV4BuildingSelectorButton;

  @NonNull
  public final ImageView homeV4BuildingSelectorIcon;

  @NonNull
  public final TextView homeV4BuildingSelectorName;

  @NonNull
  public final SkeletonLayout homeV4BuildingSelectorSkeleton;

  @NonNull
  public final TextView homeV4BuildingSelectorText;

  @NonNull
  public final View homeV4BuildingSelectorUnderline;

  @NonNull
  public final TextView homeV4BuildingSelectorWhitespace;

  @NonNull
  public final ImageView homeV4NotificationsBell;

  @NonNull
  public final ConstraintLayout homeV4NotificationsButton;

  @NonNull
  public final SkeletonLayout homeV4NotificationsButtonSkeleton;

  @NonNull
  public final TextView homeV4NotificationsCountBubble;

  @NonNull
  public final ViewPager2 homeV4PromotedPostsCarousel;

  @NonNull
  public final PromoPostsPagerIndicator homeV4PromotedPostsIndicator;

  @NonNull
  public final SkeletonLayout homeV4PromotedPostsIndicatorSkeleton;

  @NonNull
  public final TextView homeV4SalutationText;

  @NonNull
  public final SkeletonLayout homeV4SalutationTextSkeleton;

  @NonNull
  public final ConstraintLayout homeV4UtilityButtonsContainer;

  @NonNull
  public final RecyclerView homeV4UtilityButtonsList;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same instance
   * as rootView.
   */
  @NonNull
  public final SRHorizontalRecyclerLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarEmptyView;

  @NonNull
  public final RecyclerView upcomingEvents;

  /**
   * A ConstraintLayout helper whose visibility is applied to the views it references in the
   * layout, so changing it affects all of them together.
   */
  @NonNull
  public final Group upcomingEventsGroup;

  @NonNull
  public final ImageView upcomingEventsSeeAll;

  @NonNull
  public final TextView upcomingEventsTitle;

  /**
   * Holds a binding for an included layout rather than a view; bind builds it with
   * ItemUpdateCacheBannerBinding.bind from the view found under R.id.update_cache_banner.
   */
  @NonNull
  public final ItemUpdateCacheBannerBinding updateCacheBanner;

  @NonNull
  public final ImageView viewAllBuildingAppsButton;

  @NonNull
  public final FrameLayout viewAllBuildingAppsButtonContainer;

  public FragmentHomeV4Binding(@NonNull SRHorizontalRecyclerLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView articlesSectionsList,
      @NonNull TextView buildingAppsTitle, @NonNull FrameLayout buildingAppsTitleContainer,
      @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ConstraintLayout homePromotedPostsContainer, @NonNull CoordinatorLayout homeRoot,
      @NonNull NestedScrollView homeScreenContentList,
      @NonNull ConstraintLayout homeScreenContentListContainer,
      @NonNull View homeScreenTouchBlocker, @NonNull ConstraintLayout homeV4BuildingSelector,
      @NonNull ConstraintLayout homeV4BuildingSelectorButton,
      @NonNull ImageView homeV4BuildingSelectorIcon, @NonNull TextView homeV4BuildingSelectorName,
      @NonNull SkeletonLayout homeV4BuildingSelectorSkeleton,
      @NonNull TextView homeV4BuildingSelectorText, @NonNull View homeV4BuildingSelectorUnderline,
      @NonNull TextView homeV4BuildingSelectorWhitespace,
      @NonNull ImageView homeV4NotificationsBell,
      @NonNull ConstraintLayout homeV4NotificationsButton,
      @NonNull SkeletonLayout homeV4NotificationsButtonSkeleton,
      @NonNull TextView homeV4NotificationsCountBubble,
      @NonNull ViewPager2 homeV4PromotedPostsCarousel,
      @NonNull PromoPostsPagerIndicator homeV4PromotedPostsIndicator,
      @NonNull SkeletonLayout homeV4PromotedPostsIndicatorSkeleton,
      @NonNull TextView homeV4SalutationText,
      @NonNull SkeletonLayout homeV4SalutationTextSkeleton,
      @NonNull ConstraintLayout homeV4UtilityButtonsContainer,
      @NonNull RecyclerView homeV4UtilityButtonsList,
      @NonNull SRHorizontalRecyclerLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull View toolbarEmptyView, @NonNull RecyclerView upcomingEvents,
      @NonNull Group upcomingEventsGroup, @NonNull ImageView upcomingEventsSeeAll,
      @NonNull TextView upcomingEventsTitle,
      @NonNull ItemUpdateCacheBannerBinding updateCacheBanner,
      @NonNull ImageView viewAllBuildingAppsButton,
      @NonNull FrameLayout viewAllBuildingAppsButtonContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.articlesSectionsList = articlesSectionsList;
    this.buildingAppsTitle = buildingAppsTitle;
    this.buildingAppsTitleContainer = buildingAppsTitleContainer;
    this.collapsing = collapsing;
    this.homePromotedPostsContainer = homePromotedPostsContainer;
    this.homeRoot = homeRoot;
    this.homeScreenContentList = homeScreenContentList;
    this.homeScreenContentListContainer = homeScreenContentListContainer;
    this.homeScreenTouchBlocker = homeScreenTouchBlocker;
    this.homeV4BuildingSelector = homeV4BuildingSelector;
    this.homeV4BuildingSelectorButton = homeV4BuildingSelectorButton;
    this.homeV4BuildingSelectorIcon = homeV4BuildingSelectorIcon;
    this.homeV4BuildingSelectorName = homeV4BuildingSelectorName;
    this.homeV4BuildingSelectorSkeleton = homeV4BuildingSelectorSkeleton;
    this.homeV4BuildingSelectorText = homeV4BuildingSelectorText;
    this.homeV4BuildingSelectorUnderline = homeV4BuildingSelectorUnderline;
    this.homeV4BuildingSelectorWhitespace = homeV4BuildingSelectorWhitespace;
    this.homeV4NotificationsBell = homeV4NotificationsBell;
    this.homeV4NotificationsButton = homeV4NotificationsButton;
    this.homeV4NotificationsButtonSkeleton = homeV4NotificationsButtonSkeleton;
    this.homeV4NotificationsCountBubble = homeV4NotificationsCountBubble;
    this.homeV4PromotedPostsCarousel = homeV4PromotedPostsCarousel;
    this.homeV4PromotedPostsIndicator = homeV4PromotedPostsIndicator;
    this.homeV4PromotedPostsIndicatorSkeleton = homeV4PromotedPostsIndicatorSkeleton;
    this.homeV4SalutationText = homeV4SalutationText;
    this.homeV4SalutationTextSkeleton = homeV4SalutationTextSkeleton;
    this.homeV4UtilityButtonsContainer = homeV4UtilityButtonsContainer;
    this.homeV4UtilityButtonsList = homeV4UtilityButtonsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarEmptyView = toolbarEmptyView;
    this.upcomingEvents = upcomingEvents;
    this.upcomingEventsGroup = upcomingEventsGroup;
    this.upcomingEventsSeeAll = upcomingEventsSeeAll;
    this.upcomingEventsTitle = upcomingEventsTitle;
    this.updateCacheBanner = updateCacheBanner;
    this.viewAllBuildingAppsButton = viewAllBuildingAppsButton;
    this.viewAllBuildingAppsButtonContainer = viewAllBuildingAppsButtonContainer;
  }

  /**
   * Narrows the ViewBinding return type from View to SRHorizontalRecyclerLayout, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public SRHorizontalRecyclerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params generated from any parent. This overload
    // keeps attachToParent false, so the null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so that the root's layout attributes become layout params of the parent's type.
    // Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_v4, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, but rootView must be this layout's root. The root is cast
   * to SRHorizontalRecyclerLayout further down, and a root of another class throws
   * ClassCastException there. Each lookup is generic, so a view with the right id but the wrong
   * class also fails with a ClassCastException at its assignment, not with the
   * NullPointerException at the end.
   */
  @NonNull
  public static FragmentHomeV4Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the same order as the constructor's parameters, and only the first missing id
    // is reported even when several are absent. For example, if only home_root were missing, the
    // six lookups before it succeed and id is set to R.id.home_root. Its lookup then returns null,
    // and the exception message ends in a resource name of the form package:id/home_root.
    missingId: {
      // id is assigned before each lookup, not after, so at any break it already names the view
      // that failed.
      id = R.id.appbar;
      // findChildViewById searches only among rootView's descendants and returns null when
      // rootView is not a ViewGroup, so a leaf view passed to bind fails here with appbar's id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.home_promoted_posts_container;
      ConstraintLayout homePromotedPostsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePromotedPostsContainer == null) {
        break missingId;
      }

      id = R.id.home_root;
      CoordinatorLayout homeRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeRoot == null) {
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

      // Typed as plain View, so any view class under this id passes; only a missing id can fail
      // here.
      id = R.id.home_screen_touch_blocker;
      View homeScreenTouchBlocker = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenTouchBlocker == null) {
        break missingId;
      }

      id = R.id.home_v4_building_selector;
      ConstraintLayout homeV4BuildingSelector = ViewBindings.findChildViewById(rootView, id);
      if (homeV4BuildingSelector == null) {
        break missingId;
      }

      id = R.id.home_v4_building_selector_button;
      ConstraintLayout homeV4BuildingSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (homeV4BuildingSelectorButton == null) {
        break missingId;
      }

      id = R.id.home_v4_building_selector_icon;
      ImageView homeV4BuildingSelectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeV4BuildingSelectorIcon == null) {
        break missingId;
      }

      id = R.id.home_v4_building_selector_name;
      TextView homeV4BuildingSelectorName = ViewBindings.findChildViewById(rootView, id);
      if (homeV4BuildingSelectorName == null) {
        break missingId;
      }

      id = R.id.home_v4_building_selector_skeleton;
      SkeletonLayout homeV4BuildingSelectorSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (homeV4BuildingSelectorSkeleton == null) {
        break missingId;
      }

      id = R.id.home_v4_building_selector_text;
      TextView homeV4BuildingSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (homeV4BuildingSelectorText == null) {
        break missingId;
      }

      // Plain View as well, so only its absence can stop binding at this step.
      id = R.id.home_v4_building_selector_underline;
      View homeV4BuildingSelectorUnderline = ViewBindings.findChildViewById(rootView, id);
      if (homeV4BuildingSelectorUnderline == null) {
        break missingId;
      }

      id = R.id.home_v4_building_selector_whitespace;
      TextView homeV4BuildingSelectorWhitespace = ViewBindings.findChildViewById(rootView, id);
      if (homeV4BuildingSelectorWhitespace == null) {
        break missingId;
      }

      id = R.id.home_v4_notifications_bell;
      ImageView homeV4NotificationsBell = ViewBindings.findChildViewById(rootView, id);
      if (homeV4NotificationsBell == null) {
        break missingId;
      }

      id = R.id.home_v4_notifications_button;
      ConstraintLayout homeV4NotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (homeV4NotificationsButton == null) {
        break missingId;
      }

      id = R.id.home_v4_notifications_button_skeleton;
      SkeletonLayout homeV4NotificationsButtonSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (homeV4NotificationsButtonSkeleton == null) {
        break missingId;
      }

      id = R.id.home_v4_notifications_count_bubble;
      TextView homeV4NotificationsCountBubble = ViewBindings.findChildViewById(rootView, id);
      if (homeV4NotificationsCountBubble == null) {
        break missingId;
      }

      id = R.id.home_v4_promoted_posts_carousel;
      ViewPager2 homeV4PromotedPostsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (homeV4PromotedPostsCarousel == null) {
        break missingId;
      }

      id = R.id.home_v4_promoted_posts_indicator;
      PromoPostsPagerIndicator homeV4PromotedPostsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeV4PromotedPostsIndicator == null) {
        break missingId;
      }

      id = R.id.home_v4_promoted_posts_indicator_skeleton;
      SkeletonLayout homeV4PromotedPostsIndicatorSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (homeV4PromotedPostsIndicatorSkeleton == null) {
        break missingId;
      }

      id = R.id.home_v4_salutation_text;
      TextView homeV4SalutationText = ViewBindings.findChildViewById(rootView, id);
      if (homeV4SalutationText == null) {
        break missingId;
      }

      id = R.id.home_v4_salutation_text_skeleton;
      SkeletonLayout homeV4SalutationTextSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (homeV4SalutationTextSkeleton == null) {
        break missingId;
      }

      id = R.id.home_v4_utility_buttons_container;
      ConstraintLayout homeV4UtilityButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeV4UtilityButtonsContainer == null) {
        break missingId;
      }

      id = R.id.home_v4_utility_buttons_list;
      RecyclerView homeV4UtilityButtonsList = ViewBindings.findChildViewById(rootView, id);
      if (homeV4UtilityButtonsList == null) {
        break missingId;
      }

      // The root is not searched for by id, because findChildViewById looks only below it; it is
      // cast directly instead. This cast runs only after all earlier lookups succeed, so a missing
      // earlier view is reported before a wrong root type.
      SRHorizontalRecyclerLayout swipeRefreshLayout = (SRHorizontalRecyclerLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Plain View, so only a missing id can fail here.
      id = R.id.toolbar_empty_view;
      View toolbarEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEmptyView == null) {
        break missingId;
      }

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

      // Looked up as a plain View because it is the root of an included layout; its children are
      // resolved by the nested bind on the next line.
      id = R.id.update_cache_banner;
      View updateCacheBanner = ViewBindings.findChildViewById(rootView, id);
      if (updateCacheBanner == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, since nothing
      // here catches it.
      ItemUpdateCacheBannerBinding binding_updateCacheBanner = ItemUpdateCacheBannerBinding.bind(updateCacheBanner);

      // By this point the banner's nested bind has already run, so a failure here or in the next
      // lookup comes after that work is done.
      id = R.id.view_all_building_apps_button;
      ImageView viewAllBuildingAppsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBuildingAppsButton == null) {
        break missingId;
      }

      id = R.id.view_all_building_apps_button_container;
      FrameLayout viewAllBuildingAppsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBuildingAppsButtonContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view. The root is cast again for the
      // first argument, giving the same object as swipeRefreshLayout.
      return new FragmentHomeV4Binding((SRHorizontalRecyclerLayout) rootView, appbar,
          articlesSectionsList, buildingAppsTitle, buildingAppsTitleContainer, collapsing,
          homePromotedPostsContainer, homeRoot, homeScreenContentList,
          homeScreenContentListContainer, homeScreenTouchBlocker, homeV4BuildingSelector,
          homeV4BuildingSelectorButton, homeV4BuildingSelectorIcon, homeV4BuildingSelectorName,
          homeV4BuildingSelectorSkeleton, homeV4BuildingSelectorText,
          homeV4BuildingSelectorUnderline, homeV4BuildingSelectorWhitespace, homeV4NotificationsBell,
          homeV4NotificationsButton, homeV4NotificationsButtonSkeleton,
          homeV4NotificationsCountBubble, homeV4PromotedPostsCarousel, homeV4PromotedPostsIndicator,
          homeV4PromotedPostsIndicatorSkeleton, homeV4SalutationText,
          homeV4SalutationTextSkeleton, homeV4UtilityButtonsContainer, homeV4UtilityButtonsList,
          swipeRefreshLayout, toolbar, toolbarEmptyView, upcomingEvents, upcomingEventsGroup,
          upcomingEventsSeeAll, upcomingEventsTitle, binding_updateCacheBanner,
          viewAllBuildingAppsButton, viewAllBuildingAppsButtonContainer);
    }
    // The local variable may share the label's name because Java keeps statement labels apart from
    // variable names. getResourceName turns the numeric id into its package:type/entry name, so
    // the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, so callers handling a missing-view failure must catch that
    // type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
