/*
 * Deletes one stored record, chosen by slot and key, from the secure data repository inside a
 * suspend call. The companion object rebuilds strings at runtime. decryptString walks its input
 * one char at a time, with a CipherCursor whose position drives the loop. At each step it calls
 * four static helpers that it finds by reflection and caches in ReflectionCache.methodCache under
 * fixed integer keys, so each lookup happens once per cache lifetime. The helpers' member names
 * come from decodeString, which reads the shared decode_key.
 */
package com.selbevia.origo.api.sds

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.reflect.ReflectionCache
import com.guard.runtime.CipherCursor
import java.lang.reflect.Method

/**
 * Holds the slot and key of one record until runSuspend removes it.
 */
internal class SaveDataCoroutine(
    private val dataSlot: Int,
    private val dataKey: String,
)  {
    /**
     * Passes both constructor values straight to deleteById, so whatever that repository call
     * throws reaches the caller unchanged.
     */
    suspend fun runSuspend()  {
        OrigoSecuredDataStorage.origoSdsDataRepository.deleteById(this.dataSlot, this.dataKey)
    }
    companion object {

        /**
         * These three values are each XORed with the same 64-bit mask in decryptString before they
         * join the per-char result.
         */
        private var xorKeyLong: Long = 8608448683448622872L
        private var xorKeyInt: Int = -106307614
        private var xorKeyChar: Char = '\u5f18'

        private val decode_seed: Int = 147
        /**
         * decodeString reads this through `!!`, so it must be non-null whenever an index past the
         * first byte is read.
         */
        private var decode_key:    ByteArray? = ByteArray(0)

        // Builds a reflection member name from the running sum of decode_key bytes.
        @JvmStatic
        private fun decodeString(len: Int,
                                 offset: Int,
                                 step: Int): String {
            // Sets the first output byte; a larger offset gives a smaller starting value.
            var xor_val = 102 - offset
            var idx = 3 - (step * 3)
            var res = ByteArray((len * 2) + 1)
            // When the key is null, the start value depends on idx and len instead of offset.
            if (decode_key == null) {
                xor_val = idx + len * 2
            }
            var i: Int = 0
            // Writes len * 2 + 1 bytes in all: the break comes after the byte at index len * 2, so
            // with len 0 one byte is written and decode_key is never indexed.
            do {
                res[i] = xor_val.toByte()
                idx++
                if (i++ == len * 2) {
                    break
                }
                // Each later byte is the previous byte plus the next key byte, read from index idx
                // onward.
                xor_val = xor_val + decode_key!![idx]
            }
            while (true)

            // ISO_8859_1 maps each byte to one char, so the result has exactly len * 2 + 1 chars.
            return String(res, charset = Charsets.ISO_8859_1)
        }

        // Decodes an obfuscated string; the key mixing steps are looked up reflectively.
        @JvmStatic
        private fun decryptString(data: String,
                                    mixSeed: String,
                                    keySeed: String,
                                    keyMask: Char,
                                    mixOffset: Int): String {

            val keySeedChars = keySeed.toCharArray()
            val mixSeedChars = mixSeed.toCharArray()
            val dataChars = data.toCharArray()
            val cursor = CipherCursor()
            // The working arrays are copies, so changes made while mixing never reach the caller's
            // seed arrays.
            val keyChars = keySeedChars.copyOf(keySeedChars.size)
            val mixChars = mixSeedChars.copyOf(mixSeedChars.size)
            val firstKeyChar = keyChars[0].code xor keyMask.code
            keyChars[0] = firstKeyChar.toChar()
            // Requires mixSeed to have at least three chars and keySeed at least one.
            mixChars[2] += mixOffset;
            val result = CharArray(dataChars.size)
            cursor.position = 0
            while (cursor.position < dataChars.size)
            {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val methodCache = ReflectionCache.methodCache as MutableMap<Any, Any?>
                    // Each helper is resolved on first use only, then stored under its fixed
                    // integer key so later iterations reuse the Method.
                    var firstIndexMethod = methodCache[1831263330]
                    if (firstIndexMethod == null) {
                        val owner = ReflectionCache.resolveClass(
                            MotionEvent.axisFromString("") + 17,
                            (27580 - AndroidCharacter.getMirror('0').code).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 240,
                        ) as Class<*>
                        firstIndexMethod = owner.getMethod(decodeString(0, 1, 0), Any::class.java)
                        methodCache[1831263330] = firstIndexMethod
                    }
                    // tmp1 and tmp2 become indexes into mixChars and keyChars, so the helpers must
                    // return values within those arrays' bounds.
                    val tmp1 = (firstIndexMethod as Method).invoke(null, cursor) as Int
                    var secondIndexMethod = methodCache[1007947838]
                    if (secondIndexMethod == null) {
                        val owner = ReflectionCache.resolveClass(
                            19 - View.MeasureSpec.getMode(0),
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1316,
                        ) as Class<*>
                        secondIndexMethod = owner.getMethod(decodeString(0, 3, 0), Any::class.java)
                        methodCache[1007947838] = secondIndexMethod
                    }
                    val tmp2 = (secondIndexMethod as Method).invoke(null, cursor) as Int
                    // keyChars is indexed by position modulo 4, so keySeed needs at least four
                    // chars.
                    val tmp3 = keyChars[cursor.position % 4].code * 32718
                    val tmp4 = mixChars[tmp1].code
                    var advanceMethod = methodCache[488984776]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.resolveClass(
                            25 - ImageFormat.getBitsPerPixel(0),
                            (ImageFormat.getBitsPerPixel(0) + 56046).toChar(),
                            Drawable.resolveOpacity(0, 0) + 472,
                        ) as Class<*>
                        val keyLength = decode_key!!.size.toByte()
                        val name = decodeString(0, keyLength.toInt(), (keyLength - 4).toByte().toInt())
                        advanceMethod = owner.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        // The advance helper receives the cursor together with tmp3 and tmp4,
                        // before the next key char is read from the cursor.
                        methodCache[488984776] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, tmp3, tmp4)
                    val mixFactor = keyChars[tmp2].code * 32718
                    val mixValue = mixChars[tmp1].code
                    var mixMethod = methodCache[551981943]
                    if (mixMethod == null) {
                        val owner = ReflectionCache.resolveClass(
                            18 - ExpandableListView.getPackedPositionChild(0L),
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            534 - Color.red(0),
                        ) as Class<*>
                        mixMethod = owner.getMethod(
                            decodeString(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        methodCache[551981943] = mixMethod
                    }
                    // The mixed char replaces one mix entry, and cursor.keyChar replaces the
                    // matching key entry, so each step changes the state the next step uses.
                    val mixedChar = (mixMethod as Method).invoke(null, mixFactor, mixValue) as Char
                    mixChars[tmp2] = mixedChar
                    keyChars[tmp2] = cursor.keyChar
                    // The int and char terms are cut to their own widths after masking, then
                    // widened, so each adds only its low bits to the result.
                    val decodedValue = (keyChars[tmp2].code.toLong() xor
                            dataChars[cursor.position].code.toLong() xor
                            (xorKeyLong xor 0x77775a77d4225f18L) xor
                            (xorKeyInt.toLong() xor 0x77775a77d4225f18L).toInt().toLong() xor
                            (xorKeyChar.code.toLong() xor 0x77775a77d4225f18L)
                                .toInt().toChar().code.toLong())
                    val tmp5 = cursor.position
                    result[cursor.position] = decodedValue.toInt().toChar()
                    // Position is saved before the write and then moved forward by one, which ends
                    // the loop after the last char.
                    cursor.position = tmp5 + 1
                }
                catch (e: Throwable)
                {
                    // Unwraps the cause that reflective invoke wraps, so callers see the helper's
                    // own exception.
                    throw e.cause ?: e
                }
            }
            val decoded = String(result)
            return decoded
        }
    }
}
