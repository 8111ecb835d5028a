/*
 * Reports a promoted tile click to the holder using the stored article rather than the invoked
 * argument.
 */
package com.brilatix.modules.home.view

import android.view.View
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.entities.homecontent.CategoryInfoEntity

private class PromotedPostClickAction(
    private val holder: HomeFragmentViewHolder,
    private val articleEntity: CategoryInfoEntity,
    private val promoTileView: PromoTileView
) : (CategoryInfoEntity) -> Unit {
    override fun invoke(p1: CategoryInfoEntity) =
        articleEntity
            .let {
                // Passes the tile's view-to-name transition pair as a map, or an empty map when
                // the tile yields no pair.
                holder.onPromotedPostClickListener(it,
                    promoTileView.toTransitionPair()?.let { pair -> mapOf<View, String>(pair) } ?: emptyMap())
            }
}
