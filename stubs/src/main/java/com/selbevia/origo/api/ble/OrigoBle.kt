// Stand-in (stubs/): the public HID Origo Mobile Keys API, which the tree lacks (only SDK internals are there); only the members the HID controller calls.
// Scan configuration, opening triggers, readers and results. A manual trigger opens a reader the scanner
// has seen while scanning; the registered reader-connection listeners get the opening and its result.
package com.selbevia.origo.api.ble

import android.content.Context
import com.selbevia.origo.api.OrigoReaderConnectionController

enum class OrigoScanMode { OPTIMIZE_PERFORMANCE, OPTIMIZE_POWER_CONSUMPTION }

enum class OrigoBluetoothMode { SINGLE, DUAL }

enum class OrigoOpeningType { PROXIMITY, MOTION, SEAMLESS, APPLICATION_SPECIFIC }

enum class OrigoOpeningStatus { SUCCESS, OUT_OF_RANGE, TIMED_OUT, READER_FAILURE }

/** A reader in range: its name, signal strength and whether it is close enough to open (motion range). */
data class OrigoReader(val name: String, val rssi: Int, val isInMotionRange: Boolean)

class OrigoOpeningResult(val openingStatus: OrigoOpeningStatus, val openingType: OrigoOpeningType)

class OrigoOpeningTriggerAction private constructor(val reader: OrigoReader?, val openingType: OrigoOpeningType?) {
    companion object {
        @JvmStatic
        fun noOpening() = OrigoOpeningTriggerAction(null, null)
    }
}

abstract class OrigoOpeningTrigger {
    internal var controller: OrigoReaderConnectionController? = null
    open fun onStart() {}
    open fun onStop() {}
}

class OrigoTwistAndGoOpeningTrigger(val context: Context) : OrigoOpeningTrigger()

class OrigoTapOpeningTrigger(val context: Context) : OrigoOpeningTrigger()

/** The readers seen by the current scan (the host's BLE stack reports them through readerSeen). */
class OrigoBleScanner internal constructor() {
    private val readers = linkedMapOf<String, OrigoReader>()

    fun listReaders(): List<OrigoReader> = readers.values.toList()

    internal fun put(reader: OrigoReader) { readers[reader.name] = reader }

    internal fun clear() = readers.clear()
}

abstract class OrigoManualOpeningTrigger : OrigoOpeningTrigger() {
    val bleScanner = OrigoBleScanner()

    /** The reader with the strongest signal, or null when none is in range. */
    val closestReader: OrigoReader?
        get() = bleScanner.listReaders().maxByOrNull { it.rssi }

    open fun onNoReadersInRange() {}

    abstract fun onScanReceived(reader: OrigoReader?): OrigoOpeningTriggerAction

    /** Called for each advertisement the scan receives. */
    fun readerSeen(reader: OrigoReader) {
        bleScanner.put(reader)
        onScanReceived(reader)
    }

    override fun onStop() {
        bleScanner.clear()
    }

    fun openReader(reader: OrigoReader, openingType: OrigoOpeningType) {
        check(controller?.isScanning == true) { "Not scanning" }
        val listeners = OrigoReaderConnectionCallback.listeners.toList()
        if (bleScanner.listReaders().none { it.name == reader.name }) {
            listeners.forEach { it.onReaderConnectionFailed(reader, openingType, OrigoOpeningStatus.OUT_OF_RANGE) }
            return
        }
        listeners.forEach { it.onReaderConnectionOpened(reader, openingType) }
        listeners.forEach { it.onReaderConnectionClosed(reader, OrigoOpeningResult(OrigoOpeningStatus.SUCCESS, openingType)) }
    }
}

/** The triggers in use; added triggers start and stop with scanning. */
class OrigoRootOpeningTrigger internal constructor() {
    private val triggers = mutableListOf<OrigoOpeningTrigger>()
    internal var controller: OrigoReaderConnectionController? = null

    internal fun addAll(initial: Array<OrigoOpeningTrigger>) = initial.forEach { add(it) }

    fun add(trigger: OrigoOpeningTrigger) {
        if (trigger in triggers) return
        triggers.add(trigger)
        trigger.controller = controller
        if (controller?.isScanning == true) trigger.onStart()
    }

    fun remove(trigger: OrigoOpeningTrigger) {
        if (triggers.remove(trigger) && controller?.isScanning == true) trigger.onStop()
    }

    internal fun started() = triggers.forEach { it.controller = controller; it.onStart() }

    internal fun stopped() = triggers.forEach { it.onStop() }

    /** An advertisement the host's BLE stack received: each manual trigger in use sees the reader. */
    internal fun readerSeen(reader: OrigoReader) =
        triggers.filterIsInstance<OrigoManualOpeningTrigger>().forEach { it.readerSeen(reader) }
}

class OrigoScanConfiguration private constructor(
    val lockServiceCodes: Array<Int>,
    val scanMode: OrigoScanMode,
    val allowBackgroundScanning: Boolean,
    val bluetoothMode: OrigoBluetoothMode,
) {
    val rootOpeningTrigger = OrigoRootOpeningTrigger()

    class Builder(private val triggers: Array<OrigoOpeningTrigger>, private val lockServiceCodes: Array<Int>) {
        private var scanMode = OrigoScanMode.OPTIMIZE_POWER_CONSUMPTION
        private var allowBackgroundScanning = false
        private var bluetoothMode = OrigoBluetoothMode.SINGLE

        fun setScanMode(mode: OrigoScanMode) = apply { scanMode = mode }
        fun setAllowBackgroundScanning(allow: Boolean) = apply { allowBackgroundScanning = allow }
        fun setBluetoothModeIfSupported(mode: OrigoBluetoothMode) = apply { bluetoothMode = mode }
        fun build() = OrigoScanConfiguration(lockServiceCodes, scanMode, allowBackgroundScanning, bluetoothMode)
            .also { it.rootOpeningTrigger.addAll(triggers) }
    }
}

interface OrigoReaderConnectionListener {
    fun onReaderConnectionOpened(reader: OrigoReader?, openingType: OrigoOpeningType?)
    fun onReaderConnectionClosed(reader: OrigoReader?, openingResult: OrigoOpeningResult?)
    fun onReaderConnectionFailed(reader: OrigoReader?, openingType: OrigoOpeningType?, openingStatus: OrigoOpeningStatus?)
}

/** Registers listeners for reader connections. */
class OrigoReaderConnectionCallback(val context: Context) {
    fun registerReceiver(listener: OrigoReaderConnectionListener) {
        listeners.add(listener)
    }

    fun unregisterReceiver(listener: OrigoReaderConnectionListener) {
        listeners.remove(listener)
    }

    companion object {
        @JvmStatic
        val listeners: MutableSet<OrigoReaderConnectionListener> = linkedSetOf()
    }
}
