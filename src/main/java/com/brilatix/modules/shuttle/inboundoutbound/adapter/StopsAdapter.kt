/*
 * Shows an ordered list of stops in a RecyclerView. Rows are built as StopsViewHolder, and each
 * one shares the localized strings, fonts and colors passed in here. After the base adapter's
 * binding, this adapter adds a click callback and flags for the first and last rows. STOPS_DIFF
 * lets list updates match stops by id.
 */
package com.brilatix.modules.shuttle.inboundoutbound.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemStopBinding
import com.brilatix.entities.shuttle.StopEntity

@StabilityInferred(parameters = 0)
class StopsAdapter(
    private val onClick: (StopEntity) -> Unit,
    private val noConnectionClick: () -> Unit,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<StopEntity>(STOPS_DIFF) {

    /**
     * The base binding runs first. The listener then captures this position's stop, and the first
     * and last flags hide the top connector on the first row and the bottom connector on the last.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<StopEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position) as StopEntity
        val stopItem = holder as StopsViewHolder
        stopItem.itemView.setOnClickListener { onClick.invoke(item) }
        stopItem.isFirstStop(position == 0)
        // With 3 stops, itemCount is 3, so only position 2 is last. A single stop is both first
        // and last and shows neither line.
        stopItem.isLastStop(position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopsViewHolder {
        return StopsViewHolder(
            ItemStopBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            localizedStrings,
            fontsProvider,
            colorsProvider
        )
    }

    companion object {
        @JvmField
        val STOPS_DIFF: DiffUtil.ItemCallback<StopEntity> = object : DiffUtil.ItemCallback<StopEntity>() {

            override fun areContentsTheSame(oldItem: StopEntity, newItem: StopEntity) = oldItem == newItem

            // Stops with the same id count as one item, so an edited stop is updated in place
            // rather than removed and reinserted. areContentsTheSame then uses full equality to
            // decide whether the row needs rebinding.
            override fun areItemsTheSame(oldItem: StopEntity, newItem: StopEntity) = oldItem.id == newItem.id
        }
    }
}
