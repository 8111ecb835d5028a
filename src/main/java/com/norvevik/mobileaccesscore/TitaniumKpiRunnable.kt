/*
 * Dispatches on index to one of several actions, casting self to the type that branch expects, so
 * a self of another type throws ClassCastException. Branch 0 closes an open MQTT connected
 * interval on a TitaniumKpi, and branch 6 sets up rights handling on a TitaniumTelmetiaService.
 * The remaining branches call into the given object.
 */
package com.norvevik.mobileaccesscore

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import com.telmetia.accesssdk.actions.AlRightsManager
import com.telmetia.accesssdk.enums.AlDeviceType
import com.faltenreich.skeletonlayout.Skeleton
import com.selbevia.origo.ip.internal.reader.OrigoReaderLocationHandler
import com.brilatix.modules.home.view.HomeFragmentViewHolder
import com.launchdarkly.eventsource.AsyncEventHandler
import com.launchdarkly.eventsource.LazyStackTrace
import io.embrace.android.embracesdk.internal.envelope.resource.DeviceImpl

/**
 * Runnable that performs one of several unrelated tasks on [self], selected by [index].
 */
class TitaniumKpiRunnable(val self: Any, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                // Same accounting as registerMqttLostConnection: it adds the open interval once
                // and clears the flag.
                val kpi = self as TitaniumKpi
                if (kpi.mqttConnected) {
                    kpi.mqttConnected = false
                    kpi.mqttConnectedTime += System.currentTimeMillis() - kpi.mqttConnectedStartTime
                }
            }
            1 -> {
                AndroidComposeViewAccessibilityDelegateCompat.`$r8$lambda$jwi4XcU60P00WX_z5TzcMCOc1u4`(
                    self as AndroidComposeViewAccessibilityDelegateCompat
                )
            }
            2 -> {
                OrigoReaderLocationHandler.`$r8$lambda$0lJ7AqzH_Db881CQj3vJTBs_WH0`(self as OrigoReaderLocationHandler)
            }
            3 -> {
                val holder = self as HomeFragmentViewHolder
                val skeletonAnimations = holder.skeletonAnimations
                // Each skeleton is restored before the list is emptied; clearing after the loop
                // avoids changing the list while iterating it.
                for (skeleton: Skeleton in skeletonAnimations) {
                    skeleton.showOriginal()
                }
                skeletonAnimations.clear()
                // The screen blocker is tried only after every skeleton has been restored.
                holder.tryHideScreenBlocker()
            }
            4 -> {
                val handler = self as AsyncEventHandler
                // An exception from onOpen goes to handleUnexpectedError instead of escaping
                // run(), so it does not propagate to the thread running this task.
                try {
                    handler.eventSourceHandler.onOpen()
                } catch (e: Exception) {
                    handler.handleUnexpectedError(e)
                }
            }
            5 -> {
                (self as OpenpathForegroundService).checkRefreshMqttCredentials()
            }
            6 -> {
                val telmetiaSdkService = self as TitaniumTelmetiaService
                // A fresh rights manager replaces any previous one. Device search is limited to
                // BLE_Platinum, found devices start empty, and both result listeners are cleared,
                // so earlier state is discarded.
                val alRightsManager = AlRightsManager()
                alRightsManager.setPullAccessRightsListener(LazyStackTrace(telmetiaSdkService, 1))
                alRightsManager.setPullAccessPayloadsListener(PayloadListener(telmetiaSdkService))
                telmetiaSdkService.rightsManager = alRightsManager
                telmetiaSdkService.foundDevices = HashMap()
                telmetiaSdkService.deviceSearchTypes = arrayOf(AlDeviceType.BLE_Platinum)
                telmetiaSdkService.fetchRightsResultListener = null
                telmetiaSdkService.fetchCredentialResultListener = null
                OpenpathLogging.d("TelmetiaService initialized")
            }
            else -> {
                // Every index other than 0 to 6, negative ones included, ends here.
                DeviceImpl.`$r8$lambda$SV3es_FpmJfCVqpz2Tx7bpj9RdA`(self as DeviceImpl)
            }
        }
    }
}
