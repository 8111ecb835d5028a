/*
 * Runs as a two-argument suspend lambda that turns the response header from a failed setup into
 * either a fresh provisioning attempt or a failure report on a callback. Calling invoke goes
 * through runScoped, which builds a new instance with create and runs its body once through
 * invokeSuspend. The body reads the header from a shared reference and compares its sub status
 * code against constants produced by decodeString. Each known code maps to a setup status passed
 * to onRedemptionFailure. The companion holds mutable counters and a name table that every
 * instance and every decodeString call share, so their values carry over from one call to the
 * next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.selbevia.origo.wallet.provider

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.obfuscation.runtime.CharState
import com.obfuscation.runtime.reflect.ReflectionCache
import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.provisioning.OrigoProvisioning
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.provisioning.data.response.ResponseHeader
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The header arrives through a Ref.ObjectRef, so invokeSuspend sees whatever the reference holds
 * when the body runs, not what it held when the lambda was built. The arity of 2 passed to
 * SuspendLambda matches the scope and continuation that invoke takes.
 */
internal class RedemptionFailureHandler(
    private var responseHeaderRef: Ref.ObjectRef<ResponseHeader?>,
    private var mobileKeys: OrigoMobileKeysImpl,
    private var callback: OrigoEndPointSetupCallback?,
    private var provider: OrigoWalletDataProvider,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Creates a fresh instance bound to the given continuation and runs its body directly with a
     * successful Unit result. invokeSuspend has no suspension point, so the value returned is that
     * body's Unit. Each counter update is reduced modulo 128, keeping values in 0..127; with
     * flowTick at its initial 0, flowTock becomes 67.
     */
    private fun runScoped(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        flowTock = (flowTick + 67) % 128
        // create copies all four captured values into the new instance, so the run uses the same
        // header reference, keys, callback and provider as this one, paired with the given
        // completion.
        val result = (create(scope, continuation) as RedemptionFailureHandler).invokeSuspend(Result.success(Unit))
        val next = flowTock + 29
        flowTick = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The value argument, which is the scope, is ignored because the body never reads it. The new
     * instance shares the same header reference object, so a change made through that reference is
     * visible to both instances.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = RedemptionFailureHandler(
            responseHeaderRef,
            mobileKeys,
            callback,
            provider,
            completion as Continuation<Any?>
        )
        flowTick = (flowTock + 83) % 128
        return handler as Continuation<Unit>
    }

    /**
     * Entry point when the lambda is called as a Function2. p1 must be a CoroutineScope and p2 a
     * Continuation; otherwise the casts throw ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        flowTick = (flowTock + 91) % 128
        val result = runScoped(p1 as CoroutineScope, p2 as Continuation<*>)
        val next = flowTick + 35
        flowTock = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Chooses one outcome per run: a new provisioning attempt, a report with a specific setup
     * status, or a report with UNKNOWN_ERROR. Every report pairs the status with a
     * PROVISIONING_FAILED exception whose detail comes from failureDetail(provider). When callback
     * is null, the failure paths report nothing, but clearLastStoredEnvironment still runs for a
     * non-matching code.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows the failure carried by result, if there is one, so a failed resume surfaces
        // here before the header is examined.
        result.getOrThrow()
        // The header is read once into a local, so the null check and every later use see the same
        // header even if the reference is reassigned meanwhile.
        val responseHeader = responseHeaderRef.element
        if (responseHeader != null) {
            flowTick = (flowTock + 35) % 128
            val subStatusCode = responseHeader.getSubStatusCode()
            val decoded = arrayOfNulls<Any>(1)
            decodeString("", false, intArrayOf(), decoded)
            // The first decoded constant selects the retry path. In Kotlin, == on strings is
            // equals, so intern affects only identity and not the result of this comparison.
            if (subStatusCode == (decoded[0] as String).intern()) {
                flowTock = (flowTick + 31) % 128
                // This branch neither clears the stored environment nor calls the callback.
                mobileKeys.initProvision()
            } else {
                // Runs for every code other than the retry one, including unknown codes, before
                // any callback is made.
                mobileKeys.clearLastStoredEnvironment()
                // Set once a known sub status code has been reported
                var handled = false
                // Switching on hashCode narrows each branch to a single candidate constant. The
                // equals check inside each branch is still needed because unrelated strings can
                // share a hash. A hash match with an unequal string leaves handled false, so the
                // code falls through to UNKNOWN_ERROR.
                when (subStatusCode.hashCode()) {
                    -1343109392 -> {
                        val decodedCase = arrayOfNulls<Any>(1)
                        decodeString("", false, intArrayOf(), decodedCase)
                        // Every branch follows the same pattern: decode the candidate, compare,
                        // report the mapped status if a callback is set, then mark the code as
                        // handled even when no callback received it.
                        if (subStatusCode == (decodedCase[0] as String).intern()) {
                            if (callback != null) {
                                callback!!.onRedemptionFailure(
                                    OrigoEndpointSetupErrorResponse(
                                        OrigoProvisioning.SetupStatus.MULTIPLE_WALLET_NOT_SUPPORTED
                                    ),
                                    OrigoMobileKeysException(
                                        OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                                        OrigoWalletDataProvider.failureDetail(provider)
                                    )
                                )
                            }
                            handled = true
                        }
                    }

                    -773349283 -> {
                        val decodedCase = arrayOfNulls<Any>(1)
                        decodeString("", false, intArrayOf(), decodedCase)
                        if (subStatusCode == (decodedCase[0] as String).intern()) {
                            if (callback != null) {
                                callback!!.onRedemptionFailure(
                                    OrigoEndpointSetupErrorResponse(
                                        OrigoProvisioning.SetupStatus.INVALID_ISSUANCE_TOKEN
                                    ),
                                    OrigoMobileKeysException(
                                        OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                                        OrigoWalletDataProvider.failureDetail(provider)
                                    )
                                )
                            } else {
                                flowTick = (flowTock + 77) % 128
                            }
                            handled = true
                        }
                    }

                    -471062361 -> {
                        val decodedCase = arrayOfNulls<Any>(1)
                        decodeString("", false, intArrayOf(), decodedCase)
                        if (subStatusCode == (decodedCase[0] as String).intern()) {
                            if (callback != null) {
                                callback!!.onRedemptionFailure(
                                    OrigoEndpointSetupErrorResponse(
                                        OrigoProvisioning.SetupStatus.TOO_MANY_CREDENTIALS
                                    ),
                                    OrigoMobileKeysException(
                                        OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                                        OrigoWalletDataProvider.failureDetail(provider)
                                    )
                                )
                            }
                            handled = true
                        }
                    }

                    194310720 -> {
                        val decodedCase = arrayOfNulls<Any>(1)
                        decodeString("", true, intArrayOf(), decodedCase)
                        if (subStatusCode == (decodedCase[0] as String).intern()) {
                            if (callback != null) {
                                callback!!.onRedemptionFailure(
                                    OrigoEndpointSetupErrorResponse(
                                        OrigoProvisioning.SetupStatus.INVALID_APPLICATION_ID
                                    ),
                                    OrigoMobileKeysException(
                                        OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                                        OrigoWalletDataProvider.failureDetail(provider)
                                    )
                                )
                            }
                            handled = true
                        }
                    }

                    334958011 -> {
                        val decodedCase = arrayOfNulls<Any>(1)
                        decodeString("", true, intArrayOf(), decodedCase)
                        if (subStatusCode == (decodedCase[0] as String).intern()) {
                            val next = flowTick + 117
                            flowTock = next % 128
                            if (next % 2 == 0) {
                                throw ArithmeticException("/ by zero")
                            }
                            if (callback != null) {
                                callback!!.onRedemptionFailure(
                                    OrigoEndpointSetupErrorResponse(
                                        OrigoProvisioning.SetupStatus.ISSUANCE_TOKEN_EXPIRED
                                    ),
                                    OrigoMobileKeysException(
                                        OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                                        OrigoWalletDataProvider.failureDetail(provider)
                                    )
                                )
                            }
                            handled = true
                        }
                    }

                    1512995736 -> {
                        val decodedCase = arrayOfNulls<Any>(1)
                        decodeString("", false, intArrayOf(), decodedCase)
                        if (subStatusCode == (decodedCase[0] as String).intern()) {
                            if (callback != null) {
                                callback!!.onRedemptionFailure(
                                    OrigoEndpointSetupErrorResponse(
                                        OrigoProvisioning.SetupStatus.UNSUPPORTED_REQUEST
                                    ),
                                    OrigoMobileKeysException(
                                        OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                                        OrigoWalletDataProvider.failureDetail(provider)
                                    )
                                )
                            }
                            handled = true
                        }
                    }
                }

                // Reached when no hash matched, or when a hash matched but the string did not. As
                // a result, every non-retry code leads to at most one report, and exactly one when
                // a callback is set.
                if (!handled) {
                    if (callback != null) {
                        callback!!.onRedemptionFailure(
                            OrigoEndpointSetupErrorResponse(
                                OrigoProvisioning.SetupStatus.UNKNOWN_ERROR
                            ),
                            OrigoMobileKeysException(
                                OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                                OrigoWalletDataProvider.failureDetail(provider)
                            )
                        )
                    }
                }
            }
        } else {
            // A missing header is reported like an unrecognised code, except that
            // clearLastStoredEnvironment is not called on this path.
            callback?.onRedemptionFailure(
                OrigoEndpointSetupErrorResponse(
                    OrigoProvisioning.SetupStatus.UNKNOWN_ERROR
                ),
                OrigoMobileKeysException(
                    OrigoMobileKeysApiErrorCode.PROVISIONING_FAILED,
                    OrigoWalletDataProvider.failureDetail(provider)
                )
            )
        }
        // Returning Unit rather than a suspension marker tells the coroutine machinery that the
        // body finished without suspending.
        return Unit
    }

    /**
     * This state belongs to the class, not to an instance, so every handler and every decodeString
     * call read and write the same counters and name table.
     */
    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0

        /**
         * Placed after the declarations of nameBytes and nameSeed because Kotlin runs companion
         * initializers in source order. If this block came first, the later field initializers
         * would overwrite what initNameTable sets.
         */
        init {
            initNameTable()
        }

        // Control-flow counters
        private var decodeTick = 0
        private var decodeTock = 1
        private var flowTick = 0
        private var flowTock = 1
        /**
         * Source table for decodeString. While it stays empty, the per-character mapping loop
         * there has nothing to map.
         */
        private var encodedChars: CharArray? = charArrayOf()

        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 252
        }

        // Builds a reflective method name from nameBytes
        private fun decodeName(start: Short, position: Short, count: Byte): String {
            // Builds a string of count * 2 + 1 bytes. Each byte is the running value, and each
            // step subtracts the next entry of nameBytes. Because index is incremented before use,
            // reading starts at index 4 - position * 2.
            var index = 3 - position * 2
            var value = start + 66
            val last = count * 2
            val bytes = nameBytes
            // The array has one more slot than last because the loop writes positions 0 through
            // last inclusive.
            val result = ByteArray(last + 1)
            var written = 0
            // When nameBytes is null, the starting value becomes last - (start + 66). With count
            // 0, last is 0, so this simply negates the start value.
            if (bytes == null) {
                value = -value + last
            }
            // With count 0, as at every call site here, the loop writes one byte and returns at
            // once, so nameBytes is never read. That single byte is start + 66, cut to a byte by
            // toByte.
            while (true) {
                index++
                result[written] = value.toByte()
                if (written == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // string length equals the number of bytes written.
                    return String(result, Charsets.ISO_8859_1)
                }
                written++
                value = -bytes!![index] + value
            }
        }

        // Decodes an obfuscated string constant into out[0]
        private fun decodeString(input: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // Produces out[0] in stages. It optionally remaps every char of encodedChars, then
            // takes the slice of length chars starting at offset. If input is given, each char is
            // rewritten from its flag byte and the previously decoded char. Finally the result is
            // rotated, reversed and shifted. params must hold at least four entries, read as
            // offset, length, shift and rotation, and out needs at least one slot.
            val flags = input?.toByteArray(charset(""))
            val state = CharState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When a table exists, each char goes through a cached single-int static method. The
            // results replace the table for this call only; encodedChars itself is left unchanged.
            var table = encodedChars
            if (table != null) {
                val step = decodeTick + 29
                decodeTock = step % 128
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val source = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(source.code)
                        val cache = ReflectionCache.cache
                        // Each method is looked up once per key and then taken from
                        // ReflectionCache. The platform calls that build the loadClass arguments
                        // therefore run only on a cache miss.
                        var method = cache.get(-1588967562)
                        if (method == null) {
                            val cpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                18 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                KeyEvent.normalizeMetaState(0).toChar(),
                                View.MeasureSpec.getMode(0) + 67
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache.put(-1588967562, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target method.
                        // Rethrowing the cause lets callers see the original exception type; other
                        // failures are rethrown as they are.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            // Copies the chars from offset up to offset + length out of the table. An offset or
            // length that falls outside the table makes arraycopy throw.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // flags holds the bytes of input, and each position uses its byte to decide how its
            // char is rewritten. The previously written char also feeds the next step, so the
            // output at one position depends on all earlier ones.
            if (flags != null) {
                decodeTick = (decodeTock + 31) % 128
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (true) {
                    val position = state.index
                    if (position >= length) {
                        chars = decoded
                        break
                    }
                    var tock = decodeTock
                    decodeTick = (tock + 65) % 128
                    // A flag byte of 1 selects the method cached under -557880600; any other byte
                    // selects the one cached under -912190710. Both methods take the current and
                    // previous char codes.
                    if (flags[position].toInt() == 1) {
                        tock += 111
                        decodeTick = tock % 128
                        if (tock % 2 != 0) {
                            val current = chars[position]
                            val value = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                val cache = ReflectionCache.cache
                                var method = cache.get(-557880600)
                                if (method == null) {
                                    val first = View.getDefaultSize(0, 0) + 19
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val cpuTime = Process.getElapsedCpuTime()
                                    val owner = ReflectionCache.loadClass(
                                        first,
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                        (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 608
                                    ) as Class<*>
                                    // The method name comes from decodeName with nameSeed masked
                                    // by 0x3a, so it depends on the seed that initNameTable set.
                                    val name = decodeName((nameSeed and 0x3a).toByte().toShort(), 0, 0)
                                    method = owner.getMethod(
                                        name,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    cache.put(-557880600, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = value
                            throw NullPointerException()
                        }
                        val current = chars[position]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = ReflectionCache.cache
                            var method = cache.get(-557880600)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    19 - TextUtils.indexOf("", "", 0, 0),
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 609
                                ) as Class<*>
                                val name = decodeName((nameSeed and 0x3a).toByte().toShort(), 0, 0)
                                method = owner.getMethod(
                                    name,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(-557880600, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        // Positions without flag 1 follow the same steps through a differently
                        // keyed method, whose name is built from a start of 0.
                        val current = chars[position]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = ReflectionCache.cache
                            var method = cache.get(-912190710)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (Process.myPid() shr 22) + 19,
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    740 - MotionEvent.axisFromString("")
                                ) as Class<*>
                                val name = decodeName(0, 0, 0)
                                method = owner.getMethod(
                                    name,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(-912190710, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // The char just written becomes the chaining input for the next position.
                    previous = decoded[state.index]
                    // Nothing else in this loop changes state.index. The loop therefore ends only
                    // if this reflective call, which receives state as both arguments, advances
                    // the index to length.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.cache
                        var method = cache.get(-1872756627)
                        if (method == null) {
                            val first = AndroidCharacter.getMirror('0').code - 29
                            val second = (30758 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                first,
                                second,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 683
                            ) as Class<*>
                            method = owner.getMethod(decodeName(1, 0, 0), Any::class.java, Any::class.java)
                            cache.put(-1872756627, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var index = 0
            // Left-rotates the chars by rotation. With length 5 and rotation 2, "abcde" becomes
            // "cdeab": the first two chars move to the end and the rest move to the front.
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Writes the chars in reverse order. state.index mirrors the loop position here, but
            // the loop is driven by the local index.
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
            // Subtracts shift from each char code from the start position onward. That start
            // position is 0 or 1, depending on the parity of the counter sum.
            if (shift > 0) {
                val step = decodeTick + 29
                decodeTock = step % 128
                var position = if (step % 2 == 0) 1 else 0
                while (true) {
                    state.index = position
                    position = state.index
                    if (position >= length) {
                        break
                    }
                    chars[position] = chars[position] - params[2]
                    position++
                }
            }
            // The result is a new String built from the final chars array. Callers read it from
            // out[0] and cast it to String.
            out[0] = String(chars)
        }
    }
}
