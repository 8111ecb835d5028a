/*
 * Sends app log messages at levels 0 to 4 through one private path, writeLog, which drops low
 * levels, re-reads a stored on/off flag at most every two seconds, formats the line and hands it
 * to EncryptedLogWriter. A FileLogger must be installed through logStartup or setConfig before any
 * log or report call, because writeLog and createReport read its config. Turning logging on loads
 * or creates an AES key in SecureStore and clears the log directory. Turning it off clears the
 * directory at once and again later. Preference names, directory names and error texts are rebuilt
 * by decode and decodeIndexed, which read char tables through reflected methods cached in
 * ReflectionCache.
 */
package com.selbevia.origo.api.logger

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.selbevia.origo.api.sds.SdsCipher
import com.selbevia.origo.api.sds.internal.SecureStore
import com.protect.strings.CharState
import com.protect.strings.DecodeBuffer
import com.protect.strings.reflect.ReflectionCache
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * All logger state lives in this one process-wide object. The init block fills the decoding tables
 * before any method can decode a name.
 */
object SecureLogger {
    /**
     * Only setConfig writes this field. It stays null until logStartup or setConfig runs, and
     * checkInitialized throws while it is null.
     */
    @Volatile
    private var logger: FileLogger? = null
    /**
     * Master on/off switch. It is volatile because the delayed cleanup thread started in
     * setEnabled reads it from another thread. writeLog needs both this and config.enabled to be
     * true before it writes anything.
     */
    @Volatile
    private var enabled = false

    // Control-flow counters that are updated throughout this class.
    private var stateCounter: Int = 0

    /**
     * Every assignment to these counters reduces a non-negative sum modulo 128, so each one stays
     * within 0..127.
     */
    private var nextState: Int = 0

    private var state: Int = 0

    private var lastState: Int = 0

    // Tables used to decode the obfuscated strings of this class.
    private var nameBytes: ByteArray? = null
    private var nameSeed: Int = 0
    /**
     * Source table for decodeIndexed. Each output char is one entry, chosen by an input code
     * shifted by an offset, minus a key derived from tableKey.
     */
    private var lookupTable: CharArray? = null
    /**
     * Source table for decode. Each entry is first passed through a reflected single-int method,
     * and then a window of the result is copied out.
     */
    private var charTable: CharArray? = null
    /**
     * Never used as it stands. decodeIndexed passes it through a reflected method to get the value
     * subtracted from every table lookup.
     */
    private var tableKey: Int = 0
    /**
     * Selects the byte-input branch of decodeIndexed. That branch is checked first and always
     * returns, so while this is true the char-input and code-array branches never run.
     */
    private var decodeFromBytes = false
    private var decodeFromChars = false

    /**
     * Both table initialisers run before the counters are set, so the tables exist before any
     * method can decode.
     */
    init {
        initNameTable()
        lastState = 0
        state = 1
        nextState = 0
        stateCounter = 1
        initTables()
        View.combineMeasuredStates(0, 0)
        val next = nextState + 11
        stateCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Resets the byte table that decodeName reads. It is called from init before any name is
     * decoded.
     */
    @JvmStatic
    fun initNameTable() {
        nameBytes = byteArrayOf()
        nameSeed = 197
    }

    /**
     * Sets the tables and branch flags used by decode and decodeIndexed. With both flags true,
     * decodeIndexed always takes the byte-input branch.
     */
    @JvmStatic
    fun initTables() {
        lookupTable = charArrayOf()
        tableKey = 1585976013
        decodeFromChars = true
        decodeFromBytes = true
        charTable = charArrayOf()
    }

    /** Builds a reflected member name from [nameBytes]. */
    private fun decodeName(index: Int, lengthCode: Byte, seed: Byte): String {
        // Because position is incremented before each read, bytes are read in order starting at 4
        // - 4 * index. For example, index 1 starts at nameBytes[0].
        var position = 3 - index * 4
        val data = nameBytes
        // The output length is 1 - 2 * lengthCode, so lengthCode 0 gives one byte and lengthCode
        // -2 gives five.
        val length = 1 - lengthCode * 2
        // The first output byte is seed + 66, and each later byte is the previous value minus the
        // next nameBytes entry. With lengthCode -1 the three bytes are v, v - d[p] and v - d[p] -
        // d[p+1], and for length 1 no table byte is read.
        var value = seed + 66
        val result = ByteArray(length)
        var count = 0
        if (data == null) {
            value = -position + length
        }
        while (true) {
            position++
            result[count] = value.toByte()
            if (++count == length) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals the
                // computed length.
                return String(result, Charsets.ISO_8859_1)
            }
            value = -data!![position] + value
        }
    }

