/*
 * Shows buildings in a list sorted case-insensitively by display name, or by name when the display
 * name is empty, and highlights one selected row. The selection comes either from a uuid passed to
 * setDefaultBuilding or from a tap on a row. A uuid that cannot be matched yet is kept in
 * defaultBuildingUuid until onBindViewHolder binds that building and turns it into
 * selectedPosition. Taps change the selection only when the device has a connection; otherwise
 * noConnectionClick runs. The diff callback treats rows with the same uuid as the same building.
 */
package com.brilatix.modules.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.databinding.ItemBuildingMainSelectorV2Binding

class MainSelectorBuildingAdapterV2(
        private val onClick: (BuildingEntity) -> Unit,
        private val noConnectionClick: () -> Unit,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider
) : MainSelectorBuildingAdapter(BUILDING_DIFF) {

    /**
     * Adapter position of the highlighted row in the sorted list; -1 means nothing has been chosen
     * yet.
     */
    private var selectedPosition: Int = -1
    /**
     * A pending default building; it is cleared once its row is bound, so later binds do not
     * select it again.
     */
    private var defaultBuildingUuid: String? = null

    /**
     * The id comes from the building's uuid, not its position, so it stays with the building when
     * the sorted order shifts.
     */
    override fun getItemId(position: Int): Long = getItem(position).uuid.hashCode().toLong()

    override fun getSelectedBuildingPosition(): Int {
        // An explicit selection wins, then the index of the pending uuid, then -1. Any result
        // outside the list falls back to 0. For example, selectedPosition -1 with no pending uuid
        // gives 0, and a stale 5 in a list of 3 also gives 0.
        val selectedBuildingPosition = selectedPosition.takeIf {
            it >= 0
        } ?: currentList?.takeIf { defaultBuildingUuid != null }?.indexOfFirst { it.uuid == defaultBuildingUuid } ?: -1

        return selectedBuildingPosition.takeIf { it >= 0 && it < currentList.size } ?: 0
    }

    override fun setDefaultBuilding(defaultBuildingUuid: String?) {
        // The old position is captured before it is overwritten, so both the old row and the new
        // row get redrawn.
        val selectedButtonPosition = selectedPosition
        val position = currentList?.indexOfFirst { it.uuid == defaultBuildingUuid } ?: -1
        this.defaultBuildingUuid = defaultBuildingUuid
        // When the uuid is not in the current list, the selection is left unchanged and only the
        // pending uuid is stored for a later bind.
        if (position > -1) {
            selectedPosition = position
            notifyItemChanged(position)
        }
        if (selectedButtonPosition > -1) {
            notifyItemChanged(selectedButtonPosition)
        }
    }

    override fun submitList(list: List<BuildingEntity>?) {
        // Null keys sort first. A building with an empty display name and the name "Alpha" sorts
        // before one displayed as "beta".
        super.submitList(list?.sortedBy { building ->
            building.displayName?.takeIf { it.isNotEmpty() }?.lowercase() ?: building.name?.lowercase()
        })
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BuildingEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item: BuildingEntity = getItem(position)

        (holder as BuildingsViewHolder).let {
            // The pending default becomes the selection only when its row is actually bound.
            defaultBuildingUuid?.let { uuid ->
                if (item.uuid == uuid) {
                    selectedPosition = position
                    defaultBuildingUuid = null
                }
            }

            // The last row gets a full bottom padding and the others get half. A one-item list
            // hits the position 0 branch, so its single row keeps half padding at the bottom.
            when (position) {
                0 -> holder.itemView.updatePaddingRelative(
                        top = it.itemView.context.resources.getDimensionPixelSize(R.dimen.default_half_padding),
                        bottom = it.itemView.context.resources.getDimensionPixelSize(R.dimen.default_half_padding)
                )
                itemCount - 1 -> holder.itemView.updatePaddingRelative(
                        top = it.itemView.context.resources.getDimensionPixelSize(R.dimen.default_half_padding),
                        bottom = it.itemView.context.resources.getDimensionPixelSize(R.dimen.default_padding)
                )
                else -> holder.itemView.updatePaddingRelative(
                        top = it.itemView.context.resources.getDimensionPixelSize(R.dimen.default_half_padding),
                        bottom = it.itemView.context.resources.getDimensionPixelSize(R.dimen.default_half_padding)
                )
            }

            holder.setDefaultBuilding(selectedPosition == position)
            // The listener is replaced on every bind, so it always captures the item bound to this
            // holder.
            holder.itemView.setOnClickListener {
                if (it.context.hasConnection()) {
                    (holder as BuildingsViewHolder).let { selectedHolder ->
                        if (selectedPosition != selectedHolder.layoutPosition) {
                            notifyItemChanged(selectedPosition)
                            onClick.invoke(item)
                            selectedPosition = selectedHolder.layoutPosition
                            notifyItemChanged(selectedPosition)
                        }
                    }
                } else {
                    noConnectionClick.invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingsViewHolder =
            BuildingsViewHolder(
                    binding = ItemBuildingMainSelectorV2Binding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false),
                    fontsProvider = fontsProvider,
                    colorsProvider = colorsProvider
            )

    companion object {
        // Items match by uuid, and their contents match by the entity's equals.
        private val BUILDING_DIFF: DiffUtil.ItemCallback<BuildingEntity> = object : DiffUtil.ItemCallback<BuildingEntity>() {
            override fun areItemsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean = oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean = oldItem == newItem
        }
    }
}
