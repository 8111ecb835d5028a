/*
 * Shows feature flag entries as key and value pairs in a list. Each row is built with
 * HapticListViewHolder, binding is left to the base adapter, and list changes are diffed with
 * HAPTICS_DIFF.
 */
package com.brilatix.modules.locallogger.abtests.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.databinding.ItemAbTestsVariationBinding
import com.launchdarkly.sdk.LDValue

class AbTestsLoggerAdapter constructor(
    private val onClick: ((String) -> Unit)
) : BaseAdapter<Pair<String, LDValue>>(HAPTICS_DIFF) {

    override fun onBindViewHolder(holder: BaseViewHolder<Pair<String, LDValue>>, position: Int) {
        super.onBindViewHolder(holder, position)
        // At click time the listener reads the item at the bound position and passes only its key
        // to onClick, not the LDValue.
        holder.itemView.setOnClickListener {
            onClick.invoke(getItem(position).first)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HapticListViewHolder {
        val itemView = ItemAbTestsVariationBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return HapticListViewHolder(itemView)
    }

    companion object {
        /**
         * Both callbacks compare whole pairs, so a row counts as the same item only when its key
         * and value are both equal. A new value under an existing key is treated as a different
         * item.
         */
        private val HAPTICS_DIFF = object : DiffUtil.ItemCallback<Pair<String, LDValue>>() {
            override fun areItemsTheSame(
                oldItem: Pair<String, LDValue>,
                newItem: Pair<String, LDValue>
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Pair<String, LDValue>,
                newItem: Pair<String, LDValue>
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
