/*
 * Holds mutable KPI counters, data totals and on/off timers. Other components update them through
 * the on/register/record/write methods or by writing the public fields directly, and the two
 * publish tasks read, report and reset them. Construction starts a dedicated HandlerThread named
 * "kpi", creates both publish tasks bound to this object, and stores itself in the static instance
 * field. Timed states follow one pattern: a flag plus a start timestamp mark an open interval, and
 * the elapsed time is added to a total when the state ends or when a usage report rolls it over.
 */
package com.norvevik.mobileaccesscore

import android.os.Handler
import android.os.HandlerThread

class TitaniumKpi(var service: OpenpathForegroundService) {
    lateinit var handlerThread: HandlerThread
    lateinit var handler: Handler

    companion object {
        /**
         * Each construction assigns this, so it refers to the most recently constructed object.
         */
        @JvmField
        var instance: TitaniumKpi? = null
    }

    @JvmField var refreshCredentialsMessagesReceived = 0
    @JvmField var refreshCredentialsDataReceived = 0
    @JvmField var heliumGetUserAwsCredentialsCount = 0

    @JvmField var syncMobileMessagesReceived = 0
    @JvmField var syncMobileDataReceived = 0
    @JvmField var heliumSyncMobileCount = 0

    @JvmField var unlockNotificationMessagesReceived = 0
    @JvmField var unlockNotificationDataReceived = 0

    @JvmField var mqttDataReceived = 0
    @JvmField var mqttDataSent = 0
    @JvmField var mqttConnected = false
    @JvmField var mqttConnectedStartTime: Long = 0
    @JvmField var mqttConnectedTime: Long = 0

    @JvmField var shadowStateMessagesReceived = 0
    @JvmField var shadowStateDataReceived = 0

    @JvmField var lastNetworkReportTime: Long = 0
    lateinit var publishNetworkKpi: PublishNetworkKpiTask

    /** Usage Kpi. */
    @JvmField var lastUsageReportTime: Long = 0
    /**
     * One sync call counts as one message, adds mMessageData to the data total, and also counts as
     * one helium sync. The first two are cleared by the network task and the last by the usage
     * task, so their values can differ across windows.
     */
    fun onSyncMobile(mMessageData: Int) {
        // Sync Mobile call
        syncMobileMessagesReceived++
        syncMobileDataReceived += mMessageData
        heliumSyncMobileCount += 1
    }

    fun onReloadTokensAndAcuConfigs() {
        reloadTokensAndConfigsCount += 1
    }

    /**
     * The pairing is the same as in onSyncMobile: the message and data totals reset with network
     * reports, and the credentials call count resets with usage reports.
     */
    fun onRefreshCredentials(mMessageData: Int) {
        // Refresh credentials call
        refreshCredentialsMessagesReceived++
        refreshCredentialsDataReceived += mMessageData
        heliumGetUserAwsCredentialsCount += 1
    }

    @JvmField var appStartCount = 0
    @JvmField var motionEventCount = 0
    @JvmField var motionOn = false
    @JvmField var motionOnStartTime: Long = 0
    @JvmField var motionOnTime: Long = 0
    @JvmField var locationEventCount = 0
    @JvmField var locationOn = false
    @JvmField var locationOnStartTime: Long = 0
    @JvmField var locationOnTime: Long = 0
    @JvmField var reloadTokensAndConfigsCount = 0
    @JvmField var writeLogFilesCount = 0
    @JvmField var readWriteUserDataCount = 0
    @JvmField var javascriptEventCount = 0
    @JvmField var bleAdvertisementCount = 0
    @JvmField var bleReaderConnectCount = 0
    @JvmField var bleReaderConnectedCount = 0
    @JvmField var bleReaderConnectedStartTime: Long = 0
    @JvmField var bleReaderConnectedTime: Long = 0
    @JvmField var bleReaderTlsCount = 0
    @JvmField var bleSendTokenCount = 0
    @JvmField var bleRequestCount = 0
    @JvmField var bleScanning = false
    @JvmField var bleScanStartTime: Long = 0
    @JvmField var bleScanningTime: Long = 0
    @JvmField var mqttConnectCount = 0
    @JvmField var cloudwatchLogsUploadCount = 0
    @JvmField var alarmEventCount = 0
    lateinit var publishUsageKpi: PublishUsageKpiTask
    // the counters are written on their own thread; the service reaches this through instance
    init {
        // The thread must be started before its looper is read, because a HandlerThread's looper
        // exists only once the thread runs.
        handlerThread = HandlerThread("kpi")
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        publishNetworkKpi = PublishNetworkKpiTask(this)
        publishUsageKpi = PublishUsageKpiTask(this)
        // instance is assigned last, after the handler and both tasks exist.
        instance = this
    }

    fun onUserDataAccessed() {
        readWriteUserDataCount++
    }

    fun onJavascriptBroadcast() {
        javascriptEventCount++
    }

    /**
     * Opens a location interval that PublishUsageKpiTask rolls into locationOnTime; this does not
     * touch locationEventCount.
     */
    fun onLocationRequested() {
        locationOn = true
        locationOnStartTime = System.currentTimeMillis()
    }

    fun registerMqttTryConnect() {
        mqttConnectCount++
    }

    fun registerMqttLostConnection() {
        // The flag check adds the connected interval only once; further calls while disconnected
        // change nothing.
        if (mqttConnected) {
            mqttConnectedTime += System.currentTimeMillis() - mqttConnectedStartTime
            mqttConnected = false
        }
    }

    fun recordHandshakeFromUnlock() {
        bleReaderConnectCount++
    }

    /**
     * bleReaderConnectedCount tracks open reader connections. Time is added only when the last one
     * closes, and the guard keeps the count from going below 0. Example: going from 2 to 1 adds
     * nothing, while going from 1 to 0 adds now minus bleReaderConnectedStartTime.
     */
    fun writeDisconnect() {
        if (bleReaderConnectedCount > 0) {
            bleReaderConnectedCount--
            if (bleReaderConnectedCount == 0) {
                bleReaderConnectedTime += System.currentTimeMillis() - bleReaderConnectedStartTime
            }
        }
    }
}
