/*
 * Binds one filter chip: shows the category name in bold and makes the close button pass that
 * category back through onClick.
 */
package com.brilatix.modules.discover.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemDiscoverFilterBinding
import com.brilatix.entities.homecontent.CategoryDataEntity

class FilterItemViewHolder (
    val binding: ItemDiscoverFilterBinding,
    val onClick: (category: CategoryDataEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: Map<String, String>?
) : BaseViewHolder<CategoryDataEntity>(binding.root) {
    override fun bindView(item: CategoryDataEntity) {
        binding.apply {
            title.text = item.name
            // A null map or missing key leaves the close button without a content description.
            closeFilter.contentDescription = localizedStrings?.get("Discover_Screen_Clear_Filter")
            // Only the close button reacts to clicks. The listener captures this bind's item and
            // is replaced on every rebind.
            closeFilter.setOnClickListener { onClick(item) }
            fontsProvider.bodyBoldFont.applyToViews(title)
        }
    }
}
