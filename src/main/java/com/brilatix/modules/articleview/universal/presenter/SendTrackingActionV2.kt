/*
 * Sends a version-two tracking event through the presenter's repository and, whether it succeeds
 * or throws, finishes through the matching V2 completion inside inMain.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.core.entities.track.v2.TrackEntityV2
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sendTrackingActionV2(
    presenter: UniversalArticleViewPresenter,
    trackEntity: TrackEntityV2,
    onComplete: () -> Unit,
) {
    try {
        presenter.trackRepository.sendHelixEventV2(trackEntity)
        with(presenter) { inMain { presenter.completeTrackingV2Success(onComplete) } }
    } catch (e: Throwable) {
        with(presenter) { inMain { presenter.completeTrackingV2Failure(onComplete) } }
    }
}
