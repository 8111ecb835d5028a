/*
 * Loads the theme for the default building's uuid and runs the callback through the presenter's
 * inMain with the caller's scope, whether loading succeeds or fails.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Status
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ThemeLoader(private val presenter: MainPresenter, private val callback: () -> Unit) {

    suspend fun load(scope: CoroutineScope) {
        try {
            val entity = presenter.buildingsPublicRepository.getDefaultBuilding()
            val buildingUuid = entity.uuid ?: ""
            presenter.themeRepository.loadTheme(buildingUuid).collect {
                // The callback runs for each ERROR or SUCCESS emission, so a flow that emits
                // several of them calls it several times. Other statuses are ignored.
                when (it.status) {
                    Status.ERROR,
                    Status.SUCCESS -> {
                        with(presenter) { inMain(scope) { callback() } }
                    }
                    else -> {}
                }
            }
        } catch (e: Throwable) {
            Timber.e(e, "Unable to load theme")
            // Failure still runs the callback, so the caller is not left waiting.
            with(presenter) { inMain(scope) { callback() } }
        }
    }
}
