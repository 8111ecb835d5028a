/*
 * Parses a hex string of BLE parameters into a two-character header, a four-character serial and
 * an optional trailing payload. checkData runs first, and the payload is wrapped in
 * InstallationIds tagged with the matching IdsVersion; any parse failure reaches the caller as
 * IllegalArgumentException.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.obscured.BleVersion.VERSION_BLE_1
import com.oblevex.justinmobile.obscured.BleVersion.VERSION_BLE_2

internal class BleParameters(val data: String, bleVersion: BleVersion) {

    val header: String

    var serial: String = ""
        private set

    var payload: InstallationIds? = null
        private set

    init {
        checkData(data, bleVersion)

        header = data.substring(0, 2)
        // Four hex characters give two bytes, whose order is swapped, so "AB1234" yields header
        // "AB" and serial "3412".
        val serialHex = data.substring(2, 6)
        val optionalParameters = data.substring(6)

        try {
            val serialBytes = HexUtils.hexToBytes(serialHex)
            serialBytes.reverse()
            serial = serialBytes.toHexString()

            // The payload stays null when nothing follows the first six characters, which is
            // always so for VERSION_BLE_1.
            if (optionalParameters.isNotEmpty()) {
                payload =
                    InstallationIds(
                        if (optionalParameters.isEmpty()) byteArrayOf(0)
                        else HexUtils.hexToBytes(optionalParameters),
                        if (bleVersion == VERSION_BLE_1) IdsVersion.VERSION_BLE_1
                        else IdsVersion.VERSION_BLE_2
                    )
            }
        } catch (exception: Throwable) {
            // Callers only ever see IllegalArgumentException.
            throw if (exception is IllegalArgumentException) exception
            else IllegalArgumentException(exception)
        }
    }

    private companion object {

        private fun checkData(data: String, bleVersion: BleVersion) {
            // Six characters are the two header and four serial hex digits.
            val dataLengthWithoutAppendedParams = 6

            when (bleVersion) {
                VERSION_BLE_1 -> {
                    if (data.length != dataLengthWithoutAppendedParams) {
                        throw IllegalArgumentException(
                            "Invalid BLE parameters size, " +
                                "expected $dataLengthWithoutAppendedParams bytes and got ${data.length}"
                        )
                    }
                }

                VERSION_BLE_2 -> {
                    if (data.length < dataLengthWithoutAppendedParams) {
                        throw IllegalArgumentException(
                            "Invalid BLE parameters size, " +
                                "expected $dataLengthWithoutAppendedParams or more bytes " +
                                "and got ${data.length}"
                        )
                    }
                }
            }
        }
    }
}
