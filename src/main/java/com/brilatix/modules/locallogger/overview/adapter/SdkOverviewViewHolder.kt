/*
 * Shows an SDK entry's name, origin and version in one row. All three text views get the body font
 * and the default text color.
 */
package com.brilatix.modules.locallogger.overview.adapter

import com.brilatix.core.entities.localogger.LocalLoggerOverviewEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemSdkOverviewBinding

class SdkOverviewViewHolder(
    val binding: ItemSdkOverviewBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<LocalLoggerOverviewEntity>(binding.root) {

    override fun bindView(item: LocalLoggerOverviewEntity) {
        // Every field is set on each bind, so a recycled row shows only the current item's text.
        binding.overviewName.text = item.overviewName
        binding.overviewOrigin.text = item.overviewOrigin
        binding.overviewVersion.text = item.overviewVersion

        // The font call and the color call take the same three views. A text view added to the
        // layout must be added to both calls.
        fontsProvider.bodyFont.applyToViews(
            binding.overviewName, binding.overviewOrigin, binding.overviewVersion
        )

        colorsProvider.defaultTextColor.setColorToViews(
            binding.overviewName, binding.overviewOrigin, binding.overviewVersion
        )
    }
}
