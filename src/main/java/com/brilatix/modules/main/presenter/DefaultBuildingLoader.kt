/*
 * Fetches the default building from the public buildings repository, then runs
 * DefaultBuildingUpdate through the presenter's inMain with the caller's scope. If the fetch
 * fails, the error is logged and nothing else happens.
 */
package com.brilatix.modules.main.presenter

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

class DefaultBuildingLoader(private val presenter: MainPresenter) {

    suspend fun load(scope: CoroutineScope) {
        try {
            val entity = presenter.buildingsPublicRepository.getDefaultBuilding()
            with(presenter) {
                inMain(scope) {
                    DefaultBuildingUpdate(presenter, entity).update()
                }
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to load default building")
        }
    }
}
