package com.norvevik.mobileaccesscore

import android.os.Handler
import android.os.HandlerThread

/**
 * Per-interval counters that PublishNetworkKpiTask and PublishUsageKpiTask read, log and zero
 * after each report. The on-flags, start times and bleReaderConnectedCount are never reset by
 * those tasks.
 */
class TitaniumKpi(var service: OpenpathForegroundService) {
    lateinit var handlerThread: HandlerThread
    lateinit var handler: Handler

    companion object {
        @JvmField
        var instance: TitaniumKpi? = null
    }

    var refreshCredentialsMessagesReceived = 0
    var refreshCredentialsDataReceived = 0
    var heliumGetUserAwsCredentialsCount = 0

    var syncMobileMessagesReceived = 0
    var syncMobileDataReceived = 0
    var heliumSyncMobileCount = 0

    var unlockNotificationMessagesReceived = 0
    var unlockNotificationDataReceived = 0

    var mqttDataReceived = 0
    var mqttDataSent = 0
    var mqttConnected = false
    var mqttConnectedStartTime: Long = 0
    /**
     * Total milliseconds of finished connected spans in this interval. A span is closed by
     * TitaniumKpiRunnable index 0, or folded in up to the present by the usage report.
     */
    var mqttConnectedTime: Long = 0

    var shadowStateMessagesReceived = 0
    var shadowStateDataReceived = 0

    var lastNetworkReportTime: Long = 0
    lateinit var publishNetworkKpi: PublishNetworkKpiTask

    /** Usage Kpi. */
    var lastUsageReportTime: Long = 0
    /**
     * mMessageData is added to the data total, and the message count rises by one per call.
     */
    fun onSyncMobile(mMessageData: Int) {
        // Sync Mobile call
        syncMobileMessagesReceived++
        syncMobileDataReceived += mMessageData
        // This counts the same calls, but the usage report resets it while the network report
        // resets the other two.
        heliumSyncMobileCount += 1
    }

    fun onReloadTokensAndAcuConfigs() {
        reloadTokensAndConfigsCount += 1
    }

    fun onRefreshCredentials(mMessageData: Int) {
        // Refresh credentials call
        refreshCredentialsMessagesReceived++
        refreshCredentialsDataReceived += mMessageData
        heliumGetUserAwsCredentialsCount += 1
    }

    var appStartCount = 0
    var motionEventCount = 0
    var motionOn = false
    var motionOnStartTime: Long = 0
    var motionOnTime: Long = 0
    var locationEventCount = 0
    var locationOn = false
    var locationOnStartTime: Long = 0
    var locationOnTime: Long = 0
    var reloadTokensAndConfigsCount = 0
    var writeLogFilesCount = 0
    var readWriteUserDataCount = 0
    var javascriptEventCount = 0
    var bleAdvertisementCount = 0
    var bleReaderConnectCount = 0
    /**
     * The usage report treats a value above zero as an open reader connection span.
     */
    var bleReaderConnectedCount = 0
    var bleReaderConnectedStartTime: Long = 0
    var bleReaderConnectedTime: Long = 0
    var bleReaderTlsCount = 0
    var bleSendTokenCount = 0
    var bleRequestCount = 0
    var bleScanning = false
    var bleScanStartTime: Long = 0
    var bleScanningTime: Long = 0
    var mqttConnectCount = 0
    var cloudwatchLogsUploadCount = 0
    var alarmEventCount = 0
    lateinit var publishUsageKpi: PublishUsageKpiTask
    fun onUserDataAccessed() {
        readWriteUserDataCount++
    }

    fun onJavascriptBroadcast() {
        javascriptEventCount++
    }
}
