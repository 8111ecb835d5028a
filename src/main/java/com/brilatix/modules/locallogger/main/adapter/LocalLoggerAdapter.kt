/*
 * Shows a list of plain strings in a RecyclerView. Each row gets a view holder built from the item
 * layout with the injected font and colour providers. A tap passes that row's string to the
 * supplied callback and then redraws the whole list. Rows are diffed by string equality, so two
 * equal strings count as one item.
 */
package com.brilatix.modules.locallogger.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemLocalLoggerBinding

class LocalLoggerAdapter(
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider,
        private val onItemClick: (String) -> Unit
) : BaseAdapter<String>(ACCESS_SDK_DIFF) {
    companion object {
        @JvmField
        val ACCESS_SDK_DIFF: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            // Identity and contents are both string equality, so a changed string is treated as a
            // removal plus an insertion, never as an in-place update.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalLoggerViewHolder =
            LocalLoggerViewHolder(ItemLocalLoggerBinding.inflate(LayoutInflater.from(parent.context), parent, false), fontsProvider, colorsProvider)

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            onItemClick(getItem(position))
            // Runs after the callback, so every visible row is rebound, including any state the
            // callback changed.
            notifyDataSetChanged()
        }
    }
}
