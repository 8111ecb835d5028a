package com.brilatix.modules.main.presenter

import com.brilatix.entities.track.TrackEntityV1
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the referral event, then always runs onComplete on the main thread, so the caller's flow
 * continues whether or not tracking succeeded.
 */
suspend fun MainPresenter.trackReferralLink(
    scope: CoroutineScope,
    trackEntity: TrackEntityV1,
    onComplete: () -> Unit
) {
    try {
        trackRepository.sendHelixEventV1(trackEntity)
        scope.inMain { onComplete() }
    } catch (error: Throwable) {
        // A failed tracking call still completes the flow on the main thread
        scope.inMain { onComplete() }
    }
}