    /** Decodes an obfuscated string through [charTable] and stores it in out[0]. */
    private fun decode(data: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
        var bytes: ByteArray? = null
        if (data != null) {
            val next = lastState + 71
            state = next % 128
            if (next % 2 == 0) {
                bytes = data.toByteArray(charset(""))
                throw ArithmeticException("/ by zero")
            } else {
                bytes = data.toByteArray(charset(""))
            }
        }
        val buffer = DecodeBuffer()
        // params holds offset, length, shift and rotation in that order. Offset and length pick
        // the window of the mapped table that becomes the output.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table = charTable
        // The table is mapped into a local copy before the window is taken. The charTable field
        // itself keeps its stored entries.
        if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val c = table[index]
                mapped[index] = try {
                    val cache = ReflectionCache.cache
                    // Each method is resolved once per cache key through
                    // ReflectionCache.resolveClass and getMethod, then reused from
                    // ReflectionCache.cache on later calls.
                    var method = cache[-1588967562]
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.resolveClass(
                            18 - cpuTime.compareTo(0L),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            67 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache[-1588967562] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflected calls wrap their failures, so the underlying cause is rethrown
                    // when there is one. Callers then see the original exception type.
                    throw e.cause ?: e
                }
            }
            table = mapped
        }
        var chars = CharArray(length)
        // offset + length must not exceed the table size, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, offset, chars, 0, length)
        // This pass chains each char with the previous output char, starting from the zero char,
        // so every position depends on all earlier ones.
        if (bytes != null) {
            val result = CharArray(length)
            buffer.index = 0
            var previous = '\u0000'
            while (true) {
                val index = buffer.index
                if (index >= length) {
                    lastState = (state + 49) % 128
                    chars = result
                    break
                }
                // The data bytes act only as per-position selectors. A byte equal to 1 picks one
                // cached two-int transform, and any other value picks the other.
                if (bytes[index].toInt() == 1) {
                    val next = state + 97
                    lastState = next % 128
                    if (next % 2 != 0) {
                        val c = chars[index]
                        result[index] = try {
                            val cache = ReflectionCache.cache
                            var method = cache[-557880600]
                            if (method == null) {
                                val classIndex = 18 - Process.getGidForName("")
                                val classKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.resolveClass(
                                    classIndex,
                                    classKey,
                                    zoomTimeout.compareTo(0L) + 608
                                ) as Class<*>).getMethod(
                                    decodeName(0, 0, 0x38),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[-557880600] = method
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        throw NullPointerException()
                    }
                    val c = chars[index]
                    result[index] = try {
                        val cache = ReflectionCache.cache
                        var method = cache[-557880600]
                        if (method == null) {
                            val classIndex = 19 - TextUtils.getOffsetBefore("", 0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.resolveClass(
                                classIndex,
                                (zoomTimeout.compareTo(0L) - 1).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 609
                            ) as Class<*>).getMethod(
                                decodeName(0, 0, 0x38),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[-557880600] = method
                        }
                        (method as Method).invoke(null, c.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Any byte other than 1 uses a different cache key and method, with the same
                    // (char, previous) argument shape.
                    val c = chars[index]
                    result[index] = try {
                        val cache = ReflectionCache.cache
                        var method = cache[-912190710]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                View.getDefaultSize(0, 0) + 741
                            ) as Class<*>).getMethod(
                                decodeName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[-912190710] = method
                        }
                        (method as Method).invoke(null, c.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The char just written becomes the chaining input for the next position.
                previous = result[buffer.index]
                // The loop has no local increment. This reflected call on the buffer is the only
                // thing that can move buffer.index forward and end the loop.
                try {
                    val cache = ReflectionCache.cache
                    var method = cache[-1872756627]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            67 - AndroidCharacter.getMirror('0').code,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 30758).toChar(),
                            684 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                        cache[-1872756627] = method
                    }
                    (method as Method).invoke(null, buffer, buffer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        var position = 0
        // Rotates left by rotation, which must not exceed length. For length 5 and rotation 2,
        // split is 3, so abcde becomes cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, and the order matters. abcde with rotation 2 and reverse
        // gives baedc, not the result of reversing first.
        if (reverse) {
            lastState = (state + 121) % 128
            val reversed = CharArray(length)
            while (true) {
                buffer.index = position
                position = buffer.index
                if (position >= length) {
                    break
                }
                state = (lastState + 29) % 128
                reversed[position] = chars[length - position - 1]
                position++
            }
            chars = reversed
        }
        // Subtracts the shift from every char code as the final step. For example, 'd' with shift
        // 3 becomes 'a'.
        if (shift > 0) {
            var index = 0
            while (true) {
                buffer.index = index
                index = buffer.index
                if (index >= length) {
                    break
                }
                chars[index] = chars[index] - params[2]
                index++
            }
        }
        // The result goes back through the one-element out array, which every caller reads and
        // casts to String.
        out[0] = String(chars)
    }

    /** Decodes an obfuscated string through [lookupTable] and stores it in out[0]. */
    private fun decodeIndexed(text: String?, offset: Int, codes: IntArray?, data: String?, out: Array<Any?>) {
        // The data bytes, the text chars and the codes array are three alternative inputs. The
        // branch flags decide which one is read, and the chosen input must be non-null.
        val bytes = data?.toByteArray(charset(""))
        val textChars: CharArray?
        if (text != null) {
            lastState = (state + 23) % 128
            textChars = text.toCharArray()
            lastState = (state + 15) % 128
        } else {
            textChars = null
        }
        val cursor = CharState()
        var table = lookupTable
        // As in decode, every entry is mapped through a reflected single-int method into a local
        // copy. The lookupTable field is not modified.
        if (table != null) {
            lastState = (state + 95) % 128
            val size = table.size
            val mapped = CharArray(size)
            var index = 0
            while (index < size) {
                val next = state + 55
                lastState = next % 128
                if (next % 2 != 0) {
                    val c = table[index]
                    mapped[index] = try {
                        val cache = ReflectionCache.cache
                        var method = cache[-682636429]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                19 - View.getDefaultSize(0, 0),
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 35112).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 1394
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-682636429] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                val c = table[index]
                mapped[index] = try {
                    val cache = ReflectionCache.cache
                    var method = cache[-682636429]
                    if (method == null) {
                        val classIndex = View.resolveSize(0, 0) + 19
                        val classKey = (ImageFormat.getBitsPerPixel(0) + 35113).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.resolveClass(
                            classIndex,
                            classKey,
                            1395 - zoomTimeout.compareTo(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache[-682636429] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            table = mapped
        }
        // keyValue is computed once per call from tableKey and subtracted from every looked-up
        // char in all three branches.
        val key = tableKey
        val keyValue = try {
            val cache = ReflectionCache.cache
            var method = cache[-1269009082]
            if (method == null) {
                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectionCache.resolveClass(
                    21 - realtimeNanos.compareTo(0L),
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1101
                ) as Class<*>).getMethod(decodeName(0, 0, 0x31), Int::class.javaPrimitiveType)
                cache[-1269009082] = method
            }
            (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Each output char is the table entry at the input byte plus offset, and the input is read
        // from its end backwards. For three bytes, output 0 uses byte 2 and output 2 uses byte 0.
        if (decodeFromBytes) {
            state = (lastState + 25) % 128
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val index = cursor.index
                var last = cursor.length
                if (index >= last) {
                    out[0] = String(result)
                    return
                }
                last--
                result[index] = table!![bytes[last - index] + offset] - keyValue
                // cursor.index moves only through this reflected call on the cursor. Nothing else
                // in the loop changes it.
                try {
                    val cache = ReflectionCache.cache
                    var method = cache[1793570052]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 2982).toChar(),
                            1221 - Color.green(0)
                        ) as Class<*>).getMethod(decodeName(0, 0, 0x2e), Any::class.java, Any::class.java)
                        cache[1793570052] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Char input subtracts the offset from each char code instead of adding it, and again
        // walks the input from its end.
        if (decodeFromChars) {
            cursor.length = textChars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val index = cursor.index
                var last = cursor.length
                if (index >= last) {
                    out[0] = String(result)
                    return
                }
                last--
                result[index] = table!![textChars[last - index].code - offset] - keyValue
                try {
                    val cache = ReflectionCache.cache
                    var method = cache[1793570052]
                    if (method == null) {
                        val classIndex = 19 - TextUtils.indexOf("", "", 0)
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.resolveClass(
                            classIndex,
                            (realtimeNanos.compareTo(0L) + 2981).toChar(),
                            Color.green(0) + 1221
                        ) as Class<*>).getMethod(decodeName(0, 0, 0x2e), Any::class.java, Any::class.java)
                        cache[1793570052] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // The code-array input is reached only when both flags are false. Unlike the other
        // branches, it advances its own index.
        var position = 0
        cursor.length = codes!!.size
        val result = CharArray(cursor.length)
        while (true) {
            cursor.index = position
            position = cursor.index
            var last = cursor.length
            if (position >= last) {
                break
            }
            last--
            result[position] = table!![codes[last - position] - offset] - keyValue
            position++
        }
        out[0] = String(result)
    }

    /**
     * Installs the FileLogger that every later write and report reads. Because the field is
     * volatile, a replacement is seen by the next call on any thread.
     */
    @JvmStatic
    fun setConfig(config: FileLogger?) {
        val next = stateCounter + 111
        nextState = next % 128
        if (next % 2 != 0) {
            logger = config
            throw ArithmeticException("/ by zero")
        } else {
            logger = config
        }
        stateCounter = (nextState + 53) % 128
    }

    @JvmStatic
    fun logDebug(label: LabelHolder?, message: String?, vararg args: Any) {
        val next = nextState + 93
        stateCounter = next % 128
        val formatted = LogFileUtils.formatString(message, *args)
        val level = if (next % 2 == 0) 0 else 1
        writeLog(level, label, formatted)
    }

    /**
     * Appends the throwable's stack trace text directly after the message and writes at level 1. A
     * null throwable logs the message alone.
     */
    @JvmStatic
    fun logDebug(label: LabelHolder?, message: String?, throwable: Throwable?) {
        val msgWithStack = StringBuilder(LogFileUtils.nonNullOrDefault(message))
        if (throwable != null) {
            val next = stateCounter + 17
            nextState = next % 128
            if (next % 2 != 0) {
                msgWithStack.append(Log.getStackTraceString(throwable))
                throw ArithmeticException("/ by zero")
            } else {
                msgWithStack.append(Log.getStackTraceString(throwable))
            }
        }
        writeLog(1, label, msgWithStack.toString())
        val next = nextState + 93
        stateCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Formatting runs before writeLog checks the level, so its cost is paid even for messages that
     * end up filtered.
     */
    @JvmStatic
    fun logInfo(label: LabelHolder?, message: String?, vararg args: Any) {
        val next = stateCounter + 57
        nextState = next % 128
        writeLog(2, label, LogFileUtils.formatString(message, *args))
        nextState = (stateCounter + 77) % 128
    }


    /**
     * Same as the vararg form, but the stack trace is appended in place of format arguments.
     */
    @JvmStatic
    fun logInfo(label: LabelHolder?, message: String?, throwable: Throwable?) {
        val msgWithStack = StringBuilder(LogFileUtils.nonNullOrDefault(message))
        if (throwable != null) {
            msgWithStack.append(Log.getStackTraceString(throwable))
            stateCounter = (nextState + 57) % 128
        }
        writeLog(2, label, msgWithStack.toString())
        nextState = (stateCounter + 119) % 128
    }

    @JvmStatic
    fun logWarning(label: LabelHolder?, message: String?, vararg args: Any) {
        val next = stateCounter + 29
        nextState = next % 128
        if (next % 2 != 0) {
            writeLog(2, label, LogFileUtils.formatString(message, *args))
        } else {
            writeLog(3, label, LogFileUtils.formatString(message, *args))
        }
        nextState = (stateCounter + 57) % 128
    }

    @JvmStatic
    fun logWarning(label: LabelHolder?, message: String?, throwable: Throwable?) {
        // The message and stack trace are concatenated with no separator added here, and the
        // result is written at level 3.
        val msgWithStack = StringBuilder(LogFileUtils.nonNullOrDefault(message))
        if (throwable != null) {
            val next = stateCounter + 39
            nextState = next % 128
            if (next % 2 != 0) {
                msgWithStack.append(Log.getStackTraceString(throwable))
                throw NullPointerException()
            }
            msgWithStack.append(Log.getStackTraceString(throwable))
        }
        writeLog(3, label, msgWithStack.toString())
    }

    @JvmStatic
    fun logError(label: LabelHolder?, message: String?, vararg args: Any) {
        nextState = (stateCounter + 65) % 128
        // Level 4 is the only level that writeLog flags as a crash when it hands the line to
        // EncryptedLogWriter.
        writeLog(4, label, LogFileUtils.formatString(message, *args))
        val next = stateCounter + 7
        nextState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun logVerbose(label: LabelHolder?, message: String?, vararg args: Any) {
        stateCounter = (nextState + 117) % 128
        // Level 0 is the lowest, so it is the first level dropped when config.fileCount is raised
        // above zero.
        writeLog(0, label, LogFileUtils.formatString(message, *args))
        stateCounter = (nextState + 45) % 128
    }

    @JvmStatic
    fun logVerbose(label: LabelHolder?, message: String?, throwable: Throwable?) {
        val msgWithStack = StringBuilder(LogFileUtils.nonNullOrDefault(message))
        if (throwable != null) {
            val next = stateCounter + 57
            nextState = next % 128
            if (next % 2 != 0) {
                msgWithStack.append(Log.getStackTraceString(throwable))
                throw ArithmeticException("/ by zero")
            } else {
                msgWithStack.append(Log.getStackTraceString(throwable))
            }
        }
        writeLog(0, label, msgWithStack.toString())
        stateCounter = (nextState + 71) % 128
    }

    /**
     * Logs a message with associated stack trace
     */
    @JvmStatic
    fun logErrorWithStack(tag: LabelHolder?, message: String?, throwable: Throwable?) {
        val msgWithStack = StringBuilder(LogFileUtils.nonNullOrDefault(message))

        if (throwable != null) {
            stateCounter = (nextState + 71) % 128
            msgWithStack.append(Log.getStackTraceString(throwable))
            nextState = (stateCounter + 99) % 128
        }
        // Uses level 4, like logError, so this entry is also flagged as a crash in writeLog.
        writeLog(4, tag, msgWithStack.toString())
    }

    @JvmStatic
    fun logStartup(context: Context) {

        // Builds the FileLogger from the context and installs it. This must run before any log
        // call or createReport, or checkInitialized throws.
        setConfig(FileLogger.LogConfig(context).build())
        val next = stateCounter + 113
        nextState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun loadEnabledFlag(argContext: Context) {
        stateCounter = (nextState + 99) % 128
        val nameOut = arrayOfNulls<Any>(1)
        // TextUtils.indexOf returns -1 when the char is absent, so this offset is 127. The same
        // offset is used for the file name in saveEnabledFlag.
        decodeIndexed(null, TextUtils.indexOf("", '0', 0) + 128, null, "", nameOut)
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        val preferences = argContext.getSharedPreferences((nameOut[0] as String).intern(), 0)
        val keyOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127 - TextUtils.getCapsMode("", 0, 0), null, "", keyOut)
        // An absent key reads as false. Passing the value through setEnabled means a change
        // triggers key setup or directory cleanup.
        val obj = preferences.getBoolean((keyOut[0] as String).intern(), false)
        setEnabled(obj)
        stateCounter = (nextState + 51) % 128
    }

    @JvmStatic
    fun saveEnabledFlag(argContext: Context) {
        stateCounter = (nextState + 109) % 128
        val nameOut = arrayOfNulls<Any>(1)
        // makeMeasureSpec(0, 0) is 0, so this offset is 127, matching the one loadEnabledFlag uses
        // for the file name.
        decodeIndexed(null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, "", nameOut)
        val editor = argContext.getSharedPreferences((nameOut[0] as String).intern(), 0).edit()
        val keyOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16), null, "", keyOut)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following loadEnabledFlag sees the new value.
        editor.putBoolean((keyOut[0] as String).intern(), enabled).apply()
        nextState = (stateCounter + 5) % 128
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        // Does nothing when the flag already has the requested value. This keeps the frequent
        // loadEnabledFlag calls from regenerating keys or clearing logs each time.
        if (SecureLogger.enabled != enabled) {
            // The flag is set before the key and directory work, so writeLog calls running
            // meanwhile already see the new state.
            SecureLogger.enabled = enabled
            TextUtils.getTrimmedLength("")
            if (enabled) {
                val keyNameOut = arrayOfNulls<Any>(1)
                decode("", true, intArrayOf(), keyNameOut)
                var key = SecureStore.Prefs.getBytesOrDefault(
                    SecureStore.prefs,
                    (keyNameOut[0] as String).intern()
                )
                // A missing or empty stored key is replaced with a new AES key from SdsCipher.
                // That key is saved, so later enables reuse it.
                if (key == null || key.isEmpty()) {
                    key = SdsCipher.generateAesKey()
                    val storeNameOut = arrayOfNulls<Any>(1)
                    decode("", true, intArrayOf(), storeNameOut)
                    SecureStore.Prefs.putBytes((storeNameOut[0] as String).intern(), key)
                }
                if (key != null) {
                    // The writer receives the key before the directory is cleared. Every enable
                    // therefore starts with an empty log directory.
                    EncryptedLogWriter.getInstance()!!.setKey(key)
                    val path = logger?.config?.appContext?.filesDir?.absolutePath
                    val dirOut = arrayOfNulls<Any>(1)
                    decode("", true, intArrayOf(), dirOut)
                    LogFileUtils.clearDirectory(File(path + dirOut[0] as String))
                } else {
                    val messageOut = arrayOfNulls<Any>(1)
                    decode("", true, intArrayOf(), messageOut)
                    throw IllegalStateException((messageOut[0] as String).intern())
                }
            } else {
                ViewConfiguration.getFadingEdgeLength()
                val path = logger?.config?.appContext?.filesDir?.absolutePath
                val dirOut = arrayOfNulls<Any>(1)
                // MeasureSpec.getSize(0) is 0, so the offset is 127. Files are deleted immediately
                // on disable.
                decodeIndexed(null, View.MeasureSpec.getSize(0) + 127, null, "", dirOut)
                LogFileUtils.clearDirectory(File(path + dirOut[0] as String))

                // Clears the log directory again two minutes later unless logging was re-enabled.
                val task: Runnable = Runnable {
                    Thread.sleep(120000)
                    if (!SecureLogger.enabled) {
                        val laterPath = logger?.config?.appContext?.filesDir?.absolutePath
                        val laterOut = arrayOfNulls<Any>(1)
                        decode("", true, intArrayOf(), laterOut)
                        LogFileUtils.clearDirectory(File(laterPath + laterOut[0] as String))
                    }
                }
                // Runs on a plain new thread, so setEnabled returns without waiting. Each disable
                // starts its own thread.
                Thread(task).start()
            }
            SecureLogger.enabled = enabled
        }
    }

    private fun writeLog(level: Int, label: LabelHolder?, message: String?) {
        var message = message
        var tag = label?.also { nextState = (stateCounter + 113) % 128 }?.
            toString()
        // Throws if no FileLogger was installed, before any level check or formatting happens.
        checkInitialized()
        // Drops the message when its level is below config.fileCount. With fileCount 2, levels 0
        // and 1 are discarded and levels 2 to 4 pass.
        if (level < logger!!.config.fileCount) {
            return
        }
        // A null or empty label falls back to config.logDirectory as the tag.
        if (TextUtils.isEmpty(tag)) {
            tag = logger!!.config.logDirectory
        }
        logger!!.config.clearFileCount()
        // Re-reads the stored flag at most once per 2000 ms of wall-clock time. lastLogTime starts
        // at 0, so the first write always reloads it.
        if (Calendar.getInstance().timeInMillis - lastLogTime > 2000) {
            lastLogTime = Calendar.getInstance().timeInMillis
            loadEnabledFlag(logger!!.config.appContext)
        }

        // Both the config switch and this object's flag must be on. Otherwise nothing is formatted
        // or written.
        if (logger!!.config.enabled && enabled) {
            val time = System.currentTimeMillis()
            // The timestamp is formatted twice: once on its own, passed separately to the writer,
            // and once inside the full line.
            val dateCharSeq = logger!!.config.formatter!!.format(time)
            // level indexes LogLevel.levelTags(), so it must be within that list's bounds.
            message = logger!!.config.formatter!!.format(
                time,
                LogLevel.levelTags()[level],
                tag,
                message
            )
            val isCrash = (level == 4).apply {
                if (this) {
                    nextState = (stateCounter + 75) % 128
                    stateCounter = (nextState + 11) % 128
                }
            }
            try {
                EncryptedLogWriter.getInstance()!!.log(logger!!.config.appContext,
                        dateCharSeq, message, logger!!, isCrash)
                return
            } catch (e: GeneralSecurityException) {
                e.printStackTrace()
                return
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        nextState = (stateCounter + 79) % 128
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        // Returns the in-memory flag, which writeLog refreshes from preferences at most every two
        // seconds.
        val next = nextState + 9
        stateCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return enabled
    }

    private fun checkInitialized(){
        stateCounter = (nextState + 49) % 128
        // This guard covers every logger access in writeLog. The exception text comes from decode.
        if (logger == null) {
            val out = arrayOfNulls<Any>(1)
            decode("", true, intArrayOf(), out)
            throw IllegalStateException((out[0] as String).intern())
        }else{
            val next = stateCounter + 1
            nextState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun createReport(context: Context): Log4oReport {
        val next = stateCounter + 77
        nextState = next % 128
        if (next % 2 != 0) {
            LogFileUtils.isLoggingEnabled()
            throw ArithmeticException("/ by zero")
        }
        // Refuses to build a report while LogFileUtils reports logging as enabled.
        if (LogFileUtils.isLoggingEnabled()) {
            val out = arrayOfNulls<Any>(1)
            decode("", false, intArrayOf(), out)
            throw IllegalStateException((out[0] as String).intern())
        }
        val fd: EncryptedLogWriter? = EncryptedLogWriter.getInstance()
        // When enabled, pending writes are flushed first. If the latch does not reach zero within
        // 3000 ms, the writer is closed rather than waited on further.
        if (enabled) {
            stateCounter = (nextState + 107) % 128
            val latch: CountDownLatch = fd!!.flush()
            try {
                if (!latch.await(3000, TimeUnit.MILLISECONDS)) {
                    fd.close(context)
                }
            } catch (exception: InterruptedException) {
                // An interrupt only prints the stack trace, and the report is still built from
                // whatever is on disk.
                exception.printStackTrace()
            }
        }
        val tag = logger!!.config.tag
        val filesDir = logger!!.config.appContext.filesDir.toString()
        val dirOut = arrayOfNulls<Any>(1)
        decode("", true, intArrayOf(), dirOut)
        val logDir = filesDir + (dirOut[0] as String).intern()
        // The report is built from config.tag and the log directory under the app's files
        // directory.
        val report: Log4oReport = LogFileUtils.buildReport(tag, logDir)

        // The writer is deactivated after every report, whether or not it was flushed.
        fd!!.deactivate()
        val last = nextState + 83
        stateCounter = last % 128
        if (last % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        return report
    }

    @JvmStatic
    fun deleteLogFile(context: Context) {
        // Uses the caller's context rather than the installed FileLogger, so this method does not
        // call checkInitialized.
        val path = context.filesDir?.absolutePath
        val out = arrayOfNulls<Any>(1)
        decode("", true, intArrayOf(), out)
        LogFileUtils.clearDirectory(File(path + out[0] as String))
    }

    /**
     * Wall-clock milliseconds of the last preference reload. Only writeLog reads and sets it.
     */
    private var lastLogTime: Long = 0
}
