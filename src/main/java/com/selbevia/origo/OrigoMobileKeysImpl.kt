package com.selbevia.origo

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.selbevia.origo.api.MobileKeysApiHelper
import com.selbevia.origo.api.OrigoApplicationProperty
import com.selbevia.origo.api.OrigoEndpointInfo
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysCallback
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysListener
import com.selbevia.origo.api.dynamicGuard.DynamicGuards
import com.selbevia.origo.api.dynamicGuard.DynamicGuardsImpl
import com.selbevia.origo.api.sds.internal.SdsStorage
import com.selbevia.origo.core.AppInfo
import com.selbevia.origo.core.AppStateMonitor
import com.selbevia.origo.ip.OrigoLocationHandle
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.client.ProvisioningClient
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.sso.auth.AuthorizationHelper
import com.selbevia.origo.sso.listener.AuthorizationRequestListener
import com.selbevia.origo.statistics.StatisticsCollector
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener
import com.selbevia.origo.wallet.listener.OrigoWalletSetupCallback
import com.selbevia.origo.wallet.provider.OrigoWalletDataProvider
import java.lang.ref.WeakReference
import org.slf4j.ILoggerFactory
import org.slf4j.Logger

open class OrigoMobileKeysImpl(
    private val mobileKeys: MobileKeys,
    private val context: Context
) : OrigoMobileKeys, MobileKeysApiHelper.ApiCallbackListener, AppStateMonitor.ForegroundListener,
    OrigoServiceHelper.OrigoServiceHelperListener {

    private var endpointInfo: OrigoEndpointInfo? = null
    private var applicationProperties: Array<OrigoApplicationProperty>? = null
    private var appInForeground = false
    internal val logger: Logger
    private var endPointSetupCallbackRef: WeakReference<OrigoEndPointSetupCallback>?
    private var walletSetupCallbackRef: WeakReference<OrigoWalletSetupCallback>?
    private var authorizationRequestListenerRef: WeakReference<AuthorizationRequestListener>?
    private var invitationCode: String
    private val mobileKeysListeners: MutableList<OrigoMobileKeysListener>
    private val walletCardStatusListeners: MutableList<OrigoWalletCardStatusListener>
    private var locationHandle: OrigoLocationHandle?
    private val mobileKeysApiHelper: MobileKeysApiHelper
    private val sessionState: SessionState
    private val dynamicGuards: DynamicGuards
    private val provisioningClient: ProvisioningClient
    private val walletDataProvider: OrigoWalletDataProvider
    private val authorizationHelper: AuthorizationHelper
    private val appIdentifier: String

    init {
        val loggerFactory: ILoggerFactory = OrigoLogger.getLoggerFactory()
        val key = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val length = TextUtils.lastIndexOf("", '0', 0) + 31
        val offset = -1 - MotionEvent.axisFromString("")
        val out = arrayOfNulls<Any>(1)
        decodeString(key, length, offset, out)
        logger = loggerFactory.getLogger((out[0] as String).intern())
        endPointSetupCallbackRef = null
        walletSetupCallbackRef = null
        authorizationRequestListenerRef = null
        invitationCode = ""
        mobileKeysListeners = ArrayList()
        walletCardStatusListeners = ArrayList()
        locationHandle = null
        mobileKeysApiHelper = MobileKeysApiHelper(this, context)
        sessionState = SessionState()
        dynamicGuards = DynamicGuardsImpl(context)
        provisioningClient = ProvisioningClient(context)
        walletDataProvider = OrigoWalletDataProvider(context)
        authorizationHelper = AuthorizationHelper(context)
        appIdentifier = AppInfo.getIdentifier(context)
        initialize()
        AppStateMonitor(this, context).start()
    }

    private fun connectApiHelper() {
        val seed = counterSeed + 31
        counterState = seed % 128
        if (seed % 2 == 0) {
            mobileKeysApiHelper.connect()
            throw NullPointerException()
        }
        mobileKeysApiHelper.connect()
    }

    private fun reportStatistics() {
        StatisticsCollector()
        StatisticsCollector.collect(context)
        counterState = (counterSeed + 31) % 128
    }

    companion object {

        private var stringBytes: ByteArray? = null
        private var stringKey: Int = 0
        private var decodeTable: CharArray? = null
        private var decodeKey: Long = 0L
        private var decodeCounterSeed: Int = 0
        private var decodeCounterState: Int = 0
        private var counterSeed: Int = 0
        private var counterState: Int = 0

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
            val status = response.status
            if (seed % 2 == 0) {
                val unused = 16 / 0
            }
            when (status) {
                OrigoProvisioning.SetupStatus.SUCCESS -> {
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
                    endPointSetupCallbackListener.onRedemptionFailure(unknownResponse,
                            OrigoMobileKeysException(errorCode, message))
                    return null
                }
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
                    endPointSetupCallbackListener.onRedemptionFailure(response,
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
            val impl = args[0] as OrigoMobileKeysImpl
            val callback = args[1] as MobileKeysCallback
            val invitationCode = args[2] as String
            val properties = args[3] as Array<OrigoApplicationProperty>
            val origoCallback = args[4] as OrigoMobileKeysCallback
            val errorCode = args[5] as OrigoMobileKeysApiErrorCode
            val extra = args[6]
            val errorMessage = args[7] as String?
            val seed = counterSeed + 83
            counterState = seed % 128
            if (seed % 2 == 0) {
                errorCode == OrigoMobileKeysApiErrorCode.ORIGO_NO_ERROR
                throw NullPointerException()
            }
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
            impl.clearLastStoredEnvironment()
            origoCallback.handleMobileKeysTransactionFailed(OrigoMobileKeysException(errorCode, errorMessage))
            return null
        }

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

        @JvmStatic
        fun initStringBytes() {
            stringBytes = byteArrayOf()
            stringKey = 120
        }
    }
}
