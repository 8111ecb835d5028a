/*
 * Shows a post's replies in a RecyclerView list, turning each reply entity into a row through
 * CommunityPostReplyViewHolder. Rows are created once with shared font and avatar settings, and
 * each bind passes the reply and the viewer's own uuid to the holder. The bind step also wires
 * avatar clicks to onProfileClick and delete clicks to onDeleteClick. A diff callback decides
 * which rows move or redraw when a new list is submitted.
 */
package com.brilatix.modules.communityforumpost.comments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityReplyBinding
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity

class CommunityForumPostCommentsAdapter(
    private val onProfileClick: (senderInfo: CommunityForumPostSenderInfoEntity, view: View) -> Unit,
    private val onDeleteClick: (entity: CommunityForumPostReplyEntity) -> Unit,
    private val ownUserUuid: String?,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val showAvatarImages: Boolean
) : ListAdapter<CommunityForumPostReplyEntity, CommunityPostReplyViewHolder>(REPLY_DIFF) {

    companion object {
        /**
         * Replies are matched by uuid, so a reply whose uuid stays the same is updated in place
         * rather than removed and re-added.
         */
        private val REPLY_DIFF = object : DiffUtil.ItemCallback<CommunityForumPostReplyEntity>() {
            override fun areItemsTheSame(
                oldItem: CommunityForumPostReplyEntity,
                newItem: CommunityForumPostReplyEntity
            ): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(
                oldItem: CommunityForumPostReplyEntity,
                newItem: CommunityForumPostReplyEntity
            ): Boolean {
                // Only these four fields trigger a redraw, so a change to another sender field
                // such as name or avatar URL alone leaves the row as it was.
                return oldItem.body == newItem.body &&
                        oldItem.senderInfo?.uuid == newItem.senderInfo?.uuid &&
                        oldItem.postId == newItem.postId &&
                        oldItem.updatedAt == newItem.updatedAt
            }

        }
    }

    override fun onBindViewHolder(holder: CommunityPostReplyViewHolder, position: Int) {
        // The item is read at the holder's current layout position, not the bound position
        // argument.
        val reply = getItem(holder.layoutPosition)
        holder.bindView(reply, ownUserUuid)
        holder.binding.image.setOnClickListener {
            // The item is read again when the click happens, so the callback gets the sender of
            // the row shown at that moment. A reply with no senderInfo ignores the click.
            getItem(holder.layoutPosition).senderInfo?.let { senderInfo -> onProfileClick(senderInfo, holder.binding.image) }
        }
        // The label comes from the localized map by key. A missing map or key leaves the text
        // null.
        holder.binding.deleteReply?.text = localizedStrings?.get("community_forum_Community_forum_delete")
        holder.binding.deleteReply?.setOnClickListener { onDeleteClick(getItem(holder.layoutPosition)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityPostReplyViewHolder {
        return CommunityPostReplyViewHolder(
            ItemCommunityReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            showAvatarImages
        )
    }
}
