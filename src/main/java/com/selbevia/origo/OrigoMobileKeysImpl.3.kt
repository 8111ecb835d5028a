package com.selbevia.origo

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.guard.runtime.StringDecryptor
import com.guard.runtime.reflect.ReflectionCache
import com.selbevia.origo.api.OrigoApplicationProperty
import com.selbevia.origo.api.OrigoApiCallbacks
import com.selbevia.origo.api.OrigoEndpointInfo
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysCallback
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.dynamicGuard.DynamicGuards
import com.selbevia.origo.api.sds.OrigoSecuredDataStorage
import com.selbevia.origo.api.tsm.OrigoEnvironment
import com.selbevia.origo.lifecycle.ForegroundMonitor
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.network.NetworkManager
import com.selbevia.origo.provisioning.setup.OrigoProvisioningStatusHelper
import com.selbevia.origo.sso.listener.AuthorizationRequestListener
import com.selbevia.origo.statistics.StatisticsEvent
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener
import com.selbevia.origo.wallet.provider.OrigoWalletDataProvider
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.math.sign
import org.slf4j.Logger

class OrigoMobileKeysImpl : OrigoMobileKeys, OrigoApiCallbacks.ApiCallbackListener, ForegroundMonitor.ForegroundListener,
        OrigoServiceHelper.OrigoServiceHelperListener {
    internal lateinit var logger: Logger
    private lateinit var mobileKeys: MobileKeys
    private lateinit var callbackDispatcher: CallbackDispatcher
    private lateinit var cardStatusListeners: MutableList<OrigoWalletCardStatusListener>
    private var authorizationListenerRef: WeakReference<AuthorizationRequestListener>? = null
    private lateinit var walletDataProvider: OrigoWalletDataProvider
    private var endpointInfo: OrigoEndpointInfo? = null
    private lateinit var provisioner: OrigoProvisioningStatusHelper
    private lateinit var dynamicGuards: DynamicGuards
    override fun endpointSetup(callback: OrigoMobileKeysCallback, environmentCode: String, vararg properties: OrigoApplicationProperty) {
        dynamicGuards.invokeHookDetectionGuard()
        dynamicGuards.invokeDebuggerDetectionGuard()

        val origoEnvironment = parseHighNibble(environmentCode)

        if (origoEnvironment < 8) {
            val origoRegion: String = OrigoEnvironment.getRegionCode()

            if (origoRegion == "") {
                val regionMessage = arrayOfNulls<Any>(1)
                decodeString(
                        ((ViewConfiguration.getTapTimeout() shr 16) + 57142).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 19,
                        442 - View.MeasureSpec.getSize(0),
                        regionMessage
                )
                logger.debug((regionMessage[0] as String).intern(), origoEnvironment)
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

                val statisticsApi = OrigoMobileKeysApi.getInstance()
                statisticsApi.initializeTimedEvent(StatisticsEvent.EventType.PERSONALIZATION)
                statisticsApi.initializeTimedEvent(StatisticsEvent.EventType.PERSONALIZATION_FAILED)

                val mobileKeysCallback = object : MobileKeysCallback {
                    private val nameBytes: ByteArray? = byteArrayOf()
                    private val cipherKey = -8836329697373840583L

                    // Rebuilds a reflected method name from the encoded byte table.
                    private fun decodeMethodName(offset: Int, seed: Int, length: Int): String {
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
                        val decoded = StringDecryptor.decode(cipherKey xor 0xcd32c7cd4dc9c78eUL.toLong(), chars, seed)
                        state.position = 4
                        while (true) {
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
                                throw e.cause ?: e
                            }
                            decoded[position] = charValue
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
                        out[0] = String(decoded, 4, decoded.size - 4)
                    }

                    override fun handleMobileKeysTransactionCompleted() {
                        val completedMessage = arrayOfNulls<Any>(1)
                        decryptString("", ExpandableListView.getPackedPositionForGroup(0).sign + 1, completedMessage)
                        logger.debug((completedMessage[0] as String).intern())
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
            if (callback is OrigoEndPointSetupCallback) {
                val providerCallback: OrigoEndPointSetupCallback = callback

                if (validateAndSetup(providerCallback, environmentCode)) {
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
                throw IllegalArgumentException((argumentMessage[0] as String).intern())
            }
        }
    }
}
