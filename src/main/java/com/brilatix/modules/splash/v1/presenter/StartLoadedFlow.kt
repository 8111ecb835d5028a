/*
 * Uses cache availability to decide whether to request the view's logo animation, then tells the
 * view that start has loaded.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.core.utils.extensions.coResolveIfOrElse

suspend fun SplashV1Presenter.startLoadedFlow(
    isCacheAvailable: Boolean,
    isFirstLoad: Boolean,
    isAuthTokenExists: Boolean
) {
    // The logo animation only runs when no cached data is available
    coResolveIfOrElse(isCacheAvailable, {}, {
        // The custom splash flag is true only when the provider reports one and this is the first
        // load.
        view?.getLogoAnimationCompletable(
            defaultModuleCustomizationsProvider.getCustomSplashGifUrl,
            defaultModuleCustomizationsProvider.hasCustomSplash && isFirstLoad,
            isAuthTokenExists
        )
    })
    view?.onStartLoaded(isFirstLoad)
}
