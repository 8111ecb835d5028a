/*
 * Fills one building row with its name, image, font and text color, plus the selection stroke and
 * mark that the adapter turns on or off through setDefaultBuilding.
 */
package com.brilatix.modules.buildings.adapter

import android.view.View
import coil.load
import coil.transform.RoundedCornersTransformation
import com.brilatix.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemBuildingV2Binding
import com.brilatix.utils.extensions.getImageUrl

class BuildingsViewHolder(private val binding: ItemBuildingV2Binding, val fontsProvider: FontsProvider,
                          val colorsProvider: ColorsProvider) : BaseViewHolder<BuildingEntity>(binding.root) {
    fun setDefaultBuilding(isDefault: Boolean) {
        binding.buildingImageSelectedStroke.setVisible(isDefault)
        // The mark switches to INVISIBLE rather than being removed, so it keeps its space in the
        // row layout.
        binding.selectedBuildingMark.visibility = isDefault.getIfOrElse(View.VISIBLE, View.INVISIBLE)
    }

    override fun bindView(item: BuildingEntity) {
        binding.name.text =
                if (item.displayName.isNullOrEmpty()) {
                    item.name
                } else {
                    item.displayName
                }

        binding.buildingImage.load(item.imageUrl.getImageUrl()) {
            placeholder(R.drawable.new_primary_building_loading_image_progress)
            // Coil shows the placeholder while the image loads; a corner radius of 0f leaves the
            // corners square.
            transformations(RoundedCornersTransformation(0f))
        }

        // The font and text color are applied again on every bind.
        fontsProvider.bodyBlackFont.applyToViews(binding.name)
        colorsProvider.getDefaultTextColor().setColorToViews(binding.name)
    }

}
