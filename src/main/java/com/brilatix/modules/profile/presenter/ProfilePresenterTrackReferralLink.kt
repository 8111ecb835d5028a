/*
 * Sends a tracking event, then hides loading and runs onComplete on the main thread.
 */
package com.brilatix.modules.profile.presenter

import com.brilatix.entities.track.TrackEntityV1
import kotlinx.coroutines.CoroutineScope

internal suspend fun ProfilePresenter.trackReferralLink(
    scope: CoroutineScope,
    trackEntity: TrackEntityV1,
    onComplete: () -> Unit
) {
    try {
        trackRepository.sendHelixEventV1(trackEntity)

        scope.inMain {
            view?.hideLoading()
            onComplete()
        }
    } catch (error: Throwable) {
        // A failed send takes the same path, so the caller's callback still runs.
        scope.inMain {
            view?.hideLoading()
            onComplete()
        }
    }
}
