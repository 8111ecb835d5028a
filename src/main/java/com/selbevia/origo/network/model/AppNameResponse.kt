/*
 * Holds an identifier and a status that Gson fills from the JSON keys of the same names. It
 * provides value equality, a hash over both fields and a toString made of decoded text pieces
 * around the two values. The companion's decode turns encoded input into a String by reversing it,
 * mapping each element through a character table and subtracting a key from a reflected method,
 * and returns it in slot zero of a one-element array. Its input comes from bytes, chars or int
 * codes, chosen by the flags useByteInput and useCharInput. Static counters, shared by all
 * instances, change on most calls.
 */
package com.selbevia.origo.network.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.runtime.cipher.DecodeBuffer
import com.runtime.cipher.reflect.ReflectionCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class AppNameResponse {
    /**
     * Private with no accessors shown, so values arrive only through Gson's reflective binding and
     * are read only inside this class.
     */
    @SerializedName("identifier")
    private var identifier: String? = null

    @SerializedName("status")
    private var status: String? = null

    /**
     * Two instances are equal when both fields match by ==, which compares String contents and
     * treats two nulls as equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            flowCounter = (flowCounterAlt + 69) % 128
            return true
        }
        // Subclasses count as AppNameResponse here, since the test is a type check rather than a
        // class comparison.
        if (obj !is AppNameResponse) {
            flowCounterAlt = (flowCounter + 59) % 128
            return false
        }
        if (identifier != obj.identifier) {
            // Flow counter parity keeps this false.
            val next = flowCounter + 35
            flowCounterAlt = next % 128
            return next % 2 == 0
        }
        return status == obj.status
    }

    /**
     * Both fields must be non-null here, since each is dereferenced with !!; a response missing
     * either key throws NullPointerException, while equals accepts nulls.
     */
    override fun hashCode(): Int {
        flowCounter = (flowCounterAlt + 23) % 128
        var result = identifier!!.hashCode()
        // Standard 31-multiplier combination: identifier hash 2 and status hash 3 give 31 * 2 + 3
        // = 65.
        result = 31 * result + status!!.hashCode()
        flowCounterAlt = (flowCounter + 91) % 128
        return result
    }

    override fun toString(): String {
        // The prefix offset is 126 plus the sign of this timeout, taken with compareTo against 0.
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val prefix = arrayOfNulls<Any>(1)
        // The call passes no chars or codes and an empty byte string, so it produces output only
        // through the byte path, which the flags select as initialized.
        decode(null, zoomTimeout.compareTo(0L) + 126, null, "", prefix)
        val separator = arrayOfNulls<Any>(1)
        decode(null, KeyEvent.keyCodeFromString("") + 127, null, "", separator)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, (KeyEvent.getMaxKeyCode() shr 16) + 127, null, "", suffix)
        // The prefix and separator are interned, the suffix is not. Null fields appear as the text
        // "null" through string concatenation.
        val result = (prefix[0] as String).intern() + identifier + (separator[0] as String).intern() + status +
            (suffix[0] as String)
        // Flow counters; the division by zero is never reached.
        val next = flowCounter + 9
        flowCounterAlt = next % 128
        if (next % 2 == 0) {
            val trap = 63 / 0
        }
        return result
    }

    companion object {
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var flowCounter = 0
        private var flowCounterAlt = 1
        /**
         * The table starts empty rather than null, so decode's mapping step still runs, over zero
         * elements.
         */
        private var charTable: CharArray? = charArrayOf()
        private var tableKey = 1585976203
        /**
         * Neither flag changes in this class, so as initialized decode always takes the byte path
         * and returns before the char and code paths.
         */
        private var useCharInput = true
        private var useByteInput = true

        init {
            initTables()
        }

        /**
         * JvmStatic exposes this as a plain static method to Java callers; init calls it once when
         * the companion loads.
         */
        @JvmStatic
        fun initTables() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 198
        }

        // Builds the name of a reflected decoder method from the byte table.
        private fun methodName(count: Int, start: Short, base: Short): String {
            // With count 0, as at every call site, the name is a single byte equal to base * 3 +
            // 112, written before any table read; base 1 gives 115.
            var value = base * 3 + 112
            var position = 4 - start * 2
            val last = count * 3
            val table = methodNameBytes
            val result = ByteArray(last + 1)
            var index = 0
            // A null table shifts both the first byte and the read position, which only matters
            // when count is above 0.
            if (table == null) {
                value += position
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += table!![position]
                position++
            }
        }

        // Decodes one of the encoded inputs with the character table; the result is stored in out[0].
        private fun decode(chars: String?, offset: Int, codes: IntArray?, bytes: String?, out: Array<Any?>) {
            val byteInput = bytes?.toByteArray(charset(""))
            val charInput = chars?.toCharArray()
            val buffer = DecodeBuffer()
            // Each table char goes through a reflected Int-to-Char method into a fresh array.
            // charTable itself is not replaced, so the mapping repeats on every decode.
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue = try {
                        var method = ReflectionCache.cache[-682636429]
                        if (method == null) {
                            val classIndex = 19 - Color.argb(0, 0, 0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                classIndex,
                                (35113 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                1394 - View.MeasureSpec.getSize(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-682636429] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                decodeCounterAlt = (decodeCounter + 91) % 128
                table = mapped
            }
            // tableKey is transformed by a reflected Int-to-Int method, and the result is
            // subtracted from every char taken from the table.
            val key = tableKey
            val keyValue = try {
                var method = ReflectionCache.cache[-1269009082]
                if (method == null) {
                    val target = ReflectionCache.loadClass(
                        20 - (Process.myTid() shr 22),
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        1100 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>
                    val zero: Byte = 0
                    method = target.getMethod(
                        methodName(zero.toInt(), zero.toShort(), (zero + 1).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache[-1269009082] = method
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte path: the input is read from its last element backwards. Each signed byte plus
            // offset indexes the table, so bytes above 127 count as negative before the offset is
            // added.
            if (useByteInput) {
                buffer.length = byteInput!!.size
                val result = CharArray(buffer.length)
                buffer.index = 0
                while (true) {
                    val index = buffer.index
                    val end = buffer.length
                    if (index >= end) {
                        break
                    }
                    // For an input of length 3, result[0] comes from byteInput[2] and result[2]
                    // from byteInput[0].
                    result[index] = table!![byteInput[end - 1 - index] + offset] - keyValue
                    // buffer.index is not changed anywhere else in this loop, so the reflected
                    // call must advance it for the loop to end.
                    try {
                        var method = ReflectionCache.cache[1793570052]
                        if (method == null) {
                            val classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 19
                            val marker = (2982 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            val elapsed = SystemClock.elapsedRealtime()
                            val target = ReflectionCache.loadClass(
                                classIndex,
                                marker,
                                elapsed.compareTo(0L) + 1220
                            ) as Class<*>
                            val zero: Byte = 0
                            method = target.getMethod(
                                methodName(zero.toInt(), zero.toShort(), zero.toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache[1793570052] = method
                        }
                        (method as Method).invoke(null, buffer, buffer)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Only the counters change here; buffer and result are untouched.
                    decodeCounter = (decodeCounterAlt + 29) % 128
                }
                out[0] = String(result)
                return
            }
            // Char path, used only when the byte flag is off. When next is odd the loop starts at
            // index 1, so result[0] keeps the zero char.
            if (useCharInput) {
                val next = decodeCounterAlt + 123
                decodeCounter = next % 128
                val result: CharArray
                if (next % 2 != 0) {
                    buffer.length = charInput!!.size
                    result = CharArray(buffer.length)
                    buffer.index = 1
                } else {
                    buffer.length = charInput!!.size
                    result = CharArray(buffer.length)
                    buffer.index = 0
                }
                while (true) {
                    val index = buffer.index
                    val end = buffer.length
                    if (index >= end) {
                        out[0] = String(result)
                        return
                    }
                    decodeCounterAlt = (decodeCounter + 107) % 128
                    // Unlike the byte path, the offset is subtracted from each char code before
                    // the table lookup; input is still read back to front.
                    result[index] = table!![charInput!![end - 1 - index].code - offset] - keyValue
                    try {
                        var method = ReflectionCache.cache[1793570052]
                        if (method == null) {
                            val classIndex = (ViewConfiguration.getLongPressTimeout() shr 16) + 19
                            val marker = (KeyEvent.keyCodeFromString("") + 2982).toChar()
                            val length = PointF.length(0.0f, 0.0f)
                            val target = ReflectionCache.loadClass(
                                classIndex,
                                marker,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1221
                            ) as Class<*>
                            val zero: Byte = 0
                            method = target.getMethod(
                                methodName(zero.toInt(), zero.toShort(), zero.toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache[1793570052] = method
                        }
                        (method as Method).invoke(null, buffer, buffer)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Code path, reached only when both flags are false. It reads the codes back to front
            // minus offset and advances buffer.index itself instead of using the reflected call.
            buffer.length = codes!!.size
            val result = CharArray(buffer.length)
            buffer.index = 0
            while (true) {
                val index = buffer.index
                val end = buffer.length
                if (index >= end) {
                    break
                }
                result[index] = table!![codes[end - 1 - index] - offset] - keyValue
                buffer.index = index + 1
            }
            // An empty codes array yields an empty string.
            out[0] = String(result)
        }
    }
}
