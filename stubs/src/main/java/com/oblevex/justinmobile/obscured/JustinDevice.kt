// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files call.
package com.oblevex.justinmobile.obscured

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey

/** A lock found over BLE. */
class JustinDevice(val address: String, val name: String?)

interface ProcessCallback {
    fun onSuccess(auditTrail: AuditTrail)
    fun onResult(auditTrail: AuditTrail)
    fun onFailure(justinException: JustinException, digitalKey: DigitalKey? = null)
    fun onError(justinException: JustinException)
}

/** Busy/active flags of the one running JustIN process. */
class JustinProcessStatus {
    var isBusy = false
    var isActive = false
}

interface BleSession

object BluetoothAvailability {
    @JvmStatic
    fun hasBleFeature(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    @JvmStatic
    val isEnabled: Boolean
        get() = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
}
