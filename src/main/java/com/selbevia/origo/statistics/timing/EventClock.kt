/*
 * Keeps one start time in the companion's lastTimestamp and turns it into an elapsed-time entry of
 * StatisticsMelEvent.eventData. Every public entry point calls dispatch, which picks an operation
 * from the sum of its two id arguments: 1 stores args[0], 2 stores the current time through
 * DurationLogger.flushLog, 3 returns the stored time, and any other sum runs
 * DurationLogger.logDuration. logDuration reads the stored time back through dispatch, writes now
 * minus it as a string under a key built by decryptString, then stores 0 again. Calls are expected
 * as markNow, then markElapsed; a second markElapsed finds 0 and writes nothing.
 */
package com.selbevia.origo.statistics.timing

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.guard.runtime.StringDecryptor
import com.guard.runtime.reflect.ReflectionCache
import com.selbevia.origo.statistics.StatisticsMelEvent
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Stopwatch for event durations.
 *
 * [markNow] stores the current time. [markElapsed] puts the time passed since then
 * into [StatisticsMelEvent] (only when a start time is stored and lies in the past)
 * and clears the stored time.
 */
internal class EventClock {

    /**
     * Holds the key lookup and logging steps; its companion's init block runs initKeys before any
     * companion member is used.
     */
    class DurationLogger private constructor() {

        constructor(marker: Byte) : this()

