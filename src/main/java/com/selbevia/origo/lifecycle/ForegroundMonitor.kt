/*
 * Reports the app moving between foreground and background by listening to activity lifecycle
 * callbacks on the Application. A pause posts a runnable on a main-looper Handler to run 500 ms
 * later, and a resume inside that window removes it, so moving from one activity to another
 * reports nothing. If the runnable does run while a resume is on record, the listener hears
 * onBackgroundState and the record is cleared, so the next resume calls onForegroundState. The
 * monitor's flags and pendingCheck are shared between the callbacks and that runnable. Log
 * messages are rebuilt at runtime by companion decoders that call reflected static methods cached
 * in ReflectionCache. Nothing is reported until register has attached the monitor to the
 * Application.
 */
package com.selbevia.origo.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeState
import com.guard.runtime.IndexHolder
import com.guard.runtime.reflect.ReflectionCache
import com.selbevia.origo.logger.OrigoLogger
import java.lang.reflect.Method
import org.slf4j.ILoggerFactory
import org.slf4j.Logger

/**
 * Holds one listener and the context that register attaches to; that context must be the
 * Application object itself, because register casts it.
 */
class ForegroundMonitor(
    private val listener: ForegroundListener,
    private val context: Context,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Bound to the main looper, so the delayed check runs on the same thread that delivers
     * lifecycle callbacks and never runs in the middle of one of them.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Every pause sets this to true, and dispatchBackground reports background only while it is
     * still true.
     */
    private var inForeground = true
    /**
     * Holds the check most recently posted by a pause, so a later pause or resume can remove it
     * before it runs. It is not cleared after it runs, and removing a runnable that already ran
     * has no effect.
     */
    private var pendingCheck: Runnable? = null
    /**
     * False until the first resume, and set back to false after background is reported; while it
     * is false, the next resume counts as entering the foreground.
     */
    private var initialResumeHandled = false
    /**
     * Assigned once in init, with a name rebuilt by decodeText.
     */
    private val logger: Logger

    init {
        val loggerFactory: ILoggerFactory = OrigoLogger.loggerFactory
        val start = 855553914 - TextUtils.getOffsetAfter("", 0)
        val key = -655098948 - SystemClock.elapsedRealtime().compareTo(0L)
        val lengthSeed = (ViewConfiguration.getScrollBarSize() shr 8) - 72
        val shift = (Drawable.resolveOpacity(0, 0) - 9).toShort()
        val mask = (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte()
        val out = arrayOfNulls<Any>(1)
        // decodeText returns nothing and puts its result in out[0], so the cast on the next line
        // depends on that slot having been filled.
        decodeText(start, key, lengthSeed, shift, mask, out)
        // intern makes every monitor pass the same String instance for the same name.
        logger = loggerFactory.getLogger((out[0] as String).intern())
    }

    /**
     * The context must be an Application; any other Context makes the cast throw
     * ClassCastException, and nothing is registered.
     */
    fun register() {
        // stateCounter and stateMix live in the companion, so every monitor shares them. Both
        // start non-negative and only grow by positive constants before the remainder, which keeps
        // each value between 0 and 127.
        stateMix = (stateCounter + 97) % 128
        (context as Application).registerActivityLifecycleCallbacks(this)
        val mix = stateMix + 9
        stateCounter = mix % 128
        if (mix % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both methods are called on the main thread. An Exception thrown from either is caught and
     * logged by the monitor and is not passed on.
     */
    interface ForegroundListener {
        fun onForegroundState()
        fun onBackgroundState()
    }

    /**
     * Reports foreground only on the first resume after startup or after background was reported.
     * Any other resume cancels the pending check and only logs. Example: A pauses at 0 ms and B
     * resumes at 200 ms; the check set for 500 ms is removed, initialResumeHandled is already
     * true, and the listener is not called.
     */
    override fun onActivityResumed(activity: Activity) {
        val mix = stateMix + 85
        stateCounter = mix % 128
        // Captured before initialResumeHandled is overwritten below, because the decision depends
        // on the old value.
        var firstResume: Int
        if (mix % 2 != 0) {
            inForeground = true
            if (initialResumeHandled) {
                firstResume = 0
            } else {
                stateCounter = (stateMix + 125) % 128
                firstResume = 1
            }
        } else {
            inForeground = false
            if (initialResumeHandled) {
                firstResume = 0
            } else {
                stateCounter = (stateMix + 125) % 128
                firstResume = 1
            }
        }
        // Every resume after this one is treated as a repeat until dispatchBackground resets the
        // flag.
        initialResumeHandled = true
        // Removing the pending check here stops a pause followed by a resume within 500 ms from
        // reporting background.
        val pending = pendingCheck
        if (pending != null) {
            stateMix = (stateCounter + 13) % 128
            handler.removeCallbacks(pending)
        }
        // First resume: log it, then tell the listener the app is in the foreground.
        if (firstResume != 0) {
            val seed = (31907 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
            val offset = 1 - SystemClock.uptimeMillis().compareTo(0L)
            val out = arrayOfNulls<Any>(1)
            decodeChars("", "\u0000\u0000\u0000\u0000", "", seed, offset, out)
            // The activity's local class name is the single argument to the decoded log format.
            logger.debug((out[0] as String).intern(), activity.localClassName)
            // If the listener fails, the error is logged and the method returns early, so the
            // counter update after the call is skipped.
            try {
                listener.onForegroundState()
            } catch (e: Exception) {
                val errorSeed = (ExpandableListView.getPackedPositionType(0L) + 41156).toChar()
                val errorOffset = Gravity.getAbsoluteGravity(0, 0)
                val errorOut = arrayOfNulls<Any>(1)
                decodeChars("", "\u0000\u0000\u0000\u0000", "", errorSeed, errorOffset, errorOut)
                logger.error((errorOut[0] as String).intern(), e)
                return
            }
            stateMix = (stateCounter + 73) % 128
            return
        }
        // A resume that is not the first is only logged and does not call the listener.
        val seed = (42883 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val offset = -39820892 - Color.blue(0)
        val out = arrayOfNulls<Any>(1)
        decodeChars("", "\u0000\u0000\u0000\u0000", "", seed, offset, out)
        logger.debug((out[0] as String).intern(), activity.localClassName)
    }

    override fun onActivityPaused(activity: Activity) {
        // The monitor and the activity are packed into an array, and schedulePauseCheck reads them
        // from positions 0 and 1.
        schedulePauseCheck(arrayOf(this, activity), -409012934, 409012934, System.identityHashCode(this))
    }

    /**
     * Changes only the shared counters and never reads or writes this monitor's flags, as do the
     * start, stop, save-state and destroy callbacks below.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val mix = stateCounter + 7
        stateMix = mix % 128
        if (mix % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val mix = stateCounter + 101
        stateMix = mix % 128
        if (mix % 2 == 0) {
            throw NullPointerException()
        }
        val nextMix = stateCounter + 83
        stateMix = nextMix % 128
        if (nextMix % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        stateCounter = (stateMix + 95) % 128
        val mix = stateMix + 11
        stateCounter = mix % 128
        if (mix % 2 != 0) {
            val crash = 86 / 0
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val mix = stateCounter + 3
        stateMix = mix % 128
        if (mix % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val mix = stateMix + 115
        stateCounter = mix % 128
        if (mix % 2 != 0) {
            throw NullPointerException()
        }
        val nextMix = stateCounter + 111
        stateMix = nextMix % 128
        if (nextMix % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * All state here belongs to the class, so it is shared by every monitor in the process.
     */
    companion object {

        // Table and seed used to rebuild reflected method names.
        private var nameBytes: ByteArray? = null

        /**
         * Masked with 0x18 in decodeChars to build one of the arguments for a reflected method
         * name.
         */
        private var nameSeed = 0

        // Counters that drive the parity checks in the decoders and lifecycle callbacks.
        private var decodeCounter = 0

        private var decodeMix = 1

        private var stateCounter = 0

        private var stateMix = 1

        // Keys and tables used by the string decoders.
        private var indexKey = -1692861310

        /**
         * lengthKey, indexKey and appendKey go to reflected methods as arguments, and after an xor
         * with the same 64-bit constant they are also used directly as offsets.
         */
        private var lengthKey = 1444525159

        private var appendKey = 1897246884

        /**
         * Starts out empty and is never null here, so decodeText reads entries from it rather than
         * from decodeShorts.
         */
        private var decodeBytes: ByteArray? = byteArrayOf()

        private var decodeShorts: ShortArray? = null

        /**
         * Each of the three charKey values is xored with one fixed constant and folded into every
         * character that decodeChars produces.
         */
        private var charKeyLong = 8608448683448622872L

        private var charKeyInt = -735944936

        private var charKeyChar = '\ua327'

        /**
         * Runs the first time the companion is used, so nameBytes and nameSeed are set before any
         * decoder asks for a method name.
         */
        init {
            initDecodeTable()
        }

        /**
         * Because of JvmStatic, Java callers can call it as a plain static method; it resets
         * nameBytes to an empty array and nameSeed to its starting value.
         */
        @JvmStatic
        fun initDecodeTable() {
            nameBytes = byteArrayOf()
            nameSeed = 238
        }

        // Runs after the pause delay and reports the background state if no activity resumed meanwhile.
        private fun dispatchBackground(monitor: ForegroundMonitor, className: String) {
            // Background is reported only if a resume is on record and inForeground is still true;
            // in every other case only a debug line is written.
            if (monitor.initialResumeHandled) {
                var counter = stateCounter
                stateMix = (counter + 123) % 128
                if (monitor.inForeground) {
                    counter += 53
                    stateMix = counter % 128
                    // Clearing this turns the next onActivityResumed into a first resume, which
                    // reports foreground.
                    monitor.initialResumeHandled = false
                    val logger = monitor.logger
                    val start = (ViewConfiguration.getTouchSlop() shr 8) + 855553940
                    val key = ExpandableListView.getPackedPositionGroup(0L) - 655098917
                    val lengthSeed = ExpandableListView.getPackedPositionType(0L) - 81
                    val ratio = TypedValue.complexToFloat(0)
                    val shift = ((if (ratio > 0.0f) 1 else if (ratio == 0.0f) 0 else -1) - 87).toShort()
                    val mask = (ViewConfiguration.getScrollBarSize() shr 8).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decodeText(start, key, lengthSeed, shift, mask, out)
                    logger.debug((out[0] as String).intern(), className)
                    try {
                        // Both the success and the failure path return here, so the fallback log
                        // at the end runs only when no background report was attempted.
                        monitor.listener.onBackgroundState()
                        return
                    } catch (e: Exception) {
                        val errorLogger = monitor.logger
                        val seed = (41155 - Process.getGidForName("")).toChar()
                        val offset = Drawable.resolveOpacity(0, 0)
                        val errorOut = arrayOfNulls<Any>(1)
                        decodeChars("", "\u0000\u0000\u0000\u0000", "", seed, offset, errorOut)
                        errorLogger.error((errorOut[0] as String).intern(), e)
                        return
                    }
                }
            }
            // Reached when no resume has been recorded since the last report, so a second check
            // with no resume in between logs instead of reporting background twice.
            val logger = monitor.logger
            val start = ExpandableListView.getPackedPositionChild(0L) + 855553958
            val key = -655098917 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val lengthSeed = (ViewConfiguration.getTouchSlop() shr 8) - 80
            val shift = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 52).toShort()
            val mask = View.MeasureSpec.getSize(0).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeText(start, key, lengthSeed, shift, mask, out)
            logger.debug((out[0] as String).intern(), className)
        }

        // Marks the pause and posts a background check 500 ms later.
        @JvmStatic
        fun schedulePauseCheck(args: Array<Any?>, salt: Int, inverseSalt: Int, identityHash: Int): Any? {
            // The monitor comes from args[0] and the activity from args[1]; any other type in
            // those positions throws ClassCastException. The method returns null in every case.
            val monitor = args[0] as ForegroundMonitor
            val activity = args[1] as Activity
            stateCounter = (stateMix + 111) % 128
            // The class name is read now, so the delayed runnable logs the activity that paused
            // without keeping a reference to it.
            val localClassName: String = activity.localClassName
            monitor.inForeground = true
            val pending = monitor.pendingCheck
            // Removing the previous check first leaves at most one pending check per monitor.
            // Example: pauses at 0 ms and 300 ms lead to a single check at 800 ms.
            if (pending != null) {
                monitor.handler.removeCallbacks(pending)
                stateMix = (stateCounter + 41) % 128
            }
            val check = Runnable { dispatchBackground(monitor, localClassName) }
            monitor.pendingCheck = check
            // The 500 ms delay is the window in which a resume can still cancel the background
            // report.
            monitor.handler.postDelayed(check, 500L)
            return null
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeText(start: Int, key: Int, lengthSeed: Int, shift: Short, mask: Byte, out: Array<Any?>) {
            // DecodeState carries the read position, the current and previous character and the
            // step count across the loop and the reflected append call.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a reflected static method that takes two ints. The method is
            // looked up on first use and stored in ReflectionCache.cache under a fixed key, and
            // later calls reuse the cached Method.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                val cache = ReflectionCache.cache
                var method = cache[-89496303]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19,
                        ((ViewConfiguration.getTouchSlop() shr 8) + 7648).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 572
                    ) as Class<*>
                    val first = (-nameBytes!![3]).toByte()
                    val second = (first - 2).toByte()
                    val name = decodeMethodName(first.toShort(), second, second.toShort())
                    method = cls.getMethod(name, Int::class.java, Int::class.java)
                    cache[-89496303] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException;
                // rethrowing the cause lets callers see the original exception, and a lookup
                // failure with no cause is rethrown as it is.
                throw e.cause ?: e
            }
            val flag: Int
            // A result of -1 selects the table path, where the length is read from the byte or
            // short table instead, and flag adds one to the start position later.
            if (length == -1) {
                decodeMix = (decodeCounter + 27) % 128
                flag = 1
            } else {
                flag = 0
            }
            if (flag != 0) {
                // Each entry of decodeBytes is passed through a second reflected single-argument
                // method into a fresh array. Only the local copy changes; decodeBytes itself stays
                // as it was.
                var bytes = decodeBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val result: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = ReflectionCache.cache
                            var method = cache[64917061]
                            if (method == null) {
                                val classSeed = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27
                                val origin = PointF.length(0.0f, 0.0f)
                                val cls = ReflectionCache.loadClass(
                                    classSeed,
                                    (29692 - (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1)).toChar(),
                                    374 - ((Process.getThreadPriority(0) + 20) shr 6)
                                ) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                method = cls.getMethod(decodeMethodName(first.toShort(), second, second.toShort()), Int::class.java)
                                cache[64917061] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = result
                    }
                    decodeCounter = (decodeMix + 89) % 128
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = decodeBytes
                    val indexKeyValue = indexKey
                    // This is the same reflected method and cache key used for the length, applied
                    // here to start and indexKey to find the table position.
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKeyValue
                        args[0] = start
                        val cache = ReflectionCache.cache
                        var method = cache[-89496303]
                        if (method == null) {
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val classSeed = 18 - childPosition.compareTo(0L)
                            val classChar = (7648 - Color.red(0)).toChar()
                            val ratio = TypedValue.complexToFloat(0)
                            val cls = ReflectionCache.loadClass(
                                classSeed,
                                classChar,
                                572 - (if (ratio > 0.0f) 1 else if (ratio == 0.0f) 0 else -1)
                            ) as Class<*>
                            val first = (-nameBytes!![3]).toByte()
                            val second = (first - 2).toByte()
                            val name = decodeMethodName(first.toShort(), second, second.toShort())
                            method = cls.getMethod(name, Int::class.java, Int::class.java)
                            cache[-89496303] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The final toByte or toShort truncates the sum, so the length wraps into the
                    // signed range of the table's element type.
                    length = ((table!![position].toLong() xor 0xbb1dfb05619b404L).toInt().toByte() +
                        (lengthKey.toLong() xor 0xbb1dfb05619b404L).toInt()).toByte().toInt()
                } else {
                    length = ((decodeShorts!![start + (indexKey.toLong() xor 0xbb1dfb05619b404L).toInt()].toLong()
                        xor 0xbb1dfb05619b404L).toInt().toShort() +
                        (lengthKey.toLong() xor 0xbb1dfb05619b404L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and leaves the builder empty.
            if (length > 0) {
                // The position starts near the end of the run, because the loop below reads
                // entries with state.position-- and so moves backward.
                state.position = start + length - 2 + (indexKey.toLong() xor 0xbb1dfb05619b404L).toInt() + flag
                val appendKeyValue = appendKey
                // state, key, appendKey and the builder go to a reflected four-argument method,
                // and state.current is then appended to the object it returns.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendKeyValue
                    args[1] = key
                    args[0] = state
                    val cache = ReflectionCache.cache
                    var method = cache[1964651894]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            20 - TextUtils.indexOf("", ""),
                            (Process.myPid() shr 22).toChar(),
                            1201 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = decodeMethodName(first.toShort(), second, second.toShort())
                        method = cls.getMethod(name, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        cache[1964651894] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous feeds the next step, because each character is built from the one
                // before it.
                state.previous = state.current
                var bytes = decodeBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val mix = decodeMix + 39
                        decodeCounter = mix % 128
                        if (mix % 2 != 0) {
                            decoded[index] = (bytes[index] / 842700553746756612L).toInt().toByte()
                            index = index shl 1
                            continue
                        }
                        decoded[index] = (bytes[index].toLong() xor 0xbb1dfb05619b404L).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // Decided once for the whole run: a non-null decodeBytes means byte entries are
                // read, and otherwise short entries are read from decodeShorts.
                val hasBytes = if (bytes != null) 1 else 0
                var counter = 1
                // count runs from 1 to length - 1 because one character has already been appended.
                // A length of 1 adds nothing more, and a length of 3 adds two characters.
                while (true) {
                    state.count = counter
                    if (state.count >= length) {
                        break
                    }
                    if (hasBytes != 0) {
                        val mix = decodeMix + 31
                        decodeCounter = mix % 128
                        val next: Char
                        if (mix % 2 != 0) {
                            val value = (decodeBytes!![state.position] * 842700553746756612L).toInt().toByte()
                            next = (state.previous.code shl ((value.toInt() shl shift.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            // Each step adds shift to the table entry, truncates it, xors it with
                            // mask and adds the result to the previous character's code;
                            // converting to char keeps the low 16 bits.
                            val value = (decodeBytes!![state.position--].toLong() xor 0xbb1dfb05619b404L).toInt().toByte()
                            next = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        state.current = next
                    } else {
                        val value = (decodeShorts!![state.position--].toLong() xor 0xbb1dfb05619b404L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    counter = state.count + 1
                }
            }
            val text = builder.toString()
            val mix = decodeMix + 7
            decodeCounter = mix % 128
            if (mix % 2 != 0) {
                throw NullPointerException()
            }
            // The text is handed back through out[0], and the caller casts and interns it.
            out[0] = text
        }

        // Decodes an obfuscated character string into out[0].
        private fun decodeChars(source: String?, keySource: String?, seedSource: String?, seed: Char, offset: Int, out: Array<Any?>) {
            val mix = decodeCounter + 117
            decodeMix = mix % 128
            if (mix % 2 == 0) {
                throw NullPointerException()
            }
            // All three inputs are turned into char arrays first. seedSource and keySource must
            // not be null, because their copies become the working state and key, and the !! below
            // throws NullPointerException otherwise.
            val seedChars = seedSource?.toCharArray()
            val keyChars: CharArray?
            if (keySource != null) {
                val keyMix = decodeCounter + 93
                decodeMix = keyMix % 128
                if (keyMix % 2 == 0) {
                    keySource.toCharArray()
                    throw NullPointerException()
                }
                keyChars = keySource.toCharArray()
            } else {
                keyChars = null
            }
            val sourceChars = source?.toCharArray()
            val holder = IndexHolder()
            val length = seedChars!!.size
            val state = CharArray(length)
            val keyLength = keyChars!!.size
            val key = CharArray(keyLength)
            // state and key are working copies that the loop overwrites one entry at a time.
            System.arraycopy(seedChars, 0, state, 0, length)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            // seed changes only the first state entry and offset only key[2], so the same inputs
            // give different output for different seed and offset values.
            state[0] = (state[0].code xor seed.code).toChar()
            key[2] += offset.toChar().code
            val sourceLength = sourceChars!!.size
            val result = CharArray(sourceLength)
            holder.index = 0
            // holder.index is both the loop counter and an input to the reflected index methods,
            // so it is advanced only at the end of each pass.
            while (holder.index < sourceLength) {
                val cache = ReflectionCache.cache
                val first: Int = try {
                    val args = arrayOf<Any?>(holder)
                    // Two reflected methods derive the indices first and second from holder: first
                    // selects the key entry, and second selects the state and key entries that
                    // this pass replaces.
                    var method = cache[1831263330]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            16 - ExpandableListView.getPackedPositionGroup(0L),
                            (27532 - Color.argb(0, 0, 0, 0)).toChar(),
                            240 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        val nameFirst: Byte = 5
                        val nameSecond = (nameFirst - 5).toByte()
                        method = cls.getMethod(decodeMethodName(nameFirst.toShort(), nameSecond, nameSecond.toShort()), Any::class.java)
                        cache[1831263330] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second: Int = try {
                    val args = arrayOf<Any?>(holder)
                    var method = cache[1007947838]
                    if (method == null) {
                        val classSeed = Process.getGidForName("") + 20
                        val ratio = TypedValue.complexToFloat(0)
                        val cls = ReflectionCache.loadClass(
                            classSeed,
                            (if (ratio > 0.0f) 1 else if (ratio == 0.0f) 0 else -1).toChar(),
                            Color.rgb(0, 0, 0) + 16778532
                        ) as Class<*>
                        val nameSecond: Byte = 0
                        method = cls.getMethod(decodeMethodName(7.toShort(), nameSecond, nameSecond.toShort()), Any::class.java)
                        cache[1007947838] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The remainder by 4 wraps the index over the first four state entries, so state
                // must hold at least four chars.
                val mixed = state[holder.index % 4].code * 32718
                val keyChar = key[first]
                // The return value of this reflected call is ignored, and holder.value is read
                // after it to refill state[second].
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyChar.code
                    args[1] = mixed
                    args[0] = holder
                    var method = cache[488984776]
                    if (method == null) {
                        val classSeed = View.resolveSizeAndState(0, 0, 0) + 26
                        val classChar = (56045 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.loadClass(classSeed, classChar, elapsedRealtime.compareTo(0L) + 471) as Class<*>
                        val nameFirst = (nameSeed and 0x18).toByte()
                        val nameSecond: Byte = 0
                        val name = decodeMethodName(nameFirst.toShort(), nameSecond, nameSecond.toShort())
                        method = cls.getMethod(name, Any::class.java, Int::class.java, Int::class.java)
                        cache[488984776] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = state[second].code * 32718
                val keyCharSecond = key[first]
                // The char returned here is stored in key[second], so later passes see the updated
                // key.
                val swapped: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyCharSecond.code
                    args[0] = mixedSecond
                    var method = cache[551981943]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            19 - (ViewConfiguration.getEdgeSlop() shr 16),
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 534
                        ) as Class<*>
                        val nameFirst = nameBytes!!.size.toByte()
                        val nameSecond = (nameFirst - 4).toByte()
                        val name = decodeMethodName(nameFirst.toShort(), nameSecond, nameSecond.toShort())
                        method = cls.getMethod(name, Int::class.java, Int::class.java)
                        cache[551981943] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                key[second] = swapped
                state[second] = holder.value
                val stateChar = state[second]
                val index = holder.index
                // Each output char is the new state entry xored with the source char and then with
                // a value folded from the three charKey fields. The combined value is cut back to
                // a 16-bit char.
                result[index] = ((stateChar.code xor sourceChars[index].code).toLong() xor
                    (charKeyLong xor 0x77775a77d4225f18L) xor
                    (charKeyInt.toLong() xor 0x77775a77d4225f18L).toInt().toLong() xor
                    (charKeyChar.code.toLong() xor 0x77775a77d4225f18L).toInt().toChar().code.toLong()).toInt().toChar()
                holder.index = index + 1
            }
            // The result holds exactly one char for each source char.
            out[0] = String(result)
        }

        // Rebuilds a reflected method name from the name table.
        private fun decodeMethodName(base: Short, start: Byte, size: Short): String {
            // Table reads start at index start * 2 + 4. The output has 1 - 2 * size bytes, so a
            // size of 0 gives a one-byte name, and the loop returns after its first write without
            // reading the table.
            var position = start * 2 + 4
            val doubled = size * 2
            // Each following byte is the previous value minus the next table entry, so the table
            // stores differences between consecutive bytes.
            var value = 106 - base
            val table = nameBytes
            val decoded = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (table == null) {
                index = 0
                position++
                value += -last
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char with the same code, so the
                    // name has as many characters as the array has bytes.
                    return String(decoded, Charsets.ISO_8859_1)
                }
                val step = table!![position]
                index++
                position++
                value += -step
            }
        }
    }
}
