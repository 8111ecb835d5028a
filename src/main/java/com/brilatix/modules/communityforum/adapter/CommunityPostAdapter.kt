package com.brilatix.modules.communityforum.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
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
            override fun areItemsTheSame(
                oldItem: CommunityForumPostEntity,
                newItem: CommunityForumPostEntity
            ): Boolean =
                oldItem.uuid == newItem.uuid


            // Only body, sender uuid and category uuid are compared. Changes to other fields do
            // not rebind an existing row.
            override fun areContentsTheSame(
                oldItem: CommunityForumPostEntity,
                newItem: CommunityForumPostEntity
            ): Boolean =
                (oldItem.body == newItem.body) &&
                        (oldItem.senderInfo?.uuid == newItem.senderInfo?.uuid) &&
                        (oldItem.category?.uuid == newItem.category?.uuid)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CommunityForumPostEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        // position is captured at bind time. If items shift without a rebind, the click reports
        // whatever item is now at that index.
        holder.itemView.setOnClickListener {
            onClick.invoke(getItem(position), holder.itemView)
        }
    }

    /**
     * Every holder gets the same showAvatarImages flag, which defaults to true.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityPostViewHolder =
        CommunityPostViewHolder(
            ItemCommunityPostBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            colorsProvider,
            showAvatarImages
        )
}
