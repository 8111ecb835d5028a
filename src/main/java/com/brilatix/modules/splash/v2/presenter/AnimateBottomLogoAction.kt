/*
 * Asks the presenter's view, if one is attached, to animate the bottom logo for 1000 ms with the
 * given shared elements and bundle; with no view, nothing happens.
 */
package com.brilatix.modules.splash.v2.presenter

import android.os.Bundle
import android.view.View

class AnimateBottomLogoAction(
    private val presenter: SplashV2Presenter,
    private val sharedElements: Map<View, String>,
    private val bundle: Bundle
) {
    suspend operator fun invoke() {
        presenter.view?.animateBottomLogo(1000L, sharedElements, bundle)
    }
}
