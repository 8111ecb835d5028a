/*
 * Runs the device deregistration flow and reports each status change to the service helper.
 * requestDeregistration subscribes to network changes and then does one of three things: it
 * reports FAILED with a network error when offline, reports IN_PROGRESS when a request is already
 * pending, or otherwise marks one as pending and notifies the key sync manager. The data
 * provider's result comes back through onError, which clears the pending flag. On success it
 * releases the location helper, stops location tracking and launches a coroutine on the IO
 * dispatcher that removes stored entries and completes the DEREGISTRATION action. Per-instance
 * state is registrationPending and job, while the companion's counters and key table are shared by
 * every instance and by both string decoders.
 */
package com.selbevia.origo.ip.helper.session

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.strings.runtime.CharCipherState
import com.strings.runtime.LongCipherState
import com.strings.runtime.reflect.ReflectionCache
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.sds.internal.SdsApi
import com.selbevia.origo.ip.OrigoLocationListener
import com.selbevia.origo.ip.helper.IpHelperStatus
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.network.provider.OrigoDataProvider

import java.lang.reflect.Method

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.slf4j.Logger

/**
 * Handles device deregistration.
 */
class DeregistrationHandler(
    private val serviceHelper: OrigoServiceHelper,
    private val callbackListener: KeySyncManager,
    private val sdsStore: SdsApi,
    private val dataProvider: OrigoDataProvider,
    private val registrationManager: NetworkStateMonitor,
    private val locationHelper: IpHelperStatus
) : NetworkStateMonitor.NetworkStateListener, OrigoDataProvider.ErrorCallback,
    CoroutineScope {

    /**
     * Companion state is static, so every handler instance reads and rewrites the same counters
     * and key table; each counter update takes the value % 128, so the counters stay within
     * 0..127.
     */
    companion object {
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0
        private var stateHigh = 0
        private var stateLow = 1
        private var sequenceIndex = 0
        private var sequenceSeed = 1
        /**
         * These masks are never used alone; each use site first XORs one with a fixed constant, so
         * changing a stored value changes every decoded result.
         */
        private var longCipherMask = 5197084464783033732L
        private var mixLongKey = 8608448683448622872L
        private var mixIntKey = -735944936
        private var mixCharKey = '\ua00d'

        /**
         * Runs when the companion is first loaded, so keyBytes is non-null before any decoder or
         * reflective lookup reads it.
         */
        init {
            initKeys()
        }

        @JvmStatic
        fun initKeys() {
            keyBytes = byteArrayOf()
            keyOffset = 101
        }

        /**
         * Selects an operation from the arithmetic combination of the three selector arguments:
         * 1 returns the coroutine context, 2 cancels the job, anything else returns the pending state.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Bit by bit, the two OR groups below are the values of first and of ~second in some
            // order, so their sum is first - second - 1. The whole expression then reduces to
            // first + second, and third drops out. For example, the cancel call passes 392625342
            // and -392625340, giving 2; coroutineContext gives 1; isDeregistering gives 0 and
            // falls to the else branch.
            val notFirst = first.inv()
            val notThird = third.inv()
            val selector = ((notFirst or third).inv() or (second or notThird).inv()) * 333 +
                (((notFirst or notThird).inv() or (second or third).inv()) * 333 +
                    (notFirst * -333 + (second * 334 + first * -665)))
            return when (selector) {
                1 -> ioContext(args)
                // Cancel branch: the job is cancelled and a message logged only while it is
                // active, but the network listener is removed in every case.
                2 -> {
                    val handler = args[0] as DeregistrationHandler
                    sequenceSeed = (sequenceIndex + 15) % 128
                    if (handler.job.isActive) {
                        handler.job.cancel()
                        handler.logger.info(
                            decodeCharCipher(
                                "", "", "",
                                (54175 - signOf(SystemClock.elapsedRealtimeNanos())).toChar(),
                                signOf(AudioTrack.getMaxVolume()) - 1
                            ).intern()
                        )
                        sequenceIndex = (sequenceSeed + 87) % 128
                    }
                    // Runs even when the job was already finished, so cancel() always detaches
                    // this handler from network updates.
                    handler.registrationManager.removeListener(handler)
                    null
                }
                else -> deregisteringState(args)
            }
        }

        /**
         * Selector 1: builds the coroutine context from this handler's job plus Dispatchers.IO, so
         * every launch on the handler is a child of job and runs off the main thread.
         */
        private fun ioContext(args: Array<Any?>): Any {
            val handler = args[0] as DeregistrationHandler
            val i = sequenceIndex + 25
            sequenceSeed = i % 128
            // job is created once and never replaced, so after cancel() this context carries a
            // cancelled parent for the rest of the instance's life.
            val context: CoroutineContext = handler.job + Dispatchers.IO
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            sequenceSeed = (sequenceIndex + 89) % 128
            return context
        }

        /**
         * Selector 0: returns registrationPending boxed as Any, which isDeregistering casts back
         * to Boolean.
         */
        private fun deregisteringState(args: Array<Any?>): Any {
            val handler = args[0] as DeregistrationHandler
            val i = sequenceIndex + 19
            sequenceSeed = i % 128
            val pending = handler.registrationPending
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return pending
        }

        /**
         * The Float and Double overloads test > 0 first and == 0 second, so NaN falls through to
         * -1, while the Long overload has no such case.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Looks up a cached static method, loading it on first use, and invokes it.
         * Reflection wrappers are unwrapped so that the original cause is thrown.
         */
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                val cache = ReflectionCache.cache
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // The cause is rethrown when there is one, so an exception raised by the invoked
                // method reaches the caller unwrapped. Failures inside lookup are unwrapped the
                // same way.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a reflected method name from the key table.
         */
        private fun decodeName(count: Int, start: Int, offset: Int): String {
            val length = 1 - count * 2
            val table = keyBytes
            var index = offset + 4
            var value = start + 98
            val out = ByteArray(length)
            if (table == null) {
                // This adjustment only applies when the key table has not been set.
                value += -index
            }
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                index++
                if (next == length) {
                    // Each byte is masked with 0xff before becoming a char, so the resulting char
                    // codes fall within 0..255.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                value += -table!![index]
                position = next
            }
        }

        /**
         * Decodes in two passes over a shared LongCipherState: the first turns each input char
         * into a long through a reflected static method, and the second keeps the low 16 bits of
         * each long as an output char.
         */
        private fun decodeLongCipher(encoded: String, key: Int): String {
            stateHigh = (stateLow + 43) % 128
            val chars = encoded.toCharArray()
            val state = LongCipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            stateLow = (stateHigh + 7) % 128
            // Neither loop changes state.index itself, so both depend on the reflected call cached
            // under 1049858680 to move it forward; without that call the loop would not end.
            while (state.index < chars.size) {
                val index = state.index
                val i = stateLow + 23
                stateHigh = i % 128
                // The counter's parity picks the branch: the odd branch ANDs the raw value with
                // the mask and the even branch XORs it. Both branches look up the same cached
                // method keys.
                if (i % 2 != 0) {
                    val value = invokeCached(3800629, {
                        (ReflectionCache.loadClass(
                            27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (-16747473 - Color.rgb(0, 0, 0)).toChar(),
                            995 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>).getMethod(
                            decodeName(0, 0x12, -1),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    }, chars[index].code, state, state) as Long
                    values[index] = value and (longCipherMask xor 0x3869ca66c53ccf15L)
                    invokeCached(1049858680, {
                        (ReflectionCache.loadClass(
                            Color.alpha(0) + 19,
                            (22312 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            1276 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod(decodeName(0, 0x17, -1), Any::class.java, Any::class.java)
                    }, state, state)
                } else {
                    val value = invokeCached(3800629, {
                        (ReflectionCache.loadClass(
                            27 - (android.os.Process.myPid() shr 22),
                            (29743 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            995 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod(
                            decodeName(0, 0x12, -1),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    }, chars[index].code, state, state) as Long
                    values[index] = value xor (longCipherMask xor 0x3869ca66c53ccf15L)
                    invokeCached(1049858680, {
                        (ReflectionCache.loadClass(
                            18 - TextUtils.lastIndexOf("", '0', 0),
                            (TextUtils.getOffsetBefore("", 0) + 22312).toChar(),
                            1276 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>).getMethod(decodeName(0, 0x17, -1), Any::class.java, Any::class.java)
                    }, state, state)
                }
            }
            // The second pass resets state.index to 0 and again advances it only through the
            // reflected call.
            val result = CharArray(length)
            state.index = 0
            stateHigh = (stateLow + 41) % 128
            while (state.index < chars.size) {
                val index = state.index
                result[index] = values[index].toInt().toChar()
                invokeCached(1049858680, {
                    (ReflectionCache.loadClass(
                        TextUtils.indexOf("", "") + 19,
                        (22312 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        signOf(ViewConfiguration.getScrollFriction()) + 1276
                    ) as Class<*>).getMethod(decodeName(0, 0x17, -1), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(result)
        }

        /**
         * Copies of seed and table are perturbed once, with seedKey XORed into the first seed char
         * and tableOffset added to the third table char. Each data char is then mixed with state
         * chosen by reflected calls on a CharCipherState.
         */
        private fun decodeCharCipher(
            data: String,
            table: String,
            seed: String,
            seedKey: Char,
            tableOffset: Int
        ): String {
            val seedChars = seed.toCharArray()
            val i1 = stateHigh + 125
            stateLow = i1 % 128
            val tableChars = table.toCharArray()
            if (i1 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val dataChars = data.toCharArray()
            val state = CharCipherState()
            val seedCopy = seedChars.copyOf()
            val tableCopy = tableChars.copyOf()
            // Indexing [0] and [2] needs seed to have at least one char and table at least three;
            // shorter input throws before the loop starts.
            seedCopy[0] = (seedCopy[0].code xor seedKey.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableOffset).toChar()
            val result = CharArray(dataChars.size)
            state.index = 0
            // Unlike decodeLongCipher, this loop advances state.index itself at the end of each
            // pass.
            while (state.index < dataChars.size) {
                stateHigh = (stateLow + 87) % 128
                // tableIndex and seedIndex come from reflected reads of the state and are used as
                // array indices into the copies, so they must stay within the copies' bounds.
                val tableIndex = invokeCached(1831263330, {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    (ReflectionCache.loadClass(
                        Color.blue(0) + 16,
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 27531).toChar(),
                        240 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod(decodeName(0, 3, -1), Any::class.java)
                }, state) as Int
                val seedIndex = invokeCached(1007947838, {
                    (ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0', 0) + 20,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        1316 - Color.green(0)
                    ) as Class<*>).getMethod(decodeName(0, 1, -1), Any::class.java)
                }, state) as Int
                // state.index % 4 picks one of the first four seed chars in turn, so seed must
                // have at least four chars once the data is that long.
                val mixed = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                invokeCached(488984776, {
                    (ReflectionCache.loadClass(
                        Color.argb(0, 0, 0, 0) + 26,
                        (56045 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        KeyEvent.normalizeMetaState(0) + 472
                    ) as Class<*>).getMethod(
                        decodeName(0, 0, -1),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }, state, mixed, tableChar.code)
                val seedMixed = seedCopy[seedIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val next = invokeCached(551981943, {
                    val size = keyBytes!!.size.toByte()
                    (ReflectionCache.loadClass(
                        signOf(TypedValue.complexToFloat(0)) + 19,
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        -16776682 - Color.rgb(0, 0, 0)
                    ) as Class<*>).getMethod(
                        decodeName(0, size.toInt(), (size - 5).toByte().toInt()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }, seedMixed, nextTableChar.code) as Char
                // The table and the seed are both rewritten at seedIndex, so each output char
                // depends on every char decoded before it.
                tableCopy[seedIndex] = next
                val stateChar = state.value
                seedCopy[seedIndex] = stateChar
                val index = state.index
                // The output char is the state char XOR the data char, further XORed with the
                // three mixing keys, each first combined with the same constant and narrowed to
                // Int or Char.
                result[index] = ((stateChar.code xor dataChars[index].code).toLong()
                    xor (mixLongKey xor 0x77775a77d4225f18L)
                    xor (mixIntKey.toLong() xor 0x77775a77d4225f18L).toInt().toLong()
                    xor (mixCharKey.code.toLong() xor 0x77775a77d4225f18L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index = index + 1
            }
            return String(result)
        }
    }

    /**
     * The logger name is a decoded prefix followed by the class's simple name.
     */
    private val logger: Logger = OrigoLogger.getLoggerFactory().getLogger(
        decodeLongCipher("", TextUtils.indexOf("", '0') + 1974) + DeregistrationHandler::class.simpleName
    )

    /**
     * Parent of every coroutine launched through coroutineContext; cancel() cancels it via
     * dispatch.
     */
    private var job: Job = Job()

    /**
     * Set only in startDeregistration and cleared only in onError. isDeregistering exposes it, and
     * requestDeregistration uses it to report IN_PROGRESS instead of starting again.
     */
    private var registrationPending: Boolean = false

    init {
        logger.info(
            decodeCharCipher(
                "", "", "",
                (signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 20428).toChar(),
                signOf(PointF.length(0f, 0f)) - 695791010
            ).intern()
        )
    }

    /**
     * Reads whether the location helper is active; handleDeregistrationCheck uses this to decide
     * whether cleanup and the deregistration coroutine run.
     */
    private val isLocationTracking: Boolean
        get() {
            val i = sequenceIndex + 5
            sequenceSeed = i % 128
            if (i % 2 == 0) {
                locationHelper.isActive()
                throw NullPointerException()
            }
            val active = locationHelper.isActive()
            sequenceSeed = (sequenceIndex + 125) % 128
            return active
        }

    /**
     * Runs only after a successful provider result; without active location tracking it just logs
     * a warning and launches nothing.
     */
    private fun handleDeregistrationCheck() {
        sequenceIndex = (sequenceSeed + 123) % 128
        if (isLocationTracking) {
            sequenceIndex = (sequenceSeed + 53) % 128
            launchDeregistrationJob()
        } else {
            logger.warn(
                decodeCharCipher(
                    "", "", "",
                    (signOf(AudioTrack.getMinVolume()) + 28918).toChar(),
                    ViewConfiguration.getFadingEdgeLength() shr 16
                ).intern()
            )
        }
    }

    /**
     * Clears the location helper state.
     */
    private fun releaseLocationHelper() {
        val i = sequenceSeed + 117
        sequenceIndex = i % 128
        if (i % 2 != 0) {
            locationHelper.clear()
            throw NullPointerException()
        }
        locationHelper.clear()
        sequenceIndex = (sequenceSeed + 39) % 128
    }

    /**
     * Stops the location provider.
     */
    private fun stopLocationTracking() {
        sequenceIndex = (sequenceSeed + 107) % 128
        // Stops the location handle through the global API singleton rather than an injected
        // dependency, so it reaches the process-wide instance.
        OrigoMobileKeysApi.getInstance().mobileKeys.origoLocationHandle.stop()
        sequenceIndex = (sequenceSeed + 29) % 128
    }

    /**
     * Marks the de-registration as pending, reports it as initiated and notifies the key sync
     * manager.
     */
    private fun startDeregistration() {
        val i = sequenceSeed + 73
        sequenceIndex = i % 128
        // Set before anything is reported, so a second request made during the notifications below
        // already sees IN_PROGRESS.
        this.registrationPending = true

        logDeregistrationStatus(OrigoLocationListener.DeregistrationStatus.INITIATED, null)

        // The arguments go to KeySyncManager's own dispatch, whose selection logic lives in that
        // class; identityHashCode is passed as its third argument, the same way this class calls
        // its own dispatch.
        KeySyncManager.dispatch(
            arrayOf<Any?>(callbackListener),
            1778669830,
            -1778669825,
            System.identityHashCode(callbackListener)
        )
        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
        // The key for the log message depends on the parity of i and on the sign of the
        // elapsed-time reading.
        val key = if (i % 2 != 0) 22772 shl signOf(elapsedNanos) else 22532 - signOf(elapsedNanos)
        logger.info(decodeLongCipher("", key).intern())
        val i1 = sequenceSeed + 55
        sequenceIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Coroutines run on the IO dispatcher, bound to [job].
     */
    override val coroutineContext: CoroutineContext
        get() = dispatch(
            arrayOf<Any?>(this),
            161370026,
            -161370025,
            System.identityHashCode(this)
        ) as CoroutineContext

    /**
     * Requests the device to be de-registered. While a request is pending, IN_PROGRESS is
     * reported instead.
     */
    fun requestDeregistration() {
        sequenceSeed = (sequenceIndex + 49) % 128
        // The listener is added before connectivity is checked, so even a request that fails at
        // once keeps this handler subscribed until cancel() removes it.
        registrationManager.addListener(this)

        // Connectivity is checked first, so when offline a pending request still reports FAILED
        // rather than IN_PROGRESS.
        if (!registrationManager.isConnected()) {
            sequenceSeed = (sequenceIndex + 85) % 128
            reportDeregistrationFailure()
        } else if (registrationPending) {
            val i = sequenceSeed + 71
            sequenceIndex = i % 128
            if (i % 2 != 0) {
                logDeregistrationStatus(OrigoLocationListener.DeregistrationStatus.IN_PROGRESS, null)
                throw NullPointerException()
            }
            logDeregistrationStatus(OrigoLocationListener.DeregistrationStatus.IN_PROGRESS, null)
        } else {
            // Only marks the request as pending and notifies; the actual removal waits for onError
            // to report success and for handleDeregistrationCheck to launch deregister.
            startDeregistration()
        }
    }

    /**
     * Launches the de-registration coroutine.
     */
    private fun launchDeregistrationJob() {
        // Order here: the helper is cleared and tracking stopped on the calling thread before the
        // coroutine starts, so deregister runs without an active location provider.
        releaseLocationHelper()
        stopLocationTracking()
        // Uses this handler as the CoroutineScope, so the work runs on Dispatchers.IO under job
        // and stops if cancel() cancels it.
        launch { deregister() }
        sequenceIndex = (sequenceSeed + 69) % 128
    }

    /**
     * Returns true while a de-registration is in progress.
     */
    val isDeregistering: Boolean
        get() = dispatch(
            arrayOf<Any?>(this),
            1731819172,
            -1731819172,
            System.identityHashCode(this)
        ) as Boolean

    /**
     * Cancels running de-registration work and stops listening for network state changes.
     */
    fun cancel() {
        // 392625342 + -392625340 = 2, which selects the branch that cancels job and removes the
        // network listener.
        dispatch(arrayOf<Any?>(this), 392625342, -392625340, System.identityHashCode(this))
    }

    /**
     * Serves as the provider's single result callback: ORIGO_NO_ERROR means success and any other
     * code means failure. The pending flag is cleared for both.
     */
    override fun onError(errorCode: OrigoMobileKeysApiErrorCode) {
        sequenceSeed = (sequenceIndex + 3) % 128
        this.registrationPending = false

        val status: OrigoLocationListener.DeregistrationStatus
        if (errorCode == OrigoMobileKeysApiErrorCode.ORIGO_NO_ERROR) {
            val i = sequenceSeed + 77
            sequenceIndex = i % 128
            if (i % 2 != 0) {
                handleDeregistrationCheck()
                throw NullPointerException()
            }
            // On success the location cleanup and the coroutine launch happen before SUCCESS is
            // reported. SUCCESS is reported even when handleDeregistrationCheck only logged a
            // warning.
            handleDeregistrationCheck()
            status = OrigoLocationListener.DeregistrationStatus.SUCCESS
        } else {
            status = OrigoLocationListener.DeregistrationStatus.FAILED
        }

        // Reports through the service helper directly rather than through logDeregistrationStatus,
        // then builds its own log line with the status and the error code.
        this.serviceHelper.notifyDeregistrationStatus(status, errorCode)
        val reportMessage =
            StringBuilder(96).append(
                decodeCharCipher(
                    "", "", "",
                    (signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 1).toChar(),
                    1741964656 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                ).intern()
            ).append(status).append(
                decodeCharCipher(
                    "", "", "",
                    (Color.alpha(0) + 62962).toChar(),
                    View.resolveSize(0, 0) + 1614817327
                ).intern()
            ).append(errorCode).toString()
        this.logger.info(reportMessage)
    }

    /**
     * Starts the provider request; its result comes back asynchronously through onError on this
     * handler.
     */
    fun registerDataListener() {
        sequenceSeed = (sequenceIndex + 89) % 128
        this.logger.info(
            decodeCharCipher(
                "", "", "",
                (signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 34518).toChar(),
                -1131905498 - signOf(ViewConfiguration.getGlobalActionKeyTimeout())
            ).intern()
        )
        // The request is built from the location helper, and this handler is passed as the
        // ErrorCallback that will receive the outcome.
        this.dataProvider.fetch(locationHelper.createRequest(), this)
        sequenceSeed = (sequenceIndex + 37) % 128
    }

    /**
     * Removes the de-registration entries via [sdsStore] and completes the de-registration
     * action; failures are logged.
     */
    private suspend fun deregister() {
        val i = sequenceSeed + 1
        sequenceIndex = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        try {
            // Two decoded keys are removed from the store in one removeEntries call.
            val entries = listOf(
                decodeLongCipher("", signOf(TypedValue.complexToFloat(0)) + 647).intern(),
                decodeCharCipher(
                    "", "", "",
                    (ImageFormat.getBitsPerPixel(0) + 19448).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) - 578363795
                ).intern()
            )
            this.sdsStore.removeEntries(entries)

            // Reached only when removeEntries returns normally; if it throws, the action is not
            // completed and the exception is only logged.
            this.serviceHelper.completeAction(OrigoServiceHelper.ActionType.DEREGISTRATION)
            this.logger.info(
                decodeLongCipher("", ExpandableListView.getPackedPositionChild(0L) + 47798).intern()
            )
        } catch (exception: Exception) {
            this.logger.error(
                decodeLongCipher("", 18584 - signOf(ViewConfiguration.getZoomControlsTimeout())).intern(),
                exception
            )
        }
        val i1 = sequenceSeed + 31
        sequenceIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reports a network failure when the connection is lost while a de-registration is pending.
     */
    override fun onNetworkStateChanged(isConnected: Boolean) {
        sequenceSeed = (sequenceIndex + 41) % 128
        // The isConnected argument is ignored and the monitor is queried again. A failure is
        // reported only when the device is offline and a request is pending, and
        // registrationPending is not cleared here.
        if (!registrationManager.isConnected() && isDeregistering) {
            sequenceIndex = (sequenceSeed + 45) % 128
            reportDeregistrationFailure()
            sequenceSeed = (sequenceIndex + 63) % 128
        }
    }

    /**
     * Reports a de-registration failure caused by the network.
     */
    private fun reportDeregistrationFailure() {
        sequenceSeed = (sequenceIndex + 75) % 128
        // Always pairs FAILED with ORIGO_NETWORK_ERROR, whether it is called at request time or
        // from a network change.
        this.logDeregistrationStatus(
            OrigoLocationListener.DeregistrationStatus.FAILED,
            OrigoMobileKeysApiErrorCode.ORIGO_NETWORK_ERROR
        )

        this.logger.error(
            decodeCharCipher(
                "", "", "",
                (TextUtils.indexOf("", '0') + 9858).toChar(),
                Drawable.resolveOpacity(0, 0) - 1164851283
            ).intern()
        )
        sequenceIndex = (sequenceSeed + 101) % 128
    }

    /**
     * Reports the status of de-registration to the service helper and logs it.
     */
    private fun logDeregistrationStatus(
        status: OrigoLocationListener.DeregistrationStatus,
        errorCode: OrigoMobileKeysApiErrorCode?
    ) {
        // The service helper is notified before the message is built and logged; errorCode may be
        // null and then appears as "null" in the log line.
        this.serviceHelper.notifyDeregistrationStatus(status, errorCode)
        val statusMessage = StringBuilder(83)
            .append(decodeLongCipher("", TextUtils.indexOf("", "") + 52919).intern())
            .append(status)
            .append(
                decodeCharCipher(
                    "", "", "",
                    (8344 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                    View.combineMeasuredStates(0, 0)
                ).intern()
            )
            .append(errorCode)
            .toString()
        logger.info(statusMessage)
        sequenceIndex = (sequenceSeed + 93) % 128
    }
}
