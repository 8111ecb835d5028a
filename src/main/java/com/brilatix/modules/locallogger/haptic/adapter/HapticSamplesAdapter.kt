/*
 * Shows haptic effect entries as rows inflated from the sample item binding and passes the tapped
 * row's effect to the onClick callback. Row changes are computed with the DiffUtil callback given
 * to BaseAdapter.
 */
package com.brilatix.modules.locallogger.haptic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.databinding.ItemHapticFeedbackSampleBinding

class HapticSamplesAdapter(private val onClick: (HapticFeedbackEffects) -> Unit) :
    BaseAdapter<HapticFeedbackEffects>(HAPTICS_DIFF) {

    companion object {
        /**
         * Both checks compare by enum equality. An enum constant's properties never change, so an
         * item that is the same entry also has unchanged content.
         */
        private val HAPTICS_DIFF = object : DiffUtil.ItemCallback<HapticFeedbackEffects>() {
            override fun areItemsTheSame(
                oldItem: HapticFeedbackEffects,
                newItem: HapticFeedbackEffects
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: HapticFeedbackEffects,
                newItem: HapticFeedbackEffects
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HapticFeedbackEffects>, position: Int) {
        super.onBindViewHolder(holder, position)

        (holder as HapticListViewHolder).itemView.setOnClickListener {
            onClick(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HapticListViewHolder {
        return HapticListViewHolder(
            ItemHapticFeedbackSampleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
