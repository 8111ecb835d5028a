/*
 * Asks the attached view for the logo animation, passing the splash GIF URL and a flag that is
 * true only when a custom splash exists and this is the first load. The token flag is passed
 * through unchanged, and the returned value is dropped.
 */
package com.brilatix.modules.splash.v2.presenter

class StartLoadedLogoAnimation(
    private val presenter: SplashV2Presenter,
    private val isFirstLoad: Boolean,
    private val isAuthTokenExists: Boolean
) {
    suspend operator fun invoke() {
        presenter.view?.getLogoAnimationCompletable(
            presenter.defaultModuleCustomizationsProvider.getCustomSplashGifUrl,
            presenter.defaultModuleCustomizationsProvider.hasCustomSplash && isFirstLoad,
            isAuthTokenExists
        )
    }
}
