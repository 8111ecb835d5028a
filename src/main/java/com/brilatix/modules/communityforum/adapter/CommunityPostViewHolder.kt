/*
 * Binds one forum post into a list row. It formats the post's creation timestamp, fills the text
 * views, and rearranges the content block's constraints depending on whether avatar images are
 * shown. The showAvatarImages flag is fixed at construction. It drives both the constraint and
 * margin choice and whether an avatar is loaded, so every bind on one holder uses the same layout
 * mode. Fonts and title color come from the injected providers and are applied again on each bind.
 */
package com.brilatix.modules.communityforum.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemCommunityPostBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class CommunityPostViewHolder(
    val binding: ItemCommunityPostBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val showAvatarImages: Boolean
) : BaseViewHolder<CommunityForumPostEntity>(binding.root) {

    override fun bindView(item: CommunityForumPostEntity) {
        // A new formatter is built on every bind, and weekday and month names come out in the
        // device's default locale, not a fixed one.
        val dateFormat: DateFormat = SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault())
        // createdAt must match this pattern, with milliseconds and a literal trailing Z, because
        // the Z is quoted and is not read as a zone.
        val postDate = item.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        binding.apply {
            title.text = item.subject
            body.text = item.body
            subtitle.text = dateFormat.format(postDate)
            // Adding the post uuid gives each row's image its own transition name, so rows showing
            // different posts never share one.
            image.transitionName = String.format("transition_community_post_image_%s", item.uuid)
            image.setVisible(showAvatarImages)

            // Anchor the content next to the avatar when it is shown, otherwise let it span the parent
            val params = contentLayout?.layoutParams as? ConstraintLayout.LayoutParams
            // With avatars, the content sits to the end of the image, is bound to the image's top
            // and bottom with no vertical margin, and has a double start margin. Without avatars,
            // it is pinned to all four parent edges with double top and bottom margin and no start
            // margin. endToEnd is the parent in both cases.
            params?.also {
                it.startToEnd = showAvatarImages.getIfOrElse(image.id, ConstraintLayout.LayoutParams.UNSET)
                it.bottomToBottom = showAvatarImages.getIfOrElse(image.id, ConstraintLayout.LayoutParams.PARENT_ID)
                it.topToTop = showAvatarImages.getIfOrElse(image.id, ConstraintLayout.LayoutParams.PARENT_ID)
                it.endToEnd = showAvatarImages.getIfOrElse(ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.PARENT_ID)
                it.startToStart = showAvatarImages.getIfOrElse(ConstraintLayout.LayoutParams.UNSET, ConstraintLayout.LayoutParams.PARENT_ID)
                it.topMargin = showAvatarImages.getIfOrElse(
                    contentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin),
                    contentLayout.resources.getDimensionPixelSize(R.dimen.default_double_margin)
                )
                it.bottomMargin = showAvatarImages.getIfOrElse(
                    contentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin),
                    contentLayout.resources.getDimensionPixelSize(R.dimen.default_double_margin)
                )
                it.marginStart = showAvatarImages.getIfOrElse(
                    contentLayout.resources.getDimensionPixelSize(R.dimen.default_double_margin),
                    contentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin)
                )
            }
            // Assigning layoutParams again makes the view request a new layout with the changed
            // constraints. contentLayout is nullable in the binding, so both the read and this
            // write are skipped when it is absent.
            contentLayout?.layoutParams = params

            // A recycled holder keeps its image view, so each bind with avatars sets either the
            // remote avatar or the placeholder drawable, replacing the previous row's image.
            if (showAvatarImages) {
                if (item.senderInfo?.avatarUrl != null) {
                    // A loading drawable is shown until the remote avatar arrives.
                    image.loadImage(String.format("https://images.example/%s", item.senderInfo?.avatarUrl), placeholderSrc = R.drawable.loading_image_progress_medium)
                } else {
                    image.setImageResource(R.drawable.ic_user_avatar_placeholder)
                }
            }

            // Fonts are applied to all three text views, but the provider's text color is applied
            // only to the title.
            fontsProvider.bodyFont.applyToViews(title, body, subtitle)
            colorsProvider.defaultTextColor.setColorToViews(title)
        }
    }
}
