/*
 * Binds a TraitEntity to a module tile by setting its title text, colour and body font, an
 * accessibility description, the shared background drawable, and an icon with the matching tile
 * sizing. bindView picks one of two branches. That branch decides where the icon comes from (a
 * provider drawable resource or a font icon built from entity.icon), and sets the icon size, the
 * title's top margin and the tile's width and height. The size helpers rewrite layout params and
 * request a layout on every bind, so sizes left on a recycled view by an earlier item are
 * replaced.
 */
package com.brilatix.modules.home.adapter.utilitybuttons

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.databinding.ItemHomeModuleBinding
import com.brilatix.entities.trait.TraitEntity

class HomeModuleViewHolder(
    val binding: ItemHomeModuleBinding,
    private val backgroundDrawable: Drawable?,
    private val iconColor: Int,
    private val textColor: Int,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: () -> Boolean = { false },
    private val localizedStrings: Map<String, String>?,
    isUtilityButtonWhite: Boolean,
    isAdminControlledTheme: Boolean
) : BaseViewHolder<TraitEntity>(binding.root) {

    // Resets the icon to logo_size_v1 first, so the larger provider-icon size from an earlier bind
    // does not stay on a recycled view. A null icon clears the drawable instead of leaving the
    // previous item's image.
    private fun setIcon(entity: TraitEntity) {
        setIconSize(R.dimen.logo_size_v1)
        entity.icon?.let {
            binding.partnerLogo.setImageDrawable(itemView.context.getFontsAwesomeIcon(it, iconColor))
        } ?: binding.partnerLogo.setImageDrawable(null)
    }

    // getDimension returns pixels as a float and toInt truncates them. Reassigning layoutParams
    // and calling requestLayout makes the new size take effect. The cast assumes partnerLogo sits
    // in a ConstraintLayout and throws ClassCastException otherwise.
    private fun setIconSize(dimension: Int) {
        val layoutParams = binding.partnerLogo.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = itemView.resources.getDimension(dimension).toInt()
        layoutParams.height = itemView.resources.getDimension(dimension).toInt()
        binding.partnerLogo.layoutParams = layoutParams
        binding.partnerLogo.requestLayout()
    }

    // Takes height first and then width, which is the reverse of the order it assigns them in. No
    // cast is needed because only width and height change.
    private fun setParentSize(height: Int, width: Int) {
        val layoutParams = binding.parentLayout.layoutParams
        layoutParams.width = itemView.resources.getDimension(width).toInt()
        layoutParams.height = itemView.resources.getDimension(height).toInt()
        binding.parentLayout.layoutParams = layoutParams
        binding.parentLayout.requestLayout()
    }

    // Only the top margin changes, and the title's other margins keep their layout values.
    private fun setTitleMargin(dimension: Int) {
        val layoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = itemView.resources.getDimension(dimension).toInt()
        binding.title.layoutParams = layoutParams
        binding.title.requestLayout()
    }

    override fun bindView(item: TraitEntity) {
        binding.title.text = item.text
        binding.title.setTextColor(textColor)

        // Fills the button_format string with the item text and the localized
        // "user_interface_button" label. If the map is null or has no such key, null is passed in
        // its place.
        binding.parentLayout.contentDescription = `$InternalALPlugin`.getStringNoDefaultValue(
            itemView.context,
            R.string.button_format,
            item.text,
            localizedStrings?.get("user_interface_button")
        )

        // Assigned even when the drawable is null, which clears any background on the tile.
        binding.parentLayout.background = backgroundDrawable

        // On this branch, a provider icon found for utilityName gets the larger logo size and
        // module_text_margin_v1. A missing utilityName or provider icon falls back to the font
        // icon with the default margin for this branch.
        if ("coretrust".equals("youfirstbureau", ignoreCase = false) && isGecinaBuilding()) {
            item.utilityName?.let {
                val iconDrawRes = gecinaIconsProvider.getIcon(it)
                if (iconDrawRes != null) {
                    setIconSize(R.dimen.logo_size_gecina)
                    binding.partnerLogo.setImageResource(iconDrawRes)
                    setTitleMargin(R.dimen.module_text_margin_v1)
                } else {
                    setIcon(item)
                    setTitleMargin(R.dimen.module_text_margin_default_gecina_v1)
                }
            } ?: run {
                setIcon(item)
                setTitleMargin(R.dimen.module_text_margin_default_gecina_v1)
            }
            // Both sub-paths above share these tile dimensions.
            setParentSize(R.dimen.module_tile_height_gecina_v1, R.dimen.module_tile_width_gecina_v1)
        } else {
            setIcon(item)
            setParentSize(R.dimen.module_tile_height_v1, R.dimen.module_tile_width_v1)
        }

        // If bodyFont is null, the title keeps its current typeface.
        fontsProvider.bodyFont?.apply {
            binding.title.applyTypeface(this)
        }
    }
}
