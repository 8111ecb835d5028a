package com.selbevia.origo

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.runtime.reflection.OrigoReflectionUtil
import com.runtime.reflection.cache.ReflectionCache
import com.selbevia.origo.api.OrigoApiCallbacks
import com.selbevia.origo.api.OrigoApplicationProperty
import com.selbevia.origo.api.OrigoEndpointInfo
import com.selbevia.origo.api.OrigoMobileKey
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysCallback
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysListener
import com.selbevia.origo.api.dynamicGuard.DynamicGuards
import com.selbevia.origo.api.tsm.OrigoEnvironment
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.lifecycle.ForegroundMonitor
import com.selbevia.origo.network.NetworkManager
import com.selbevia.origo.sso.createpass.CreatePassClient
import com.selbevia.origo.sso.listener.AuthorizationRequestListener
import com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import org.slf4j.Logger

/**
 * Each key and listener call is logged, then handed to mobileKeys. A MobileKeysException from
 * mobileKeys reaches callers only as an OrigoMobileKeysException.
 */
open class OrigoMobileKeysImpl : OrigoMobileKeys, OrigoApiCallbacks.ApiCallbackListener, ForegroundMonitor.ForegroundListener, OrigoServiceHelper.OrigoServiceHelperListener {

    private lateinit var context: Context
    private lateinit var mobileKeys: MobileKeys
    private lateinit var dynamicGuards: DynamicGuards
    private lateinit var callbackDispatcher: CallbackDispatcher
    private lateinit var authorizationHelper: CreatePassClient
    private lateinit var mobileKeysListeners: MutableList<OrigoMobileKeysListener>
    private lateinit var cardStatusListeners: MutableList<OrigoWalletCardStatusListener>
    internal lateinit var logger: Logger

    private var endpointInfo: OrigoEndpointInfo? = null

    /**
     * Held weakly so this object never keeps the listener alive. get() returns null once the
     * listener has been collected, so any reader must allow for that.
     */
    private var authorizationListenerRef: WeakReference<AuthorizationRequestListener>? = null

    /**
     * Resets the stored region and endpoint only while endpoint setup is not complete. A completed
     * setup keeps its environment. An OrigoMobileKeysException from the check is logged and
     * swallowed, and the method then returns early without updating the counters.
     */
    fun clearLastStoredEnvironment() {
        val next = flowCounter + 69
        // The counters stay within 0..127. For example, flowCounter 100 gives 100 + 69 = 169, and
        // 169 % 128 = 41.
        flowParity = next % 128
        try {
            val setupComplete: Boolean
            if (next % 2 != 0) {
                setupComplete = isEndpointSetupComplete()
            } else {
                setupComplete = isEndpointSetupComplete()
                // always throws ArithmeticException
                val guard = 54 / 0
            }
            if (!setupComplete) {
                // Scanning is stopped before the region code and endpoint are cleared underneath
                // it.
                checkAndStopScanning()
                OrigoEnvironment.setRegionCode("A")
                NetworkManager.clearEndPointAndRegionCode()
                flowParity = (flowCounter + 75) % 128
            }
        } catch (e: OrigoMobileKeysException) {
            // The three values passed to decodeMessage pick which slice of encodedChars becomes
            // the log text.
            val messageKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val messageLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 56
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val messageOffset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 658
            val message = arrayOfNulls<Any>(1)
            decodeMessage(messageKey, messageLength, messageOffset, message)
            // decodeMessage puts a String into message[0], and this cast relies on that. If
            // decoding throws, this line is never reached.
            logger.debug((message[0] as String).intern(), e.causeMessage)
            return
        }
        flowCounter = (flowParity + 69) % 128
    }

    override fun authorizationRequest(listener: AuthorizationRequestListener) {
        // Only the most recent listener is kept. A second request replaces the first.
        authorizationListenerRef = WeakReference(listener)
        authorizationHelper.requestAuthorization()
        flowParity = (flowCounter + 19) % 128
    }

