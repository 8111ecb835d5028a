package com.selbevia.origo

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.Region
import com.guard.codec.DecodeState2
import com.guard.codec.reflect.ReflectionCache
import com.selbevia.origo.api.OrigoApiCallbacks
import com.selbevia.origo.api.OrigoApplicationProperty
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.sds.OrigoSecuredDataStorage
import com.selbevia.origo.api.sds.internal.SecureStore
import com.selbevia.origo.api.tsm.OrigoEnvironment
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.lifecycle.ForegroundMonitor
import com.selbevia.origo.network.NetworkManager
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.statistics.StatisticsEvent
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import java.lang.ref.WeakReference
import java.lang.reflect.Method

open class OrigoMobileKeysImpl : OrigoApiCallbacks.ApiCallbackListener, OrigoMobileKeys,
    ForegroundMonitor.ForegroundListener, OrigoServiceHelper.OrigoServiceHelperListener {

    //region internal

    private fun startPersonalization(
        personalizationString: String,
        endPointSetupCallback: OrigoEndPointSetupCallback,
    ) {
        OrigoMobileKeysApi.getInstance().initializeTimedEvent(StatisticsEvent.EventType.PERSONALIZATION)
        OrigoMobileKeysApi.getInstance().initializeTimedEvent(StatisticsEvent.EventType.PERSONALIZATION_FAILED)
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
                val chars = charsOrNull as CharArray
                val state = DecodeState2()
                state.seed = seed
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                lateinit var failure: Throwable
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

        val config1: EndpointSetupConfiguration?
        val regionCode = OrigoEnvironment.getRegionCode()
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

    private fun validateAndSetup(
        callback: OrigoEndPointSetupCallback, invitationCode: String,
        vararg properties: OrigoApplicationProperty,
    ): Boolean {
        this.endPointSetupCallbackRef = WeakReference<OrigoEndPointSetupCallback>(callback)
        this.invitationCode = invitationCode
        applicationProperties = properties

        var isEndpointSetupComplete: Boolean
        try {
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

        if (invitationCode.length > 3) {
            flowStep = (flowState + 65) % 128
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
            val invitationEnv: Int = extractEnvironmentID(invitationCode)
            if (getEnvironmentCode() == -1) {
                saveEnvironmentCode(invitationEnv)
                flowState = (flowStep + 103) % 128
            } else if (invitationEnv >= 8) {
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
        return true
    }


    private fun reportSetupError(response: OrigoEndpointSetupErrorResponse, message: String) {
        dispatch(
            arrayOf<Any?>(this, response, message),
            -745543884,
            745543885,
            System.identityHashCode(this)
        )
    }

    companion object {
        // Stores the environment id, never below the branch minimum
        @JvmStatic
        private fun saveEnvironmentCode(environmentId: Int) {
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
            SecureStore.putInt(key, Math.max(environmentId, minimum))
            flowState = (flowStep + 21) % 128
        }
    }

    //end region internal

}
