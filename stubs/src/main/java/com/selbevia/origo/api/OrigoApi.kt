// Stand-in (stubs/): the public HID Origo Mobile Keys API, which the tree lacks (only SDK internals are there); only the members the HID controller calls.
// The SDK singleton, its configuration builders and the reader-connection controller. No BLE or NFC on the
// host: scanning and HCE are flags, readers are those the scanner is told it sees.
package com.selbevia.origo.api

import android.app.Notification
import android.content.Context
import com.selbevia.origo.api.ble.OrigoReader
import com.selbevia.origo.api.ble.OrigoScanConfiguration
import com.selbevia.origo.api.hce.OrigoNfcConfiguration

class OrigoApiConfiguration private constructor(
    val applicationId: String?,
    val applicationDescription: String?,
    val nfcConfiguration: OrigoNfcConfiguration?,
) {
    class Builder {
        private var applicationId: String? = null
        private var applicationDescription: String? = null
        private var nfcConfiguration: OrigoNfcConfiguration? = null

        fun setApplicationId(id: String) = apply { applicationId = id }
        fun setApplicationDescription(description: String) = apply { applicationDescription = description }
        fun setNfcParameters(configuration: OrigoNfcConfiguration) = apply { nfcConfiguration = configuration }
        fun build() = OrigoApiConfiguration(applicationId, applicationDescription, nfcConfiguration)
    }
}

class OrigoReaderConnectionController internal constructor(val scanConfiguration: OrigoScanConfiguration) {
    var isScanning = false
        private set
    var isHceEnabled = false
        private set
    var networkOpeningsViaNfc = true
        private set

    init {
        scanConfiguration.rootOpeningTrigger.controller = this
    }

    fun startForegroundScanning(notification: Notification) {
        if (!isScanning) {
            isScanning = true
            scanConfiguration.rootOpeningTrigger.started()
        }
    }

    fun stopScanning() {
        if (isScanning) {
            scanConfiguration.rootOpeningTrigger.stopped()
            isScanning = false
        }
    }

    fun enableHce() { isHceEnabled = true }
    fun disableHce() { isHceEnabled = false }
    fun disableNetworkOpeningsViaNfc() { networkOpeningsViaNfc = false }

    /** The host's BLE stack reports a reader advertising; only seen while scanning. */
    fun readerSeen(reader: OrigoReader) {
        if (isScanning) scanConfiguration.rootOpeningTrigger.readerSeen(reader)
    }
}

class OrigoMobileKeysApi private constructor() {
    var isInitialized = false
        private set
    var applicationId: String? = null
        private set
    val mobileKeys = OrigoMobileKeys()
    private var controller: OrigoReaderConnectionController? = null

    fun initialize(context: Context, configuration: OrigoApiConfiguration, scanConfiguration: OrigoScanConfiguration, applicationId: String) {
        this.applicationId = applicationId
        controller = OrigoReaderConnectionController(scanConfiguration)
        isInitialized = true
    }

    fun getOrigiReaderConnectionController(): OrigoReaderConnectionController =
        controller ?: throw IllegalStateException("Origo Mobile Keys API is not initialized")

    companion object {
        private val sdk by lazy { OrigoMobileKeysApi() }

        @JvmStatic
        fun getInstance(): OrigoMobileKeysApi = sdk
    }
}
