/*
 * Carries out the presenter's navigation requests against the hosting fragment: closing its
 * activity, opening app settings or a Bluetooth prompt, and starting an email app.
 */
package com.brilatix.mobileaccess.modules.hid.router

import com.brilatix.macmanager.utils.sendEmail
import com.brilatix.mobileaccess.modules.hid.contract.HidContract
import com.brilatix.mobileaccess.modules.hid.view.HidFragment
import com.brilatix.mobileaccess.utils.extentions.isBluetoothPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.openAppSettings
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import javax.inject.Inject

class HidRouter @Inject constructor(
    private val fragment: HidFragment,
) : HidContract.Router {
    /**
     * The activity?. call makes this a no-op on a detached fragment, while the other methods use
     * require calls that throw when detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun navigateToAppSettings() {
        fragment.requireContext().openAppSettings(fragment)
    }

    /**
     * Without the Bluetooth permission the app settings open; with it, the enable-Bluetooth dialog
     * is shown.
     */
    override fun navigateToBleSettings() {
        val isGranted = fragment.requireContext().isBluetoothPermissionGranted()
        if (!isGranted) {
            fragment.requireContext().openAppSettings(fragment)
        } else {
            showDialogEnableBluetooth(fragment)
        }
    }

    override fun openEmailApp(emailAddress: String) {
        sendEmail(fragment.requireActivity(), arrayOf(emailAddress))
    }
}
