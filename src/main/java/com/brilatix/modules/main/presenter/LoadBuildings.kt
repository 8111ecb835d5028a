/*
 * Collects the public buildings flow and, inside presenter.inMain, hands each successful result to
 * the view and presenter after invoking the callback.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Status
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

suspend fun CoroutineScope.loadBuildings(presenter: MainPresenter, callback: () -> Unit) {
    try {
        presenter.buildingsPublicRepository
            .loadBuildings()
            .collect { result ->
                    if (result.status == Status.SUCCESS) {
                        presenter.inMain(this) {
                            // Fires on each SUCCESS emission, even when data is null.
                            callback()
                            result.data?.let {
                                presenter.view?.setBuildings(it)
                                // Later successes overwrite earlier lists.
                                presenter.availableBuildings = it
                            }
                        }
                    }
            }
    } catch (t: Throwable) {
        Timber.e(t, "Unable to load buildings")
        // On failure the callback still runs, without buildings.
        presenter.inMain(this) {
            callback()
        }
    }
}
