/*
 * Fills one preference row with the title, description and switch state, then applies the body
 * font and the default text color to both labels. The adapter uses the public binding to attach
 * the switch listener after this runs.
 */
package com.brilatix.modules.preferences.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemPreferencesBinding
import com.brilatix.entities.preferences.PreferencesEntity

class PreferencesViewHolder(
    val binding: ItemPreferencesBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<PreferencesEntity>(binding.root) {

    override fun bindView(item: PreferencesEntity) {

        with(binding) {
            title.text = item.title
            text.text = item.description
            // A null isEnabled shows the switch as off.
            selector.isChecked = item.isEnabled ?: false

            applyToViews(
                fontsProvider.bodyRegularFont,
                title,
                text
            )

            setColorToViews(colorsProvider.defaultTextColor, title, text)
        }
    }
}
