package com.selbevia.origo

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.MobileKeysProgressCallback
import com.assaabloy.mobilekeys.api.ProgressEvent
import com.assaabloy.mobilekeys.api.ProgressType
import com.assaabloy.seos.access.domain.AuthenticationInfo
import com.selbevia.origo.analytics.loader.ByteTable
import com.selbevia.origo.api.OrigoEndpointInfo
import com.selbevia.origo.api.OrigoMobileKey
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoProgressEvent
import com.selbevia.origo.api.OrigoApiCallbacks
import com.selbevia.origo.api.dynamicGuard.DynamicGuards
import com.selbevia.origo.api.sds.internal.SecureStore
import com.selbevia.origo.lifecycle.ForegroundMonitor
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.network.provider.OrigoDataProvider
import com.selbevia.origo.provisioning.setup.OrigoProvisioningStatusHelper
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener
import com.runtime.decoder.DecodeState
import com.runtime.decoder.loader.ClassLoaderBridge
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Objects
import org.slf4j.Logger

open class OrigoMobileKeysImpl : OrigoMobileKeys, OrigoApiCallbacks.ApiCallbackListener,
    ForegroundMonitor.ForegroundListener, OrigoServiceHelper.OrigoServiceHelperListener {

    companion object {
        private var encodedBytes: ByteArray? = null
        private var decodeSeed: Int = 0
        private var decodeCounter: Int = 0
        private var decodePhase: Int = 0

        // Branch selectors that alternate on every call.
        private var flowState: Int = 0
        private var flowPhase: Int = 0
    }

    private var endpointInfo: OrigoEndpointInfo? = null

    internal val logger: Logger
    private val callbackDispatcher: CallbackDispatcher
    private val context: Context
    private val cardStatusListeners: List<OrigoWalletCardStatusListener>
    private val provisioner: OrigoProvisioningStatusHelper
    private val mobileKeys: MobileKeys
    private val dynamicGuards: DynamicGuards
    private var endPointSetupCallbackRef: WeakReference<OrigoEndPointSetupCallback>? = null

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
        val mobileKeysProgressCallback =
            object : MobileKeysProgressCallback {
                private var callbackEncodedBytes: ByteArray? = null
                private var callbackDecodeSeed: Int = 0
                private var callbackDecodeCounter: Int = 0
                private var callbackDecodePhase: Int = 0
                private var callbackFlowState: Int = 0
                private var callbackFlowPhase: Int = 0
                private var callbackDecodeKey: Int = 0
                private var completionEventCount: Int = 0
                private var invalidTokenEventCount: Int = 0
                private var whitelistEventCount: Int = 0
                private var transactionCompleted: Boolean = false

                init {
                    initEncodedBytes()
                    callbackDecodeCounter = 0
                    callbackDecodePhase = 1
                    callbackFlowState = 0
                    callbackFlowPhase = 1
                    callbackDecodeKey = -1058166157
                }

                private fun decodeString(offset: Byte, base: Byte, length: Byte): String {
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
                    val sourceChars = source?.toCharArray()
                    val state = DecodeState()
                    var decoded = CharArray(length)
                    state.index = 0
                    var failure: Throwable? = null
                    decode@ while (true) {
                        val position = state.index
                        if (position >= length) {
                            if (rotation > 0) {
                                state.shift = rotation
                                val copy = CharArray(length)
                                System.arraycopy(decoded, 0, copy, 0, length)
                                val shift = state.shift
                                System.arraycopy(copy, 0, decoded, length - shift, shift)
                                val remaining = state.shift
                                System.arraycopy(copy, remaining, decoded, 0, length - remaining)
                            }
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
                            continue@decode
                        } catch (e: Throwable) {
                            failure = e
                        }
                        break@decode
                    }
                    val thrown = failure!!
                    throw thrown.cause ?: thrown
                }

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

                    this@OrigoMobileKeysImpl.notifyCompletionEvents(completionEventCount)
                    val invalidTokenCount = invalidTokenEventCount
                    OrigoMobileKeysImpl.dispatch(
                        arrayOf<Any?>(this@OrigoMobileKeysImpl, invalidTokenCount),
                        -565029775, 565029777, invalidTokenCount
                    )
                    this@OrigoMobileKeysImpl.notifyWhitelistEvents(whitelistEventCount)
                    listener!!.handleMobileKeysTransactionCompleted()
                }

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

                override fun handleMobileKeysTransactionProgress(progressEvent: ProgressEvent) {
                    val step = callbackFlowState + 25
                    callbackFlowPhase = step % 128
                    val progressType = progressEvent.progressType()
                    if (step % 2 == 0) {
                        val trap = 90 / 0
                    }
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

        try {
            if (!mobileKeys.isEndpointSetupComplete) {
                val keyChar = (15984 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val keyOffset = 16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val maxVolume = AudioTrack.getMaxVolume()
                val keyLength = 144 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val storeKey = arrayOfNulls<Any>(1)
                decodeText(keyChar, keyOffset, keyLength, storeKey)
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
                    listener!!.handleMobileKeysTransactionCompleted()
                }
                val step = flowState + 81
                flowPhase = step % 128
                if (step % 2 == 0) {
                    val trap = 90 / 0
                }
            } else {
                flowPhase = (flowState + 113) % 128
                mobileKeys.endpointUpdate(mobileKeysProgressCallback)
                val step = flowState + 7
                flowPhase = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
        } catch (e: MobileKeysException) {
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
            otp = this.mobileKeys.generateOtp(key.aamsRef)
        } catch (e: MobileKeysException) {
            throw OrigoMobileKeysException(e)
        }
        flowState = (flowPhase + 37) % 128
        return otp
    }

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

    fun getOrigoDataProvider(): OrigoDataProvider {
        val provider = OrigoDataProvider()
        val step = flowState + 79
        flowPhase = step % 128
        if (step % 2 == 0) {
            val trap = 9 / 0
        }
        return provider
    }

    fun getOrigoEndPointSetupCallbackListener(): OrigoEndPointSetupCallback? {
        flowPhase = (flowState + 41) % 128
        val callback = endPointSetupCallbackRef!!.get()
        flowState = (flowPhase + 29) % 128
        return callback
    }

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
        SecureStore.dispatch(
            arrayOf<Any?>((storeKey[0] as String).intern(), endpointID),
            -2076087887, 2076087889, System.currentTimeMillis().toInt()
        )
        flowState = (flowPhase + 97) % 128
        return endpointID
    }
}
