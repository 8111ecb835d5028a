/*
 * Resizes the splash bottom logo's width, in pixels, on each animation frame.
 */
package com.brilatix.modules.splash.v1.view

import android.animation.ValueAnimator

class SplashBottomLogoWidthListener(val splashFragment: SplashV1Fragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Needs Int animated values, or the cast throws; requestLayout below makes the changed
        // width take effect.
        splashFragment.unsafeBinding?.splashBottomLogo?.layoutParams?.width =
            valueAnimator.animatedValue as Int
        splashFragment.unsafeBinding?.splashBottomLogo?.requestLayout()
    }
}
