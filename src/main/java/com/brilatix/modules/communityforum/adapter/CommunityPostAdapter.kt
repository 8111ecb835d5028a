/*
 * Lists forum posts through BaseAdapter, diffing rows by uuid and by full equality. It creates
 * CommunityPostViewHolder rows that receive the font and colour providers and the avatar flag.
 * onBindViewHolder attaches a click listener that reports the post at the row's current position
 * together with the row view.
 */
package com.brilatix.modules.communityforum.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityPostBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity

class CommunityPostAdapter(
    private val onClick: (CommunityForumPostEntity, View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val showAvatarImages: Boolean = true
) : BaseAdapter<CommunityForumPostEntity>(POST_DIFF) {

    companion object {

        private val POST_DIFF = object : DiffUtil.ItemCallback<CommunityForumPostEntity>() {
            // Because rows are matched by uuid, an edited post is updated in place rather than
            // removed and inserted again.
            override fun areItemsTheSame(
                oldItem: CommunityForumPostEntity,
                newItem: CommunityForumPostEntity
            ): Boolean =
                oldItem.uuid == newItem.uuid


            // The whole entity is compared, so a change to any field rebinds an existing row.
            override fun areContentsTheSame(
                oldItem: CommunityForumPostEntity,
                newItem: CommunityForumPostEntity
            ): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CommunityForumPostEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The holder's current position is read at click time, so shifted items report correctly.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION while the row is being removed or the adapter
            // is still updating, so a click in that window is dropped instead of reading a wrong
            // or out-of-range item.
            if (currentPosition != RecyclerView.NO_POSITION) {
                // The row view is passed along with the post, so the caller knows which view was
                // tapped.
                onClick.invoke(getItem(currentPosition), holder.itemView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityPostViewHolder =
        CommunityPostViewHolder(
            ItemCommunityPostBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            colorsProvider,
            showAvatarImages
        )
}
