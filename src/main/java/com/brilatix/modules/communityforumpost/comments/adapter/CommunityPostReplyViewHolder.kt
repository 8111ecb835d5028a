/*
 * Fills one reply row with the sender's name, company, a dated body, a delete button and an
 * optional avatar. bindView must be called on each bind, because it also resets the layout
 * constraints and visibility that depend on showAvatarImages and ownership. fontsProvider and
 * showAvatarImages are fixed per holder and set by the adapter.
 */
package com.brilatix.modules.communityforumpost.comments.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemCommunityReplyBinding
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class CommunityPostReplyViewHolder(
    val binding: ItemCommunityReplyBinding,
    private val fontsProvider: FontsProvider,
    private val showAvatarImages: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        item: CommunityForumPostReplyEntity,
        ownUserUuid: String?
    ) {
        // A new formatter is made on each bind. It uses the device locale and shows month, day and
        // year.
        val dateFormat: DateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
        // createdAt is read as a UTC ISO timestamp with milliseconds. A result of null leaves the
        // body without a date.
        val date = item.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        with(binding) {
            title.text = itemView.context.getString(
                R.string.community_post_name,
                item.senderInfo?.firstName,
                itemView.context.getString(R.string.community_post_short_lastname, item.senderInfo?.lastName?.take(n = 1) ?: "")
            )
            companyTitle.text = item.senderInfo?.companyName
            // When the date parses, it and the body go into an HTML string resource. Otherwise the
            // raw body is shown as plain text.
            body.text = date?.let {
                val dateFormatted = dateFormat.format(it)
                HtmlCompat.fromHtml(
                    itemView.context.getString(
                        R.string.community_reply_body,
                        dateFormatted,
                        item.body
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } ?: item.body
            // Delete shows only for the viewer's own reply. Two null uuids never count as a match.
            deleteReply?.setVisible(item.senderUuid != null && ownUserUuid == item.senderUuid)

            // The transition name is unique per reply uuid, so shared-element transitions from the
            // avatar can tell rows apart.
            image.transitionName = String.format("transition_community_post_image_%s", item.uuid)
            image.setVisible(showAvatarImages)
            // The content block is re-anchored on each bind. With avatars it sits to the right of
            // the image, aligned to its top. Without them it attaches to the parent's start and
            // top.
            replyContentLayout?.layoutParams = (replyContentLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                startToEnd = getIfOrElse(showAvatarImages, binding.image.id, ConstraintLayout.LayoutParams.UNSET)
                topToTop = getIfOrElse(showAvatarImages, binding.image.id, ConstraintLayout.LayoutParams.PARENT_ID)
                startToStart = getIfOrElse(showAvatarImages, ConstraintLayout.LayoutParams.UNSET, ConstraintLayout.LayoutParams.PARENT_ID)
                marginStart = getIfOrElse(
                    showAvatarImages,
                    replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_margin),
                    replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin)
                )
                // Without avatars, the top margin comes from the avatar-specific dimension instead
                // of none.
                topMargin = getIfOrElse(
                    showAvatarImages,
                    replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin),
                    replyContentLayout.resources.getDimensionPixelSize(R.dimen.community_post_create_reply_avatar_margin)
                )
            }

            // With avatars off, the image is hidden and left unloaded. A null avatarUrl falls back
            // to the placeholder drawable, which also replaces a picture left over from an earlier
            // reply.
            if (showAvatarImages) {
                val avatarUrl = item.senderInfo?.avatarUrl
                if (avatarUrl != null) {
                    // The avatar path is formatted into a fixed base address. The image is
                    // cropped, with a progress drawable shown while it loads.
                    image.loadImage(
                        "https://images.example/%s".format(
                            avatarUrl
                        ),
                        placeholderSrc = R.drawable.loading_image_progress_medium,
                        crop = true
                    )
                } else {
                    image.setImageResource(R.drawable.ic_user_avatar_placeholder)
                }
            }

            // The body font is applied on each bind to the four text views, including deleteReply
            // when present.
            fontsProvider.bodyFont.applyToViews(title, companyTitle, this.body, deleteReply)
        }
    }
}
