/*
 * Runs one BLE unlock at a time. handleStartUnlocking binds JustinBleService, sets the BLE flag in
 * TechnologyRunState, posts a cleanup after SCAN_TIMEOUT and starts a DeviceScanner. A found
 * device goes to executeConnectDevice, which sends a key through a manager from
 * MasterDeviceManagerFactory with a Callbacks instance that fetches the key from keyRetriever,
 * reports success, or reconnects with a key handed back on failure until retryCount runs out.
 * Results converge on callOnSuccess or callOnFailure, which end the run through
 * finishExecutionTasks and post the stored caller callback on the main looper. Connecting,
 * device-found and success reports are only acted on while the BLE flag is set.
 */
package com.oblevex.justinmobile.obscured

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import com.oblevex.justinmobile.sdk.ble.IJustinBleDigitalKeyRetriever
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultBaseCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

private const val MAX_RETRY_COUNT = 3
private const val SCAN_TIMEOUT = 10000
private const val ACCESS_POINT_SEQUENCE = 3

class BleUnlockManager(val context: Context) {
    private val logger: ILogger = LoggerFactory.getLogger(BleUnlockManager::class.java)

    var bleService: JustinBleService? = null
    /**
     * Set to MAX_RETRY_COUNT at each start and lowered once per failure that hands back a key;
     * with 3, the sequence 3→2 and 2→1 reconnects and 1→0 fails, so one send plus at most two
     * reconnects.
     */
    var retryCount = 0
    var startProcessCallbacks: IJustinBleResultBaseCallbacks? = null
    var keyRetriever: IJustinBleDigitalKeyRetriever? = null
    var handlerMainProcess: Handler? = null
    var deviceScanner: DeviceScanner? = null
    var masterDeviceManager: JustinKeyHandler? = null
    /**
     * Stops a second bindService while a bind is still pending; both connection callbacks clear
     * it.
     */
    private var serviceInitializing: Boolean = false

    private val blePermissionUtils: BluetoothPermissionChecker = BluetoothPermissionChecker(context)

