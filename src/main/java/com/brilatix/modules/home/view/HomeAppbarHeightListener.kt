/*
 * Resizes the home app bar to each animated Int value.
 */
package com.brilatix.modules.home.view

import android.animation.ValueAnimator

private class HomeAppbarHeightListener(private val holder: HomeFragmentViewHolder) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        holder.homeAppbar?.let {
            it.layoutParams?.height = animation.animatedValue as Int
            // Setting the height in layoutParams does not re-measure the view, so requestLayout
            // applies it.
            it.requestLayout()
        }
    }
}
