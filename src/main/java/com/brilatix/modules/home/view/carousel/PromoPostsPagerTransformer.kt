/*
 * Lays ViewPager2 pages out as a carousel, shifting side pages toward the center so neighbours
 * peek in, shrinking their height and changing their alpha by distance.
 */
package com.brilatix.modules.home.view.carousel

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.brilatix.R
import kotlin.math.abs

class PromoPostsPagerTransformer(context: Context) : ViewPager2.PageTransformer {

    private val nextItemVisiblePx by lazy { context.resources.getDimensionPixelOffset(R.dimen.promo_posts_next_item_visible_margin) }
    private val currentItemHorizontalMarginPx by lazy { context.resources.getDimensionPixelOffset(R.dimen.promo_posts_current_item_margin) }
    private val pageTranslationX by lazy { (nextItemVisiblePx + currentItemHorizontalMarginPx).toFloat() }

    /**
     * At position 1 a page shifts left by both margins and its height scales to 0.88.
     */
    override fun transformPage(page: View, position: Float) {
        page.translationX = -pageTranslationX * position
        page.scaleY = 1 - (0.12f * abs(position))
        page.alpha = 0.85f + (1 - abs(position))
    }
}
