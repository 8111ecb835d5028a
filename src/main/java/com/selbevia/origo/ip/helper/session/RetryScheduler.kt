/*
 * Schedules delayed retries on the main thread for a service listener, with a cap and delay taken
 * from the status settings. start() reloads the cap and delay and zeroes the counter. Each
 * scheduleRetry() call either counts a retry and posts retryTask after the delay, or, once the cap
 * is reached, resets the counter and reports exhaustion to the listener. stop() removes pending
 * posts of retryTask. Log text is built at runtime by the companion's decoding helpers, which
 * invoke methods reflectively through a shared cache and update static counters.
 */
package com.selbevia.origo.ip.helper.session

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.codec.core.DecodeBuffer
import com.codec.core.ShiftBuffer
import com.codec.core.reflect.ReflectionCache
import com.selbevia.origo.ip.helper.IpHelperStatus
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.logger.OrigoLogger
import java.lang.reflect.Method
import org.slf4j.ILoggerFactory
import org.slf4j.Logger

/**
 * The cap check in scheduleRetry reads settings.retryCount live, while maxRetries and retryDelay
 * are snapshots taken here and refreshed only by start(); maxRetries is used only in log output.
 */
class RetryScheduler(private val helper: OrigoServiceHelper.ServiceListener, private val settings: IpHelperStatus) {
    /**
     * The logger name is a decoded prefix followed by the class's simple name; the capacity of 27
     * is only an initial size hint, and the builder grows if the name is longer.
     */
    private val logger: Logger = run {
        val loggerFactory: ILoggerFactory = OrigoLogger.getLoggerFactory()
        val simpleName = RetryScheduler::class.simpleName
        val builder = StringBuilder(27)
        val prefix = decodeIndexed(null, TextUtils.getCapsMode("", 0, 0) + 127, null, "")
        loggerFactory.getLogger(builder.append(prefix).append(simpleName).toString())
    }
    /**
     * Bound to the main looper, so retryTask always runs on the main thread, whichever thread
     * called scheduleRetry.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var maxRetries: Int = settings.retryCount
    /**
     * Passed unchanged to postDelayed, so it is read as milliseconds.
     */
    private var retryDelay: Long = settings.lastFixTime

    // Number of retries scheduled since the last reset.
    @Volatile private var retryCount: Int = 0

    /**
     * Locks on the same monitor as scheduleRetry, so a reset cannot land between that method's
     * check and its increment.
     */
    private fun resetCount() {
        synchronized(this) {
            retryCount = 0
        }
    }

    /**
     * The lock makes check-and-increment atomic. Example with settings.retryCount = 3: calls 1 to
     * 3 post retryTask with the count at 1, 2 and 3. Call 4 logs an error, resets to 0 and
     * notifies the listener, so call 5 starts a fresh cycle. With a cap of 0, the first call goes
     * straight to exhaustion.
     */
    fun scheduleRetry() {
        synchronized(this) {
            if (retryCount < settings.retryCount) {
                retryCount++
                logger.debug(
                    decodeShifted(
                        "", true,
                        95 - TextUtils.indexOf("", '0', 0),
                        23 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        20 - View.resolveSizeAndState(0, 0, 0)
                    ).intern(),
                    retryCount, maxRetries
                )
                // Earlier posts are not cancelled, so two calls before the first task runs leave
                // two pending runs of the same Runnable.
                handler.postDelayed(retryTask, retryDelay)
            } else {
                logger.error(
                    decodeShifted(
                        "", true,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 97,
                        54 - View.resolveSizeAndState(0, 0, 0),
                        ExpandableListView.getPackedPositionType(0L) + 35
                    ).intern()
                )
                // The reset happens before the listener is notified. If onRetriesExhausted calls
                // scheduleRetry on the same thread, the monitor is reentrant and that call sees a
                // count of 0.
                resetCount()
                helper.onRetriesExhausted()
            }
        }
    }

