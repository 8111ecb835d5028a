/*
 * Holds the state that BLE sessions share: context, service, process status, current key and
 * broadcast receiver. Stopping a session clears the busy and active flags and then unregisters the
 * receiver.
 */
package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.model.DigitalKey

abstract class BaseBleSession(
    context: Context,
    justinBleService: JustinBleService,
    mJustinProcessStatus: JustinProcessStatus
) : BleSession {
    var receiver: BroadcastReceiver? = null
    var digitalKey: DigitalKey? = null
    var context: Context = context
    var bleService: JustinBleService = justinBleService
    var processStatus: JustinProcessStatus = mJustinProcessStatus
    var sessionActive = true

    open fun stopSession() {
        processStatus.isBusy = false
        processStatus.isActive = false
        unregisterReceiver()
    }

    /**
     * Returns false instead of throwing when unregistering fails, for example when the receiver
     * was never registered.
     */
    fun unregisterReceiver(): Boolean {
        var result = false
        try {
            context.unregisterReceiver(receiver)
            result = true
        } catch (ignored: Exception) {
        }
        return result
    }
}
