/*
 * Fills a build overview row with an entity's name and version. It then styles both text views
 * with the body font and the default text color.
 */
package com.brilatix.modules.locallogger.overview.adapter

import com.brilatix.core.entities.localogger.LocalLoggerOverviewEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemBuildOverviewBinding

class BuildOverviewViewHolder(
    val binding: ItemBuildOverviewBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<LocalLoggerOverviewEntity>(binding.root) {

    override fun bindView(item: LocalLoggerOverviewEntity) {
        binding.buildOverviewName.text = item.overviewName
        binding.buildOverviewVersion.text = item.overviewVersion

        // Styling is reapplied on each bind instead of once at creation, so it follows the
        // providers' values at bind time. Any text view added to this row must be listed here and
        // in the color call below.
        fontsProvider.bodyFont.applyToViews(
            binding.buildOverviewName, binding.buildOverviewVersion
        )

        colorsProvider.defaultTextColor.setColorToViews(
            binding.buildOverviewName, binding.buildOverviewVersion
        )
    }
}
