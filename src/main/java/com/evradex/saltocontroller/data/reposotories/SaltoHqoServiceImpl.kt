/*
 * Fetches, caches and renews a digital key for BLE door unlocking, and reports each outcome to one
 * replaceable listener and to the local logger. generateBinaryKey fetches the key from the
 * repository on an IO coroutine, and cacheBinaryKey stores it in SharedPreferences.
 * startBleOpening hands that cached key to JustinBle on every request and sorts the results into
 * response types. Some of those results call generateBinaryKey again. setOnboardingStatus turns
 * renewal on or off: a daily alarm to SaltoRenewKeyReceiver plus the enabled state of
 * SaltoBootReceiver, while needToRenewKey decides whether a renewal run actually fetches a new
 * key.
 */
package com.evradex.saltocontroller.data.reposotories

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.AlarmManager.RTC_WAKEUP
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_NO_CREATE
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.provider.Settings
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.macmanager.utils.isBluetoothEnabled
import com.brilatix.macmanager.utils.sendLocalLoggerEvent
import com.evradex.saltocontroller.SaltoSdkListener
import com.evradex.saltocontroller.SaltoSdkResponse
import com.evradex.saltocontroller.SaltoSdkResponseType
import com.evradex.saltocontroller.entities.binarykey.BinaryKeysResponseEntity
import com.evradex.saltocontroller.receivers.SaltoBootReceiver
import com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver
import com.evradex.saltocontroller.repositories.SaltoHqoService
import com.evradex.saltocontroller.repositories.SaltoRepository
import com.oblevex.justinmobile.sdk.ble.IJustinBleDigitalKeyRetriever
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult
import java.util.Calendar
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SaltoHqoServiceImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val saltoRepository: SaltoRepository,
    private val userUuidProvider: UserUuidProvider,
    private val localLoggerListener: LocalLoggerListener,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : SaltoHqoService {

    /**
     * Built on first use. The getSystemService result is nullable, so every alarm call below goes
     * through ?.
     */
    private val alarmManager by lazy {
        context.getSystemService(AlarmManager::class.java)
    }

    /**
     * The default is a no-op, so responses produced before setSaltoResponseListener is called are
     * dropped. Only one listener is held, and each set replaces the previous one.
     */
    private var saltoResponseListener: SaltoSdkListener =
        object : SaltoSdkListener {
            override fun onReceived(response: SaltoSdkResponse) {}
        }

    override suspend fun getFormattedSaltoKey(): String {
        // Joins the storage-style key and its value, for example "salto:binarykey:<user>:<site> ->
        // <expiresAt>:<key>".
        return "${getSaltoKey()} -> ${getSaltoKeyValue()}"
    }

    override suspend fun getSaltoKey(): String {
        return "salto:binarykey:${userUuidProvider.getUserUuid()}:${sharedPreferences.getString(SALTO_MAC_INSTANCE_UUID, "")}"
    }

    override suspend fun getSaltoKeyValue(): String {
        // When no key has been cached, the expiry part prints as Long.MIN_VALUE, the same default
        // the validity checks test against.
        return "${sharedPreferences.getLong(SALTO_KEY_EXPIRATION_TS, Long.MIN_VALUE)}:${sharedPreferences.getString(SALTO_KEY, "")}"
    }

    override suspend fun renewKeyIfNeeded() {
        // needToRenewKey runs on the caller's coroutine. The fetch itself is launched separately,
        // so this returns before any new key is stored.
        if (needToRenewKey()) generateBinaryKey()
    }

    override fun setSaltoResponseListener(listener: SaltoSdkListener) {
        saltoResponseListener = listener
    }

    @SuppressLint("HardwareIds")
    override fun generateBinaryKey() {
        // Returns at once. The result arrives later through cacheBinaryKey, or as an error
        // response, on the IO dispatcher's thread.
        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            try {
                // The site code is the mac instance UUID copied by rememberSaltoMacInstanceUuid.
                // If that copy has not happened, the request is sent with an empty string.
                val siteCode = sharedPreferences.getString(SALTO_MAC_INSTANCE_UUID, "") ?: ""
                val userNameEmail = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                val saltoBinaryKey = saltoRepository.generateBinaryKey(siteCode, userNameEmail)
                // If the body is null, nothing is cached and the listener gets no call at all.
                saltoBinaryKey.body()?.let {
                    cacheBinaryKey(it)
                }
            }
            catch (e: Throwable) {
                Timber.e(e, "Unable to receive Salto key")
                sendSaltoLocalLogger(SaltoSdkResponseType.ERROR.toString(), properties = mapOf(SaltoSdkResponseType.ERROR.toString() to "${e.message}"))

                // Only an exception whose message is exactly "FORBIDDEN_ERROR" maps to
                // FORBIDDEN_ERROR. Every other failure, network errors included, is reported as
                // KEY_NOT_FOUND.
                if (e.message == "FORBIDDEN_ERROR") {
                    saltoResponseListener.onReceived(SaltoSdkResponse(SaltoSdkResponseType.FORBIDDEN_ERROR, Pair("error", "error")))
                } else {
                    saltoResponseListener.onReceived(SaltoSdkResponse(SaltoSdkResponseType.KEY_NOT_FOUND, Pair("error", "error")))
                }
            }
        }
    }

    override fun cacheBinaryKey(saltoBinaryKey: BinaryKeysResponseEntity) {
        // apply() updates the in-memory map at once, so startBleOpening and isLocalKeyValid see
        // the new key and expiry straight away, even before the disk write ends.
        sharedPreferences.edit()
            .putString(SALTO_KEY, saltoBinaryKey.data.value)
            .putLong(SALTO_KEY_EXPIRATION_TS, saltoBinaryKey.data.expiresAt)
            .apply()

        // The listener is told KEY_RECEIVED only after both values are stored.
        SaltoSdkResponseType.KEY_RECEIVED.let {
            saltoResponseListener.onReceived(SaltoSdkResponse(it, Pair("complete", "true")))
            sendSaltoLocalLogger(it.toString())
        }
    }

    override fun isOnboardingCompleted(): Boolean {
        val userUuid = sharedPreferences.getString(USER_UUID, "")
        val macInstanceUuid = sharedPreferences.getString(HQO_MAC_INSTANCE_UUID, "")

        // The flag key is built from the USER_UUID and macInstanceUuid preferences.
        // setOnboardingStatus writes it using the provider's UUID and the copied mac instance
        // UUID, so both sides build the same key only when those pairs hold equal values.
        return sharedPreferences.getBoolean("${SALTO_ONBOARDING_STATUS_KEY_PREFIX}_${userUuid}_$macInstanceUuid", false)
    }

    override suspend fun needToRenewKey(): Boolean {
        // Renewal is considered only when online, onboarded and holding a key with a positive
        // expiry. Any of these false gives false.
        if (context.hasConnection() && isOnboardingCompleted() && isLocalKeyValid()) {
            val timeLeft = (sharedPreferences.getLong(SALTO_KEY_EXPIRATION_TS, Long.MIN_VALUE) - System.currentTimeMillis())
                .toDuration(DurationUnit.MILLISECONDS)
                .inWholeDays
            // inWholeDays truncates toward zero. For example, 36 hours left gives 1 and renews, 50
            // hours gives 2 and does not, and an already expired key gives 0 or less and renews.
            return timeLeft <= 1
        }

        return false
    }

    override fun isLocalKeyValid(): Boolean {
        // Only the sign is checked: any positive expiry passes, even one in the past, while the
        // Long.MIN_VALUE default for a missing key fails.
        return sharedPreferences.getLong(SALTO_KEY_EXPIRATION_TS, Long.MIN_VALUE) > 0 &&
            !sharedPreferences.getString(SALTO_MAC_INSTANCE_UUID, "").isNullOrBlank()
    }

    override fun rememberSaltoMacInstanceUuid() {
        // Copies the macInstanceUuid preference into the key used for the site code, the key name
        // and the onboarding flag.
        val macInstanceUuid = sharedPreferences.getString(HQO_MAC_INSTANCE_UUID, "")
        sharedPreferences.edit()
            .putString(SALTO_MAC_INSTANCE_UUID, macInstanceUuid)
            .apply()
    }

    override fun sendSaltoLocalLogger(message: String, error: Throwable?, properties: Map<String, Any>?) {
        // Bluetooth state is sampled at the moment of each log call, not when the event happened.
        sendLocalLoggerEvent(
            localLoggerListener = localLoggerListener,
            sdkName = SALTO_LOCAL_LOGGER_TAG,
            message = message,
            bleStatus = isBluetoothEnabled(),
            error = error,
            eventType = TrackEventType.SALTO_LOG,
            properties = properties,
            sharedPreferences = sharedPreferences
        )
    }

    override fun setOnboardingStatus(onboardingStatus: Boolean) {
        // Alarm and receiver changes run synchronously on the caller's thread, while the flag
        // write below is launched and may land later.
        if (onboardingStatus) {
            startScheduledKeyRenewal()
        } else {
            stopScheduledKeyRenewal()
            // Only turning onboarding off disables the boot receiver. stopScheduledKeyRenewal
            // alone leaves it enabled.
            setSaltoBootReceiverEnabled(false)
        }

        defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
            sharedPreferences.edit().putBoolean(
                "${SALTO_ONBOARDING_STATUS_KEY_PREFIX}_${userUuidProvider.getUserUuid()}_${sharedPreferences.getString(SALTO_MAC_INSTANCE_UUID, "")}",
                onboardingStatus
            ).apply()
            sendSaltoLocalLogger(
                message = SALTO_ONBOARDING_STATUS_KEY_PREFIX,
                properties = mapOf(SALTO_ONBOARDING_STATUS_KEY_PREFIX to onboardingStatus.toString())
            )
        }
    }

    override fun startBleOpening() {
        try {
            JustinBle.getInstance(context).startUnlocking(
                object : IJustinBleDigitalKeyRetriever {
                    override fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey {
                        // Called by the SDK whenever it needs the key. It reads the current cache
                        // each time, so a key stored by a renewal during a session is picked up on
                        // the next request.
                        return DigitalKey("${sharedPreferences.getString(SALTO_KEY, "")}")
                    }
                },
                object : IJustinBleResultAndDiscoverCallbacks {
                    override fun onDeviceFound() {
                        sendSaltoLocalLogger(DEVICE_FOUND)
                    }

                    override fun onSuccess(justinResult: JustinResult) {
                        // The code treats opResult 2 as success and 3 or 11 as a key error. Every
                        // other value is reported as CONNECT_ERROR. Each path also logs the raw
                        // opResult at the end, so success is logged twice.
                        if (justinResult.opResult == 2) {
                            saltoResponseListener.onReceived(SaltoSdkResponse(SaltoSdkResponseType.CONNECT_SUCCESS, Pair("complete", "true")))
                            sendSaltoLocalLogger(CONNECT_SUCCESS)
                        }
                        // These results ask for a fresh key before the next attempt
                        else if (justinResult.opResult == 3 ||
                            justinResult.opResult == 11
                        ) {
                            // generateBinaryKey only launches the fetch, so the listener gets
                            // UNLOCK_ERROR first and KEY_RECEIVED or an error response later.
                            generateBinaryKey()
                            saltoResponseListener.onReceived(SaltoSdkResponse(SaltoSdkResponseType.UNLOCK_ERROR, Pair("complete", "${justinResult.opResult}")))
                            sendSaltoLocalLogger("$UNLOCK_ERROR_KEY${justinResult.opResult}")
                        } else {
                            saltoResponseListener.onReceived(SaltoSdkResponse(SaltoSdkResponseType.CONNECT_ERROR, Pair("complete", "${justinResult.opResult}")))
                        }
                        sendSaltoLocalLogger("${justinResult.opResult}")
                    }

                    override fun onFailure(justinException: JustinException) {
                        // Error code 402 leads to a key refetch plus UNLOCK_ERROR, and 410 is
                        // reported as CONNECT_TIMEOUT. Any other code becomes CONNECT_ERROR, and
                        // every branch is then logged with the exception message.
                        if (justinException.errorCode == 402) {
                            generateBinaryKey()
                            saltoResponseListener.onReceived(SaltoSdkResponse(SaltoSdkResponseType.UNLOCK_ERROR, Pair("complete", "${justinException.message}")))
                        }
                        else if (justinException.errorCode == 410) {
                            saltoResponseListener.onReceived(SaltoSdkResponse(SaltoSdkResponseType.CONNECT_TIMEOUT, Pair("complete", "${justinException.message}")))
                        }
                        else {
                            saltoResponseListener.onReceived(SaltoSdkResponse(SaltoSdkResponseType.CONNECT_ERROR, Pair("complete", "${justinException.message}")))
                        }

                        sendSaltoLocalLogger(
                            "${justinException.message}",
                            properties = mapOf("CONNECT_ERROR" to "${justinException.message}")
                        )
                    }
                },
                UnlockingParams.Builder()
                    .unlockingMode(UnlockingMode.STANDARD_MODE)
                    .technologyVersion(TechnologyVersion.V1)
                    .build()
            )
        } catch (e: JustinException) {
            // This catches only a JustinException thrown synchronously while starting. It also
            // refetches the key on 402, and always reports UNLOCK_ERROR whatever the code.
            Timber.d("Unable to start opening via BLE")
            if (e.errorCode == 402) generateBinaryKey()

            sendSaltoLocalLogger("${e.message}", properties = mapOf("ERROR" to "${e.message}"))
            saltoResponseListener.onReceived(SaltoSdkResponse(SaltoSdkResponseType.UNLOCK_ERROR, Pair("complete", "${e.message}")))
        }
    }

    override fun startScheduledKeyRenewal() {
        // Cancelling first, then re-registering with the same request code and intent, leaves at
        // most one renewal alarm.
        stopScheduledKeyRenewal()
        setSaltoBootReceiverEnabled(true)

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        val hourOfDay = 1
        val minute = 1
        // Only hour and minute are changed, so seconds and milliseconds keep the current values.
        // At 14:30:20 the trigger becomes today at 01:01:20, which is earlier than now.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        val triggerAtTime = calendar.timeInMillis
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day. setInexactRepeating lets the system shift
        // the exact firing time.
        val timeToRepeat = 24 * 60 * 60 * 1000L

        alarmManager?.setInexactRepeating(
            RTC_WAKEUP,
            triggerAtTime,
            timeToRepeat,
            PendingIntent.getBroadcast(
                context,
                SALTO_RENEW_KEY_REQUEST_CODE,
                Intent(context, SaltoRenewKeyReceiver::class.java),
                FLAG_MUTABLE,
            )
        )
    }

    override fun stopScheduledKeyRenewal() {
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so a cancel without a
        // scheduled alarm does nothing. Matching uses the request code and intent, not the
        // mutability flags.
        PendingIntent.getBroadcast(
            context,
            SALTO_RENEW_KEY_REQUEST_CODE,
            Intent(context, SaltoRenewKeyReceiver::class.java),
            FLAG_NO_CREATE or FLAG_IMMUTABLE
        )?.let {
            alarmManager?.cancel(it)
        }
    }

    private fun setSaltoBootReceiverEnabled(enabled: Boolean) {
        val receiver = ComponentName(context, SaltoBootReceiver::class.java)
        // DONT_KILL_APP changes the receiver's state without stopping the running process.
        context.packageManager.setComponentEnabledSetting(
            receiver,
            getIfOrElse(enabled, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.COMPONENT_ENABLED_STATE_DISABLED),
            PackageManager.DONT_KILL_APP
        )
    }

    companion object {
        private const val SALTO_KEY = "salto_key"
        private const val SALTO_KEY_EXPIRATION_TS = "salto_key_expiration_ts"
        private const val SALTO_MAC_INSTANCE_UUID = "salto_mac_instance_uuid"
        private const val SALTO_ONBOARDING_STATUS_KEY_PREFIX = "salto_onboarding_status"
        private const val USER_UUID = "USER_UUID"
        /**
         * This preference and USER_UUID are read here but never written by this class.
         */
        private const val HQO_MAC_INSTANCE_UUID = "macInstanceUuid"
        private const val SALTO_LOCAL_LOGGER_TAG = "Salto"
        private const val DEVICE_FOUND = "DEVICE_FOUND"
        private const val CONNECT_SUCCESS = "CONNECT_SUCCESS"
        private const val UNLOCK_ERROR_KEY = "UNLOCK_ERROR_"
        /**
         * start and stop both use this code, so they address the same PendingIntent.
         */
        private const val SALTO_RENEW_KEY_REQUEST_CODE = 128
    }
}
