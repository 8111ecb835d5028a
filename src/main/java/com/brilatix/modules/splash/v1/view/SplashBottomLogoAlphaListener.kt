/*
 * Copies each animated alpha value onto the splash bottom logo.
 */
package com.brilatix.modules.splash.v1.view

import android.animation.ValueAnimator

class SplashBottomLogoAlphaListener(val splashFragment: SplashV1Fragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Float values or this cast throws, and a null binding or logo
        // skips the frame.
        splashFragment.unsafeBinding?.splashBottomLogo?.alpha =
            valueAnimator.animatedValue as Float
        splashFragment.unsafeBinding?.splashBottomLogo?.requestLayout()
    }
}
