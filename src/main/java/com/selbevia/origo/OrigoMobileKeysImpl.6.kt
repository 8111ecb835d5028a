package com.selbevia.origo

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.MobileKeysProgressCallback
import com.assaabloy.mobilekeys.api.ProgressEvent
import com.assaabloy.seos.access.Session
import com.assaabloy.seos.access.SessionParameters
import com.decoder.runtime.StringDecryptor
import com.decoder.runtime.reflect.ReflectionCache
import com.selbevia.origo.api.OrigoApiCallbacks
import com.selbevia.origo.api.OrigoApplicationProperty
import com.selbevia.origo.api.OrigoEndpointInfo
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysListener
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoProgressEvent
import com.selbevia.origo.api.dynamicGuard.DynamicGuards
import com.selbevia.origo.api.internal.OrigoSSOErrorCode
import com.selbevia.origo.api.session.OrigoReaderSession
import com.selbevia.origo.api.tsm.OrigoEnvironment
import com.selbevia.origo.lifecycle.ForegroundMonitor
import com.selbevia.origo.ip.OrigoLocationHandle
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.sso.createpass.CreatePassClient
import com.selbevia.origo.sso.listener.AuthorizationRequestListener
import com.selbevia.origo.sso.listener.CreatePassRequestListener
import com.selbevia.origo.sso.response.CreatePassResponse
import com.selbevia.origo.statistics.StatisticsMelEvent
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener
import com.selbevia.origo.wallet.listener.OrigoWalletSetupCallback
import com.selbevia.origo.wallet.provider.OrigoWalletDataProvider
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Objects
import org.jetbrains.annotations.TestOnly
import org.slf4j.Logger

class OrigoMobileKeysImpl : OrigoMobileKeys, OrigoApiCallbacks.ApiCallbackListener,
    ForegroundMonitor.ForegroundListener, OrigoServiceHelper.OrigoServiceHelperListener {
    companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        private var decodeIndex = 0
        private var decodeSlot = 0
        private var stateIndex = 0
        private var currentSlot = 0
    }

    private val dynamicGuards: DynamicGuards
    internal val logger: Logger
    private val mobileKeys: MobileKeys
    private val callbackDispatcher: CallbackDispatcher
    private val cardStatusListeners: MutableList<OrigoWalletCardStatusListener>
    private val mobileKeysListeners: MutableList<OrigoMobileKeysListener>
    private val authorizationHelper: CreatePassClient
    private var applicationProperties: Array<OrigoApplicationProperty>? = null
    private var invitationCode: String? = null
    private var locationHandle: OrigoLocationHandle? = null
    private var endPointSetupCallbackRef: WeakReference<OrigoEndPointSetupCallback>? = null
    private var walletSetupCallbackRef: WeakReference<OrigoWalletSetupCallback>? = null
    private var authorizationListenerRef: WeakReference<AuthorizationRequestListener>? = null
    private var endpointInfo: OrigoEndpointInfo? = null
    private val walletDataProvider: OrigoWalletDataProvider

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

    override fun onTerminate() {
        val i2 = currentSlot + 21
        stateIndex = i2 % 128
        if (i2 % 2 != 0) {
            locationHandle = null
            throw NullPointerException()
        }
        locationHandle = null
    }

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

    fun reInitiateWalletProvisioning(str: String?) {
        currentSlot = (stateIndex + 71) % 128
        val origoEndPointSetupCallbackListener = getOrigoEndPointSetupCallbackListener()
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
        logger.debug((result[0] as String).intern(), invitationCode, str, applicationProperties!!.size)
        walletDataProvider.initiateProvisioning(invitationCode, str, origoEndPointSetupCallbackListener, applicationProperties)
    }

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

    override fun requestPass(listener: CreatePassRequestListener) {
        currentSlot = (stateIndex + 63) % 128
        if (OrigoEnvironment.getRegionCode() == "") {
            authorizationHelper.createPass(listener)
            return
        }
        listener.onCreatePassFailed(CreatePassResponse(OrigoSSOErrorCode.REGION_MISMATCHED))
        currentSlot = (stateIndex + 73) % 128
    }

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

    @TestOnly
    fun setOrigoEndPointSetupCallbackWeakReference(callback: OrigoEndPointSetupCallback) {
        endPointSetupCallbackRef = WeakReference(callback)
        val i2 = currentSlot + 5
        stateIndex = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun setOrigoEndpointInfo(origoEndpointInfo: OrigoEndpointInfo?) {
        currentSlot = (stateIndex + 29) % 128
        endpointInfo = origoEndpointInfo
        stateIndex = (currentSlot + 5) % 128
    }

    override fun setupGoogleWallet(originWalletSetupCallback: OrigoWalletSetupCallback?) {
        walletSetupCallbackRef = WeakReference(originWalletSetupCallback)
        walletDataProvider.setupWallet()
        val i = stateIndex + 105
        currentSlot = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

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

    override fun unregisterEndpoint(progressCallback: OrigoMobileKeysProgressCallback) {
        dynamicGuards.invokeHookDetectionGuard()
        val key = (53602 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
        val length = 59 - View.MeasureSpec.getMode(0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset = 753 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val result = arrayOfNulls<Any>(1)
        decodeMessage(key, length, offset, result)
        logger.debug((result[0] as String).intern(), progressCallback)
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
                    val cause = failure.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw failure
                }
                result[0] = String(decoded, 4, decoded.size - 4)
            }

            fun initNameBytes() {
                nameBytes = byteArrayOf()
                nameBase = 133
            }

            override fun handleMobileKeysTransactionCompleted() {
                stepSlot = (stepIndex + 79) % 128
                val ownerLogger = owner.logger
                val seed = -ImageFormat.getBitsPerPixel(0)
                val out = arrayOfNulls<Any>(1)
                decodeText("",
                        seed, out)
                ownerLogger.debug((out[0] as String).intern())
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
        mobileKeys.unregisterEndpoint(progressListener)
        currentSlot = (stateIndex + 33) % 128
    }
}
