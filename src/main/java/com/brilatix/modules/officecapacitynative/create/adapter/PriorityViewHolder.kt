/*
 * Renders one priority row: name and description text plus a radio button whose checked state and
 * tint the adapter drives. bindView resets the row to the non-validation tint, and the adapter can
 * call setColors(true) for the error tint, so whichever setColors call runs last decides the
 * colour.
 */
package com.brilatix.modules.officecapacitynative.create.adapter

import android.content.res.ColorStateList
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemOfficeCapacityPriorityBinding
import com.brilatix.entities.officecapacity.OfficePriorityEntity

class PriorityViewHolder(
    private val binding: ItemOfficeCapacityPriorityBinding,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) :
    BaseViewHolder<OfficePriorityEntity>(binding.root) {

    fun selectPriority(isSelected: Boolean) {
        binding.radioButton.isChecked = isSelected
    }

    /**
     * ColorStateList takes the first state set that matches, so the negated state_checked entry
     * covers an unchecked button and the second entry gives a checked button primaryColor.
     */
    fun setColors(validationMode: Boolean) {
        // Unchecked tint switches to the error color while validation is active
        binding.radioButton.buttonTintList =
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    validationMode.getIfOrElse(
                        binding.radioButton.context.getColor(R.color.admin_pink),
                        binding.radioButton.context.getColor(R.color.bottom_nav_menu_inactive)
                    ),
                    primaryColor
                )
            )

        // Fonts and title colour are applied here too, so calling setColors alone fully restyles
        // the row.
        fontsProvider.bodyFont.applyToViews(binding.description)

        fontsProvider.bodyLightFont.applyToViews(binding.title)

        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    override fun bindView(item: OfficePriorityEntity) {
        with(binding) {
            title.text = item.name
            description.text = item.description

            // Every bind starts in non-validation colours, so a reused view does not keep an
            // earlier error tint.
            setColors(false)

            fontsProvider.bodyFont.applyToViews(description)

            fontsProvider.bodyLightFont.applyToViews(title)

            colorsProvider.defaultTextColor.setColorToViews(title)
        }
    }
}
