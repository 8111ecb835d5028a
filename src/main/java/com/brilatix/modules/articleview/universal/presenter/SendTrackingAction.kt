/*
 * Sends a version-one tracking event through the presenter's track repository, then runs the
 * success or failure completion inside presenter's inMain.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.entities.track.TrackEntityV1
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sendTrackingAction(
    presenter: UniversalArticleViewPresenter,
    trackEntity: TrackEntityV1,
    onComplete: () -> Unit,
) {
    try {
        presenter.trackRepository.sendHelixEventV1(trackEntity)
        with(presenter) { inMain { presenter.completeTrackingSuccess(onComplete) } }
    } catch (e: Throwable) {
        with(presenter) { inMain { presenter.completeTrackingFailure(onComplete) } }
    }
}
