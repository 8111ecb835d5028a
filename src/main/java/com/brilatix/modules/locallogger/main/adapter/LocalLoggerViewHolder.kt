/*
 * Binds one string to a row's name label and styles that label with the body font and the default
 * text colour from the injected providers.
 */
package com.brilatix.modules.locallogger.main.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemLocalLoggerBinding

class LocalLoggerViewHolder(val binding: ItemLocalLoggerBinding,
                            private val fontsProvider: FontsProvider,
                            private val colorsProvider: ColorsProvider) : BaseViewHolder<String>(binding.root) {
    override fun bindView(item: String) {
        with(binding) {
            accessSdkName.text = item

            // Font and colour are set again on every bind, so a recycled row never keeps styling
            // from an earlier use.
            fontsProvider.bodyFont.applyToViews(accessSdkName)
            colorsProvider.getDefaultTextColor().setColorToViews(accessSdkName)
        }
    }
}
