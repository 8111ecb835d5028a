/*
 * Fills one row of a building selector. bindView shows the display name, or the plain name as
 * fallback, loads the image with a placeholder, and applies the provider's font and text colour.
 * Selection state is kept apart from binding: setDefaultBuilding toggles the selected stroke and
 * mark, so a row's highlight can change without rebinding its data.
 */
package com.brilatix.modules.main.adapter

import android.graphics.Typeface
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
import com.brilatix.databinding.ItemBuildingMainSelectorV2Binding
import com.brilatix.utils.extensions.getImageUrl

class BuildingsViewHolder(
	private val binding: ItemBuildingMainSelectorV2Binding,
	private val fontsProvider: FontsProvider,
	private val colorsProvider: ColorsProvider
) : BaseViewHolder<BuildingEntity>(binding.root) {

	override fun bindView(item: BuildingEntity) = binding.run {
		// Only null or "" falls back to name; a display name of " " is still shown.
		name.text = item.displayName.takeIf { !it.isNullOrEmpty() } ?: item.name
		buildingImage.load(item.imageUrl.getImageUrl()) {
			placeholder(R.drawable.new_primary_building_loading_image_progress)
			transformations(RoundedCornersTransformation(0f))
		}
		(fontsProvider.bodyFont ?: Typeface.create(Typeface.DEFAULT, 500, false)).applyToViews(name)
		colorsProvider.defaultTextColor.setColorToViews(name)
	}

	fun setDefaultBuilding(isDefault: Boolean) = binding.run {
		buildingImageSelectedStroke.setVisible(isDefault)
		// INVISIBLE keeps the mark's layout space when the building is not the default.
		selectedBuildingMark.setVisibility(getIfOrElse(isDefault, View.VISIBLE, View.INVISIBLE))
	}
}
