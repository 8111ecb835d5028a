package com.brilatix.modules.locallogger.haptic.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.databinding.ItemHapticFeedbackSampleBinding

/**
 * One haptic sample row: the effect's name and what it is for.
 */
class HapticListViewHolder(
    private val binding: ItemHapticFeedbackSampleBinding
) : BaseViewHolder<HapticFeedbackEffects>(binding.root) {

    override fun bindView(item: HapticFeedbackEffects) {
        with(binding) {
            hapticSampleTitle.text = item.type
            hapticSampleDescription.text = item.description
        }
    }
}
