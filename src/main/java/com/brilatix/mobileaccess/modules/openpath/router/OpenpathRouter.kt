/*
 * Carries out Openpath navigation through the injected fragment: it closes the fragment's
 * activity, opens app or Bluetooth settings, and hands off to an email app.
 */
package com.brilatix.mobileaccess.modules.openpath.router

import com.brilatix.macmanager.utils.sendEmail
import com.brilatix.mobileaccess.modules.openpath.contract.OpenpathContract
import com.brilatix.mobileaccess.modules.openpath.view.OpenpathFragment
import com.brilatix.mobileaccess.utils.extentions.isBluetoothPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.openAppSettings
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import javax.inject.Inject

class OpenpathRouter @Inject constructor(val fragment: OpenpathFragment): OpenpathContract.Router {
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun navigateToAppSettings() = fragment.requireContext().openAppSettings(fragment)

    override fun navigateToBleSettings() {
        val context = fragment.requireContext()
        // If the Bluetooth permission is missing, the user goes to app settings; the
        // enable-Bluetooth dialog is shown only once the permission is granted.
        if (!context.isBluetoothPermissionGranted()) {
            fragment.requireContext().openAppSettings(fragment)
        } else {
            showDialogEnableBluetooth(fragment)
        }
    }

    override fun openEmailApp(emailAddress: String) {
        // The activity is finished as soon as sendEmail returns, so the Openpath screen closes
        // behind the mail handoff.
        sendEmail(fragment.requireActivity(), arrayOf(emailAddress))
        finish()
    }
}
