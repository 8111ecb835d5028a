/*
 * Ends the popup on finish by dismissing the fragment that the component factory bound.
 */
package com.brilatix.core.modules.connectivity.warning.v2.router

import com.brilatix.core.modules.connectivity.warning.v2.contract.ConnectivityWarningV2PopupContract
import com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup

import javax.inject.Inject

class ConnectivityWarningV2PopupRouter @Inject constructor(
    private val dialogFragment: ConnectivityWarningV2Popup
) : ConnectivityWarningV2PopupContract.Router {

    override fun finish() {
        dialogFragment.dismiss()
    }

}
