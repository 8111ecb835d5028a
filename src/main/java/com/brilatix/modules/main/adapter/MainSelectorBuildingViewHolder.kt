/*
 * Binds a building row that shows the display name, or the name when the display name is null or
 * empty, in the regular body font. selectBuilding marks the item view as selected and dims
 * unselected names to 60% opacity.
 */
package com.brilatix.modules.main.adapter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemBuildingMainSelectorV1Binding

class MainSelectorBuildingViewHolder(private val binding: ItemBuildingMainSelectorV1Binding,
                                     private val fontsProvider: FontsProvider)
    : BaseViewHolder<BuildingEntity>(binding.root) {

    fun selectBuilding(isSelected: Boolean) = with(binding) {
        itemView.isSelected = isSelected
        buildingName.alpha = if (isSelected) 1f else 0.6f
    }

    override fun bindView(item: BuildingEntity): Unit = with(binding) {
        buildingName.text = item.displayName?.takeIf { it.isNotEmpty() } ?: item.name
        fontsProvider.bodyRegularFont.applyToViews(buildingName)
    }
}
