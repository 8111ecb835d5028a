/*
 * Handles a failed cache load by logging it and loading the home screen content from remote for
 * the same building, reusing the given success and error handlers.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData
import timber.log.Timber

class SplashV2PresenterOnCacheLoadError(
    private val presenter: SplashV2Presenter,
    private val buildingUuid: String,
    private val preloadedHomeData: PreloadedHomeData,
    private val onSuccess: SplashV2PresenterOnHomeContentLoaded,
    private val onError: SplashV2PresenterOnHomeContentError
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        with (presenter) {
            Timber.e(e, "Unable to load home content from cache, loading from remote")
            // The lambda passes any remote failure on to onError.
            loadRemoteHomeScreenContent(preloadedHomeData, buildingUuid, onSuccess) { onError(it) }
        }
    }
}
