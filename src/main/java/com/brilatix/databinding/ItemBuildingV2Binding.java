/*
 * Gives typed access to the views of item_building_v2: the building image, its selection stroke,
 * the name text and the selection mark. inflate builds the view tree and passes its root to bind.
 * bind finds each child by id and throws if any is missing, so every instance holds four non-null
 * children of one tree.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Views of item_building_v2, written in the form of the generated bindings beside it.
 */
public final class ItemBuildingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buildingImage;

  @NonNull
  public final View buildingImageSelectedStroke;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedBuildingMark;

  private ItemBuildingV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView buildingImage, @NonNull View buildingImageSelectedStroke, @NonNull TextView name, @NonNull ImageView selectedBuildingMark) {
    this.rootView = rootView;
    this.buildingImage = buildingImage;
    this.buildingImageSelectedStroke = buildingImageSelectedStroke;
    this.name = name;
    this.selectedBuildingMark = selectedBuildingMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that container. Attaching
    // is done separately below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.item_building_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingV2Binding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so breaking out leaves it naming the first missing view. If
    // the stroke view is absent, for example, the message names building_image_selected_stroke and
    // the later lookups are skipped.
    missingId: {
      id = R.id.building_image;
      ImageView buildingImage = ViewBindings.findChildViewById(rootView, id);
      if (buildingImage == null) {
        break missingId;
      }

      id = R.id.building_image_selected_stroke;
      View buildingImageSelectedStroke = ViewBindings.findChildViewById(rootView, id);
      if (buildingImageSelectedStroke == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_building_mark;
      ImageView selectedBuildingMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedBuildingMark == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBuildingV2Binding((ConstraintLayout) rootView, buildingImage, buildingImageSelectedStroke, name, selectedBuildingMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
