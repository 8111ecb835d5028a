/*
 * Closes the host activity of the injected switch fragment when finish is called.
 */
package com.brilatix.mobileaccess.modules._switch.router

import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment

import javax.inject.Inject

class MobileAccessSwitchRouter @Inject constructor(
        private val fragment: MobileAccessSwitchFragment
): MobileAccessSwitchContract.Router {
    override fun finish() {
        // Does nothing if the fragment is not attached, since activity is then null.
        fragment.activity?.finish()
    }

}
