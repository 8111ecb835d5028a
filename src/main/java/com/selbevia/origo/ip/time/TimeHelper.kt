/*
 * Reads a name field from a reader's optional scan response, parses date strings into epoch
 * milliseconds, and produces the current time by formatting it and parsing it back. Zone IDs, date
 * patterns, log text and the logger prefix are not literals; decodeString and decodeCharTable
 * build them at call time. Both decoders step through each character by calling methods found by
 * reflection and cached in ReflectionCache.methods under fixed integer keys. The init block must
 * run initXorState and initTables first, because methodName reads xorKey, decodeCharTable reads
 * charTable and decodeString multiplies or masks with longKey. A failed parse is logged and
 * replaced with the current time, taken through dispatch.
 */
package com.selbevia.origo.ip.time

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.runtime.CharState
import com.guard.runtime.DecodeState2
import com.guard.runtime.reflect.ReflectionCache
import com.selbevia.origo.api.ble.OrigoReader
import com.selbevia.origo.logger.OrigoLogger

import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.sign

import org.slf4j.ILoggerFactory
import org.slf4j.Logger

/**
 * Time parsing and formatting helpers, plus reading a name field from a reader's scan response.
 */
object TimeHelper {
    /**
     * Byte table that methodName subtracts from. initXorState sets it to an empty array; while it
     * is null, methodName lowers its first value by the output length.
     */
    private var xorKey: ByteArray? = null
    /**
     * Set to 18 by initXorState. decodeCharTable ORs it with 0x25 to get a name byte: 18 or 37
     * gives 55.
     */
    private var xorSeed = 0
    /**
     * Source characters for decodeCharTable, which copies params[1] of them starting at params[0].
     * initTables sets it to an empty array.
     */
    private var charTable: CharArray? = null
    /**
     * Key that decodeString divides by or XORs with. It is assigned only in initTables.
     */
    private var longKey = 0L

    /**
     * Always recomputed as (counter + k) % 128, so it stays in 0..127.
     */
    private var lastCounter = 0
    /**
     * Only the init block assigns it (to 1). The decoders pick their branch from the parity of
     * counter plus a constant, so with 1 the branch taken is fixed for every call.
     */
    private var counter = 0

    /**
     * guardIndex and guardBase are rewritten from each other modulo 128 by most public methods and
     * by computeCurrentTime.
     */
    private var guardIndex = 0
    private var guardBase = 0

    /**
     * Built once in init from a decoded prefix plus the simple class name.
     */
    private val logger: Logger

    init {
        // Overwritten to 18 by initXorState on the next line.
        xorSeed = 0
        initXorState()
        lastCounter = 0
        // Must be set before decodeString runs below. That method computes counter + 9, which is
        // 10 here and even, so it takes the decoding path.
        counter = 1
        guardIndex = 0
        guardBase = 1
        // Sets longKey and charTable. decodeString on the next decode depends on longKey.
        initTables()
        Color.argb(0, 0, 0, 0)
        val loggerFactory: ILoggerFactory = OrigoLogger.getLoggerFactory()
        val simpleName = TimeHelper::class.simpleName
        val builder = StringBuilder(27)
        // Seed for decodeString, stored in DecodeState2.seed. It is a platform call on an empty
        // string plus a constant offset.
        val seed = KeyEvent.keyCodeFromString("") + 23447
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", seed, decoded)
        logger = loggerFactory.getLogger(builder.append(decoded[0] as String).append(simpleName).toString())
        // With guardBase still 1 this is 64, so guardIndex becomes 64 and the branch below is not
        // taken.
        val check = guardBase + 63
        guardIndex = check % 128
        if (check % 2 != 0) {
            19 / 0
        }
    }

