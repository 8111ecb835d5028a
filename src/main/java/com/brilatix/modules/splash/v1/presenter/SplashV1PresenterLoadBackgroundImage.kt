/*
 * Calls the presenter's loadBackgroundImage with the preloaded data only if the constructor flag
 * is true. Otherwise invoking does nothing.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData

internal class SplashV1PresenterLoadBackgroundImage(
    private val loadBackgroundImage: Boolean,
    private val presenter: SplashV1Presenter,
    private val preloadedHomeData: PreloadedHomeData?
) : (() -> Unit) {
    override fun invoke() {
        presenter.run {
            if (loadBackgroundImage) {
                loadBackgroundImage(preloadedHomeData)
            }
        }
    }
}
