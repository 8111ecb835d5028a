/*
 * Animates how far the content list overlaps the app bar, setting the behavior's overlay top from
 * each animated Int value.
 */
package com.brilatix.modules.home.view

import android.animation.ValueAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

private class ScrollableContentListener(
    private val scrollingViewBehavior: AppBarLayout.ScrollingViewBehavior,
    private val scrollableParams: CoordinatorLayout.LayoutParams,
    private val holder: HomeFragmentViewHolder
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        scrollingViewBehavior.apply {
            setOverlayTop(animation.animatedValue as Int)
            // Reassigning the behavior and layout params, then requesting layout, makes the
            // coordinator lay the list out again with the new overlap.
            scrollableParams.behavior = this
            holder.homeScreenContentList?.let {
                it.layoutParams = scrollableParams
                it.requestLayout()
            }
        }
    }
}
