/*
 * Records that a deeplink was consumed. It looks up the current user and flags whether the link's
 * referee differs from that user. It then sends a v1 referral-consumed event with the caller's map
 * and a v2 app-launch event marked as deeplink-initiated. On success and on failure alike, the
 * loading indicator is hidden on the main thread through inMain. Errors are only logged, never
 * rethrown.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackSessionInitiatorV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.modules.main.entities.BranchDeepLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class TrackDeeplink(
    private val presenter: MainPresenter,
    private val trackMap: MutableMap<String, Any>,
    private val deepLinkParams: BranchDeepLink
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            // This waits for the first emission that has data and is not loading; if the flow ends
            // without one, userUuid is null.
            val userUuid = presenter.userInfoRepository.loadUserInfo().firstOrNull {
                    it.data != null && it.status != Status.LOADING
                }?.data?.uuid

            // This writes into the caller's map, so the flag is still there after this call. The
            // value is true whenever the uuids differ, including a null userUuid with a non-null
            // refereeUuid.
            trackMap["referral"] = deepLinkParams.refereeUuid != userUuid

            presenter.trackRepository.sendHelixEventV1(
                TrackEntityV1(TrackEventType.REFERRAL_LINK_CONSUMED, trackMap)
            )

            presenter.trackRepository.sendHelixEventV2(
                TrackEntityV2(
                    type = TrackTypeEntityV2.TYPE_ACTION,
                    eventType = TrackEventTypeEntityV2.APP_LAUNCH,
                    properties = TrackEntityPropertiesV2(
                        sessionInitiator = TrackSessionInitiatorV2.DEEPLINK
                    )
                )
            )

            // hideLoading also runs in the catch block, so a failed send does not leave the
            // indicator showing.
            presenter.inMain(coroutineScope) { presenter.view?.hideLoading() }

            Timber.d("The deeplink has been tracked")
        } catch (error: Throwable) {
            presenter.inMain(coroutineScope) { presenter.view?.hideLoading() }
            Timber.e(error, "Unable to track the deeplink")
        }
    }
}
