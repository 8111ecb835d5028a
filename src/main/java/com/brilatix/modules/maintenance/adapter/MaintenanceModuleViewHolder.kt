/*
 * Fills one maintenance row from a trait entity. The image gets the primary color and a localized
 * accessibility label, the title shows the item text in the body font, and the logo shows a font
 * icon built from the item's icon.
 */
package com.brilatix.modules.maintenance.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.databinding.ItemMaintenanceModuleBinding
import com.brilatix.entities.trait.TraitEntity

class MaintenanceModuleViewHolder(
        val binding: ItemMaintenanceModuleBinding,
        private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: Map<String, String>?

) : BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(item: TraitEntity) {
        with(binding) {
            image.setBackgroundColor(primaryColor)
            image.contentDescription = localizedStrings?.get("Accessibility_under_maintenance_image")
            title.text = item.text
            // The logo is cleared when icon is null, so a recycled row never keeps the previous
            // item's icon.
            item.icon?.let {
                partnerLogo.setImageDrawable(itemView.context.getFontsAwesomeIcon(it, -1))
            } ?: partnerLogo.setImageDrawable(null)

            fontsProvider.bodyFont.applyToViews(title)
        }
    }
}
