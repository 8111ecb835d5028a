/*
 * Lists forum categories as chips and keeps one highlighted. The highlight lives in
 * selectedPosition. defaultCategoryUuid is a one-shot request that the bind pass turns into a
 * position when it reaches the matching item, and then clears. A click always reports the category
 * to onClick. Except for the uuid "-1", a click also moves the highlight to that row and rebinds
 * every row, so the previous chip is redrawn as unselected.
 */
package com.brilatix.modules.communityforum.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity

class CommunityCategoryAdapter(
    private val onClick: (CommunityForumCategoryEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) : BaseAdapter<CommunityForumCategoryEntity>(CATEGORY_DIFF) {

    companion object {
        private val CATEGORY_DIFF = object : DiffUtil.ItemCallback<CommunityForumCategoryEntity>() {
            override fun areItemsTheSame(
                oldItem: CommunityForumCategoryEntity,
                newItem: CommunityForumCategoryEntity
            ): Boolean =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(
                oldItem: CommunityForumCategoryEntity,
                newItem: CommunityForumCategoryEntity
            ): Boolean =
                oldItem == newItem
        }
    }

    /**
     * This is a pending default selection. It is cleared as soon as the matching row is bound, so
     * it applies only once.
     */
    var defaultCategoryUuid: String? = null
    /**
     * NO_POSITION means that no row is highlighted.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemId(position: Int): Long {
        // The ID is derived from the uuid's hash, so it follows the item when the list shifts. Two
        // uuids with equal hashes would share an ID.
        return currentList[position].uuid.hashCode().toLong()
    }

    fun setDefaultSelecting(category: CommunityForumCategoryEntity) {
        defaultCategoryUuid = category.uuid
        // Any row could match the uuid, so all rows are rebound.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: BaseViewHolder<CommunityForumCategoryEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val categoryViewHolder = holder as CommunityCategoryViewHolder
        val boldName = getItem(position)

        // For example, with a default of "b" at position 2, binding position 2 sets
        // selectedPosition to 2 and clears the default, so later binds compare only against 2.
        if (defaultCategoryUuid != null && boldName.uuid == defaultCategoryUuid) {
            selectedPosition = position
            defaultCategoryUuid = null
        }

        // While a default is still pending, every non-matching row is shown as unselected, even
        // the one at the old selectedPosition.
        val isSelected = selectedPosition == position && (defaultCategoryUuid == null || defaultCategoryUuid == boldName.uuid)
        categoryViewHolder.selectCategory(isSelected)

        holder.itemView.setOnClickListener {
            onClick.invoke(boldName)

            // A click on "-1" still reaches onClick but leaves the highlight where it was.
            if (boldName.uuid != "-1") {
                // The position is read at click time, because the position captured at bind time
                // may be stale by then.
                selectedPosition = categoryViewHolder.adapterPosition
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityCategoryViewHolder =
        CommunityCategoryViewHolder(
            ItemCommunityCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            primaryColor,
            fontsProvider
        )
}
