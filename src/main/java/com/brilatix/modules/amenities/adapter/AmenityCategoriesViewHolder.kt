/*
 * Binds one category section: its title and a nested list of the category's amenities, styled by
 * the font and color providers. On each bind it builds a new AmenityAdapter that forwards amenity
 * taps to the callback received from AmenitiesAdapter. It also adds a two-column spacing
 * decoration to the nested list once per holder.
 */
package com.brilatix.modules.amenities.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemAmenitySectionBinding
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityEntity

class AmenityCategoriesViewHolder(
    private val binding: ItemAmenitySectionBinding,
    private val onAmenityClick: (AmenityEntity, View) -> Unit,
    private val fontProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseViewHolder<AmenityCategoryEntity>(binding.root) {
    /**
     * There is one decoration per holder, sized from the default margin, so the check in bindView
     * can keep it from stacking up as the holder is recycled.
     */
    private val itemDecorator =
        GridSpacingItemDecoration(itemView.context.resources.getDimensionPixelSize(R.dimen.default_margin))

    override fun bindView(item: AmenityCategoryEntity) {
        with(binding) {
            title.text = item.name

            // The inner list's adapter is cleared when amenities is null. A fresh adapter is made on
            // every bind, so the nested list is rebuilt rather than diffed against the previous
            // category.
            item.amenities?.let { amenities ->
                val amenityAdapter = AmenityAdapter(
                    { amenity, view -> onAmenityClick(amenity, view) },
                    fontProvider,
                    colorsProvider,
                    isSpacingAdjustmentsEnabled
                )
                amenityAdapter.submitList(amenities)
                amenitiesList.adapter = amenityAdapter
                // Decorations accumulate across binds, so adding one only when none exist keeps
                // the offsets from doubling.
                if (amenitiesList.itemDecorationCount == 0) {
                    amenitiesList.addItemDecoration(itemDecorator)
                }
            } ?: run { amenitiesList.adapter = null }

            fontProvider.bodyBoldFont.applyToViews(title)
            colorsProvider.defaultTextColor.setColorToViews(title)
        }
    }

    inner class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        private val spanCount = 2

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)

            if (position >= 0) {
                // With spacing 16, column 0 gets a left offset of (16 - 0) * 1.5 = 24 and a right
                // offset of (1 * 16 / 2) * 1.5 = 12. Column 1 gets a left offset of (16 - 8) * 1.5
                // = 12 and a right offset of (2 * 16 / 2) * 1.5 = 24. The division is integer, so
                // an odd spacing such as 15 gives 7 for the half.
                val column = position % spanCount

                outRect.left = (spacing - column * spacing / spanCount).times(1.5f).toInt()
                outRect.right = ((column + 1) * spacing / spanCount).times(1.5).toInt()

                // Only the first row gets a top gap, while every row gets a bottom gap, so there
                // is a single spacing between rows.
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                // A view with no adapter position, for example one being removed, gets no offsets.
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }
        }
    }
}
