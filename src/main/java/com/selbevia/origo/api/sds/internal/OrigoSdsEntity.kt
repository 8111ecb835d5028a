/*
 * Stores one row of the Room table origo_table: a row id, a label and a payload. Every accessor,
 * equals and toString also advance two counters held in the companion object, and these counters
 * are shared by every instance. toString builds its text by placing four segments from
 * decryptString between the field values. decryptString takes a slice of the shared char table and
 * maps its characters through helper methods that it resolves by reflection once and caches in
 * ReflectionCache. hashCode passes the work to computeHash, which combines the same three fields
 * that equals compares.
 */
package com.selbevia.origo.api.sds.internal

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.codec.runtime.CharState
import com.codec.runtime.reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Room maps each instance to one row keyed by rowId; because the properties are private, Room
 * reads them through the getters below.
 */
@Entity(tableName = "origo_table")
class OrigoSdsEntity(
    @PrimaryKey
    private val rowId: Long,
    private val label: String,
    private val payload: String
) {

    /**
     * Moves the counters forward on every call: with lastState 1, next is 44, so prevState becomes
     * 44, and then 44 + 109 = 153 sets lastState to 25.
     */
    fun getLabel(): String {
        val next = lastState + 43
        var state = next % 128
        prevState = state
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val label = this.label
        state += 109
        lastState = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
        return label
    }

    /**
     * Reads prevState and writes lastState and then prevState: with prevState 44, next is 101,
     * lastState becomes 101 and prevState becomes 104.
     */
    fun getPayload(): String {
        val next = prevState + 57
        var state = next % 128
        lastState = state
        val parity = next % 2
        val payload = this.payload
        if (parity == 0) {
            val trap = 41 / 0
        }
        state += 3
        prevState = state % 128
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        return payload
    }

    /**
     * Sets lastState to prevState plus 71, mod 128; both branches read the same stored rowId.
     */
    fun getRowId(): Long {
        val next = prevState + 71
        lastState = next % 128
        val rowId: Long
        if (next % 2 == 0) {
            rowId = this.rowId
            val trap = 92 / 0
        } else {
            rowId = this.rowId
        }
        return rowId
    }

    /**
     * Checks identity, then type, then rowId, label and payload in that order; the != on strings
     * compares content, and these are the same fields computeHash combines, so equal entities get
     * equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        var next = (lastState + 29) % 128
        prevState = next
        if (this === other) {
            return true
        }
        if (other !is OrigoSdsEntity) {
            return false
        }
        if (rowId != other.rowId) {
            next += 5
            lastState = next % 128
            return false
        }
        if (label != other.label) {
            val state = lastState + 23
            prevState = state % 128
            if (state % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (payload != other.payload) {
            prevState = (lastState + 41) % 128
            return false
        }
        return true
    }

    /**
     * Only args[0] is read in computeHash, so the hash depends on the three fields and not on the
     * identity hash passed alongside.
     */
    override fun hashCode(): Int {
        return computeHash(arrayOf(this), -1815411675, 1815411675, System.identityHashCode(this)) as Int
    }

    /**
     * Builds the text in this order: segment, rowId, segment, label, segment, payload, segment; 97
     * is only the starting capacity of the builder, which grows if needed.
     */
    override fun toString(): String {
        val rowId = this.rowId
        val label = this.label
        val payload = this.payload
        val builder = StringBuilder(97)
        val params = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        decryptString("", true, params, out)
        // Only the first segment is interned; the other three are appended as they are returned.
        builder.append((out[0] as String).intern())
        builder.append(rowId)
        val labelParams = intArrayOf()
        val labelOut = arrayOfNulls<Any>(1)
        decryptString(null, true, labelParams, labelOut)
        builder.append(labelOut[0] as String?)
        builder.append(label)
        val payloadParams = intArrayOf()
        val payloadOut = arrayOfNulls<Any>(1)
        decryptString("", false, payloadParams, payloadOut)
        builder.append(payloadOut[0] as String?)
        builder.append(payload)
        val suffixParams = intArrayOf()
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString("", true, suffixParams, suffixOut)
        builder.append(suffixOut[0] as String?)
        val result = builder.toString()
        prevState = (lastState + 19) % 128
        return result
    }

    companion object {
        /**
         * Remains null until initKeyBytes runs; the method names built by decodeKeyString are read
         * from it.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0

        // Parity counters that guard the trap branches.
        private var stateA = 0
        private var stateB = 1
        private var prevState = 0
        private var lastState = 1

        /**
         * Source of every decoded string; each call of decryptString selects a slice of it through
         * its params.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Runs when the companion is first initialised, so keyBytes is set before any instance can
         * call toString.
         */
        init {
            initKeyBytes()
        }

        // Builds a method name from the key bytes; each byte is the negative step to the next character.
        private fun decodeKeyString(lengthKey: Short, startKey: Byte, offsetKey: Int): String {
            // Worked example: lengthKey -2 gives length 7, startKey 10 gives a first value of 112,
            // and offsetKey 3 starts reading at index 10; each later character is the previous
            // value minus the next key byte.
            var value = 122 - startKey
            val length = 1 - lengthKey * 3
            var position = offsetKey * 2 + 4
            val source = keyBytes
            val result = ByteArray(length)
            var count: Int
            if (source == null) {
                var nextPosition = position
                nextPosition++
                value = length + -position
                position = nextPosition
                count = 0
            } else {
                count = 0
            }
            // The value is written before the count is checked, so a length of 1 returns one
            // character and never reads from the source.
            while (true) {
                val nextCount = count + 1
                result[count] = value.toByte()
                if (nextCount == length) {
                    // Each byte becomes the character with the same low eight bits.
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source!![position]
                position++
                value += -step
                count = nextCount
            }
        }

        // Decodes a string from the shared char table; the result is stored in out[0].
        private fun decryptString(encoded: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // A null encoded leaves bytes null, and that skips the pass that decodes each
            // character below.
            var bytes: ByteArray? = null
            val next = stateB + 121
            stateA = next % 128
            if (next % 2 != 0) {
                val trap = 29 / 0
                if (encoded != null) {
                    bytes = encoded.toByteArray(Charsets.ISO_8859_1)
                }
            } else if (encoded != null) {
                bytes = encoded.toByteArray(Charsets.ISO_8859_1)
            }
            val state = CharState()
            // params holds the table offset, the slice length, a subtrahend for each character,
            // and the rotation amount, in that order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Maps every table character through a reflected single-int method into a new array,
            // so charTable itself is never changed; the method is looked up once and kept in the
            // cache under a fixed key.
            if (table != null) {
                val parity = stateA + 107
                stateB = parity % 128
                val tableSize: Int
                val decodedTable: CharArray
                if (parity % 2 == 0) {
                    tableSize = table.size
                    decodedTable = CharArray(tableSize)
                } else {
                    tableSize = table.size
                    decodedTable = CharArray(tableSize)
                }
                for (i in 0 until tableSize) {
                    val ch = table[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(ch.code)
                        val cache = ReflectionCache.methodCache
                        var method: Any? = cache[-1588967562]
                        if (method == null) {
                            val classId = 17 - Color.green(0)
                            val classKey = TextUtils.getTrimmedLength("").toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.resolveClass(classId, classKey,
                                    68 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            cache[-1588967562] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // A reflective invoke wraps the callee's exception in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = charValue
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset; the call throws
            // IndexOutOfBoundsException if the slice runs past the table.
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val decodedChars = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (true) {
                    val index = state.index
                    if (index >= length) {
                        chars = decodedChars
                        break
                    }
                    if (bytes[index].toInt() == 1) {
                        val current = chars[index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = ReflectionCache.methodCache
                            var method: Any? = cache[-557880600]
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val methodClass = ReflectionCache.resolveClass(20
                                        - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                        Color.blue(0) + 609) as Class<*>
                                // The method name is built by decodeKeyString from the first key
                                // byte minus one; after that, the cache skips this lookup.
                                val lengthKey = (keyBytes!![0] - 1).toByte()
                                val startKey = lengthKey
                                val name = decodeKeyString(lengthKey.toShort(), startKey, startKey.toInt())
                                method = methodClass.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-557880600] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedChars[index] = charValue
                    } else {
                        val current = chars[index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = ReflectionCache.methodCache
                            var method: Any? = cache[-912190710]
                            if (method == null) {
                                val classId = 19 - (ViewConfiguration.getEdgeSlop() shr 16)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val methodClass = ReflectionCache.resolveClass(classId,
                                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 741) as Class<*>
                                val firstKey = keyBytes!![0]
                                val lengthKey = (firstKey - 1).toByte()
                                val name = decodeKeyString(lengthKey.toShort(), (lengthKey.toInt() or 0x38).toByte(),
                                        (firstKey - 1).toByte().toInt())
                                method = methodClass.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-912190710] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedChars[index] = charValue
                    }
                    // The loop has no increment of its own, so it ends only through the reflected
                    // call below changing state.index.
                    previous = decodedChars[state.index]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = ReflectionCache.methodCache
                        var method: Any? = cache[-1872756627]
                        if (method == null) {
                            val methodClass = ReflectionCache.resolveClass(19 - TextUtils.getCapsMode("", 0, 0),
                                    (30757 - TextUtils.indexOf("", '0')).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 684) as Class<*>
                            val firstKey = keyBytes!![0]
                            val lengthKey = (firstKey - 1).toByte()
                            method = methodClass.getMethod(decodeKeyString(lengthKey.toShort(),
                                    (lengthKey.toInt() or 0x37).toByte(), (firstKey - 1).toByte().toInt()),
                                    Any::class.java, Any::class.java)
                            cache[-1872756627] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var position: Int
            // Rotates left by rotation: with length 5 and rotation 2, split is 3, and "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                position = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                position = 0
            }
            // Reverses the characters: position p takes the character from length - p - 1, so
            // "cdeab" becomes "baedc".
            if (reverse) {
                val reversedChars = CharArray(length)
                while (true) {
                    state.index = position
                    position = state.index
                    if (position >= length) {
                        break
                    }
                    reversedChars[position] = chars[length - position - 1]
                    position++
                }
                chars = reversedChars
            }
            // Subtracts shift from every character, for example 'd' minus 3 gives 'a'; stateB is
            // moved forward on each step.
            if (shift > 0) {
                stateB = (stateA + 31) % 128
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= length) {
                        break
                    }
                    chars[index] = chars[index] - params[2]
                    index++
                    state.index = index
                    stateB = (stateA + 75) % 128
                }
            }
            // The result goes through out[0] because the method returns nothing; each caller reads
            // out[0] after the call.
            out[0] = String(chars)
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyOffset = 75
        }

        @JvmStatic
        fun computeHash(args: Array<Any?>, seed: Int, mask: Int, identity: Int): Any {
            val entity = args[0] as OrigoSdsEntity
            prevState = (lastState + 77) % 128
            val partial = (entity.rowId.hashCode() * 31 + entity.label.hashCode()) * 31
            val hash = entity.payload.hashCode() + partial
            lastState = (prevState + 105) % 128
            return hash
        }
    }
}
