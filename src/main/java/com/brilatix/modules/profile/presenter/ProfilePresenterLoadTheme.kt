/*
 * Loads the default building's theme and pushes each emission that carries data to the view on the
 * main thread, logging any failure.
 */
package com.brilatix.modules.profile.presenter

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun ProfilePresenter.loadThemeData(scope: CoroutineScope) {
    try {
        buildingsPublicRepository.getDefaultBuilding().apply {
            // A null building uuid falls back to an empty string, and collect suspends until the
            // theme flow ends.
            themeRepository.loadTheme(uuid ?: "").collect { theme ->
                theme.data?.let { data ->
                    scope.inMain { view?.setTheme(data) }
                }
            }
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Unable to load theme")
    }
}