    /**
     * Cancels pending retries but leaves retryCount unchanged; only start() or exhaustion resets
     * it.
     */
    fun stop() {
        indexA = (indexB + 109) % 128
        cancelCallbacks()
        val next = indexA + 63
        indexB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
    /**
     * Rereads both settings and zeroes the counter, but does not remove retries already posted, so
     * a pending retryTask can still fire after a restart.
     */
    fun start() {
        maxRetries = settings.retryCount
        retryDelay = settings.lastFixTime
        resetCount()

        // The message is a decoded label, the cap, a second decoded label, and then the delay.
        logger.debug(buildString {
            append(decodeIndexed(null, compareSign(ViewConfiguration.getZoomControlsTimeout(), 0L) + 126, null, "").intern())
            append(maxRetries)
            append(
                decodeShifted(
                    "", false,
                    98 - View.getDefaultSize(0, 0),
                    17 - compareSign(SystemClock.elapsedRealtimeNanos(), 0L),
                    14 - compareSign(AudioTrack.getMaxVolume())
                ).intern()
            )
            append(retryDelay)
        })
        // indexA and indexB stay in 0..127 because every update is a non-negative sum reduced
        // modulo 128.
        val next = indexB + 105
        indexA = next % 128
        if (next % 2 != 0) {
            val unused = 54 / 0
        }
    }
    /**
     * removeCallbacks drops every pending post of this exact Runnable instance; a run already
     * executing on the main thread is not interrupted.
     */
    private fun cancelCallbacks() {
        indexA = (indexB + 69) % 128
        logger.debug(decodeIndexed(null, compareSign(AudioTrack.getMaxVolume()) + 126, null, "").intern())
        handler.removeCallbacks(retryTask)
        indexA = (indexB + 47) % 128
    }

    /**
     * A single stored instance is needed here, because removeCallbacks matches by identity. A
     * lambda created anew on each post could not be cancelled.
     */
    private val retryTask = Runnable {
        indexB = (indexA + 25) % 128
        logger.debug(
            decodeShifted(
                "", true,
                compareSign(PointF.length(0.0f, 0.0f)) + 99,
                compareSign(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 22,
                18 - compareSign(CdmaCellLocation.convertQuartSecToDecDegrees(0))
            ).intern()
        )
        // Runs on the main thread; the retry counter is left as is, so the listener must call
        // scheduleRetry again to continue the cycle.
        helper.retry()
        val next = indexB + 27
        indexA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Read only by decodeName, and only when that method is asked for more than one value.
         */
        private lateinit var byteTable: ByteArray

        private var tableSize: Int = 0

        /**
         * Companion initializers run in textual order, so this call runs after tableSize = 0 and
         * leaves tableSize at 133.
         */
        init {
            initTables()
        }

        /**
         * decodeCounterA and decodeCounterB are shared by every instance and updated by the decode
         * helpers; their parity picks branches there. No lock guards them.
         */
        private var decodeCounterA: Int = 0

        private var decodeCounterB: Int = 1

        private var indexA: Int = 0

        private var indexB: Int = 1

        /**
         * Each entry is mapped through a reflective call to build the lookup table used by
         * decodeIndexed.
         */
        private var charTable: CharArray = CharArray(0)

        /**
         * Argument for the reflective call whose Int result is subtracted from, or shifted into,
         * every char that decodeIndexed produces.
         */
        private var seedKey: Int = 1585975918

        private var flagFirst: Boolean = true

        private var flagSecond: Boolean = true

        /**
         * Passed with each offset char to the reflective keying call in decodeShifted.
         */
        private var keyValue: Int = -1058166170

        private fun initTables() {
            byteTable = ByteArray(0)
            tableSize = 133
        }

        /**
         * Three-way sign of value minus to, e.g. compareSign(5L, 0L) = 1 and compareSign(0L, 0L) =
         * 0.
         */
        private fun compareSign(value: Long, to: Long): Int = if (value < to) -1 else if (value == to) 0 else 1

        /**
         * NaN fails both tests and yields -1, as it does in the Double overload.
         */
        private fun compareSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun compareSign(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Views the shared reflection cache as an Int-keyed mutable map; entries stored here are
         * visible to every other user of that cache.
         */
        @Suppress("UNCHECKED_CAST")
        private fun methodCache(): MutableMap<Int, Any?> = ReflectionCache.cache as MutableMap<Int, Any?>

        // Looks up a reflective method once per key and invokes it statically, rethrowing the underlying cause.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // The lookup runs only when the key is missing or maps to null. invoke gets a null
            // receiver, so the cached method must be static. No lock is held, so two threads may
            // both run the lookup, and the last write wins.
            try {
                val cache = methodCache()
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // For reflective calls, the cause is the target's own exception, so callers see it
                // rather than the reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table; bytes are widened with a zero high byte.
        private fun decodeName(count: Int, base: Byte, start: Int): String {
            // With count 0, as at every call here, out has one slot and last is 0. The loop
            // therefore returns after writing 115 - base, without reading the table.
            var value = 115 - base
            var position = 4 - start * 3
            val size = count * 3
            val table = byteTable
            val out = ByteArray(1 - size)
            val last = 0 - size
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = table[position]
                index++
                value += step
                position++
            }
        }

        // Decodes a string by mapping each input code through the character table.
        private fun decodeIndexed(chars: String?, offset: Int, codes: IntArray?, bytes: String?): String {
            val byteData = bytes?.toByteArray(charset(""))
            val charData = chars?.toCharArray()
            val buffer = DecodeBuffer()
            // The mapping loop runs once per charTable entry; with an empty table it does nothing
            // and the lookups below index an empty array.
            val source = charTable
            val transformed = CharArray(source.size)
            var pos = 0
            while (pos < source.size) {
                val step = decodeCounterB + 11
                decodeCounterA = step % 128
                val code = source[pos]
                val mapped = invokeCached(-682636429, arrayOf<Any?>(code.code)) {
                    val owner = if (step % 2 != 0) {
                        ReflectionCache.resolveClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 19,
                            (View.MeasureSpec.getMode(0) + 35112).toChar(),
                            Color.red(0) + 1394
                        )
                    } else {
                        ReflectionCache.resolveClass(
                            19 - Gravity.getAbsoluteGravity(0, 0),
                            (35113 - compareSign(SystemClock.currentThreadTimeMillis(), -1L)).toChar(),
                            1395 - compareSign(ViewConfiguration.getZoomControlsTimeout(), 0L)
                        )
                    } as Class<*>
                    owner.getMethod("", Int::class.javaPrimitiveType)
                } as Char
                transformed[pos] = mapped
                if (step % 2 != 0) {
                    pos = pos shr 1
                } else {
                    pos++
                }
                decodeCounterB = (decodeCounterA + 119) % 128
            }
            val table = transformed
            // The seed is fetched on every call, but the method lookup is cached under its key.
            val seed = invokeCached(-1269009082, arrayOf<Any?>(seedKey)) {
                val owner = ReflectionCache.resolveClass(
                    21 - compareSign(SystemClock.elapsedRealtime(), 0L),
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    1100 - KeyEvent.getModifierMetaStateMask().toByte()
                ) as Class<*>
                owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
            } as Int
            // Picks the input by flag: flagSecond true uses bytes, which is the case with the
            // initial values. flagSecond false with flagFirst true uses chars, and both false use
            // codes. Each path fills out from the end of its input, so for size 3, out[0] comes
            // from input[2] and out[2] from input[0].
            if (!flagSecond) {
                if (flagFirst) {
                    val input = charData!!
                    buffer.length = input.size
                    val out = CharArray(buffer.length)
                    buffer.index = 0
                    while (true) {
                        val index = buffer.index
                        var length = buffer.length
                        if (index >= length) {
                            return String(out)
                        }
                        length--
                        out[index] = (table[input[length - index].code - offset].code - seed).toChar()
                        // The loop never advances buffer.index itself; progress relies on this
                        // reflective call updating the buffer.
                        invokeCached(1793570052, arrayOf<Any?>(buffer, buffer)) {
                            val owner = ReflectionCache.resolveClass(
                                19 - Drawable.resolveOpacity(0, 0),
                                (2982 - View.getDefaultSize(0, 0)).toChar(),
                                1222 - compareSign(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)
                            ) as Class<*>
                            owner.getMethod(decodeName(0, 3, 0), Any::class.java, Any::class.java)
                        }
                    }
                }
                // Unlike the other two paths, this one advances index locally and writes it back
                // into the buffer at the end of each pass.
                val input = codes!!
                buffer.length = input.size
                val out = CharArray(buffer.length)
                buffer.index = 0
                while (true) {
                    var index = buffer.index
                    var length = buffer.length
                    if (index >= length) {
                        break
                    }
                    val step = decodeCounterB + 63
                    decodeCounterA = step % 128
                    if (step % 2 != 0) {
                        out[index] = (table[input[(length % 1) shl index] % offset].code shl seed).toChar()
                    } else {
                        length--
                        out[index] = (table[input[length - index] - offset].code - seed).toChar()
                        index++
                    }
                    buffer.index = index
                }
                return String(out)
            }
            // A null bytes argument fails here with the !! check; every caller in this class
            // passes a non-null string.
            val input = byteData!!
            buffer.length = input.size
            val out = CharArray(buffer.length)
            buffer.index = 0
            while (true) {
                val index = buffer.index
                var length = buffer.length
                if (index >= length) {
                    return String(out)
                }
                val step = decodeCounterB + 91
                decodeCounterA = step % 128
                if (step % 2 != 0) {
                    out[index] = (table[input[(length % 0) shl index] + offset].code shr seed).toChar()
                    invokeCached(1793570052, arrayOf<Any?>(buffer, buffer)) {
                        val owner = ReflectionCache.resolveClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                            (2982 - compareSign(AudioTrack.getMinVolume())).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1221
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 3, 0), Any::class.java, Any::class.java)
                    }
                } else {
                    length--
                    out[index] = (table[input[length - index] + offset].code - seed).toChar()
                    invokeCached(1793570052, arrayOf<Any?>(buffer, buffer)) {
                        val owner = ReflectionCache.resolveClass(
                            19 - TextUtils.indexOf("", "", 0),
                            (TextUtils.indexOf("", "", 0) + 2982).toChar(),
                            compareSign(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 1220
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 3, 0), Any::class.java, Any::class.java)
                    }
                }
            }
        }

        // Decodes a string by offsetting and keying each char, then rotating and optionally reversing the result.
        private fun decodeShifted(text: String?, reverse: Boolean, offset: Int, length: Int, shift: Int): String {
            val input: CharArray?
            if (text != null) {
                decodeCounterB = (decodeCounterA + 57) % 128
                input = text.toCharArray()
            } else {
                input = null
            }
            val buffer = ShiftBuffer()
            var out = CharArray(length)
            buffer.index = 0
            while (true) {
                val index = buffer.index
                if (index >= length) {
                    break
                }
                // The loop has no local increment; the reflective call on buffer below is what
                // moves buffer.index forward.
                buffer.current = input!![index]
                val shifted = (offset + buffer.current.code).toChar()
                out[index] = shifted
                // The reflective result replaces the offset char written just above, so only the
                // keyed value survives in out.
                val keyed = invokeCached(1448468136, arrayOf<Any?>(shifted.code, keyValue)) {
                    val owner = ReflectionCache.resolveClass(
                        26 - MotionEvent.axisFromString(""),
                        (Color.alpha(0) + 29743).toChar(),
                        996 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>
                    owner.getMethod(decodeName(0, 7, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                out[index] = keyed
                invokeCached(1200782592, arrayOf<Any?>(buffer, buffer)) {
                    val owner = ReflectionCache.resolveClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19,
                        (8476 - View.MeasureSpec.getSize(0)).toChar(),
                        View.resolveSize(0, 0) + 1023
                    ) as Class<*>
                    owner.getMethod(decodeName(0, 8, 0), Any::class.java, Any::class.java)
                }
            }
            // Rotates left by shift, which must not exceed length. Example with length 5 and shift
            // 2: "abcde" becomes "cdeab". A shift of zero or less skips this step.
            if (shift > 0) {
                decodeCounterB = (decodeCounterA + 73) % 128
                buffer.shift = shift
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - buffer.shift, buffer.shift)
                System.arraycopy(copy, buffer.shift, out, 0, length - buffer.shift)
            }
            if (reverse) {
                val step = decodeCounterA + 109
                decodeCounterB = step % 128
                val reversed = CharArray(length)
                // The start index is 0 or 1 depending on the counter's parity. Each step writes
                // the mirror char, out[length - 1 - index], into reversed.
                buffer.index = if (step % 2 == 0) 1 else 0
                while (true) {
                    val index = buffer.index
                    if (index >= length) {
                        out = reversed
                        break
                    }
                    reversed[index] = out[length - index - 1]
                    invokeCached(1200782592, arrayOf<Any?>(buffer, buffer)) {
                        val owner = ReflectionCache.resolveClass(
                            19 - KeyEvent.getDeadChar(0, 0),
                            (8476 - View.combineMeasuredStates(0, 0)).toChar(),
                            1022 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 8, 0), Any::class.java, Any::class.java)
                    }
                }
            }
            val result = String(out)
            // Updates the shared counter on every successful decode, so later branch choices in
            // both helpers depend on how many decodes ran before.
            decodeCounterA = (decodeCounterB + 111) % 128
            return result
        }
    }


}
