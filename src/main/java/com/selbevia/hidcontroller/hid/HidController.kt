/*
 * Connects the generic MACInterface access-control contract to the Origo mobile keys SDK, covering
 * invitation setup, Google Wallet provisioning, credential listing, BLE and NFC scanning, and door
 * opening. startup must run first: it initializes the SDK singleton, registers this object for
 * reader and HCE connection events, and stores the MACResponseListener that most asynchronous
 * results are pushed to. Setup and wallet callbacks record onboarding in a per-building
 * SharedPreferences flag. getActiveCredentials and startScan attach ClosestLockTrigger to
 * foreground scanning, and openDoor asks that trigger to open. Connection callbacks log through
 * sendEvent and feed trackHidAccessStatus, which reads the timestamp and credential fields set
 * along the way.
 */
package com.selbevia.hidcontroller.hid

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.nfc.NfcAdapter
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import com.selbevia.hidcontroller.R
import com.selbevia.origo.OrigoKeysApiFactory
import com.selbevia.origo.api.OrigoApiConfiguration
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysCallback
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoReaderConnectionController
import com.selbevia.origo.api.OrigoReaderConnectionInfoType
import com.selbevia.origo.api.ble.OrigoBluetoothMode
import com.selbevia.origo.api.ble.OrigoOpeningResult
import com.selbevia.origo.api.ble.OrigoOpeningStatus
import com.selbevia.origo.api.ble.OrigoOpeningTrigger
import com.selbevia.origo.api.ble.OrigoOpeningType
import com.selbevia.origo.api.ble.OrigoReader
import com.selbevia.origo.api.ble.OrigoReaderConnectionCallback
import com.selbevia.origo.api.ble.OrigoReaderConnectionListener
import com.selbevia.origo.api.ble.OrigoScanConfiguration
import com.selbevia.origo.api.ble.OrigoScanMode
import com.selbevia.origo.api.ble.OrigoTapOpeningTrigger
import com.selbevia.origo.api.ble.OrigoTwistAndGoOpeningTrigger
import com.selbevia.origo.api.hce.OrigoHceConnectionCallback
import com.selbevia.origo.api.hce.OrigoHceConnectionListener
import com.selbevia.origo.api.hce.OrigoNfcConfiguration
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.selbevia.origo.wallet.listener.OrigoWalletSetupCallback
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.HidAccessProperties
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.macmanager.utils.UnlockNotification
import com.brilatix.macmanager.utils.isBluetoothEnabled
import com.brilatix.macmanager.utils.sendEmail
import com.brilatix.macmanager.utils.sendLocalLoggerEvent
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.CoroutineScope

/**
 * Package-level keys and labels. HID_ONBOARDING_COMPLETED equals the suffix of the per-building
 * onboarding key, which the code below builds from the literal: for example, Building "B12" gives
 * "B12_isHidOnboardingCompleted".
 */
const val READER_NFC_UNLOCK = "reader nfc unlock: "
const val CARD_DEEPLINK_ID = "cardDeeplinkId"
const val CARD_NUMBER = "cardNumber"
const val CARD_STATUS = "cardStatus"
const val NFC = "NFC"
const val LABEL = "label"
const val IDENTIFIER = "identifier"
const val TYPE = "type"
const val IS_ACTIVATED = "isActivated"
const val ISSUER = "issuer"
const val EXTERNAL_ID = "externalId"
const val CARD_INSTANCE_ID = "cardInstanceId"
const val HID_ONBOARDING_COMPLETED = "isHidOnboardingCompleted"

/**
 * Built by injection. The coroutine scope and the IO dispatcher are used only by
 * trackHidAccessStatus, to send tracking events off the calling thread.
 */
