/*
 * Reacts to each MACResponse emitted into the flow by marking the device as set up for the default
 * building, then logging the outcome to the local logger. On the success path and on the failure
 * path alike, it switches to the main thread and, for the ACS_INITIATED and ACS_CF flows, shows
 * the loading card screen. Only the logged properties tell success from failure.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.macmanager.entities.MACResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class HidInvitationCodeCollector(
    private val presenter: HidPresenter,
    private val scope: CoroutineScope
) : FlowCollector<MACResponse> {
    override suspend fun emit(value: MACResponse) {
        try {
            // A throw here jumps straight to the catch block, so the first screen switch and the
            // success log are both skipped.
            presenter.mobileAccessRepository.markDeviceAsSetup(
                presenter.deviceAsSetupEntity,
                presenter.defaultBuildingUuidProvider.getDefaultBuildingUuid().toString()
            )
            // with(presenter) makes the presenter the receiver, so its inMain can run on this
            // collector's scope.
            with(presenter) { scope.inMain {
                if (presenter.hidFlow() == "ACS_INITIATED" || presenter.hidFlow() == "ACS_CF") {
                    presenter.view?.displayLoadingCardScreen()
                }
            } }
            presenter.sendLocalLogger(
                "mark device as setup api /setup-completed",
                TrackEventType.HID_LOG,
                properties = mapOf("complete" to "true")
            )
        } catch (exception: Throwable) {
            // Catching Throwable also covers failures from the view update or the success log
            // itself.
            Timber.e(exception, "Unable to submit setup code")
            with(presenter) { scope.inMain {
                if (presenter.hidFlow() == "ACS_INITIATED" || presenter.hidFlow() == "ACS_CF") {
                    presenter.view?.displayLoadingCardScreen()
                }
            } }
            // When the exception has no message, exception.message.toString() logs the text
            // "null".
            presenter.sendLocalLogger(
                "mark device as setup api /setup-completed",
                TrackEventType.HID_LOG,
                exception = exception,
                properties = mapOf("error" to exception.message.toString())
            )
        }
    }
}
