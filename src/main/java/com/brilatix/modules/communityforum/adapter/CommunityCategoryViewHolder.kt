/*
 * Draws one category chip. bindView sets the chip's name, font and a rounded background that shows
 * white when unselected and primaryColor when selected. selectCategory sets the selected flag on
 * itemView and picks the matching text colour. The background reacts to the name view's own
 * state_selected.
 */
package com.brilatix.modules.communityforum.adapter

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.databinding.ItemCommunityCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity

class CommunityCategoryViewHolder(
    private val binding: ItemCommunityCategoryBinding,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<CommunityForumCategoryEntity>(binding.root) {

    companion object {
        /**
         * These are colour resource IDs, not colour ints. They are resolved against the item's
         * context each time they are used.
         */
        val SELECTED_COLOR =  R.color.white
        val UNSELECTED_COLOR =  R.color.bottom_nav_menu_inactive
    }

    fun selectCategory(isSelected: Boolean) {
        itemView.isSelected = isSelected
        // Reading back the flag that was just set gives the same result as testing isSelected.
        if (itemView.isSelected) {
            binding.communityCategoryName.setTextColor(ContextCompat.getColor(itemView.context, SELECTED_COLOR))
        } else {
            binding.communityCategoryName.setTextColor(ContextCompat.getColor(itemView.context, UNSELECTED_COLOR))
        }
    }

    override fun bindView(item: CommunityForumCategoryEntity) {
        with(binding) {
            // The state list uses its first matching entry. The negated entry matches whenever the
            // view is not selected, and the selected entry matches otherwise, so the order of the
            // two entries does not matter.
            val colorStates = StateListDrawable()

            colorStates.addState(
                intArrayOf(-android.R.attr.state_selected),
                itemView.context.getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(itemView.context, R.color.white))
            )

            colorStates.addState(
                intArrayOf(android.R.attr.state_selected),
                itemView.context.getCornerDrawable(
                    R.dimen.default_corners_radius,
                    primaryColor
                )
            )

            communityCategoryName.background = colorStates
            communityCategoryName.text = item.name

            // Without a body font, the view's current typeface is left unchanged.
            fontsProvider.bodyFont?.let { typeface ->
                communityCategoryName.applyTypeface(typeface)
            }
        }
    }
}
