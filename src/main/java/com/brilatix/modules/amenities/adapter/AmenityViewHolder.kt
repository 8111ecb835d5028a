/*
 * Binds a single amenity card: its name, an image loaded from the entity's image path or a default
 * background when there is none, and the body font and default text color. The spacing flag
 * chooses between two corner radii for loaded images and between two default backgrounds.
 */
package com.brilatix.modules.amenities.adapter

import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemAmenityBinding
import com.brilatix.entities.amenities.AmenityEntity

class AmenityViewHolder(
    val binding: ItemAmenityBinding,
    private val fontProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseViewHolder<AmenityEntity>(binding.root) {

    override fun bindView(item: AmenityEntity) {
        with(binding) {
            title.text = item.name
            // The transition name includes the uuid, so each card's image has its own name for the
            // shared element transition started from AmenityAdapter's click handler.
            image.transitionName = String.format(
                "transition_amenity_image_%s",
                item.uuid
            )

            if (item.imageUrl != null) {
                // The stored path is appended to a fixed base to form the full image address, and
                // a progress placeholder shows while the image loads.
                image.loadImage(
                    String.format(
                        "https://media.example/%s",
                        item.imageUrl
                    ),
                    isSpacingAdjustmentsEnabled.getIfOrElse(
                        (itemView.resources.getDimension(R.dimen.module_radius_v1)).toInt(),
                        (itemView.resources.getDimension(com.brilatix.core.R.dimen.image_corners_radius)).toInt()
                    ),
                    placeholderSrc = R.drawable.loading_image_progress_medium
                )
            } else {
                // Clearing the drawable drops any image left from an earlier item bound to this
                // recycled holder, so the default background shows instead.
                image.setImageDrawable(null)
                image.setBackgroundResource(
                    isSpacingAdjustmentsEnabled.getIfOrElse(
                        R.drawable.bg_default_image_adjusted_corners,
                        R.drawable.bg_default_image,
                    )
                )
            }

            fontProvider.bodyFont.applyToViews(title)
            colorsProvider.defaultTextColor.setColorToViews(title)
        }
    }
}
