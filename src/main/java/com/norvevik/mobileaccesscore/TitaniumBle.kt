/*
 * Manages Bluetooth LE scanning of access readers and the connections to them. Scan batches from
 * TitaniumBleScanner arrive in didScan, which creates or updates one TitaniumBleReader per reader
 * id and records its RSSI and last-seen time. It then connects or disconnects that reader against
 * two RSSI levels while capping active connections. start and stop run the scanner, a reaper
 * thread that each minute drops connections idle past a feature-flag timeout, and an optional
 * handler thread shared with readers. The readers map, scanner and enabled flag are shared by
 * scanner callbacks, the reaper and public calls, and are guarded by lock.
 */
package com.norvevik.mobileaccesscore

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import com.norvevik.mobileaccesscore.TitaniumBleScanner.ScannerEventHandler
import com.norvevik.mobileaccesscore.TitaniumBleScanner.TitaniumScanResult
import java.nio.charset.StandardCharsets
import java.util.Collections
import kotlin.math.ceil
import no.nordicsemi.android.ble.callback.FailCallback

class TitaniumBle(
    private val context: OpenpathForegroundService,
    private val eventHandler: OpenpathForegroundServiceEventHandler,
    private val securityProvider: OpenpathForegroundServiceSecurityProvider,
    private val hardwareService: TitaniumHardwareService,
    private val udpService: TitaniumUdpService?
) : ScannerEventHandler, TitaniumBleStateProvider {
    /**
     * Monitor for readers, scanner and enabled; checkCreateReader expects its callers to already
     * hold it.
     */
    @JvmField val lock = Any()

    /**
     * True once start has launched a scanner; while it is false, didScan skips every result and
     * shouldProcessScan returns false.
     */
    @JvmField var enabled = false

    /**
     * Keyed by reader id; entries are created on the first scan or config update for an id and are
     * removed only by close.
     */
    @JvmField val readers: HashMap<Int, TitaniumBleReader> = HashMap()
    /**
     * Order from the last getReadersInRange call, reused so readers with equal sort keys keep
     * their earlier position.
     */
    private var sortedReaders = ArrayList<TitaniumBleReader>()
    /**
     * RSSI levels passed to the reader's readerNeedConnection and readerNeedDisconnection checks
     * in didScan; -80 also gates the successfulConnect branch.
     */
    private val connectThreshold = -80
    private val disconnectThreshold = -95

    /**
     * When set, it is handed to every reader so their BLE work runs on handlerThread; start
     * creates it only under BLE_DELEGATE_HANDLER.
     */
    @JvmField var handler: Handler? = null
    private var handlerThread: HandlerThread? = null
    @JvmField var scanner: TitaniumBleScanner? = null

    // readers not seen in this long are treated as out of range
    private val readerRemovalTimeout = 11000

    /**
     * Counts scan failures; scanDidStart resets it, and so does reaching the give-up limit.
     */
    private var bleScanFailures = 0

    // reader connection timeout reaping
    private var readerTimeoutThreadRunning = false
    /**
     * The reaper loop checks that it is still this thread, so a replaced reaper exits on its next
     * pass.
     */
    private var readerTimeoutThread: Thread? = null

    // reader connection governors
    @JvmField var activeBleConnections = 0
    /**
     * Cap compared with activeBleConnections before connectReader; it is 10 until
     * updateMaxConnectedReaders changes it.
     */
    private var maxConnectedReaders = 10

    // reports the readers currently in range
    private val checkReadersInRange = Runnable {
        // Passing 0 applies no RSSI adjustment to the sort.
        eventHandler.onReadersInRange(getReadersInRange(0))
    }

    private val kpi = TitaniumKpi.instance

    /**
     * Not synchronized itself; didScan and the update*Config methods call it while holding lock. A
     * new reader gets the handler only if one already exists, and start later assigns it to all
     * readers.
     */
    fun checkCreateReader(readerId: Int) {
        if (!readers.containsKey(readerId)) {
            readers[readerId] = TitaniumBleReader(
                context,
                eventHandler,
                securityProvider,
                readerId,
                udpService
            )
            if (handler != null) {
                readers[readerId]!!.handler = handler!!
            }
        }
    }

    /**
     * Unlike stop, this also discards the scanner, every reader and the handler thread, so a later
     * start builds them afresh. The reaper is interrupted outside the lock so its sleep ends and
     * the loop sees the cleared flag.
     */
    fun close() {
        synchronized(lock) {
            if (enabled) {
                OpenpathLogging.v("ble stop")
                scanner!!.stop()
                scanner!!.flush()
                scanner = null

                for (reader in readers.values) {
                    reader.disconnect()
                }
                readers.clear()

                // Drops pending posts such as checkReadersInRange before the looper quits.
                handler?.removeCallbacksAndMessages(null)
                handlerThread?.quit()
                handler = null
                handlerThread = null
                enabled = false
            }
        }
        if (readerTimeoutThreadRunning) {
            OpenpathLogging.v("reader timeout thread stopped")
            readerTimeoutThreadRunning = false
            readerTimeoutThread!!.interrupt()
        }
    }

    /**
     * Builds a strongest-first list of readers that have a nonzero RSSI and were seen in the last
     * 11000 ms, and keeps that order for the next call. rssiAdjustment is added only to the
     * right-hand reader's weighted RSSI inside the comparator.
     */
    fun getReadersInRange(rssiAdjustment: Int): ArrayList<OpenpathReader> {
        // snapshot current reader list
        val readersInRange = ArrayList<TitaniumBleReader>()
        val now = System.currentTimeMillis()
        // Copied under lock so scans can keep updating the map while filtering runs.
        val readerValues = synchronized(lock) { ArrayList(readers.values) }
        for (reader in readerValues) {
            // Example: a reader last seen 12000 ms ago fails the 11000 ms check and is left out
            // even with a nonzero RSSI.
            if (reader.rssi != 0 && now - reader.lastSeenAt < readerRemovalTimeout) {
                readersInRange.add(reader)
            }
        }

        // sort readers by rssiWeighted (highest to lowest), then by lastSeenAt (earliest to latest)
        val sortedReadersTemp = ArrayList<TitaniumBleReader>()

        // add previous entries first
        for (previousReader in this.sortedReaders) {
            // Keeps the previous order for readers still in range and drops those that have left.
            for (newReader in readersInRange) {
                if (newReader.readerId == previousReader.readerId) {
                    sortedReadersTemp.add(newReader)
                    break
                }
            }
        }

        // append new readers
        for (newReader in readersInRange) {
            var added = false
            for (temp in sortedReadersTemp) {
                if (temp.readerId == newReader.readerId) {
                    added = true
                    break
                }
            }
            if (!added) {
                sortedReadersTemp.add(newReader)
                OpenpathLogging.d("new reader came in range for sorting [reader id] = ${newReader.readerId}")
            }
        }

        // Collections.sort is stable, so readers the comparator reports as equal keep the order
        // built above. Example: a weighted RSSI of -60 sorts before -70, and with equal RSSI the
        // reader seen earlier comes first.
        Collections.sort(
            sortedReadersTemp, Comparator<TitaniumBleReader> { lhs, rhs ->
                val rssiCompare =
                    (rhs.rssiWeighted + rssiAdjustment).toDouble().compareTo(lhs.rssiWeighted.toDouble())
                if (rssiCompare == 0) {
                    (lhs.lastSeenAt - rhs.lastSeenAt).toInt()
                } else rssiCompare
            }
        )

        this.sortedReaders = sortedReadersTemp

        val readerList = ArrayList<OpenpathReader>()
        for (titaniumReader in sortedReaders) {
            readerList.add(OpenpathReader(titaniumReader.readerId, titaniumReader.rssi))
        }

        return readerList
    }

    fun isBluetoothEnabled(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // A device with no adapter counts as disabled.
        return adapter?.isEnabled ?: false
    }

    fun hasLocationPermission(): Boolean {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // start consults this only on Android P and later.
        val res = context.checkSelfPermission(permission)
        return res == PackageManager.PERMISSION_GRANTED
    }

    fun isScanning(): Boolean {
        return scanner?.let {
            !it.adapterRestarting && it.enabled && it.isScanning
        } ?: false
    }

    /**
     * The connection is enqueued asynchronously, and the reader is flagged connected as soon as
     * the request is queued. A failure flushes the scanner's cached devices through
     * connectFailCallback.
     */
    fun connectReader(bleReader: TitaniumBleReader, result: TitaniumScanResult) {
        val msg = "connecting to reader ${result.readerId} ${result.rssi} ${result.name}"
        OpenpathLogging.d(msg)
        if (TitaniumFeatureFlag.UDP_DEBUG.isEnabled) {
            udpService?.send("LG", msg.toByteArray(StandardCharsets.UTF_8))
        }
        kpi?.recordHandshakeFromUnlock()

        bleReader.connectFailCallback = FailCallback { _, _ ->
            // reset scanner to flush cached BLE devices
            scanner?.flush()
        }

        // attempt to connect
        val serviceUuid = TitaniumBleReaderManager.UART_SERVICE_UUID

        // The attempt uses up to 3 retries and a 10000 ms timeout, without auto-connect.
        val connectRetries = 3

        val connectTimeout: Long = 10000

        // A fresh manager is built for each attempt on the reader's handler and wired to the
        // reader's callbacks.
        val manager = TitaniumBleReaderManager(bleReader.context, bleReader.handler)
        manager.udpService = bleReader.udpService
        bleReader.manager = manager

        manager.mReaderCallbacks = bleReader.readerCallbacks
        // Cleared so readerNeedConnection treats the reader as wanting a connection again.
        bleReader.disconnectRequested = false
        manager
            .connect(result.device)
            .useAutoConnect(false)
            .timeout(connectTimeout)
            .retry(connectRetries)
            .fail { device, status ->
                // hand the failed connection over to the reader
                bleReader.connectFailCallback?.onRequestFailed(device, status)
            }
            .enqueue()

        bleReader.isConnected = true
        bleReader.isConnecting = false
    }

    // MARK: ScannerEventHandler

    override fun didScanReader(result: TitaniumScanResult) {}

    /**
     * Each non-null result updates RSSI and last-seen time before any connection decision, so
     * readers stay in range during upgrades even though their connections are skipped.
     */
    override fun didScan(map: HashMap<String?, TitaniumScanResult?>) {
        synchronized(lock) {
            for (result in map.values) {
                if (enabled == false || result == null) {
                    continue
                }

                checkCreateReader(result.readerId)

                val bleReader = readers.get(result.readerId)!!
                bleReader.rssi = result.rssi
                bleReader.updateRssi(result.rssi)
                bleReader.lastSeenAt = System.currentTimeMillis()

                // TODO allow connection if there are active BLE requests for reader

                // ignore connections during upgrade and when upgrade recently ended
                val upgradeGracePeriod = 60000
                // Example: an upgrade that ended 30000 ms ago gives elapsed 30000 <= 60000, so the
                // reader is skipped; a lastUpgradeAt of 0 means no upgrade is recorded.
                val elapsed = System.currentTimeMillis() - hardwareService.lastUpgradeAt
                val shouldIgnoreDueToUpgrade =
                    hardwareService.upgradeInProgress || (hardwareService.lastUpgradeAt != 0L && elapsed <= upgradeGracePeriod)
                if (shouldIgnoreDueToUpgrade) {
                    continue
                }

                // process connection
                if (bleReader.readerNeedConnection(result.rssiFiltered, connectThreshold)) {
                    // Every condition must hold: not already connected or connecting, below the
                    // cap, a manager that exists and reports disconnected (a null manager fails
                    // this test), manager ready, and allowed by shouldAttemptConnection.
                    if (
                        bleReader.isConnected == false &&
                        bleReader.isConnecting == false &&
                        activeBleConnections < maxConnectedReaders &&
                        bleReader.manager?.isConnected() == false &&
                        bleReader.isManagerReady &&
                        shouldAttemptConnection(bleReader)
                    ) {
                        connectReader(bleReader, result)
                        // Counted here rather than in connectReader; the reaper, stop and the
                        // disconnect branch decrement it.
                        activeBleConnections++
                    }
                }
                // process disconnection
                else if (bleReader.readerNeedDisconnection(result.rssiFiltered, disconnectThreshold)) {
                    // Disconnects only a connected reader whose disconnect was not requested or
                    // whose connection the security provider still requires.
                    if (bleReader.isConnected && readerNeedConnection(bleReader)) {
                        bleReader.disconnect()
                        activeBleConnections--
                    }
                } else if (result.rssiFiltered >= connectThreshold) {
                    // Marks the reader as successfully connected; shouldAttemptConnection reads
                    // this flag under the cadence feature flag.
                    bleReader.successfulConnect = true
                }
            }
        }
    }

    /**
     * Example: the third failure restarts the adapter and scanning, failures 4 to 83 are only
     * counted, and the 84th stops BLE and resets the count.
     */
    override fun scanDidFail(errorCode: Int) {
        bleScanFailures++
        // attempt to reset bt adapter after 3 failures and give up after 3 * 28 failures
        if (bleScanFailures == 3) {
            OpenpathLogging.e("ble restart adapter")
            // TODO if ble is not successfully disabled scanning will not resume
            scanner?.let {
                it.restartAdapter()
                it.flush()
                isBluetoothEnabled()
                it.start()
            }
        } else if (bleScanFailures >= 3 * 28) {
            OpenpathLogging.e("ble will not attempt to restart adapter anymore due to number of failed attempts")
            bleScanFailures = 0
            stop()
            // Set here because stop leaves enabled unchanged.
            enabled = false
        }
    }

    /**
     * Scans are rejected while an upgrade or reboot is in progress, and whenever BLE is not
     * enabled.
     */
    override fun shouldProcessScan(): Boolean {
        return if (hardwareService.upgradeInProgress || hardwareService.isRebooting) {
            false
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && enabled) {
            true
        } else false
    }

    override fun scanDidStart() {
        bleScanFailures = 0
        eventHandler.onScanningStarted()
        // Posted once; it reports the readers in range when the handler runs it.
        handler?.post(checkReadersInRange)
    }

    override fun scanDidStop() {
        eventHandler.onScanningStopped()
        handler?.removeCallbacks(checkReadersInRange)
    }

    fun updateMaxConnectedReaders(readerCount: Int) {
        maxConnectedReaders = readerCount
    }

    /**
     * Acts only under TOKEN_SHUTOFF_ENABLED; canBleAccess is asserted non-null.
     */
    override fun onSecurityChange() {
        // check if BLE access can be disabled to save power
        if (TitaniumFeatureFlag.TOKEN_SHUTOFF_ENABLED.isEnabled) {
            if (!securityProvider.canBleAccess()!! && enabled) {
                OpenpathLogging.v("stopping ble operation")
                this.stop()
            } else if (securityProvider.canBleAccess()!! && !enabled) {
                OpenpathLogging.v("starting ble operation")
                start()
            }
        }
    }

    override fun isRebooting(): Boolean {
        return hardwareService.isRebooting
    }

    // MARK: TitaniumBleStateProvider
    override fun getHardwareService(): TitaniumHardwareService {
        return hardwareService
    }

    private var readerTimeoutRunnable = Runnable {
        // Repeats once a minute until stop or close clears the flag or a newer reaper replaces
        // this thread.
        while (readerTimeoutThreadRunning && readerTimeoutThread === Thread.currentThread()) {
            var now = System.currentTimeMillis()
            synchronized(lock) {
                for (reader in readers.values) {
                    if (!reader.isConnected) {
                        continue
                    }

                    // A timeout of 0 or less turns reaping off for this pass.
                    val readerConnectionTimeout =
                        TitaniumFeatureFlag.BLE_READER_CONNECTION_TIMEOUT.milliseconds
                    if (readerConnectionTimeout > 0) {
                        // The difference is last communication minus now, so it is negative.
                        // Example: a 30000 ms timeout and last communication 45000 ms ago give
                        // -45000 <= -30000, which disconnects.
                        val timeSinceLastComm =
                            reader.lastSuccessfulBleCommAt - now
                        val needsDisconnect =
                            timeSinceLastComm <= -readerConnectionTimeout
                        // Readers with a command in flight or in upgrade state stay connected.
                        if (needsDisconnect && !reader.isCommandInFlight && !reader.upgradeState) {
                            val readerId = reader.readerId
                            // TODO disconnect with force option
                            val msg =
                                "disconnecting reader $readerId due to no successful ble comm in the last ${timeSinceLastComm / 1000L}s"
                            OpenpathLogging.e(msg)
                            reader.disconnect()
                            activeBleConnections--
                        }
                    }
                }
            }

            // sleep till the next minute
            now = System.currentTimeMillis()
            // Example: now 125000 gives ceil(125000 / 60000) = 3, so sleepTime is 180000 - 125000
            // = 55000 ms; at an exact minute the sleep is 0.
            val next = ceil(now.toDouble() / 60000).toLong()
            val sleepTime = next * 60000 - now

            try {
                // An interrupt from stop or close ends the sleep, and the loop condition then
                // decides whether to exit.
                Thread.sleep(sleepTime)
            } catch (ignored: InterruptedException) {
            }
        }
    }

    /**
     * True unless a disconnect was requested and the security provider does not require this
     * reader's connection.
     */
    fun readerNeedConnection(reader: TitaniumBleReader): Boolean {
        return !reader.disconnectRequested || securityProvider.bleReaderRequiresConnection(reader.readerId)!!
    }

    /**
     * && binds tighter than ||, so this reads as (cadence flag and successfulConnect) or
     * failedConnectCount <= maxFailedConnections; the failure count alone can allow an attempt.
     */
    private fun shouldAttemptConnection(reader: TitaniumBleReader): Boolean {
        return TitaniumFeatureFlag.BLE_CONNECTION_CADENCE_ENABLED.isEnabled &&
                reader.successfulConnect ||
                reader.failedConnectCount <= reader.maxFailedConnections
    }

    // starts ble if the feature flags allow it
    fun start() {
        // honor enabled feature flag
        if (!TitaniumFeatureFlag.AUTO_UNLOCK.isEnabled ||
            !TitaniumFeatureFlag.BLE_ENABLED.isEnabled
        ) {
            // Both AUTO_UNLOCK and BLE_ENABLED must be on, or start does nothing, not even the
            // in-range report.
            return
        }

        val hasLocationPermission = hasLocationPermission()
        // Before Android P, scanning does not require location permission.
        val shouldScan =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P || hasLocationPermission
        if (!shouldScan) {
            OpenpathLogging.e("Cannot start bluetooth scan, location permission is not granted.")
        }

        // The scanner, the reaper and enabled are set up only when Bluetooth is on and scanning is
        // allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
            isBluetoothEnabled() &&
            shouldScan
        ) {
            synchronized(lock) {
                if (scanner == null) {
                    // Reused across stop and start; only close discards it.
                    scanner = TitaniumBleScanner(context, handler, context.mEnv, this, this, hardwareService)
                }
                scanner!!.start()
                scanner!!.updateMaxConnectedReaders(10)
            }

            // create reader time out handler
            if (readerTimeoutThread == null ||
                !readerTimeoutThreadRunning ||
                readerTimeoutThread!!.state == Thread.State.TERMINATED
            ) {
                // A new reaper thread starts if none is running; a previous one that is still
                // exiting sees it has been replaced and stops.
                OpenpathLogging.v("reader timeout thread started")
                readerTimeoutThreadRunning = true
                readerTimeoutThread = Thread(readerTimeoutRunnable)
                readerTimeoutThread!!.start()
            }
            enabled = true
        }

        // Runs synchronously on the caller's thread, whether or not scanning started.
        checkReadersInRange.run()

        // The handler thread is created once and then reused, and every existing reader gets the
        // handler.
        if (TitaniumFeatureFlag.BLE_DELEGATE_HANDLER.isEnabled) {
            if (handler == null) {
                handlerThread = HandlerThread("com.norvevik.ble")
                handlerThread!!.start()
                handler = Handler(handlerThread!!.looper)
            }

            for (reader in readers.values) {
                reader.handler = handler!!
            }
        }
    }

    // stops ble
    fun stop() {
        // Unlike close, this keeps the scanner, the readers and the enabled flag, so start can
        // resume with the same objects.
        synchronized(lock) {
            if (scanner != null) {
                scanner!!.stop()
            }

            if (enabled) {
                for (reader in readers.values) {
                    reader.disconnect()
                    // The counter drops only for readers still reporting connected after
                    // disconnect returns.
                    if (reader.isConnected) {
                        activeBleConnections--
                    }
                }
            }
        }
        // TODO cancel all in flight BLTE unlock requests

        // kill timeout reaping
        if (readerTimeoutThreadRunning) {
            OpenpathLogging.v("reader timeout thread stopped")
            readerTimeoutThreadRunning = false
            readerTimeoutThread!!.interrupt()
        }
    }

    // MARK: - Public interface

    fun getReader(readerId: Int): TitaniumBleReader? {
        synchronized(lock) {
            return readers[readerId]
        }
    }

    fun updateReaderAutoUnlockConfig(
        readerId: Int,
        autoUnlockRssi: Int,
        autoUnlockEnabled: Boolean
    ) {
        // Creates the reader if needed, so config can arrive before the reader is ever scanned.
        synchronized(lock) {
            checkCreateReader(readerId)
            val reader = readers[readerId]!!
            reader.autoUnlockEnabled = autoUnlockEnabled
            reader.autoUnlockRssi = autoUnlockRssi
        }
    }

    fun updateReaderTouchUnlockConfig(readerId: Int, touchUnlockRssi: Int) {
        synchronized(lock) {
            checkCreateReader(readerId)
            val reader = readers[readerId]!!
            reader.touchUnlockRssi = touchUnlockRssi
        }
    }
}
