/*
 * Builds a JSON report of the usage counters and on-time totals kept in a shared TitaniumKpi, logs
 * it at info level, clears them, and reposts itself on the KPI handler every 2 hours. Some states
 * can still be active at report time: motion, location, BLE scanning, reader connection and MQTT
 * connection. For each of these it first adds the time elapsed since that state's start timestamp
 * and moves the start to now, so an open interval is split across reports rather than lost or
 * counted twice. The network traffic counters on the same object belong to PublishNetworkKpiTask.
 */
package com.norvevik.mobileaccesscore

import android.content.pm.PackageManager
import org.json.JSONException
import org.json.JSONObject

class PublishUsageKpiTask(private val kpi: TitaniumKpi) : Runnable {
    override fun run() {
        OpenpathLogging.d("publishing usage kpi")
        try {
            val json = JSONObject()
            json.put("tag", "kpi")
            json.put("os", "android")
            json.put("build", kpi.service.packageManager.getPackageInfo(kpi.service.packageName, 0).versionCode)
            json.put("startTime", kpi.lastUsageReportTime)
            json.put("endTime", System.currentTimeMillis())
            json.put("appStartCount", kpi.appStartCount)
            json.put("motionEventCount",kpi. motionEventCount)
            json.put("locationEventCount", kpi.locationEventCount)
            json.put("reloadTokensAndConfigsCount", kpi.reloadTokensAndConfigsCount)
            json.put("writeLogFilesCount", kpi.writeLogFilesCount)
            json.put("readWriteUserDataCount", kpi.readWriteUserDataCount)
            json.put("javascriptEventCount", kpi.javascriptEventCount)

            // Example: with motionOnStartTime 10,000 and now 70,000, this adds 60,000 ms to
            // motionOnTime and moves the start to 70,000, so the next report counts only time
            // after this one.
            if (kpi.motionOn) {
                kpi.motionOnTime += System.currentTimeMillis() - kpi.motionOnStartTime
                kpi.motionOnStartTime = System.currentTimeMillis()
            }
            json.put("motionOnTime", kpi.motionOnTime)

            if (kpi.locationOn) {
                kpi.locationOnTime += System.currentTimeMillis() - kpi.locationOnStartTime
                kpi.locationOnStartTime = System.currentTimeMillis()
            }
            json.put("locationOnTime", kpi.locationOnTime)

            json.put("bleAdvertisementCount", kpi.bleAdvertisementCount)
            json.put("bleReaderConnectCount", kpi.bleReaderConnectCount)
            json.put("bleReaderTlsCount", kpi.bleReaderTlsCount)
            json.put("bleSendTokenCount", kpi.bleSendTokenCount)
            json.put("bleRequestCount", kpi.bleRequestCount)
            if (kpi.bleScanning) {
                kpi.bleScanningTime += System.currentTimeMillis() - kpi.bleScanStartTime
                kpi.bleScanStartTime = System.currentTimeMillis()
            }
            json.put("bleScanningTime", kpi.bleScanningTime)
            // Reader time accrues while at least one reader connection is open; writeDisconnect in
            // TitaniumKpi closes the interval when the count falls to 0.
            if (kpi.bleReaderConnectedCount > 0) {
                kpi.bleReaderConnectedTime += System.currentTimeMillis() - kpi.bleReaderConnectedStartTime
                kpi.bleReaderConnectedStartTime = System.currentTimeMillis()
            }
            json.put("bleReaderConnectedTime", kpi.bleReaderConnectedTime)

            json.put("heliumGetUserAwsCredentialsCount", kpi.heliumGetUserAwsCredentialsCount)
            json.put("heliumSyncMobileCount", kpi.heliumSyncMobileCount)
            // The mqttConnectCount field is reported under this key; registerMqttTryConnect
            // increments it once per connection attempt.
            json.put("mqttConnectTryCount", kpi.mqttConnectCount)
            // The mdns and wifi keys are always 0 in this report.
            json.put("mdnsFoundCount",0)
            json.put("mdnsRemoveCount", 0)
            json.put("cloudwatchLogsUploadCount", kpi.cloudwatchLogsUploadCount)
            json.put("wifiEventCount", 0)
            json.put("alarmEventCount", kpi.alarmEventCount)

            if (kpi.mqttConnected) {
                kpi.mqttConnectedTime += System.currentTimeMillis() - kpi.mqttConnectedStartTime
                kpi.mqttConnectedStartTime = System.currentTimeMillis()
            }
            json.put("mqttConnectedTime", kpi.mqttConnectedTime)

            OpenpathLogging.i(json.toString())
        } catch (e: JSONException) {
            OpenpathLogging.e("error generating data usage kpi", e)
        } catch (e: PackageManager.NameNotFoundException) {
            OpenpathLogging.e("error generating data usage kpi", e)
        }
        // Only totals and counts are cleared. On/off flags, start times and
        // bleReaderConnectedCount are kept, so states still active carry into the next window from
        // the start times set above.
        kpi.lastUsageReportTime = System.currentTimeMillis()
        kpi.appStartCount = 0
        kpi.motionEventCount = 0
        kpi.locationEventCount = 0
        kpi.reloadTokensAndConfigsCount = 0
        kpi.writeLogFilesCount = 0
        kpi.readWriteUserDataCount = 0
        kpi.javascriptEventCount = 0
        kpi.motionOnTime = 0
        kpi.locationOnTime = 0
        kpi.bleAdvertisementCount = 0
        kpi.bleReaderConnectCount = 0
        kpi.bleReaderTlsCount = 0
        kpi.bleSendTokenCount = 0
        kpi.bleRequestCount = 0
        kpi.bleScanningTime = 0
        kpi.bleReaderConnectedTime = 0
        kpi.heliumGetUserAwsCredentialsCount = 0
        kpi.heliumSyncMobileCount = 0
        kpi.mqttConnectCount = 0
        kpi.cloudwatchLogsUploadCount = 0
        kpi.alarmEventCount = 0
        kpi.mqttConnectedTime = 0
        // Runs every 2 hours
        kpi.handler.removeCallbacks(kpi.publishUsageKpi)
        kpi.handler.postDelayed(kpi.publishUsageKpi, 2 * 60 * 60 * 1000.toLong())
    }
}
