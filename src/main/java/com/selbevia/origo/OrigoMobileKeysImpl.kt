/*
 * Adapts the SDK held in mobileKeys to the OrigoMobileKeys interface and adds endpoint setup,
 * redemption for several targets, wallet card listing, reader-location handling and SSO token
 * access on top of it. Endpoint setup turns on the environment nibble that parseHighNibble takes
 * from the invitation code. Values below 8 go through an application check and the companion
 * dispatch into mobileKeys.endpointSetup. Values of 8 and above go through validateAndSetup and
 * then the wallet provider, the provisioning helper or the OIP data provider. Callbacks are held
 * only as weak references, so the step that stores a callback must run before the getters that
 * dereference it with !!. The companion object holds the packed text tables, their decoders and
 * several counter pairs that every method advances and whose parity selects branches, so all
 * instances share that state.
 */
package com.selbevia.origo

import android.app.KeyguardManager
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.VisibleForTesting
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.MobileKeysProgressCallback
import com.assaabloy.mobilekeys.api.ProgressEvent
import com.assaabloy.mobilekeys.api.ProgressType
import com.assaabloy.mobilekeys.api.Region
import com.assaabloy.seos.access.Session
import com.assaabloy.seos.access.SessionParameters
import com.assaabloy.seos.access.domain.AuthenticationInfo
import com.guard.codec.DecodeState2
import com.guard.runtime.StringDecryptor
import com.guard.runtime.reflect.ReflectionCache
import com.runtime.decoder.DecodeState
import com.runtime.decoder.loader.ClassLoaderBridge
import com.runtime.reflection.OrigoReflectionUtil
import com.selbevia.origo.analytics.loader.ByteTable
import com.selbevia.origo.api.MobileKeysApiHelper
import com.selbevia.origo.api.OrigoApiCallbacks
import com.selbevia.origo.api.OrigoApplicationProperty
import com.selbevia.origo.api.OrigoEndpointInfo
import com.selbevia.origo.api.OrigoMobileKey
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysCallback
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysListener
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoProgressEvent
import com.selbevia.origo.api.OrigoReaderConnectionController
import com.selbevia.origo.api.dynamicGuard.DynamicGuards
import com.selbevia.origo.api.dynamicGuard.DynamicGuardsImpl
import com.selbevia.origo.api.internal.OrigoSSOErrorCode
import com.selbevia.origo.api.sds.OrigoSecuredDataStorage
import com.selbevia.origo.api.sds.internal.OrigoSdsDatabase
import com.selbevia.origo.api.sds.internal.SdsApi
import com.selbevia.origo.api.sds.internal.SdsStorage
import com.selbevia.origo.api.sds.internal.SecureStore
import com.selbevia.origo.api.session.OrigoReaderSession
import com.selbevia.origo.api.tsm.OrigoEnvironment
import com.selbevia.origo.core.AppInfo
import com.selbevia.origo.core.AppStateMonitor
import com.selbevia.origo.ip.OrigoLocationHandle
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.ip.helper.ServiceHelperImpl
import com.selbevia.origo.ip.internal.reader.OrigoReaderHandle
import com.selbevia.origo.lifecycle.Base32Decoder
import com.selbevia.origo.lifecycle.ForegroundMonitor
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.network.NetworkManager
import com.selbevia.origo.network.provider.OrigoDataProvider
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.client.ProvisioningClient
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.provisioning.data.response.OrigoPositioningResponse
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import com.selbevia.origo.provisioning.setup.OrigoProvisioningStatusHelper
import com.selbevia.origo.sso.auth.AuthorizationHelper
import com.selbevia.origo.sso.createpass.CreatePassClient
import com.selbevia.origo.sso.listener.AuthorizationRequestListener
import com.selbevia.origo.sso.listener.CreatePassRequestListener
import com.selbevia.origo.sso.response.CreatePassResponse
import com.selbevia.origo.statistics.StatisticsCollector
import com.selbevia.origo.statistics.StatisticsEvent
import com.selbevia.origo.statistics.StatisticsMelEvent
import com.selbevia.origo.wallet.callbacks.WalletHealthChecker
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener
import com.selbevia.origo.wallet.listener.OrigoWalletHealthCallback
import com.selbevia.origo.wallet.listener.OrigoWalletSetupCallback
import com.selbevia.origo.wallet.provider.OrigoWalletDataProvider
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import kotlin.math.sign
import org.jetbrains.annotations.TestOnly
import org.slf4j.ILoggerFactory
import org.slf4j.Logger

/**
 * Concrete implementation for OrigoMobileKeys interface.
 *
 *
 * For documentation details about the interface see the interface JavaDoc.
 *
 * Each key and listener call is logged, then handed to mobileKeys. A MobileKeysException from
 * mobileKeys reaches callers only as an OrigoMobileKeysException.
 *
 * Receives SDK API callbacks, foreground changes and service-helper events, and forwards wallet
 * calls to walletDataProvider. The shared counters below live in the companion object, so every
 * instance reads and writes the same two values.
 */
