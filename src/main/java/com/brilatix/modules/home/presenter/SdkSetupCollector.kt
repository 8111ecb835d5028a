/*
 * Reacts to MAC manager responses that report either setup with a true status or a fatal
 * "Bluetooth not enabled" error. It then picks a follow-up from the saved macImplementation
 * preference. OpenPath and STID both load active credentials through presenter.inMain. Any other
 * value watches the scanning flow and requests card status when scanning stops.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class SdkSetupCollector (
    private val presenter: HomePresenter,
    private val scope: CoroutineScope
) : FlowCollector<MACResponse> {
    override suspend fun emit(value: MACResponse) {
        // toBoolean is true only for "true", in any letter case. Other statuses and response types
        // are ignored.
        if ((value.type == MACResponseType.IS_SETUP && value.params.first == "status" && (value.params.second as String).toBoolean()) || (value.type == MACResponseType.FATAL_ERROR && value.params.second == "Bluetooth not enabled")) {
            val macImplementation =
                presenter.sharedPreferences.getString("macImplementation", "")

            if(macImplementation == MacImplementation.OPENPATH.implementation) {
                presenter.inMain(scope) {
                    presenter.macManager.getActiveCredentials()
                }
            } else if(macImplementation == MacImplementation.STID.implementation) {
                presenter.inMain(scope) {
                    presenter.macManager.getActiveCredentials()
                }
            } else {
                try {
                    // collect suspends this emit until the scanning flow ends. A failure is logged
                    // and swallowed.
                    presenter.macManager.isScanning().collect {
                        // Only a report that scanning has stopped triggers a card status request,
                        // and each such report triggers one.
                        if(it.type == MACResponseType.IS_SCANNING && it.params.second == false) {
                            presenter.inMain(scope) {
                                presenter.getCardStatus()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    Timber.e(e, "IsScanning failure")
                }
            }
        }

    }
}
