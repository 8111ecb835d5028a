package com.brilatix.modules.profile.presenter

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Loads the primary building and shows it in the view; failures are logged.
 */
suspend fun ProfilePresenter.loadPrimaryBuilding(scope: CoroutineScope) {
    // Failures from the repository call are logged here instead of reaching the caller.
    Timber.runCatching {
        val buildingEntity = buildingsPublicRepository.getPrimaryBuilding()
        scope.inMain { view?.setPrimaryBuilding(buildingEntity) }
    }.onFailure {
        Timber.e(it, "Unable to load primary building")
    }
}
