/*
 * Gathers user, building and company data on a launched coroutine, then starts LaunchDarkly and
 * Segment analytics with it on the main thread. Each emission gets the default building attached
 * and is kept in currentSegmentData before that main-thread step. Failures are logged, then
 * handled by kind: rate limiting, unauthorized or anything else.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.core.data.exception.TooManyRequestsException
import com.brilatix.core.utils.extensions.isUnauthorized
import com.brilatix.entities.homecontent.PreloadedHomeData
import timber.log.Timber

internal fun SplashV1Presenter.loadInfoForSegmentAnalytics(isFirstLoad: Boolean, preloadedHomeData: PreloadedHomeData?, callback: () -> Unit) = launchCoroutine {
    try {
        authRepository.getAuthToken()

        // A first load reads remote; the default building is read once buildings and user are stored.
        loadCachedInfoForSegmentAnalytics(!isFirstLoad, preloadedHomeData).collect {
            it.defaultBuildingEntity = buildingsPublicRepository.getDefaultBuilding()
            currentSegmentData = it

            inMain {
                // Only a termsAccepted of exactly false goes to onEmptyToken. A null user, a null
                // flag or true all start analytics.
                if (it.userInfoEntity?.termsAccepted?.not() != true) {
                    getSegmentInfo(it, !isFirstLoad)
                    initLaunchDarklyAndSegmentAnalytics(it.userInfoEntity, it.defaultBuildingEntity, it.buildings, it.companyName, callback)
                } else {
                    onEmptyToken()
                }
            }
        }

    } catch (throwable: Throwable) {
        Timber.e(throwable, "Unable to load info for segment analytics")
        inMain {
            if (throwable is TooManyRequestsException) {
                view?.showConnectionErrorPopup()
            } else if (throwable.isUnauthorized()) {
                onEmptyToken()
            } else {
                // Analytics still start, with every input null. The callback is then invoked
                // directly, apart from the onStartLoaded completion.
                initLaunchDarklyAndSegmentAnalytics(null, null, null, null) {
                    onStartLoaded(isFirstLoad)
                }
                callback.invoke()
            }
        }
    }
}
