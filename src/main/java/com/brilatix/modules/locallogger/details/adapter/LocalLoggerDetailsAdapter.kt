/*
 * Shows log entries as a tappable list, one row per entry, built by LocalLoggerDetailsViewHolder
 * with the font and color providers passed straight through. Row identity for list diffing comes
 * from ACCESS_SDK_DIFF, and each tap is handed to onItemClick before the whole list redraws.
 */
package com.brilatix.modules.locallogger.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemLocalLoggerDetailsBinding

class LocalLoggerDetailsAdapter(
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val onItemClick: (LocalLoggerDataEntity) -> Unit
) : BaseAdapter<LocalLoggerDataEntity>(ACCESS_SDK_DIFF) {

    companion object {

        /**
         * Two entries count as the same row when their sdkName matches, and that row is rebound
         * only when equals reports a difference.
         */
        val ACCESS_SDK_DIFF = object : DiffUtil.ItemCallback<LocalLoggerDataEntity>() {
            override fun areContentsTheSame(oldItem: LocalLoggerDataEntity, newItem: LocalLoggerDataEntity): Boolean {
                return oldItem.equals(newItem)
            }

            override fun areItemsTheSame(oldItem: LocalLoggerDataEntity, newItem: LocalLoggerDataEntity): Boolean {
                return oldItem.sdkName == newItem.sdkName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalLoggerDetailsViewHolder {
        val binding = ItemLocalLoggerDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocalLoggerDetailsViewHolder(binding, fontsProvider, colorsProvider)
    }

    /**
     * The base bind runs first so the row shows its data before the listener is attached.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<LocalLoggerDataEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.apply {
            // The listener is replaced on every bind and reads the item at the position passed to
            // this bind. It calls onItemClick, then notifyDataSetChanged rebinds every visible
            // row.
            setOnClickListener {
                val item = getItem(position)
                onItemClick(item)
                notifyDataSetChanged()
            }
        }
    }
}
