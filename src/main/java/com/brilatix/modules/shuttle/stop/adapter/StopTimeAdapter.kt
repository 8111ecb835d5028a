/*
 * Supplies the rows of a stop's schedule list. Each CustomScheduleEntity gets an inflated
 * ItemStopTimeBinding row, handed to StopTimeViewHolder together with the shared fontsProvider.
 * The companion diff callback lets BaseAdapter work out which entries changed.
 */
package com.brilatix.modules.shuttle.stop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemStopTimeBinding
import com.brilatix.entities.shuttle.CustomScheduleEntity

class StopTimeAdapter(private val fontsProvider: FontsProvider) :
    BaseAdapter<CustomScheduleEntity>(STOP_TIME_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopTimeViewHolder {
        val binding = ItemStopTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StopTimeViewHolder(binding, fontsProvider)
    }

    companion object {
        private val STOP_TIME_DIFF = object : DiffUtil.ItemCallback<CustomScheduleEntity>() {
            override fun areItemsTheSame(oldItem: CustomScheduleEntity, newItem: CustomScheduleEntity): Boolean {
                // Rows are matched by time alone. Two entries with equal times count as the same
                // row, and only the content check below tells them apart.
                return oldItem.time == newItem.time
            }

            override fun areContentsTheSame(oldItem: CustomScheduleEntity, newItem: CustomScheduleEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
