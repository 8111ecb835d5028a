package com.brilatix.modules.home.view.carousel

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R

/**
 * Gives every promoted post page the current-item margin on both sides, so that
 * PromoPostsPagerTransformer can let the neighbours peek in.
 */
class PromoPostsPagerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val horizontalMarginPx by lazy { context.resources.getDimensionPixelOffset(R.dimen.promo_posts_current_item_margin) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginPx
        outRect.left = horizontalMarginPx
    }
}
