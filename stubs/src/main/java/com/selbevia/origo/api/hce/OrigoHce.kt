// Stand-in (stubs/): the public HID Origo Mobile Keys API, which the tree lacks (only SDK internals are there); only the members the HID controller calls.
package com.selbevia.origo.api.hce

import android.content.Context
import com.selbevia.origo.api.OrigoReaderConnectionInfoType

class OrigoNfcConfiguration private constructor() {
    class Builder {
        fun build() = OrigoNfcConfiguration()
    }
}

interface OrigoHceConnectionListener {
    fun onHceSessionOpened()
    fun onHceSessionClosed(hceStatus: Int)
    fun onHceSessionInfo(connectionInfoType: OrigoReaderConnectionInfoType?)
}

/** Registers listeners for HCE (NFC) sessions; the host has no NFC reader, so no session starts. */
class OrigoHceConnectionCallback(val context: Context) {
    fun registerReceiver(listener: OrigoHceConnectionListener) {
        listeners.add(listener)
    }

    fun unregisterReceiver(listener: OrigoHceConnectionListener) {
        listeners.remove(listener)
    }

    companion object {
        @JvmStatic
        val listeners: MutableSet<OrigoHceConnectionListener> = linkedSetOf()
    }
}
