/*
 * Binds the item_building_main_selector_v2 layout: a ShapeableImageView, two plain Views with ids
 * building_image_selected_stroke and selected_building_mark, and a name text view, all under a
 * ConstraintLayout root that is also exposed as buildingItemContainer. Both inflate methods end in
 * bind, which looks up the four children in a fixed order and either returns the binding or throws
 * naming the first id it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.brilatix.R;

public final class ItemBuildingMainSelectorV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView buildingImage;

  /**
   * Plain View, so bind accepts any view type with this id.
   */
  @NonNull
  public final View buildingImageSelectedStroke;

  @NonNull
  public final ConstraintLayout buildingItemContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final View selectedBuildingMark;

  public ItemBuildingMainSelectorV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView buildingImage, @NonNull View buildingImageSelectedStroke,
      @NonNull ConstraintLayout buildingItemContainer, @NonNull TextView name,
      @NonNull View selectedBuildingMark) {
    this.rootView = rootView;
    this.buildingImage = buildingImage;
    this.buildingImageSelectedStroke = buildingImageSelectedStroke;
    this.buildingItemContainer = buildingItemContainer;
    this.name = name;
    this.selectedBuildingMark = selectedBuildingMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingMainSelectorV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingMainSelectorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflated view, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.item_building_main_selector_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingMainSelectorV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.building_image;
      // Assigning to ShapeableImageView throws ClassCastException if the layout declares
      // building_image as another image view type.
      ShapeableImageView buildingImage = ViewBindings.findChildViewById(rootView, id);
      if (buildingImage == null) {
        break missingId;
      }

      id = R.id.building_image_selected_stroke;
      View buildingImageSelectedStroke = ViewBindings.findChildViewById(rootView, id);
      if (buildingImageSelectedStroke == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, between two lookups; it cannot trigger the
      // missing-id report and is always the same object as rootView in the binding.
      ConstraintLayout buildingItemContainer = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // If both name and selected_building_mark are absent, the error names name, since the
      // lookups stop at the first null.
      id = R.id.selected_building_mark;
      View selectedBuildingMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedBuildingMark == null) {
        break missingId;
      }

      return new ItemBuildingMainSelectorV2Binding((ConstraintLayout) rootView, buildingImage,
          buildingImageSelectedStroke, buildingItemContainer, name, selectedBuildingMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
