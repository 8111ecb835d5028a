package com.brilatix.modules.splash.v1.presenter

/**
 * Passes the cached home screen data to the success callback.
 *
 */
internal fun SplashV1Presenter.onHomeScreenContentFound(
    homeScreenData: SplashV1Presenter.HomeScreenData,
    onSuccess: (SplashV1Presenter.HomeScreenData) -> Unit
) {
    // Passes the data unchanged, synchronously, on the caller's thread.
    onSuccess.invoke(homeScreenData)
}