    override fun addListener(listener: OrigoMobileKeysListener) {
        flowParity = (flowCounter + 87) % 128
        val messageKey = (59959 - android.os.Process.getGidForName("")).toChar()
        val minVolume = AudioTrack.getMinVolume()
        val messageLength = 52 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val messageOffset = 1197 - TextUtils.lastIndexOf("", '0', 0, 0)
        val message = arrayOfNulls<Any>(1)
        decodeMessage(messageKey, messageLength, messageOffset, message)
        logger.debug((message[0] as String).intern(), listener)
        // The listener goes both to mobileKeys and into mobileKeysListeners, so the local list
        // mirrors what mobileKeys will notify. Adding the same listener twice stores it twice in
        // the list.
        mobileKeys.addListener(listener)
        mobileKeysListeners.add(listener)
        val next = flowParity + 11
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun addWalletCardStatusListener(listener: com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener) {
        flowCounter = (flowParity + 59) % 128
        val messageKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
        val messageLength = View.resolveSizeAndState(0, 0, 0) + 79
        val messageOffset = Color.argb(0, 0, 0, 0) + 1305
        val message = arrayOfNulls<Any>(1)
        decodeMessage(messageKey, messageLength, messageOffset, message)
        logger.debug((message[0] as String).intern(), listener)
        // Stored only locally. mobileKeys is not told about card status listeners.
        cardStatusListeners.add(listener)
        val next = flowParity + 121
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }


    @Throws(OrigoMobileKeysException::class)
    override fun activateKey(key: OrigoMobileKey) {
        flowCounter = (flowParity + 41) % 128
        // The hook detection guard runs before the key is touched, so a failing guard stops
        // activation before mobileKeys is called.
        dynamicGuards.invokeHookDetectionGuard()
        val messageKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
        val messageLength = 41 - KeyEvent.keyCodeFromString("")
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val messageOffset = 1113 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val message = arrayOfNulls<Any>(1)
        decodeMessage(messageKey, messageLength, messageOffset, message)
        logger.debug((message[0] as String).intern(), key)
        try {
            mobileKeys.activateKey(key.getAamsRef())
        } catch (e: MobileKeysException) {
            // The original MobileKeysException is kept as the cause, so its detail is still
            // available to callers.
            throw com.selbevia.origo.api.OrigoMobileKeysException(e)
        }
        val next = flowCounter + 59
        flowParity = next % 128
        if (next % 2 == 0) {
            // always throws ArithmeticException
            val guard = 86 / 0
        }
    }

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
            // Mirrors activateKey: guard first, then the key is passed by its getAamsRef() value,
            // and any failure is rewrapped.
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

    override fun clearSSOTOken() {
        flowCounter = (flowParity + 111) % 128
        authorizationHelper.clearToken()
        flowParity = (flowCounter + 81) % 128
    }

    override fun applicationStartup(callback: OrigoMobileKeysCallback, vararg properties: OrigoApplicationProperty) {
        val messageKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 17920).toChar()
        val messageLength = 68 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val messageOffset = 29 - TextUtils.lastIndexOf("", '0', 0, 0)
        val message = arrayOfNulls<Any>(1)
        decodeMessage(messageKey, messageLength, messageOffset, message)
        logger.debug((message[0] as String).intern(), callback, properties)
        // Unlike the key methods, the guard here runs after the call is logged but before startup
        // is handed to mobileKeys.
        dynamicGuards.invokeHookDetectionGuard()
        // The caller's callback is wrapped together with this instance, so startup results pass
        // through this object before reaching the caller.
        val origoMobileKeysCallback = ApplicationStartupCallback(this, callback)
        mobileKeys.applicationStartup(origoMobileKeysCallback, *properties)
        val next = flowParity + 73
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Calls handleKeyUpdateEvent once per loop pass. When seconds is zero or negative, it is never
     * called. An odd parity step moves i by 101, so a single call ends the loop for any seconds up
     * to 101. Even steps count one by one, so seconds = 3 then gives three calls.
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
            flowCounter = (flowParity + 75) % 128
        }
        flowParity = (flowCounter + 69) % 128
    }

    companion object {
        /**
         * Companion state is static, so every instance and every thread shares these arrays, the
         * key and the counters below.
         */
        private lateinit var methodNameKey: ByteArray
        private lateinit var encodedChars: CharArray
        private var charKey: Long = 0

        // Counters driving the parity branches of the decoder and of the instance methods
        private var decodeCounter = 0
        private var decodeParity = 0
        private var flowCounter = 0
        private var flowParity = 0

        // Rebuilds an obfuscated message from encodedChars through reflective helpers and stores it in out[0]
        private fun decodeMessage(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val state = OrigoReflectionUtil()
            val values = LongArray(length)
            // Neither loop advances state.index itself. It moves only through the third reflected
            // method, which is called with state twice, and the loops end only if that call
            // advances it.
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val next = decodeCounter + 45
                decodeParity = next % 128
                if (next % 2 == 0) {
                    val encoded = encodedChars[offset / position]
                    val methods = ReflectionCache.methods
                    val charValue = try {
                        // Resolved methods are cached in ReflectionCache.methods under fixed keys.
                        // Both parity branches use the same keys, so whichever branch resolves a
                        // method first, the other reuses it and skips class loading.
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
                        // Method.invoke wraps whatever the target throws in an
                        // InvocationTargetException. Rethrowing the cause gives the caller the
                        // original exception. Anything thrown without a cause is rethrown as is.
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
                    // values[position] is written before state.index moves, so every slot from 0
                    // up to length - 1 is filled before the second pass reads it.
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
                    // This branch reads encodedChars[offset + position]. It therefore needs offset
                    // + length to stay within encodedChars, or an ArrayIndexOutOfBoundsException
                    // is thrown.
                    val encoded = encodedChars[offset + position]
                    val methods = ReflectionCache.methods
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
            val chars = CharArray(length)
            // state.index is reset so the second pass walks the same positions again from zero.
            state.index = 0
            while (state.index < length) {
                val position = state.index
                decodeCounter = (decodeParity + 31) % 128
                // Only the low 16 bits of each long survive. For example, 0x10041 becomes 65601 as
                // an Int and then 0x0041 as a Char.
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
            // out[0] is set only after both passes succeed. Any exception above leaves it
            // unchanged.
            out[0] = String(chars)
        }
    }

}
