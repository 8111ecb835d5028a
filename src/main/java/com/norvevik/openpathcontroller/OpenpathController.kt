/*
 * Bridges the app's generic mobile-access interface (MACInterface) to the OpenpathMobileAccessCore
 * singleton, and also serves as that core's event handler. App calls such as startup, isSetup,
 * submitSetupCode, getActiveCredentials, openDoor and clearUser are answered at once with a
 * MACResponse or a one-value flow. The core's real results arrive later through the on… callbacks,
 * which push MACResponse objects to the listener stored by startup. Item lists from the core are
 * merged into OPItemsCache by updateItems, and getActiveCredentials and openDoor read that cache
 * rather than asking the core. The started flag and the "isOpenpathOnboardingCompleted" preference
 * are shared across these paths, and startup must run before any callback uses the lateinit
 * listener.
 */
package com.norvevik.openpathcontroller

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.CardStatus
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.macmanager.entities.MACResponseType.ACTIVE_CREDENTIALS
import com.brilatix.macmanager.entities.MACResponseType.CLEAR_ACTIVE_CREDENTIALS
import com.brilatix.macmanager.entities.MACResponseType.CLEAR_USER
import com.brilatix.macmanager.entities.MACResponseType.ERROR
import com.brilatix.macmanager.entities.MACResponseType.FATAL_ERROR
import com.brilatix.macmanager.entities.MACResponseType.IS_SCANNING
import com.brilatix.macmanager.entities.MACResponseType.IS_SETUP
import com.brilatix.macmanager.entities.MACResponseType.LOG
import com.brilatix.macmanager.entities.MACResponseType.OPENPATH_READERS_IN_RANGE
import com.brilatix.macmanager.entities.MACResponseType.OPENPATH_READER_FAIL
import com.brilatix.macmanager.entities.MACResponseType.OPENPATH_READER_SETUP_NOT_COMPLETED
import com.brilatix.macmanager.entities.MACResponseType.OPENPATH_READER_UNLOCKED
import com.brilatix.macmanager.entities.MACResponseType.READERS_IN_RANGE
import com.brilatix.macmanager.entities.MACResponseType.RESTART_ACTIVITY
import com.brilatix.macmanager.entities.MACResponseType.SEND_LOGS
import com.brilatix.macmanager.entities.MACResponseType.SETUP_STATUS
import com.brilatix.macmanager.entities.MACResponseType.STARTUP_STATUS
import com.brilatix.macmanager.utils.isBluetoothEnabled
import com.brilatix.macmanager.utils.sendLocalLoggerEvent
import com.norvevik.mobileaccesscore.OpenpathAudioDeviceStatus
import com.norvevik.mobileaccesscore.OpenpathBluetoothStatus
import com.norvevik.mobileaccesscore.OpenpathCamera
import com.norvevik.mobileaccesscore.OpenpathItem
import com.norvevik.mobileaccesscore.OpenpathItemState
import com.norvevik.mobileaccesscore.OpenpathLocationStatus
import com.norvevik.mobileaccesscore.OpenpathLockdownPlan
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import com.norvevik.mobileaccesscore.OpenpathNotificationStatus
import com.norvevik.mobileaccesscore.OpenpathOrderingItem
import com.norvevik.mobileaccesscore.OpenpathProvisionResponse
import com.norvevik.mobileaccesscore.OpenpathRequestResponse
import com.norvevik.mobileaccesscore.OpenpathResponse
import com.norvevik.mobileaccesscore.OpenpathSoundStatus
import com.norvevik.mobileaccesscore.OpenpathSwitchUserResponse
import com.norvevik.mobileaccesscore.OpenpathSyncUserResponse
import com.norvevik.mobileaccesscore.OpenpathUnprovisionResponse
import com.norvevik.mobileaccesscore.OpenpathUserSettings
import com.norvevik.openpathcontroller.entities.OPCacheItemList
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.json.JSONObject
import timber.log.Timber

/**
 * Lint's missing-permission check is suppressed for the whole class, so Bluetooth and core calls
 * here are not flagged even where no runtime permission check precedes them.
 */
