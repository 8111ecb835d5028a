/*
 * Binds a TraitEntity to one row of the view-all list: the title text, an icon in partnerLogo, and
 * the title's font and colour. The special styling applies only when BuildConfig.FLAVOR equals
 * "coretrust" ignoring case and isGecinaBuilding is true. In that case the icon is a resource
 * looked up by utilityName in gecinaIconsProvider and tinted navy, and setIcon draws the entity's
 * own icon if that lookup fails. In every other case setIcon draws the entity's icon in black and
 * the title uses colorsProvider.defaultTextColor.
 */
package com.brilatix.modules.viewall.adapter

import android.graphics.Color

import com.brilatix.BuildConfig
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemViewAllModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

class ViewAllModuleV1ViewHolder(
    val binding: ItemViewAllModuleV1Binding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) : BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(item: TraitEntity) {
        with(binding) {
            title.text = item.text
            // A null utilityName and a provider miss for it both fall through to setIcon; inside
            // this branch the flag passed there always evaluates to true.
            if ("coretrust".equals(BuildConfig.FLAVOR, ignoreCase = true) && isGecinaBuilding) {
                item.utilityName?.let {
                    gecinaIconsProvider.getIcon(it)?.let { id ->
                        partnerLogo.setImageResource(id)
                        partnerLogo.setColorFilter(itemView.context.getColor(R.color.gecina_navy_background))
                    } ?: setIcon(
                        item,
                        "coretrust".equals(BuildConfig.FLAVOR, ignoreCase = true) && isGecinaBuilding
                    )
                } ?: setIcon(
                    item,
                    "coretrust".equals(BuildConfig.FLAVOR, ignoreCase = true) && isGecinaBuilding
                )
            } else {
                // Reached only when the condition above is false, so this argument always
                // evaluates to false and the icon is drawn black.
                setIcon(item, "coretrust".equals(BuildConfig.FLAVOR, ignoreCase = true) && isGecinaBuilding)
            }
            applyToViews(fontsProvider.bodyFont, title)
            // Same condition as the icon branch, so in that case the title and the icon share the
            // navy colour.
            if ("coretrust".equals(BuildConfig.FLAVOR, ignoreCase = true) && isGecinaBuilding) {
                title.setTextColor(itemView.context.getColor(R.color.gecina_navy_background))
            } else {
                setColorToViews(colorsProvider.defaultTextColor, title)
            }
        }
    }

    /**
     * Clears partnerLogo when icon is null, so it never shows a previously bound item's icon.
     */
    private fun setIcon(entity: TraitEntity, useNavyColor: Boolean) {
        entity.icon?.let {
            val drawable = itemView.context.getFontsAwesomeIcon(it, if (useNavyColor) {
                itemView.context.getColor(R.color.gecina_navy_background)
            } else {
                Color.BLACK
            })
            binding.partnerLogo.setImageDrawable(drawable)
        } ?: binding.partnerLogo.setImageDrawable(null)
    }
}