class HidController @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val trackRepositoryV2: TrackRepositoryV2,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : MACInterface, OrigoReaderConnectionListener, OrigoHceConnectionListener,
    OrigoKeysApiFactory {

    /**
     * Epoch seconds of the last startScan run, sent with each access-attempt event. It is not
     * updated when getActiveCredentials starts scanning through its own block.
     */
    private var scanTimestamp: Long? = null
    /**
     * Epoch seconds of the latest HCE session open, or of the latest BLE reader connection made
     * while Bluetooth is on. It is read when tracking events are sent.
     */
    private var connectionStartTimestamp: Long? = null
    /**
     * Counts the successful BLE closures that were tracked. This class only ever increments it and
     * never resets it.
     */
    private var trackEventAttempt: Int = 0
    /**
     * External id of the last non-null key seen in getActiveCredentials. With several keys, the
     * last one in list order is the one reported in tracking.
     */
    private var credentialId: String = ""

    /**
     * Lazy because lockInRangeListener is declared further down. Kotlin runs property initializers
     * in textual order, so building the trigger eagerly here would capture a listener that is not
     * assigned yet. This one instance is added to and removed from the scan configuration.
     */
    private val closestLockTrigger by lazy { ClosestLockTrigger(lockInRangeListener, sharedPreferences, localLoggerListener) }
    /**
     * Starts as the SDK singleton, which may not be initialized yet. startup reassigns it after
     * initialization, and most methods check isInitialized before touching the controller.
     */
    private var mobileKeysFactory: OrigoMobileKeysApi = OrigoMobileKeysApi.getInstance()
    /**
     * Created in startup. registerHidReceiver does nothing while this is null.
     */
    private var hidReceiver: HidBroadcastReceiver? = null
    /**
     * True only after a successful registerReceiver call. It prevents a second registration, and
     * stopScanning clears it before stopping the controller.
     */
    private var hidReceiverRegistered = false

    /**
     * Registered in startup() for "hid-close-scan-action", and again when scanning restarts. The
     * intent contents are ignored, and any delivery stops scanning.
     */
    private inner class HidBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = stopScanning()
    }

    /**
     * Logs are not supported here: this always emits a single ERROR with empty params and never
     * invokes the callback.
     */
    override suspend fun getLog(callback: () -> Unit): Flow<MACResponse> =
        flowOf(MACResponse(type = MACResponseType.ERROR, params = Pair("", "")))

    /**
     * Fails fatally only when Bluetooth and NFC are both off; either one being on is enough to
     * continue.
     */
    override suspend fun isSetup(): Flow<MACResponse> {
        if (bluetoothEnabled().not() && nfcEnabled().not()) {
            Timber.e("HidController: isSetup - bluetooth is not enabled")
            return flowOf(
                MACResponse(
                    type = MACResponseType.FATAL_ERROR,
                    params = Pair("error", "Bluetooth not enabled")
                )
            )
        }

        // The SDK's endpoint status is only logged and its exception is swallowed. The answer
        // comes from preferences, not from the SDK.
        try {
            val endpointStatus = getMobileKeys().isEndpointSetupComplete
            Timber.d("Setup endpointStatus - $endpointStatus")
        } catch (e: OrigoMobileKeysException) {
            Timber.e(e, "Unable to setup: Exception occurred while verifying isEndpointSetupComplete")
        }

        // The stored per-building flag (false when absent) is negated and passed to getIfOrElse,
        // which maps it onto the strings "false" and "true" for the "status" value.
        val response = Pair(
            "status",
            (sharedPreferences.getBoolean(
                "${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted",
                false
            ) != true).getIfOrElse("false", "true")
        )

        sendEvent(MACResponseType.IS_SETUP.type, map = mapOf(response))

        return flowOf(
            MACResponse(
                type = MACResponseType.IS_SETUP,
                params = response,
            )
        )
    }

    override suspend fun markDeviceAsSetup(): Flow<MACResponse> {
        return flowOf(MACResponse(type = MACResponseType.ERROR, params = Pair("", "")))
    }

    /**
     * Returns complete true as soon as endpointSetup returns. The real result arrives later
     * through the chosen callback and macResponseListener, and only a synchronous exception
     * produces complete false.
     */
    override suspend fun submitSetupCode(invitationCode: String?): Flow<MACResponse> {
        return try {
            val donorName = sharedPreferences.getString("macIntegrationName", "")
            // && binds tighter than ||, so this reads: the name is "hid-passes", or the name
            // matches the lowercased literal and enableGoogleWallet is set. Those cases use the
            // wallet-aware callback, and all others use registerCallback.
            if (donorName == "hid-passes"
                || donorName == "Genea".lowercase()
                && sharedPreferences.getBoolean("enableGoogleWallet", false)
            ) {
                getMobileKeys().endpointSetup(origoEndPointSetupCallback, invitationCode)
            } else {
                getMobileKeys().endpointSetup(registerCallback, invitationCode)
            }

            Timber.d("HidController: submitSetupCode - endpointSetup")
            flowOf(
                MACResponse(
                    type = MACResponseType.SETUP_STATUS,
                    params = Pair("complete", "true")
                )
            )
        } catch (e: Exception) {

            // A synchronous failure clears the per-building onboarding flag, so isSetup then
            // reports that setup is not done.
            sharedPreferences.edit()
                .putBoolean(
                    "${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted",
                    false
                )
                .apply()

            Timber.e("HidController: submitSetupCode - " + e)
            sendEvent(
                MACResponseType.SETUP_STATUS.type,
                e,
                mapOf(Pair("complete", "false"))
            )
            flowOf(
                MACResponse(
                    type = MACResponseType.SETUP_STATUS,
                    params = Pair("complete", "false")
                )
            )
        }
    }

    /**
     * Callback for the plain invitation path, used by the default branch of submitSetupCode and by
     * generateDeviceSetupCode.
     */
    private val registerCallback = object : OrigoMobileKeysCallback {

        override fun handleMobileKeysTransactionCompleted() {
            Timber.d("HidController: handleMobileKeysTransactionCompleted")
            // Onboarding is marked complete for the current Building before listeners are told.
            // Because apply updates the in-memory preferences at once, a listener that calls
            // isSetup in response already sees true.
            sharedPreferences.edit()
                .putBoolean(
                    "${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted",
                    true
                )
                .apply()

            macResponseListener?.onReceived(
                MACResponse(
                    type = MACResponseType.SETUP_STATUS,
                    params = Pair("complete", "true")
                )
            )
            sendEvent(MACResponseType.SETUP_STATUS.type)

            // Runs an endpoint update right after setup completes; its progress goes to the shared
            // statusCallback.
            getMobileKeys().endpointUpdate(statusCallback)
        }

        // A failure reports complete false but leaves the onboarding flag unchanged.
        override fun handleMobileKeysTransactionFailed(error: OrigoMobileKeysException) {
            Timber.e(error, "HidController: handleMobileKeysTransactionFailed")
            macResponseListener?.onReceived(
                MACResponse(
                    type = MACResponseType.SETUP_STATUS,
                    params = Pair("complete", "false")
                )
            )
            sendEvent(
                MACResponseType.SETUP_STATUS.type,
                error,
                mapOf(Pair("complete", "false"))
            )
        }
    }

    /**
     * Wallet-aware setup callback, used for "hid-passes" and for the wallet-enabled branch of
     * submitSetupCode.
     */
    private val origoEndPointSetupCallback =
        object : OrigoEndPointSetupCallback {
            override fun onRedemptionFailure(
                origoEndpointSetupError: OrigoEndpointSetupErrorResponse,
                origoMobileKeysException: OrigoMobileKeysException,
            ) {

                // A redemption failure still counts as finished onboarding when any wallet card,
                // active or not, already exists, and is then reported as WALLET_STATUS. Otherwise
                // SETUP_STATUS carries the error status name.
                when {

                    getMobileKeys().listActiveGoogleWalletCards().isNotEmpty()
                            || getMobileKeys().listGoogleWalletCards().isNotEmpty() -> {
                        sharedPreferences.edit()
                            .putBoolean(
                                "${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted",
                                true
                            )
                            .apply()

                        macResponseListener?.onReceived(
                            MACResponse(
                                type = MACResponseType.WALLET_STATUS,
                                params = Pair("complete", "true")
                            )
                        )
                    }

                    else -> {
                        macResponseListener?.onReceived(
                            MACResponse(
                                type = MACResponseType.SETUP_STATUS,
                                params = Pair("error", origoEndpointSetupError.status.name)
                            )
                        )
                    }
                }

                // The card checks in these log lines query the SDK again, separately from the
                // decision made above.
                sendEvent("onRedemptionFailure: " + origoEndpointSetupError.status.name)
                sendEvent(
                    "mobileKeys.listActiveGoogleWalletCards.isNotEmpty():" +
                            getMobileKeys().listActiveGoogleWalletCards().isNotEmpty()
                )
                sendEvent(
                    "mobileKeys.listGoogleWalletCards.isNotEmpty():" +
                            getMobileKeys().listGoogleWalletCards().isNotEmpty()
                )
            }

            // Success is reported under the key "status" rather than "complete", and the
            // onboarding flag is not written here.
            override fun onRedemptionSuccess(target: OrigoMobileKeys.Target) {
                macResponseListener?.onReceived(
                    MACResponse(
                        type = MACResponseType.SETUP_STATUS,
                        params = Pair("status", "true")
                    )
                )
                sendEvent("onWalletSetupReady")
            }

            override fun handleMobileKeysTransactionCompleted() {
                Timber.d("HidController: transaction completed")
                sendEvent("handleMobileKeysTransactionCompleted")
            }

            // A null exception gives the error text "null", because toString on a null String?
            // returns "null".
            override fun handleMobileKeysTransactionFailed(
                origoKeysException: OrigoMobileKeysException?,
            ) {
                macResponseListener?.onReceived(
                    MACResponse(
                        type = MACResponseType.SETUP_STATUS,
                        params = Pair("error", origoKeysException?.message.toString())
                    )
                )
                sendEvent(origoKeysException?.message.toString())
            }
        }

    /**
     * Receives the results of setupGoogleWallet; both outcomes are reported as WALLET_STATUS.
     */
    private val origoWalletSetupCallback = object : OrigoWalletSetupCallback {
        override fun onWalletProvisionSuccess(origoProvision: OrigoProvisionResponse) {
            sharedPreferences.edit()
                .putBoolean(
                    "${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted",
                    true
                )
                .apply()
            macResponseListener?.onReceived(
                MACResponse(
                    type = MACResponseType.WALLET_STATUS,
                    params = Pair("complete", "true")
                )
            )
            sendEvent("onWalletProvisionSuccess")
        }

        // Unlike onRedemptionFailure, only active wallet cards turn a failure into completion.
        // Otherwise the error status name is sent as the "complete" value in place of "true".
        override fun onWalletProvisionFailed(origoEndpointSetupError: OrigoEndpointSetupErrorResponse) {
            if (getMobileKeys().listActiveGoogleWalletCards().isNotEmpty()) {
                sharedPreferences.edit()
                    .putBoolean(
                        "${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted",
                        true
                    )
                    .apply()

                macResponseListener?.onReceived(
                    MACResponse(
                        type = MACResponseType.WALLET_STATUS,
                        params = Pair("complete", "true")
                    )
                )
            } else macResponseListener?.onReceived(
                MACResponse(
                    type = MACResponseType.WALLET_STATUS,
                    params = Pair("complete", origoEndpointSetupError.status.name)
                )
            )

            sendEvent("onWalletProvisionFailed: " + origoEndpointSetupError.status.name)
            sendEvent(
                "mobileKeys.listActiveGoogleWalletCards.isNotEmpty():" +
                        getMobileKeys().listActiveGoogleWalletCards().isNotEmpty()
            )
            sendEvent(
                "mobileKeys.listGoogleWalletCards.isNotEmpty():" +
                        getMobileKeys().listGoogleWalletCards().isNotEmpty()
            )
        }
    }

    /**
     * Forwards trigger proximity changes to sendReadersInRangeEvent. It is declared after
     * closestLockTrigger, which is why that property is lazy.
     */
    private val lockInRangeListener = object : ClosestLockTrigger.LockInRangeListener {
        override fun onLockInRange(lockInRange: Boolean) {
            sendReadersInRangeEvent(lockInRange)
        }
    }

    /**
     * Sends READERS_IN_RANGE with the Boolean as "true" or "false". Before startup the listener is
     * null, so the event is dropped silently.
     */
    fun sendReadersInRangeEvent(isLockInRange: Boolean) {
        Timber.d("HidController: sendReadersInRangeEvent - $isLockInRange")
        macResponseListener?.onReceived(
            MACResponse(
                type = MACResponseType.READERS_IN_RANGE,
                params = Pair("status", isLockInRange.toString())
            )
        )
    }

    /**
     * The endpoint update runs only after SDK initialization and is not awaited. The returned
     * SYNC_STATUS depends only on Bluetooth or NFC being on.
     */
    override suspend fun syncDevice(): Flow<MACResponse> {
        if (mobileKeysFactory.isInitialized) {
            getMobileKeys().endpointUpdate(statusCallback)
        }

        val response = if (bluetoothEnabled().not() && nfcEnabled().not()) {
            Timber.e("HidController: syncDevice - bluetooth is not enabled")
            MACResponse(
                type = MACResponseType.FATAL_ERROR,
                params = Pair("error", "Bluetooth not enabled")
            )
        } else {
            Timber.d("HidController: syncDevice - success")
            MACResponse(type = MACResponseType.SYNC_STATUS, params = Pair("complete", "true"))
        }

        sendEvent(response.type.type, map = mapOf(response.params))
        return flowOf(response)
    }

    /**
     * A single progress callback instance shared by every endpointUpdate call.
     */
    private val statusCallback: OrigoMobileKeysProgressCallback = HidStatusCallback()

    /**
     * The second element of params is a Boolean here, not a String: either the live isScanning
     * value, or false under the "error" key when the SDK is not initialized.
     */
    override suspend fun isScanning(): Flow<MACResponse> {
        return if (mobileKeysFactory.isInitialized) {
            val response = Pair("complete", getReaderConnectionController().isScanning)
            sendEvent(MACResponseType.IS_SCANNING.type, map = mapOf(response))
            flowOf(
                MACResponse(
                    type = MACResponseType.IS_SCANNING,
                    params = response
                )
            )
        } else {
            sendEvent(MACResponseType.IS_SCANNING.type, map = mapOf(Pair("error", "true")))
            flowOf(
                MACResponse(
                    type = MACResponseType.IS_SCANNING,
                    params = Pair("error", false)
                )
            )
        }
    }

    /**
     * Compatibility means only that a Bluetooth adapter exists. NFC is not checked, and any
     * Throwable from the lookup counts as incompatible.
     */
    override fun isHardwareCompatible(): Boolean {
        return try {
            BluetoothAdapter.getDefaultAdapter() != null
        } catch (t: Throwable) {
            Timber.e(t, "Unable to check hardware compatibility")
            false
        }
    }

    /**
     * Goes through getReaderConnectionController, so reading the configuration also disables
     * network openings over NFC.
     */
    override fun getOrigoScanConfiguration(): OrigoScanConfiguration {
        return getReaderConnectionController().scanConfiguration
    }

    /**
     * Starts endpoint setup with an empty invitation code via registerCallback and reports setup
     * true without waiting for the result.
     */
    override suspend fun generateDeviceSetupCode(): Flow<MACResponse> {
        getMobileKeys().endpointSetup(registerCallback, "")

        sendEvent(MACResponseType.SETUP_STATUS.type, map = mapOf(Pair("setup", "true")))

        return flowOf(
            MACResponse(
                type = MACResponseType.SETUP_STATUS,
                params = Pair("setup", "true")
            )
        )
    }

    /**
     * The started flag is only logged; the reply is always SETUP_STATUS complete true.
     */
    override suspend fun setStarted(started: Boolean): Flow<MACResponse> {
        Timber.d("HidController: setStarted - $started")
        sendEvent(MACResponseType.SETUP_STATUS.type, map = mapOf(Pair("complete", "true")))
        return flowOf(
            MACResponse(
                type = MACResponseType.SETUP_STATUS,
                params = Pair("complete", "true")
            )
        )
    }

    override suspend fun startUITakeover(): Flow<MACResponse> {
        return flowOf(MACResponse(type = MACResponseType.ERROR, params = Pair("", "")))
    }

    /**
     * Requires API 33 because of the RECEIVER_NOT_EXPORTED registration flag.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun startup(
        currentActivity: FragmentActivity?,
        callback: () -> Unit,
        macListener: MACResponseListener,
        askPermissions: Boolean
    ): MACResponse {
        // Assigned first so that macResponseListener is non-null for the callbacks registered
        // below.
        _macResponseListener = macListener
        // Scanning uses the twist-and-go and tap triggers, the performance scan mode, background
        // scanning, and dual Bluetooth mode where the device supports it. ClosestLockTrigger is
        // added later, when scanning starts.
        val origoScanConfig: OrigoScanConfiguration = OrigoScanConfiguration.Builder(
            arrayOf<OrigoOpeningTrigger>(
                OrigoTwistAndGoOpeningTrigger(this.context),
                OrigoTapOpeningTrigger(this.context)
            ), arrayOf(2)
        )
            .setScanMode(OrigoScanMode.OPTIMIZE_PERFORMANCE)
            .setAllowBackgroundScanning(true)
            .setBluetoothModeIfSupported(OrigoBluetoothMode.DUAL)
            .build()

        // origoAppId is read from preferences at this moment and used as both the application id
        // and the description.
        val origoConfiguration = OrigoApiConfiguration.Builder()
            .setApplicationId(origoAppId)
            .setApplicationDescription(origoAppId)
            .setNfcParameters(
                OrigoNfcConfiguration.Builder()
                    .build()
            )
            .build()


        val mobileKeys: OrigoMobileKeysApi = OrigoMobileKeysApi.getInstance()

        // The SDK is a process singleton, so a repeated startup skips initialization. If
        // initialize leaves it uninitialized, startup throws and nothing below is registered.
        if (mobileKeys.isInitialized.not()) {
            mobileKeys.initialize(
                this.context,
                origoConfiguration,
                origoScanConfig,
                origoAppId
            )

            if (mobileKeys.isInitialized.not()) {
                Timber.e("HidController: start - hid failed factory")
                throw IllegalStateException()
            }
        }
        Timber.d("HidController: start - hid success factory started")
        mobileKeysFactory = mobileKeys

        // Registers this object for BLE reader connection events, which reach the
        // onReaderConnection overrides.
        OrigoReaderConnectionCallback(this.context).registerReceiver(this)

        // Each startup creates a new receiver. If registration throws, the flag stays false, so
        // registerHidReceiver tries again at the next scan start.
        hidReceiver = HidBroadcastReceiver()
        try {
            this.context.registerReceiver(
                hidReceiver, IntentFilter("hid-close-scan-action"),
                Context.RECEIVER_NOT_EXPORTED
            )
            hidReceiverRegistered = true
        } catch (e: Exception) {
            Timber.w(e)
        }

        // Registers this object for HCE session events, which are handled by the onHceSession
        // overrides.
        OrigoHceConnectionCallback(this.context).registerReceiver(this)

        Timber.d("HidController: startup - callback invoke")
        // The caller's callback runs synchronously once setup and registrations are done, before
        // the result is returned.
        callback.invoke()

        sendEvent(MACResponseType.SETUP_STATUS.type, map = mapOf(Pair("complete", "true")))

        return MACResponse(
            type = MACResponseType.STARTUP_STATUS,
            params = Pair("complete", "true")
        )

    }

    /**
     * READERS_IN_RANGE complete true means an opening was requested on a valid reader, not that
     * the door opened. The outcome comes later through the reader connection callbacks.
     */
    override suspend fun openDoor(doorId: String?): Flow<MACResponse> {
        if (bluetoothEnabled().not() && nfcEnabled().not()) {
            Timber.e("HidController: openDoor - bluetooth is not enabled")
            sendEvent(
                MACResponseType.FATAL_ERROR.type,
                map = mapOf(Pair("error", "Bluetooth not enabled"))
            )
            return flowOf(
                MACResponse(
                    type = MACResponseType.FATAL_ERROR,
                    params = Pair("error", "Bluetooth not enabled")
                )
            )
        }

        // An IllegalStateException from the trigger is taken to mean that scanning has not
        // started, for example when openDoor runs before getActiveCredentials or startScan. It is
        // returned as an ERROR instead of being thrown on.
        val openClosestReader = try {
            closestLockTrigger.openClosestReader()
        } catch (e: IllegalStateException) {
            val errorString =
                "Trying to open reader when not scanning, please verify that scanning has started"
            sendEvent(errorString, e, mapOf(Pair("error", errorString)))
            return flowOf(
                MACResponse(
                    type = MACResponseType.ERROR,
                    params = Pair("error", errorString)
                )
            )
        }

        // false covers both cases: no closest reader at all, or a reader outside motion range.
        val response = if (!openClosestReader) {
            Timber.d("HidController: openDoor - try to move closer")
            val errorString = "No readers in range. Try moving closer."
            sendEvent(errorString, map = mapOf(Pair("error", errorString)))
            MACResponse(
                type = MACResponseType.ERROR,
                params = Pair("error", errorString)
            )
        } else {
            Timber.d("HidController: openDoor - success")
            sendEvent(MACResponseType.READERS_IN_RANGE.type, map = mapOf(Pair("complete", "true")))
            MACResponse(
                type = MACResponseType.READERS_IN_RANGE,
                params = Pair("complete", "true")
            )

        }
        return flowOf(response)
    }

    /**
     * Every access calls disableNetworkOpeningsViaNfc on the controller before returning it, so
     * the setting is applied again on each of the many calls per method.
     */
    override fun getReaderConnectionController(): OrigoReaderConnectionController {
        return mobileKeysFactory.getOrigiReaderConnectionController()
            .also {
                it.disableNetworkOpeningsViaNfc()
            }
    }

    /**
     * Besides listing keys, this starts scanning: each key calls startScan, and the block at the
     * end starts scanning if it is still stopped, even when no keys exist.
     */
    override suspend fun getActiveCredentials(): Flow<List<MACResponse>> {

        // When endpoint setup is not complete, HCE is turned off and a single ERROR with setup
        // false is returned.
        if (getMobileKeys().isEndpointSetupComplete.not()) {
            getReaderConnectionController().disableHce()

            Timber.i("HidController: getActiveCredentials - isEndpointSetupComplete - false")

            sendEvent(MACResponseType.ERROR.type, map = mapOf(Pair("setup", "false")))

            return flowOf(
                listOf(
                    MACResponse(
                        type = MACResponseType.ERROR,
                        params = Pair("setup", "false")
                    )
                )
            )
        }

        // An SDK exception is reported as an ERROR list instead of being thrown.
        val listMobileKeys = try {
            getMobileKeys().listMobileKeys()
        } catch (e: OrigoMobileKeysException) {
            Timber.e(e, "Unable to get active credentials")
            sendEvent(
                "There was an error getting your mobile keys.",
                e,
                mapOf(Pair("error", "There was an error getting your mobile keys."))
            )
            return flowOf(
                listOf(
                    MACResponse(
                        type = MACResponseType.ERROR,
                        params = Pair("error", "There was an error getting your mobile keys.")
                    )
                )
            )
        }

        if (listMobileKeys == null) {
            stopScanning()
            Timber.e("ListMobileKeys is null")

            sendEvent(
                "There was an error getting your mobile keys.",
                map = mapOf(Pair("error", "There was an error getting your mobile keys."))
            )

            return flowOf(
                listOf(
                    MACResponse(
                        type = MACResponseType.ERROR,
                        params = Pair("error", "There was an error getting your mobile keys.")
                    )
                )
            )
        }

        val getCredentialsResponse = mutableListOf<MACResponse>()

        // Null entries are skipped. Each key gives a READY CardEntity with externalId as its id.
        // credentialId is overwritten for each key, so with keys A then B, tracking uses B's id.
        listMobileKeys.onEach {

            it?.let {
                getCredentialsResponse.add(
                    MACResponse(
                        type = MACResponseType.ACTIVE_CREDENTIALS,
                        params = Pair(
                            "cardNumber",
                            CardEntity(
                                id = it.externalId,
                                cardNumber = it.cardNumber,
                                state = CardState.READY
                            )
                        )
                    )
                )
                credentialId = it.externalId
                // Starts or restarts scanning once per key. startScan itself does nothing until
                // the SDK is initialized.
                startScan()

                sendEvent(
                    MACResponseType.ACTIVE_CREDENTIALS.type,
                    map = mapOf(
                        Pair("externalId", it.externalId),
                        Pair("cardNumber", it.cardNumber),
                        Pair("identifier", it.identifier),
                        Pair("issuer", it.issuer),
                        Pair("label", it.label),
                        Pair("type", it.type),
                        Pair("isActivated", it.isActivated)
                    )
                )
            }
        }

        // Fallback start, used when startScan did not leave scanning running, for example with an
        // empty key list. Unlike startScan, it does not set scanTimestamp.
        if (getReaderConnectionController().isScanning.not()) {
            Timber.d("HidController - Starting scanning service")
            getReaderConnectionController().enableHce()
            getReaderConnectionController().startForegroundScanning(
                UnlockNotification.create(context)
            )
            getReaderConnectionController().scanConfiguration.rootOpeningTrigger.add(
                closestLockTrigger
            )
            registerHidReceiver()
            Timber.d("HidController - Is scanning: ${getReaderConnectionController().isScanning}")
        }

        Timber.d("HidController: getActiveCredentials - listMobileKeys - ${getCredentialsResponse.forEach { it.params.second }}")
        // An empty list is returned when the SDK listed no non-null keys.
        return flowOf(getCredentialsResponse.toList())
    }

    /**
     * An empty wallet list is logged and returns an empty list. Each card maps to a CardEntity
     * whose id is the deep link id and whose cardNumber is the card instance id.
     */
    suspend fun getGoogleWalletCards(): List<MACResponse> {
        val getWalletCards = getMobileKeys().listGoogleWalletCards()
        val walletCardsResponse = mutableListOf<MACResponse>()
        if (getWalletCards.isEmpty()) {
            Timber.e("ListWalletMobileKeys is null")

            sendEvent(
                "There was an error getting your mobile keys.",
                map = mapOf(Pair("error", "GoogleWalletCards is null"))
            )

            return emptyList()
        }

        getWalletCards.onEach {
            walletCardsResponse.add(
                MACResponse(
                    type = MACResponseType.ACTIVE_CREDENTIALS,
                    params = Pair(
                        "cardNumber",
                        CardEntity(
                            id = it.provisioningData.googleWallet.deepLinkId,
                            cardNumber = it.provisioningData.googleWallet.cardInstanceId,
                            state = CardState.READY
                        )
                    )
                )
            )

            sendEvent(
                MACResponseType.ACTIVE_CREDENTIALS.type,
                map = mapOf(
                    Pair("cardInstanceId", it.provisioningData.googleWallet.cardInstanceId),
                    Pair("cardDeeplinkId", it.provisioningData.googleWallet.deepLinkId),
                    Pair("cardStatus", it.cardStatus),
                    Pair("type", "hid-passes"),
                )
            )
        }

        Timber.d("HidController: getGoogleWalletCards - listMobileKeys - ${walletCardsResponse.forEach { it.params.second }}")
        return walletCardsResponse.toList()
    }

    /**
     * Same mapping as getGoogleWalletCards but for active wallet cards only, and cardNumber is
     * left empty. The id is the deep link id, the same kind of value openCardInGoogleWallet takes.
     */
    suspend fun getActiveGoogleWalletCards(): List<MACResponse> {
        val listMobileKeys = getMobileKeys().listActiveGoogleWalletCards()
        val getCredentialsResponse = mutableListOf<MACResponse>()
        if (listMobileKeys.isEmpty()) {
            Timber.e("ListActiveWalletMobileKeys is null")

            sendEvent(
                "There was an error getting your mobile keys.",
                map = mapOf(Pair("error", "ActiveGoogleWalletCards is null"))
            )

            return emptyList()
        }

        listMobileKeys.onEach {
            getCredentialsResponse.add(
                MACResponse(
                    type = MACResponseType.ACTIVE_CREDENTIALS,
                    params = Pair(
                        "cardNumber",
                        CardEntity(
                            id = it.provisioningData.googleWallet.deepLinkId,
                            cardNumber = "",
                            state = CardState.READY
                        )
                    )
                )
            )

            sendEvent(
                MACResponseType.ACTIVE_CREDENTIALS.type,
                map = mapOf(
                    Pair("cardInstanceId", it.provisioningData.googleWallet.cardInstanceId),
                    Pair("cardDeeplinkId", it.provisioningData.googleWallet.deepLinkId),
                    Pair("cardStatus", it.cardStatus),
                    Pair("type", "hid-passes"),
                )
            )
        }

        Timber.d("HidController: getGoogleWalletCards - listMobileKeys - ${getCredentialsResponse.forEach { it.params.second }}")
        return getCredentialsResponse.toList()
    }

    /**
     * An existing active wallet card marks onboarding done at once without calling the SDK.
     * Otherwise the result arrives later through origoWalletSetupCallback.
     */
    fun setupGoogleWallet() {
        if (getMobileKeys().listActiveGoogleWalletCards().isNotEmpty()) {
            sharedPreferences.edit()
                .putBoolean(
                    "${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted",
                    true
                )
                .apply()
            macResponseListener?.onReceived(
                MACResponse(
                    type = MACResponseType.WALLET_STATUS,
                    params = Pair("complete", "true")
                )
            )
        } else {
            getMobileKeys().setupGoogleWallet(origoWalletSetupCallback)
        }
    }

    /**
     * Failures are only logged; the caller receives no result.
     */
    fun openCardInGoogleWallet(cardDeepLinkId: String) {
        try {
            getMobileKeys().viewInGoogleWallet(cardDeepLinkId)
        } catch (e: Exception) {
            Timber.e(e, e.message)
            sendEvent("viewInWallet:" + e.message)
        }
    }


    /**
     * Status 0 counts as success and is tracked as "true", meaning door opened with no error type.
     * Any other value, for example 3, is tracked as "false" with errorType "false".
     */
    override fun onHceSessionClosed(hceStatus: Int) {
        trackHidAccessStatus(
            trackRepositoryV2,
            TYPE_NFC_OPENING,
            hceStatus.equals(0).toString()
        )
        sendEvent(
            "reader nfc unlock: " + hceStatus.equals(0).getIfOrElse(
                "true",
                "false",
            )
        )
    }

    /**
     * The info type's name is tracked as the opening status. A null type becomes "null", which
     * openingStatus maps to door not opened.
     */
    override fun onHceSessionInfo(connectionInfoType: OrigoReaderConnectionInfoType?) {
        trackHidAccessStatus(
            trackRepositoryV2,
            TYPE_NFC_OPENING,
            connectionInfoType?.readerConnectionInfoType?.name.toString()
        )
        sendEvent("reader nfc unlock: " + connectionInfoType?.readerConnectionInfoType?.name)
    }

    /**
     * Both branches vibrate and set connectionStartTimestamp; only the response type depends on
     * NFC being enabled.
     */
    override fun onHceSessionOpened() {
        if (nfcEnabled().not()) {
            Timber.e("HidController: onHceSessionOpened - nfc is not enabled")
            val response = MACResponse(
                type = MACResponseType.ERROR,
                params = Pair("error", "NFC not enabled")
            )
            sendEvent(response.type.type, map = mapOf(response.params))

            macResponseListener?.onReceived(
                response
            )
        } else {
            Timber.d("HidController: onHceSessionOpened - success")
            val reader = MACResponse(
                type = MACResponseType.READER_CONNECTED,
                params = Pair("connected", "true")
            )

            sendEvent(reader.type.type, map = mapOf(reader.params))
            macResponseListener?.onReceived(
                reader
            )
        }
        vibrateOnTry()
        // Epoch seconds, truncated: for example, 12,345 ms becomes 12.
        connectionStartTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }

    /**
     * Called when a BLE reader connection closes. Success means the opening status name is
     * "SUCCESS" (or "true"); a null result gives "null", which counts as failure.
     */
    override fun onReaderConnectionClosed(
        reader: OrigoReader?,
        openingResult: OrigoOpeningResult?,
    ) {
        val openingStatus = openingResult?.openingStatus?.name.toString()
        val success = (openingStatus == "true" || openingStatus == "SUCCESS").getIfOrElse(
            "true", "false"
        )

        // Only the first successful opening is tracked
        if (success == "true" && trackEventAttempt == 0) {
            trackHidAccessStatus(
                trackRepositoryV2,
                openingResult?.openingType?.name.toString(),
                openingResult?.openingStatus?.name.toString()
            )
            trackEventAttempt++
        }

        // The status name is logged for every closure, whether or not it was tracked.
        sendEvent(openingResult?.openingStatus?.name.toString())
    }

    /**
     * Both branches send the params ("error", "error"); only the Bluetooth state decides between
     * ERROR and READER_FAIL.
     */
    override fun onReaderConnectionFailed(
        reader: OrigoReader?,
        openingType: OrigoOpeningType?,
        openingStatus: OrigoOpeningStatus?,
    ) {
        val response = if (bluetoothEnabled().not()) {
            Timber.e("HidController: onReaderConnectionFailed - bluetooth is not enabled")
            MACResponse(
                type = MACResponseType.ERROR,
                params = Pair("error", "error")
            )
        } else {
            Timber.d("HidController: onReaderConnectionFailed - $openingType - $openingStatus")
            MACResponse(type = MACResponseType.READER_FAIL, params = Pair("error", "error"))
        }

        sendEvent(response.type.type, map = mapOf(response.params))

        macResponseListener?.onReceived(response)

        vibrateOnTry()

        // Failures are tracked unless the status name is SUCCESS. A null status is tracked as
        // "null", giving doorOpened "false" and errorType "null".
        if (openingStatus?.name != "SUCCESS")
            trackHidAccessStatus(
                trackRepositoryV2,
                openingType?.name.toString(),
                openingStatus?.name.toString()
            )
        sendEvent(openingStatus?.name.toString())
    }

    override fun onReaderConnectionOpened(
        reader: OrigoReader?,
        openingType: OrigoOpeningType?,
    ) {
        // Computed before the check; a null reader shows up as the text "null" in the log message.
        val readerName = reader.toString()
        if (bluetoothEnabled().not()) {
            Timber.e("HidController: onReaderConnectionOpened - bluetooth is not enabled")
            macResponseListener?.onReceived(
                MACResponse(
                    type = MACResponseType.ERROR,
                    params = Pair("error", "Bluetooth not enabled")
                )
            )
            sendEvent(
                MACResponseType.ERROR.type,
                map = mapOf(Pair("error", "Bluetooth not enabled"))
            )
        } else {
            Timber.d("HidController: onReaderConnectionOpened - $openingType")
            val response = MACResponse(
                type = MACResponseType.READER_CONNECTED,
                params = Pair("connected", "true")
            )

            sendEvent(response.type.type, map = mapOf(response.params))
            macResponseListener?.onReceived(response)

            // Each connection also produces a LOG response carrying the reader's text, which is
            // both logged and pushed to the listener.
            sendEvent(
                MACResponseType.LOG.type,
                map = mapOf(Pair("params", "reader connected: $readerName"))
            )
            macResponseListener?.onReceived(
                MACResponse(
                    type = MACResponseType.LOG,
                    params = Pair("params", "reader connected: $readerName")
                )
            )

            // Set only when Bluetooth is on, so a connection opened with Bluetooth off leaves the
            // earlier value in place for later tracking.
            connectionStartTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        }
        // Vibrates on every connection attempt, including the Bluetooth-off branch.
        vibrateOnTry()
    }

    /**
     * Destruction is handled by stopScanning, which acts only while scanning is running.
     */
    override fun onDestroy() = stopScanning()

    /**
     * Reads from mobileKeysFactory, which holds the initialized instance once startup has run.
     */
    override fun getMobileKeys(): OrigoMobileKeys {
        return mobileKeysFactory.mobileKeys
    }

    /**
     * Does nothing until the SDK is initialized. The trigger is attached after foreground scanning
     * starts, and scanTimestamp records this start in epoch seconds.
     */
    override fun startScan() {
        if (mobileKeysFactory.isInitialized) {
            getReaderConnectionController().enableHce()
            getReaderConnectionController().startForegroundScanning(
                UnlockNotification.create(context)
            )
            getReaderConnectionController().scanConfiguration.rootOpeningTrigger.add(
                closestLockTrigger
            )
            scanTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            registerHidReceiver()
        }
    }

    /**
     * hidReceiverRegistered makes repeated calls harmless. Before startup hidReceiver is null and
     * nothing happens, and a failed registration leaves the flag false so a later call tries
     * again.
     */
    private fun registerHidReceiver() {
        if (hidReceiverRegistered) return
        hidReceiver?.let {
            try {
                context.registerReceiver(
                    it, IntentFilter("hid-close-scan-action"),
                    Context.RECEIVER_NOT_EXPORTED
                )
                hidReceiverRegistered = true
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    /**
     * Acts only while the SDK is initialized and actually scanning. Otherwise HCE, the trigger and
     * the receiver are left as they are.
     */
    override fun stopScanning() {
        if (mobileKeysFactory.isInitialized) {
            if (getReaderConnectionController().isScanning) {
                getReaderConnectionController().scanConfiguration.rootOpeningTrigger.remove(
                    closestLockTrigger
                )
                // Errors from unregistering, such as a receiver that was never registered, are
                // logged, and the flag is still cleared.
                hidReceiver?.let {
                    try {
                        context.unregisterReceiver(it)
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }
                hidReceiverRegistered = false
                // Scanning is stopped only after the trigger and the receiver have been detached.
                getReaderConnectionController().stopScanning()
                getReaderConnectionController().disableHce()

                sendEvent("Stop Scanning")
            }
        }

    }

    /**
     * The three per-building preferences are reset before key deactivation, and they stay reset
     * even when deactivation throws.
     */
    override suspend fun clearActiveCredentials(): Flow<MACResponse> {
        sharedPreferences.edit()
            .putBoolean(
                "${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted",
                false
            )
            .putBoolean(
                "${sharedPreferences.getString("Building", "")}_INVITATION_CODE_ADDED", false
            )
            .putString(
                "${sharedPreferences.getString("Building", "")}_ACS_STATE", ""
            )
            .apply()
        return try {
            if (mobileKeysFactory.isInitialized &&
                getMobileKeys().listMobileKeys().isNotEmpty()
            ) {
                // Every listed key is deactivated. Any exception stops the remaining deactivations
                // and is reported as an error.
                getMobileKeys().listMobileKeys().onEach { getMobileKeys().deactivateKey(it) }
            }
            sendEvent(
                MACResponseType.CLEAR_ACTIVE_CREDENTIALS.type,
                map = mapOf(Pair("complete", "true"))
            )

            // Success and failure both carry an empty string as the params value; only the key,
            // "complete" or "error", differs.
            flowOf(
                MACResponse(
                    type = MACResponseType.CLEAR_ACTIVE_CREDENTIALS,
                    params = Pair("complete", "")
                )
            )
        } catch (e: Exception) {
            Timber.w(e)
            sendEvent(
                MACResponseType.CLEAR_ACTIVE_CREDENTIALS.type,
                e,
                mapOf(Pair("error", "true"))
            )
            flowOf(
                MACResponse(
                    type = MACResponseType.CLEAR_ACTIVE_CREDENTIALS,
                    params = Pair("error", "")
                )
            )
        }
    }

    /**
     * Stops scanning before clearing the invitation and ACS state. Unlike clearActiveCredentials,
     * it does not deactivate keys.
     */
    override suspend fun clearUser(): Flow<MACResponse> {
        stopScanning()
        sharedPreferences.edit()
            .putBoolean(
                "${sharedPreferences.getString("Building", "")}_INVITATION_CODE_ADDED", false
            )
            .putString(
                "${sharedPreferences.getString("Building", "")}_ACS_STATE", ""
            )
            .apply()
        // The onboarding flag is reset only for the integration whose name equals this lowercased
        // literal.
        if (sharedPreferences.getString("macIntegrationName", "") == "Genea".lowercase()) {
            sharedPreferences.edit()
                .putBoolean(
                    "${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted",
                    false
                )
                .apply()
        }

        sendEvent(MACResponseType.CLEAR_USER.type, map = mapOf(Pair("complete", "true")))

        return flowOf(
            MACResponse(
                type = MACResponseType.CLEAR_USER,
                params = Pair("complete", "")
            )
        )
    }

    /**
     * When sendEmail returns false, a short Toast is shown and the result is complete false.
     */
    override fun sendLogs(
        currentActivity: FragmentActivity,
        supportEmail: String,
        subject: String,
    ): MACResponse {
        val sendLogsResponse = if (sendEmail(currentActivity, arrayOf(supportEmail))) {
            MACResponse(
                type = MACResponseType.SEND_LOGS,
                params = Pair("complete", "true")
            )
        } else {
            Toast.makeText(context, R.string.proxy_support_no_email_clients, Toast.LENGTH_SHORT)
                .show()
            MACResponse(
                type = MACResponseType.SEND_LOGS,
                params = Pair("complete", "false")
            )
        }

        sendEvent(MACResponseType.SEND_LOGS.type, map = mapOf(sendLogsResponse.params))
        return sendLogsResponse
    }

    /**
     * Chooses between the two application id strings by integration name. "hid-passes" and the
     * lowercased literal share the first string; every other name, including a missing one, gets
     * the second.
     */
    private val origoAppId
        get() = if (
            sharedPreferences.getString("macIntegrationName", "").equals("hid-passes")
            || sharedPreferences.getString("macIntegrationName", "") == "Genea".lowercase()
        ) "HID-HQO-WALLET-DEV"
        else "HID-HQO-HQO-1.0"

    /**
     * A missing name becomes "" and then "HID Origo". "hid-passes" also maps to "HID Origo"; only
     * a name equal to the lowercased literal gets its own lowercase label.
     */
    private val providerName
        get() = (sharedPreferences.getString("macIntegrationName", "") ?: "").lowercase()
            .let { if (it == "Genea".lowercase()) "genea" else "HID Origo" }

    /**
     * null marks success. Any other status string is reported unchanged as the error type; for
     * example, "false" from an HCE close stays "false".
     */
    private fun errorType(openingStatus: String): String? =
        if (openingStatus == "true" || openingStatus == "SUCCESS") null else openingStatus

    /**
     * The integration named by the lowercased literal gets its own fixed label. Any other
     * integration reports the ACSInitiatedFlow preference, or "" when it is absent.
     */
    private val onboardingType: String
        get() {
            var type = ""
            (sharedPreferences.getString("macIntegrationName", "") ?: "").lowercase().let {
                if (it == "Genea".lowercase())
                    type = "genea"
                else
                    sharedPreferences.getString("ACSInitiatedFlow", "")?.let { x -> type = x }
            }
            return type
        }

    /**
     * Sends the event without waiting, on the IO dispatcher of the injected scope. Fields such as
     * scanTimestamp and credentialId are read when the coroutine runs, not when this method is
     * called.
     */
    fun trackHidAccessStatus(
        tracker: TrackRepositoryV2,
        openingType: String,
        openingStatus: String,
    ) {
        coLaunchCoroutine(
            scope = defaultCoroutinesScope,
            dispatcher = defaultDispatchersProvider.io
        ) {
            // this@HidController qualifies openingStatus because the parameter of the same name
            // hides the member function. The connection end time and the unlock attempt time are
            // both the current epoch seconds.
            tracker.sendHelixEventV2(
                event = TrackEntityV2(
                    TrackTypeEntityV2.TYPE_ACTION,
                    TrackEventTypeEntityV2.ACCESS_ATTEMPT,
                    TrackEntityPropertiesV2(
                        hidAccess = HidAccessProperties(
                            doorOpened = this@HidController.openingStatus(openingStatus),
                            errorType = errorType(openingStatus),
                            scanningType = openingType,
                            scanTimestamp = scanTimestamp,
                            connectionStartTimestamp = connectionStartTimestamp,
                            connectionEndTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                            unlockAttemptAt = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                            onboardingType = onboardingType,
                            provider = providerName,
                            credentialId = credentialId
                        )
                    )
                )
            )
        }
    }

    /**
     * All logging goes through here under GENEA_LOG, with providerName as the implementation label
     * and the current Bluetooth state.
     */
    fun sendEvent(event: String, error: Throwable? = null, map: Map<String, Any?>? = null) {
        sendLocalLoggerEvent(
            localLoggerListener,
            sharedPreferences,
            providerName,
            event,
            isBluetoothEnabled(),
            error,
            TrackEventType.GENEA_LOG,
            map as Map<String, Any>?
        )
    }

    /**
     * A device without an NFC adapter counts as disabled.
     */
    private fun nfcEnabled(): Boolean {
        return NfcAdapter.getDefaultAdapter(context)?.isEnabled ?: false
    }

    /**
     * Waveform timings alternate off and on, starting with off: 0 off, 400 on, 0 off, 400 on,
     * which makes one 800 ms buzz. The -1 means it does not repeat.
     */
    private fun vibrateOnTry() {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
            VibrationEffect.createWaveform(
                LongArray(4).also {
                    it[0] = 0
                    it[1] = 400
                    it[2] = 0
                    it[3] = 400
                },
                -1
            )
        )
    }

    /**
     * Only startup assigns it, and each startup replaces the previous listener.
     */
    private lateinit var _macResponseListener: MACResponseListener

    // Null until startup() has registered a listener
    val macResponseListener: MACResponseListener?
        get() = if (::_macResponseListener.isInitialized) _macResponseListener else null

    /**
     * Turns the two success spellings into "true"; every other value, including "null", becomes
     * "false".
     */
    private fun openingStatus(openingStatus: String): String =
        if (openingStatus == "true" || openingStatus == "SUCCESS") "true" else "false"

    companion object {
        /**
         * The scanning type reported for HCE sessions.
         */
        private const val TYPE_NFC_OPENING = "NFC"
        /**
         * A device without a Bluetooth adapter counts as disabled; as a companion member it is
         * called directly from the instance methods.
         */
        private fun bluetoothEnabled(): Boolean {
            val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
            return adapter.isEnabled
        }
    }
}
