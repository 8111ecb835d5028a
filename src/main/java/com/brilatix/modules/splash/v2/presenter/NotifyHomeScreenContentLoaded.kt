/*
 * Hands the loaded home screen data unchanged to the supplied success callback.
 */
package com.brilatix.modules.splash.v2.presenter

internal fun notifyHomeScreenContentLoaded(
    onSuccess: (SplashV2Presenter.HomeScreenData) -> Unit,
    homeScreenData: SplashV2Presenter.HomeScreenData,
) {
    onSuccess(homeScreenData)
}