    var defaultUnlockingParams = UnlockingParams.Builder()
        .unlockingMode(UnlockingMode.STANDARD_MODE)
        .technologyVersion(TechnologyVersion.V1)
        .build()
        set(value) {
            field = value
        }
        get() = field

    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            // The binder must be a JustinBleService.LocalBinder, otherwise the cast throws.
            bleService = (service as JustinBleService.LocalBinder).service
            bleService?.run {
                // A failed initialize is only logged; bleService stays set.
                if (!bleService!!.initialize()) {
                    logger.error("Unable to initialize Bluetooth")
                }
            }
            serviceInitializing = false
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // With no service, a later executeConnectDevice reports failure 500 instead of
            // connecting.
            bleService = null
            serviceInitializing = false
        }
    }

    init {
        // Construction throws the checker's exception when Bluetooth permissions are missing;
        // otherwise the service is bound early so it can be ready before a device is found.
        blePermissionUtils.checkBluetoothPermissions()?.let { throw it }

        initializeBleServiceIfAbsent()
    }

    /**
     * Execute connection once a device has been found
     *
     * @param justinDevice Justin intermediate device
     * @param digitalKey digital key
     * @param unlockingParams unlockingParams to be used
     */
    private fun executeConnectDevice(
        context: Context,
        justinDevice: JustinDevice,
        digitalKey: DigitalKey?,
        unlockingParams: UnlockingParams
    ) {

        // A device reported after the run ended, for example after the timeout cleanup, is
        // ignored.
        if (!TechnologyRunState.isRunning(Technology.BLE)) {
            logger.debug("Executed executeConnectDevice when Running = false")
            return
        }

        logger.debug("ϟ Connecting to ${justinDevice.address}...")
        // Scanning finished
        logger.info("ϟ Scanning finished, connecting...")

        bleService?.let {

            val accessPointDeviceManager = MasterDeviceManagerFactory.create(
                context,
                it,
                justinDevice
            )

            // A new Callbacks carries the device, key and params so a retry reconnects to the same
            // device; on the first attempt digitalKey is null, so the key comes from keyRetriever.
            accessPointDeviceManager.sendKey(
                digitalKey,
                ACCESS_POINT_SEQUENCE,
                Callbacks(this@BleUnlockManager, context, justinDevice, digitalKey, unlockingParams)
            )

            masterDeviceManager = accessPointDeviceManager
        } ?: run {
            // No bound service yet: the run fails with code 500.
            callOnFailure(JustinException(500))
        }
    }

    /**
     * Notify callbacks with failure information
     *
     * @param justinException Exception catched
     */
    fun callOnFailure(justinException: JustinException) {
        logger.error(justinException.localizedMessage!!)
        // A failure reported while the run is active ends the run.
        if (TechnologyRunState.isRunning(Technology.BLE)) {
            finishExecutionTasks()
        }
        // This post is added after finishExecutionTasks has cleared the handler queue, so it is
        // not removed; it is posted even when the run had already ended.
        handlerMainProcess?.post { startProcessCallbacks?.onFailure(justinException) }
    }

    /**
     * Notify callbacks with device found
     */
    private fun callOnDeviceFound() {
        // Device-found is only reported while the run is active.
        if (TechnologyRunState.isRunning(Technology.BLE)) {
            val preDeviceFound = ElapsedTimer.formatElapsed()
            logger.info("ϟ Pre device Found: $preDeviceFound sec")

            handlerMainProcess?.post { startProcessCallbacks?.onDeviceFound() }
        }
    }

    /**
     * Notify callbacks with success information
     *
     * @param result AuditTrail success result received from the device
     */
    private fun callOnSuccess(result: AuditTrail) {
        if (TechnologyRunState.isRunning(Technology.BLE)) {
            finishExecutionTasks()
            // Success is only reported while the run is active, and cleanup runs before the post
            // so the queued callback survives the queue clear.
            handlerMainProcess?.post { startProcessCallbacks?.onSuccess(result) }
        }
    }

    /**
     * Execute scanning process with a timeout, when timeout is reached SDK throws timeout exception
     * @param unlockingParams unlockingParams to be used
     */
    @Suppress("LongMethod")
    private fun executeScanning(unlockingParams: UnlockingParams) {
        logger.debug("====== STARTING Bluetooth Low Energy SCANNING ======")

        val scanCallback = object : DeviceScanner.ScanCallback {

            // A null device means the scanner finished without finding one, which fails the run
            // with code 410.
            override fun onDeviceFound(justinDevice: JustinDevice?) {
                if (justinDevice != null) {
                    logger.debug(
                        String.format(
                            "Success called with device: %s - Address: %s - Path Loss: %s",
                            justinDevice.name, justinDevice.address, justinDevice.pathLoss
                        )
                    )

                    callOnDeviceFound()

                    // Connect to the device found
                    executeConnectDevice(
                        context,
                        justinDevice,
                        null,
                        unlockingParams
                    )
                } else {
                    logger.debug("Timeout reached with no devices found")
                    callOnFailure(JustinException(410))
                }
            }

            override fun onScanError(justinException: JustinException) {
                callOnFailure(justinException)
            }
        }

        val newDeviceScanner =
            DeviceScanner(context).apply {
                // The same SCAN_TIMEOUT value is also used as the handler delay in milliseconds
                // for the run cleanup.
                start(unlockingParams.technologyVersion, SCAN_TIMEOUT, scanCallback)
            }

        deviceScanner = newDeviceScanner
    }

    /**
     * Clean all execution tasks needed
     */
    private fun finishExecutionTasks() {
        logger.debug("finishExecutionTasks")

        val elapsedTime = ElapsedTimer.formatElapsed()
        logger.info("ϟ Elapsed time: $elapsedTime sec")

        // Disconnect from device
        bleService?.disconnect()

        // Android throws when unbinding a connection that is not bound, so the error is swallowed
        // here.
        runCatching {
            context.unbindService(serviceConnection)
        }

        // Clearing the flag makes later scan, connect and success events be ignored.
        TechnologyRunState.setRunning(Technology.BLE, false)
        // This also cancels the pending timeout cleanup posted at start.
        handlerMainProcess?.removeCallbacksAndMessages(null)
        deviceScanner?.stop()
    }

    /**
     * Handle where to start, connect or scan again
     *
     * @param keyCallback invocations to retrieve digitalkey information
     * @param callbacks JustinBleResultBaseCallbacks for callbacks
     * @param unlockingParams unlockingParams to be used
     */
    fun handleStartUnlocking(
        keyCallback: IJustinBleDigitalKeyRetriever,
        callbacks: IJustinBleResultBaseCallbacks,
        unlockingParams: UnlockingParams
    ) {
        // Binds the service if neither bound nor binding, so a run after cleanup has a service
        // again.
        initializeBleServiceIfAbsent()
        logger.debug("ϟ Starting access point unlocking...")
        // Starts the timer that the device-found and elapsed-time logs read.
        ElapsedTimer.start()

        // Only one run at a time. This failure goes to the new caller's callbacks, because the
        // stored ones belong to the active run.
        if (TechnologyRunState.isRunning(Technology.BLE)) {
            // Code 401 marks a start rejected because a run is active.
            val rejection = JustinException(401)
            logger.error(rejection.localizedMessage!!)
            Handler(context.mainLooper).post { callbacks.onFailure(rejection) }
            return
        }

        // We bind service here - Same thing inside finishExecutionTasks for unbinding
        val serviceIntent = Intent(context, JustinBleService::class.java)
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        startProcessCallbacks = callbacks
        keyRetriever = keyCallback
        // A fresh handler per run; the previous one may still be referenced by late failure posts.
        handlerMainProcess = Handler(context.mainLooper)

        synchronized(this) {
            // The flag is set before the permission check so that a permission failure goes
            // through callOnFailure and ends the run.
            TechnologyRunState.setRunning(Technology.BLE, true)

            blePermissionUtils.checkPermissions()?.let { callOnFailure(it) }
                ?: run {
                    // Finish execution after timeout for low energy scanning

                    handlerMainProcess!!.postDelayed(
                        {
                            // If nothing ended the run within SCAN_TIMEOUT ms, this clears it; an
                            // earlier success or failure removes this post through
                            // removeCallbacksAndMessages.
                            finishExecutionTasks()
                        },
                        SCAN_TIMEOUT.toLong()
                    )

                    retryCount = MAX_RETRY_COUNT

                    try {
                        executeScanning(unlockingParams)
                    } catch (justinException: JustinException) {
                        callOnFailure(justinException)
                    } catch (e: Exception) {
                        // Any other exception from starting the scan is reported as code 400.
                        callOnFailure(JustinException(400))
                    }
                }
        }
    }

    fun initializeBleServiceIfAbsent() {
        synchronized(this) {
            if (bleService == null && !serviceInitializing) {
                serviceInitializing = true

                // Initialize service
                val serviceIntent = Intent(context, JustinBleService::class.java)
                context.bindService(
                    serviceIntent,
                    serviceConnection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * Links one send to the manager: supplies the key, forwards success, and decides between
     * reconnecting and failing.
     */
    internal class Callbacks(
        private val manager: BleUnlockManager,
        private val context: Context,
        private val justinDevice: JustinDevice,
        private val digitalKey: DigitalKey?,
        private val unlockingParams: UnlockingParams
    ) : ProcessCallback {

        /**
         * A non-null digitalKey means this is a retry with a key handed back by the device side,
         * so keyRetriever is not asked again.
         */
        override fun retrieveDigitalKey(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey? {
            return if (digitalKey != null) {
                manager.logger.debug("Retrying with digital key: ${digitalKey.buildHexData()}")
                digitalKey
            } else {
                // An exception from keyRetriever, a missing retriever or a null key all end up as
                // null and then as failure 402.
                val digitalKeyRetrieved = kotlin.runCatching {
                    manager.keyRetriever?.retrieve(digitalKeyRetrieveParams)
                }.getOrNull()

                if (digitalKeyRetrieved?.isValid() == true) {
                    // The retrieved key is configured for the requested unlocking mode before it
                    // is returned.
                    UnlockingModeConfigurator.configure(digitalKeyRetrieved, unlockingParams.unlockingMode)
                    digitalKeyRetrieved
                } else {
                    manager.logger.error("Provided key is not valid")
                    manager.callOnFailure(JustinException(402))
                    null
                }
            }
        }

        override fun onSuccess(opResultReportData: AuditTrail) {
            manager.logger.debug(
                "Success startUnlocking with numberOfRetries: " +
                    "${MAX_RETRY_COUNT - manager.retryCount}"
            )
            manager.callOnSuccess(opResultReportData)
        }

        override fun onFailure(ex: JustinException, retryWith: DigitalKey?) {
            manager.logger.debug(
                "Error startUnlocking onFailure numberOfRetries: " +
                    "${MAX_RETRY_COUNT - manager.retryCount}"
            )
            // Only a failure that hands back a key can be retried; any other failure ends the run
            // at once.
            if (retryWith != null) {
                manager.retryCount -= 1
                manager.deviceScanner = null
                if (manager.retryCount > 0) {
                    manager.logger.warn("Retrying connection with previous device...")
                    // Reconnects to the same device without a new scan, passing the handed-back
                    // key.
                    manager.executeConnectDevice(
                        context,
                        justinDevice,
                        retryWith,
                        unlockingParams
                    ) // Retrying with received key
                } else {
                    manager.callOnFailure(ex)
                }
            } else {
                manager.callOnFailure(ex)
            }
        }
    }
}
