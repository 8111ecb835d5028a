/*
 * Resizes the splash bottom logo's height, in pixels, on each animation frame.
 */
package com.brilatix.modules.splash.v1.view

import android.animation.ValueAnimator

class SplashBottomLogoHeightListener(val splashFragment: SplashV1Fragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Int values or this cast throws, and a null binding, logo or
        // layoutParams skips the frame.
        splashFragment.unsafeBinding?.splashBottomLogo?.layoutParams?.height =
            valueAnimator.animatedValue as Int
        splashFragment.unsafeBinding?.splashBottomLogo?.requestLayout()
    }
}
