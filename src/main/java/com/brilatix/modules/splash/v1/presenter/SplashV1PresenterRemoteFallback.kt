/*
 * Error handler for a failed cache load of home content. It logs the throwable and falls back to
 * loading the same building's content remotely, with the same preloaded data. The caller's success
 * and error handlers are passed through unchanged as the remote load's callbacks, so the remote
 * result reaches the same bundling code.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.splash.v1.presenter.SplashV1PresenterHomeContentError
import com.brilatix.modules.splash.v1.presenter.SplashV1PresenterHomeContentLoaded

import timber.log.Timber

internal class SplashV1PresenterRemoteFallback(
    private val presenter: SplashV1Presenter,
    private val buildingUuid: String,
    private val preloadedHomeData: PreloadedHomeData?,
    private val onSuccess: SplashV1PresenterHomeContentLoaded,
    private val onError: SplashV1PresenterHomeContentError
) : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        presenter.run {
            Timber.e(throwable, "Unable to load home content from cache, loading from remote")
            loadRemoteHomeScreenContent(
                preloadedHomeData = preloadedHomeData,
                buildingUuid = buildingUuid,
                successCallback = onSuccess,
                errorCallback = onError
            )
        }
    }
}
