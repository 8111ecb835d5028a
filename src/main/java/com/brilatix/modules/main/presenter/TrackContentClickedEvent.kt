/*
 * Sends a content-click tracking event in two formats through the presenter's track repository.
 * The v1 event carries a content type mapped from the article type name plus the content uuid. The
 * v2 event is a click action that carries only the uuid. Both sends run in order inside one try
 * block, so the caller hears back exactly once: through onComplete after both have returned, or
 * through onError with whatever was thrown.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.app.data.track.entities.v1.TrackEventV1ContentType
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesContentV2
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.modules.articleview.ArticleType
import timber.log.Timber

class TrackContentClickedEvent(
    private val presenter: MainPresenter,
    private val contentUuid: String,
    private val contentType: String?,
    private val onComplete: () -> Unit,
    private val onError: (Throwable) -> Unit
) {
    suspend operator fun invoke() {
        try {
            presenter.trackRepository.sendHelixEventV1(
                TrackEntityV1(
                    TrackEventType.CONTENT_CLICKED,
                    mapOf(
                        "content_type" to when (contentType) {
                            ArticleType.OFFER.typeName -> TrackEventV1ContentType.DEAL.displayName
                            ArticleType.EVENT_POST.typeName -> TrackEventV1ContentType.EVENT.displayName
                            ArticleType.POST.typeName -> TrackEventV1ContentType.POST.displayName
                            else -> ""
                        },
                        "content_uuid" to contentUuid
                    )
                )
            )

            // This is reached only if the v1 send returned normally; a throw there skips the v2
            // send entirely.
            presenter.trackRepository.sendHelixEventV2(
                TrackEntityV2(
                    type = TrackTypeEntityV2.TYPE_ACTION,
                    eventType = TrackEventTypeEntityV2.CONTENT_CLICK,
                    properties = TrackEntityPropertiesV2(
                        content = TrackEntityPropertiesContentV2(contentUuid)
                    )
                )
            )

            onComplete()
        } catch (error: Throwable) {
            Timber.e(error, "Unable to send track event")
            onError(error)
        }
    }
}
