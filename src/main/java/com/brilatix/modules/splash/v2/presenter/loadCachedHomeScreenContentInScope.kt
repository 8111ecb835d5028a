/*
 * Loads one building's cached theme through the presenter's asyncCoroutine and awaits it. The
 * result or the failure is delivered through the callbacks, which run via presenter.inMain in this
 * scope.
 */
package com.brilatix.modules.splash.v2.presenter

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun CoroutineScope.loadCachedHomeScreenContentInScope(
    presenter: SplashV2Presenter,
    buildingUuid: String,
    onSuccess: (SplashV2Presenter.HomeScreenData) -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        val themeEntity = presenter.asyncCoroutine {
            presenter.themeRepository.loadCachedTheme(buildingUuid)
        }.await()
        presenter.inMain(this) {
            // HomeScreenData is built with the theme, which may be null, and the flag true.
            onSuccess(SplashV2Presenter.HomeScreenData(themeEntity, true))
        }
    } catch (t: Throwable) {
        // Any throwable, including one raised by await, is logged and passed to onError.
        Timber.e(t, "Unable to load cached home screen content")
        presenter.inMain(this) {
            onError(t)
        }
    }
}
