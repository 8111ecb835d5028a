/*
 * Shows farms in a list with one highlighted row. selectedPosition starts at -1, so no row is
 * highlighted until setDefaultFarmPosition or a click sets it. Each bind marks the holder as
 * selected when its position matches. Rows are diffed by description, so two farms with the same
 * description count as the same item.
 */
package com.brilatix.modules.farms.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.databinding.ItemFarmBinding
import com.brilatix.entities.farm.FarmEntity

class FarmListAdapter(private val onClick: (selectedPosition: Int) -> Unit) :
    BaseAdapter<FarmEntity>(FARM_DIFF) {

    private var selectedPosition = -1

    companion object {
        private val FARM_DIFF = object : DiffUtil.ItemCallback<FarmEntity>() {
            override fun areItemsTheSame(oldItem: FarmEntity, newItem: FarmEntity): Boolean =
                oldItem.description == newItem.description

            override fun areContentsTheSame(oldItem: FarmEntity, newItem: FarmEntity): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FarmListViewHolder = FarmListViewHolder(
        binding = ItemFarmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * This only stores the position and triggers no redraw, so call it before the rows are bound.
     */
    fun setDefaultFarmPosition(defaultFarmPosition: Int) {
        selectedPosition = defaultFarmPosition
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<FarmEntity>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.apply {
            val farmListViewHolder = (this as FarmListViewHolder)
            farmListViewHolder.setSelectedFarm(selectedPosition == position)
            itemView.setOnClickListener {
                // The old row is redrawn first to clear its highlight, and the new row is redrawn
                // after the update. For example, moving from row 2 to row 5 rebinds row 2
                // unhighlighted and row 5 highlighted.
                notifyItemChanged(selectedPosition)
                // layoutPosition is read at click time, not captured at bind time, so it stays
                // correct if rows have moved since binding.
                selectedPosition = farmListViewHolder.layoutPosition
                onClick(selectedPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }
}