@SuppressLint("MissingPermission")
class OpenpathController @Inject constructor(
        application: Application,
        context: Context,
        sharedPreferences: SharedPreferences,
        private val localLoggerListener: LocalLoggerListener,
        private val itemsCache: OPItemsCache
) : MACInterface, OpenpathMobileAccessCore.OpenpathEventHandler {

    companion object {}

    /**
     * Set to true by startup after core.init succeeds, and also by setStarted. Reset by clearUser.
     * It decides whether startup initialises the core, whether isSetup answers at all, and it is
     * the value reported by isScanning.
     */
    private var started: Boolean = false
    private val application: Application
    /**
     * Nullable, but both permission callbacks treat null as false. Each startup call overwrites it
     * with askPermissions.
     */
    private var shouldVerifyPermissions: Boolean? = false
    private val context: Context
    /**
     * Fetched once at construction, so every method and callback talks to the same core instance.
     */
    private val openpathCore = OpenpathMobileAccessCore.getInstance()
    private val sharedPreferences: SharedPreferences
    private val mobileAccessAppId: String?
    private lateinit var macResponseListener: MACResponseListener
    /**
     * Stored by startup and handed to requestAuthorization in onSwitchUserResponse. It may be null
     * if startup got no activity.
     */
    private var fragmentActivity: FragmentActivity? = null

    init {
        this.application = application
        this.context = context
        this.sharedPreferences = sharedPreferences
        // Read only here, so a later change to this preference is not seen until a new controller
        // is built. The value is used as the prefix of the FileProvider authority in sendLogs.
        this.mobileAccessAppId = sharedPreferences.getString("MOBILE_ACCESS_APPLICATION_ID", "")
    }

    /**
     * Only the presence of a default Bluetooth adapter is checked, not whether it is on. Any
     * Throwable from the lookup is logged and reported as incompatible.
     */
    override fun isHardwareCompatible(): Boolean {
        return try {
            BluetoothAdapter.getDefaultAdapter() != null
        }catch (e: Throwable){
            Timber.e(e,"Unable to check hardware compatibility")
            false
        }
    }

    /**
     * Only the local flag changes; the core is not touched. Setting true makes the next startup
     * skip core.init, and setting false makes isSetup return FATAL_ERROR.
     */
    override suspend fun setStarted(started: Boolean): Flow<MACResponse> {
        this.started = started
        return flowOf(MACResponse(SETUP_STATUS, Pair("complete", "true")))
    }

    /**
     * The listener, activity and permission flag are replaced on every call, before the started
     * check, so a second call reroutes callbacks to the new listener. On the first call the core
     * is initialised with this object as handler, a switch to the stored user is requested, then
     * the callback runs. Later calls only run the callback and log. Any exception becomes a
     * STARTUP_STATUS reply carrying the exception text instead of being thrown, and in that case
     * the callback may not have run.
     */
    override fun startup(
        currentActivity: FragmentActivity?,
        callback: (() -> Unit),
        macListener: MACResponseListener,
        askPermissions: Boolean
    ): MACResponse {
        val core = openpathCore
        // This is assigned before core.init registers this object as handler, because callbacks
        // read the lateinit listener and would fail if it were unset.
        macResponseListener = macListener
        fragmentActivity = currentActivity
        shouldVerifyPermissions = askPermissions

        return try {
            if (!started) {
                core.init(this.application, this)
                // Set only after init returns normally, so an init that throws leaves started
                // false and the next startup tries again.
                started = true

                //Switching user if we have one
                core.switchUser(core.userOpal)

                // The callback runs after the switch request is issued, not after the core answers
                // it. The answer comes later through onSwitchUserResponse.
                callback.invoke()
                sendLocalLoggerEvent(
                    localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, "should be starting openpath", isBluetoothEnabled()
                )
                MACResponse(STARTUP_STATUS, Pair("start", "should be starting openpath"))
            } else {
                callback.invoke()
                sendLocalLoggerEvent(
                    localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, "Openpath is initialized", isBluetoothEnabled()
                )
                MACResponse(STARTUP_STATUS, Pair("start", "Openpath is initialized"))
            }
        } catch (e: Exception) {
            // Only the message goes to Timber, and the local logger event gets fixed text. The
            // caller receives the full e.toString() in the returned pair.
            Timber.e("OpenpathController: startUp failed - ${e.message}")
            sendLocalLoggerEvent(
                localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, "error on init: ", isBluetoothEnabled()
            )
            MACResponse(STARTUP_STATUS, Pair("start", "error on init:  $e"))
        }
    }

    /**
     * Issues the same switchUser request on the core's current userOpal that startup issues. Each
     * switch answer arrives in onSwitchUserResponse.
     */
    override fun onInit() {
        val core = openpathCore
        //Switching user if we have one
        core.switchUser(core.userOpal)
    }

    override fun startScan() {
        // Not needed for Openpath
    }

    override fun stopScanning() {
        // Not needed for Openpath
    }

    /**
     * Answers only from OPItemsCache, so it reflects what updateItems last saved and not a live
     * query. There are three outcomes. With cards, the reply has one ACTIVE_CREDENTIALS per card
     * with a "cardObject" payload, so two cached cards give a list of two. When
     * opCacheItems.isNull() is true, it is a single ERROR. Otherwise it is a single
     * ACTIVE_CREDENTIALS whose pair is "Readers not found"/"complete".
     */
    override suspend fun getActiveCredentials(): Flow<List<MACResponse>> {
        var cardEntities: List<CardEntity>?
        var responseList: MutableList<MACResponse>

        val opCacheItems = itemsCache.entries

        // Transform the response into supported Payload by the BaseDoorListFragment
        val cardMetadata = opCacheItems.toCardList()
        cardEntities = cardMetadata.cardList
        if (cardEntities != null && !cardEntities.isEmpty()) {
            // Logs the card numbers of every card about to be returned.
            sendLocalLoggerEvent(
                localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, ACTIVE_CREDENTIALS.type, isBluetoothEnabled(),
                properties = mapOf("entry" to cardEntities.map { it.cardNumber })
            )

            // Normal path
            // create MACResponse array
            responseList = cardEntities.map {
                    MACResponse(
                        ACTIVE_CREDENTIALS,
                        Pair("cardObject", it))
            }.toMutableList()
        }
        else {
            // This branch is reached both for a null card list and for an empty one. Only the
            // isNull() check on the cache entries separates the error reply from the "Readers not
            // found" reply.
            if (opCacheItems.isNull()) {
                //no mobile keys
                Timber.e("ListMobileKeys is null")
                sendLocalLoggerEvent(
                    localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, "There was an error getting your mobile keys.", isBluetoothEnabled()
                )
                responseList = listOf(
                    MACResponse(
                        ERROR,
                        Pair("error", "There was an error getting your mobile keys.")
                    )
                ).toMutableList()
            }
            else {
                sendLocalLoggerEvent(
                    localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, "Readers not found", isBluetoothEnabled()
                )
                responseList = listOf(
                    MACResponse(ACTIVE_CREDENTIALS, Pair("Readers not found", "complete"))
                ).toMutableList()
            }
        }
        // The flow emits the whole list as a single value, not one response per emission.
        return flowOf(responseList)
    }

    /**
     * Neither the items cache nor the core is touched, so previously cached items remain available
     * to getActiveCredentials and openDoor.
     */
    override suspend fun clearActiveCredentials(): Flow<MACResponse> {
        return flowOf(MACResponse(CLEAR_ACTIVE_CREDENTIALS, Pair("complete", "")))
    }

    /**
     * Asks the core to unprovision the current user and resets started, so the next startup
     * re-initialises the core. It also clears the onboarding flag, after which isSetup depends
     * only on core.userOpal. The cache is left as is. The returned pair carries core.userOpal as
     * read after the unprovision call.
     */
    override suspend fun clearUser(): Flow<MACResponse> {
        val core = openpathCore
        core.unprovision(core.userOpal)
        started = false

        sharedPreferences.edit().putBoolean("isOpenpathOnboardingCompleted", false)
                .apply()

        sendLocalLoggerEvent(
            localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, CLEAR_USER.type, isBluetoothEnabled()
        )
        return flowOf(MACResponse(CLEAR_USER, Pair("complete", core.userOpal)))
    }

    /**
     * Like getLog, markDeviceAsSetup, syncDevice and startUITakeover, this only returns a fixed
     * LOG response and does nothing else.
     */
    override suspend fun generateDeviceSetupCode(): Flow<MACResponse> {
        // for Openpath we don't have the concept of generating a code
        // to later end up setting up the application
        return flowOf(MACResponse(LOG, Pair("error", "UNUSED BUT REQUIRED")))
    }

    override suspend fun getLog(callback: () -> Unit): Flow<MACResponse> {
        // Not needed on Openpath
        return flowOf(MACResponse(LOG, Pair("error", "UNUSED BUT REQUIRED")))
    }

    /**
     * Builds an ACTION_SEND email intent to a fixed support address, with supportHqoEmail placed
     * in CC. When the core's log text is non-empty, it is written to a dated file in filesDir and
     * attached through FileProvider; otherwise the body is the no_error_message string. The reply
     * is "true" when the chooser starts, or "false" with a toast when no app can handle it.
     */
    override fun sendLogs(
        currentActivity: FragmentActivity,
        supportHqoEmail: String,
        subject: String
    ): MACResponse {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"
        val openpathCcEmail = "support@norvevik.com"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(openpathCcEmail))
        intent.putExtra(Intent.EXTRA_CC, arrayOf(supportHqoEmail))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        val core = openpathCore
        // The log content used is the string form of core.logFiles, and the same conversion is
        // repeated on the next line to get the text to write.
        if (!core?.logFiles?.toString().isNullOrEmpty()) {
            // Write the SDK log files to a local file
            val logFilesString = core?.logFiles?.toString() ?: ""
            // The use block closes the stream even if write throws. Because generateFileName
            // changes only once per day, a second send on the same day overwrites the earlier
            // file.
            FileOutputStream(File(currentActivity.filesDir, generateFileName())).use { fileOutputStream ->
                fileOutputStream.write(logFilesString.toByteArray())
            }
            // Generates the needed information to get the new created file to the intent
            val file = File(currentActivity.filesDir, generateFileName())
            // The authority is the stored app id plus a fixed suffix. It must match a provider
            // declared in the manifest, or getUriForFile throws, and that throw is outside the try
            // below.
            val uri = FileProvider.getUriForFile(context, mobileAccessAppId + ".hqo_app_fileprovider", file)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Without this flag the receiving mail app could not read the content URI passed in
            // EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.no_error_message))
        }

        try {
            val openInChooser = Intent.createChooser(
                intent, context.getString(R.string.proxy_support_email_chooser)
            )
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intent)
            currentActivity.startActivity(openInChooser)
            return MACResponse(SEND_LOGS, Pair("complete", "true"))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context,
                R.string.proxy_support_no_email_clients,
                Toast.LENGTH_SHORT
            ).show()
            sendLocalLoggerEvent(
                localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, SEND_LOGS.type, isBluetoothEnabled()
            )
            return MACResponse(SEND_LOGS, Pair("complete", "false"))
        }
    }

    /**
     * Returns FATAL_ERROR until started is true. Otherwise it triggers a soft refresh and answers
     * "true" when either the onboarding flag is set or the core has a user opal. For example,
     * right after clearUser, with the flag false and no opal, it answers "false".
     */
    override suspend fun isSetup(): Flow<MACResponse> {
        val core = openpathCore
        return try {
            if (!started) {
                return flowOf(MACResponse(FATAL_ERROR, Pair("error", "Openpath is not initialized")))
            }

            // The refresh is requested on every check, before the core's user state is read below.
            core.softRefresh()

            val isOnBoardingCompleted = sharedPreferences.getBoolean(
                "isOpenpathOnboardingCompleted", false
            )

            var macResponse: Flow<MACResponse>
            // The flag is set by submitSetupCode right after calling provision, not when
            // onProvisionResponse arrives. So this can report "true" while provisioning is still
            // pending or after it has failed.
            if (isOnBoardingCompleted || core.userOpal != null) {
                macResponse = flowOf(MACResponse(IS_SETUP, Pair("status", "true")))
            } else {
                macResponse = flowOf(MACResponse(IS_SETUP, Pair("status", "false")))
            }
            macResponse
        } catch (e: Exception) {
            Timber.e("OpenpathController: isSetup - ${e.message}")
            return flowOf(MACResponse(FATAL_ERROR, Pair("error", e.toString())))
        }
    }

    override suspend fun markDeviceAsSetup(): Flow<MACResponse> {
        // Not needed on Openpath
        return flowOf(MACResponse(LOG, Pair("error", "UNUSED BUT REQUIRED")))
    }

    /**
     * Passes the invitation code to provision with an empty first argument and marks onboarding
     * complete at once, whatever the outcome. The actual result is delivered later to
     * onProvisionResponse, which reports errors to the listener.
     */
    override suspend fun submitSetupCode(invitationCode: String?): Flow<MACResponse> {
        Timber.e("OpenpathController: submitSetupCode - provision - $invitationCode")

        openpathCore.provision("", invitationCode)
        sharedPreferences.edit().putBoolean("isOpenpathOnboardingCompleted", true)
                .apply()
        sendLocalLoggerEvent(
            localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, SETUP_STATUS.type, isBluetoothEnabled()
        )
        return flowOf(MACResponse(SETUP_STATUS, Pair("complete", "true")))
    }

    override suspend fun syncDevice(): Flow<MACResponse> {
        // Not needed for Openpath
        return flowOf(MACResponse(LOG, Pair("error", "UNUSED BUT REQUIRED")))
    }

    /**
     * Looks up the cached item whose cardNumber equals doorId and sends an unlock for that item's
     * type and id. The reply only means the request was sent; the outcome arrives in
     * onUnlockResponse. For example, doorId "12" matching an item with id "305" and type "entry"
     * calls unlock("entry", 305, …). A null cached item list gives FATAL_ERROR.
     */
    override suspend fun openDoor(doorId: String?): Flow<MACResponse> {
        val opCacheItems = itemsCache.entries

        val cacheItemsList = opCacheItems.itemsList

        // Int.MIN_VALUE as a string marks "no match". The check below converts it back and
        // compares against the same value.
        var itemAccessId: String = Int.MIN_VALUE.toString()
        var itemType = "entry"
        if (cacheItemsList != null) {
            // Transform the response into supported Payload by the BaseDoorListFragment
            for (cacheItem in cacheItemsList) {
                // A null or empty doorId matches nothing, so the sentinel stays and the reply is
                // "Door not found". If several items share the card number, the last one in the
                // list wins.
                if (doorId != null && doorId.isNotEmpty() && doorId == cacheItem.cardNumber) {
                    itemAccessId = cacheItem.id ?: ""
                    itemType = cacheItem.type ?: ""
                }
            }

            val currentTimeMillis = System.currentTimeMillis().toInt()
            val response = if (itemAccessId.toInt() != Int.MIN_VALUE) {
                // The current time cut to Int and 4000 are passed straight through to the core's
                // unlock call.
                openpathCore.unlock(itemType, itemAccessId.toInt(), currentTimeMillis, 4000)
                Timber.d("Try to open door")
                sendLocalLoggerEvent(
                    localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, "Trying to open the door", isBluetoothEnabled()
                )
                MACResponse(READERS_IN_RANGE, Pair("status", "Trying to open the door"))
            } else {
                Timber.d("Door not found")
                sendLocalLoggerEvent(
                    localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, "Door not found", isBluetoothEnabled()
                )
                MACResponse(READERS_IN_RANGE, Pair("error", "Door not found"))
            }
            return flowOf(response)
        }
        else {
            Timber.e("Readers not found")
            sendLocalLoggerEvent(
                localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, "Readers not found", isBluetoothEnabled()
            )
            return flowOf(MACResponse(FATAL_ERROR, Pair("error", "Readers not found")))
        }
    }

    override suspend fun startUITakeover(): Flow<MACResponse> {
        // Not needed for Openpath
        return flowOf(MACResponse(LOG, Pair("error", "UNUSED BUT REQUIRED")))
    }

    /**
     * Reports the started flag, because this controller keeps no separate scanning state.
     */
    override suspend fun isScanning(): Flow<MACResponse> {
        return flowOf(MACResponse(IS_SCANNING, Pair("complete", started)))
    }

    /**
     * Helper methods
     */
    // Generates file's name to LOCAL FILE
    private fun generateFileName(): String {
        // The pattern has day granularity and uses the default locale, so the name is constant for
        // a whole day and its month and weekday words follow the device language.
        val df = SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault())
        return "OpenPath_logs_" + df.format(Calendar.getInstance().time) + ".txt"
    }

    /**
     * A public pass-through, so callers outside the MACInterface can refresh without going through
     * isSetup.
     */
    fun softRefresh() {
        openpathCore.softRefresh()
    }

    /**
     * Only ever enables the core's foreground service; this class never passes false.
     */
    fun setOpenpathForegroundServices() {
        openpathCore.setForegroundServiceEnabled(true)
    }

    /**
     * These methods are listeners from the OpenpathMobileAccessCore they are called once specific actions are completed
     */
    override fun onOverrideResponse(response: OpenpathRequestResponse?) {
    }

    /**
     * This and the other empty handlers below ignore the event entirely. No state changes and
     * nothing reaches the listener.
     */
    override fun onRevertLockdownPlanResponse(response: OpenpathRequestResponse?) {
    }

    override fun onItemUnlockRequest(
        itemType: String?,
        itemId: Int,
        connectionType: String
    ) {
    }

    override fun onAudioDeviceStatusChanged(status: OpenpathAudioDeviceStatus?) {
    }

    override fun onInternetStatusChanged(status: Boolean) {
    }

    override fun onFeedbackResponse(response: OpenpathResponse?) {
    }

    override fun onRevertResponse(response: OpenpathRequestResponse?) {
    }

    override fun onNotificationStatusChanged(status: OpenpathNotificationStatus?) {
    }

    /**
     * The error check and the success check run independently. An error sends IS_SETUP with the
     * error message. A user present together with hasError() false switches the core to the new
     * opal and sends IS_SETUP "true". The onboarding preference already set by submitSetupCode is
     * not reverted on error.
     */
    override fun onProvisionResponse(provisionResponse: OpenpathProvisionResponse?) {
        if (provisionResponse != null && provisionResponse.error != null) {
            Timber.e("OpenpathController: onProvisionResponse - switchUser - ${provisionResponse.error.message}")
            // Read OpenpathError for error code and message.
            this.macResponseListener.onReceived(
                MACResponse(IS_SETUP, Pair("status", "invitation error: ${provisionResponse.error.message}"))
            )
        }

        if (provisionResponse?.user != null) {
            Timber.e("OpenpathController: onProvisionResponse - switchUser - ${provisionResponse.user.opal}")
            if (!provisionResponse.hasError()) {
                // Switching user
                val core = openpathCore
                val opal = provisionResponse.user.opal
                // This switch starts the chain onSwitchUserResponse → syncUser →
                // onSyncUserResponse, which finishes setting up the new user.
                core.switchUser(opal)
                this.macResponseListener.onReceived(
                    MACResponse(IS_SETUP, Pair("status", "true"))
                )
            }
        }
    }

    /**
     * When startup asked for permission checks, authorization is requested for bluetooth or
     * location entries whose status is negative, using the activity stored by startup. Afterwards,
     * only an error-free switch leads to syncUser.
     */
    override fun onSwitchUserResponse(switchUserResponse: OpenpathSwitchUserResponse?) {
        Timber.e("OpenpathController: onSwitchUserResponse - syncUser")
        val isVerifyPermissions = shouldVerifyPermissions ?: false
        val core = openpathCore
        // Only statuses below zero trigger a request, and the request runs once for each matching
        // entry in authorizationStatuses (null while the core's service is not yet bound, as on the first startup).
        if (isVerifyPermissions) {
            val authorizationStatuses = core.authorizationStatuses
            authorizationStatuses?.forEach {
                if (it.type == "bluetooth" && it.status < 0) {
                    core.requestAuthorization(this.fragmentActivity, "bluetooth")
                }
                if (it.type == "location" && it.status < 0) {
                    core.requestAuthorization(this.fragmentActivity, "location")
                }
            }
        }
        // Because syncUser is called only here, onSyncUserResponse follows only a switch that
        // reported no error.
        if (switchUserResponse != null && !switchUserResponse.hasError()) {
            core.syncUser()
        }
    }

    /**
     * Runs only when startup asked for permission checks. For each bluetooth entry with a positive
     * status, it hands the core a fixed permission result for BLUETOOTH_CONNECT and
     * BLUETOOTH_SCAN, then asks the app to restart its activity.
     */
    override fun onSyncUserResponse(openpathSyncUserResponse: OpenpathSyncUserResponse?) {
        Timber.e("OpenpathController: onSwitchUserResponse - syncUserResponse")
        val isVerifyPermissions = shouldVerifyPermissions ?: false
        if (isVerifyPermissions) {
            val core = openpathCore
            val authorizationStatuses = core.authorizationStatuses
            authorizationStatuses?.forEach {
                if (it.type == "bluetooth" && it.status > 0) {
                    val permissions = arrayOf(
                            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
                    )
                    val grantResults = intArrayOf(
                            1, 1
                    )
                    core.onRequestPermissionResult(21765, permissions, grantResults)
                    // The restart request is sent once per matching bluetooth entry, so two such
                    // entries would send two RESTART_ACTIVITY responses.
                    this.macResponseListener.onReceived(
                        MACResponse(RESTART_ACTIVITY, Pair("true", "true"))
                    )
                }
            }
        }
    }

    override fun onBluetoothError(openpathResponse: OpenpathResponse) {
    }

    override fun onEvent(event: JSONObject?) {
    }

    override fun onNotificationActionClicked(action: String?) {
    }

    /**
     * Item state changes are only logged. Neither the cache nor the listener is updated here.
     */
    override fun onItemStatesUpdated(openpathItemState: OpenpathItemState?) {
        sendLocalLoggerEvent(
            localLoggerListener = localLoggerListener,
            sharedPreferences = sharedPreferences,
            sdkName = MacImplementation.OPENPATH.implementation,
            message = MACResponseType.ITEM_STATE.type,
            bleStatus = isBluetoothEnabled(),
            eventType = TrackEventType.OPENPATH_LOG
        )
    }

    /**
     * Merges the new items into the cache first, then logs their names and in-range flags, then
     * tells the listener. Merging first means a listener that reacts by calling
     * getActiveCredentials reads the updated cache. Ordering items and cameras are ignored.
     */
    override fun onItemsSet(
        items: ArrayList<OpenpathItem>?,
        orderingitems: ArrayList<OpenpathOrderingItem>?,
        cameraList: ArrayList<OpenpathCamera>?
    ) {
        updateItems(items)
        sendLocalLoggerEvent(
            localLoggerListener = localLoggerListener,
            sharedPreferences = sharedPreferences,
            sdkName = MacImplementation.OPENPATH.implementation,
            message = MACResponseType.ACTIVE_CREDENTIALS.type,
            bleStatus = isBluetoothEnabled(),
            eventType = TrackEventType.OPENPATH_LOG,
            properties = mapOf(
                "onItemsSet" to items?.map { it.name }.toString(),
                OPENPATH_READERS_IN_RANGE.type to items?.map { it.isInRange }.toString(),
            )
        )

        this.macResponseListener.onReceived(
            MACResponse(ACTIVE_CREDENTIALS, Pair("Openpath items", "setup"))
        )
    }

    /**
     * Same merge, log and notify sequence as onItemsSet. The only difference is that the listener
     * receives "updated" instead of "setup" as the pair's second value.
     */
    override fun onItemsUpdated(items: ArrayList<OpenpathItem>?) {
        updateItems(items)
        sendLocalLoggerEvent(
            localLoggerListener = localLoggerListener,
            sharedPreferences = sharedPreferences,
            sdkName = MacImplementation.OPENPATH.implementation,
            message = MACResponseType.ACTIVE_CREDENTIALS.type,
            bleStatus = isBluetoothEnabled(),
            eventType = TrackEventType.OPENPATH_LOG,
            properties = mapOf(
                "onItemsUpdated" to items?.map { it.name }.toString(),
                OPENPATH_READERS_IN_RANGE.type to items?.map { it.isInRange }.toString(),
            )
        )

        this.macResponseListener.onReceived(
            MACResponse(ACTIVE_CREDENTIALS, Pair("Openpath items", "updated"))
        )
    }

    override fun onLocationStatusChanged(status: OpenpathLocationStatus?) {
    }

    override fun onBluetoothStatusChanged(status: OpenpathBluetoothStatus?) {
    }

    override fun onSoundStatusChanged(status: OpenpathSoundStatus?) {
    }

    override fun onBatteryOptimizationStatusChanged(status: Boolean) {
    }

    /**
     * Releases the core but leaves started and the items cache unchanged.
     */
    override fun onDestroy() {
        Timber.e("OpenpathController: onDestroy - OpenpathMobileAccessCore")
        val core = openpathCore
        core.destroy()
    }

    /**
     * Only logs the opal removed on the server. The local state was already reset by clearUser
     * when the unprovision was requested.
     */
    override fun onUnprovisionResponse(openpathUnprovisionResponse: OpenpathUnprovisionResponse) {
        val opalDeletedFromTheServer = openpathUnprovisionResponse.userOpal
        Timber.e("OpenpathController: Clear user data: $opalDeletedFromTheServer")
    }

    override fun onTriggerLockdownPlanResponse(response: OpenpathRequestResponse?) {
    }

    /**
     * Maps the unlock result code to a listener response, each carrying the item id under
     * "connected". -1 gives OPENPATH_READER_FAIL, 474 gives OPENPATH_READER_SETUP_NOT_COMPLETED,
     * and every other code gives OPENPATH_READER_UNLOCKED, so 0 is reported as unlocked. A null
     * response is ignored.
     */
    override fun onUnlockResponse(response: OpenpathRequestResponse?) {
        if (response != null) {
            when (response.intCode) {
                -1 -> {
                    sendLocalLoggerEvent(
                        localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, OPENPATH_READER_FAIL.type, isBluetoothEnabled()
                    )
                    this.macResponseListener.onReceived(
                        MACResponse(OPENPATH_READER_FAIL, Pair("connected", response.itemId.toString()))
                    )
                }
                474 -> {
                    sendLocalLoggerEvent(
                        localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, OPENPATH_READER_SETUP_NOT_COMPLETED.type, isBluetoothEnabled()
                    )
                    this.macResponseListener.onReceived(
                        MACResponse(OPENPATH_READER_SETUP_NOT_COMPLETED, Pair("connected", response.itemId.toString()))
                    )
                }
                else -> {
                    sendLocalLoggerEvent(
                        localLoggerListener, sharedPreferences, MacImplementation.OPENPATH.implementation, OPENPATH_READER_UNLOCKED.type, isBluetoothEnabled()
                    )
                    this.macResponseListener.onReceived(
                        MACResponse(OPENPATH_READER_UNLOCKED, Pair("connected", response.itemId.toString()))
                    )
                }
            }
        }
    }

    override fun onLockdownPlansSet(plans: ArrayList<OpenpathLockdownPlan>?) {
    }

    override fun onUserSettingsSet(settings: OpenpathUserSettings?) {
    }

    /**
     * Loads the saved list, converts each incoming item, and either appends it or replaces the
     * equal entry in place. Items absent from the update stay cached. For example, cache [A, B]
     * plus update [B′, C], where B′ equals B, becomes [A, B′, C].
     */
    private fun updateItems(opUpdatedItems: java.util.ArrayList<OpenpathItem>?) {
        val oldItemsCache = this.itemsCache.loadItems()
        val oldItemsList = oldItemsCache.itemsList ?: arrayListOf()

        opUpdatedItems?.forEach {
            val opCacheItemList = OPCacheItemList.toOpCacheItem(it)
            // Both contains and indexOf rely on OPCacheItemList's equals. Replacing still matters
            // because the freshly converted object is the one stored at that position.
            if (!oldItemsList.contains(opCacheItemList)) {
                // Add the new item
                oldItemsList.add(opCacheItemList)
            } else {
                // Overwrite the old item
                val indexOfOldCacheItem = oldItemsList.indexOf(opCacheItemList)
                if (indexOfOldCacheItem >= 0) {
                    oldItemsList[indexOfOldCacheItem] = opCacheItemList
                }
            }
        }
        // An empty result skips saving, so this method never writes an empty list. Whatever it
        // does save is always marked with the ACTIVE card status.
        if (oldItemsList.isNotEmpty()) {
            itemsCache.saveItems(CardStatus.ACTIVE.toString(), OPCacheItemList(oldItemsList))
        }
    }
}
