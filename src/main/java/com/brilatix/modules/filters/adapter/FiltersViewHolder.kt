/*
 * Binds a category's name into a checkable title and switches its typeface with the checked state.
 * A checked title gets the bold body font and an unchecked one gets the regular body font. Each
 * falls back to bundled Roboto when the provider has none.
 */
package com.brilatix.modules.filters.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.brilatix.core.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemFilterBinding
import com.brilatix.entities.homecontent.CategoryDataEntity

class FiltersViewHolder(
    private val binding: ItemFilterBinding,
    private val fontsProvider: FontsProvider,
) : BaseViewHolder<CategoryDataEntity>(binding.root) {

    fun selectCategory(selected: Boolean) {
        // Checked state and font are set together so the two never disagree.
        binding.title.isChecked = selected
        updateTextFont(binding.title, selected)
    }

    fun updateTextFont(textView: TextView, isSelected: Boolean) {
        ResourcesCompat.getFont(binding.title.context, R.font.roboto_medium)
        if (isSelected) {
            applyToViews(
                fontsProvider.bodyBoldFont
                    ?: ResourcesCompat.getFont(binding.title.context, R.font.roboto_medium),
                textView
            )
        } else {
            applyToViews(
                fontsProvider.bodyFont
                    ?: ResourcesCompat.getFont(binding.title.context, R.font.roboto_regular),
                textView
            )
        }
    }

    override fun bindView(item: CategoryDataEntity) {
        binding.title.text = item.name
        // The font follows whatever checked state the view already holds, which may be left over
        // from an earlier item until selectCategory sets it.
        updateTextFont(binding.title, binding.title.isChecked)
    }
}
