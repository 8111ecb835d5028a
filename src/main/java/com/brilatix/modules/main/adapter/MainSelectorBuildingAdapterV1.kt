/*
 * Building selector list that marks one row as selected. setDefaultBuilding stores a uuid and
 * rebinds every row. The first bind that meets that uuid moves the selection to its position and
 * clears the uuid. Clicks move the selection only when a connection exists, and otherwise call
 * noConnectionClick.
 */
package com.brilatix.modules.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.databinding.ItemBuildingMainSelectorV1Binding

open class MainSelectorBuildingAdapterV1(
    private val onClick: (BuildingEntity) -> Unit,
    private val noConnectionClick: () -> Unit,
    private val fontsProvider: FontsProvider
) : MainSelectorBuildingAdapter(BUILDING_DIFF) {
    /**
     * -1 means no row has been selected yet.
     */
    private var selectedPosition = -1
    /**
     * Holds a uuid until a row with it is bound; null means it has been taken over by
     * selectedPosition.
     */
    private var defaultBuildingUuid: String? = ""

    companion object {
        private val BUILDING_DIFF = object : DiffUtil.ItemCallback<BuildingEntity>() {
            override fun areItemsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean {
                return oldItem.uuid == newItem.uuid
            }
        }
    }

    override fun setDefaultBuilding(defaultBuildingUuid: String?) {
        this.defaultBuildingUuid = defaultBuildingUuid
        // Rebinding all rows lets onBindViewHolder find the row holding the new default.
        notifyDataSetChanged()
    }

    override fun getSelectedBuildingPosition(): Int {
        // Example: with selectedPosition -1 and the default uuid at index 3 of 5 items, the result
        // is 3. If the uuid is absent, -1 falls outside the range and the method returns
        // DEFAULT_SELECTED_POSITION.
        val position = (takeIf { selectedPosition >= 0 }?.selectedPosition
            ?: currentList?.takeIf { defaultBuildingUuid != null }?.indexOfFirst { it.uuid == defaultBuildingUuid } ?: -1)
            .takeIf { it in 0 until currentList.size }

        return position ?: DEFAULT_SELECTED_POSITION
    }

    // Skip the update when the new list holds the same buildings as the current one
    override fun submitList(list: MutableList<BuildingEntity>?) {
        // containsAll depends on BuildingEntity equality and ignores order, so the same buildings
        // in a new order are not submitted; null always goes through.
        if (list == null || !list.containsAll(currentList) || !currentList.containsAll(list)) {
            super.submitList(list)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BuildingEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as MainSelectorBuildingViewHolder).let { viewHolder ->
            val item = getItem(position) as BuildingEntity
            if (defaultBuildingUuid != null && item.uuid == defaultBuildingUuid) {
                selectedPosition = position
                defaultBuildingUuid = null
            }
            // While a default uuid is still pending, rows that don't match it show as unselected.
            viewHolder.selectBuilding(selectedPosition == position && (defaultBuildingUuid == null || defaultBuildingUuid == item.uuid))

            viewHolder.itemView.setOnClickListener {
                if (viewHolder.itemView.context.hasConnection()) {
                    // The old row is refreshed first, then onClick runs, then the new row is
                    // refreshed, so both highlights update.
                    if (selectedPosition != viewHolder.layoutPosition) {
                        notifyItemChanged(selectedPosition)
                        onClick(item)
                        selectedPosition = viewHolder.layoutPosition
                        notifyItemChanged(selectedPosition)
                    }
                } else {
                    noConnectionClick()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainSelectorBuildingViewHolder {
        return MainSelectorBuildingViewHolder(
            binding = ItemBuildingMainSelectorV1Binding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider = fontsProvider
        )
    }
}
