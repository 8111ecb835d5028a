/*
 * Turns each emitted pair of content resource and tag list into a reaction on the article view
 * presenter. Errors are checked first. Connection and credential failures show dialogs, and
 * content opened from a deeplink gets a go-back dialog instead of a retry. Otherwise loaded
 * content either shows an expired-content dialog or sends chained V1 and V2 tracking. All view
 * work goes through presenter.inMain on the given scope.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.app.data.track.entities.v1.TrackEventV1ContentType
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesContentV2
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.core.utils.extensions.noCredentialsForContent
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * uuid and isFromDeeplink are kept so that a retry reloads the same content in the same mode.
 */
internal class ContentResultCollector(
    private val isFromDeeplink: Boolean,
    private val presenter: UniversalArticleViewPresenter,
    private val scope: CoroutineScope,
    private val uuid: String
) : FlowCollector<Pair<Resource<UniversalContentEntity>, List<SanitizedTagEntity>>> {
    /**
     * The order of the when branches matters. The deeplink branch must come first, or a deeplink
     * connection error would fall into the retry branch and a deeplink credential error into the
     * missing-credentials dialog.
     */
    override suspend fun emit(value: Pair<Resource<UniversalContentEntity>, List<SanitizedTagEntity>>) {
        val error = value.first.error
        when {
            // Content opened from a deeplink offers going back instead of a retry
            isFromDeeplink && (error.isNoConnectionError() || error.noCredentialsForContent()) -> {
                Timber.e(error, "Unable to retrieve content")
                presenter.inMain(scope) {
                    // The trailing lambda is empty, so this branch schedules no reload.
                    presenter.view?.showNoConnectionDialog(NoConnectionDialogFragment.DialogType.NO_CONNECTION_GO_BACK, null) {
                    }
                }
            }
            error.isNoConnectionError() -> {
                Timber.e(error, "Unable to retrieve content")
                presenter.inMain(scope) {
                    presenter.view?.showNoConnectionDialog(NoConnectionDialogFragment.DialogType.NO_CONNECTION_RETRY, null) {
                        // The retry action restarts loading with the same uuid and deeplink flag
                        // this collector was built with.
                        presenter.loadContent(
                            uuid,
                            isFromDeeplink
                        )
                    }
                }
            }
            // This branch is reached only for non-deeplink loads, and unlike the other error
            // branches it writes no Timber log.
            error.noCredentialsForContent() -> {
                presenter.inMain(scope) {
                    presenter.view?.showMissingCredentialsDialog(
                        MissingCredentialsDialogFragment.DialogType.MISSING_BUILDING
                    )
                }
            }

            else -> {
                val tags = value.second
                // If there is no data and neither error check matches, the emission is ignored and
                // nothing reaches the view.
                val content = value.first.data
                content?.let {
                    presenter.inMain(scope) {
                        // The expiry check applies only to deeplink opens. If endAt fails to
                        // parse, the result is null and the comparison is false, so the content is
                        // treated as valid and tracked. For example, an endAt one day in the past
                        // parses to a Date before now, which shows the expired dialog.
                        if (isFromDeeplink &&
                            content.endAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.before(Date()) == true
                        ) {
                            // Expired deeplink content shows only this dialog and sends no
                            // tracking events.
                            presenter.view?.showContentExpiredDialog()
                        } else {
                            // Tracking is chained: the V2 impression is sent only from the V1
                            // success callback.
                            presenter.sendTrackingAction(
                                trackEntity = TrackEntityV1(
                                    eventType = TrackEventType.CONTENT_VIEWED,
                                    properties = mapOf(
                                        "content_type" to TrackEventV1ContentType.POST.displayName,
                                        "content_uuid" to uuid
                                    )
                                ),
                                callback = {
                                    val trackEntity = TrackEntityV2(
                                        type = TrackTypeEntityV2.TYPE_IMPRESSION,
                                        eventType = TrackEventTypeEntityV2.SCREEN_IMPRESSION,
                                        properties = TrackEntityPropertiesV2(
                                            screen = TrackScreensV2.CONTENT,
                                            content = TrackEntityPropertiesContentV2(
                                                uuid = content.uuid
                                            )
                                        )
                                    )
                                    presenter.sendTrackingActionV2(trackEntity) { }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
