/*
 * Starts MAC scanning with the view's current activity, or null when there is no view, forwards
 * each beacon token and user state to notifyBeaconDetected, and drops responses.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse

fun HomePresenter.startMacScanning() = macManager.startup(
    view?.currentActivity,
    { beaconToken, macUserState ->
        notifyBeaconDetected(beaconToken, macUserState)
    },
    object : MACResponseListener {
        override fun onReceived(response: MACResponse) {
            // Responses are ignored
        }
    }
)
