package com.brilatix.modules.main.view

import android.animation.ValueAnimator

/**
 * Copies each animation frame's Int value into the bottom navigation view's layout height, then
 * requests a layout, and skips both steps where the view holder or view is null.
 */
class MainFragmentExternalSyntheticLambda11(val fragment: MainFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animated: ValueAnimator) {
        val layoutParams = fragment.viewHolder?.bottomNavView?.layoutParams
        if (layoutParams != null) {
            layoutParams.height = animated.animatedValue as Int
        }
        fragment.viewHolder?.bottomNavView?.requestLayout()
    }
}