open class OrigoMobileKeysImpl(
    private val mobileKeys: MobileKeys,
    private val context: Context
) : OrigoMobileKeys, MobileKeysApiHelper.ApiCallbackListener, AppStateMonitor.ForegroundListener,
    OrigoServiceHelper.OrigoServiceHelperListener {

    /**
     * Written only by setOrigoEndpointInfo and returned unchanged by getOrigoEndpointInfo. It
     * stays null until something calls the setter. getEndpointInfo builds a fresh value from the
     * SDK instead of reading this field.
     */
    private var endpointInfo: OrigoEndpointInfo? = null
    /**
     * Copy of the vararg properties that validateAndSetup takes. startPersonalization spreads it
     * into the SDK setup configuration, and reInitiateWalletProvisioning reads its size through
     * !!, so both need validateAndSetup to have run first.
     */
    private var applicationProperties: Array<OrigoApplicationProperty>? = null
    /**
     * Flipped by onForegroundState and onBackgroundState, which receive calls from the
     * AppStateMonitor started at the end of init. It is false until the first foreground
     * notification arrives.
     */
    private var appInForeground = false
    /**
     * Its name comes from text decoded in init. The anonymous callbacks read it through
     * owner.logger, and the companion handlers read it through impl.logger, so it is shared by
     * every path in this class that logs.
     */
    internal val logger: Logger
    /**
     * Filled by validateAndSetup or by the test setter. getOrigoEndPointSetupCallbackListener
     * dereferences it with !!, so reading it while it is still null throws NullPointerException.
     * Once the callback has been collected, get() returns null, and most callers handle that with
     * ?.
     */
    private var endPointSetupCallbackRef: WeakReference<OrigoEndPointSetupCallback>?
    private var walletSetupCallbackRef: WeakReference<OrigoWalletSetupCallback>?
    private var authorizationRequestListenerRef: WeakReference<AuthorizationRequestListener>?
    private var invitationCode: String
    /**
     * Local mirror of the listeners registered with mobileKeys, kept in step by addListener and
     * removeListener. As an ArrayList it keeps duplicates, and remove drops only the first
     * matching entry.
     */
    private val mobileKeysListeners: MutableList<OrigoMobileKeysListener>
    /**
     * Backing list for cardStatusListeners. Init points both names at this one list object, so a
     * change made through either name shows through the other.
     */
    private val walletCardStatusListeners: MutableList<OrigoWalletCardStatusListener>
    /**
     * Built lazily by getOrigoLocationHandle. onTerminate resets it to null, and so does each OIP
     * redemption before its provisioning data is stored, so the next getter call builds a new
     * handle.
     */
    private var locationHandle: OrigoLocationHandle?
    private val mobileKeysApiHelper: MobileKeysApiHelper
    private val sessionState: SessionState
    /**
     * Supplies the hook-detection guard and the debugger-detection guard. The key, session and
     * setup entry points call these before they reach mobileKeys.
     */
    private val dynamicGuards: DynamicGuards
    private val provisioningClient: ProvisioningClient
    private val walletDataProvider: OrigoWalletDataProvider
    private val authorizationHelper: AuthorizationHelper
    private val appIdentifier: String
    /**
     * lateinit. isDeviceEnforcementEnabled, onScreenOff and checkAndStopScanning read it, and
     * reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var callbackDispatcher: CallbackDispatcher
    /**
     * Assigned in init to the same list as walletCardStatusListeners. The add and remove calls and
     * the card sync calls in the list methods all go through this alias.
     */
    private lateinit var cardStatusListeners: MutableList<OrigoWalletCardStatusListener>
    /**
     * lateinit helper that both endpointSetup overloads use for unredeemed wallet codes. It must
     * be assigned before either path reaches setupEndpoint.
     */
    private lateinit var provisioner: OrigoProvisioningStatusHelper

    /**
     * Set only by authorizationRequest. getOrigoSSOAuthorizationListener dereferences it with !!,
     * so that getter needs an earlier authorizationRequest call on this instance.
     */
    private var authorizationListenerRef: WeakReference<AuthorizationRequestListener>? = null

    /**
     * Every field is assigned before initialize() and the AppStateMonitor start run. Anything
     * those two call back into therefore finds the lists, the helpers and the logger already set.
     */
    init {
        val loggerFactory: ILoggerFactory = OrigoLogger.getLoggerFactory()
        // The three decoder arguments come from platform calls on fixed inputs. For example,
        // TextUtils.lastIndexOf on an empty string returns -1, which makes length 30 here.
        val key = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val length = TextUtils.lastIndexOf("", '0', 0) + 31
        val offset = -1 - MotionEvent.axisFromString("")
        val out = arrayOfNulls<Any>(1)
        // The decoder leaves its result in out[0]. The cast on the next line assumes that slot now
        // holds a String.
        decodeString(key, length, offset, out)
        logger = loggerFactory.getLogger((out[0] as String).intern())
        endPointSetupCallbackRef = null
        walletSetupCallbackRef = null
        authorizationRequestListenerRef = null
        invitationCode = ""
        mobileKeysListeners = ArrayList()
        walletCardStatusListeners = ArrayList()
        // From here on, walletCardStatusListeners and cardStatusListeners name the same list.
        cardStatusListeners = walletCardStatusListeners
        locationHandle = null
        // The helper gets this object as its ApiCallbackListener, so it can call the listener
        // overrides of this class, such as onScreenOff and onTerminate.
        mobileKeysApiHelper = MobileKeysApiHelper(this, context)
        sessionState = SessionState()
        dynamicGuards = DynamicGuardsImpl(context)
        provisioningClient = ProvisioningClient(context)
        walletDataProvider = OrigoWalletDataProvider(context)
        authorizationHelper = AuthorizationHelper(context)
        appIdentifier = AppInfo.getIdentifier(context)
        initialize()
        // Starting the monitor registers this object for foreground and background changes. Until
        // it reports, appInForeground keeps its initial false.
        AppStateMonitor(this, context).start()
    }

    /**
     * Connects mobileKeysApiHelper. counterSeed is set to 0 in the companion init and is only read
     * afterwards, so seed is 31. That value is odd, so connect() runs once and the method returns.
     */
    private fun connectApiHelper() {
        val seed = counterSeed + 31
        counterState = seed % 128
        if (seed % 2 == 0) {
            mobileKeysApiHelper.connect()
            throw NullPointerException()
        }
        mobileKeysApiHelper.connect()
    }

    /**
     * Hands the context to StatisticsCollector.collect and then advances counterState from
     * counterSeed.
     */
    private fun reportStatistics() {
        StatisticsCollector()
        StatisticsCollector.collect(context)
        counterState = (counterSeed + 31) % 128
    }

    /**
     * Stops scanning and resets the environment only when endpoint setup is not complete. In that
     * case it checks and stops scanning, sets region code "A" and clears the endpoint and region
     * stored by NetworkManager. When setup is complete, nothing is reset.
     */
    fun clearLastStoredEnvironment() {
        val next = flowCounter + 69
        flowParity = next % 128
        try {
            val setupComplete: Boolean
            // The parity of flowCounter + 69 selects between the two branches. Both read
            // isEndpointSetupComplete in the same way, so the setup check runs before anything is
            // cleared.
            if (next % 2 != 0) {
                setupComplete = isEndpointSetupComplete()
            } else {
                setupComplete = isEndpointSetupComplete()
                // always throws ArithmeticException
                val guard = 54 / 0
            }
            // Scanning is handled first, and only then are the region code and the network
            // endpoint reset, so a running scan is stopped while the old environment is still
            // stored.
            if (!setupComplete) {
                checkAndStopScanning()
                OrigoEnvironment.setRegionCode("A")
                NetworkManager.clearEndPointAndRegionCode()
                flowParity = (flowCounter + 75) % 128
            }
        } catch (e: OrigoMobileKeysException) {
            val messageKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The sign of the zoom-controls timeout (-1, 0 or 1) is added to 56, so the message
            // length is 55, 56 or 57.
            val messageLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 56
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val messageOffset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 658
            val message = arrayOfNulls<Any>(1)
            decodeMessage(messageKey, messageLength, messageOffset, message)
            logger.debug((message[0] as String).intern(), e.causeMessage)
            return
        }
        flowCounter = (flowParity + 69) % 128
    }

    /**
     * The listener is stored before the request starts, so getOrigoSSOAuthorizationListener can
     * return it for as long as the caller holds a strong reference. After that it may be collected
     * and get() returns null.
     */
    override fun authorizationRequest(listener: AuthorizationRequestListener) {
        authorizationListenerRef = WeakReference(listener)
        authorizationHelper.requestAuthorization()
        flowParity = (flowCounter + 19) % 128
    }

    /**
     * Registers the listener with mobileKeys and then records it locally. If
     * mobileKeys.addListener throws, the local mirror is left without the listener.
     */
    override fun addListener(listener: OrigoMobileKeysListener) {
        flowParity = (flowCounter + 87) % 128
        val messageKey = (59959 - android.os.Process.getGidForName("")).toChar()
        val minVolume = AudioTrack.getMinVolume()
        val messageLength = 52 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val messageOffset = 1197 - TextUtils.lastIndexOf("", '0', 0, 0)
        val message = arrayOfNulls<Any>(1)
        decodeMessage(messageKey, messageLength, messageOffset, message)
        logger.debug((message[0] as String).intern(), listener)
        // The same listener object goes to both places, so removeListener can later take it out of
        // both by identity.
        mobileKeys.addListener(listener)
        mobileKeysListeners.add(listener)
        val next = flowParity + 11
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Adds the listener only to the shared card-status list. It is not registered with mobileKeys.
     * listActiveGoogleWalletCards and listGoogleWalletCards pass this list to the card sync.
     */
    override fun addWalletCardStatusListener(listener: com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener) {
        flowCounter = (flowParity + 59) % 128
        val messageKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
        val messageLength = View.resolveSizeAndState(0, 0, 0) + 79
        val messageOffset = Color.argb(0, 0, 0, 0) + 1305
        val message = arrayOfNulls<Any>(1)
        decodeMessage(messageKey, messageLength, messageOffset, message)
        logger.debug((message[0] as String).intern(), listener)
        cardStatusListeners.add(listener)
        val next = flowParity + 121
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }


    /**
     * The hook-detection guard runs before anything is logged and before the key reference reaches
     * mobileKeys.
     */
    @Throws(OrigoMobileKeysException::class)
    override fun activateKey(key: OrigoMobileKey) {
        flowCounter = (flowParity + 41) % 128
        dynamicGuards.invokeHookDetectionGuard()
        val messageKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
        val messageLength = 41 - KeyEvent.keyCodeFromString("")
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val messageOffset = 1113 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val message = arrayOfNulls<Any>(1)
        decodeMessage(messageKey, messageLength, messageOffset, message)
        logger.debug((message[0] as String).intern(), key)
        try {
            // Only the key's getAamsRef() value is sent to the SDK. Any SDK failure becomes an
            // OrigoMobileKeysException that keeps the original exception as its source.
            mobileKeys.activateKey(key.getAamsRef())
        } catch (e: MobileKeysException) {
            throw com.selbevia.origo.api.OrigoMobileKeysException(e)
        }
        val next = flowCounter + 59
        flowParity = next % 128
        if (next % 2 == 0) {
            // always throws ArithmeticException
            val guard = 86 / 0
        }
    }

    /**
     * Mirrors activateKey: the guard runs, the call is logged, and then the same key reference is
     * deactivated through mobileKeys.
     */
    @Throws(OrigoMobileKeysException::class)
    override fun deactivateKey(key: OrigoMobileKey) {
        flowParity = (flowCounter + 23) % 128
        dynamicGuards.invokeHookDetectionGuard()
        val messageKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        val messageLength = 43 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val messageOffset = 1156 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val message = arrayOfNulls<Any>(1)
        decodeMessage(messageKey, messageLength, messageOffset, message)
        logger.debug((message[0] as String).intern(), key)
        try {
            mobileKeys.deactivateKey(key.getAamsRef())
        } catch (e: MobileKeysException) {
            throw com.selbevia.origo.api.OrigoMobileKeysException(e)
        }
        val next = flowCounter + 39
        flowParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Delegates to authorizationHelper.clearToken. getSSOToken later hands the same helper object
     * to CreatePassClient.getToken.
     */
    override fun clearSSOTOken() {
        flowCounter = (flowParity + 111) % 128
        authorizationHelper.clearToken()
        flowParity = (flowCounter + 81) % 128
    }

    /**
     * The call is logged before the hook-detection guard runs. The caller's callback is wrapped in
     * an ApplicationStartupCallback that also receives this instance, and properties are spread
     * back into the SDK vararg unchanged.
     */
    override fun applicationStartup(callback: OrigoMobileKeysCallback, vararg properties: OrigoApplicationProperty) {
        val messageKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 17920).toChar()
        val messageLength = 68 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val messageOffset = 29 - TextUtils.lastIndexOf("", '0', 0, 0)
        val message = arrayOfNulls<Any>(1)
        decodeMessage(messageKey, messageLength, messageOffset, message)
        logger.debug((message[0] as String).intern(), callback, properties)
        dynamicGuards.invokeHookDetectionGuard()
        // The SDK reports to the wrapper and not directly to the caller, so the wrapper can act on
        // this instance before or after it forwards.
        val origoMobileKeysCallback = ApplicationStartupCallback(this, callback)
        mobileKeys.applicationStartup(origoMobileKeysCallback, *properties)
        val next = flowParity + 73
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Raises key-update events through OrigoMobileKeysApi. flowParity does not change inside the
     * loop, so every turn takes the same branch. On the even branch i grows by 1, giving seconds
     * events. On the odd branch i grows by 101, so seconds 250 gives events at i = 0, 101 and 202,
     * which is three events. A seconds value of 0 or less raises none.
     */
    fun onPollingUpdate(seconds: Int) {
        var i = 0
        while (i < seconds) {
            val next = flowParity + 79
            flowCounter = next % 128
            if (next % 2 != 0) {
                val messageKey = (ViewConfiguration.getKeyRepeatDelay() shl 119).toChar()
                val messageLength = 60 - (ViewConfiguration.getKeyRepeatTimeout() - 126)
                val messageOffset = 22385 shl KeyEvent.keyCodeFromString("")
                val message = arrayOfNulls<Any>(1)
                decodeMessage(messageKey, messageLength, messageOffset, message)
                logger.debug((message[0] as String).intern())
                OrigoMobileKeysApi.getInstance().handleKeyUpdateEvent()
                i += 101
            } else {
                val messageKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                val messageLength = 11 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val messageOffset = KeyEvent.keyCodeFromString("") + 204
                val message = arrayOfNulls<Any>(1)
                decodeMessage(messageKey, messageLength, messageOffset, message)
                logger.debug((message[0] as String).intern())
                OrigoMobileKeysApi.getInstance().handleKeyUpdateEvent()
                i++
            }
            // Runs after each turn. It writes only flowCounter, which the loop condition and the
            // branch test never read.
            flowCounter = (flowParity + 75) % 128
        }
        flowParity = (flowCounter + 69) % 128
    }

    /**
     * Runs both guards and then takes one of three paths. An environment below 8 with no stored
     * region goes to the SDK setup path. An environment below 8 with a stored region fails with
     * REGION_MISMATCHED. An environment of 8 or above takes the provider path, which needs
     * callback to be an OrigoEndPointSetupCallback and otherwise throws IllegalArgumentException.
     */
    override fun endpointSetup(callback: OrigoMobileKeysCallback, environmentCode: String, vararg properties: OrigoApplicationProperty) {
        dynamicGuards.invokeHookDetectionGuard()
        dynamicGuards.invokeDebuggerDetectionGuard()

        // parseHighNibble returns 0 to 15 from the first decoded byte, or 8 for empty or marked
        // input. For example, a first byte of 0x3C gives 3 and takes the SDK branch below.
        val origoEnvironment = parseHighNibble(environmentCode)

        if (origoEnvironment < 8) {
            val origoRegion: String = OrigoEnvironment.getRegionCode()

            // An empty stored region code is the only state that lets this path go on. Any other
            // stored region leads to the REGION_MISMATCHED failure at the end of this branch, and
            // mobileKeys is never called.
            if (origoRegion == "") {
                val regionMessage = arrayOfNulls<Any>(1)
                decodeString(
                        ((ViewConfiguration.getTapTimeout() shr 16) + 57142).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 19,
                        442 - View.MeasureSpec.getSize(0),
                        regionMessage
                )
                logger.debug((regionMessage[0] as String).intern(), origoEnvironment)
                // A failure to read the setup state is logged and treated as not complete, so the
                // setup carries on instead of failing the callback.
                val endpointSetupComplete: Boolean = try {
                    isEndpointSetupComplete()
                } catch (e: OrigoMobileKeysException) {
                    val failureMessage = arrayOfNulls<Any>(1)
                    decodeString(
                            KeyEvent.keyCodeFromString("").toChar(),
                            android.os.Process.getElapsedCpuTime().sign + 23,
                            View.resolveSizeAndState(0, 0, 0) + 461,
                            failureMessage
                    )
                    logger.debug((failureMessage[0] as String).intern(), e.causeMessage)
                    false
                }

                // A readConfigInt result of -1 is the unset case. The derived environment is then
                // saved through saveEnvironmentCode, which stores at least its branch minimum.
                if (readConfigInt() == -1) {
                    saveEnvironmentCode(origoEnvironment)
                } else if (origoEnvironment >= 8 && readConfigInt() != origoEnvironment && endpointSetupComplete) {
                    val error = OrigoMobileKeysApiErrorCode.ORIGO_ENVIRONMENT_MISMATCH_ERROR
                    val mismatchMessage = arrayOfNulls<Any>(1)
                    decodeString(
                            (24752 - ViewConfiguration.getZoomControlsTimeout().sign).toChar(),
                            59 - View.combineMeasuredStates(0, 0),
                            Color.rgb(0, 0, 0) + 16777701,
                            mismatchMessage
                    )
                    callback.handleMobileKeysTransactionFailed(
                            OrigoMobileKeysException(error, (mismatchMessage[0] as String).intern())
                    )
                    return
                }

                // readConfigInt is called again here, after any save above, so NetworkManager gets
                // the value now stored and not the one derived from the code.
                NetworkManager.getInstance().setEnvironment(readConfigInt())

                val length = PointF.length(0.0f, 0.0f)
                val setupMessage = arrayOfNulls<Any>(1)
                decodeString(
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 97,
                        544 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        setupMessage
                )
                logger.debug((setupMessage[0] as String).intern(), callback, environmentCode, Arrays.toString(properties))

                // Timers for both PERSONALIZATION and PERSONALIZATION_FAILED start before the
                // setup begins, so a timer is already running whichever outcome the SDK reports.
                val statisticsApi = OrigoMobileKeysApi.getInstance()
                statisticsApi.initializeTimedEvent(StatisticsEvent.EventType.PERSONALIZATION)
                statisticsApi.initializeTimedEvent(StatisticsEvent.EventType.PERSONALIZATION_FAILED)

                // SDK callback that continueEndpointSetup hands to mobileKeys.endpointSetup. It
                // captures origoRegion, origoEnvironment, environmentCode and the caller's
                // callback from this call.
                val mobileKeysCallback = object : MobileKeysCallback {
                    private val nameBytes: ByteArray? = byteArrayOf()
                    private val cipherKey = -8836329697373840583L

                    // Rebuilds a reflected method name from the encoded byte table.
                    private fun decodeMethodName(offset: Int, seed: Int, length: Int): String {
                        // The result has length * 4 + 1 bytes. The first byte is seed + 117, and
                        // each later byte adds the next table byte, read from offset + 5 onward,
                        // to the running value.
                        val size = length * 4
                        val source = nameBytes
                        var value = seed + 117
                        var sourceIndex = offset + 4
                        val result = ByteArray(size + 1)
                        var index = -1
                        if (source == null) {
                            index = -1
                            value = sourceIndex + size
                        }
                        while (true) {
                            index++
                            result[index] = value.toByte()
                            if (index == size) {
                                return java.lang.String(result, 0).toString()
                            }
                            sourceIndex++
                            value = source!![sourceIndex] + value
                        }
                    }

                    // Decrypts an embedded string; each cipher step is resolved reflectively and cached.
                    private fun decryptString(text: String?, seed: Int, out: Array<Any?>) {
                        val chars = text?.toCharArray()
                        val state = StringDecryptor()
                        // The decoded array starts with four chars that act as a rolling key. Each
                        // later char is XORed with decoded[position % 4], and the cached helper
                        // then maps it together with the offset and cipherKey.
                        val decoded = StringDecryptor.decode(cipherKey xor 0xcd32c7cd4dc9c78eUL.toLong(), chars, seed)
                        state.position = 4
                        while (true) {
                            // The loop reads state.position on every turn, and nothing in this
                            // method advances it. The second reflected step must therefore move it
                            // forward, or the loop never ends.
                            val position = state.position
                            if (position >= decoded.size) {
                                break
                            }
                            val offset = position - 4
                            state.offset = offset
                            val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                            val key = cipherKey
                            val charValue = try {
                                val methods = ReflectionCache.methods
                                // The Method is looked up once and stored in
                                // ReflectionCache.methods under this int key. Later calls from any
                                // instance skip loadClass and getMethod.
                                var method: Any? = methods.get(-1968995427)
                                if (method == null) {
                                    val classIndex = (ViewConfiguration.getScrollBarSize() shr 8) + 19
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val type = ReflectionCache.loadClass(
                                            classIndex,
                                            (1 - zoomControlsTimeout.sign).toChar(),
                                            553 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                    ) as Class<*>
                                    val first: Byte = -1
                                    val second = (-first).toByte()
                                    val name = decodeMethodName(first.toInt(), second.toInt(), (second - 1).toByte().toInt())
                                    val longType = Long::class.javaPrimitiveType
                                    method = type.getMethod(name, longType, longType, longType)
                                    methods.put(-1968995427, method)
                                }
                                (method as Method).invoke(null, mixed, offset.toLong(), key) as Char
                            } catch (e: Throwable) {
                                // Reflection wraps a helper's exception in
                                // InvocationTargetException. Rethrowing the cause passes the
                                // helper's own exception to the caller.
                                throw e.cause ?: e
                            }
                            decoded[position] = charValue
                            // The second helper receives the state object for both of its
                            // parameters. It is the step the loop depends on to advance
                            // state.position.
                            try {
                                val methods = ReflectionCache.methods
                                var method: Any? = methods.get(605513958)
                                if (method == null) {
                                    val classIndex = Color.argb(0, 0, 0, 0) + 19
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val type = ReflectionCache.loadClass(
                                            classIndex,
                                            (1 - elapsedCpuTime.sign).toChar(),
                                            553 - View.combineMeasuredStates(0, 0)
                                    ) as Class<*>
                                    val first: Byte = -1
                                    val second = (first + 1).toByte()
                                    method = type.getMethod(
                                            decodeMethodName(first.toInt(), second.toInt(), second.toInt()),
                                            Any::class.java,
                                            Any::class.java
                                    )
                                    methods.put(605513958, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // The four leading key chars are dropped, so the output holds decoded.size
                        // - 4 chars.
                        out[0] = String(decoded, 4, decoded.size - 4)
                    }

                    // On success, the region captured before setup is written back, the
                    // environment is stored under a decoded key, and the API singleton is told.
                    // The caller's callback is completed only after these steps.
                    override fun handleMobileKeysTransactionCompleted() {
                        val completedMessage = arrayOfNulls<Any>(1)
                        decryptString("", ExpandableListView.getPackedPositionForGroup(0).sign + 1, completedMessage)
                        logger.debug((completedMessage[0] as String).intern())
                        // origoRegion was read before the setup began. In this branch it is the
                        // empty code that the region check required.
                        OrigoEnvironment.setRegionCode(origoRegion)
                        val storageKey = arrayOfNulls<Any>(1)
                        decryptString("", 1 - TextUtils.indexOf("", "", 0, 0), storageKey)
                        OrigoSecuredDataStorage.putInt((storageKey[0] as String).intern(), origoEnvironment)
                        OrigoMobileKeysApi.getInstance().handleMobileKeysTransactionCompleted(
                                this@OrigoMobileKeysImpl,
                                environmentCode
                        )
                        callback.handleMobileKeysTransactionCompleted()
                    }

                    // The failure goes to the API singleton together with the invitation code
                    // before the caller receives it wrapped as OrigoMobileKeysException.
                    override fun handleMobileKeysTransactionFailed(e: MobileKeysException) {
                        val failedMessage = arrayOfNulls<Any>(1)
                        decryptString("", (ViewConfiguration.getFadingEdgeLength() shr 16) + 1, failedMessage)
                        logger.debug((failedMessage[0] as String).intern(), e.causeMessage)
                        OrigoMobileKeysApi.getInstance().handleMobileKeysTransactionFailed(environmentCode, e)
                        callback.handleMobileKeysTransactionFailed(OrigoMobileKeysException(e))
                    }
                }

                // The result is handed on to the shared dispatcher together with the setup arguments.
                getOrigoDataProvider().checkApplication(OrigoMobileKeysApi.getInstance().applicationId) { status, result, message ->
                    dispatch(
                            arrayOf<Any?>(this, mobileKeysCallback, environmentCode, properties, callback, status, result, message),
                            -986190267,
                            986190267,
                            System.identityHashCode(this)
                    )
                }
            } else {
                // Reached when a region code is already stored. The callback fails with
                // REGION_MISMATCHED and no SDK call is made.
                val error = OrigoMobileKeysApiErrorCode.REGION_MISMATCHED
                val regionMismatchMessage = arrayOfNulls<Any>(1)
                decodeString(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 17,
                        641 - KeyEvent.getDeadChar(0, 0),
                        regionMismatchMessage
                )
                callback.handleMobileKeysTransactionFailed(
                        OrigoMobileKeysException(error, (regionMismatchMessage[0] as String).intern())
                )
            }
        } else {
            // On this path, redemption results are reported through OrigoEndPointSetupCallback
            // methods, so the plain callback type is not enough.
            if (callback is OrigoEndPointSetupCallback) {
                val providerCallback: OrigoEndPointSetupCallback = callback

                // validateAndSetup stores the callback, the code and the properties, and it
                // reports its own failures to providerCallback. A false result therefore needs no
                // further reporting here.
                if (validateAndSetup(providerCallback, environmentCode, *properties)) {
                    // A code that is already redeemed skips provisioning and reports GOOGLE_WALLET
                    // success at once.
                    if (walletDataProvider.isRedeemed(environmentCode)) {
                        val redeemedMessage = arrayOfNulls<Any>(1)
                        decodeString(
                                (TextUtils.indexOf("", '0', 0, 0) + 55768).toChar(),
                                SystemClock.elapsedRealtimeNanos().sign + 31,
                                -16776908 - Color.rgb(0, 0, 0),
                                redeemedMessage
                        )
                        logger.debug((redeemedMessage[0] as String).intern(), environmentCode)
                        providerCallback.onRedemptionSuccess(OrigoMobileKeys.Target.GOOGLE_WALLET)
                    } else {
                        val setupMessage = arrayOfNulls<Any>(1)
                        decodeString(
                                (33605 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar(),
                                TextUtils.lastIndexOf("", '0') + 103,
                                340 - TextUtils.indexOf("", "", 0),
                                setupMessage
                        )
                        logger.debug(
                                (setupMessage[0] as String).intern(),
                                callback,
                                environmentCode,
                                Arrays.toString(properties)
                        )
                        // The provisioner calls back with a target and a response, and the lambda
                        // passes both to onProvisionResponse along with the same callback.
                        provisioner.setupEndpoint(environmentCode, "", providerCallback, properties) { target, response ->
                            onProvisionResponse(providerCallback, target, response)
                        }
                    }
                }
            } else {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val argumentMessage = arrayOfNulls<Any>(1)
                decodeString(
                        (57538 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                        93 - Color.alpha(0),
                        214 - TextUtils.lastIndexOf("", '0', 0, 0),
                        argumentMessage
                )
                // Any other callback type is rejected by throwing, and no callback method is
                // called.
                throw IllegalArgumentException((argumentMessage[0] as String).intern())
            }
        }
    }

    /**
     * Wraps the caller's progress callback so that SDK provisioning events are counted. When setup
     * is not complete, the listener is completed at once if a stored flag reads true. If the flag
     * reads false, no listener method runs. When setup is complete, the update goes through
     * mobileKeys.endpointUpdate.
     */
    override fun endpointUpdate(listener: OrigoMobileKeysProgressCallback?) {
        dynamicGuards.invokeHookDetectionGuard()
        val message = arrayOfNulls<Any>(1)
        decodeText(
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 56831).toChar(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 45,
            98 - (ViewConfiguration.getTapTimeout() shr 16),
            message
        )
        logger.debug((message[0] as String).intern(), listener)
        // Per-call progress callback. It counts bound-SCP completions, last-invalid-token events
        // and whitelist events as they arrive, and replays them as notifications when the
        // transaction completes.
        val mobileKeysProgressCallback =
            object : MobileKeysProgressCallback {
                private var callbackEncodedBytes: ByteArray? = null
                private var callbackDecodeSeed: Int = 0
                private var callbackDecodeCounter: Int = 0
                private var callbackDecodePhase: Int = 0
                private var callbackFlowState: Int = 0
                private var callbackFlowPhase: Int = 0
                private var callbackDecodeKey: Int = 0
                // Three counters plus a completion flag. They start at zero and false for each
                // endpointUpdate call, because each call builds a new object.
                private var completionEventCount: Int = 0
                private var invalidTokenEventCount: Int = 0
                private var whitelistEventCount: Int = 0
                private var transactionCompleted: Boolean = false

                // Sets the table and the key that this object's decoders use before any SDK event
                // can reach it.
                init {
                    initEncodedBytes()
                    callbackDecodeCounter = 0
                    callbackDecodePhase = 1
                    callbackFlowState = 0
                    callbackFlowPhase = 1
                    callbackDecodeKey = -1058166157
                }

                private fun decodeString(offset: Byte, base: Byte, length: Byte): String {
                    // The output has length * 2 + 1 bytes. It starts at 108 - base and adds
                    // successive table bytes read from offset * 3 + 4 onward.
                    var position = offset * 3 + 4
                    val count = length * 2
                    var value = 108 - base
                    val table = callbackEncodedBytes
                    val result = ByteArray(count + 1)
                    var index: Int
                    if (table == null) {
                        index = 0
                        position++
                        value += count
                    } else {
                        index = 0
                    }
                    while (true) {
                        result[index] = value.toByte()
                        if (index == count) {
                            return java.lang.String(result, 0).toString()
                        }
                        index++
                        val next = table!![position]
                        position++
                        value += next
                    }
                }

                fun initEncodedBytes() {
                    callbackEncodedBytes = byteArrayOf()
                    callbackDecodeSeed = 9
                }

                // Shifts each character, maps it through a looked-up method, then optionally rotates and reverses the result.
                private fun decodeMessage(
                    source: String?,
                    reverse: Boolean,
                    offset: Int,
                    length: Int,
                    rotation: Int,
                    out: Array<Any?>
                ) {
                    // The source may be null only if length is 0, because the first loop turn
                    // dereferences sourceChars with !!.
                    val sourceChars = source?.toCharArray()
                    val state = DecodeState()
                    var decoded = CharArray(length)
                    state.index = 0
                    var failure: Throwable? = null
                    decode@ while (true) {
                        val position = state.index
                        if (position >= length) {
                            // With rotation r, the first r chars move to the end and the rest
                            // shift left. For length 5 and r = 2, abcde becomes cdeab.
                            if (rotation > 0) {
                                state.shift = rotation
                                val copy = CharArray(length)
                                System.arraycopy(decoded, 0, copy, 0, length)
                                val shift = state.shift
                                System.arraycopy(copy, 0, decoded, length - shift, shift)
                                val remaining = state.shift
                                System.arraycopy(copy, remaining, decoded, 0, length - remaining)
                            }
                            // Reversal writes decoded[length - 1 - i] into position i, so cdeab
                            // becomes baedc. The cached step called for each char must advance
                            // state.index for this loop to end.
                            if (reverse) {
                                val step = callbackDecodeCounter + 7
                                callbackDecodePhase = step % 128
                                val reversed = if (step % 2 == 0) {
                                    CharArray(length)
                                } else {
                                    CharArray(length)
                                }
                                state.index = 0
                                while (true) {
                                    val reversePosition = state.index
                                    if (reversePosition >= length) {
                                        break
                                    }
                                    reversed[reversePosition] = decoded[length - reversePosition - 1]
                                    try {
                                        val args = arrayOfNulls<Any>(2)
                                        args[1] = state
                                        args[0] = state
                                        val methodCache = ClassLoaderBridge.methodCache
                                        var method = methodCache[1200782592]
                                        if (method == null) {
                                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                            val type = ClassLoaderBridge.loadClass(
                                                (if (zoomControlsTimeout < 0L) -1
                                                else if (zoomControlsTimeout == 0L) 0 else 1) + 18,
                                                (8476 - Color.green(0)).toChar(),
                                                (ViewConfiguration.getTouchSlop() shr 8) + 1023
                                            ) as Class<*>
                                            val first: Byte = 0
                                            val second = (first + 1).toByte()
                                            method = type.getMethod(
                                                decodeString(first, second, (second - 1).toByte()),
                                                Any::class.java, Any::class.java
                                            )
                                            methodCache[1200782592] = method
                                        }
                                        (method as Method).invoke(null, *args)
                                    } catch (e: Throwable) {
                                        failure = e
                                        break@decode
                                    }
                                    callbackDecodeCounter = (callbackDecodePhase + 73) % 128
                                }
                                decoded = reversed
                            }
                            out[0] = String(decoded)
                            return
                        }
                        callbackDecodeCounter = (callbackDecodePhase + 95) % 128
                        state.current = sourceChars!![position]
                        // Each source char is first shifted by offset. The cached helper then maps
                        // the shifted code together with callbackDecodeKey, and its result
                        // replaces the shifted char.
                        val shifted = (offset + state.current.code).toChar()
                        decoded[position] = shifted
                        val key = callbackDecodeKey
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = key
                            args[0] = shifted.code
                            val methodCache = ClassLoaderBridge.methodCache
                            var method = methodCache[1448468136]
                            if (method == null) {
                                val type = ClassLoaderBridge.loadClass(
                                    27 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    (29743 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                    995 - android.os.Process.getGidForName("")
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = decodeString(first, second, second)
                                method = type.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                methodCache[1448468136] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            failure = e
                            break@decode
                        }
                        decoded[position] = charValue
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val methodCache = ClassLoaderBridge.methodCache
                            var method = methodCache[1200782592]
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = ClassLoaderBridge.loadClass(
                                    18 - (if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1),
                                    (8475 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    1022 - android.os.Process.getGidForName("")
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                method = type.getMethod(
                                    decodeString(first, second, (second - 1).toByte()),
                                    Any::class.java, Any::class.java
                                )
                                methodCache[1200782592] = method
                            }
                            (method as Method).invoke(null, *args)
                            // A round that succeeds continues the outer loop. The break below runs
                            // only after a failure has been recorded.
                            continue@decode
                        } catch (e: Throwable) {
                            failure = e
                        }
                        break@decode
                    }
                    // Every reflective failure leaves the loop with failure set. It is rethrown
                    // here, unwrapped to its cause when it has one.
                    val thrown = failure!!
                    throw thrown.cause ?: thrown
                }

                // Decides whether to report a restart before replaying the counts. When the check
                // completes, restart is false only when all three counts are zero and no
                // TRANSACTION_COMPLETED event arrived. Any counted event, or a completed
                // transaction, makes it true.
                override fun handleMobileKeysTransactionCompleted() {
                    var phase = callbackFlowPhase
                    val step = phase + 15
                    callbackFlowState = step % 128
                    val restart = run check@{
                        if (step % 2 != 0) {
                            val count = completionEventCount
                            val trap = 76 / 0
                            if (count > 0) {
                                return@check true
                            }
                        } else if (completionEventCount > 0) {
                            return@check true
                        }
                        if (invalidTokenEventCount <= 0) {
                            phase += 13
                            var next = phase % 128
                            callbackFlowState = next
                            if (phase % 2 != 0) {
                                val count = whitelistEventCount
                                val trap = 33 / 0
                                if (count > 0) {
                                    return@check true
                                }
                            } else if (whitelistEventCount > 0) {
                                return@check true
                            }
                            next += 121
                            callbackFlowPhase = next % 128
                            if (!transactionCompleted) {
                                return@check false
                            }
                        }
                        true
                    }
                    // The restart notice is sent before the counted events are replayed, so
                    // listeners see the restart first.
                    if (restart) {
                        val message = arrayOfNulls<Any>(1)
                        decodeMessage(
                            "", true,
                            View.MeasureSpec.getSize(0) + 119,
                            (android.os.Process.myPid() shr 22) + 12,
                            10 - (ViewConfiguration.getTouchSlop() shr 8),
                            message
                        )
                        logger.debug((message[0] as String).intern())
                        this@OrigoMobileKeysImpl.notifyTransactionRestarted()
                        callbackFlowPhase = (callbackFlowState + 105) % 128
                    }

                    // Completions go to notifyCompletionEvents. Invalid tokens go through
                    // dispatch, whose selector and modifier add up to 2 and so run the key-revoke
                    // loop once per count. Whitelist events go to notifyWhitelistEvents.
                    this@OrigoMobileKeysImpl.notifyCompletionEvents(completionEventCount)
                    val invalidTokenCount = invalidTokenEventCount
                    OrigoMobileKeysImpl.dispatch(
                        arrayOf<Any?>(this@OrigoMobileKeysImpl, invalidTokenCount),
                        -565029775, 565029777, invalidTokenCount
                    )
                    this@OrigoMobileKeysImpl.notifyWhitelistEvents(whitelistEventCount)
                    // listener is nullable in the signature, but it is dereferenced with !! here
                    // and in the failure handler. Only the progress handler accepts a null
                    // listener.
                    listener!!.handleMobileKeysTransactionCompleted()
                }

                // The parity of callbackFlowPhase + 13 selects between the two ways of comparing
                // the error code with VAULT_CORRUPT.
                override fun handleMobileKeysTransactionFailed(exception: MobileKeysException) {
                    val step = callbackFlowPhase + 13
                    callbackFlowState = step % 128
                    val vaultCorrupt = if (step % 2 != 0) {
                        val errorCode = exception.errorCode
                        val corruptCode = MobileKeysApiErrorCode.VAULT_CORRUPT
                        val trap = 1 / 0
                        errorCode == corruptCode
                    } else {
                        exception.errorCode == MobileKeysApiErrorCode.VAULT_CORRUPT
                    }
                    // A VAULT_CORRUPT code adds one log line. After that, the exception reaches
                    // the listener in the same way as any other error.
                    if (vaultCorrupt) {
                        callbackFlowPhase = (callbackFlowState + 19) % 128
                        val message = arrayOfNulls<Any>(1)
                        decodeMessage(
                            "", false,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 126,
                            13 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            8 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            message
                        )
                        logger.debug((message[0] as String).intern())
                    }
                    listener!!.handleMobileKeysTransactionFailed(OrigoMobileKeysException(exception))
                    callbackFlowState = (callbackFlowPhase + 73) % 128
                }

                // Only the three provisioning progress types and TRANSACTION_COMPLETED change the
                // counters or the flag. Every event of any type is then forwarded to the listener
                // when one was given.
                override fun handleMobileKeysTransactionProgress(progressEvent: ProgressEvent) {
                    val step = callbackFlowState + 25
                    callbackFlowPhase = step % 128
                    val progressType = progressEvent.progressType()
                    if (step % 2 == 0) {
                        val trap = 90 / 0
                    }
                    // Each matching event adds one to its counter. An SDK that repeats an event
                    // makes it count again, and the counts are replayed in full at completion.
                    when (progressType) {
                        ProgressType.PROVISION_COMPLETE_BOUND_SCP -> {
                            completionEventCount++
                        }
                        ProgressType.PROVISION_LAST_INVALID_TOKEN -> {
                            invalidTokenEventCount++
                            callbackFlowState = (callbackFlowPhase + 29) % 128
                        }
                        ProgressType.PROVISION_WHITELIST -> {
                            whitelistEventCount++
                        }
                        ProgressType.TRANSACTION_COMPLETED -> {
                            transactionCompleted = true
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val message = arrayOfNulls<Any>(1)
                            decodeMessage(
                                "", true,
                                124 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                android.os.Process.getGidForName("") + 20,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 14,
                                message
                            )
                            logger.debug((message[0] as String).intern())
                        }
                        else -> {
                        }
                    }

                    listener?.handleMobileKeysTransactionProgress(OrigoProgressEvent(progressEvent))
                }
            }

        // Setup is checked through the SDK before any update. A MobileKeysException from this
        // check lands in the catch below.
        try {
            if (!mobileKeys.isEndpointSetupComplete) {
                val keyChar = (15984 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val keyOffset = 16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val maxVolume = AudioTrack.getMaxVolume()
                val keyLength = 144 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val storeKey = arrayOfNulls<Any>(1)
                decodeText(keyChar, keyOffset, keyLength, storeKey)
                // The key text and the selector pair are the same ones that getOrigoLocationHandle
                // and listMobileKeys pass to SecureStore.getBoolean. Here the result is cast to
                // Boolean.
                if (SecureStore.dispatch(
                        arrayOf<Any?>((storeKey[0] as String).intern()),
                        -789163743, 789163744, System.currentTimeMillis().toInt()
                    ) as Boolean
                ) {
                    val step = flowState + 105
                    flowPhase = step % 128
                    if (step % 2 == 0) {
                        listener!!.handleMobileKeysTransactionCompleted()
                        throw NullPointerException()
                    }
                    // When the flag reads true, the listener is completed without any SDK
                    // transaction, and no progress events are delivered.
                    listener!!.handleMobileKeysTransactionCompleted()
                }
                val step = flowState + 81
                flowPhase = step % 128
                if (step % 2 == 0) {
                    val trap = 90 / 0
                }
            } else {
                flowPhase = (flowState + 113) % 128
                // Only an endpoint whose setup is complete is updated through the SDK, using the
                // counting callback built above.
                mobileKeys.endpointUpdate(mobileKeysProgressCallback)
                val step = flowState + 7
                flowPhase = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
        } catch (e: MobileKeysException) {
            // An SDK error from the setup check or from the update is logged with its cause. The
            // listener is not told of it.
            val errorMessage = arrayOfNulls<Any>(1)
            decodeText(
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25055).toChar(),
                TextUtils.indexOf("", '0', 0) + 25,
                158 - TextUtils.lastIndexOf("", '0', 0, 0),
                errorMessage
            )
            logger.debug((errorMessage[0] as String).intern(), e.causeMessage)
        }

    }


    /**
     * Returns whatever mobileKeys.generateOtp produces for the key reference, null included. No
     * guard runs before the SDK call.
     */
    @Throws(OrigoMobileKeysException::class)
    override fun generateOtp(key: OrigoMobileKey): String? {
        flowState = (flowPhase + 121) % 128
        val message = arrayOfNulls<Any>(1)
        decodeText(
            View.combineMeasuredStates(0, 0).toChar(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 41,
            1029 - KeyEvent.getModifierMetaStateMask().toByte(),
            message
        )
        logger.debug((message[0] as String).intern(), key)
        val otp: String?
        try {
            // The key is identified to the SDK only by its aamsRef.
            otp = this.mobileKeys.generateOtp(key.aamsRef)
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
        flowState = (flowPhase + 37) % 128
        return otp
    }

    /**
     * Builds a new OrigoEndpointInfo from the SDK value on every call, after the hook-detection
     * guard has run. The endpointInfo field is neither read nor updated.
     */
    @Throws(OrigoMobileKeysException::class)
    override fun getEndpointInfo(): OrigoEndpointInfo {
        val keyChar = ExpandableListView.getPackedPositionType(0L).toChar()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val keyOffset =
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 24
        val keyLength = MotionEvent.axisFromString("") + 1007
        val message = arrayOfNulls<Any>(1)
        decodeText(keyChar, keyOffset, keyLength, message)
        logger.debug((message[0] as String).intern())
        dynamicGuards.invokeHookDetectionGuard()
        val info: OrigoEndpointInfo
        try {
            info = OrigoEndpointInfo(this.mobileKeys.endpointInfo)
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
        flowState = (flowPhase + 23) % 128
        return info
    }

    /**
     * Returns the SDK's last authentication info unchanged, null included, after the
     * hook-detection guard has run.
     */
    @Throws(OrigoMobileKeysException::class)
    override fun getLastAuthenticationInfo(): AuthenticationInfo? {
        flowPhase = (flowState + 105) % 128
        dynamicGuards.invokeHookDetectionGuard()
        val lastAuthenticationInfo: AuthenticationInfo?
        try {
            lastAuthenticationInfo = this.mobileKeys.lastAuthenticationInfo
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
        flowState = (flowPhase + 13) % 128
        return lastAuthenticationInfo
    }

    /**
     * Exposes the wrapped SDK instance to other classes. The instance is fixed at construction.
     */
    fun getMobileKeys(): MobileKeys {
        val step = flowPhase + 47
        var next = step % 128
        flowState = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val keys = this.mobileKeys
        next += 33
        flowPhase = next % 128
        return keys
    }

    /**
     * Creates a new OrigoDataProvider on every call. Nothing is cached, so each caller works with
     * its own instance.
     */
    fun getOrigoDataProvider(): OrigoDataProvider {
        val provider = OrigoDataProvider()
        val step = flowState + 79
        flowPhase = step % 128
        if (step % 2 == 0) {
            val trap = 9 / 0
        }
        return provider
    }

    /**
     * Precondition: endPointSetupCallbackRef must already have been set by validateAndSetup or the
     * test setter, because !! throws NullPointerException on a null reference. A callback that has
     * been collected comes back as null.
     */
    fun getOrigoEndPointSetupCallbackListener(): OrigoEndPointSetupCallback? {
        flowPhase = (flowState + 41) % 128
        val callback = endPointSetupCallbackRef!!.get()
        flowState = (flowPhase + 29) % 128
        return callback
    }

    /**
     * Returns the endpoint ID cached in SecureStore when the stored value is not the empty
     * default. Otherwise it fetches an ID through a method cached in ByteTable.methodCache, writes
     * the ID back through SecureStore.dispatch and returns it.
     */
    override fun getOrigoEndpointID(): String? {
        val step = flowPhase + 77
        flowState = step % 128
        var endpointID: String?
        if (step % 2 != 0) {
            val keyChar = (View.getDefaultSize(1, 0) * 19435).toChar()
            val keyOffset = 100 % Color.red(1)
            val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val keyLength = 18202 shr (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1)
            val storeKey = arrayOfNulls<Any>(1)
            decodeText(keyChar, keyOffset, keyLength, storeKey)
            endpointID = SecureStore.getString((storeKey[0] as String).intern(), "")
            // If getString returns null, Objects.equals reports it as different from the empty
            // default, so null is returned from here.
            if (!Objects.equals(endpointID, "")) {
                return endpointID
            }
        } else {
            val keyChar = (11929 - View.getDefaultSize(0, 0)).toChar()
            val keyOffset = Color.red(0) + 16
            val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val keyLength = (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1) + 1920
            val storeKey = arrayOfNulls<Any>(1)
            decodeText(keyChar, keyOffset, keyLength, storeKey)
            endpointID = SecureStore.getString((storeKey[0] as String).intern(), "")
            if (!Objects.equals(endpointID, "")) {
                return endpointID
            }
        }
        // The Method is resolved once and cached under its int key. Any exception it raises is
        // rethrown unwrapped to its cause.
        try {
            val methodCache = ByteTable.methodCache
            var method = methodCache[-158265066]
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val classChar = (3973 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                val classOffset = 21 - MotionEvent.axisFromString("")
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ByteTable.loadClass(
                    classChar, classOffset,
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 102
                ) as Class<*>).getMethod("")
                methodCache[-158265066] = method
            }
            // The fetched ID may be null. It is then written and returned as null.
            endpointID = (method as Method).invoke(null) as String?
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
        val storeKey = arrayOfNulls<Any>(1)
        decodeText(
            (Color.argb(0, 0, 0, 0) + 11929).toChar(),
            Color.blue(0) + 16,
            Color.red(0) + 1920,
            storeKey
        )
        // The fetched ID is written through the same dispatch pair that sendProvisioningData uses
        // for its string values, under a key decoded with the same arguments as the else branch
        // above.
        SecureStore.dispatch(
            arrayOf<Any?>((storeKey[0] as String).intern(), endpointID),
            -2076087887, 2076087889, System.currentTimeMillis().toInt()
        )
        flowState = (flowPhase + 97) % 128
        return endpointID
    }

    /**
     * Returns the value stored by setOrigoEndpointInfo, or null if it was never called.
     */
    fun getOrigoEndpointInfo(): OrigoEndpointInfo? {
        val state = flowState
        val info = endpointInfo
        flowStep = (state + 115) % 128
        return info
    }

    /**
     * Needs an earlier authorizationRequest, because authorizationListenerRef is null until then
     * and !! throws. Afterwards it returns the listener, or null if it has been collected.
     */
    fun getOrigoSSOAuthorizationListener(): AuthorizationRequestListener? {
        val step = flowState + 41
        flowStep = step % 128
        val parity = step % 2
        val listener = authorizationListenerRef!!.get()
        if (parity == 0) {
            46 / 0
        }
        val next = flowStep + 99
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return listener
    }

    /**
     * Returns the provider created in init. It is a val, so it never changes after construction.
     */
    fun getOrigoWalletDataProvider(): OrigoWalletDataProvider? {
        val state = (flowStep + 79) % 128
        flowState = state
        val provider = walletDataProvider
        val step = state + 41
        flowStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return provider
    }

    /**
     * Needs an earlier setupGoogleWallet, because walletSetupCallbackRef is null until then.
     * setupGoogleWallet accepts a null callback, and in that case get() returns null.
     */
    fun getOrigoWalletSetupCallbackListener(): OrigoWalletSetupCallback? {
        val step = flowState + 15
        flowStep = step % 128
        val parity = step % 2
        val callback = walletSetupCallbackRef!!.get()
        if (parity == 0) {
            throw NullPointerException()
        }
        return callback
    }

    /**
     * Builds the reader handle only when none exists and the stored flag reads true. In that case
     * a second decoded key must also return a non-null string from SecureStore. When any of these
     * conditions fails, the current value is returned, which may be null.
     */
    public override fun getOrigoLocationHandle(): OrigoLocationHandle? {
        if (locationHandle == null) {
            flowState = (flowStep + 33) % 128
            val seed = (AndroidCharacter.getMirror('0').code + 15936).toChar()
            val length = 17 - java.lang.Long.signum(SystemClock.uptimeMillis())
            val offset = java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 144
            val args = arrayOfNulls<Any>(1)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(seed, length, offset, decoded)
            args[0] = (decoded[0] as String).intern()
            if (SecureStore.getBoolean(args, -789163743, 789163744, System.currentTimeMillis().toInt()) as Boolean) {
                val step = flowState + 89
                flowStep = step % 128
                val keyName = arrayOfNulls<Any>(1)
                if (step % 2 == 0) {
                    val keySeed = (ViewConfiguration.getScrollBarSize() ushr 51).toChar()
                    val keyLength = 53 ushr Color.argb(0, 0, 1, 1)
                    val keyOffset = 31166 ushr (ViewConfiguration.getTapTimeout() / 48)
                    decodeString(keySeed, keyLength, keyOffset, keyName)
                } else {
                    val keySeed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    val keyLength = Color.argb(0, 0, 0, 0) + 16
                    val keyOffset = 1527 - (ViewConfiguration.getTapTimeout() shr 16)
                    decodeString(keySeed, keyLength, keyOffset, keyName)
                }
                // A null read under the second key returns the existing handle, which is null on
                // this path, and leaves it unbuilt.
                if (SecureStore.getString((keyName[0] as String).intern(), "") == null) {
                    val handle = locationHandle
                    flowState = (flowStep + 45) % 128
                    return handle
                }
                // SdsApi wraps the DAO of the shared OrigoSdsDatabase. The service helper gets
                // this object as its listener and the same SdsApi instance.
                val sdsApi = SdsApi(OrigoSdsDatabase.Companion.getInstance(context).getOrigoSdsDao())
                val origoDataProviderImpl = OrigoDataProvider()
                val serviceHelperImpl = ServiceHelperImpl(context, this, sdsApi)
                // Once stored, the handle is returned on later calls until onTerminate or an OIP
                // redemption resets it.
                locationHandle = OrigoReaderHandle(context, serviceHelperImpl, origoDataProviderImpl)
            }
        }
        val handle = locationHandle
        flowState = (flowStep + 45) % 128
        return handle
    }

    /**
     * Returns the SDK's OTP counter for the key reference. No guard runs before the SDK call.
     */
    @Throws(OrigoMobileKeysException::class)
    public override fun getOtpCounter(key: OrigoMobileKey): Long {
        flowStep = (flowState + 25) % 128
        val log = logger
        val seed = TextUtils.indexOf("", "", 0).toChar()
        val length = 43 - View.MeasureSpec.getSize(0)
        val pointLength = PointF.length(0.0f, 0.0f)
        val offset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1071
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, length, offset, decoded)
        log!!.debug((decoded[0] as String).intern(), key)
        val otpCounter: Long
        try {
            otpCounter = mobileKeys!!.getOtpCounter(key.aamsRef)
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
        flowStep = (flowState + 69) % 128
        return otpCounter
    }

    /**
     * Passes authorizationHelper to CreatePassClient.getToken with a fixed selector pair and the
     * helper's identity hash. The result is cast to String and may be null.
     */
    override fun getSSOToken(): String? {
        flowState = (flowStep + 93) % 128
        val args = arrayOfNulls<Any>(1)
        args[0] = authorizationHelper
        val token = CreatePassClient.getToken(args, 1948039934, -1948039934, System.identityHashCode(authorizationHelper)) as String?
        flowStep = (flowState + 91) % 128
        return token
    }

    /**
     * Starts the OIP flow with the given provisioning response.
     */
    fun initOIPFlow(mobileKey: OrigoProvisionResponse?) {
        val step = flowState + 3
        flowStep = step % 128
        val decoded = arrayOfNulls<Any>(1)
        if (step % 2 == 0) {
            val seed = (28890 / (ViewConfiguration.getMinimumFlingVelocity() % 53)).toChar()
            val length = 9 / Color.blue(1)
            val offset = View.MeasureSpec.getMode(1) + 24132
            decodeString(seed, length, offset, decoded)
        } else {
            val seed = (15984 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            val length = 16 - Color.blue(0)
            val offset = View.MeasureSpec.getMode(0) + 143
            decodeString(seed, length, offset, decoded)
        }
        val args = arrayOfNulls<Any>(1)
        args[0] = (decoded[0] as String).intern()
        // When the stored flag reads true, the setup callback gets a PROVISIONING_FAILED error
        // with status MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY, and nothing is provisioned.
        if (SecureStore.getBoolean(args, -789163743, 789163744, System.currentTimeMillis().toInt()) as Boolean) {
            val origoEndPointSetupCallbackListener = getOrigoEndPointSetupCallbackListener()
            val status = OrigoProvisioning.SetupStatus.MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY
            val errorResponse = OrigoEndpointSetupErrorResponse(status)
            val code = OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED
            val complexToFloat = TypedValue.complexToFloat(0)
            val seed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val length = 19 - TextUtils.indexOf("", "", 0, 0)
            val offset = 1628 - AndroidCharacter.getMirror('0').code
            val message = arrayOfNulls<Any>(1)
            decodeString(seed, length, offset, message)
            // The listener may be null here, because the reference was never set or was collected.
            // The failure is then dropped without any error.
            origoEndPointSetupCallbackListener?.onRedemptionFailure(
                errorResponse,
                OrigoMobileKeysException(code, (message[0] as String).intern()),
            )
            return
        }
        val state = flowState
        val next = state + 29
        flowStep = next % 128
        if (next % 2 == 0) {
            72 / 0
            if (mobileKey == null) {
                return
            }
        } else if (mobileKey == null) {
            // A null response ends the call silently, and no callback is told.
            return
        }
        val after = state + 69
        flowStep = after % 128
        // The handle is cleared, the provisioning values are written, and only then is the getter
        // called. Its SecureStore checks therefore run after sendProvisioningData has written
        // everything.
        locationHandle = null
        sendProvisioningData(mobileKey)
        getOrigoLocationHandle()
        // handleIpRedeemSuccess receives the invitationCode stored by validateAndSetup, not a
        // value taken from the response.
        OrigoMobileKeysApi.getInstance().handleIpRedeemSuccess(invitationCode)
        getOrigoEndPointSetupCallbackListener()?.onRedemptionSuccess(OrigoMobileKeys.Target.OIP)
        if (after % 2 == 0) {
            9 / 0
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun initProvision() {
        // If getProvisionedCards returns null, the !! on the next line throws
        // NullPointerException.
        flowState = (flowStep + 77) % 128
        // With no provisioned cards, it runs a wallet health check and reports onReadyToDownload
        // or a GMS_NOT_READY failure from the result. With at least one card, it fails at once
        // with MULTIPLE_WALLET_NOT_SUPPORTED.
        if (OrigoWalletDataProvider.getProvisionedCards()!!.isEmpty()) {
            val step = flowState + 9
            flowStep = step % 128
            // The health-check result arrives through this lambda, so the setup callback may hear
            // about it after initProvision has returned.
            walletHealthCheck { status: Boolean ->
                if (status) {
                    getOrigoEndPointSetupCallbackListener()?.onReadyToDownload()
                } else {
                    getOrigoEndPointSetupCallbackListener()?.onRedemptionFailure(
                        OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.GMS_NOT_READY),
                        OrigoMobileKeysException(
                            OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                            "Device is not registered for Google wallet",
                        ),
                    )
                }
            }
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // Any existing card blocks a further wallet provisioning, and the callback gets
        // PROVISIONING_FAILED with that status.
        val origoEndPointSetupCallbackListener = getOrigoEndPointSetupCallbackListener()
        val status = OrigoProvisioning.SetupStatus.MULTIPLE_WALLET_NOT_SUPPORTED
        val errorResponse = OrigoEndpointSetupErrorResponse(status)
        val code = OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED
        val seed = KeyEvent.keyCodeFromString("").toChar()
        val length = 19 - Gravity.getAbsoluteGravity(0, 0)
        val offset = 1580 - KeyEvent.keyCodeFromString("")
        val message = arrayOfNulls<Any>(1)
        decodeString(seed, length, offset, message)
        origoEndPointSetupCallbackListener?.onRedemptionFailure(
            errorResponse,
            OrigoMobileKeysException(code, (message[0] as String).intern()),
        )
        val next = flowStep + 45
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reports the last foreground or background notification, which is false before the first one
     * arrives.
     */
    val isAppInForeground: Boolean
        get() {
            val state = (flowStep + 15) % 128
            flowState = state
            val foreground = appInForeground
            val step = state + 13
            flowStep = step % 128
            if (step % 2 == 0) {
                99 / 0
            }
            return foreground
        }

    /**
     * Calls callbackDispatcher.isEnabled twice: once for the log line and once for the value
     * returned. A change between the two calls could make them differ.
     */
    override fun isDeviceEnforcementEnabled(): Boolean {
        flowStep = (flowState + 27) % 128
        val log = logger
        val seed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val length = TextUtils.lastIndexOf("", '0', 0, 0) + 32
        val offset = java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) + 1487
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, length, offset, decoded)
        log!!.debug((decoded[0] as String).intern(), callbackDispatcher!!.isEnabled())
        val enabled = callbackDispatcher!!.isEnabled()
        flowState = (flowStep + 41) % 128
        return enabled
    }

    /**
     * True when the SDK reports setup complete. Otherwise it is still true unless the decoded
     * stored flag reads false and no wallet cards are provisioned. For example, SDK false, flag
     * false and one provisioned card gives true.
     */
    @Throws(OrigoMobileKeysException::class)
    public override fun isEndpointSetupComplete(): Boolean {
        val log = logger
        val seed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val length = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 31
        val offset = View.MeasureSpec.getMode(0) + 813
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, length, offset, decoded)
        log!!.debug((decoded[0] as String).intern())
        val setupComplete: Boolean
        try {
            // SDK errors are rethrown wrapped. validateAndSetup and the first endpointSetup
            // overload catch them and treat setup as not complete, while
            // clearLastStoredEnvironment logs them and returns.
            setupComplete = mobileKeys!!.isEndpointSetupComplete()
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
        if (!setupComplete) {
            val step = flowStep + 107
            flowState = step % 128
            val keyName = arrayOfNulls<Any>(1)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
            if (step % 2 != 0) {
                val keySeed = (android.os.Process.getGidForName("") * 6989).toChar()
                val keyLength = 26 shr degreesSign
                val keyOffset = Color.alpha(1) * 10851
                decodeString(keySeed, keyLength, keyOffset, keyName)
            } else {
                val keySeed = (android.os.Process.getGidForName("") + 15985).toChar()
                val keyLength = 16 - degreesSign
                val keyOffset = Color.alpha(0) + 143
                decodeString(keySeed, keyLength, keyOffset, keyName)
            }
            val args = arrayOfNulls<Any>(1)
            args[0] = (keyName[0] as String).intern()
            // When setup is not complete, a true flag or any provisioned card is enough to report
            // completion.
            if (!(SecureStore.getBoolean(args, -789163743, 789163744, System.currentTimeMillis().toInt()) as Boolean) &&
                OrigoWalletDataProvider.getProvisionedCards()!!.isEmpty()
            ) {
                return false
            }
        }
        flowStep = (flowState + 11) % 128
        return true
    }

    /**
     * The user counts as present only when the screen is on and the keyguard is not locked. A
     * locked keyguard with the screen on counts as absent.
     */
    val isUserPresent: Boolean
        get() {
            val step = flowState + 53
            flowStep = step % 128
            if (step % 2 == 0) {
                mobileKeysApiHelper!!.isScreenOn()
                isDeviceLocked()
                throw NullPointerException()
            }
            val screenOn = mobileKeysApiHelper!!.isScreenOn()
            val deviceLocked = isDeviceLocked()
            // Both readings are taken before the test, so the keyguard service is queried even
            // when the screen is off.
            if (screenOn && !deviceLocked) {
                flowStep = (flowState + 75) % 128
                return true
            }
            val next = flowStep + 49
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }

    /**
     * Syncs the cards first, passing the provider and the shared card-status listeners, and then
     * reads the active list. Listing may therefore notify those listeners as a side effect.
     */
    public override fun listActiveGoogleWalletCards(): ArrayList<OrigoProvisionResponse?>? {
        flowState = (flowStep + 5) % 128
        val args = arrayOfNulls<Any>(2)
        val provider = walletDataProvider
        args[0] = provider
        args[1] = cardStatusListeners
        // The selector pair and the provider's identity hash are the same as in
        // listGoogleWalletCards. Only the list read afterwards differs.
        OrigoWalletDataProvider.syncCards(args, 1084832760, -1084832760, System.identityHashCode(provider))
        val cards = OrigoWalletDataProvider.getActiveGoogleWalletCards()
        val step = flowState + 73
        flowStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return cards
    }

    /**
     * Same sync as listActiveGoogleWalletCards, followed by a read of the full card list instead
     * of the active one.
     */
    public override fun listGoogleWalletCards(): ArrayList<OrigoProvisionResponse?>? {
        flowState = (flowStep + 75) % 128
        val args = arrayOfNulls<Any>(2)
        val provider = walletDataProvider
        args[0] = provider
        args[1] = cardStatusListeners
        OrigoWalletDataProvider.syncCards(args, 1084832760, -1084832760, System.identityHashCode(provider))
        val cards = OrigoWalletDataProvider.getGoogleWalletCards()
        val step = flowStep + 3
        flowState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return cards
    }

    /**
     * Collects SDK keys only when setup is complete. When the decoded stored flag also reads true,
     * it appends one extra OrigoMobileKey built from decoded text. So without SDK setup, the list
     * is either empty or holds just that entry.
     */
    @Throws(OrigoMobileKeysException::class)
    public override fun listMobileKeys(): List<OrigoMobileKey?>? {
        val log = logger
        val seed = (53474 - TextUtils.lastIndexOf("", '0')).toChar()
        val length = Gravity.getAbsoluteGravity(0, 0) + 23
        val complexToFloat = TypedValue.complexToFloat(0)
        val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 960
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, length, offset, decoded)
        log!!.debug((decoded[0] as String).intern())
        val result: MutableList<OrigoMobileKey?> = ArrayList()
        try {
            // An SDK error from this check or from listing is rethrown wrapped, and no partial
            // list is returned.
            if (mobileKeys!!.isEndpointSetupComplete()) {
                flowStep = (flowState + 73) % 128
                val mobileKeyList = mobileKeys!!.listMobileKeys()
                flowState = (flowStep + 27) % 128
                for (mobileKey in mobileKeyList) {
                    result.add(OrigoMobileKey(mobileKey))
                }
            }
            val keySeed = (15984 - Color.blue(0)).toChar()
            val keyLength = java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 15
            val keyOffset = 143 - (KeyEvent.getMaxKeyCode() shr 16)
            val keyName = arrayOfNulls<Any>(1)
            decodeString(keySeed, keyLength, keyOffset, keyName)
            val args = arrayOfNulls<Any>(1)
            args[0] = (keyName[0] as String).intern()
            // With the flag false, the SDK keys collected so far are returned without the extra
            // entry.
            if (!(SecureStore.getBoolean(args, -789163743, 789163744, System.currentTimeMillis().toInt()) as Boolean)) {
                return result
            }
            val defaultSeed = View.MeasureSpec.getSize(0).toChar()
            val defaultLength = Gravity.getAbsoluteGravity(0, 0) + 23
            val defaultOffset = 983 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val defaultKey = arrayOfNulls<Any>(1)
            decodeString(defaultSeed, defaultLength, defaultOffset, defaultKey)
            // The extra key is built from a string instead of an SDK key object, which lets it
            // appear when the SDK has no keys.
            result.add(OrigoMobileKey((defaultKey[0] as String).intern()))
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
        flowState = (flowStep + 101) % 128
        return result
    }

    /**
     * Records the app as being in the background for isAppInForeground.
     */
    public override fun onBackgroundState() {
        val step = flowStep + 121
        flowState = step % 128
        appInForeground = false
    }

    /**
     * Records the app as being in the foreground for isAppInForeground.
     */
    public override fun onForegroundState() {
        val step = flowState + 125
        flowStep = step % 128
        appInForeground = true
    }

    /**
     * On screen off, stops reader scanning unless the application ID equals the decoded value.
     * Scanning is stopped only when callbackDispatcher reports that it is scanning.
     */
    override fun onScreenOff() {
        currentSlot = (stateIndex + 111) % 128
        val applicationId = OrigoMobileKeysApi.getInstance().applicationId
        val key = ExpandableListView.getPackedPositionType(0L).toChar()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val length = 23 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val offset = 1467 - (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1)
        val result = arrayOfNulls<Any>(1)
        decodeMessage(key, length, offset, result)
        if (applicationId != (result[0] as String).intern()) {
            currentSlot = (stateIndex + 59) % 128
            // Checking isScanning first avoids a stopScanning call when no scan is running.
            if (callbackDispatcher.isScanning()) {
                OrigoMobileKeysApi.getInstance().getOrigiReaderConnectionController().stopScanning()
            }
        }
        val i = stateIndex + 63
        currentSlot = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Drops the location handle, so the next getOrigoLocationHandle call has to rebuild it.
     */
    override fun onTerminate() {
        val i2 = currentSlot + 21
        stateIndex = i2 % 128
        if (i2 % 2 != 0) {
            locationHandle = null
            throw NullPointerException()
        }
        locationHandle = null
    }

    /**
     * The SDK session is cast to OrigoReaderSession. A session of another type makes the cast
     * throw ClassCastException, which the catch does not wrap.
     */
    @Throws(OrigoMobileKeysException::class)
    override fun openReaderSession(): OrigoReaderSession {
        stateIndex = (currentSlot + 77) % 128
        val result = arrayOfNulls<Any>(1)
        decodeMessage((Process.myTid() shr 22).toChar(), 26 - (KeyEvent.getMaxKeyCode() shr 16), Color.alpha(0) + 909, result)
        logger.debug((result[0] as String).intern())
        dynamicGuards.invokeHookDetectionGuard()
        try {
            val origoReaderSession = mobileKeys.openReaderSession() as OrigoReaderSession
            stateIndex = (currentSlot + 79) % 128
            return origoReaderSession
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
    }

    /**
     * Logs the parameters, runs the hook-detection guard and opens the session through the SDK,
     * wrapping any SDK failure.
     */
    @Throws(OrigoMobileKeysException::class)
    override fun openSeosAccessApiSession(sessionParameters: SessionParameters): Session {
        currentSlot = (stateIndex + 5) % 128
        val result = arrayOfNulls<Any>(1)
        decodeMessage((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), 64 - (ViewConfiguration.getScrollBarSize() shr 8), 845 - (ViewConfiguration.getTouchSlop() shr 8), result)
        logger.debug((result[0] as String).intern(), sessionParameters)
        dynamicGuards.invokeHookDetectionGuard()
        val openSeosAccessApiSession: Session
        try {
            openSeosAccessApiSession = mobileKeys.openSeosAccessApiSession(sessionParameters)
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
        currentSlot = (stateIndex + 31) % 128
        return openSeosAccessApiSession
    }

    /**
     * Restarts wallet provisioning with the stored invitationCode, the stored
     * applicationProperties and str. A missing setup callback is only logged as an error, and
     * provisioning still goes ahead with a null callback.
     */
    fun reInitiateWalletProvisioning(str: String?) {
        currentSlot = (stateIndex + 71) % 128
        val origoEndPointSetupCallbackListener = getOrigoEndPointSetupCallbackListener()
        // The getter's !! still needs the reference to have been set. Only a callback that was set
        // and then collected reaches this null check.
        if (origoEndPointSetupCallbackListener == null) {
            val i = stateIndex + 1
            currentSlot = i % 128
            val message: Any?
            if (i % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decodeMessage(View.combineMeasuredStates(1, 0).toChar(), 93 - Process.getGidForName(""), 21172 % (ViewConfiguration.getJumpTapTimeout() shl 111), out)
                message = out[0]
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeMessage(View.combineMeasuredStates(0, 0).toChar(), 91 - Process.getGidForName(""), 1789 - (ViewConfiguration.getJumpTapTimeout() shr 16), out)
                message = out[0]
            }
            logger.error((message as String).intern())
            stateIndex = (currentSlot + 81) % 128
        }
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val result = arrayOfNulls<Any>(1)
        decodeMessage((30859 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(), Color.rgb(0, 0, 0) + 16777255, 1881 - TextUtils.getOffsetAfter("", 0), result)
        // applicationProperties!! needs validateAndSetup to have run first. Otherwise this log
        // line throws before provisioning starts.
        logger.debug((result[0] as String).intern(), invitationCode, str, applicationProperties!!.size)
        walletDataProvider.initiateProvisioning(invitationCode, str, origoEndPointSetupCallbackListener, applicationProperties)
    }

    /**
     * Unregisters the listener from mobileKeys and then from the local mirror. If the SDK call
     * throws, the mirror still holds the listener.
     */
    override fun removeListener(listener: OrigoMobileKeysListener) {
        stateIndex = (currentSlot + 69) % 128
        val complexToFloat = TypedValue.complexToFloat(0)
        val key = (27073 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
        val length = ExpandableListView.getPackedPositionChild(0L) + 56
        val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 1250
        val result = arrayOfNulls<Any>(1)
        decodeMessage(key, length, offset, result)
        logger.debug((result[0] as String).intern(), listener)
        mobileKeys.removeListener(listener)
        mobileKeysListeners.remove(listener)
        val i = currentSlot + 39
        stateIndex = i % 128
        if (i % 2 == 0) {
            return
        }
        val i2 = 43 / 0
    }

    /**
     * Removes the listener only from the shared card-status list. Removing a listener that was
     * never added leaves the list as it was.
     */
    override fun removeWalletCardStatusListener(listener: OrigoWalletCardStatusListener) {
        val i = stateIndex + 81
        currentSlot = i % 128
        val message: Any?
        if (i % 2 == 0) {
            val out = arrayOfNulls<Any>(1)
            decodeMessage(Color.blue(0).toChar(), 115 % Color.red(0), View.MeasureSpec.makeMeasureSpec(0, 1) * 16689, out)
            message = out[0]
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeMessage(Color.blue(0).toChar(), Color.red(0) + 82, 1384 - View.MeasureSpec.makeMeasureSpec(0, 0), out)
            message = out[0]
        }
        logger.debug((message as String).intern(), listener)
        cardStatusListeners.remove(listener)
        currentSlot = (stateIndex + 5) % 128
    }

    /**
     * Creates a pass only while no region code is stored. With any stored region, the listener
     * gets REGION_MISMATCHED through onCreatePassFailed, and authorizationHelper is not called.
     */
    override fun requestPass(listener: CreatePassRequestListener) {
        currentSlot = (stateIndex + 63) % 128
        if (OrigoEnvironment.getRegionCode() == "") {
            authorizationHelper.createPass(listener)
            return
        }
        listener.onCreatePassFailed(CreatePassResponse(OrigoSSOErrorCode.REGION_MISMATCHED))
        currentSlot = (stateIndex + 73) % 128
    }

    /**
     * Logs the call and schedules a readback through mobileKeys. No guard runs here.
     */
    override fun scheduleReadback() {
        currentSlot = (stateIndex + 11) % 128
        val key = TextUtils.getCapsMode("", 0, 0).toChar()
        val complexToFloat = TypedValue.complexToFloat(0)
        val length = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 25
        val offset = (ViewConfiguration.getTapTimeout() shr 16) + 935
        val result = arrayOfNulls<Any>(1)
        decodeMessage(key, length, offset, result)
        logger.debug((result[0] as String).intern())
        mobileKeys.scheduleReadback()
        val i = stateIndex + 41
        currentSlot = i % 128
        if (i % 2 == 0) {
            val i2 = 92 / 0
        }
    }

    /**
     * Test hook that fills the same reference validateAndSetup would fill, so the redemption paths
     * can be driven directly.
     */
    @TestOnly
    fun setOrigoEndPointSetupCallbackWeakReference(callback: OrigoEndPointSetupCallback) {
        endPointSetupCallbackRef = WeakReference(callback)
        val i2 = currentSlot + 5
        stateIndex = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Replaces the stored endpoint info, null included.
     */
    fun setOrigoEndpointInfo(origoEndpointInfo: OrigoEndpointInfo?) {
        currentSlot = (stateIndex + 29) % 128
        endpointInfo = origoEndpointInfo
        stateIndex = (currentSlot + 5) % 128
    }

    /**
     * The callback is stored before setupWallet runs, so getOrigoWalletSetupCallbackListener
     * returns it from that point on, including during setupWallet.
     */
    override fun setupGoogleWallet(originWalletSetupCallback: OrigoWalletSetupCallback?) {
        walletSetupCallbackRef = WeakReference(originWalletSetupCallback)
        walletDataProvider.setupWallet()
        val i = stateIndex + 105
        currentSlot = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Acts only when the API singleton has an event manager. It disables that manager and then
     * calls initStatistics. Without a manager, nothing happens.
     */
    fun syncMelLastStoredEvents() {
        stateIndex = (currentSlot + 107) % 128
        if (OrigoMobileKeysApi.getInstance().eventManagerMel != null) {
            OrigoMobileKeysApi.getInstance().eventManagerMel.setEnabled(java.lang.Boolean.FALSE)
            initStatistics()
            val result = arrayOfNulls<Any>(1)
            decodeMessage((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), 39 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 714 - MotionEvent.axisFromString(""), result)
            logger.debug((result[0] as String).intern())
            currentSlot = (stateIndex + 79) % 128
        }
    }

    /**
     * Replaces the contents of the shared appUnlockProperties map with map's entries, but only
     * when the application ID equals the decoded value. On that path, map must be non-null because
     * of !!.
     */
    override fun trackAppUnlockProperties(map: Map<String?, Any?>?) {
        val applicationId = OrigoMobileKeysApi.getInstance().applicationId
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val key = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
        val length = 21 - TextUtils.indexOf("", '0')
        val offset = Color.red(0) + 1466
        val result = arrayOfNulls<Any>(1)
        decodeMessage(key, length, offset, result)
        if (applicationId == (result[0] as String).intern()) {
            currentSlot = (stateIndex + 79) % 128
            val properties = StatisticsMelEvent.appUnlockProperties
            properties.clear()
            // The map is cleared first, so keys missing from map do not survive from an earlier
            // call.
            properties.putAll(map!!)
            stateIndex = (currentSlot + 69) % 128
        }
    }

    override fun trackEvent(tag: String?, data: String?) {
        val i = currentSlot + 87
        stateIndex = i % 128
        val message: Any?
        if (i % 2 != 0) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val key = (-1 shr (if (zoomControlsTimeout < 1L) -1 else if (zoomControlsTimeout == 1L) 0 else 1)).toChar()
            val length = 3 shr View.resolveSize(0, 1)
            val offset = 9354 / ExpandableListView.getPackedPositionGroup(0L)
            val out = arrayOfNulls<Any>(1)
            decodeMessage(key, length, offset, out)
            message = out[0]
        } else {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val key = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
            val length = 22 - View.resolveSize(0, 0)
            val offset = 1466 - ExpandableListView.getPackedPositionGroup(0L)
            val out = arrayOfNulls<Any>(1)
            decodeMessage(key, length, offset, out)
            message = out[0]
        }
        Objects.equals(tag, (message as String).intern())
    }

    /**
     * Wraps the caller's callback so that on completion the endpoint is cleaned up locally in a
     * fixed order around the caller's own notification.
     */
    override fun unregisterEndpoint(progressCallback: OrigoMobileKeysProgressCallback) {
        dynamicGuards.invokeHookDetectionGuard()
        val key = (53602 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
        val length = 59 - View.MeasureSpec.getMode(0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset = 753 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val result = arrayOfNulls<Any>(1)
        decodeMessage(key, length, offset, result)
        logger.debug((result[0] as String).intern(), progressCallback)
        // Lets the anonymous callback reach the outer instance's logger and cleanup methods.
        val owner = this
        // Forwards unregistration progress to the caller and cleans up once it completes.
        val progressListener = object : MobileKeysProgressCallback {
            private var nameBytes: ByteArray? = null
            private var nameBase = 0
            private var textIndex = 0
            private var textSlot = 0
            private var stepIndex = 0
            private var stepSlot = 0
            private var key = 0L

            init {
                initNameBytes()
                textIndex = 0
                textSlot = 1
                stepIndex = 0
                stepSlot = 1
                key = -7821955261464007393L
            }

            private fun decodeMethodName(count: Byte, start: Short, base: Short): String {
                // The output has count * 2 + 1 bytes. It starts at base + 117 and subtracts
                // successive table bytes read from 4 - start * 3 onward.
                var index = 4 - start * 3
                val last = count * 2
                val table = nameBytes
                var value = base + 117
                val bytes = ByteArray(last + 1)
                var position: Int
                if (table == null) {
                    val skipped = index
                    position = 0
                    index++
                    value += -skipped
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    position++
                    val delta = table!![index]
                    index++
                    value += -delta
                }
            }

            // Decodes an obfuscated message; the per-character helpers are resolved reflectively and cached.
            private fun decodeText(text: String?, seed: Int, result: Array<Any?>) {
                val source: Any?
                if (text != null) {
                    val next = textSlot + 81
                    textIndex = next % 128
                    if (next % 2 != 0) {
                        text.toCharArray()
                        throw NullPointerException()
                    }
                    source = text.toCharArray()
                    textSlot = (textIndex + 57) % 128
                } else {
                    source = text
                }
                val chars = source as CharArray?
                val decryptor = StringDecryptor()
                // The decryptor's first four chars act as a rolling key. Each later char is XORed
                // with decoded[index % 4] before the cached helper maps it together with its
                // offset and key.
                val decoded = StringDecryptor.decrypt(key xor 0xcd32c7cd4dc9c78eUL.toLong(), chars, seed)
                decryptor.index = 4
                while (true) {
                    val index = decryptor.index
                    if (index >= decoded.size) {
                        break
                    }
                    val position = index - 4
                    decryptor.offset = position
                    val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                    val positionValue = position.toLong()
                    val currentKey = key
                    // The try yields a value only when a step throws. A round that succeeds
                    // continues the loop, so the rethrow below is reached only after a failure.
                    val failure: Throwable = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = currentKey
                        args[1] = positionValue
                        args[0] = mixed
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(-1968995427)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(19 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                553 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
                            val count: Byte = 0
                            val start: Byte = count
                            val methodName = decodeMethodName(count, start.toShort(), (start + 1).toByte().toShort())
                            val types = arrayOfNulls<Class<*>>(3)
                            val longType = java.lang.Long.TYPE
                            types[0] = longType
                            types[1] = longType
                            types[2] = longType
                            method = cls.getMethod(methodName, *types)
                            cache.put(-1968995427, method)
                        }
                        decoded[index] = (method as Method).invoke(null, *args) as Char
                        try {
                            val pair = arrayOfNulls<Any>(2)
                            pair[1] = decryptor
                            pair[0] = decryptor
                            var step = cache.get(605513958)
                            if (step == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cls = ReflectionCache.loadClass(20
                                        - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    552 - TextUtils.lastIndexOf("", '0')) as Class<*>
                                val count: Byte = 0
                                val start: Byte = count
                                step = cls.getMethod(decodeMethodName(count, start.toShort(), start.toShort()), Any::class.java, Any::class.java)
                                cache.put(605513958, step)
                            }
                            (step as Method).invoke(null, *pair)
                            continue
                        } catch (e: Throwable) {
                            e
                        }
                    } catch (e: Throwable) {
                        e
                    }
                    // The helper's own exception is preferred over the reflective wrapper when
                    // both exist.
                    val cause = failure.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw failure
                }
                // The four leading key chars are dropped from the returned text.
                result[0] = String(decoded, 4, decoded.size - 4)
            }

            fun initNameBytes() {
                nameBytes = byteArrayOf()
                nameBase = 133
            }

            // Runs the cleanup in order: onEndpointUnregistered, then clearLastStoredEnvironment,
            // then the caller's completion, and last syncMelLastStoredEvents. The caller is
            // therefore told after the stored environment is cleared but before the event manager
            // is disabled.
            override fun handleMobileKeysTransactionCompleted() {
                stepSlot = (stepIndex + 79) % 128
                val ownerLogger = owner.logger
                val seed = -ImageFormat.getBitsPerPixel(0)
                val out = arrayOfNulls<Any>(1)
                decodeText("",
                        seed, out)
                ownerLogger.debug((out[0] as String).intern())
                // Local unregistration runs before clearLastStoredEnvironment. By the time the
                // setup state is checked, this instance has already handled the unregistration.
                owner.onEndpointUnregistered()
                owner.clearLastStoredEnvironment()
                progressCallback.handleMobileKeysTransactionCompleted()
                owner.syncMelLastStoredEvents()
                val next = stepIndex + 107
                stepSlot = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }

            // Logs the stack trace and passes the failure on wrapped. Nothing local is cleared
            // when unregistration fails.
            override fun handleMobileKeysTransactionFailed(exception: MobileKeysException) {
                val ownerLogger = owner.logger
                val seed = Color.argb(0, 0, 0, 0) + 1
                val out = arrayOfNulls<Any>(1)
                decodeText("",
                        seed, out)
                ownerLogger.debug((out[0] as String).intern(), Arrays.toString(exception.stackTrace))
                progressCallback.handleMobileKeysTransactionFailed(OrigoMobileKeysException(exception))
                val next = stepIndex + 101
                stepSlot = next % 128
                if (next % 2 == 0) {
                    val i5 = 33 / 0
                }
            }

            // Each progress event is logged and forwarded unchanged in meaning, wrapped in
            // OrigoProgressEvent.
            override fun handleMobileKeysTransactionProgress(event: ProgressEvent) {
                val ownerLogger = owner.logger
                val seed = 49 - AndroidCharacter.getMirror('0').code
                val out = arrayOfNulls<Any>(1)
                decodeText("",
                        seed, out)
                ownerLogger.debug((out[0] as String).intern())
                progressCallback.handleMobileKeysTransactionProgress(OrigoProgressEvent(event))
                val next = stepIndex + 77
                stepSlot = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
        // Unregistration runs through the SDK with the wrapping callback, and cleanup happens only
        // in that callback.
        mobileKeys.unregisterEndpoint(progressListener)
        currentSlot = (stateIndex + 33) % 128
    }

    /**
     * Passes the value straight to the wallet provider, null included.
     */
    override fun viewInGoogleWallet(s: String?) {
        idleScheduler=slotScheduler+33
        idleScheduler%=128
        walletDataProvider.viewInGoogleWallet(s)
        slotScheduler=idleScheduler+1
        slotScheduler%=128
    }

    /**
     * Obtains a WalletHealthChecker through its companion dispatch and then starts the check
     * through WalletHealthChecker.runHealthCheck with the context and the callback, which receives
     * the result.
     */
    override fun walletHealthCheck(callback: OrigoWalletHealthCallback?) {
        idleScheduler = slotScheduler + 57
        idleScheduler %= 128
        val walletHealthChecker: WalletHealthChecker =
                WalletHealthChecker.Companion.dispatch(
                    arrayOf<Any?>(),
                855018562,
                -855018562,
                System.currentTimeMillis().toInt()) as WalletHealthChecker
        WalletHealthChecker.runHealthCheck(
                context, callback)
        slotScheduler = idleScheduler + 43
        slotScheduler %= 128
    }

    /**
     * Returns the identifier read once in init from AppInfo.getIdentifier.
     */
    fun workProfilePackage(): String? {
        val counter = slotScheduler + 11
        var next = counter % 128
        idleScheduler = next
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        next += 99
        slotScheduler = next % 128
        return appIdentifier
    }

    /**
     * Routes a provisioning result by target. OIP starts initOIPFlow, GOOGLE_WALLET reports
     * success to the stored setup callback, and SEOS_SDK starts personalization with the
     * invitation token from the response. Other targets fall through with no action.
     */
    private fun provisionByTarget(
            callback: OrigoEndPointSetupCallback, target: OrigoMobileKeys.Target,
            response: OrigoProvisionResponse) {
        slotScheduler = idleScheduler + 25
        slotScheduler %= 128
        if (target == OrigoMobileKeys.Target.OIP) {
            idleScheduler=slotScheduler+99
            idleScheduler%=128
            initOIPFlow(response)
        }else if (target == OrigoMobileKeys.Target.GOOGLE_WALLET) {
            origoEndPointSetupCallbackListener.onRedemptionSuccess(
                    OrigoMobileKeys.Target.GOOGLE_WALLET)
        }else if (target == OrigoMobileKeys.Target.SEOS_SDK) {
            // The response must carry provisioningData with a seosTsm part. The token taken from
            // it becomes the personalization string.
            startPersonalization(response.provisioningData.seosTsm.invitationToken, callback)
        }
    }

    /**
     * Same routing as provisionByTarget, with a log line for each target that includes the
     * response.
     */
    private fun logAndProvisionByTarget(
            callback: OrigoEndPointSetupCallback, target: OrigoMobileKeys.Target,
            response: OrigoProvisionResponse) {
        if (target == OrigoMobileKeys.Target.OIP) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val decoded = arrayOfNulls<Any>(1)
            decodeMessage(
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 46849).toChar(),
                    22 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (ViewConfiguration.getTapTimeout() shr 16) + 2104,
                    decoded)
            logger.debug((decoded[0] as String).intern(), response)
            // initOIPFlow performs its own stored-flag check and null check on the response.
            initOIPFlow(response)
        }else if (target == OrigoMobileKeys.Target.GOOGLE_WALLET) {
            idleScheduler = slotScheduler + 35
            idleScheduler %= 128
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val decoded = arrayOfNulls<Any>(1)
            decodeMessage(
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 32,
                    2125 - KeyEvent.getModifierMetaStateMask().toByte(),
                    decoded)
            logger.debug((decoded[0] as String).intern(), response)
            // Success is reported through the stored setup callback and not through the callback
            // parameter, although both usually refer to the same object.
            origoEndPointSetupCallbackListener.onRedemptionSuccess(
                    OrigoMobileKeys.Target.GOOGLE_WALLET)
            val counter = slotScheduler + 111
            idleScheduler = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }else if (target == OrigoMobileKeys.Target.SEOS_SDK) {
            val decoded = arrayOfNulls<Any>(1)
            decodeMessage(
                    (View.MeasureSpec.getMode(0) + 33094).toChar(),
                    KeyEvent.keyCodeFromString("") + 24,
                    TextUtils.lastIndexOf("", '0', 0) + 2160,
                    decoded)
            logger.debug((decoded[0] as String).intern(), response)
            // The SEOS_SDK path hands the callback parameter to startPersonalization, which
            // reports the result to it directly.
            startPersonalization(response.provisioningData.seosTsm.invitationToken, callback)
        }
    }

    /**
     * Logs and raises one mobile-key issue event per count. A count of 0 or less raises none.
     */
    fun triggerIssueEvents(i: Int) {
        idleScheduler = slotScheduler + 33
        idleScheduler %= 128
        var index = 0
        while (index < i) {
            idleScheduler = slotScheduler + 33
            idleScheduler %= 128
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val decoded = arrayOfNulls<Any>(1)
            decodeMessage(
                    (AndroidCharacter.getMirror('0').code + 50131).toChar(),
                    11 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    183 - View.MeasureSpec.getMode(0),
                    decoded)
            logger.debug((decoded[0] as String).intern())
            OrigoMobileKeysApi.getInstance().handleMobileKeyIssueEvent()
            index++
        }
    }

    /**
     * Gets the keyguard service by a decoded service name and reports isKeyguardLocked. The cast
     * assumes that the name resolves to a KeyguardManager.
     */
    private val isDeviceLocked: Boolean
        get() {
            val counter = idleScheduler + 11
            slotScheduler = counter % 128
            val decoded = arrayOfNulls<Any>(1)
            if (counter % 2 == 0) {
                decodeMessage(
                        (15532 shr TextUtils.getCapsMode("", 0, 1)).toChar(),
                        121 / Color.green(0),
                        10615 % Color.red(0),
                        decoded)
            } else {
                decodeMessage(
                        (3716 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        8 - Color.green(0),
                        1519 - Color.red(0),
                        decoded)
            }
            // A lookup that returns null makes the cast throw, so isUserPresent fails instead of
            // returning.
            return (context.getSystemService((decoded[0] as String).intern()) as KeyguardManager).isKeyguardLocked
        }

    /**
     * Resets the API handler and updates the dispatcher. It then stops scanning only when all of
     * these hold: the application ID differs from the decoded value, the dispatcher was inactive
     * before the update, it is active after the update, and the user is not present.
     */
    fun checkAndStopScanning() {
        idleScheduler = slotScheduler + 33
        idleScheduler %= 128
        resetApiHandler()
        // isActive is read before update(), so the test below can compare the dispatcher's state
        // before and after the update.
        val wasActive: Boolean = callbackDispatcher.isActive()
        callbackDispatcher.update()
        val applicationId: String = OrigoMobileKeysApi.getInstance().applicationId
        val decoded = arrayOfNulls<Any>(1)
        decodeMessage(
                TextUtils.getTrimmedLength("").toChar(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22,
                1466 - TextUtils.getOffsetBefore("", 0),
                decoded)
        if (applicationId != (decoded[0] as String).intern() && !wasActive) {
            idleScheduler = slotScheduler + 119
            idleScheduler %= 128
            // isUserPresent is evaluated only once the dispatcher is active, so the screen and
            // keyguard are queried only in that case.
            if (callbackDispatcher.isActive() && !isUserPresent) {
                val counter = slotScheduler + 121
                idleScheduler = counter % 128
                if (counter % 2 != 0) {
                    val origiReaderConnectionController: OrigoReaderConnectionController =
                            OrigoMobileKeysApi.getInstance().origiReaderConnectionController
                    // requireNonNull throws NullPointerException at once if the API has no reader
                    // controller, before stopScanning is called.
                    Objects.requireNonNull(origiReaderConnectionController)
                    origiReaderConnectionController.stopScanning()
                    val s = 13 / 0
                } else {
                    val origiReaderConnectionController: OrigoReaderConnectionController =
                            OrigoMobileKeysApi.getInstance().origiReaderConnectionController
                    Objects.requireNonNull(origiReaderConnectionController)
                    origiReaderConnectionController.stopScanning()
                }
            }
        }
    }

    //region internal

    private fun startPersonalization(
        personalizationString: String,
        endPointSetupCallback: OrigoEndPointSetupCallback,
    ) {
        // Starts both personalization timers and then runs SDK endpoint setup with
        // personalizationString as the invitation. Success stores the environment ID taken from
        // the string and reports SEOS_SDK redemption. Failure reports SEOS_TRANSACTION_FAILED.
        OrigoMobileKeysApi.getInstance().initializeTimedEvent(StatisticsEvent.EventType.PERSONALIZATION)
        OrigoMobileKeysApi.getInstance().initializeTimedEvent(StatisticsEvent.EventType.PERSONALIZATION_FAILED)
        // SDK callback for the personalization run. It captures personalizationString and the
        // setup callback from this call.
        val mobileKeysCallback: MobileKeysCallback = object : MobileKeysCallback {
            // State of the string decoding and of the flow counters
            private var nameBytes: ByteArray? = null
            private var nameSeed = 0
            private var decodeParity = 0
            private var decodeStep = 0
            private var callbackState = 0
            private var callbackStep = 0
            private var decodeKey = 0L

            init {
                initTable()
                decodeParity = 0
                decodeStep = 1
                callbackState = 0
                callbackStep = 1
                decodeKey = -2346776245648608284L
            }

            // Builds a method name from the byte table
            private fun decodeName(shift: Int, start: Byte, count: Byte): String {
                val table = nameBytes
                // The size is 1 - count * 2, so count 0 gives one byte that needs no table read. A
                // positive count makes ByteArray throw NegativeArraySizeException.
                val size = 1 - count * 2
                var value = 121 - shift * 5
                var position = 4 - start * 2
                val out = ByteArray(size)
                var index: Int
                if (table == null) {
                    value += position
                    position++
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    out[index] = value.toByte()
                    if (next == size) {
                        return java.lang.String(out, 0).toString()
                    }
                    value += table!![position]
                    position++
                    index = next
                }
            }

            // Decodes an obfuscated string through reflectively resolved helpers
            private fun decodeString(encoded: String?, seed: Int, result: Array<Any?>) {
                val charsOrNull: Any?
                if (encoded != null) {
                    val step = decodeStep + 19
                    decodeParity = step % 128
                    if (step % 2 != 0) {
                        encoded.toCharArray()
                        throw NullPointerException()
                    }
                    charsOrNull = encoded.toCharArray()
                } else {
                    charsOrNull = encoded
                }
                // A null encoded string reaches this non-null cast, which throws.
                val chars = charsOrNull as CharArray
                val state = DecodeState2()
                state.seed = seed
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                lateinit var failure: Throwable
                // The first pass fills values through the cached helper. The second pass turns
                // each value into a char. Both passes rely on the cached step to advance
                // state.index.
                while (true) {
                    val position = state.index
                    if (position >= chars.size) {
                        val decoded = CharArray(length)
                        state.index = 0
                        while (true) {
                            val current = state.index
                            if (current >= chars.size) {
                                val text = String(decoded)
                                decodeStep = (decodeParity + 27) % 128
                                result[0] = text
                                return
                            }
                            // Each long is narrowed to Int and then to Char, so only its low 16
                            // bits survive.
                            decoded[current] = values[current].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                val cache: MutableMap<Any?, Any?> = ReflectionCache.methodCache
                                var method = cache[1049858680]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        19 - Color.blue(0),
                                        (22312 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0) + 1278
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    method = type.getMethod(
                                        decodeName(first.toInt(), second, second),
                                        Any::class.java, Any::class.java
                                    )
                                    cache.put(1049858680, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                failure = t
                                break
                            }
                        }
                        break
                    }
                    // The parity of decodeParity + 103 chooses how the helper's result is combined
                    // with decodeKey. The two branches differ only in that combination.
                    val step = decodeParity + 103
                    decodeStep = step % 128
                    if (step % 2 == 0) {
                        val current = chars[position]
                        val cache: MutableMap<Any?, Any?>
                        val longValue: Long
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = state
                            args[1] = state
                            args[0] = current.code
                            cache = ReflectionCache.methodCache
                            var method = cache[3800629]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    27 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    (TextUtils.getTrimmedLength("") + 29743).toChar(),
                                    1044 - AndroidCharacter.getMirror('0').code
                                ) as Class<*>
                                val first: Byte = 1
                                val second: Byte = (first - 1).toByte()
                                method = type.getMethod(
                                    decodeName(first.toInt(), second, second),
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                )
                                cache.put(3800629, method)
                            }
                            longValue = (method as Method).invoke(null, *args) as Long
                        } catch (t: Throwable) {
                            failure = t
                            break
                        }
                        // decodeKey divided by 4065002681423154965 is 0 in integer division,
                        // because the divisor is larger in magnitude than decodeKey. So on this
                        // branch, the helper's value is stored unchanged.
                        values[position] = longValue - decodeKey / 4065002681423154965L
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = cache[1049858680]
                            if (method == null) {
                                val first = ExpandableListView.getPackedPositionGroup(0L) + 19
                                val second = (TextUtils.indexOf("", "", 0, 0) + 22312).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val type = ReflectionCache.loadClass(
                                    first, second,
                                    1278 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                ) as Class<*>
                                val nameFirst: Byte = 0
                                val nameSecond: Byte = nameFirst
                                method = type.getMethod(
                                    decodeName(nameFirst.toInt(), nameSecond, nameSecond),
                                    Any::class.java, Any::class.java
                                )
                                cache.put(1049858680, method)
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (t: Throwable) {
                            failure = t
                        }
                    } else {
                        val current = chars[position]
                        val cache: MutableMap<Any?, Any?>
                        val longValue: Long
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = state
                            args[1] = state
                            args[0] = current.code
                            cache = ReflectionCache.methodCache
                            var method = cache[3800629]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0', 0) + 28,
                                    (TextUtils.getTrimmedLength("") + 29743).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 996
                                ) as Class<*>
                                val first: Byte = 1
                                val second: Byte = (first - 1).toByte()
                                method = type.getMethod(
                                    decodeName(first.toInt(), second, second),
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                )
                                cache.put(3800629, method)
                            }
                            longValue = (method as Method).invoke(null, *args) as Long
                        } catch (t: Throwable) {
                            failure = t
                            break
                        }
                        // On this branch, the helper's value is XORed with the key mixed with a
                        // constant.
                        values[position] = longValue xor (decodeKey xor 0x3869ca66c53ccf15L)
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = cache[1049858680]
                            if (method == null) {
                                val first = Color.red(0) + 19
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.loadClass(
                                    first,
                                    (22313 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                    (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1277
                                ) as Class<*>
                                val nameFirst: Byte = 0
                                val nameSecond: Byte = nameFirst
                                method = type.getMethod(
                                    decodeName(nameFirst.toInt(), nameSecond, nameSecond),
                                    Any::class.java, Any::class.java
                                )
                                cache.put(1049858680, method)
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    break
                }
                // Any failure from either pass leaves through a break and is rethrown here,
                // unwrapped to its cause when it has one.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            }

            fun initTable() {
                nameBytes = byteArrayOf()
                nameSeed = 66
            }

            // The API singleton is told first. The environment ID taken from personalizationString
            // is stored next, and the setup callback hears SEOS_SDK success last.
            override fun handleMobileKeysTransactionCompleted() {
                callbackState = (callbackStep + 89) % 128
                OrigoMobileKeysApi.getInstance().handleMobileKeysTransactionCompleted(
                    this@OrigoMobileKeysImpl,
                    personalizationString
                )
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val seed = 31307 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                val result = arrayOfNulls<Any>(1)
                decodeString("", seed, result)
                // extractEnvironmentID reads the environment from the personalization string, and
                // the result is stored under a decoded key.
                OrigoSecuredDataStorage.putInt(
                    (result[0] as String).intern(),
                    extractEnvironmentID(personalizationString)
                )
                endPointSetupCallback.onRedemptionSuccess(OrigoMobileKeys.Target.SEOS_SDK)
                val step = callbackState + 33
                callbackStep = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }

            // The API singleton gets the string and the error before the setup callback gets
            // SEOS_TRANSACTION_FAILED with the wrapped exception.
            override fun handleMobileKeysTransactionFailed(e: MobileKeysException) {
                OrigoMobileKeysApi.getInstance()
                    .handleMobileKeysTransactionFailed(personalizationString, e)
                endPointSetupCallback.onRedemptionFailure(
                    OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.SEOS_TRANSACTION_FAILED),
                    OrigoMobileKeysException(e)
                )
                callbackStep = (callbackState + 5) % 128
            }
        }

        // The SDK configuration carries a region and the properties stored by validateAndSetup.
        val config1: EndpointSetupConfiguration?
        val regionCode = OrigoEnvironment.getRegionCode()
        // An empty stored region code selects Region.US. The setup then goes to mobileKeys with
        // the callback defined above.
        if (regionCode.isEmpty()) {
            config1 = EndpointSetupConfiguration.Builder().setRegion(Region.US)
                .setApplicationProperties(*applicationProperties).build()
            mobileKeys.endpointSetup(
                mobileKeysCallback,
                personalizationString,
                config1
            )
            flowState = (flowStep + 91) % 128
        } else if (OrigoEnvironment.getRegionCode()
                .isEmpty()
        ) {
            config1 = EndpointSetupConfiguration.Builder().setRegion(Region.CN)
                .setApplicationProperties(*applicationProperties).build()
            mobileKeys.endpointSetup(
                mobileKeysCallback,
                personalizationString,
                config1
            )
        }
    }

    /**
     * Stores the callback, the invitation code and the properties for later steps, then checks the
     * code. The code must be longer than 3 characters, its third character chooses the region, and
     * its environment must match the stored one when setup is complete. Each failure is reported
     * through callback.onRedemptionFailure and returns false.
     */
    private fun validateAndSetup(
        callback: OrigoEndPointSetupCallback, invitationCode: String,
        vararg properties: OrigoApplicationProperty,
    ): Boolean {
        // All three fields are written before any check, so after a failed validation they still
        // hold this call's values.
        this.endPointSetupCallbackRef = WeakReference<OrigoEndPointSetupCallback>(callback)
        this.invitationCode = invitationCode
        applicationProperties = arrayOf(*properties)

        var isEndpointSetupComplete: Boolean
        try {
            // A wrapped SDK error is logged, and setup is then treated as not complete, which
            // turns off both mismatch checks below.
            isEndpointSetupComplete = this.isEndpointSetupComplete()
            flowState = (flowStep + 95) % 128
        } catch (e: OrigoMobileKeysException) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val key = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
            val length = 24 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val offset = -16776755 - Color.rgb(0, 0, 0)
            val message = arrayOfNulls<Any>(1)
            decodeMessage(key, length, offset, message)
            logger.debug(
                (message[0] as String).intern(),
                e.causeMessage
            )
            isEndpointSetupComplete = false
        }

        // Only codes of at least 4 characters are checked. Shorter codes fail with
        // INVALID_INVITATION_CODE in the else branch.
        if (invitationCode.length > 3) {
            flowStep = (flowState + 65) % 128
            // The third character, upper-cased, is the region character. For example, the code
            // "abcd" gives 'C'.
            val codetoCheckRegion = Character.toUpperCase(invitationCode[2])
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val key = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val length = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 13
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val offset = 1775 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val regionMessage = arrayOfNulls<Any>(1)
            decodeMessage(key, length, offset, regionMessage)
            logger.debug(
                (regionMessage[0] as String).intern(),
                codetoCheckRegion
            )
            // A setup that is complete, with a stored region different from the code's region
            // character, fails with REGION_MISMATCHED before any stored value changes.
            if (isEndpointSetupComplete && OrigoEnvironment.getRegionCode() != codetoCheckRegion.toString()) {
                val mismatchMessage = arrayOfNulls<Any>(1)
                decodeMessage(
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1580,
                    mismatchMessage
                )
                val errorResponsenMsg = (mismatchMessage[0] as String).intern()
                callback.onRedemptionFailure(
                    OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.REGION_MISMATCHED),
                    OrigoMobileKeysException(
                        OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                        errorResponsenMsg
                    )
                )
                return false
            }
            if (codetoCheckRegion == 'B') {
                OrigoEnvironment.setRegionCode("")
            } else if (codetoCheckRegion == 'C') {
                OrigoEnvironment.setRegionCode("")
            } else if (codetoCheckRegion == 'A') {
                OrigoEnvironment.setRegionCode("")
            } else {
                val step = flowStep + 43
                flowState = step % 128
                if (if (step % 2 != 0) codetoCheckRegion == '\u0017' else codetoCheckRegion == 'D') {
                    OrigoEnvironment.setRegionCode("")
                } else {
                    OrigoEnvironment.setRegionCode("")
                }
            }
            // extractEnvironmentID reads the environment from the whole code. A result of -1 from
            // getEnvironmentCode is the unset case, in which the new value is saved.
            val invitationEnv: Int = extractEnvironmentID(invitationCode)
            if (getEnvironmentCode() == -1) {
                saveEnvironmentCode(invitationEnv)
                flowState = (flowStep + 103) % 128
            } else if (invitationEnv >= 8) {
                // Once setup is complete, an environment of 8 or more that differs from the stored
                // one is refused. Before setup completes, a differing environment is allowed.
                if (getEnvironmentCode() != invitationEnv && isEndpointSetupComplete) {
                    // Environment mismatch
                    val mismatchMessage = arrayOfNulls<Any>(1)
                    decodeMessage(
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        -16777197 - Color.rgb(0, 0, 0),
                        1580 - (android.os.Process.myPid() shr 22),
                        mismatchMessage
                    )
                    val errorResponsenMsg = (mismatchMessage[0] as String).intern()
                    callback.onRedemptionFailure(
                        OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.ORIGO_ENVIRONMENT_MISMATCH_ERROR),
                        OrigoMobileKeysException(
                            OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                            errorResponsenMsg
                        )
                    )
                    return false
                }
            }
        } else {
            // Invitation code length is not long enough to check Env
            val invalidMessage = arrayOfNulls<Any>(1)
            decodeMessage(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                1580 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                invalidMessage
            )
            val errorResponsenMsg = (invalidMessage[0] as String).intern()
            callback.onRedemptionFailure(
                OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.INVALID_INVITATION_CODE),
                OrigoMobileKeysException(
                    OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                    errorResponsenMsg
                )
            )
            return false
        }

        // Apply the network configuration for the stored environment
        NetworkManager.getInstance().applyEnvironment(getEnvironmentCode())
        // Reached only when every check passed, right after NetworkManager was given the stored
        // environment.
        return true
    }


    /**
     * The selector and modifier add up to 1, so the companion dispatch sends these arguments to
     * handleSetupErrorResponse.
     */
    private fun reportSetupError(response: OrigoEndpointSetupErrorResponse, message: String) {
        dispatch(
            arrayOf<Any?>(this, response, message),
            -745543884,
            745543885,
            System.identityHashCode(this)
        )
    }

    //end region internal

    override public fun endpointSetup(callback: OrigoEndPointSetupCallback, s: String, target: OrigoMobileKeys.Target, vararg propertys: OrigoApplicationProperty) {
        // Entry point that takes a target. GOOGLE_WALLET and BT need an environment of 8 or more,
        // DT always takes the plain endpointSetup overload, and OIP_PKI validates and redeems
        // through the data provider. Any other target does nothing.
        val os = arrayOfNulls<Any>(1)
        decodeMessage((59137 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(), TextUtils.indexOf("", "", 0) + 37, 1542 - ImageFormat.getBitsPerPixel(0), os)
        logger.debug((os[0] as String).intern(), target)

        when (target) {

            /** GOOGLE WALLET **/
            OrigoMobileKeys.Target.GOOGLE_WALLET -> {
                // A GOOGLE_WALLET code whose environment is below 8 falls back to the plain
                // overload, which then takes its SDK setup path.
                val _env = OrigoEnvironment.environmentFromCode(s)

                if (_env >= 8) {
                    currentSlot = (stateIndex + 51) % 128
                    if (validateAndSetup(callback, s, *propertys)) {
                        if (!walletDataProvider.isRedeemed(s)) {
                            // An unredeemed code is set up by the provisioner, whose completion
                            // lambda reports GOOGLE_WALLET success. An already redeemed code
                            // reports success at once.
                            provisioner.setupEndpoint(s, "", callback, propertys) {
                                callback.onRedemptionSuccess(OrigoMobileKeys.Target.GOOGLE_WALLET)
                            }
                        } else
                            callback.onRedemptionSuccess(OrigoMobileKeys.Target.GOOGLE_WALLET)
                    } else
                        stateIndex = (currentSlot + 73) % 128
                } else {
                    endpointSetup(callback, s, *propertys)
                }
            }

            /** DT **/
            OrigoMobileKeys.Target.DT -> {
                // DT skips every target-specific check and goes straight to the plain overload.
                endpointSetup(callback, s, *propertys)
            }

            /** BT **/
            OrigoMobileKeys.Target.BT -> {
                // For BT, an unredeemed code goes through initProvision, and an environment below
                // 8 is reported as ORIGO_ENVIRONMENT_MISMATCH_ERROR instead of falling back.
                val _env = OrigoEnvironment.environmentFromCode(s)

                if (_env >= 8) {
                    if (validateAndSetup(callback, s, *propertys)) {
                        // An already redeemed code reports GOOGLE_WALLET success through the
                        // stored setup callback, not through the callback parameter.
                        if (walletDataProvider.isRedeemed(s)) {
                            getOrigoEndPointSetupCallbackListener()?.onRedemptionSuccess(OrigoMobileKeys.Target.GOOGLE_WALLET)
                        } else
                            initProvision()
                    }
                } else {
                    val os1 = arrayOfNulls<Any>(1)
                    decodeMessage(TextUtils.getOffsetBefore("", 0).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19, 1580 - Color.blue(0), os1)
                    callback.onRedemptionFailure(
                        OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.ORIGO_ENVIRONMENT_MISMATCH_ERROR),
                        OrigoMobileKeysException(
                            OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                            (os1[0] as String).intern()
                        )
                    )
                }
            }

            OrigoMobileKeys.Target.OIP_PKI -> {
                if (validateAndSetup(callback, s, *propertys)) {
                    val os2 = arrayOfNulls<Any>(1)
                    decodeMessage((15984 - TextUtils.getOffsetAfter("", 0)).toChar(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 16, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 143, os2)
                    // After validation, a true stored flag fails the redemption with
                    // MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY. Otherwise OrigoDataProvider.dispatch
                    // receives the provider, the context, the code, the application ID and a
                    // response listener.
                    if (!(SecureStore.dispatch(arrayOf<Any?>((os2[0] as String).intern()), -789163743, 789163744, System.currentTimeMillis().toInt()) as Boolean)) {
                        currentSlot = (stateIndex + 27) % 128

                        val providerMoin: OrigoDataProvider = getOrigoDataProvider()
                        OrigoDataProvider.dispatch(
                            arrayOf<Any?>(
                                providerMoin,
                                context,
                                s,
                                OrigoMobileKeysApi.getInstance().getApplicationId(),
                                OrigoDataProvider.ResponseListener { eCode, provision, msg ->
                                    stateIndex = (currentSlot + 43) % 128
                                    // ORIGO_NO_ERROR with a non-null response redeems: the handle
                                    // is cleared, the provisioning data is stored, the handle is
                                    // rebuilt, the API is told and OIP success is reported. A null
                                    // response with no error reports nothing.
                                    if (eCode.equals(OrigoMobileKeysApiErrorCode.ORIGO_NO_ERROR)) {
                                        (provision as OrigoProvisionResponse?)?.let {
                                            stateIndex = (currentSlot + 103) % 128
                                            locationHandle = null
                                            sendProvisioningData(it)
                                            getOrigoLocationHandle()
                                            OrigoMobileKeysApi.getInstance().handleIpRedeemSuccess(s)
                                            callback.onRedemptionSuccess(OrigoMobileKeys.Target.OIP)
                                        }
                                    } else {
                                        val os4 = arrayOfNulls<Any>(1)
                                        decodeMessage(TextUtils.indexOf("", "").toChar(), 50 - (ViewConfiguration.getJumpTapTimeout() shr 16), 1971 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), os4)
                                        val os5 = arrayOfNulls<Any>(1)
                                        decodeMessage(Color.blue(0).toChar(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5, 2021 - View.resolveSize(0, 0), os5)
                                        logger.debug(
                                            (os4[0] as String).intern() + eCode + (os5[0] as String).intern() + msg
                                        )
                                        // On error, the stored environment is cleared before the
                                        // UNKNOWN_ERROR failure is reported.
                                        clearLastStoredEnvironment()

                                        val os6 = arrayOfNulls<Any>(1)
                                        decodeMessage(View.combineMeasuredStates(0, 0).toChar(), 19 - TextUtils.getTrimmedLength(""), 1580 - (ViewConfiguration.getEdgeSlop() shr 16), os6)
                                        getOrigoEndPointSetupCallbackListener()?.onRedemptionFailure(
                                            OrigoEndpointSetupErrorResponse(
                                                OrigoProvisioning.SetupStatus.UNKNOWN_ERROR
                                            ),
                                            OrigoMobileKeysException(
                                                OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                                                (os6[0] as String).intern()
                                            )
                                        )
                                    }
                                }
                            ),
                            -834976158, 834976160, System.identityHashCode(providerMoin)
                        )
                    } else {
                        val os3 = arrayOfNulls<Any>(1)
                        decodeMessage((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), 19 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1580, os3)
                        getOrigoEndPointSetupCallbackListener()?.onRedemptionFailure(
                            OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY),
                            OrigoMobileKeysException(
                                OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                                (os3[0] as String).intern()
                            )
                        )
                    }
                } else
                    stateIndex = (currentSlot + 93) % 128
            }

            else -> {}
        }
    }

    /**
     * The selector and modifier add up to 2, so dispatch raises i1 key-revoke events. A value of 0
     * or less raises none.
     */
    public fun notifyState(i1: Int) {
        dispatch(arrayOf<Any?>(this, i1), -565029775, 565029777, i1)
    }

    /**
     * Shared state for every instance: the text tables, the decoders that read them, and the
     * counter pairs that select branches.
     */
    companion object {

        private var stringBytes: ByteArray? = null
        private var stringKey: Int = 0
        private var decodeTable: CharArray? = null
        private var decodeKey: Long = 0L
        private var decodeCounterSeed: Int = 0
        private var decodeCounterState: Int = 0
        /**
         * Written only by the companion init, which sets it to 0, so each counterSeed + k in this
         * file equals k. Every such k that a parity test reads is odd.
         */
        private var counterSeed: Int = 0
        private var counterState: Int = 0

        /**
         * lateinit. decodeMessage reads its size when it first resolves its advancing step, so it
         * must be assigned before that.
         */
        private lateinit var methodNameKey: ByteArray
        /**
         * lateinit source table of decodeMessage, which must be assigned before any decodeMessage
         * call reads from it.
         */
        private lateinit var encodedChars: CharArray
        private var charKey: Long = 0

        // Counters driving the parity branches of the decoder and of the instance methods
        private var decodeCounter = 0
        private var decodeParity = 0
        /**
         * flowCounter and flowParity start at 0. Each method stores (other + k) % 128 into one of
         * them, so both stay in 0..127, and their parity depends on which calls ran before.
         */
        private var flowCounter = 0
        private var flowParity = 0

        private var encodedBytes: ByteArray? = null
        private var decodeSeed: Int = 0
        private var decodePhase: Int = 0

        // Branch selectors that alternate on every call.
        private var flowState: Int = 0
        /**
         * flowState, flowPhase and flowStep are shared across instances and threads without
         * locking, so the branch a call takes can depend on calls made elsewhere.
         */
        private var flowPhase: Int = 0

        // Control-flow counters that select between equivalent code paths
        private var flowStep = 0

        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        private var decodeIndex = 0
        private var decodeSlot = 0
        /**
         * stateIndex and currentSlot, like slotScheduler and idleScheduler below, follow the same
         * (other + k) % 128 scheme as the flow counters.
         */
        private var stateIndex = 0
        private var currentSlot = 0

        private var slotScheduler: Int = 0
        private var idleScheduler: Int = 0

        /**
         * Filled by initTables with 2183 chars, with key set at the same time.
         */
        private lateinit var lookupChars: CharArray
        private var key: Long = 0L

        /**
         * Prepares stringBytes and the decode table and seeds the counters. With counterSeed at 0,
         * seed is 95, which is odd, so the init finishes normally.
         */
        init {
            initStringBytes()
            decodeCounterSeed = 0
            decodeCounterState = 1
            counterSeed = 0
            counterState = 1
            initDecodeTable()
            ViewConfiguration.getZoomControlsTimeout()
            android.os.Process.getThreadPriority(0)
            Drawable.resolveOpacity(0, 0)
            android.os.Process.getGidForName("")
            ExpandableListView.getPackedPositionChild(0L)
            AndroidCharacter.getMirror('0')
            ViewConfiguration.getMinimumFlingVelocity()
            ViewConfiguration.getTapTimeout()
            ViewConfiguration.getZoomControlsTimeout()
            val seed = counterSeed + 95
            counterState = seed % 128
            if (seed % 2 == 0) {
                val unused = 90 / 0
            }
        }

        /**
         * Builds a string from the encoded byte table
         */
        private fun decodeBytes(start: Short, index: Short, length: Int): String {
            // The result has 1 - length * 3 bytes, so length 0 gives one byte and a positive
            // length throws NegativeArraySizeException. Each later byte subtracts the next table
            // byte from the running value, which starts at start + 109.
            var position = index * 2 + 4
            val scaled = length * 3
            val source = stringBytes
            var current = start + 109
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i: Int
            if (source == null) {
                current = -current + last
                position++
                i = 0
            } else {
                i = 0
            }
            while (true) {
                result[i] = current.toByte()
                if (i == last) {
                    return java.lang.String(result, 0).toString()
                }
                i++
                current = -source!![position] + current
                position++
            }
        }

        /**
         * Handles the status of an endpoint setup error response
         */
        private fun handleSetupErrorResponse(args: Array<Any?>): Any? {
            val impl = args[0] as OrigoMobileKeysImpl
            val response = args[1] as OrigoEndpointSetupErrorResponse
            val token = args[2] as String?
            val seed = counterSeed + 119
            counterState = seed % 128
            // With counterSeed at 0, seed is 119, which is odd, so the status switch runs
            // directly.
            val status = response.status
            if (seed % 2 == 0) {
                val unused = 16 / 0
            }
            when (status) {
                OrigoProvisioning.SetupStatus.SUCCESS -> {
                    // SUCCESS with a token asks the wallet provider to request provisioning with
                    // the stored invitation code, setup callback and properties. SUCCESS without a
                    // token is reported as UNKNOWN_ERROR.
                    if (token != null) {
                        impl.walletDataProvider.requestProvisioning(impl.invitationCode, token,
                                impl.getOrigoEndPointSetupCallbackListener(), impl.applicationProperties)
                        return null
                    }
                    val endPointSetupCallbackListener = impl.getOrigoEndPointSetupCallbackListener()
                    val unknownStatus = OrigoProvisioning.SetupStatus.UNKNOWN_ERROR
                    val unknownResponse = OrigoEndpointSetupErrorResponse(unknownStatus)
                    val errorCode = OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED
                    val key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val length = 19 - View.resolveSize(0, 0)
                    val offset = 1580 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, length, offset, out)
                    val message = (out[0] as String).intern()
                    endPointSetupCallbackListener?.onRedemptionFailure(unknownResponse,
                            OrigoMobileKeysException(errorCode, message))
                    return null
                }
                // PENDING resets the wallet provider and reports nothing to the setup callback.
                OrigoProvisioning.SetupStatus.PENDING -> {
                    impl.walletDataProvider.reset()
                    val next = counterSeed + 45
                    counterState = next % 128
                    if (next % 2 == 0) {
                        val unused = 7 / 0
                    }
                    return null
                }
                else -> {
                    // Any other status is handed to the callback unchanged in the error response,
                    // together with a PROVISIONING_FAILED exception.
                    val endPointSetupCallbackListener = impl.getOrigoEndPointSetupCallbackListener()
                    val errorCode = OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED
                    val key = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val length = 19 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1579
                    val out = arrayOfNulls<Any>(1)
                    decodeString(key, length, offset, out)
                    val message = (out[0] as String).intern()
                    endPointSetupCallbackListener?.onRedemptionFailure(response,
                            OrigoMobileKeysException(errorCode, message))
                    return null
                }
            }
        }

        /**
         * Routes a call to one of the packed handlers, selected from the three keys
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, modifier: Int, mask: Int): Any? {
            val invertedModifier = modifier.inv()
            val maskedPart = (mask.inv() or modifier).inv()
            val invertedSelector = selector.inv()
            // route reduces to selector + modifier. The weighted bit terms add up to (s & m) * 2 +
            // (s & ~m) + (m & ~s), and the mask & ~modifier term is added and subtracted with the
            // same weight 970, so mask drops out. For example, selector 0 and modifier 1 give
            // route 1.
            val route = ((invertedSelector or invertedModifier).inv() or maskedPart) * 970 +
                    ((modifier or invertedSelector).inv() * 1940 +
                            (((invertedModifier or selector).inv() or maskedPart) * -970 +
                                    (modifier * 971 + selector * -1939)))
            val result: Any?
            if (route != 1) {
                if (route != 2) {
                    result = continueEndpointSetup(args)
                } else {
                    val impl = args[0] as OrigoMobileKeysImpl
                    val count = (args[1] as Number).toInt()
                    var index = 0
                    // Route 2 expects args[1] to be a Number and raises that many key-revoke
                    // events, logging each one.
                    while (index < count) {
                        counterState = (counterSeed + 35) % 128
                        val logger = impl.logger
                        val key = (Drawable.resolveOpacity(0, 0) + 59105).toChar()
                        val length = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11
                        val offset = 193 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(key, length, offset, out)
                        logger.debug((out[0] as String).intern())
                        OrigoMobileKeysApi.getInstance().handleKeyRevokeEvent()
                        index++
                        counterState = (counterSeed + 3) % 128
                    }
                    result = null
                }
            } else {
                result = handleSetupErrorResponse(args)
            }
            return result
        }

        /**
         * Continues the endpoint setup on success, otherwise reports the failure to the callback
         */
        private fun continueEndpointSetup(args: Array<Any?>): Any? {
            // args must hold, in order: the impl, the SDK callback, the invitation code, the
            // property array, the caller's callback, the error code, an extra value and the
            // message. Any other layout fails the casts.
            val impl = args[0] as OrigoMobileKeysImpl
            val callback = args[1] as MobileKeysCallback
            val invitationCode = args[2] as String
            val properties = args[3] as Array<OrigoApplicationProperty>
            val origoCallback = args[4] as OrigoMobileKeysCallback
            val errorCode = args[5] as OrigoMobileKeysApiErrorCode
            val extra = args[6]
            val errorMessage = args[7] as String?
            val seed = counterSeed + 83
            // With counterSeed at 0, seed is 83, which is odd, so the error-code test below runs.
            counterState = seed % 128
            if (seed % 2 == 0) {
                errorCode == OrigoMobileKeysApiErrorCode.ORIGO_NO_ERROR
                throw NullPointerException()
            }
            // ORIGO_NO_ERROR continues with mobileKeys.endpointSetup, using a configuration that
            // sets only the application properties. Any other code clears the stored environment
            // and fails the caller's callback with that code and message.
            if (errorCode == OrigoMobileKeysApiErrorCode.ORIGO_NO_ERROR) {
                val logger = impl.logger
                val key = ((ViewConfiguration.getPressedStateDuration() shr 16) + 19312).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val length = 25 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val offset = Color.argb(0, 0, 0, 0) + 2026
                val out = arrayOfNulls<Any>(1)
                decodeString(key, length, offset, out)
                logger.debug((out[0] as String).intern())
                impl.mobileKeys.endpointSetup(callback, invitationCode,
                        EndpointSetupConfiguration.Builder().setApplicationProperties(properties).build())
                counterState = (counterSeed + 55) % 128
                return null
            }
            val logger = impl.logger
            val key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            val complexValue = TypedValue.complexToFloat(0)
            val length = 54 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
            val offset = 2050 - TextUtils.getTrimmedLength("")
            val out = arrayOfNulls<Any>(1)
            decodeString(key, length, offset, out)
            logger.debug((out[0] as String).intern(), errorCode, errorMessage)
            // The environment is cleared before the caller is told, so a retry from inside the
            // failure callback starts with nothing stored.
            impl.clearLastStoredEnvironment()
            origoCallback.handleMobileKeysTransactionFailed(OrigoMobileKeysException(errorCode, errorMessage))
            return null
        }

        /**
         * Reads an int from SdsStorage under a decoded key, with -1 as the default. With
         * counterSeed at 0, seed is 67, which is odd, so the second branch computes the key.
         */
        private fun readStoredValue(): Int {
            val seed = counterSeed + 67
            counterState = seed % 128
            val decoded: Any?
            if (seed % 2 == 0) {
                val key = (1 % ExpandableListView.getPackedPositionChild(0L)).toChar()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val length = 52 % (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val offset = 11216 / Gravity.getAbsoluteGravity(1, 1)
                val out = arrayOfNulls<Any>(1)
                decodeString(key, length, offset, out)
                decoded = out[0]
            } else {
                val key = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val length = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15
                val offset = Gravity.getAbsoluteGravity(0, 0) + 1955
                val out = arrayOfNulls<Any>(1)
                decodeString(key, length, offset, out)
                decoded = out[0]
            }
            val value = SdsStorage.getInt((decoded as String).intern(), -1)
            counterState = (counterSeed + 121) % 128
            return value
        }

        /**
         * Resets the byte table and its key, which decodeBytes reads as stringBytes.
         */
        @JvmStatic
        fun initStringBytes() {
            stringBytes = byteArrayOf()
            stringKey = 120
        }

        // Rebuilds an obfuscated message from encodedChars through reflective helpers and stores it in out[0]
        private fun decodeMessage(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The state object holds the position. The cached advancing step, not this method,
            // moves state.index, so both loops end only if that step advances it.
            val state = OrigoReflectionUtil()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val next = decodeCounter + 45
                decodeParity = next % 128
                if (next % 2 == 0) {
                    val encoded = encodedChars[offset / position]
                    val methods = ReflectionCache.methods
                    val charValue = try {
                        var method = methods[-1277208112]
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 20,
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                1141 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            method = loaded.getMethod(decodeString(first.toShort(), second.toShort(), second.toInt()), Int::class.javaPrimitiveType)
                            methods[-1277208112] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val decodedValue = try {
                        var method = methods[-1943066621]
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16) + 19,
                                (2981 - TextUtils.indexOf("", '0', 0)).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1221
                            ) as Class<*>
                            val first: Byte = 1
                            val second = (first - 1).toByte()
                            val longType = Long::class.javaPrimitiveType
                            method = loaded.getMethod(
                                decodeString(first.toShort(), second.toShort(), second.toInt()),
                                longType, longType, longType, Int::class.javaPrimitiveType
                            )
                            methods[-1943066621] = method
                        }
                        (method as Method).invoke(null, charValue, position.toLong(), charKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decodedValue
                    try {
                        var method = methods[-142090235]
                        if (method == null) {
                            val classId = 19 - Gravity.getAbsoluteGravity(0, 0)
                            val classKey = (View.MeasureSpec.getMode(0) + 2982).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val loaded = ReflectionCache.loadClass(
                                classId,
                                classKey,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1220
                            ) as Class<*>
                            val first = methodNameKey.size.toByte()
                            val second = (first - 4).toByte()
                            method = loaded.getMethod(decodeString(first.toShort(), second.toShort(), second.toInt()), Any::class.java, Any::class.java)
                            methods[-142090235] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // In this branch, the source char is read at offset + position. So a call with
                    // offset 1466 and length 22 reads encodedChars from 1466 to 1487.
                    val encoded = encodedChars[offset + position]
                    val methods = ReflectionCache.methods
                    // The first cached helper turns the char code into a long. The second combines
                    // that long with the position, charKey and the key char's code.
                    val charValue = try {
                        var method = methods[-1277208112]
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                20 - (ViewConfiguration.getTapTimeout() shr 16),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                1141 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            method = loaded.getMethod(decodeString(first.toShort(), second.toShort(), second.toInt()), Int::class.javaPrimitiveType)
                            methods[-1277208112] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val decodedValue = try {
                        var method = methods[-1943066621]
                        if (method == null) {
                            val classId = View.resolveSizeAndState(0, 0, 0) + 19
                            val classKey = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2982).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val loaded = ReflectionCache.loadClass(
                                classId,
                                classKey,
                                1221 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                            ) as Class<*>
                            val first: Byte = 1
                            val second = (first - 1).toByte()
                            val longType = Long::class.javaPrimitiveType
                            method = loaded.getMethod(
                                decodeString(first.toShort(), second.toShort(), second.toInt()),
                                longType, longType, longType, Int::class.javaPrimitiveType
                            )
                            methods[-1943066621] = method
                        }
                        (method as Method).invoke(null, charValue, position.toLong(), charKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decodedValue
                    // The advancing step receives the state for both parameters. Its Method is
                    // cached under the same int key in all three loops.
                    try {
                        var method = methods[-142090235]
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                18 - TextUtils.lastIndexOf("", '0', 0),
                                (2982 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                1221 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val first = methodNameKey.size.toByte()
                            val second = (first - 4).toByte()
                            method = loaded.getMethod(decodeString(first.toShort(), second.toShort(), second.toInt()), Any::class.java, Any::class.java)
                            methods[-142090235] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass narrows each long to a char, keeping its low 16 bits.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                decodeCounter = (decodeParity + 31) % 128
                chars[position] = values[position].toInt().toChar()
                try {
                    val methods = ReflectionCache.methods
                    var method = methods[-142090235]
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 19,
                            (View.getDefaultSize(0, 0) + 2982).toChar(),
                            1221 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val first = methodNameKey.size.toByte()
                        val second = (first - 4).toByte()
                        method = loaded.getMethod(decodeString(first.toShort(), second.toShort(), second.toInt()), Any::class.java, Any::class.java)
                        methods[-142090235] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Returns the upper four bits of the first decoded byte, or 8 when the value is empty
        // or contains the decoded marker.
        @JvmStatic
        fun parseHighNibble(s: String?): Int {
            var counter = idleScheduler + 1
            slotScheduler = counter % 128
            if (counter % 2 == 0) {
                TextUtils.isEmpty(s)
                throw NullPointerException()
            }
            // Empty or null input skips the decoding and returns 8 at the end.
            if (!TextUtils.isEmpty(s)) {
                val marker = arrayOfNulls<Any>(1)
                decodeMessage(
                        View.resolveSize(0, 0).toChar(),
                        17 - ImageFormat.getBitsPerPixel(0),
                        1936 - Color.blue(0),
                        marker)
                // Input that contains the decoded marker also returns 8 without being
                // Base32-decoded.
                if (!s!!.contains((marker[0] as String).intern())) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val separator = arrayOfNulls<Any>(1)
                    decodeMessage(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1,
                            1954 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            separator)
                    // The decoded separator is removed before Base32 decoding. Masking with 0xf0
                    // before the shift keeps the result in 0..15 even for a negative byte: 0x9A,
                    // which is -102, gives 9.
                    val highNibble: Int =
                            (Base32Decoder.decode(s.replace((separator[0] as String).intern(), ""))[0].toInt() and 0xf0) shr 4
                    counter = idleScheduler + 5
                    slotScheduler = counter % 128
                    if (counter % 2 == 0) {
                        throw NullPointerException()
                    }
                    return highNibble
                }
            }
            counter = idleScheduler + 69
            slotScheduler = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            // The result 8 sends the first endpointSetup overload down its provider path.
            return 8
        }

        /**
         * Removes one SecureStore entry under a key chosen by the parity of idleScheduler + 57.
         */
        private fun reportSdsEvent() {
            val counter = idleScheduler + 57
            slotScheduler = counter % 128
            val decoded = arrayOfNulls<Any>(1)
            if (counter % 2 == 0) {
                decodeMessage(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 73).toChar(),
                        32 ushr (ViewConfiguration.getScrollDefaultDelay() - 83),
                        28558 shr (ViewConfiguration.getEdgeSlop() / 112),
                        decoded)
            } else {
                decodeMessage(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 1955,
                        decoded)
            }
            SecureStore.removeKey((decoded[0] as String).intern())
        }

        // Stores the organization and positioning configuration from the provisioning response.
        private fun sendProvisioningData(response: OrigoProvisionResponse) {
            // Writes twelve values from the response under decoded keys. Six go through
            // SecureStore.dispatch, with site ids using a second selector pair, and the other six
            // go through the typed setters. A flag is set last.
            idleScheduler = slotScheduler + 83
            idleScheduler %= 128
            // The response must carry provisioningData with a positioning part and an
            // organization. A null along the way throws before anything is written.
            val origoPositioningResponse: OrigoPositioningResponse =
                    response.provisioningData.origoPositioningResponse

            val organizationIdKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    Drawable.resolveOpacity(0, 0).toChar(),
                    16 - Color.argb(0, 0, 0, 0),
                    1599 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    organizationIdKey)
            SecureStore.dispatch(arrayOf<Any?>((organizationIdKey[0] as String).intern(),
                    response.organization.id), -2076087887, 2076087889, System.currentTimeMillis().toInt())

            val serviceTypeKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 17,
                    KeyEvent.keyCodeFromString("") + 1527,
                    serviceTypeKey)
            SecureStore.dispatch(arrayOf<Any?>((serviceTypeKey[0] as String).intern(),
                    origoPositioningResponse.serviceType), -2076087887, 2076087889, System.currentTimeMillis().toInt())

            val deviceTrackingIdKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 45060).toChar(),
                    View.MeasureSpec.getMode(0) + 16,
                    1663 - AndroidCharacter.getMirror('0').code,
                    deviceTrackingIdKey)
            SecureStore.dispatch(arrayOf<Any?>((deviceTrackingIdKey[0] as String).intern(),
                    origoPositioningResponse.deviceTrackingId), -2076087887, 2076087889, System.currentTimeMillis().toInt())

            val provisioningIdKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    (-16755872 - Color.rgb(0, 0, 0)).toChar(),
                    16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    KeyEvent.getModifierMetaStateMask().toByte() + 1632,
                    provisioningIdKey)
            SecureStore.dispatch(arrayOf<Any?>((provisioningIdKey[0] as String).intern(),
                    origoPositioningResponse.provisioningId), -2076087887, 2076087889, System.currentTimeMillis().toInt())

            val siteIdsKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 16,
                    TextUtils.lastIndexOf("", '0', 0) + 1648,
                    siteIdsKey)
            // Site ids use a different selector pair from the string values, so they reach
            // SecureStore by another route.
            SecureStore.dispatch(arrayOf<Any?>((siteIdsKey[0] as String).intern(),
                    origoPositioningResponse.siteIds), 1838152460, -1838152460, System.currentTimeMillis().toInt())

            val deviceTimeDeltaKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    (27828 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                    TextUtils.lastIndexOf("", '0') + 1664,
                    deviceTimeDeltaKey)
            // The credential config supplies the time delta, read and sync settings that the
            // following longs, int and string come from.
            SecureStore.putLong((deviceTimeDeltaKey[0] as String).intern(),
                    origoPositioningResponse.positioningCredConfig.deviceTimeDelta)

            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val readIntervalKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1679,
                    readIntervalKey)
            SecureStore.putLong((readIntervalKey[0] as String).intern(),
                    origoPositioningResponse.positioningCredConfig.positioningRead.interval)

            val complexToFloat = TypedValue.complexToFloat(0)
            val readTypeKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                    TextUtils.indexOf("", '0', 0) + 17,
                    1695 - TextUtils.indexOf("", ""),
                    readTypeKey)
            SecureStore.dispatch(arrayOf<Any?>((readTypeKey[0] as String).intern(),
                    origoPositioningResponse.positioningCredConfig.positioningRead.type), -2076087887, 2076087889, System.currentTimeMillis().toInt())

            val length = PointF.length(0.0f, 0.0f)
            val readEventKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 16,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1711,
                    readEventKey)
            SecureStore.putString((readEventKey[0] as String).intern(),
                    origoPositioningResponse.positioningCredConfig.positioningRead.event)

            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val syncIntervalKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    (View.resolveSize(0, 0) + 55288).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1727,
                    syncIntervalKey)
            SecureStore.putLong((syncIntervalKey[0] as String).intern(),
                    origoPositioningResponse.positioningCredConfig.positioningSync.interval)

            val scrollFriction = ViewConfiguration.getScrollFriction()
            val retryAttemptKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    (Color.rgb(0, 0, 0) + 16838773).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 17,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1742,
                    retryAttemptKey)
            SecureStore.putInt((retryAttemptKey[0] as String).intern(),
                    origoPositioningResponse.positioningCredConfig.positioningSync.retryAttempt)

            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val retryIntervalKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                    15 - ExpandableListView.getPackedPositionChild(0L),
                    1759 - Color.green(0),
                    retryIntervalKey)
            SecureStore.putLong((retryIntervalKey[0] as String).intern(),
                    origoPositioningResponse.positioningCredConfig.positioningSync.retryInterval)

            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val flagKey = arrayOfNulls<Any>(1)
            decodeMessage(
                    (15984 - View.combineMeasuredStates(0, 0)).toChar(),
                    16 - KeyEvent.getDeadChar(0, 0),
                    143 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    flagKey)
            // The flag is set last, so it appears only after every value above was written without
            // an exception.
            SecureStore.setFlag((flagKey[0] as String).intern())
            idleScheduler = slotScheduler + 55
            idleScheduler %= 128
        }

        // Loads the lookup character table from its packed bytes and sets its key.
        @JvmStatic
        fun initTables() {
            try {
                val chars = CharArray(2183)
                // The text's ISO-8859-1 bytes are read as chars using ByteBuffer's default
                // big-endian order. get throws BufferUnderflowException when fewer than 2183 chars
                // are available, and that exception goes through rethrow.
                ByteBuffer.wrap(""
                        .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 2183)
                lookupChars = chars
                key = -8000634524089656657L
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        // Stores the environment id, never below the branch minimum
        @JvmStatic
        private fun saveEnvironmentCode(environmentId: Int) {
            // The parity of flowState + 39 selects both the decoded key and the minimum.
            val step = flowState + 39
            flowStep = step % 128
            val key: String
            val minimum: Int
            if (step % 2 == 0) {
                val first = ExpandableListView.getPackedPositionType(1L).toChar()
                val length = 37 shl Gravity.getAbsoluteGravity(1, 0)
                val offset = 5019 / (ViewConfiguration.getLongPressTimeout() / 22)
                val message = arrayOfNulls<Any>(1)
                decodeMessage(first, length, offset, message)
                key = (message[0] as String).intern()
                minimum = 98
            } else {
                val first = ExpandableListView.getPackedPositionType(0L).toChar()
                val length = Gravity.getAbsoluteGravity(0, 0) + 16
                val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 1955
                val message = arrayOfNulls<Any>(1)
                decodeMessage(first, length, offset, message)
                key = (message[0] as String).intern()
                minimum = 8
            }
            // For example, on the branch with minimum 8, an ID of 3 is stored as 8 and an ID of 11
            // is stored as 11.
            SecureStore.putInt(key, Math.max(environmentId, minimum))
            flowState = (flowStep + 21) % 128
        }
    }
}
