/*
 * Lists categories for single choice. DiffUtil matches items by uuid, and the adapter keeps the
 * chosen row in selectedPosition. Every bind restores the highlight from selectedPosition. A click
 * reports the item, rebinds the previous row and highlights the tapped row at once.
 * selectedCategory exposes the current choice.
 */
package com.brilatix.modules.communityforumpost.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityCreatePostCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity

class CommunityCreatePostCategoryAdapter(
        private val onClick: (item: CommunityForumCategoryEntity) -> Unit,
        private val primaryColor: Int,
        private val fontsProvider: FontsProvider
) : BaseAdapter<CommunityForumCategoryEntity>(CATEGORY_DIFF) {

    override fun getItemId(position: Int): Long {
        // Ids come from the uuid's hash, and a null uuid gives 0. RecyclerView uses these ids only
        // if stable ids are enabled.
        return currentList[position].uuid?.hashCode()?.toLong() ?: 0
    }

    companion object {
        private val CATEGORY_DIFF = object : DiffUtil.ItemCallback<CommunityForumCategoryEntity>() {
            override fun areItemsTheSame(oldItem: CommunityForumCategoryEntity, newItem: CommunityForumCategoryEntity): Boolean {
                // Rows count as the same item when their uuids match. Changed contents are then
                // found with equals.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: CommunityForumCategoryEntity, newItem: CommunityForumCategoryEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * -1 means nothing is selected, and selectedCategory returns null in that case.
     */
    var selectedPosition = -1

    val selectedCategory: CommunityForumCategoryEntity?
        get() = if (selectedPosition == -1) null else getItem(selectedPosition)

    override fun onBindViewHolder(holder: BaseViewHolder<CommunityForumCategoryEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val categoryViewHolder = holder as CommunityCategoryViewHolder
        // Holders are recycled, so the highlight must be reset from selectedPosition on each bind,
        // not left over from an earlier row.
        categoryViewHolder.selectCategory(selectedPosition == position)
        // The order matters. For example, with 2 selected and row 5 tapped: notifyItemChanged(2)
        // schedules a rebind of row 2, and by the time that runs selectedPosition is already 5, so
        // row 2 draws unselected. Row 5 is highlighted at once, without waiting for a rebind.
        holder.itemView.setOnClickListener {
            onClick.invoke(item)
            notifyItemChanged(selectedPosition, item)
            categoryViewHolder.selectCategory(true)
            // bindingAdapterPosition is read at click time, not the captured position, which may
            // be stale after list changes.
            selectedPosition = categoryViewHolder.bindingAdapterPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityCategoryViewHolder {
        val binding = ItemCommunityCreatePostCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder shares the adapter's primaryColor and fontsProvider.
        return CommunityCategoryViewHolder(binding, primaryColor, fontsProvider)
    }
}
