/*
 * Models a JSON payload made of one branch identifier and a list of sites. Each site holds a list
 * of readers, and each reader has a name, an optional minimum and maximum, and a reader
 * identifier. Gson fills the private fields through their serialized names. Branch2, Site and
 * Reader2 each compare and hash by all their fields, so equality of a branch walks down through
 * its sites to every reader. Each class keeps its own static counters, which getters, equals,
 * hashCode and toString advance modulo 128, and some of those methods throw when a counter sum has
 * a given parity. Each toString asks a private decode helper for labels, and each helper finds its
 * worker methods by reflection and caches them in ReflectionCache.methods under fixed integer
 * keys.
 */
package com.selbevia.origo.network.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.strings.cipher.CharState
import com.strings.cipher.CipherState
import com.strings.cipher.StringDecryptor
import com.strings.cipher.reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Top level of the payload. A branch equals another only when pid and the full sites list match,
 * because List equality defers to Site.equals for each element in order.
 */
class Branch2 {
    /**
     * Gson maps the JSON key pid here. Because the class has a no-argument constructor, a missing
     * key leaves the empty-string default in place.
     */
    @SerializedName("pid")
    private var pid: String = ""

    /**
     * A missing sites key leaves this empty ArrayList, since the property initializer runs before
     * Gson fills the fields.
     */
    @SerializedName("sites")
    private var sites: List<Site> = ArrayList()

    /**
     * Returns the list as held, not a copy. It first sets callFlow to (callCount + 59) mod 128 and
     * throws NullPointerException when that sum is even. From the starting callCount of 0 the sum
     * is 59, which is odd, so the list comes back.
     */
    fun getSites(): List<Site> {
        val turn = callCount + 59
        callFlow = turn % 128
        if (turn % 2 == 0) {
            throw NullPointerException()
        }
        return this.sites
    }

