/*
 * Buffers location updates in local storage and uploads them to the sync endpoint in batches of up
 * to 125 records. onRecordReceived stores each record under the mutex and counts it. syncIfNeeded
 * then calls startSync once 125 records are held or a stop is pending. startSync reads a batch and
 * hands it to SyncProvider with this class as callback, and deleteSentRecords removes that many
 * records from the front of storage. Main-thread retries, listener callbacks and the expiry check
 * in checkLastSync restart or reset the syncing, pendingCount and retryScheduled flags.
 */
package com.selbevia.origo.ip.helper.session

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.sds.internal.SdsApi
import com.selbevia.origo.ip.OrigoLocationErrorCodes
import com.selbevia.origo.ip.errors.OrigoInternalIPApiErrorCodes
import com.selbevia.origo.ip.helper.HelperConfig
import com.selbevia.origo.ip.helper.IpHelperStatus
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.ip.time.TimeHelper
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.network.provider.SyncProvider
import com.selbevia.origo.network.sync.model.SiteUpdate
import com.selbevia.origo.network.sync.model.SyncBatch
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.slf4j.Logger
import kotlin.coroutines.CoroutineContext

class KeySyncManager(
    private val sdsClient: SdsApi,
    private val serviceHelper: OrigoServiceHelper,
    private val networkMonitor: NetworkStateMonitor,
    private val storage: IpHelperStatus,
) : OrigoServiceHelper.ServiceListener, NetworkStateMonitor.NetworkStateListener, SyncProvider.Callback, CoroutineScope {

    /**
     * True from the moment startSync accepts a run until a finish, failure, error or deletion
     * clears it, so only one batch is in flight at a time.
     */
    private var syncing = false
    /**
     * Size of the batch last handed to SyncProvider, so deleteSentRecords removes exactly those
     * records and subtracts them from syncedCount.
     */
    private var pendingCount = 0
    /**
     * Number of records held in storage: loaded at start, raised per insert, lowered after
     * deletion, and recounted after clearing.
     */
    private var syncedCount = 0
    private var retryScheduled = false

    private val logger: Logger = OrigoLogger.getLoggerFactory().getLogger("" + KeySyncManager::class.simpleName)
    /**
     * Parent of every coroutine launched here; SupervisorJob keeps one failing coroutine from
     * cancelling the others.
     */
    private var job: CompletableJob = SupervisorJob()
    private val mutex = Mutex()
    private val maxPendingCount = 125
    private val handler = Handler(Looper.getMainLooper())
    private val scheduler = RetryScheduler(this, HelperConfig.SESSION_RETRY_TIMEOUT_S)

    init {
        loadStoredCount()
    }

    private val retryRunnable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Runs on the main looper after the delay set in scheduleRetry; clearing the flag first
        // lets the next record post a new retry.
        Runnable {
            logger.info("")
            retryScheduled = false
            startSync()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Runs on the IO dispatcher under the mutex, so an insert launched right after construction
     * cannot change the count while it is being read.
     */
    private fun loadStoredCount(): Job = launch {
        mutex.withLock {
            syncedCount = sdsClient.readAll("").size
            logger.info("" + syncedCount)
        }
    }

    @Synchronized
    private fun startSync() {
        if (networkMonitor.isConnected()) {
            if (!syncing) {
                syncing = true
                logger.info("" + TimeHelper.now())
                // The batch is read under the mutex but sent after the lock is released; an empty
                // read ends the run through onSyncFinished.
                launch {
                    val updates = mutex.withLock {
                        readBatch()
                    }
                    if (updates.isNotEmpty()) {
                        sendBatch(updates)
                    } else {
                        onSyncFinished()
                    }
                }
            }
        }
    }

    private suspend fun readBatch(): List<SiteUpdate> {
        val result = sdsClient.read(maxPendingCount, "")
        // The stored result is parsed as a JSON array of SiteUpdate and turned into a list.
        return Gson().fromJson(result.toString(), Array<SiteUpdate>::class.java).toList()
    }

    private fun sendBatch(updates: List<SiteUpdate>) {
        pendingCount = updates.size
        val batch = SyncBatch(storage.clientId(), storage.sessionId(), updates)
        SyncProvider()
        SyncProvider.send(storage.endpoint(), batch, this)
    }

    // Removes the records of the last sent batch and continues syncing if needed
    private fun deleteSentRecords() {
        launch {
            // Deletion, count update and flag reset share one locked step so an insert cannot
            // interleave between them; a completed sync also clears the storage-full report.
            val syncTime = mutex.withLock {
                sdsClient.deleteFirst(pendingCount, "")
                syncedCount -= pendingCount
                pendingCount = 0
                syncing = false
                TimeHelper.now()
            }
            syncIfNeeded()
            storage.markStorageFullReported(false)
            storage.saveLastSyncTime(syncTime)
            logger.info("" + syncedCount)
        }
    }

    fun onRecordReceived(record: SiteUpdate) {
        logger.info("")
        if (!serviceHelper.isStopPending()) {
            launch {
                mutex.withLock {
                    // Inserts stop at 864000 stored records; onStorageFull reports that only once
                    // until a later deletion clears the flag.
                    if (syncedCount >= 864000) {
                        onStorageFull()
                        return@launch
                    }
                    sdsClient.insert(record.timestamp, record, "")
                    syncedCount += 1
                }
                logger.info("" + syncedCount)
                syncIfNeeded()
                scheduleRetry()
            }
        }
    }

    // Syncs once a full batch is stored or when the service is about to stop
    private fun syncIfNeeded() {
        // Example: at 124 records with no stop pending this returns, and at 125 it calls
        // startSync, which still needs a network connection and no run in progress.
        if (syncedCount < maxPendingCount) {
            if (!serviceHelper.isStopPending()) return
        }
        startSync()
    }

    private fun scheduleRetry() {
        // At most one retry is posted at a time, however many records arrive before it fires.
        if (!retryScheduled) {
            retryScheduled = true
            handler.postDelayed(retryRunnable, storage.retryDelayMillis())
            logger.info("" + storage.retryDelayMillis() + "")
        }
    }

    private fun stopSync() {
        handler.removeCallbacks(retryRunnable)
        scheduler.stop()
        retryScheduled = false
        networkMonitor.removeListener(this)
    }

    private fun onStorageFull() {
        if (!storage.isStorageFullReported()) {
            storage.markStorageFullReported(true)
            serviceHelper.reportError(OrigoLocationErrorCodes.ORIGO_MAX_STORAGE_REACHED)
            logger.info("")
        }
    }

    private fun onSyncFinished() {
        // When a stop is pending, completeStop is called and syncing stays true, so no new run
        // starts.
        if (serviceHelper.isStopPending()) {
            serviceHelper.completeStop()
            return
        }
        syncing = false
    }

    private fun updateLastSyncTime() {
        storage.saveLastSyncTime(TimeHelper.now())
    }

    private fun cleanUpStaleRecords() {
        launch {
            mutex.withLock {
                sdsClient.clear("")
                syncedCount = sdsClient.readAll("").size
            }
            updateLastSyncTime()
        }
    }

    fun startScheduler() {
        scheduler.start()
    }

    fun checkLastSync() {
        val lastSync = storage.lastSyncTime()
        // A stored time of 0L counts as no sync yet, so the current time is saved instead of
        // clearing records.
        if (lastSync == 0L) {
            updateLastSyncTime()
            return
        }
        // Example: with a last sync at T, records are cleared once now exceeds T + 5184000000 ms.
        if (isExpired(lastSync)) {
            cleanUpStaleRecords()
        }
    }

    fun resumeSync() {
        if (!syncing) {
            startSync()
        }
    }

    fun onInvalidDateTime() {
        serviceHelper.reportError(OrigoLocationErrorCodes.ORIGO_INVALID_DATE_TIME)
        syncing = false
        OrigoMobileKeysApi.getInstance().mobileKeys.origoLocationHandle.stop()
    }

    fun register() {
        networkMonitor.addListener(this)
        // A cancelled job cannot start new coroutines, so a fresh SupervisorJob is created after a
        // cancel.
        if (!job.isActive) {
            job = SupervisorJob()
        }
    }

    fun clearRecords() {
        launch {
            mutex.withLock {
                sdsClient.clear("")
                syncedCount = sdsClient.readAll("").size
            }
        }
    }

    // Sends what is stored once more before the listeners are released
    fun syncAndStop() {
        if (networkMonitor.isConnected()) {
            if (!storage.isSyncSuspended()) {
                launch {
                    // startSync only launches its own coroutine, so stopSync runs at once without
                    // waiting for the send to finish.
                    startSync()
                    stopSync()
                }
                return
            }
        }
        stopSync()
    }

    override fun onNetworkStateChanged(connected: Boolean) {
        logger.info("" + connected)
        syncIfNeeded()
    }

    override fun onFailure() {
        // Both flags are reset so a later record or network change can start a new run and post a
        // new retry.
        syncing = false
        retryScheduled = false
        serviceHelper.reportError(OrigoLocationErrorCodes.ORIGO_LOCATION_DATA_SYNC_FAILED)
        if (serviceHelper.isStopPending()) {
            serviceHelper.completeStop()
        }
    }

    override fun onSessionInitialized() {
        syncing = false
        startSync()
    }

    override fun onError(errorCode: OrigoInternalIPApiErrorCodes, message: String) {
        // The reset runs on the IO dispatcher instead of on the thread that delivered the
        // callback.
        launch {
            syncing = false
            serviceHelper.reportError(OrigoLocationErrorCodes.ORIGO_LOCATION_DATA_SYNC_FAILED)
        }
    }

    companion object {
        // Stored data older than 60 days counts as expired
        private fun isExpired(timestamp: Long): Boolean {
            return TimeHelper.now() > timestamp + 5184000000L
        }
    }
}
