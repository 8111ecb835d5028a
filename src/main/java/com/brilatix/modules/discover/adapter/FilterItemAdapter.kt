/*
 * Lists discover filter categories in a RecyclerView, diffing them by name. Each row becomes a
 * FilterItemViewHolder that receives onClick, the fonts provider and the localized strings, so its
 * close button can report its own category.
 */
package com.brilatix.modules.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemDiscoverFilterBinding
import com.brilatix.entities.homecontent.CategoryDataEntity

class FilterItemAdapter(
    val onClick: (category: CategoryDataEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: Map<String, String>?
) : BaseAdapter<CategoryDataEntity>(CATEGORY_DIFF) {

    companion object {
        private val CATEGORY_DIFF = object : DiffUtil.ItemCallback<CategoryDataEntity>() {
            // Name is the identity, so the diff treats two categories with the same name as one
            // item.
            override fun areItemsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity): Boolean = oldItem.name == newItem.name
            override fun areContentsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val binding = ItemDiscoverFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterItemViewHolder(binding, onClick, fontsProvider, localizedStrings)
    }
}
