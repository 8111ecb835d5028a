/*
 * Holds the three string fields of a request payload that Gson maps to the JSON keys "type",
 * "sessionId" and "version" through @SerializedName on private backing fields. Public properties
 * and destructuring functions read and write those backing fields, and each member also updates
 * two counters, cursor and step, that live in the companion and are shared by every instance, each
 * kept modulo 128. equals and hashCode work on all three fields, and copy builds a new instance
 * from them. toString interleaves the field values with four text fragments, each produced by
 * decodeString, which runs helper methods found by reflection and cached in ReflectionCache.
 */
package com.selbevia.origo.provisioning.data.request

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.guard.runtime.DecodeState2
import com.guard.runtime.cache.ReflectionCache
import java.lang.reflect.Method

/**
 * Google Wallet request payload.
 *
 * @property type The type
 * @property sessionId The session ID
 * @property version The version
 */
class GoogleWallet public constructor(
    type: String,
    sessionId: String,
    version: String
) {
    /**
     * The name sits on the private field, so Gson reads and writes typeValue directly and the
     * public property, with its counter updates, plays no part in serialization.
     */
    @SerializedName("type")
    private var typeValue: String = type

    @SerializedName("sessionId")
    private var sessionIdValue: String = sessionId

    @SerializedName("version")
    private var versionValue: String = version

    /**
     * The getter only returns typeValue; for example, with cursor 0 it sets step to 49 and then
     * cursor to (49 + 31) % 128 = 80.
     */
    var type: String
        get() {
            val next = (cursor + 49) % 128
            step = next
            val result = typeValue
            cursor = (next + 31) % 128
            return result
        }
        set(value) {
            val next = cursor + 61
            step = next % 128
            if (next % 2 == 0) {
                typeValue = value
                throw NullPointerException()
            }
            typeValue = value
        }

    /**
     * This getter runs the counters the other way round, from step into cursor and back into step:
     * with step 1, cursor becomes 18 and step becomes 31.
     */
    var sessionId: String
        get() {
            val next = (step + 17) % 128
            cursor = next
            val result = sessionIdValue
            step = (next + 13) % 128
            return result
        }
        set(value) {
            val next = cursor + 79
            step = next % 128
            if (next % 2 == 0) {
                sessionIdValue = value
                throw NullPointerException()
            }
            sessionIdValue = value
            val after = cursor + 85
            step = after % 128
            if (after % 2 == 0) {
                val ignored = 12 / 0
            }
        }

    /**
     * With cursor 0 the getter leaves step at 79 and cursor at (79 + 35) % 128 = 114 before
     * returning versionValue.
     */
    var version: String
        get() {
            val next = (cursor + 79) % 128
            step = next
            val result = versionValue
            cursor = (next + 35) % 128
            return result
        }
        set(value) {
            cursor = (step + 125) % 128
            versionValue = value
            val next = cursor + 95
            step = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * The component functions allow destructuring such as val (t, s, v) = wallet, and give the
     * fields in constructor order.
     */
    operator fun component1(): String {
        val next = (step + 61) % 128
        cursor = next
        val result = typeValue
        step = (next + 71) % 128
        return result
    }

    operator fun component2(): String {
        val next = (cursor + 23) % 128
        step = next
        val result = sessionIdValue
        val after = next + 15
        cursor = after % 128
        if (after % 2 != 0) {
            val ignored = 81 / 0
        }
        return result
    }

    /**
     * Both cursor writes start from the same saved step, so the final cursor is (base + 95) % 128
     * and the earlier write is overwritten.
     */
    operator fun component3(): String {
        val base = step
        val next = base + 53
        cursor = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val result = versionValue
        cursor = (base + 95) % 128
        return result
    }

    /**
     * Each parameter defaults to the current backing field, so copy(version = "2") keeps this type
     * and sessionId; the counters are not per-instance and are not carried over.
     */
    fun copy(
        type: String = typeValue,
        sessionId: String = sessionIdValue,
        version: String = versionValue
    ): GoogleWallet {
        val wallet = GoogleWallet(type, sessionId, version)
        val next = cursor + 111
        step = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return wallet
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; a mismatched
     * sessionId also moves step on from cursor before returning.
     */
    public override fun equals(other: Any?): Boolean {
        val next = step + 51
        cursor = next % 128
        if (next % 2 != 0) {
            val ignored = 74 / 0
        }
        if (this === other) {
            return true
        }
        if (other !is GoogleWallet) {
            return false
        }
        if (typeValue != other.typeValue) {
            return false
        }
        if (sessionIdValue != other.sessionIdValue) {
            step = (cursor + 81) % 128
            return false
        }
        if (versionValue != other.versionValue) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        val next = cursor + 41
        step = next % 128
        val result: Int
        if (next % 2 == 0) {
            val typeHash = typeValue.hashCode() + 76
            result = ((sessionIdValue.hashCode() + typeHash) shr 104) / versionValue.hashCode()
        } else {
            // Combines the three hashes with multiplier 31, as a data class does: field hashes 1,
            // 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
            result = (typeValue.hashCode() * 31 + sessionIdValue.hashCode()) * 31 + versionValue.hashCode()
        }
        return result
    }

    /**
     * The fields are copied into locals first, then appended in the order fragment, type,
     * fragment, sessionId, fragment, version, fragment.
     */
    public override fun toString(): String {
        val type = typeValue
        val sessionId = sessionIdValue
        val version = versionValue
        val builder = StringBuilder(89)
        // Each fragment key is a constant shifted by a platform call; getMode(0) yields 0, so this
        // key is 8623.
        val firstKey = View.MeasureSpec.getMode(0) + 8623
        val first = arrayOfNulls<Any>(1)
        decodeString("", firstKey, first)
        builder.append((first[0] as String).intern())
        builder.append(type)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The sign of the zoom timeout is subtracted, so a positive timeout gives 35933 and a zero
        // timeout gives 35934.
        val secondKey = 35934 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
        val second = arrayOfNulls<Any>(1)
        decodeString("", secondKey, second)
        builder.append((second[0] as String).intern())
        builder.append(sessionId)
        // Color.green(0) is 0, so the key stays 60659.
        val thirdKey = 60659 - Color.green(0)
        val third = arrayOfNulls<Any>(1)
        decodeString("", thirdKey, third)
        builder.append(third[0] as String)
        builder.append(version)
        // indexOf on an empty range returns -1, making this key 37441.
        val fourthKey = TextUtils.indexOf("", '0', 0, 0) + 37442
        val fourth = arrayOfNulls<Any>(1)
        decodeString("", fourthKey, fourth)
        builder.append(fourth[0] as String)
        val text = builder.toString()
        // The counter update runs after the text is built, so it happens only once building the
        // text has succeeded.
        cursor = (step + 91) % 128
        return text
    }

    public companion object {
        // Source bytes and seed for the reflective method names, filled by initTables
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0

        /**
         * Kotlin runs property initializers and init blocks in text order, so this block must stay
         * below nameBytes and nameSeed; placed above them, their initializers would overwrite what
         * initTables sets.
         */
        init {
            initTables()
        }

        // Counters used by the string decoder
        private var decodeCursor = 0
        private var decodeStep = 1

        // Counters advanced by the accessors; some values make the call fail
        private var cursor = 0
        private var step = 1

        /**
         * Used only in decodeString, where it is xor-ed with a second constant and then with each
         * mixed value.
         */
        private var decodeKey = 4116545402365068344L

        @JvmStatic
        fun initTables() {
            nameBytes = byteArrayOf()
            nameSeed = 120
        }

        // Builds a reflective method name from nameBytes
        private fun methodName(offset: Int, start: Short, seed: Int): String {
            var index = start * 4 + 4
            var value = seed * 5 + 116
            val source = nameBytes
            val length = 1 - offset * 2
            val out = ByteArray(length)
            // With no table, the read position moves one place forward and the first value gains
            // the length.
            if (source == null) {
                index++
                value = length + value
            }
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // Each byte is masked with 0xff, so every char lands in the range 0 to 255.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // Reached only when the length is above one.
                val delta = source!![index]
                index++
                value += delta
                position = next
            }
        }

        // Decodes an encoded string through the reflective helpers; the result goes to result[0]
        private fun decodeString(encoded: String, key: Int, result: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = DecodeState2()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop never changes state.index itself, so it moves forward, and ends, only
            // through what the reflective helpers do to state.
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[position]
                val methods = ReflectionCache.methods
                val mixed: Long
                try {
                    // The helper is looked up once and stored in ReflectionCache under this key,
                    // so the class loading and getMethod below run only on a cache miss.
                    var method = methods[3800629]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val threadTimeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                        val owner = ReflectionCache.loadClass(
                            28 - threadTimeSign,
                            (-16747473 - Color.rgb(0, 0, 0)).toChar(),
                            Color.green(0) + 996
                        ) as Class<*>
                        method = owner.getMethod(
                            methodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        methods.put(3800629, method)
                    }
                    mixed = (method as Method).invoke(null, current.code, state, state) as Long
                } catch (thrown: Throwable) {
                    // Reflection wraps failures in an exception whose cause is the helper's own
                    // error, so the cause is rethrown when present.
                    throw thrown.cause ?: thrown
                }
                // Each mixed value is combined with the fixed key before being stored at the same
                // position.
                values[position] = mixed xor (decodeKey xor 0x3869ca66c53ccf15L)
                try {
                    // This second helper, called with state twice, is the one both loops share,
                    // and its cached method also serves the second loop.
                    var method = methods[1049858680]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                        val owner = ReflectionCache.loadClass(
                            19 - volumeSign,
                            (KeyEvent.keyCodeFromString("") + 22312).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1277
                        ) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                        methods.put(1049858680, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
            // The second pass keeps only the low 16 bits of each stored long, through
            // toInt().toChar().
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                decodeCursor = (decodeStep + 125) % 128
                decoded[position] = values[position].toInt().toChar()
                try {
                    val methods = ReflectionCache.methods
                    var method = methods[1049858680]
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val cpuTimeSign = if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1
                        val owner = ReflectionCache.loadClass(
                            cpuTimeSign + 18,
                            (22312 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            1277 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                        methods.put(1049858680, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
            // The counter update follows the decoding, so decodeStep changes only after every char
            // has been converted.
            val text = String(decoded)
            val next = decodeCursor + 3
            decodeStep = next % 128
            if (next % 2 == 0) {
                val ignored = 55 / 0
                result[0] = text
                return
            }
            result[0] = text
        }
    }
}
