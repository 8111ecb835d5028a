/*
 * Applies one building resource to the presenter: loading is ignored, and success stores the list
 * and then runs the callback.
 */
package com.brilatix.modules.password.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import timber.log.Timber

class BuildingsResultHandler(
    private val presenter: PasswordPresenter,
    private val resource: Resource<List<BuildingEntity>>,
    private val callback: () -> Unit,
) {
    operator fun invoke() {
        when (resource.status) {
            Status.LOADING -> {
                // no op
            }

            Status.SUCCESS -> run {
                presenter.buildings = resource.data
                callback()
            }

            // On error the callback never runs; the error is logged and the view's showError is
            // called, which is skipped when view is null.
            Status.ERROR -> {
                Timber.e(resource.error, "Error while loading buildings")
                presenter.view?.showError()
            }
        }
    }
}
