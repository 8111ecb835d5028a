/*
 * Shows one category as a rounded label whose background and text colour follow its selected
 * state. bindView sets the text, the font and a state-dependent background but never the
 * selection. selectCategory sets the selection and the text colour. So after every bind, the
 * adapter must call selectCategory to show the right state.
 */
package com.brilatix.modules.communityforumpost.create.adapter

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.databinding.ItemCommunityCreatePostCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity

class CommunityCategoryViewHolder(
        private val binding: ItemCommunityCreatePostCategoryBinding,
        private val primaryColor: Int,
        private val fontsProvider: FontsProvider
) : BaseViewHolder<CommunityForumCategoryEntity>(binding.root) {

    companion object {
        /**
         * These are colour resource ids, not colour values. selectCategory turns them into colours
         * with ContextCompat.getColor.
         */
        val SELECTED_COLOR = R.color.white
        val UNSELECTED_COLOR = R.color.bottom_nav_menu_inactive
    }

    override fun bindView(item: CommunityForumCategoryEntity) = with(binding) {
        // The drawable is chosen by the view's selected state: white rounded corners when
        // unselected, primaryColor when selected. The background therefore changes by itself when
        // selectCategory toggles isSelected, with no rebind needed.
        val stateList = StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_selected), itemView.context.getCornerDrawable(cornerRadius = R.dimen.default_corners_radius, color = ContextCompat.getColor(itemView.context, R.color.white)))
            addState(intArrayOf(android.R.attr.state_selected), itemView.context.getCornerDrawable(cornerRadius = R.dimen.default_corners_radius, color = primaryColor))
        }
        communityCategoryName.background = stateList
        communityCategoryName.text = item.name

        // The body font is applied on every bind, so recycled holders always show it.
        fontsProvider.bodyFont.applyToViews(communityCategoryName)
    }

    fun selectCategory(isSelected: Boolean) {
        // Selection is set on itemView. On a ViewGroup, setSelected also passes the state down to
        // its children, which lets the label's state-list background follow it.
        itemView.isSelected = isSelected
        binding.communityCategoryName.setTextColor(
                if (itemView.isSelected) ContextCompat.getColor(itemView.context, SELECTED_COLOR)
                else ContextCompat.getColor(itemView.context, UNSELECTED_COLOR))

    }
}
