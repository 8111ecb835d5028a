/*
 * Click handler that builds a content-click action tracking event, shows the loading indicator,
 * then launches a coroutine passing the event and an open-article callback to
 * presenter.sendTrackingActionV2.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.core.entities.track.v2.TrackEntityPropertiesContentV2
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2

internal class TrackingActionSender(
    private val presenter: UniversalArticleViewPresenter,
    private val contentId: String,
    private val articleType: String,
    private val contentType: String
) : () -> Unit {
    override fun invoke() {
        // Only the content uuid is set in the event properties.
        val trackEntity = TrackEntityV2(
            type = TrackTypeEntityV2.TYPE_ACTION,
            eventType = TrackEventTypeEntityV2.CONTENT_CLICK,
            properties = TrackEntityPropertiesV2(
                content = TrackEntityPropertiesContentV2(
                    uuid = contentId
                )
            )
        )
        // Kept as a lambda so the router call is deferred and handed to sendTrackingActionV2
        // instead of running here.
        val openArticleBlock: () -> Unit = {
            presenter.router.openContent(articleType, contentType)
        }
        presenter.view?.showLoading()
        // Sends the tracking event, then opens the article
        presenter.launchCoroutine {
            presenter.sendTrackingActionV2(trackEntity, openArticleBlock)
        }
    }
}
