/*
 * Loads a list of strings from the outer helper's SDS client, using a tag name that is built at
 * runtime. runSuspend wraps fetchEntries, which gets the client through getSdsClient, decodes the
 * tag into a one-slot array with decryptString, interns it and passes it to queryEntries.
 * decryptString transforms the input two characters at a time over 16 rounds. Each half-round, and
 * each move to the next pair, goes through a method looked up by reflection and cached in
 * ReflectionCache under a fixed key. Companion counters are updated at each step, and
 * NullPointerException is thrown when their parity check fails.
 */
package com.selbevia.origo.ip.helper.session

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.CipherState
import com.guard.runtime.cache.ReflectionCache
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method

/**
 * Suspend body that decodes a key and loads the matching entries from the outer helper's SDS client.
 */
internal class SdsFetchCoroutine(private val outerHelper: RemoteListLoader) {

    companion object {
        private var decodeKey: ByteArray? = null
        private var byteMask = 0

        /**
         * Companion initializers run in declaration order, so this runs after decodeKey and
         * byteMask get their initial values and before the counter and key fields below are set.
         */
        init {
            initDecodeTable()
        }

        // Parity counters; a mismatch throws NullPointerException
        private var stateCounterA = 0
        private var stateCounterB = 1
        private var sharedIndex = 0
        private var sharedState = 1

        private var keyCharC = '\u0c47'
        private var keyCharD = '\ue992'
        private var keyCharA = '\u92d4'
        private var keyCharB = '\ue99f'

        // Only the low 16 bits end up in the mixed key
        private val keyMask = 0x8245839903f24adaUL.toLong()

        fun initDecodeTable() {
            decodeKey = byteArrayOf()
            byteMask = 255
        }

        // Builds a reflective member name from the decode table
        private fun decodeBytes(indexSeed: Byte, lengthSeed: Byte, valueSeed: Short): String {
            var index = indexSeed * 2 + 4
            var value = 111 - valueSeed * 6
            val length = 1 - lengthSeed * 3
            val table = decodeKey
            val buf = ByteArray(length)
            var pos = 0
            // With no table, the start index is added into the first value and the read position
            // moves forward by one.
            if (table == null) {
                value += index
                index++
            }
            while (true) {
                val next = pos + 1
                buf[pos] = value.toByte()
                if (next == length) {
                    return String(buf, Charsets.ISO_8859_1)
                }
                value += table!![index]
                index++
                pos = next
            }
        }

        // Decrypts character pairs over 16 rounds; each half-round runs through a reflectively resolved method
        private fun decryptString(encoded: String?, size: Int, prop: Array<Any?>) {
            val entry = stateCounterB + 125
            stateCounterA = entry % 128
            if (entry % 2 != 0) throw NullPointerException()
            val chars = encoded?.toCharArray()
            if (chars != null) {
                stateCounterA = (stateCounterB + 81) % 128
            }
            val cipher = CipherState()
            val input = chars!!
            val output = CharArray(input.size)
            // The reflective advance call below is the only step that can move cipher.index, so it
            // decides when the loop ends.
            cipher.index = 0
            val pair = CharArray(2)
            while (cipher.index < input.size) {
                stateCounterB = (stateCounterA + 23) % 128
                val start = cipher.index
                pair[0] = input[start]
                pair[1] = input[start + 1]
                // sum starts at 58224 and drops by 40503 after each round. After 16 rounds it has
                // fallen by 648048, to -589824. It stays an Int, so it is not cut to 16 bits.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Converting keyCharA xor keyMask through toInt().toChar() keeps only the low
                    // 16 bits of the mask mixed with the key character.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (keyCharA.code.toLong() xor keyMask).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val roundKeyB = keyCharB
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, roundKeyB.code)
                        // Both half-rounds share cache key -267867185, so whichever half-round
                        // resolves the method first supplies it to the other.
                        var method = ReflectionCache.methodCache.get(-267867185)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                ExpandableListView.getPackedPositionType(0L) + 27,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                427 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(decodeBytes(0, 0, 1), intType, intType, intType, intType)
                            ReflectionCache.methodCache.put(-267867185, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so the cause is rethrown to let
                        // the original exception reach the caller.
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val leftAgain = pair[0]
                    // The second half-round mirrors the first, using the updated right character
                    // and keyCharC/keyCharD in place of keyCharA/keyCharB.
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + (keyCharC.code.toLong() xor keyMask).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val roundKeyD = keyCharD
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftAgain.code, mixedRight, shiftedRight, roundKeyD.code)
                        var method = ReflectionCache.methodCache.get(-267867185)
                        if (method == null) {
                            val classId = 27 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.resolveClass(
                                classId,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 427
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(decodeBytes(0, 0, 1), intType, intType, intType, intType)
                            ReflectionCache.methodCache.put(-267867185, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                val pos = cipher.index
                output[pos] = pair[0]
                output[pos + 1] = pair[1]
                // Advances the cipher state to the next pair
                try {
                    var method = ReflectionCache.methodCache.get(1019383188)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            18 - TextUtils.lastIndexOf("", '0'),
                            TextUtils.getTrimmedLength("").toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 857
                        ) as Class<*>
                        // The same CipherState is passed as both arguments. The result is cached
                        // under 1019383188 so the lookup happens only once.
                        method = owner.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1019383188, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first size characters of the transformed buffer become the result.
            prop[0] = String(output, 0, size)
        }
    }

    /**
     * With sharedState at its initial 1, entry is 22, which is even, so the normal path runs. An
     * odd entry still runs fetchEntries once and then throws.
     */
    suspend fun runSuspend(scope: CoroutineScope): List<String> {
        val entry = sharedState + 21
        sharedIndex = entry % 128
        if (entry % 2 != 0) {
            fetchEntries()
            throw NullPointerException()
        }
        // Tracing from sharedIndex 22, fetchEntries leaves sharedState at 59, so exit becomes 60.
        // That value is even and the result is returned.
        val result = fetchEntries()
        val exit = sharedState + 1
        sharedIndex = exit % 128
        if (exit % 2 != 0) throw NullPointerException()
        return result
    }

    private suspend fun fetchEntries(): List<String> {
        sharedState = (sharedIndex + 85) % 128
        val created = sharedIndex + 103
        sharedState = created % 128
        // Starting from sharedIndex 22, created is 125, which is odd, so execution continues.
        // sharedIndex then becomes 84.
        if (created % 2 == 0) throw NullPointerException()
        sharedIndex = (sharedState + 87) % 128
        val sds = outerHelper.getSdsClient()
        val prop = arrayOfNulls<Any>(1)
        // The decoded length comes from ImageFormat.getBitsPerPixel(0), and the decoded string is
        // written into prop[0].
        decryptString("", 14 - ImageFormat.getBitsPerPixel(0), prop)
        // Interning makes equal tag strings share one instance before the query.
        val tagName = (prop[0] as String).intern()

        val entries = sds.queryEntries(tagName)
        val done = sharedIndex + 103
        sharedState = done % 128
        // With sharedIndex 84, done is 187, which is odd, so the entries are returned and
        // sharedState becomes 59.
        if (done % 2 == 0) throw NullPointerException()
        return entries
    }
}
