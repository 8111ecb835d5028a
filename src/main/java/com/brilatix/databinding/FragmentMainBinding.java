/*
 * Wraps an inflated fragment_main tree whose root is a DrawerLayout. Besides direct views, it
 * holds a nested MainNavigationDrawerViewV2Binding built from the navigation_view subtree, so
 * callers reach that subtree's views through this object. bind finds views in order, takes
 * drawerLayout from the root by cast, and throws naming the first id it cannot find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brilatix.R;
import com.brilatix.views.TabViewPager;

/**
 * Binding for fragment_main. drawerLayout and rootView are the same DrawerLayout.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the child view found under navigation_view.
   */
  @NonNull
  public final MainNavigationDrawerViewV2Binding navigationView;

  @NonNull
  public final TabViewPager viewPager;

  /**
   * Stores the arguments unchecked; bind passes the same DrawerLayout for both rootView and
   * drawerLayout.
   */
  public FragmentMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull ConstraintLayout containerView,
      @NonNull DrawerLayout drawerLayout, @NonNull MainNavigationDrawerViewV2Binding navigationView,
      @NonNull TabViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.containerView = containerView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is manual and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.container_view;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // Taken from rootView by cast, not by id, so it has no null check or missing-id report. A
      // root of another class throws ClassCastException here, before navigation_view and
      // view_pager are looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_view;
      // Kept as a plain View, because only MainNavigationDrawerViewV2Binding.bind below reads its
      // contents.
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }
      // Runs only after the null check above, so it always receives a non-null view; any exception
      // it throws leaves this method before view_pager is looked up.
      MainNavigationDrawerViewV2Binding binding_navigationView = MainNavigationDrawerViewV2Binding.bind(navigationView);

      id = R.id.view_pager;
      TabViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same object as drawerLayout.
      return new FragmentMainBinding((DrawerLayout) rootView, bottomNavView, containerView,
          drawerLayout, binding_navigationView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
