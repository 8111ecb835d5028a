/*
 * Holds typed references to the navigation drawer built from main_navigation_drawer_view_v1. It
 * has a NavigationView root with a buildings container, a RecyclerView list, a title and an
 * included footer. bind looks the children up in order and throws a NullPointerException naming
 * the first missing id. The footer is not stored as a raw view but wrapped by
 * NavFooterMainBinding.bind, so callers reach its views through navFooterMain. rootView and
 * navigationView end up as the same object.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.brilatix.R;

public final class MainNavigationDrawerViewV1Binding implements ViewBinding {
  @NonNull
  public final NavigationView rootView;

  @NonNull
  public final ConstraintLayout buildingsContainer;

  @NonNull
  public final RecyclerView buildingsList;

  @NonNull
  public final TextView buildingsTitle;

  /**
   * Nested binding for the included footer, built in bind from the view whose id is
   * nav_footer_main.
   */
  @NonNull
  public final NavFooterMainBinding navFooterMain;

  @NonNull
  public final NavigationView navigationView;

  public MainNavigationDrawerViewV1Binding(@NonNull NavigationView rootView,
      @NonNull ConstraintLayout buildingsContainer, @NonNull RecyclerView buildingsList,
      @NonNull TextView buildingsTitle, @NonNull NavFooterMainBinding navFooterMain,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.buildingsContainer = buildingsContainer;
    this.buildingsList = buildingsList;
    this.buildingsTitle = buildingsTitle;
    this.navFooterMain = navFooterMain;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationDrawerViewV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationDrawerViewV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the NavigationView itself, not parent, is returned and bound;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_navigation_drawer_view_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationDrawerViewV1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    // A break from this block skips the return and reaches the throw, with id set to the first
    // child that was not found.
    missingId: {
      id = R.id.buildings_container;
      ConstraintLayout buildingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buildingsContainer == null) {
        break missingId;
      }

      id = R.id.buildings_list;
      RecyclerView buildingsList = ViewBindings.findChildViewById(rootView, id);
      if (buildingsList == null) {
        break missingId;
      }

      id = R.id.buildings_title;
      TextView buildingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildingsTitle == null) {
        break missingId;
      }

      id = R.id.nav_footer_main;
      // Found as a plain View because only its presence is checked here; its own children are
      // resolved by the nested binding on the next steps.
      View navFooterMain = ViewBindings.findChildViewById(rootView, id);
      if (navFooterMain == null) {
        break missingId;
      }
      // Runs only after the footer view was found, so this method never passes null to
      // NavFooterMainBinding.bind.
      NavFooterMainBinding binding_navFooterMain = NavFooterMainBinding.bind(navFooterMain);

      // The NavigationView field is the root itself; a root of another type throws
      // ClassCastException at this cast.
      NavigationView navigationView = (NavigationView) rootView;

      return new MainNavigationDrawerViewV1Binding((NavigationView) rootView, buildingsContainer,
          buildingsList, buildingsTitle, binding_navFooterMain, navigationView);
    }
    // The id left in id belongs to the lookup that failed; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
