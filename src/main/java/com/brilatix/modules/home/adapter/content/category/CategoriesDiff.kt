package com.brilatix.modules.home.adapter.content.category

import androidx.recyclerview.widget.DiffUtil
import com.brilatix.entities.homecontent.CategoryDataEntity

/**
 * A category row keeps its place while its uuid stays; it rebinds when any field changed.
 */
class CategoriesDiff : DiffUtil.ItemCallback<CategoryDataEntity>() {
    override fun areItemsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity): Boolean =
        oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity): Boolean =
        oldItem == newItem
}
