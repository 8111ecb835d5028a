/*
 * Shows buildings as list rows and marks one row as the selected default building. A tap on a row
 * selects it through setDefaultBuilding and then passes the building to onClick, or calls
 * noConnectionClick when the device is offline. The selection is kept as a list position. A uuid
 * not yet in the list waits in defaultBuildingUuid until its row is bound.
 */
package com.brilatix.modules.buildings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.databinding.ItemBuildingV2Binding

class BuildingsV2Adapter(private val onClick: (building: BuildingEntity) -> Unit,
                         private val noConnectionClick: () -> Unit,
                         val fontsProvider: FontsProvider,
                         val colorsProvider: ColorsProvider) : BaseAdapter<BuildingEntity>(
        BUILDING_DIFF
) {

    companion object {
        /**
         * Rows count as the same building when their uuids match, and they are redrawn when equals
         * reports any change.
         */
        val BUILDING_DIFF = object : DiffUtil.ItemCallback<BuildingEntity>() {
            override fun areItemsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Uuid waiting to become the selection; onBindViewHolder turns it into selectedPosition and
     * then clears it.
     */
    var defaultBuildingUuid: String? = null
    /**
     * Adapter position of the marked row, or -1 while no row is marked.
     */
    var selectedPosition: Int = -1

    override fun getItemId(position: Int): Long {
        // A null uuid gives an id of 0.
        return getItem(position).uuid?.hashCode()?.toLong() ?: 0
    }

    /**
     * Both the new row and the old row are rebound so that the mark moves. For example, if row 2
     * was selected and the uuid is at row 5, selectedPosition becomes 5 and rows 5 and 2 are
     * redrawn. A uuid that is not in the list stays pending in defaultBuildingUuid.
     */
    fun setDefaultBuilding(buildingUuid: String?) {
        val oldPosition = selectedPosition
        val position = currentList?.indexOfFirst { it.uuid == buildingUuid } ?: -1

        defaultBuildingUuid = buildingUuid
        if (position > -1) {
            selectedPosition = position
            notifyItemChanged(position)
        }
        if (oldPosition > -1) {
            notifyItemChanged(oldPosition)
        }
    }

    /**
     * The building marked in the list, or null while none is.
     */
    fun getSelected(): BuildingEntity? = currentList.getOrNull(selectedPosition)

    override fun onBindViewHolder(holder: BaseViewHolder<BuildingEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val entity = getItem(position)
        // The cast holds because onCreateViewHolder only ever creates BuildingsViewHolder.
        val buildingsViewHolder = holder as BuildingsViewHolder
        // A pending default building becomes the selected one once it is bound
        val uuid = defaultBuildingUuid
        if (uuid != null && entity.uuid == uuid) {
            selectedPosition = position
            defaultBuildingUuid = null
        }

        buildingsViewHolder.setDefaultBuilding(selectedPosition == position)

        buildingsViewHolder.itemView.setOnClickListener {
            // Without a connection, the selection stays as it was and onClick is not called.
            if (buildingsViewHolder.itemView.context.hasConnection()) {
                setDefaultBuilding(entity.uuid)
                onClick(entity)
            } else {
                noConnectionClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BuildingsViewHolder(
                ItemBuildingV2Binding.inflate(layoutInflater, parent, false),
                fontsProvider,
                colorsProvider
        )
    }
}
