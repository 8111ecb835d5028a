/*
 * Top-level helpers for the mobile access feature: reading stored settings, checking NFC and
 * Bluetooth, opening their settings screens, switching NFC reader mode, classifying MAC SDK
 * responses, and building local logger and tracking events. Several logging helpers first call
 * getBuildingId, which launches a background write of the default building uuid into shared
 * preferences under "Building". sendLocalLoggerServicesEvent then reads that key at once, so it
 * may still see the value stored by an earlier call. sendOpenDoorEvent instead asks the provider
 * itself inside its coroutine. All background work is launched through coLaunchCoroutine on the io
 * dispatcher of the scope passed in.
 */
package com.brilatix.mobileaccess.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.microsoft.appcenter.utils.HandlerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import java.util.Date

fun getAppName(sharedPreferences: SharedPreferences): String {
    // Returns an empty string when the key was never stored.
    return sharedPreferences.getString("APP_NAME", "").toString()
}

fun isNfcEnabled(context: Context): Boolean {
    // The default adapter is null on devices without NFC hardware, which is reported as disabled.
    return NfcAdapter.getDefaultAdapter(context)?.isEnabled ?: false
}

fun isBluetoothEnabled(): Boolean {
    // The default adapter is null on devices without Bluetooth, which is reported as disabled.
    return BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
}

/**
 * Opens the system Bluetooth settings screen, where the user must turn Bluetooth on; nothing here
 * waits for or checks the result.
 */
fun showDialogEnableBluetooth(fragment: Fragment) {
    val intentOpenBluetoothSettings = Intent()
    intentOpenBluetoothSettings.action = Settings.ACTION_BLUETOOTH_SETTINGS
    fragment.startActivity(intentOpenBluetoothSettings)
}

fun showDialogEnableNfc(fragment: Fragment) {
    val intentOpenNfcSettings = Intent()
    intentOpenNfcSettings.action = Settings.ACTION_NFC_SETTINGS
    fragment.startActivity(intentOpenNfcSettings)
}

/**
 * Hands the callback to App Center's HandlerUtils so it runs on the main thread.
 */
fun runOnUiThread(callback: () -> Unit) = HandlerUtils.runOnUiThread(callback)

/**
 * The Bluetooth flag and the reader status are copied into the event properties, and the event
 * type's display name is used as the sdk name.
 */
fun sendOpenDoorEvent(
    bleStatus: Boolean,
    readerStatus: String,
    defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    sharedPreferences: SharedPreferences,
    localLogger: LocalLoggerListener,
    eventType: TrackEventType?,
    sendHelix: Boolean = false,
    defaultCoroutinesScope : CoroutineScope,
    defaultDispatchersProvider : DispatchersProvider
) {
    // This write runs later on the io dispatcher, so the building for the event is taken from the
    // provider inside the coroutine below, with the stored value used only if that fails.
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences, defaultCoroutinesScope, defaultDispatchersProvider)
    defaultCoroutinesScope.coLaunchCoroutine(defaultDispatchersProvider.io) {
    // runCatching catches any failure from the provider, and the fallback gives an empty string
    // when "Building" was never stored.
    val building = runCatching { defaultBuildingUuidProvider.getDefaultBuildingUuid().toString() }
        .getOrElse { sharedPreferences.getString("Building", "").orEmpty() }
    val eventName = eventType?.displayName ?: ""
    val eventException = ""
    val bluetoothText = "Bluetooth"
    val buildingText = "Building"
    // For example, bleStatus true and reader status "X" give properties {"Bluetooth": true,
    // "Building": building, "Reader status": "X"}.
    localLogger.log(
        LocalLoggerDataEntity(
            sdkName = eventName,
            message = eventException,
            buildingUuid = building,
            bleStatus = bleStatus,
            time = Date(),
            eventType = eventType,
            properties = mapOf(
                bluetoothText to bleStatus,
                buildingText to building,
                "Reader status" to readerStatus
            )
        ), sendHelix
    )
    }
}

fun sendLocalLoggerEvent(
    localLoggerListener: LocalLoggerListener,
    sharedPreferences: SharedPreferences,
    sdkName: String,
    message: String,
    bleStatus: Boolean,
    error: Throwable? = null,
    eventType: TrackEventType? = null,
    properties: Map<String, Any>? = null,
    sendHelix: Boolean = false
) {
    // Uses only the stored building and never refreshes it, so it is empty until getBuildingId has
    // written a value.
    val building = sharedPreferences.getString("Building", "").toString()
    localLoggerListener.log(
        LocalLoggerDataEntity(
            sdkName = sdkName,
            message = message,
            buildingUuid = building,
            bleStatus = bleStatus,
            time = Date(),
            error = error,
            properties = properties,
            eventType = eventType
        ), sendHelix
    )
}

