/*
 * Runs a key-revocation sequence on a background IO coroutine and reports the outcome through a
 * Boolean callback. checkRevocation is the entry point. It checks helperEngine.isEnabled(), and if
 * that is true, revoke() has mobileKeysApi handle the revoke event, resets helperEngine, sends a
 * fresh sdsApi request through initialize() and stops the location handle. Every coroutine is a
 * child of one shared Job, so cancelJob() cancels all of them, and a coroutine launched after that
 * is cancelled at once. Log texts and request arguments are rebuilt at runtime by the companion's
 * decode helpers, which call reflected static methods cached under integer keys.
 */
package com.selbevia.origo.ip.helper.session

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.ShiftCursor
import com.guard.runtime.TableCursor
import com.guard.runtime.XorCursor
import com.guard.runtime.reflect.ReflectionCache
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.sds.internal.SdsApi
import com.selbevia.origo.ip.helper.IpHelperStatus
import com.selbevia.origo.logger.OrigoLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.slf4j.Logger
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext

class RevocationHandler(
    private val sdsApi: SdsApi,
    private val mobileKeysApi: OrigoMobileKeysApi,
    private val helperEngine: IpHelperStatus
) : CoroutineScope {

    /**
     * The logger name is a decoded prefix with the class's simple name appended.
     */
    private val logger: Logger = OrigoLogger.getLoggerFactory()
        .getLogger(decodeTable("", true, intArrayOf()) + RevocationHandler::class.simpleName)

    /**
     * This is the parent of every coroutine launched here. The shown code never replaces it, so
     * once it is cancelled this handler cannot run further work.
     */
    private var job: Job = Job()

    /**
     * The context is rebuilt on each access from the same job plus Dispatchers.IO. Launched bodies
     * therefore run on the IO pool and stay children of job.
     */
    override val coroutineContext: CoroutineContext
        get() = job.plus(Dispatchers.IO)

    /**
     * Sends one sdsApi request carrying a list of two decoded strings. Any Exception is logged and
     * swallowed, so revoke() goes on to its next step even when this request fails.
     */
    private suspend fun initialize() {
        try {
            sdsApi.request(
                listOf(
                    decodeShifted(
                        "", false,
                        (Process.myTid() shr 22) + 89,
                        MotionEvent.axisFromString("") + 17,
                        14 - ((Process.getThreadPriority(0) + 20) shr 6)
                    ).intern(),
                    decodeTable("", false, intArrayOf()).intern()
                )
            )
            // This line is reached only when the request returned without throwing.
            logger.info(
                decodeShifted(
                    "", true,
                    98 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 28,
                    4 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ).intern()
            )
        } catch (e: Exception) {
            // The text is the decoded prefix plus e.message. A null message is appended as the
            // text "null".
            logger.error(decodeTable("", false, intArrayOf()).intern() + e.message, e)
        }
    }

    /**
     * Returns immediately. The callback runs later on an IO-pool thread, so a caller that touches
     * UI must switch threads itself.
     */
    fun checkRevocation(callback: (Boolean) -> Unit) {
        logger.info(decodeTable("", true, intArrayOf()).intern())
        launch { // launch a new coroutine in background and continue
            // When the helper is disabled, no API is touched and the callback receives false.
            if (helperEngine.isEnabled()) {
                logger.info(decodeXor("", TextUtils.lastIndexOf("", '0', 0) + 878).intern())
                try {
                    // revoke() rethrows after logging, so any failure in it lands in the catch
                    // below. If callback(true) itself throws an Exception, that catch also runs,
                    // and the callback is then invoked a second time with false.
                    revoke()
                    callback(true)
                } catch (e: Exception) {
                    logger.error(decodeXor("", Drawable.resolveOpacity(0, 0) + 30047).intern(), e)
                    callback(false)
                }
            } else {
                // This warning is the only trace left when the helper is disabled.
                logger.warn(decodeXor("", 26647 - View.resolveSize(0, 0)).intern())
                callback(false)
            }
        }
    }

    /**
     * The steps run in a fixed order: the revoke event, then the helper reset, then the sds
     * request, then stopping location. Only failures from the first, second and fourth steps
     * propagate, because initialize() handles its own.
     */
    private suspend fun revoke() {
        try {
            mobileKeysApi.handleIPKeyRevokeEvent()
            helperEngine.reset()
            initialize()
            // This step runs last, so location is stopped only after the key state has been
            // revoked and reset.
            mobileKeysApi.getMobileKeys().getOrigoLocationHandle().stop()
            logger.info(
                decodeShifted(
                    "", true,
                    104 - TextUtils.indexOf("", '0', 0, 0),
                    40 - signOf(PointF.length(0.0f, 0.0f)),
                    Color.red(0) + 27
                ).intern()
            )
        } catch (e: Exception) {
            // Logs the error and then rethrows the same instance, so one failure produces two
            // error entries: this one and the one in checkRevocation.
            logger.error(decodeTable("", true, intArrayOf()).intern() + e.message, e)
            throw e
        }
    }

    /**
     * Cancels job and all its children. A child that has not started yet never runs. A running
     * child stops only at a suspension point, and until then its callback can still fire.
     */
    fun cancelJob() {
        job.cancel()
    }

    /**
     * Holds the string-rebuilding helpers and the data tables and keys they read.
     */
    private companion object {
        /**
         * buildName reads its per-character steps from this table, starting at position start*4+4.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * buildLaunchName reads its steps from this table. decodeXor also reads entry 3 to derive
         * the name arguments, so the table needs at least four entries.
         */
        private val LAUNCH_NAME_BYTES = byteArrayOf()
        /**
         * When this is non-null, decodeTable maps every entry through a reflected helper before
         * slicing. When it is null, the table is used unmapped.
         */
        private val CHAR_TABLE: CharArray? = charArrayOf()
        /**
         * Passed as the second argument to the per-character helper in decodeShifted.
         */
        private const val CHAR_KEY = -1058166169
        /**
         * XOR-ed with a second constant inside decodeXor to form the mask applied to each helper
         * result.
         */
        private const val LONG_KEY = -5709882815896378285L

        /**
         * NaN fails both comparisons and so yields -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Returns -1, 0 or 1 by the sign of the Long.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Resolves a helper method once per key and invokes it statically; failures surface as their cause.
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            // Each key stands for one reflected method. lookup runs only on the first miss for
            // that key. invoke is called with a null receiver, so the resolved method must be
            // static.
            try {
                val cache = ReflectionCache.methods
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    // Stored so that later calls with this key skip class loading and getMethod
                    // entirely. Whichever call site fills a key first decides the method for every
                    // other site sharing it.
                    cache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                // Rethrows the cause when there is one, so callers see the helper's own exception
                // rather than a reflection wrapper. Errors raised by lookup itself, which have no
                // cause, pass through unchanged.
                throw t.cause ?: t
            }
        }

        /**
         * Produces 1 - count*4 characters. For example, count -1 gives 5. The first character is
         * 122 - offset, and each following one adds the next NAME_BYTES step, wrapped to a byte.
         * ISO_8859_1 maps each byte to exactly one char.
         */
        private fun buildName(offset: Short, start: Int, count: Byte): String {
            var value = 122 - offset
            var position = start * 4 + 4
            val length = 1 - count * 4
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                // The check comes before reading a step, so a length-n name consumes only n-1
                // table entries.
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += NAME_BYTES[position]
                position++
                index = next
            }
        }

        /**
         * Has the same shape as buildName, except that the first value is base*5+116 and the loop
         * stops at index -count*4, which is the last slot of the 1 - count*4 output.
         */
        private fun buildLaunchName(offset: Int, count: Int, base: Byte): String {
            val scaled = count * 4
            var value = base * 5 + 116
            var position = offset * 4 + 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = LAUNCH_NAME_BYTES[position]
                position++
                index++
                value += step
            }
        }

        // Decodes an encoded literal through the shared character table.
        private fun decodeTable(source: String, reverse: Boolean, params: IntArray): String {
            // Each byte of source acts as a per-position flag. A value of 1 picks one decoding
            // helper, and any other value picks the other.
            val bytes = (source as java.lang.String).getBytes("")
            val cursor = TableCursor()
            // params must hold at least four entries, laid out as start, length, shift and
            // rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table: CharArray? = CHAR_TABLE
            // The mapped copy is rebuilt on every call. It is not cached.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = invokeCached(-1588967562, table[index].code) {
                        (ReflectionCache.loadClass(
                            signOf(PointF.length(0.0f, 0.0f)) + 17,
                            signOf(AudioTrack.getMinVolume()).toChar(),
                            67 - View.MeasureSpec.getMode(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    } as Char
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Takes the slice from start to start+length of the (mapped) table, so that range must
            // lie inside the table.
            System.arraycopy(table, start, chars, 0, length)
            val decoded = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (cursor.index < length) {
                val index = cursor.index
                // Both helpers receive the current character and the previously decoded one, so
                // each output character depends on the one before it.
                if (bytes[index].toInt() == 1) {
                    decoded[index] = invokeCached(-557880600, chars[index].code, previous.code) {
                        (ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 19,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 609
                        ) as Class<*>).getMethod(
                            buildName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                } else {
                    decoded[index] = invokeCached(-912190710, chars[index].code, previous.code) {
                        (ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("") + 19,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            740 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod(
                            buildName(56, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                }
                // The chain carries forward the decoded value, not the raw table character.
                previous = decoded[cursor.index]
                // cursor.index changes only through this reflected call, so the loop ends only if
                // that helper advances the index.
                invokeCached(-1872756627, cursor, cursor) {
                    (ReflectionCache.loadClass(
                        KeyEvent.keyCodeFromString("") + 19,
                        (signOf(SystemClock.elapsedRealtimeNanos()) + 30757).toChar(),
                        TextUtils.indexOf("", "") + 684
                    ) as Class<*>).getMethod(buildName(55, 0, 0), Any::class.java, Any::class.java)
                }
            }
            chars = decoded
            // Rotates left by rotation. For example, length 5 with rotation 2 turns abcde into
            // cdeab. A rotation larger than length gives a negative split and makes arraycopy
            // throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal comes after rotation and before the shift, and the result depends on that
            // order.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts shift from every character, applied last.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] -= shift
                    cursor.index++
                }
            }
            return String(chars)
        }

        // Decodes an encoded literal by offsetting, rotating and optionally reversing its characters.
        private fun decodeShifted(source: String, reverse: Boolean, offset: Int, length: Int, rotation: Int): String {
            // source must have at least length characters, otherwise chars[index] goes out of
            // bounds.
            val chars = source.toCharArray()
            val cursor = ShiftCursor()
            var decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                cursor.current = chars[index]
                // offset is added first, and that sum together with CHAR_KEY is then passed
                // through the cached helper.
                decoded[index] = (offset + cursor.current.code).toChar()
                val value = decoded[index]
                decoded[index] = invokeCached(1448468136, value.code, CHAR_KEY) {
                    (ReflectionCache.loadClass(
                        26 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (TextUtils.getTrimmedLength("") + 29743).toChar(),
                        View.combineMeasuredStates(0, 0) + 996
                    ) as Class<*>).getMethod(
                        buildName(14, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Char
                // This is the same advance helper as in decodeTable's loop, here under key
                // 1200782592, which the reversal loop shares.
                invokeCached(1200782592, cursor, cursor) {
                    (ReflectionCache.loadClass(
                        signOf(ExpandableListView.getPackedPositionForGroup(0)) + 19,
                        (TextUtils.lastIndexOf("", '0') + 8477).toChar(),
                        signOf(AudioTrack.getMinVolume()) + 1023
                    ) as Class<*>).getMethod(buildName(15, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Rotates left exactly as decodeTable does. No character shift follows in this
            // variant.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
            }
            // The reversal loop also advances only through the cached helper.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    reversed[index] = decoded[length - index - 1]
                    invokeCached(1200782592, cursor, cursor) {
                        (ReflectionCache.loadClass(
                            19 - View.MeasureSpec.getSize(0),
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 8476).toChar(),
                            signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 1022
                        ) as Class<*>).getMethod(buildName(15, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Decodes an encoded literal by XOR-ing per-character values with a fixed key.
        private fun decodeXor(source: String, key: Int): String {
            // The output length equals the source length. Nothing else bounds it.
            val chars = source.toCharArray()
            val cursor = XorCursor()
            cursor.key = key
            val length = chars.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val index = cursor.index
                // The helper receives the character code and the cursor twice, and its result is
                // read as a Long.
                val value = invokeCached(3800629, chars[index].code, cursor, cursor) {
                    val nameByte = (LAUNCH_NAME_BYTES[3] - 1).toByte()
                    (ReflectionCache.loadClass(
                        28 - signOf(ViewConfiguration.getScrollFriction()),
                        (29743 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        997 - signOf(SystemClock.elapsedRealtime())
                    ) as Class<*>).getMethod(
                        buildLaunchName(nameByte.toInt(), nameByte.toInt(), nameByte),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                } as Long
                // Every value is unmasked with the same derived constant. Only the low 16 bits
                // survive the later conversion to Char.
                values[index] = value xor (LONG_KEY xor 0x3869ca66c53ccf15L)
                // Shares key 1049858680 with the second loop, so the method resolved here is also
                // reused there.
                invokeCached(1049858680, cursor, cursor) {
                    val base = LAUNCH_NAME_BYTES[3]
                    val nameByte = (base - 1).toByte()
                    (ReflectionCache.loadClass(
                        19 - signOf(ExpandableListView.getPackedPositionForGroup(0)),
                        (TextUtils.getOffsetBefore("", 0) + 22312).toChar(),
                        1277 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>).getMethod(
                        buildLaunchName(nameByte.toInt(), nameByte.toInt(), base),
                        Any::class.java,
                        Any::class.java
                    )
                }
            }
            // Runs as a second pass over the unmasked values, truncating each one to Int and then
            // to Char.
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val index = cursor.index
                decoded[index] = values[index].toInt().toChar()
                // Advances through the cached method. The lookup lambda here runs only if no
                // earlier call has already filled this key.
                invokeCached(1049858680, cursor, cursor) {
                    val base = LAUNCH_NAME_BYTES[3]
                    val nameByte = (base - 1).toByte()
                    (ReflectionCache.loadClass(
                        20 - signOf(ViewConfiguration.getScrollFriction()),
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 22312).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1277
                    ) as Class<*>).getMethod(
                        buildLaunchName(nameByte.toInt(), nameByte.toInt(), base),
                        Any::class.java,
                        Any::class.java
                    )
                }
            }
            return String(decoded)
        }
    }
}
