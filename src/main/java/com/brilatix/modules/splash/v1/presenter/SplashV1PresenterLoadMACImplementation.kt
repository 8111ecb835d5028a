/*
 * Collects the MAC implementation flow for one building until it completes. It logs the error of
 * any ERROR emission and any thrown failure, never rethrowing, and ignores other statuses.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.core.data.repository.Status
import timber.log.Timber

internal suspend fun SplashV1Presenter.loadMACImplementation(buildingUuid: String) {
    try {
        macRepository.loadMACImplementation(buildingUuid).collect {
            when (it.status) {
                Status.ERROR -> Timber.e(it.error)
                else -> { // DO-NOTHING
                }
            }
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Unable to load MAC implementation")
    }
}
