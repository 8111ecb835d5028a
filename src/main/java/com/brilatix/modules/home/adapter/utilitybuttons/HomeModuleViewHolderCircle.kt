/*
 * Binds a TraitEntity to a circular tile by setting the title text and colour, an accessibility
 * description, an optional background on the image view, and an icon. The icon comes either from a
 * provider drawable resource or from a font icon built from entity.icon. Unlike the default tile
 * holder, it never resizes views.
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
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemHomeModuleCicleBinding
import com.brilatix.entities.trait.TraitEntity

class HomeModuleViewHolderCircle(
    private val binding: ItemHomeModuleCicleBinding,
    private val backgroundDrawable: Drawable? = null,
    private val iconColor: Int,
    private val textColor: Int,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: () -> Boolean = { false },
    private val localizedStrings: Map<String, String>?,
    isUtilityButtonWhite: Boolean,
    private val isAdminControlledTheme: Boolean
) : BaseViewHolder<TraitEntity>(binding.root) {

    // Visibility follows entity.icon. For null, isBlank gives null and null != true is true, so
    // the view stays visible with its drawable cleared. For "" it is hidden, and for "x" it is
    // visible.
    private fun setCircleIcon(entity: TraitEntity) {

        entity.icon?.let {
            binding.icon.setImageDrawable(itemView.context.getFontsAwesomeIcon(it, iconColor))
        } ?: binding.icon.setImageDrawable(null)

        binding.icon.setVisible(entity.icon?.isBlank() != true)
    }

    override fun bindView(item: TraitEntity) {
        binding.title.text = item.text
        binding.title.setTextColor(
            resolveIfOrElse(
                isAdminControlledTheme,
                { textColor },
                { Color.BLACK }
            )
        )


        binding.parentLayout.contentDescription = `$InternalALPlugin`.getStringNoDefaultValue(
            itemView.context,
            R.string.button_format,
            item.text,
            localizedStrings?.get("user_interface_button")
        )

        // The background is set only when the drawable is non-null, so otherwise the image view
        // keeps whatever background it already has.
        backgroundDrawable?.let { binding.image.background = it }

        // The provider resource is used only when both utilityName and a provider icon exist. A
        // null at either step falls back to setCircleIcon.
        if ("coretrust".equals("youfirstbureau", ignoreCase = false) && isGecinaBuilding()) {
            item.utilityName?.let {
                gecinaIconsProvider.getIcon(it)?.let { iconDrawRes ->
                    binding.icon.setImageResource(iconDrawRes)
                    binding.icon.setVisible(true) ?: setCircleIcon(item)
                } ?: setCircleIcon(item)
            } ?: setCircleIcon(item)
        } else setCircleIcon(item)



        fontsProvider.bodyFont.applyToViews(binding.title)

    }
}
