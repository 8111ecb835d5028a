/*
 * Holds typed references for the main_navigation_drawer_view_v2 drawer: a NavigationView root, a
 * RecyclerView buildings list and an included header. The header is wrapped in its own
 * NavHeaderMainV2Binding. bind finds the list and the header view by id and throws a
 * NullPointerException that names the first missing one, then binds the header subtree.
 * navigationView and rootView are the same object.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.brilatix.R;

public final class MainNavigationDrawerViewV2Binding implements ViewBinding {
  @NonNull
  public final NavigationView rootView;

  @NonNull
  public final RecyclerView buildingsList;

  /**
   * Holds a nested binding rather than a view, so the header's own views are reached through this
   * field.
   */
  @NonNull
  public final NavHeaderMainV2Binding drawerV2HeaderView;

  @NonNull
  public final NavigationView navigationView;

  public MainNavigationDrawerViewV2Binding(@NonNull NavigationView rootView,
      @NonNull RecyclerView buildingsList, @NonNull NavHeaderMainV2Binding drawerV2HeaderView,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.buildingsList = buildingsList;
    this.drawerV2HeaderView = drawerV2HeaderView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationDrawerViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationDrawerViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the drawer root is what gets bound; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.main_navigation_drawer_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationDrawerViewV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      id = R.id.buildings_list;
      RecyclerView buildingsList = ViewBindings.findChildViewById(rootView, id);
      if (buildingsList == null) {
        break missingId;
      }

      // The header lookup comes after the list, so a layout missing both reports buildings_list.
      id = R.id.drawer_v2_header_view;
      View drawerV2HeaderView = ViewBindings.findChildViewById(rootView, id);
      if (drawerV2HeaderView == null) {
        break missingId;
      }
      // Hands the header's own child lookups to NavHeaderMainV2Binding.bind, which always receives
      // a non-null view from this method.
      NavHeaderMainV2Binding binding_drawerV2HeaderView = NavHeaderMainV2Binding.bind(drawerV2HeaderView);

      NavigationView navigationView = (NavigationView) rootView;

      return new MainNavigationDrawerViewV2Binding((NavigationView) rootView, buildingsList,
          binding_drawerV2HeaderView, navigationView);
    }
    // Resource name of the missing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
