/*
 * Deferred action that loads the background image from the preloaded home data, but only when
 * shouldLoadBackground was true at construction.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData

internal class SplashV2PresenterLoadBackground(
    private val shouldLoadBackground: Boolean,
    private val presenter: SplashV2Presenter,
    private val data: PreloadedHomeData
) : () -> Unit {

    override fun invoke() {
        with (presenter) {
            if (shouldLoadBackground) {
                loadBackgroundImage(data)
            }
        }
    }
}
