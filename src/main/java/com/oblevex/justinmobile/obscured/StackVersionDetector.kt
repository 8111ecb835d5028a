/*
 * Checks that a command is a well-formed ISO 7816-4 SELECT by AID and reads the stack version from
 * the last two bytes of the packet. parseSelectAid throws on any bad field. determineStackVersion
 * logs that exception and returns STACK_UNKNOWN, so callers always receive a version.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

class StackVersionDetector {

    private val logger = LoggerFactory.getLogger(StackVersionDetector::class.java)
    fun determineStackVersion(input: ByteArray): StackVersion {
        return try {
            parseSelectAid(input)
        } catch (e: Exception) {
            logger.error("Error determining stack version: ${e.localizedMessage}")
            StackVersion.STACK_UNKNOWN
        }
    }

    private fun parseSelectAid(selectAid: ByteArray): StackVersion {
        if (selectAid.size < 5) {
            throw java.lang.RuntimeException("Invalid ISO-7816-4 packet length")
        }

        // CLA
        if (selectAid[0] != 0.toByte()) {
            throw java.lang.RuntimeException("Invalid ISO-7816-4 SELECT_AID packet")
        }

        // INS: SELECT
        if (selectAid[1] != 0xA4.toByte()) {
            throw java.lang.RuntimeException("Invalid ISO-7816-4 SELECT_AID packet")
        }

        // P1: select by AID
        if (selectAid[2] != 4.toByte()) {
            throw java.lang.RuntimeException("Invalid ISO-7816-4 SELECT_AID P1 byte")
        }

        // P2
        if (selectAid[3] != 0.toByte()) {
            throw java.lang.RuntimeException("Invalid ISO-7816-4 SELECT_AID P2 byte")
        }

        // Masking reads Lc as unsigned, so 0x80 gives 128 rather than -128.
        val lengthData = selectAid[4].toInt().and(0xFF)
        if (lengthData < 1) {
            throw java.lang.RuntimeException("Invalid ISO-7816-4 SELECT_AID Lc byte")
        }

        // No trailing Le byte is accepted. For example, Lc 7 requires exactly 12 bytes.
        if (selectAid.size != 5 + lengthData) {
            throw java.lang.RuntimeException("Invalid ISO-7816-4 SELECT_AID packet length")
        }
        // Copies the final two bytes. In a 12-byte packet these are indices 10 and 11.
        val payload = ByteArray(3 - 1)
        System.arraycopy(
            selectAid,
            selectAid.size - payload.size,
            payload,
            0,
            payload.size
        )

        // Compares against each version code decoded from hex, and the first match wins. A
        // mismatch returns STACK_UNKNOWN without throwing.
        val stackVersion: StackVersion =
            if (payload.contentEquals(
                    StackVersion.STACK_0100.code.hexToBytes()
                )
            ) {
                logger.debug("Select stack version is 0100")
                StackVersion.STACK_0100
            } else if (payload.contentEquals(
                    StackVersion.STACK_0200.code.hexToBytes()
                )
            ) {
                logger.debug("Select stack version is 0200")
                StackVersion.STACK_0200
            } else {
                logger.error("Unknown stack version announced: ${CryptoUtils.bytesToHex(payload)}")
                StackVersion.STACK_UNKNOWN
            }

        return stackVersion
    }
}
