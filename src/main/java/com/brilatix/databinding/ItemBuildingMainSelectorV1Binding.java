/*
 * Binds the item_building_main_selector_v1 layout, a ConstraintLayout root holding one text view
 * with id building_name, which bind finds by id and wraps; when it is absent, bind throws a
 * NullPointerException carrying the id's resource name.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

public final class ItemBuildingMainSelectorV1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buildingName;

  public ItemBuildingMainSelectorV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buildingName) {
    this.rootView = rootView;
    this.buildingName = buildingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingMainSelectorV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingMainSelectorV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached into parent, then optionally calls addView; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_building_main_selector_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingMainSelectorV1Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the block can name it; with only one lookup,
    // the error always names building_name.
    int id;
    missingId: {
      id = R.id.building_name;
      TextView buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemBuildingMainSelectorV1Binding((ConstraintLayout) rootView, buildingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
