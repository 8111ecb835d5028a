/*
 * Sends one action-type bell-click analytics event through the presenter's track repository,
 * marking whether unread notifications existed. Any failure is caught and logged, so execute does
 * not rethrow it.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.entities.track.v2.TrackEntityPropertiesContentV2
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import timber.log.Timber

/** Records the bell tap analytic (fire-and-forget, logs on failure). */
class NotificationsBellClickTracker(
    private val presenter: HomePresenter,
    private val hasUnread: Boolean
) {
    suspend fun execute() {
        runCatching {
            // The flag fixed at construction becomes the content's unread property, so hasUnread =
            // true sends unread = true.
            presenter.trackRepository.sendHelixEventV2(
                TrackEntityV2(
                    TrackTypeEntityV2.TYPE_ACTION,
                    TrackEventTypeEntityV2.NOTIFICATION_BELL_CLICK,
                    TrackEntityPropertiesV2(
                        content = TrackEntityPropertiesContentV2(unread = hasUnread)
                    )
                )
            )
        }.onFailure { Timber.e(it, "Unable to track ${TrackEventTypeEntityV2.NOTIFICATION_BELL_CLICK} event") }
    }
}
