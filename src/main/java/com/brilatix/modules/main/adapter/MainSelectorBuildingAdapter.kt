/*
 * Base for building-selector adapters: subclasses track the default building by uuid and report
 * the selected row, with 0 as fallback.
 */
package com.brilatix.modules.main.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseAdapter

abstract class MainSelectorBuildingAdapter(diffCallback: DiffUtil.ItemCallback<BuildingEntity>) : BaseAdapter<BuildingEntity>(diffCallback) {

    companion object {
        const val DEFAULT_SELECTED_POSITION = 0
    }

    abstract fun setDefaultBuilding(defaultBuildingUuid: String?)

    abstract fun getSelectedBuildingPosition(): Int
}
