/*
 * Lets the logo's collapsing behavior change margins once the initial scroll animation ends.
 */
package com.brilatix.modules.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout

private class InitialScrollAnimatorListener(private val holder: HomeFragmentViewHolder) :
    AnimatorListenerAdapter() {
    /**
     * Each step uses as? or ?., so a missing logo, other layout params or another behavior type
     * leaves nothing changed.
     */
    override fun onAnimationEnd(animation: Animator) {
        ((holder.homeScreenBuildingLogo?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? CollapsingImageBehavior)
            ?.canChangeLogoMargins = true
    }
}
