/*
 * Binds a TraitEntity to a grid tile by setting the title text and colour, an accessibility
 * description, an optional background on the image view, and an icon. The icon comes either from a
 * provider drawable resource or from a font icon built from entity.icon. It does not resize views,
 * and the title colour depends on the theme flags passed in.
 */
package com.brilatix.modules.home.adapter.utilitybuttons

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemHomeModuleGridBinding
import com.brilatix.entities.trait.TraitEntity

class HomeModuleViewHolderGrid(
    private val binding: ItemHomeModuleGridBinding,
    private val backgroundDrawable: Drawable? = null,
    private val iconColor: Int,
    private val textColor: Int,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: () -> Boolean = { false },
    private val localizedStrings: Map<String, String>?,
    private val isUtilityButtonWhite: Boolean,
    private val isAdminControlledTheme: Boolean
) : BaseViewHolder<TraitEntity>(binding.root) {

    // Follows the same visibility rule as the circle holder. A null icon leaves the view visible
    // but empty, a blank string hides it, and any other text shows it.
    private fun setGridIcon(entity: TraitEntity) {
        entity.icon?.let {
            binding.icon.setImageDrawable(itemView.context.getFontsAwesomeIcon(it, iconColor))
        } ?: binding.icon.setImageDrawable(null)

        binding.icon.setVisible(entity.icon?.isBlank() != true)
    }

    override fun bindView(item: TraitEntity) {
        binding.title.text = item.text
        // This local shadows the textColor property. For example, isAdminControlledTheme false
        // with isUtilityButtonWhite true gives black, while isAdminControlledTheme true gives the
        // configured textColor whatever the other flag is.
        val textColor = if (!isAdminControlledTheme && isUtilityButtonWhite) Color.BLACK else textColor
        binding.title.setTextColor(textColor)

        binding.parentLayout.contentDescription = `$InternalALPlugin`.getStringNoDefaultValue(
            itemView.context,
            R.string.button_format,
            item.text,
            localizedStrings?.get("user_interface_button")
        )

        // Assigned only when non-null, so a recycled image view otherwise keeps its existing
        // background.
        backgroundDrawable?.let { binding.image.background = it }

        // The provider icon is used only when utilityName and a provider resource both exist, and
        // otherwise setGridIcon applies.
        if ("coretrust".equals("youfirstbureau", ignoreCase = false) && isGecinaBuilding()) {
            item.utilityName?.let {
                gecinaIconsProvider.getIcon(it)?.let { iconDrawRes ->
                    binding.icon.setImageResource(iconDrawRes)
                    binding.icon.setVisible(true) ?: setGridIcon(item)
                } ?: setGridIcon(item)
            } ?: setGridIcon(item)
        } else setGridIcon(item)

        fontsProvider.bodyFont.applyToViews(binding.title)

    }
}