        companion object {
            private var keyBytes: ByteArray? = null
            private var keyOffset = 0

            @JvmStatic
            fun initKeys() {
                // An empty but non-null array; keyOffset 2 makes every caller of decodeString pass
                // count 0, so the array is never read.
                keyBytes = byteArrayOf()
                keyOffset = 2
            }

            init {
                initKeys()
            }

            // Key used by the string decryption below
            private var cipherKey = -1248178717610558638L

            // Builds a short string from the key bytes; used for reflective method names
            private fun decodeString(count: Byte, offset: Int, first: Byte): String {
                // With count 0 the length is 1, so the loop writes bytes[0] = 118 - first and
                // breaks before reading source.
                val length = 1 - count * 2
                val source = keyBytes
                var value = 118 - first
                var index = 3 - offset * 4
                val bytes = ByteArray(length)
                if (source == null) {
                    value = index + length
                }
                var pos = 0
                while (true) {
                    val next = pos + 1
                    bytes[pos] = value.toByte()
                    index++
                    if (next == length) {
                        break
                    }
                    pos = next
                    value += source!![index]
                }
                return String(bytes, Charsets.ISO_8859_1)
            }

            // Goes through dispatch id 1 (-735819808 + 735819809), which ends in storeTimestamp
            // writing lastTimestamp.
            private fun sendTimestamp(timestamp: Long) {
                EventClock.dispatch(arrayOf(timestamp), -735819808, 735819809, System.currentTimeMillis().toInt())
            }

            @JvmStatic
            fun logDuration() {
                val now = System.currentTimeMillis()
                // Nothing is written when no start is stored (0) or the clock reads at or before
                // the start; e.g. start 1000 and now 1500 writes "500".
                if (getTimestamp() != 0L && now != 0L && now > getTimestamp()) {
                    val elapsed = (now - getTimestamp()).toString()
                    val map = StatisticsMelEvent.eventData
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val out = arrayOfNulls<Any>(1)
                    // The seed is sign(zoom timeout) - 1, which is 0 for a positive timeout; the
                    // key comes back in out[0].
                    decryptString("", zoomControlsTimeout.sign - 1, out)
                    map.put((out[0] as String).intern(), elapsed)
                }
                // Runs whether or not a duration was written, so a second logDuration without a
                // new mark finds no start.
                this.sendTimestamp(0L)
            }

            // Dispatch id 3 (276833904 - 276833901) returns lastTimestamp through loadTimestamp;
            // logDuration calls this up to three times, each reading the same field.
            private fun getTimestamp(): Long {
                val timestamp = EventClock.dispatch(arrayOf(), 276833904, -276833901, System.currentTimeMillis().toInt()) as Long

                return timestamp
            }

            // Stores the current time as the new start through the id 1 path.
            @JvmStatic
            fun flushLog() {
                this.sendTimestamp(System.currentTimeMillis())
            }

            // Decrypts an obfuscated string constant; the result is stored in out[0]
            private fun decryptString(text: String?, seed: Int, out: Array<Any?>) {
                val chars = text?.toCharArray()
                val state = StringDecryptor()
                // decode yields a char array whose first four chars serve as a repeating key for
                // the chars after them.
                val decoded = StringDecryptor.decode(cipherKey xor 0xcd32c7cd4dc9c78euL.toLong(), chars, seed)
                state.position = 4
                while (state.position < decoded.size) {
                    val position = state.position
                    val index = position - 4
                    state.index = index
                    // Each char from position 4 on is xored with the key char at position % 4,
                    // e.g. position 9 uses decoded[1].
                    val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                    try {
                        val cache = ReflectionCache.methodCache
                        // Both reflective methods are cached under fixed ids, so class loading and
                        // getMethod run only on a cache miss.
                        var charMethod = cache[-1968995427]
                        if (charMethod == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val cls = ReflectionCache.loadClass(
                                Color.red(0) + 19,
                                (globalActionKeyTimeout.sign - 1).toChar(),
                                553 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            // keyOffset is 2 after initKeys, so lengthByte is 0 and decodeString
                            // returns a one-character method name; the method takes three long
                            // parameters.
                            val lengthByte = (keyOffset - 2).toByte()
                            charMethod = cls.getMethod(
                                decodeString(lengthByte, lengthByte.toInt(), lengthByte),
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE
                            )
                            cache[-1968995427] = charMethod
                        }
                        // The result replaces the char in place; only positions 4 and up are
                        // written, so key chars 0 to 3 stay intact for later positions.
                        decoded[position] = (charMethod as Method).invoke(null, mixed, index.toLong(), cipherKey) as Char
                        // Nothing in this loop increments state.position, so the loop ends only if
                        // this second call, given state twice, moves it forward.
                        var advanceMethod = cache[605513958]
                        if (advanceMethod == null) {
                            val cls = ReflectionCache.loadClass(
                                19 - View.MeasureSpec.getSize(0),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                View.getDefaultSize(0, 0) + 553
                            ) as Class<*>
                            // Same one-character naming with first raised by 1, giving a different
                            // name; this method takes two Object parameters.
                            val lengthByte = (keyOffset - 2).toByte()
                            advanceMethod = cls.getMethod(
                                decodeString(lengthByte, lengthByte.toInt(), (lengthByte + 1).toByte()),
                                Any::class.java,
                                Any::class.java
                            )
                            cache[605513958] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause passes the original
                        // exception up to logDuration's caller.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Drops the four key chars; a decoded array of exactly 4 chars gives an empty
                // string.
                out[0] = String(decoded, 4, decoded.size - 4)
            }

        }

    }

    internal companion object {

        /**
         * Constructing a DurationLogger here runs its companion's initKeys when this companion is
         * first used.
         */
        private var event: DurationLogger = DurationLogger(0)

        @JvmStatic
        fun markNow() {
            // -610822198 + 610822200 = 2 selects flush, which stores the current time as the
            // start.
            dispatch(arrayOf(), -610822198, 610822200, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun markElapsed() {
            // 1278391329 - 1278391329 = 0 falls to the else branch, which runs logDuration.
            dispatch(arrayOf(), 1278391329, -1278391329, System.currentTimeMillis().toInt())
        }

        fun getTimestamp(): Long {
            val timestamp: Long = dispatch(arrayOf(), 276833904, -276833901, System.currentTimeMillis().toInt()) as Long
            return timestamp
        }

        fun recordTimestamp(timestamp: Long) {
            dispatch(arrayOf(timestamp), -735819808, 735819809, System.currentTimeMillis().toInt())
        }

        // Seed of the obfuscation counters
        private val init: Int = 39
        /**
         * Start time in milliseconds; 0 means no start is stored, which logDuration treats as
         * nothing to report.
         */
        private var lastTimestamp: Long = 0

        // Selects the operation by idBase + idXor; counter does not change the result
        fun dispatch(args: Array<Any?>, idBase: Int, idXor: Int, counter: Int): Any? {
            // Checking each bit combination shows the terms reduce to idBase + idXor with Int
            // wraparound, e.g. 276833904 + (-276833901) = 3.
            val methodId = ((idBase or counter).inv() or (idXor or counter.inv()).inv()) * 627 +
                    ((idXor.inv() or counter).inv() or idBase) * -627 +
                    (idXor or counter or idBase.inv()) * -627 +
                    idXor * 628 + idBase * 628
            val dispatch = when (methodId) {
                1 -> storeTimestamp(args)
                2 -> flush(args)
                3 -> loadTimestamp(args)
                else -> {
                    // With init 39 cursor becomes 64 before and 58 after logDuration; neither
                    // value affects the result, which is null.
                    val low = init and 0x19
                    val high = (init xor 0x19) or low
                    EventClock.cursor = (((low or high) shl 1) - (high xor low)) % 128
                    DurationLogger.logDuration()
                    EventClock.cursor = ((init and 0x13) - (init or 0x13).inv() - 1) % 128
                    null
                }
            }
            return dispatch
        }

        private fun storeTimestamp(args: Array<Any?>): Any? {
            val timestamp: Long = (args[0] as Number).toLong()
            val i: Int = init and 0x49
            // Equals i + ((init xor 0x49) or i), i.e. 1 + 111 = 112 for init 39, which is even, so
            // the first branch stores and returns null.
            val sum = i - ((init xor 0x49) or i).inv() - 1
            EventClock.cursor = sum % 128
            return if (sum % 2 == 0) {
                EventClock.lastTimestamp = timestamp
                null
            } else {
                EventClock.lastTimestamp = timestamp
                throw NullPointerException()
            }
        }

        // Obfuscation counter; written but never read
        private var cursor: Int = 0
        private fun loadTimestamp(args: Array<Any?>): Any? {
            // 39 + 77 = 116 is even, so no exception is thrown and lastTimestamp is returned, with
            // cursor ending at 102.
            val i = init + 77
            EventClock.cursor = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val timestamp = EventClock.lastTimestamp
            val a = init and 0x3f
            val b = init or 0x3f
            EventClock.cursor = ((b shl 1) - (a.inv() and b)) % 128
            return timestamp
        }

        private fun flush(args: Array<Any?>): Any? {
            val a = init and 0x59
            val b = (init or 0x59) and a.inv()
            val carry = a shl 1
            // Adds b and carry bitwise: 126 + 2 = 128 for init 39, which is even, so flushLog runs
            // and null is returned.
            val sum = (b xor carry) + ((b and carry) shl 1)
            EventClock.cursor = sum % 128
            if (sum % 2 == 0)
                DurationLogger.flushLog()
            else {
                DurationLogger.flushLog()
                throw ArithmeticException("/ by zero")
            }
            return null
        }

    }
}
