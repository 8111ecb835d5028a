/*
 * Fills one license row. The name view gets a formatted title built from the entry's project and
 * version, and is then styled with the body font and default text color from the injected
 * providers.
 */
package com.brilatix.modules.opensourcelicenses.adapter

import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemOpenSourceLisenseBinding
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity

class OpenSourceLicensesViewHolder (
    private val binding: ItemOpenSourceLisenseBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<OpenSourceLicenseEntity>(binding.root) {

    override fun bindView(item: OpenSourceLicenseEntity) {
        with(binding) {
            // The string resource receives project and version as its two format arguments, in
            // that order.
            name.text = `$InternalALPlugin`.getStringNoDefaultValue(itemView.context, R.string.open_source_item_title, item.project, item.version)
            fontsProvider.bodyFont.applyToViews(name)
            colorsProvider.defaultTextColor.setColorToViews(name)
        }
    }
}
