/*
 * Builds one JSON snapshot of the network counters held in a shared TitaniumKpi, writes it as a
 * single info log line, then zeroes those counters and reposts itself on the KPI handler. The
 * window runs from lastNetworkReportTime to the current time, so each report covers traffic since
 * the previous run. The usage counters on the same object are left alone, because
 * PublishUsageKpiTask resets those on its own schedule.
 */
package com.norvevik.mobileaccesscore

import android.content.pm.PackageManager
import org.json.JSONException
import org.json.JSONObject

class PublishNetworkKpiTask(private val kpi: TitaniumKpi) : Runnable {
    override fun run() {
        OpenpathLogging.d("publishing network kpi")
        try {
            val json = JSONObject()
            json.put("tag", "kpi")
            json.put("os", "android")
            // getPackageInfo can throw NameNotFoundException, which is caught below along with
            // JSONException; in either case only an error is logged.
            json.put("build", kpi.service.packageManager.getPackageInfo(kpi.service.packageName, 0).versionCode)
            json.put("startTime", kpi.lastNetworkReportTime)
            json.put("endTime", System.currentTimeMillis())
            json.put("refreshCredentialsDataReceived", kpi.refreshCredentialsDataReceived)
            json.put("refreshCredentialsMessagesReceived", kpi.refreshCredentialsMessagesReceived)
            json.put("syncMobileDataReceived", kpi.syncMobileDataReceived)
            json.put("syncMobileMessagesReceived", kpi.syncMobileMessagesReceived)
            json.put("totalMqttDataReceived", kpi.mqttDataReceived)
            json.put("totalMqttDataSent", kpi.mqttDataSent)
            json.put("shadowStateDataReceived", kpi.shadowStateDataReceived)
            json.put("shadowStateMessagesReceived", kpi.shadowStateMessagesReceived)
            json.put("unlockNotificationDataReceived", kpi.unlockNotificationDataReceived)
            json.put("unlockNotificationMessagesReceived", kpi.unlockNotificationMessagesReceived)
            // These four keys are always reported as 0 by this task.
            json.put("acuConfigDataReceived", 0)
            json.put("acuConfigMessagesReceived", 0)
            json.put("tokenDataReceived", 0)
            json.put("tokenMessagesReceived", 0)
            OpenpathLogging.i(json.toString())
        } catch (e: JSONException) {
            OpenpathLogging.e("error generating data usage kpi", e)
        } catch (e: PackageManager.NameNotFoundException) {
            OpenpathLogging.e("error generating data usage kpi", e)
        }
        // This reset and the rescheduling run whether or not the report was built, so a failed
        // report drops that window's counts.
        kpi.lastNetworkReportTime = System.currentTimeMillis()
        kpi.refreshCredentialsDataReceived = 0
        kpi.refreshCredentialsMessagesReceived = 0
        kpi.syncMobileDataReceived = 0
        kpi.syncMobileMessagesReceived = 0
        kpi.mqttDataReceived = 0
        kpi.mqttDataSent = 0
        kpi.shadowStateDataReceived = 0
        kpi.shadowStateMessagesReceived = 0
        kpi.unlockNotificationDataReceived = 0
        kpi.unlockNotificationMessagesReceived = 0
        // Runs every 2 hours
        kpi.handler.removeCallbacks(kpi.publishNetworkKpi)
        // 2 * 60 * 60 * 1000 is 7,200,000 ms; the Long factor makes the product a Long.
        kpi.handler.postDelayed(kpi.publishNetworkKpi, 2 * 60 * 60 * 1000.toLong())
    }

}
