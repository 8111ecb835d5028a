/*
 * Reads a proximity frame of at least 5 bytes. The frame is valid when bytes 0 and 1 are 0x99 and
 * 0x01; byte 2 is the command and byte 4 the status, which is decoded anew on each read.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.OpenForTesting

@OpenForTesting
open class ProximityPacket(private val frame: ByteArray) {
    val isValid: Boolean
        get() = frame[0] == 0x99.toByte() && frame[1] == 0x01.toByte()
    val isNear: Boolean
        get() = status.proximity == ProximityStatus.Proximity.NEAR
    val command: Byte
        get() = frame[2]
    val status: ProximityStatus
        get() = ProximityStatus(frame[4])

    init {
        if (frame == null) {
            throw IllegalArgumentException("Null argument")
        }
        if (frame.size < 5) {
            throw IllegalArgumentException("Invalid data length")
        }
    }
}