    /**
     * Checks identity, then type, then pid, then sites, updating companion counters on the way.
     * When pid differs and callCount + 71 is even, it throws ArithmeticException instead of
     * returning false.
     */
    override fun equals(other: Any?): Boolean {
        var turn = (callCount + 13) % 128
        callFlow = turn
        if (this === other) return true
        if (other !is Branch2) {
            turn += 113
            callCount = turn % 128
            return false
        }
        if (this.pid != other.pid) {
            val check = callCount + 71
            callFlow = check % 128
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        // List.equals compares size and then each Site in order, so two branches with the same
        // sites in a different order are not equal.
        return this.sites == other.sites
    }

    /**
     * Picks its formula by the parity of callFlow + 51. An even sum gives the pid hash times 31
     * plus the sites hash. With the starting callFlow of 1 the sum is 52, so a first call takes
     * that path.
     */
    override fun hashCode(): Int {
        val turn = callFlow + 51
        callCount = turn % 128
        var hash: Int
        if (turn % 2 != 0) {
            hash = (this.pid.hashCode() - 31) ushr this.sites.hashCode()
        } else {
            hash = this.pid.hashCode()
            hash = hash * 31 + this.sites.hashCode()
        }
        // Leaves callFlow at (callCount + 67) mod 128, which the next counter-driven method reads.
        callFlow = (callCount + 67) % 128
        return hash
    }

    /**
     * Builds label, pid, label, sites, closing label. Appending sites calls List.toString, which
     * calls Site.toString and, through it, Reader2.toString for every nested entry, so those
     * classes' counters advance too.
     */
    override fun toString(): String {
        val pid = this.pid
        val sites = this.sites
        val sb = StringBuilder(74)
        // Seed and shift for each label come from platform calls with fixed inputs. decode writes
        // its text into the one-slot array instead of returning it.
        val firstSeed = (Color.rgb(0, 0, 0) + 16781299).toChar()
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume moves the shift by one: -1 for positive, 0 for zero, +1
        // for negative.
        val firstShift = -1760196282 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val first = arrayOfNulls<Any>(1)
        decode("", "", "", firstSeed, firstShift, first)
        // intern() returns the pooled instance of the label; the appended characters are the same
        // either way.
        sb.append((first[0] as String).intern()).append(pid)
        val secondSeed = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
        val secondShift = ViewConfiguration.getDoubleTapTimeout() shr 16
        val second = arrayOfNulls<Any>(1)
        decode("", "", "", secondSeed, secondShift, second)
        sb.append((second[0] as String).intern()).append(sites)
        val thirdSeed = (59978 - View.MeasureSpec.getSize(0)).toChar()
        val thirdShift = 2039300198 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val third = arrayOfNulls<Any>(1)
        decode("", "", "", thirdSeed, thirdShift, third)
        sb.append(third[0] as String)
        val text = sb.toString()
        callCount = (callFlow + 39) % 128
        return text
    }

    companion object {
        /**
         * Byte table that decodeName walks to rebuild method names. The companion init calls
         * initKeys first, so the table is set before any decode runs.
         */
        private var nameBytes: ByteArray? = null
        /**
         * Set by initKeys together with nameBytes.
         */
        private var nameSeed: Int = 0

        // Counters updated on each call; the odd/even checks depend on them.
        private var decodeCount: Int
        private var decodeFlow: Int
        private var callCount: Int
        private var callFlow: Int

        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside decode
         * and folded into every output char, so changing any of them changes every decoded label.
         */
        private var keyLong: Long
        private var keyInt: Int
        private var keyChar: Char

        /**
         * Runs once when the class is initialised: table first, then the counters at 0 and 1, then
         * the keys, so all are set before any method reads them.
         */
        init {
            initKeys()
            decodeCount = 0
            decodeFlow = 1
            callCount = 0
            callFlow = 1
            keyLong = -6790076921717760823L
            keyInt = -735944936
            keyChar = '\u5f18'
        }

        /**
         * Rebuilds a method name byte by byte. The first byte is base + 98, lowered by the
         * position when nameBytes is null, and each later byte is the previous one minus the next
         * table entry, read from position 4 - 3 * start onward.
         */
        private fun decodeName(start: Short, base: Int, count: Int): String {
            val length = count * 3
            var pos = 4 - start * 3
            val table = nameBytes
            var value = base + 98
            // The buffer holds 1 - 3 * count bytes, so count 0 gives one byte and the loop returns
            // at index 0 before reading the table.
            val out = ByteArray(1 - length)
            val last = 0 - length
            var index: Int
            if (table == null) {
                val next = pos + 1
                index = 0
                value = -pos + value
                pos = next
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor makes each char from one byte with a high byte of 0,
                    // so every char falls in 0 to 255 without charset decoding.
                    return java.lang.String(out, 0).toString()
                }
                index++
                val b = table!![pos]
                pos++
                value = -b + value
            }
        }

        // Decodes a protected string into result[0]; the helper methods are resolved reflectively and cached.
        private fun decode(data: String?, mask: String?, key: String?, seed: Char, shift: Int, result: Array<Any?>) {
            // Both key and mask are later dereferenced with !!, so a null key or mask fails with
            // NullPointerException before any char is produced.
            val keySource: CharArray?
            if (key != null) {
                decodeFlow = (decodeCount + 5) % 128
                keySource = key.toCharArray()
            } else {
                keySource = null
            }
            val maskSource: CharArray?
            if (mask != null) {
                val turn = decodeFlow + 91
                decodeCount = turn % 128
                // An odd decodeFlow + 91 throws NullPointerException here before the mask array is
                // kept.
                if (turn % 2 != 0) {
                    mask.toCharArray()
                    throw NullPointerException()
                }
                maskSource = mask.toCharArray()
            } else {
                maskSource = null
            }
            val dataChars = data?.toCharArray()
            val state = CipherState()
            val keyLength = keySource!!.size
            // The loop below overwrites entries of these copies in place. Before it starts, the
            // seed is XORed into the first key char and the shift, cut to a char, is added to the
            // third mask char.
            val keyCopy = CharArray(keyLength)
            val maskLength = maskSource!!.size
            val maskCopy = CharArray(maskLength)
            System.arraycopy(keySource, 0, keyCopy, 0, keyLength)
            System.arraycopy(maskSource, 0, maskCopy, 0, maskLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            maskCopy[2] = (maskCopy[2].code + shift.toChar().code).toChar()
            val dataLength = dataChars!!.size
            val out = CharArray(dataLength)
            // state carries the loop index and a carry char that the helpers read and change, so
            // the four helper calls must run in this order for each character.
            state.index = 0
            decodeFlow = (decodeCount + 47) % 128
            while (state.index < dataLength) {
                // Each helper is looked up in ReflectionCache.methods by a fixed key. On a miss,
                // its class is loaded through ReflectionCache.loadClass, the method is found by a
                // name from decodeName, and the result is stored so later characters and calls
                // reuse it.
                val methods = ReflectionCache.methods
                val readIndex = try {
                    // The first helper takes the state and returns the mask index read for this
                    // character.
                    var method = methods[1831263330]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0) + 16,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 27532).toChar(),
                            TextUtils.indexOf("", '0', 0) + 241
                        ) as Class<*>
                        method = cls.getMethod(decodeName(0, 3, 0), Any::class.java)
                        methods[1831263330] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the helper throws in InvocationTargetException.
                    // Rethrowing the cause shows callers the helper's own exception, and a
                    // throwable without a cause, such as a lookup failure, is rethrown as is.
                    throw e.cause ?: e
                }
                // The second helper also takes the state and returns the index whose key and mask
                // entries this step overwrites.
                val writeIndex = try {
                    var method = methods[1007947838]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            19 - KeyEvent.normalizeMetaState(0),
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            1316 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        method = cls.getMethod(decodeName(0, 1, 0), Any::class.java)
                        methods[1007947838] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This is the key char at index mod 4 times 32718; for index 6 that is keyCopy[2].
                // The third helper gets the state, this product and the mask char and returns
                // nothing, so its only effect here is whatever it leaves in state, whose carry is
                // read below.
                val product = keyCopy[state.index % 4].code * 32718
                val maskChar = maskCopy[readIndex]
                try {
                    var method = methods[488984776]
                    if (method == null) {
                        val timeoutPart = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 26
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionCache.loadClass(
                            timeoutPart,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 56044).toChar(),
                            471 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[488984776] = method
                    }
                    (method as Method).invoke(null, state, product, maskChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth helper combines the key char at writeIndex times 32718 with the mask
                // char at readIndex and returns a char. Its name length comes from the size of
                // nameBytes.
                val keyProduct = keyCopy[writeIndex].code * 32718
                val readChar = maskCopy[readIndex]
                val mixed = try {
                    var method = methods[551981943]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            18 - ExpandableListView.getPackedPositionChild(0L),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            534 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val size = nameBytes!!.size.toByte()
                        val name = decodeName(0, size.toInt(), (size - 4).toByte().toInt())
                        method = cls.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[551981943] = method
                    }
                    (method as Method).invoke(null, keyProduct, readChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces the mask entry and state.carry replaces the key entry at
                // writeIndex, so each output char depends on every earlier step and steps cannot
                // be skipped or reordered.
                maskCopy[writeIndex] = mixed
                keyCopy[writeIndex] = state.carry
                val current = keyCopy[writeIndex]
                val index = state.index
                // Output is the updated key char XOR the data char XOR three key terms. The Int
                // and Char terms are cut back to their own width after their XOR, so only their
                // low 32 and 16 bits count.
                val combined = (current.code xor dataChars[index].code).toLong() xor
                    (keyLong xor 0x77775a77d4225f18L) xor
                    (keyInt.toLong() xor 0x77775a77d4225f18L).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x77775a77d4225f18L).toInt().toChar().code.toLong()
                // Only the low 16 bits of the combined value survive as the char.
                out[index] = combined.toInt().toChar()
                // The helpers read state.index, but this increment is what ends the loop after
                // dataLength characters.
                state.index = index + 1
            }
            val text = String(out)
            val turn = decodeFlow + 111
            decodeCount = turn % 128
            if (turn % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // Reached only when decodeFlow + 111 is even; otherwise the built text is discarded by
            // the ArithmeticException above.
            result[0] = text
        }

        /**
         * Loads the name table and seed. The companion init calls it before setting the counters,
         * and calling it again sets the same values.
         */
        @JvmStatic
        fun initKeys() {
            nameBytes = byteArrayOf()
            nameSeed = 68
        }
    }

    /**
     * Nested reader entry with its own counters and decode helper. Instances compare by readerId,
     * name, min and max in that order.
     */
    class Reader2 {
        @SerializedName("name")
        private var name: String = ""

        /**
         * mi and ma map to nullable Ints, so a reader without them keeps null and callers must
         * handle a missing bound.
         */
        @SerializedName("mi")
        private var min: Int? = null

        @SerializedName("ma")
        private var max: Int? = null

        /**
         * Compared first in equals and hashed first in hashCode.
         */
        @SerializedName("rid")
        private var readerId: String = ""

        /**
         * Returns min, which may be null. It throws NullPointerException when callFlow + 59 is
         * odd; from the starting callFlow of 1 the sum is 60, so a first call returns normally.
         */
        fun getMin(): Int? {
            val turn = callFlow + 59
            callCount = turn % 128
            if (turn % 2 != 0) {
                throw NullPointerException()
            }
            return this.min
        }

        /**
         * Reads name before the parity check, then throws ArithmeticException when callCount + 89
         * is even. From the starting callCount of 0 the sum is 89, which is odd, so the name is
         * returned.
         */
        fun getName(): String {
            val turn = callCount + 89
            callFlow = turn % 128
            val parity = turn % 2
            val name = this.name
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return name
        }

        /**
         * dispatch ignores its three integer arguments and hands the one-element array to readMax.
         * The cast to Int? keeps a missing max as null.
         */
        fun getMax(): Int? {
            return dispatch(arrayOf<Any?>(this), 1591776255, -1591776255, System.identityHashCode(this)) as Int?
        }

        /**
         * The counter check runs before the identity test, so an even callCount + 97 throws even
         * when an object is compared with itself.
         */
        override fun equals(other: Any?): Boolean {
            val turn = callCount + 97
            callFlow = turn % 128
            if (turn % 2 == 0) {
                throw NullPointerException()
            }
            if (this === other) return true
            if (other !is Reader2) return false
            if (this.readerId != other.readerId) {
                val check = callCount + 69
                callFlow = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (this.name != other.name) return false
            // Boxed Int? values compare by value, and null equals only null.
            if (this.min != other.min) return false
            if (this.max != other.max) {
                val check = callFlow + 59
                callCount = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            return true
        }

        /**
         * Uses a 31-based chain over readerId, name, min and max, where a null bound adds 0. For
         * string hashes a and b, min 3 and max null, the result is ((a*31 + b)*31 + 3)*31.
         */
        override fun hashCode(): Int {
            callCount = (callFlow + 107) % 128
            val base = (this.readerId.hashCode() * 31 + this.name.hashCode()) * 31
            val min = this.min
            var maxHash = 0
            val hash = (base + (min?.hashCode() ?: 0)) * 31
            val max = this.max
            if (max == null) {
                callFlow = (callCount + 43) % 128
            } else {
                maxHash = max.hashCode()
            }
            return hash + maxHash
        }

        /**
         * Puts five labels around readerId, name, min and max, and a missing bound appends as the
         * text null. The third and fourth labels ask decode to reverse; the others do not.
         */
        override fun toString(): String {
            val readerId = this.readerId
            val name = this.name
            val min = this.min
            val max = this.max
            val sb = StringBuilder(112)
            val first = arrayOfNulls<Any>(1)
            decode("", false, intArrayOf(), first)
            sb.append(first[0] as String).append(readerId)
            val second = arrayOfNulls<Any>(1)
            decode("", false, intArrayOf(), second)
            sb.append(second[0] as String).append(name)
            val third = arrayOfNulls<Any>(1)
            decode("", true, intArrayOf(), third)
            sb.append((third[0] as String).intern()).append(min)
            val fourth = arrayOfNulls<Any>(1)
            decode("", true, intArrayOf(), fourth)
            sb.append((fourth[0] as String).intern()).append(max)
            val fifth = arrayOfNulls<Any>(1)
            decode("", false, intArrayOf(), fifth)
            sb.append(fifth[0] as String)
            val text = sb.toString()
            val turn = callFlow + 77
            callCount = turn % 128
            if (turn % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Updates callFlow without any parity check, so this getter never throws from the
         * counters.
         */
        fun getReaderId(): String {
            val count = callCount
            val readerId = this.readerId
            callFlow = (count + 53) % 128
            return readerId
        }

        companion object {
            private var nameBytes: ByteArray? = null
            private var nameSeed: Int = 0
            private var decodeCount: Int
            private var decodeFlow: Int
            private var callCount: Int
            private var callFlow: Int
            /**
             * Optional key text. When it is set, decode first maps each of its chars through a
             * reflective helper before taking the slice.
             */
            private var keyChars: CharArray?

            init {
                initKeys()
                decodeCount = 0
                decodeFlow = 1
                callCount = 0
                callFlow = 1
                keyChars = charArrayOf()
            }

            /**
             * Rebuilds a method name as a running sum. The first byte is start + 66, raised by 2 *
             * count when nameBytes is null, and each further byte adds the next table entry.
             * Reading starts at from + 5 because pos advances before each read, and the buffer
             * holds 2 * count + 1 bytes.
             */
            private fun decodeName(count: Int, start: Short, from: Int): String {
                var value = start + 66
                val last = count * 2
                val table = nameBytes
                var pos = from + 4
                val out = ByteArray(last + 1)
                var index: Int
                if (table == null) {
                    value += last
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    out[index] = value.toByte()
                    pos++
                    val next = index + 1
                    if (index == last) {
                        return java.lang.String(out, 0).toString()
                    }
                    value += table!![pos]
                    index = next
                }
            }

            /**
             * Entry point for getMax, where only args is used. args[0] must be a Reader2, or
             * readMax fails with ClassCastException.
             */
            @JvmStatic
            fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
                return readMax(args)
            }

            // Decodes a protected string into result[0]; params holds offset, length, shift and rotation.
            private fun decode(data: String?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
                // Each byte of data later works as a per-position flag: a value of 1 picks one
                // helper, and anything else picks the other.
                val bytes = if (data != null) (data as java.lang.String).getBytes("") else null
                val state = CharState()
                // params needs at least four entries. Offset and length pick the slice of key
                // chars, shift is subtracted from every char at the end, and rotation turns the
                // slice left.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = keyChars
                // Each key char is mapped through a single-argument helper, and the mapped array
                // replaces the source for the slice below.
                if (source != null) {
                    decodeCount = (decodeFlow + 25) % 128
                    val size = source.size
                    val decoded = CharArray(size)
                    for (i in 0 until size) {
                        val c = source[i]
                        val value = try {
                            val methods = ReflectionCache.methods
                            var method = methods[-1588967562]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 17,
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 67
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                methods[-1588967562] = method
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    decodeFlow = (decodeCount + 99) % 128
                    source = decoded
                }
                var chars = CharArray(length)
                // The slice must lie inside source, or arraycopy throws.
                System.arraycopy(source, offset, chars, 0, length)
                // Each position is decoded from its own char and the previously decoded one,
                // starting from the zero char, so results chain from left to right.
                if (bytes != null) {
                    decodeCount = (decodeFlow + 37) % 128
                    val decoded = CharArray(length)
                    state.index = 0
                    var previous = '\u0000'
                    while (true) {
                        val index = state.index
                        if (index >= length) {
                            chars = decoded
                            break
                        }
                        if (bytes[index].toInt() == 1) {
                            decodeCount = (decodeFlow + 71) % 128
                            val c = chars[index]
                            val value = try {
                                val methods = ReflectionCache.methods
                                var method = methods[-557880600]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        19 - KeyEvent.normalizeMetaState(0),
                                        (-1 - MotionEvent.axisFromString("")).toChar(),
                                        (ViewConfiguration.getScrollBarSize() shr 8) + 609
                                    ) as Class<*>
                                    val methodName = decodeName(0, (0 or 0x38).toShort(), -1)
                                    method = cls.getMethod(methodName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    methods[-557880600] = method
                                }
                                (method as Method).invoke(null, c.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                        } else {
                            val c = chars[index]
                            val value = try {
                                val methods = ReflectionCache.methods
                                var method = methods[-912190710]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        View.resolveSizeAndState(0, 0, 0) + 19,
                                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                        741 - KeyEvent.normalizeMetaState(0)
                                    ) as Class<*>
                                    val methodName = decodeName(0, 0, -1)
                                    method = cls.getMethod(methodName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    methods[-912190710] = method
                                }
                                (method as Method).invoke(null, c.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                        }
                        // The decoded char becomes the previous char for the next position. The
                        // helper called next gets the state twice and is the only thing that moves
                        // state.index, so the loop ends only through that call.
                        previous = decoded[state.index]
                        try {
                            val methods = ReflectionCache.methods
                            var method = methods[-1872756627]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 19,
                                    (30757 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    684 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                ) as Class<*>
                                method = cls.getMethod(decodeName(0, 1, -1), Any::class.java, Any::class.java)
                                methods[-1872756627] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                var pos: Int
                // Rotates left by rotation: chars from rotation onward move to the front and the
                // first rotation chars go to the end. With length 5 and rotation 2, a b c d e
                // becomes c d e a b.
                if (rotation > 0) {
                    decodeCount = (decodeFlow + 109) % 128
                    val copy = CharArray(length)
                    pos = 0
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                } else {
                    pos = 0
                }
                // Reverses the chars when asked; on the even-counter path each position pos is
                // filled from length - pos - 1.
                if (reverse) {
                    val reversed = CharArray(length)
                    while (true) {
                        state.index = pos
                        pos = state.index
                        if (pos >= length) {
                            break
                        }
                        val turn = decodeFlow + 13
                        decodeCount = turn % 128
                        if (turn % 2 != 0) {
                            reversed[pos] = chars[length - pos + 1]
                            pos = pos ushr 1
                            continue
                        }
                        reversed[pos] = chars[length - pos - 1]
                        pos++
                    }
                    chars = reversed
                }
                // Subtracts shift from every char code, so with shift 3 a code of 70 becomes 67. A
                // shift of zero or less leaves the chars unchanged.
                if (shift > 0) {
                    state.index = 0
                    decodeFlow = (decodeCount + 57) % 128
                    while (true) {
                        var index = state.index
                        if (index >= length) {
                            break
                        }
                        chars[index] = (chars[index].code - params[2]).toChar()
                        index++
                        state.index = index
                    }
                }
                result[0] = String(chars)
            }

            /**
             * Loads this class's name table and seed, and is called from the companion init before
             * the counters are set.
             */
            @JvmStatic
            fun initKeys() {
                nameBytes = byteArrayOf()
                nameSeed = 201
            }

            /**
             * Reads max, then throws NullPointerException when callFlow + 1 is odd. From the
             * starting callFlow of 1 the sum is 2, so max is returned and callCount ends at (1 +
             * 95) mod 128 = 96.
             */
            private fun readMax(args: Array<Any?>): Any? {
                val reader = args[0] as Reader2
                var flow = callFlow
                val turn = flow + 1
                callCount = turn % 128
                val parity = turn % 2
                val max = reader.max
                if (parity != 0) {
                    throw NullPointerException()
                }
                flow += 95
                callCount = flow % 128
                return max
            }
        }
    }

    /**
     * Site entry with an id and its readers. Equality and hashing cover both fields, and readers
     * compare in list order through Reader2.equals.
     */
    class Site {
        @SerializedName("sid")
        private var siteId: String = ""

        @SerializedName("readers")
        private var readers: List<Reader2> = ArrayList()

        /**
         * From the starting callFlow of 1 the sum is 102, which is even, so the list is returned
         * and callFlow becomes (102 + 13) mod 128 = 115. An odd sum throws NullPointerException
         * before the list is read.
         */
        fun getReaders(): List<Reader2> {
            val turn = callFlow + 101
            var count = turn % 128
            callCount = count
            if (turn % 2 != 0) {
                throw NullPointerException()
            }
            val readers = this.readers
            count += 13
            callFlow = count % 128
            return readers
        }

        /**
         * Of the three equals methods, this is the only one that never throws from its counters;
         * each early false just updates one counter.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Site) {
                callFlow = (callCount + 33) % 128
                return false
            }
            if (this.siteId != other.siteId) {
                callCount = (callFlow + 93) % 128
                return false
            }
            if (this.readers != other.readers) {
                callCount = (callFlow + 117) % 128
                return false
            }
            return true
        }

        /**
         * The hash is the siteId hash times 31 plus the readers hash, and the method throws
         * NullPointerException when callCount + 5 is even. From callFlow 1, callCount becomes 110
         * and the sum 115 is odd, so the hash is returned.
         */
        override fun hashCode(): Int {
            callCount = (callFlow + 109) % 128
            var hash = this.siteId.hashCode()
            hash = hash * 31 + this.readers.hashCode()
            val turn = callCount + 5
            callFlow = turn % 128
            if (turn % 2 == 0) {
                throw NullPointerException()
            }
            return hash
        }

        /**
         * Three labels frame siteId and readers. Appending readers goes through List.toString,
         * which calls Reader2.toString for each entry, and each label's shift comes from a
         * platform call with fixed inputs.
         */
        override fun toString(): String {
            val siteId = this.siteId
            val readers = this.readers
            val sb = StringBuilder(56)
            val green = Color.green(0)
            val first = arrayOfNulls<Any>(1)
            decode("", green, first)
            sb.append((first[0] as String).intern()).append(siteId)
            val jumpShift = ViewConfiguration.getJumpTapTimeout() shr 16
            val second = arrayOfNulls<Any>(1)
            decode("", jumpShift, second)
            sb.append((second[0] as String).intern()).append(readers)
            val indexShift = TextUtils.indexOf("", '0', 0) + 1
            val third = arrayOfNulls<Any>(1)
            decode("", indexShift, third)
            sb.append(third[0] as String)
            val text = sb.toString()
            val turn = callFlow + 65
            callCount = turn % 128
            if (turn % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        companion object {
            private var nameBytes: ByteArray? = null
            private var nameSeed: Int = 0
            private var decodeCount: Int
            private var decodeFlow: Int
            private var callCount: Int
            private var callFlow: Int
            /**
             * Combined with a fixed constant by XOR to form the key for StringDecryptor.decrypt,
             * and also passed unchanged as the third argument of the per-character helper.
             */
            private var keyLong: Long

            init {
                initKeys()
                decodeCount = 0
                decodeFlow = 1
                callCount = 0
                callFlow = 1
                keyLong = -517476229499592826L
            }

            /**
             * Builds a name as a running sum. The first byte is start + 117, raised by the buffer
             * length when nameBytes is null, and each further byte adds the next table entry from
             * position 3 * from + 4. The buffer has 1 - 4 * count bytes, so count 0 yields one
             * byte.
             */
            private fun decodeName(start: Byte, count: Byte, from: Short): String {
                val table = nameBytes
                var value = start + 117
                val length = 1 - count * 4
                var pos = from * 3 + 4
                val out = ByteArray(length)
                var index: Int
                if (table == null) {
                    value = length + value
                    pos++
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    out[index] = value.toByte()
                    if (next == length) {
                        return java.lang.String(out, 0).toString()
                    }
                    value += table!![pos]
                    pos++
                    index = next
                }
            }

            // Decodes a protected string into result[0], skipping the four leading key characters.
            private fun decode(data: String?, shift: Int, result: Array<Any?>) {
                decodeFlow = (decodeCount + 125) % 128
                val source = data?.toCharArray()
                val state = StringDecryptor()
                // decrypt gets the derived key, the data chars and the shift, and returns the
                // array worked on below. Its first four chars act as a repeating key and are left
                // out of the result.
                val chars = StringDecryptor.decrypt(keyLong xor 0xcd32c7cd4dc9c78eUL.toLong(), source, shift)
                // Starting at 4 keeps the four key chars from being rewritten, so every later
                // position can still XOR against them.
                state.index = 4
                while (true) {
                    val index = state.index
                    if (index >= chars.size) {
                        break
                    }
                    decodeFlow = (decodeCount + 119) % 128
                    val position = index - 4
                    state.offset = position
                    // Each char is XORed with the key char at index mod 4, so index 9 pairs with
                    // chars[1]. The helper then gets this value, the position counted from the
                    // first text char, and keyLong.
                    val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                    val step = position.toLong()
                    val key = keyLong
                    val methods = ReflectionCache.methods
                    val value = try {
                        var method = methods[-1968995427]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                19 - Gravity.getAbsoluteGravity(0, 0),
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                553 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val methodName = decodeName(1, 0, 0)
                            val longType = Long::class.javaPrimitiveType
                            method = cls.getMethod(methodName, longType, longType, longType)
                            methods[-1968995427] = method
                        }
                        (method as Method).invoke(null, mixed, step, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[index] = value
                    // This second helper gets the state twice and is what moves state.index on,
                    // since this loop has no increment of its own. state.offset is set to the
                    // current position before it runs.
                    try {
                        var method = methods[605513958]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.loadClass(
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 20,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                552 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>
                            method = cls.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                            methods[605513958] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returns everything after the four key chars; an array shorter than four chars
                // makes this constructor throw.
                result[0] = String(chars, 4, chars.size - 4)
            }

            /**
             * Loads this class's name table and seed, and is called from the companion init before
             * the counters and keyLong are set.
             */
            @JvmStatic
            fun initKeys() {
                nameBytes = byteArrayOf()
                nameSeed = 116
            }
        }
    }
}
