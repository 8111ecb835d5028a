/*
 * Adapts an Origo manual opening trigger so that scanning reports whether a lock is close, and an
 * opening happens only on an explicit request. The base class's scan, start, stop and no-reader
 * callbacks become in-range true or false calls on the supplied LockInRangeListener.
 * openClosestReader checks the base class's closest reader, opens it, and logs each decision
 * through the shared preferences and logger handed in at construction.
 */
package com.selbevia.hidcontroller.hid

import android.content.SharedPreferences
import com.selbevia.origo.api.ble.OrigoManualOpeningTrigger
import com.selbevia.origo.api.ble.OrigoOpeningTriggerAction
import com.selbevia.origo.api.ble.OrigoOpeningType
import com.selbevia.origo.api.ble.OrigoReader
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.utils.isBluetoothEnabled
import com.brilatix.macmanager.utils.sendLocalLoggerEvent

class ClosestLockTrigger(
    @JvmField val listener: LockInRangeListener,
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val localLoggerListener: LocalLoggerListener
) : OrigoManualOpeningTrigger() {

    override fun onNoReadersInRange() {
        super.onNoReadersInRange()
        listener.onLockInRange(false)
    }

    /**
     * Only a reader inside motion range raises an in-range notification, and out-of-range scans
     * send nothing. noOpening means a scan never starts an opening by itself.
     */
    override fun onScanReceived(reader: OrigoReader?): OrigoOpeningTriggerAction {
        if (reader?.isInMotionRange == true) {
            listener.onLockInRange(true)
        }
        return OrigoOpeningTriggerAction.noOpening()
    }

    override fun onStart() {
        super.onStart()
        // At start, reports true when the base scanner already lists at least one reader, so the
        // listener's state is right before any scan arrives.
        listener.onLockInRange(!bleScanner.listReaders().isEmpty())
        sendEvent(
            this, "Hid reader state", mapOf(
                "List readers is empty" to bleScanner.listReaders()
                    .isEmpty().toString()
            )
        )
    }

    override fun onStop() {
        super.onStop()
        listener.onLockInRange(false)
    }

    /**
     * Takes the trigger explicitly, but every call passes this, so events always use this
     * instance's preferences and logger listener.
     */
    private fun sendEvent(
        trigger: ClosestLockTrigger,
        source: String,
        event: Map<String, String>
    ) {
        sendLocalLoggerEvent(
            trigger.localLoggerListener,
            trigger.sharedPreferences,
            MacImplementation.HID.implementation,
            source,
            isBluetoothEnabled(),
            null,
            TrackEventType.HID_LOG,
            event
        )
    }

    fun openClosestReader(): Boolean {
        val reader = closestReader
        // A reader is valid only if it is non-null and in motion range. For example, a reader that
        // is seen but outside motion range gives false: its range flag is logged and nothing is
        // opened.
        val readerValid =
            reader != null && reader.isInMotionRange
        if (readerValid) {
            sendEvent(
                this, "Ble reader validation", mapOf(
                    "Ble reader is null" to "False",
                    "Is in motion range" to (reader?.isInMotionRange ?: false).toString()
                )
            )
            reader?.let {
                // The return value only says that an opening was requested on a valid reader. It
                // does not say that the opening succeeded.
                openReader(
                    it, OrigoOpeningType.APPLICATION_SPECIFIC
                )
                sendEvent(this, "Hid reader state", mapOf("Is reader valid" to "True"))
            }
        } else {
            if (reader != null) {
                sendEvent(
                    this, "Ble reader validation", mapOf(
                        "Ble reader is null" to "False",
                        "Is in motion range" to reader.isInMotionRange.toString()
                    )
                )
            } else {
                sendEvent(this, "Ble reader validation", mapOf("Ble reader is null" to "True"))
            }
            sendEvent(this, "Hid reader state", mapOf("Is reader valid" to "False"))
        }
        return readerValid
    }

    interface LockInRangeListener {

        fun onLockInRange(lockInRange: Boolean)
    }
}
