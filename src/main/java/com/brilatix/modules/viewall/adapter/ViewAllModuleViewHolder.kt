/*
 * Binds a TraitEntity to a view-all row whose title and icon colour come from the optional
 * iconColor, defaulting to black, with an optional background drawable on the image view. For the
 * "coretrust" flavor with isGecinaBuilding, a resource icon looked up by utilityName is shown in
 * partnerLogo. Any other case goes through setIcon, which renders the entity's icon and decides
 * whether partnerLogo is visible.
 */
package com.brilatix.modules.viewall.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable

import com.brilatix.BuildConfig
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemViewAllModuleBinding
import com.brilatix.entities.trait.TraitEntity

class ViewAllModuleViewHolder(
    private val binding: ItemViewAllModuleBinding,
    private val backgroundDrawable: Drawable? = null,
    private val iconColor: Int? = null,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false,
) : BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(item: TraitEntity) {
        with(binding) {
            title.text = item.text
            title.setTextColor(iconColor ?: Color.BLACK)
            // A null backgroundDrawable leaves whatever background the image view already has.
            backgroundDrawable?.let { image.background = backgroundDrawable }

            if ("coretrust".equals(BuildConfig.FLAVOR, ignoreCase = true) && isGecinaBuilding) {
                item.utilityName?.let {
                    gecinaIconsProvider.getIcon(it)?.let { id ->
                        partnerLogo.setImageResource(id)
                        partnerLogo.setVisible(true) ?: setIcon(item)
                    } ?: setIcon(item)
                } ?: setIcon(item)
            } else {
                setIcon(item)
            }

            applyToViews(fontsProvider.bodyFont, title, description)
        }
    }

    private fun setIcon(entity: TraitEntity) {
        val icon = entity.icon
        if(icon != null) {
            binding.partnerLogo.setImageDrawable(
                itemView.context.getFontsAwesomeIcon(icon, iconColor ?: Color.BLACK)
            )
        } else {
            binding.partnerLogo.setImageDrawable(null)
        }
        // Hidden only for a blank icon: a whitespace-only icon gives isBlank() true and hides the
        // view, while a null icon gives null != true, so the view stays visible with no drawable.
        binding.partnerLogo.setVisible(entity.icon?.isBlank() != true)
    }
}
