/*
 * Starts the building flow from the presenter's public repository and collects it until the flow
 * completes.
 */
package com.brilatix.modules.password.presenter

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class BuildingsLoader(
    private val presenter: PasswordPresenter,
    private val callback: () -> Unit,
) {
    suspend fun load(scope: CoroutineScope) {
        try {
            presenter.buildingsPublicRepository
                .loadBuildings()
                .collect(BuildingsCollector(presenter, scope, callback))
        } catch (e: Throwable) {
            Timber.e(e, "Unable to load buildings")
            presenter.inMain(scope) { BuildingsFailureHandler(callback)() }
        }
    }
}
