package com.brilatix.modules.splash.v2.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun runStartLoadInfoForSegmentAnalytics(
    presenter: SplashV2Presenter,
    scope: CoroutineScope,
    isFirstLoad: Boolean,
    preloadedHomeData: PreloadedHomeData,
    needLoadTheme: Boolean
) {
    try {
        // perform extra steps for building selection and base url discovery before loading segment analytics
        presenter.buildingsPublicRepository.resetSelectedBuildingUuid()
        // A throw here or in the building reset jumps to the catch, so analytics and the next
        // screen still load.
        presenter.whitelabelBaseUrlRepository.loadBaseUrl()
        presenter.inMain(scope) {
            presenter.loadInfoForSegmentAnalytics(isFirstLoad, preloadedHomeData) {
                // Theme loading is used instead of home loading when needLoadTheme is set.
                if (needLoadTheme) presenter.loadBackgroundImage(preloadedHomeData) else presenter.onStartLoaded(isFirstLoad)
            }
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Unable to reset building and load base url")
        // This must match the try branch so both paths lead to the same screens.
        presenter.inMain(scope) {
            // if something goes wrong with resetting building or loading base url, continue normally
            presenter.loadInfoForSegmentAnalytics(isFirstLoad, preloadedHomeData) {
                if (needLoadTheme) presenter.loadBackgroundImage(preloadedHomeData) else presenter.onStartLoaded(isFirstLoad)
            }
        }
    }
}