fun sendLocalLoggerServicesEvent(
    serviceStatus: Boolean,
    message: String,
    defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    sharedPreferences: SharedPreferences,
    localLogger: LocalLoggerListener,
    eventType: TrackEventType?,
    sendHelix: Boolean = false,
    defaultCoroutinesScope : CoroutineScope,
    defaultDispatchersProvider : DispatchersProvider
) {
    // The refresh is only launched here; the read below does not wait for it.
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences, defaultCoroutinesScope, defaultDispatchersProvider)
    val building = sharedPreferences.getString("Building", "").orEmpty()
    val eventName = eventType?.displayName ?: ""
    localLogger.log(
        LocalLoggerDataEntity(
            sdkName = eventName,
            message = message,
            buildingUuid = building,
            bleStatus = serviceStatus,
            time = Date(),
            eventType = eventType,
            properties = mapOf(
                message to serviceStatus,
                "Building" to building
            )
        ), sendHelix
    )
}

/**
 * True for either an IS_SETUP response whose first param is "status" or a FATAL_ERROR whose second
 * param is exactly "Bluetooth not enabled".
 */
fun isReaderSetup(macResponse: MACResponse) = isSdkStatus(macResponse) || isSdkBleError(macResponse)

/**
 * Only a String second param is parsed, and any letter case of "true" gives true; every other
 * value, including a non-String, gives false.
 */
fun macResponseParam(macResponse: MACResponse) =
    (macResponse.params.second as? String)?.toBoolean() ?: false

fun isSdkStatus(macResponse: MACResponse) =
    macResponse.type == MACResponseType.IS_SETUP && macResponse.params.first == "status"

fun isSdkBleError(macResponse: MACResponse) =
    macResponse.type == MACResponseType.FATAL_ERROR && macResponse.params.second == "Bluetooth not enabled"

fun isCfConcierge(sharedPreferences: SharedPreferences): Boolean {
    // A missing key gives an empty string and so false; any stored value containing "true" passes.
    return sharedPreferences.getString("cf-concierge-uuid", "").toString()
        .contains("true")
}

fun disableNfc(context: Context, activity: FragmentActivity?) {
    // The null check guards the second adapter lookup; reader mode is then limited to NFC-A with
    // no callback.
    if (NfcAdapter.getDefaultAdapter(context) != null) NfcAdapter.getDefaultAdapter(context)
        .enableReaderMode(activity, null, NfcAdapter.FLAG_READER_NFC_A, null)
}

fun enableNfc(context: Context, activity: FragmentActivity?) {
    // The same as disableNfc but with the NFC-A and NFC-B flags combined by bitwise or.
    if (NfcAdapter.getDefaultAdapter(context) != null) NfcAdapter.getDefaultAdapter(context)
        .enableReaderMode(
            activity,
            null,
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B,
            null
        )
}

/**
 * Sends a screen impression for the given screen in the background; the caller gets no result or
 * error back.
 */
fun TrackRepositoryV2.trackCardStatus(screen: TrackScreensV2, defaultCoroutinesScope: CoroutineScope, defaultDispatchersProvider: DispatchersProvider) {
    defaultCoroutinesScope.coLaunchCoroutine(defaultDispatchersProvider.io) {
        sendHelixEventV2(TrackEntityV2(TrackTypeEntityV2.TYPE_IMPRESSION, TrackEventTypeEntityV2.SCREEN_IMPRESSION,
                TrackEntityPropertiesV2(screen = screen)))
    }
}

fun setTrackEventTypeName(macManager: MACManager): String {
    return setTrackEventType(macManager).displayName
}

/**
 * Every implementation other than STID, including any added later, maps to HID_LOG.
 */
fun setTrackEventType(macManager: MACManager) = when (macManager.macImplementation()) {
    MacImplementation.STID -> TrackEventType.STID_LOG
    else -> TrackEventType.HID_LOG
}

/**
 * The card status is requested for the provider's current default building uuid as a string.
 */
suspend fun getBuildingCardStatus(
    defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    mobileAccessRepository: MobileAccessRepository
): Flow<CardStatusResponseEntity> =
    emitFlow { mobileAccessRepository.getCardStatus(defaultBuildingUuidProvider.getDefaultBuildingUuid().toString()) }

// Stores the default building uuid under "Building" in the background; failures are only logged.
fun getBuildingId(
    defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    sharedPreferences: SharedPreferences,
    defaultCoroutinesScope : CoroutineScope,
    defaultDispatchersProvider : DispatchersProvider
) {
    // Any failure from the provider or the write is caught and logged, so callers never see it and
    // "Building" keeps its old value; apply() updates memory at once and writes to disk
    // asynchronously.
    defaultCoroutinesScope.coLaunchCoroutine(defaultDispatchersProvider.io) {
        try {
            val buildingUuid = defaultBuildingUuidProvider.getDefaultBuildingUuid().toString()
            sharedPreferences.edit().putString("Building", buildingUuid).apply()
        } catch (t: Throwable) {
            Timber.e(t, "unable to setup device")
        }
    }
}