    /** Builds a reflective method name from the byte table. */
    private fun methodName(first: Byte, half: Int, offset: Int): String {
        // Every call site passes offset 0, so this starts at 3. It is incremented before each
        // table read.
        var position = 3 - offset * 2
        // Output length is always odd. The call sites pass half = 0, so the result is one
        // character and the table is never read.
        val length = half * 2 + 1
        // For example, first = 6 gives 116 and first = 55 gives 67. With length 1 that value is
        // the single output byte.
        var value = 122 - first
        val table = xorKey
        val out = ByteArray(length)
        var index = 0
        if (table == null) {
            value += -length
        }
        while (true) {
            position++
            val next = index + 1
            out[index] = value.toByte()
            // Stops once length bytes are written. The first byte never depends on the table.
            if (next == length) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(length) { (out[it].toInt() and 0xFF).toChar() })
            }
            // Each later byte is the previous one minus the next table entry. Bytes wrap to 8 bits
            // when stored.
            value += -table!![position]
            index = next
        }
    }

    /**
     * Ignores first, second and hash, and always runs computeCurrentTime. args[0] must be a
     * TimeHelper, or the cast there throws ClassCastException.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any = computeCurrentTime(args)

    @JvmStatic
    fun extractValue(raw: String): String {
        guardIndex = (guardBase + 47) % 128
        // Drops 5 leading and 4 trailing characters, then trims. "AAAAA hi BBBB" (13 chars) gives
        // substring(5, 9) = " hi ", which returns "hi". Input shorter than 9 characters throws
        // StringIndexOutOfBoundsException.
        val trimmed = raw.substring(5, raw.length - 4).trim()
        val check = guardBase + 7
        guardIndex = check % 128
        if (check % 2 != 0) {
            32 / 0
        }
        return trimmed
    }

    @JvmStatic
    fun initTables() {
        // Feeds both transforms in decodeString: a multiplier on the division path and an XOR mask
        // on the other.
        longKey = 9219613449716004329L
        charTable = CharArray(0)
    }

    /**
     * Takes now in one decoded zone, formats it with a decoded pattern in a second decoded zone,
     * then parses the text back with parseTimeMillis. The returned milliseconds keep only what
     * survives that format-and-parse round trip.
     */
    private fun computeCurrentTime(args: Array<Any?>): Any {
        val helper = args[0] as TimeHelper
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(Date())
        val zoneSeed = 57373 - TextUtils.getOffsetBefore("", 0)
        val zone = arrayOfNulls<Any>(1)
        decodeString("", zoneSeed, zone)
        // intern() returns the canonical String instance for the decoded ID.
        calendar.setTimeZone(TimeZone.getTimeZone((zone[0] as String).intern()))
        val time = calendar.getTime()
        val pattern = arrayOfNulls<Any>(1)
        decodeCharTable("", true, intArrayOf(), pattern)
        val format: DateFormat = SimpleDateFormat((pattern[0] as String).intern())
        val complexToFloat = TypedValue.complexToFloat(0)
        // The sign of complexToFloat(0) (-1, 0 or 1) is added to the same base as zoneSeed, giving
        // the formatter its own seed.
        val formatZoneSeed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 57373
        val formatZone = arrayOfNulls<Any>(1)
        decodeString("", formatZoneSeed, formatZone)
        format.setTimeZone(TimeZone.getTimeZone((formatZone[0] as String).intern()))
        val dateStr: String = format.format(time)
        val parsePattern = arrayOfNulls<Any>(1)
        decodeCharTable("", true, intArrayOf(), parsePattern)
        // Goes through the instance passed in args[0]. If parsing fails, parseTimeMillis calls
        // dispatch again, which runs this method.
        val millis = helper.parseTimeMillis(dateStr, (parsePattern[0] as String).intern())
        val check = guardIndex + 99
        guardBase = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        // The Long is returned boxed as Any. Callers unbox it with `as Long`.
        return millis
    }

    /** Decodes a string with the keyed long transform. */
    private fun decodeString(encoded: String, seed: Int, result: Array<Any?>) {
        // counter is 1, so step is 10 and even. lastCounter becomes 10 and the throw branch below
        // is skipped.
        val step = counter + 9
        lastCounter = step % 128
        if (step % 2 != 0) {
            encoded.toCharArray()
            throw NullPointerException()
        }
        val chars = encoded.toCharArray()
        val state = DecodeState2()
        state.seed = seed
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        // Both loops end only when state.index reaches the character count. This method sets it
        // only to 0, so each step relies on the reflected call made after every character.
        while (true) {
            val index = state.index
            if (index >= chars.size) {
                val out = CharArray(length)
                state.index = 0
                while (true) {
                    val position = state.index
                    if (position >= chars.size) {
                        result[0] = String(out)
                        return
                    }
                    lastCounter = (counter + 69) % 128
                    // Keeps the low 16 bits of each Long as the character code.
                    out[position] = values[position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        @Suppress("UNCHECKED_CAST")
                        val cache = ReflectionCache.methods as MutableMap<Any?, Any?>
                        // Looks up the cached Method by fixed key. On the first miss the class
                        // comes from ReflectionCache.loadClass with three values derived from
                        // platform calls, the method name comes from methodName, and the result is
                        // stored. The three code paths here share key 1049858680, so whichever
                        // runs first fills it.
                        var method = cache[1049858680]
                        if (method == null) {
                            val first = AndroidCharacter.getMirror('0').code - 29
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionCache.loadClass(
                                first,
                                (zoomControlsTimeout.sign + 22311).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1277
                            ) as Class<*>
                            val nameByte: Byte = 1
                            val zero = (nameByte - 1).toByte()
                            method = cls.getMethod(
                                methodName(nameByte, zero.toInt(), zero.toInt()),
                                Any::class.java, Any::class.java
                            )
                            cache[1049858680] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Rethrows the cause of an InvocationTargetException, so callers see the
                        // invoked method's own exception.
                        throw e.cause ?: e
                    }
                }
            }
            // Always 30 with counter at 1. The branch is even, so the XOR path in the else block
            // runs and the division path does not.
            val branch = counter + 29
            lastCounter = branch % 128
            if (branch % 2 != 0) {
                val current = chars[index]
                @Suppress("UNCHECKED_CAST")
                val cache = ReflectionCache.methods as MutableMap<Any?, Any?>
                val longValue: Long
                try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    var method = cache[3800629]
                    if (method == null) {
                        val first = 26 - MotionEvent.axisFromString("")
                        val second = (Color.rgb(0, 0, 0) + 16806959).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            first, second,
                            996 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        ) as Class<*>
                        val zero: Byte = 0
                        method = cls.getMethod(
                            methodName(6, zero.toInt(), zero.toInt()),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        cache[3800629] = method
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Divides by longKey times a constant. The product wraps like any Kotlin Long
                // multiplication.
                values[index] = longValue / (longKey * 4065002681423154965L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = cache[1049858680]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            18 - ExpandableListView.getPackedPositionChild(0L),
                            (ExpandableListView.getPackedPositionChild(0L) + 22313).toChar(),
                            1277 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val nameByte: Byte = 1
                        val zero = (nameByte - 1).toByte()
                        method = cls.getMethod(
                            methodName(nameByte, zero.toInt(), zero.toInt()),
                            Any::class.java, Any::class.java
                        )
                        cache[1049858680] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val current = chars[index]
                @Suppress("UNCHECKED_CAST")
                val cache = ReflectionCache.methods as MutableMap<Any?, Any?>
                val longValue: Long
                try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    var method = cache[3800629]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("") + 27,
                            (29742 - TextUtils.indexOf("", '0', 0)).toChar(),
                            996 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        method = cls.getMethod(
                            methodName(6, zero.toInt(), zero.toInt()),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        cache[3800629] = method
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike the division path, XOR with a fixed mask can be undone by XOR with the
                // same mask.
                values[index] = longValue xor (longKey xor 0x3869ca66c53ccf15L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = cache[1049858680]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 19,
                            (22312 - KeyEvent.keyCodeFromString("")).toChar(),
                            1277 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val nameByte: Byte = 1
                        val zero = (nameByte - 1).toByte()
                        method = cls.getMethod(
                            methodName(nameByte, zero.toInt(), zero.toInt()),
                            Any::class.java, Any::class.java
                        )
                        cache[1049858680] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /** Decodes a string from the char table, then rotates, reverses and shifts it. */
    private fun decodeCharTable(encoded: String, reverse: Boolean, params: IntArray, result: Array<Any?>) {
        // With counter at 1, lastCounter becomes 106 and then 84. step is 84 and even, so the
        // throw branch is skipped.
        var step = counter
        lastCounter = (step + 105) % 128
        step += 83
        lastCounter = step % 128
        if (step % 2 != 0) {
            encoded.toByteArray(charset(""))
            throw NullPointerException()
        }
        val bytes = encoded.toByteArray(charset(""))
        val state = CharState()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table = charTable
        // charTable is non-null once initTables has run, so this remap always happens after init.
        if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val value = table[index]
                val mappedValue: Char
                try {
                    val args = arrayOf<Any?>(value.code)
                    @Suppress("UNCHECKED_CAST")
                    val cache = ReflectionCache.methods as MutableMap<Any?, Any?>
                    var method = cache[-1588967562]
                    if (method == null) {
                        val first = 17 - KeyEvent.getDeadChar(0, 0)
                        val second = (48 - AndroidCharacter.getMirror('0').code).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(first, second, packedPosition.sign + 68) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        cache[-1588967562] = method
                    }
                    mappedValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = mappedValue
            }
            table = mapped
        }
        var chars = CharArray(length)
        // Throws IndexOutOfBoundsException if offset + length exceeds the table size.
        System.arraycopy(table, offset, chars, 0, length)
        val decoded = CharArray(length)
        state.index = 0
        var previous = '\u0000'
        while (true) {
            val position = state.index
            if (position >= length) {
                chars = decoded
                break
            }
            // A flag byte of 1 selects the method cached under -557880600. Any other value selects
            // the one under -912190710. Both take (current, previous).
            if (bytes[position] == 1.toByte()) {
                lastCounter = (counter + 17) % 128
                val current = chars[position]
                val mappedValue: Char
                try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    @Suppress("UNCHECKED_CAST")
                    val cache = ReflectionCache.methods as MutableMap<Any?, Any?>
                    var method = cache[-557880600]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val first = 19 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        val second = TextUtils.getOffsetBefore("", 0).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = ReflectionCache.loadClass(first, second, 610 - globalActionKeyTimeout.sign) as Class<*>
                        val zero: Byte = 0
                        method = cls.getMethod(
                            methodName(zero, zero.toInt(), zero.toInt()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache[-557880600] = method
                    }
                    mappedValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mappedValue
            } else {
                val current = chars[position]
                val mappedValue: Char
                try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    @Suppress("UNCHECKED_CAST")
                    val cache = ReflectionCache.methods as MutableMap<Any?, Any?>
                    var method = cache[-912190710]
                    if (method == null) {
                        val first = TextUtils.getCapsMode("", 0, 0) + 19
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(
                            first,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 741
                        ) as Class<*>
                        val zero: Byte = 0
                        method = cls.getMethod(
                            methodName(56, zero.toInt(), zero.toInt()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache[-912190710] = method
                    }
                    mappedValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mappedValue
            }
            previous = decoded[state.index]
            try {
                val args = arrayOf<Any?>(state, state)
                @Suppress("UNCHECKED_CAST")
                val cache = ReflectionCache.methods as MutableMap<Any?, Any?>
                var method = cache[-1872756627]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        18 - Process.getGidForName(""),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 30759).toChar(),
                        683 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>
                    // 18 or 0x25 is 55, so methodName yields one character with code 67.
                    val nameByte = (xorSeed or 0x25).toByte()
                    val zero: Byte = 0
                    method = cls.getMethod(
                        methodName(nameByte, zero.toInt(), zero.toInt()),
                        Any::class.java, Any::class.java
                    )
                    cache[-1872756627] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        var index = 0
        // Rotates left by rotation: length 5 with rotation 2 turns "abcde" into "cdeab". It needs
        // rotation <= length, or split goes negative and arraycopy throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // reversed[i] takes chars[length - 1 - i]. The state.index write and read keep the index
        // in CharState.
        if (reverse) {
            val reversed = CharArray(length)
            while (true) {
                state.index = index
                index = state.index
                if (index >= length) {
                    break
                }
                reversed[index] = chars[length - index - 1]
                index++
            }
            chars = reversed
        }
        // Skipped when shift is 0 or negative.
        if (shift > 0) {
            restart@ while (true) {
                var position = 0
                while (true) {
                    state.index = position
                    position = state.index
                    if (position >= length) {
                        break@restart
                    }
                    // Always 124 with counter at 1, which is even. So each character code is
                    // reduced by params[2]: 100 with shift 3 becomes 97, and codes below the shift
                    // wrap to high values through toChar.
                    val branch = counter + 123
                    lastCounter = branch % 128
                    if (branch % 2 != 0) {
                        chars[position] = (chars[position].code % params[2]).toChar()
                        break
                    }
                    chars[position] = (chars[position].code - params[2]).toChar()
                    position++
                }
            }
        }
        val text = String(chars)
        // The result is handed back in result[0], not returned.
        lastCounter = (counter + 67) % 128
        result[0] = text
    }

    @JvmStatic
    fun initXorState() {
        // Non-null from here on, so methodName no longer takes its null-table adjustment.
        xorKey = ByteArray(0)
        xorSeed = 18
    }

    fun parseTimeMillis(value: String, format: String): Long {
        // Locale.ENGLISH makes month and weekday names parse the same way on any device locale.
        val formatter: DateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of getMaxVolume (-1, 0 or 1) is subtracted from a base one above
        // computeCurrentTime's zone seed.
        val zoneSeed = 57374 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val zone = arrayOfNulls<Any>(1)
        decodeString("", zoneSeed, zone)
        formatter.timeZone = TimeZone.getTimeZone((zone[0] as String).intern())
        val parsed: Date = try {
            // DateFormat.parse(String) reads from the start of the text and may leave trailing
            // characters unused. Only a ParseException is caught here.
            formatter.parse(value)
        } catch (e: ParseException) {
            val builder = StringBuilder(60)
            val message = arrayOfNulls<Any>(1)
            decodeCharTable("", true, intArrayOf(), message)
            // Logs at debug level a decoded message followed by the raw input.
            logger.debug(builder.append((message[0] as String).intern()).append(value).toString())
            // Falls back to the current time
            return dispatch(arrayOf(this), -393772299, 393772299, System.identityHashCode(this)) as Long
        }
        guardIndex = (guardBase + 121) % 128
        // Milliseconds since the epoch, UTC, whatever the zone set above.
        val time = parsed.getTime()
        guardIndex = (guardBase + 97) % 128
        return time
    }

    /**
     * Walks the scan response as fields with one header byte each: the high nibble is the type and
     * the low nibble the length (0 to 15). It returns the bytes of the first type-2 field as a
     * string in the platform default charset. Returns "" when there is no data or no such field.
     * For example, [0x13, a, b, c, 0x22, 'h', 'i'] skips three bytes, then returns "hi".
     */
    @JvmStatic
    fun readDeviceName(reader: OrigoReader): String {
        guardBase = (guardIndex + 103) % 128
        val bytes: ByteArray = reader.getOptionalScanResponseData() ?: return ""
        val buf = ByteBuffer.wrap(bytes)
        while (buf.hasRemaining()) {
            val fieldLength: Byte = buf.get()
            // The header is sign-extended first, so headers from 0x80 upward give a negative type
            // and never match 2. Only headers 0x20 to 0x2F select the name.
            val fieldType: Byte = ((fieldLength.toInt() and 0xF.inv()) ushr 4).toByte()
            if (2.toByte() == fieldType) {
                val nameBuf: ByteBuffer = buf.slice()
                // Caps the name at the bytes left, so a short final field returns what remains and
                // does not throw.
                val nameLength: Int = nameBuf.limit().coerceAtMost((fieldLength.toInt() and 0x0F).toByte().toInt())
                nameBuf.limit(nameLength)
                buf.position(buf.position() + nameLength)
                val nameBytes: ByteArray = ByteArray(nameBuf.remaining())
                nameBuf.get(nameBytes)
                return String(nameBytes)
            } else {
                // Skips the field body, capped at remaining(), so position never passes the limit
                // and the loop ends.
                buf.position(buf.position() + buf.remaining().coerceAtMost(fieldLength.toInt() and 0x0F))
            }
        }
        guardBase = (guardIndex + 91) % 128
        return ""
    }

    /**
     * Same path as dispatch: the current time after the format-and-parse round trip in
     * computeCurrentTime. The three integers are ignored.
     */
    fun getTime24HourFormat(): Long =
        dispatch(arrayOf(this), -393772299, 393772299, System.identityHashCode(this)) as Long

    @JvmStatic
    fun nowMillis(): Long {
        guardIndex = (guardBase + 23) % 128
        // Raw epoch milliseconds from the system clock, with no decoding or time zone handling.
        val currentTimeMillis = System.currentTimeMillis()
        val check = guardIndex + 25
        guardBase = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return currentTimeMillis
    }
}
