/*
 * Shared base for the category list adapters: it diffs CategoryDataEntity items with
 * CategoriesDiff and passes each bind to the holder's bindView. It also keeps the localized
 * strings that holders read through currentLocalizedStrings.
 */
package com.brilatix.modules.home.adapter.content.category

import androidx.recyclerview.widget.ListAdapter
import com.brilatix.entities.homecontent.CategoryDataEntity

abstract class BaseCategoriesAdapter<VH: BaseCategoriesViewHolder>(
    private var localizedStrings: Map<String, String>?
): ListAdapter<CategoryDataEntity, VH>(CategoriesDiff()) {

    /** Holders read the strings through this at each bind, so a later setLocalizedStrings reaches them. */
    protected val currentLocalizedStrings: () -> Map<String, String>? = { this.localizedStrings }

    fun setLocalizedStrings(localizedStrings: Map<String, String>?) {
        this.localizedStrings = localizedStrings
        // Setting strings submits no new list, so without this full rebind the visible rows would
        // keep their old text.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindView(getItem(position), position)
    }
}
