package com.selbevia.origo.api.sds.internal

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.guard.runtime.DecodeState
import com.guard.runtime.StringDecryptor
import com.guard.runtime.reflect.ClassResolver
import java.lang.reflect.Method

@Database(entities = [OrigoSdsEntity::class], version = 1, exportSchema = false)
abstract class OrigoSdsDatabase : RoomDatabase() {

    abstract fun origoSdsDao(): OrigoSdsDao

    companion object {

        @Volatile
        private var INSTANCE: OrigoSdsDatabase? = null
        private var branchSeed = 0
        private var branchCounter = 0

        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var nameTable: ByteArray? = null
        private var nameKey = 0
        private var encodedShorts: ShortArray? = null
        private var flowSeed = 0
        private var flowResult = 0
        private var keyIndex = 0
        private var keyOffset = 0
        private var keyDelta = 0
        private var keyMode = 0
        private var encodedBytes: ByteArray? = null
        private var decodeKey = 0L

        // Decodes an obfuscated string and stores it in out[0].
        private fun decrypt(start: Int, step: Int, seed: Int, shift: Short, mask: Byte, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length = try {
                val params = arrayOfNulls<Any>(2)
                params[1] = keyDelta
                params[0] = seed
                val cache = ClassResolver.methodCache
                var method = cache[-89496303]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val resolved = ClassResolver.resolveClass(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19,
                        (7648 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                        572 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    ) as Class<*>
                    val nameByte = (nameKey - 5).toByte()
                    val name = decodeMethodName(nameByte, nameByte.toInt(), (nameByte + 1).toByte().toInt())
                    method = resolved.getMethod(name, Int::class.java, Int::class.java)
                    cache[-89496303] = method
                }
                (method as Method).invoke(null, *params) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val direct = if (length == -1) 1 else 0
            if (direct == 1) {
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        val decoded = try {
                            val params = arrayOf<Any?>(value.toInt())
                            val cache = ClassResolver.methodCache
                            var method = cache[64917061]
                            if (method == null) {
                                val resolved = ClassResolver.resolveClass(
                                    27 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 29692).toChar(),
                                    TextUtils.indexOf("", "") + 374,
                                ) as Class<*>
                                val nameByte = (nameKey - 5).toByte()
                                method = resolved.getMethod(
                                    decodeMethodName(nameByte, nameByte.toInt(), nameByte.toInt()),
                                    Int::class.java,
                                )
                                cache[64917061] = method
                            }
                            (method as Method).invoke(null, *params) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = decoded
                    }
                    table = copy
                }
                if (table != null) {
                    val next = flowSeed + 69
                    flowResult = next % 128
                    val shifted: Int
                    if (next % 2 == 0) {
                        val bytes = encodedBytes
                        val offset = keyOffset
                        val position = try {
                            val params = arrayOfNulls<Any>(2)
                            params[1] = offset
                            params[0] = start
                            val cache = ClassResolver.methodCache
                            var method = cache[-89496303]
                            if (method == null) {
                                val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16) + 19
                                val classChar = (7647 - ImageFormat.getBitsPerPixel(0)).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val resolved = ClassResolver.resolveClass(
                                    classKey,
                                    classChar,
                                    572 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                ) as Class<*>
                                val nameByte = (nameKey - 5).toByte()
                                val name = decodeMethodName(nameByte, nameByte.toInt(), (nameByte + 1).toByte().toInt())
                                method = resolved.getMethod(name, Int::class.java, Int::class.java)
                                cache[-89496303] = method
                            }
                            (method as Method).invoke(null, *params) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        shifted = (bytes!![position] - 842700553746756612L).toInt().toByte() %
                            (keyDelta.toLong() or 0xbb1dfb05619b404L).toInt()
                    } else {
                        val bytes = encodedBytes
                        val offset = keyOffset
                        val position = try {
                            val params = arrayOfNulls<Any>(2)
                            params[1] = offset
                            params[0] = start
                            val cache = ClassResolver.methodCache
                            var method = cache[-89496303]
                            if (method == null) {
                                val classKey = 18 - ExpandableListView.getPackedPositionChild(0L)
                                val classChar = (MotionEvent.axisFromString("") + 7649).toChar()
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val resolved = ClassResolver.resolveClass(
                                    classKey,
                                    classChar,
                                    elapsedCpuTime.compareTo(0L) + 571,
                                ) as Class<*>
                                val nameByte = (nameKey - 5).toByte()
                                val name = decodeMethodName(nameByte, nameByte.toInt(), (nameByte + 1).toByte().toInt())
                                method = resolved.getMethod(name, Int::class.java, Int::class.java)
                                cache[-89496303] = method
                            }
                            (method as Method).invoke(null, *params) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        shifted = (bytes!![position].toLong() xor 0xbb1dfb05619b404L).toInt().toByte() +
                            (keyDelta.toLong() xor 0xbb1dfb05619b404L).toInt()
                    }
                    length = shifted.toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (keyOffset.toLong() xor 0xbb1dfb05619b404L).toInt()].toLong()
                        xor 0xbb1dfb05619b404L).toInt().toShort() +
                        (keyDelta.toLong() xor 0xbb1dfb05619b404L).toInt()).toShort().toInt()
                    flowResult = (flowSeed + 19) % 128
                }
            }
            if (length > 0) {
                state.position = start + length - 2 + (keyOffset.toLong() xor 0xbb1dfb05619b404L).toInt() +
                    (if ((direct xor 1) != 1) 1 else 0)
                val currentMode = keyMode
                val result = try {
                    val params = arrayOfNulls<Any>(4)
                    params[3] = builder
                    params[2] = currentMode
                    params[1] = step
                    params[0] = state
                    val cache = ClassResolver.methodCache
                    var method = cache[1964651894]
                    if (method == null) {
                        val resolved = ClassResolver.resolveClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 20,
                            (Process.myPid() shr 22).toChar(),
                            View.MeasureSpec.getMode(0) + 1201,
                        ) as Class<*>
                        val nameByte = (nameKey - 5).toByte()
                        val name = decodeMethodName(nameByte, nameByte.toInt(), (nameByte + 3).toByte().toInt())
                        method = resolved.getMethod(
                            name,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java,
                        )
                        cache[1964651894] = method
                    }
                    (method as Method).invoke(null, *params)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = encodedBytes
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        flowSeed = (flowResult + 99) % 128
                        copy[index] = (table[index].toLong() xor 0xbb1dfb05619b404L).toInt().toByte()
                    }
                    table = copy
                }
                val hasBytes = if (table != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    if ((hasBytes xor 1) != 1) {
                        flowResult = (flowSeed + 61) % 128
                        val value = (encodedBytes!![state.position--].toLong() xor 0xbb1dfb05619b404L).toInt().toByte()
                        state.current = state.previous + ((value + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor 0xbb1dfb05619b404L).toInt().toShort()
                        state.current = state.previous + ((value + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a string from the name bytes table and stores it in out[0].
        private fun decodeBytes(seed: Byte, count: Short, base: Byte, out: Array<Any?>) {
            var index = seed + 4
            val table = nameBytes
            var value = 101 - base
            val span = count * 4
            val output = ByteArray(1 - span)
            val last = 0 - span
            var position: Int
            if (table == null) {
                position = 0
                value = index + -value
            } else {
                position = 0
            }
            while (true) {
                index++
                output[position] = value.toByte()
                if (position == last) {
                    out[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -table!![index]
            }
        }

        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 139
        }

        fun initNameTable() {
            nameTable = byteArrayOf()
            nameKey = 5
        }

        // Decodes an obfuscated character string and stores it in out[0].
        private fun decodeChars(s: String?, key: Int, out: Array<Any?>) {
            flowResult = (flowSeed + 17) % 128
            val chars = s?.toCharArray()
            val state = StringDecryptor()
            val decoded = StringDecryptor.decode(decodeKey xor 0xcd32c7cd4dc9c78euL.toLong(), chars, key)
            state.index = 4
            flowResult = (flowSeed + 95) % 128
            while (true) {
                val index = state.index
                if (index >= decoded.size) {
                    break
                }
                val relative = index - 4
                state.offset = relative
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val relativeLong = relative.toLong()
                val currentKey = decodeKey
                val decodedChar = try {
                    val params = arrayOfNulls<Any>(3)
                    params[2] = currentKey
                    params[1] = relativeLong
                    params[0] = mixed
                    val cache = ClassResolver.methodCache
                    var method = cache[-1968995427]
                    if (method == null) {
                        val classKey = 19 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val classChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val resolved = ClassResolver.resolveClass(
                            classKey,
                            classChar,
                            554 - zoomControlsTimeout.compareTo(0L),
                        ) as Class<*>
                        val nameByte = (nameKey - 5).toByte()
                        val name = decodeMethodName(nameByte, nameByte.toInt(), (nameByte.toInt() or 0xf).toByte().toInt())
                        method = resolved.getMethod(name, Long::class.java, Long::class.java, Long::class.java)
                        cache[-1968995427] = method
                    }
                    (method as Method).invoke(null, *params) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    val params = arrayOfNulls<Any>(2)
                    params[1] = state
                    params[0] = state
                    val cache = ClassResolver.methodCache
                    var method = cache[605513958]
                    if (method == null) {
                        val resolved = ClassResolver.resolveClass(
                            19 - View.MeasureSpec.getMode(0),
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            KeyEvent.normalizeMetaState(0) + 553,
                        ) as Class<*>
                        val nameByte = (nameKey - 5).toByte()
                        method = resolved.getMethod(
                            decodeMethodName(nameByte, nameByte.toInt(), (nameByte.toInt() or 0xe).toByte().toInt()),
                            Any::class.java,
                            Any::class.java,
                        )
                        cache[605513958] = method
                    }
                    (method as Method).invoke(null, *params)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        fun getDatabase(context: Context): OrigoSdsDatabase {
            return INSTANCE ?: synchronized(this) {
                val appContext = context.applicationContext

                val javaLaunchRealTime = SystemClock.elapsedRealtime()
                val asByte = (javaLaunchRealTime.compareTo(0L) - 129).toByte()
                val asShort = (Color.red(0) - 11).toShort()
                val lastIndex = TextUtils.lastIndexOf("", '0') - 103
                val elapsedRealtime =
                    1554543356 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val linenum = (ViewConfiguration.getFadingEdgeLength() shr 16) - 2133917868
                val name = arrayOfNulls<Any>(1)
                decrypt(
                    linenum,
                    elapsedRealtime,
                    lastIndex,
                    asShort,
                    asByte,
                    name,
                )

                Room.databaseBuilder(
                    appContext,
                    OrigoSdsDatabase::class.java,
                    (name[0] as String).intern(),
                )
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
