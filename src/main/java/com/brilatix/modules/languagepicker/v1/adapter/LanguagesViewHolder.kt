/*
 * Renders one language row. bindView fills the title from the localized strings map and styles it
 * with the provided body font and default text color. setDefaultLanguage, called by the adapter on
 * every bind, toggles the arrow that marks the chosen row.
 */
package com.brilatix.modules.languagepicker.v1.adapter

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemLanguageBinding

class LanguagesViewHolder(
    private val binding: ItemLanguageBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val localizedStrings: Map<String, String>?
) : BaseViewHolder<Language>(binding.root) {

    fun setDefaultLanguage(isDefault: Boolean) {
        binding.arrow.setVisible(isDefault)
    }

    override fun bindView(item: Language) {
        binding.apply {
            // With a null map or a missing key, the title text is set to null and the title shows
            // empty.
            title.text = localizedStrings?.get(item.localizedStringKey)

            // The font is applied only when the provider has one; otherwise the title keeps its
            // current typeface.
            fontsProvider.bodyRegularFont?.let {
                it.applyToViews(title)
            }
            colorsProvider.defaultTextColor.setColorToViews(title)
        }
    }
}
