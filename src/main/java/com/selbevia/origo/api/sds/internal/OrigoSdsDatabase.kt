/*
 * Provides one shared Room database for OrigoSdsEntity rows and hands out its DAO. getDatabase
 * builds the database lazily under a lock and gets the database file name at run time from
 * decrypt, which works on the byte and short tables held in companion fields. decrypt reaches its
 * helper methods through ClassResolver and caches each resolved Method under an integer key.
 * getInstance and setInstance both go through dispatch, which turns its keys into a selector that
 * picks reading or writing the shared instance field. As side effects, these paths update the
 * counters cycle, phase, flowSeed and flowResult, reducing each modulo 128.
 */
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

/**
 * Room sees one entity at schema version 1 and writes no schema file. Any change to
 * OrigoSdsEntity's columns needs this version raised, or Room rejects the existing database file
 * when it opens it.
 */
@Database(
  entities = [
    OrigoSdsEntity::class
  ], version = 1, exportSchema = false
)
/**
 * Abstract because Room generates the concrete subclass, including the body of the DAO accessor.
 */
abstract class OrigoSdsDatabase : RoomDatabase() {

  /**
   * The generated implementation returns a DAO bound to this database object, so DAOs from
   * different instances use different connections.
   */
  abstract fun origoSdsDao(): SdsDao

  companion object DatabaseProvider {
    @Volatile
    private var instance: OrigoSdsDatabase? = null
    /**
     * cycle starts at 0 and phase at 1. The second init block overwrites phase before any method
     * can run.
     */
    private var cycle: Int = 0
    private var phase: Int = 1
    private var branchSeed = 0
    private var branchCounter = 0

    private var encodedBytes: ByteArray? = null
    private var encodedOffset: Int = 0
    private var keyTable: ByteArray? = null
    private var k: Int = 0
    private var codeTable: ShortArray? = null
    private var lower: Int = 0
    private var keyC: Int = 0
    private var mode: Int = 0
    private var offset: Int = 0
    private var intOf: Int = 0
    private var keyD: Int = 0
    private var keyE: Int = 0
    private var keyB: ByteArray? = null
    private var mixKey: Long = 0L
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
    private var decodeKey = 0L

    /**
     * Runs when the companion is first touched, before the second init block. It calls
     * initKeyTableB and initKeyTableA and sets the fixed key values that later decoding reads.
     */
    init {
      k = 0
      initKeyTableB()
      lower = 0
      keyC = 1
      initKeyTableA()
      mode = 0
      offset = 1
      intOf = 690533544
      keyD = 1444525180
      keyE = -179422911
      keyB = byteArrayOf(-100, -112, 115, -81, 99, -59, 86, -70, 80, -86, 117, 120, -88, 127, -86, -46, -68, -71, -78,
        -47, -68, -44, -119, 14, -56, 93, 101, 117, 93, 115, 15, -87, -65, -5, 11, -8, -79, -85, 5, 15, -74,
        -3, 112, 11, -84, 11, -73, -65, -8, 56, 125, -65, 22, -125, 14, 30, 77, 70, 29, 71, 21, 52, 26, 70,
        80, 14, 30, 24, 71, 90, -36, 76, 28, 66, 93, 11, 40, 72, 81, -37, 22, 3, -26, 12, -34, -3, -25, 3,
        26, -95, -25, 51, 126, 51, 47, 121, 122, -123, 118, -22, -122, 66, 29, -122, -115, -47, -122, -118,
        -46, -114, -33, -124, 34, 125, -17, 38, -77, 22, -74, 25, -80, 75, 27, 69, 37, 66, 75, 24, -47, 106,
        -32, 106, -41, -46, 121, -42, -123, -42, -56, -42, 123, 9, -86, 9, 13, -5, -68, -8, 83, 81, 7, 0,
        82, 29, 86, 88, 66, 72, 77, 36, 88, 91, -80, 88, -88, 90, -82, 93, 103, -87, -82, 101, -84, 74, -59,
        92, 67, -57, 83, -127, -80, -123, -122, -73, -86, -123, -82, -127, -79, -58, -73, -78, -63, -73,
        -71, -88, -56, -80, -83, -78, -87, -58, -74, 101, 15, 95, 23, 16, 102, 112, 1, 22, 103, 10, 83, 3,
        -3, -79, -73, -125, -14, -76, -51, -67, -70, -74, 112, -13, 58, -22, 77, -23, -81, -67, -65, -105,
        -4, 122, -80, -119, -71, -126, -66, -4, -91, -101, 72, -23, 96, -86, 49, -95, 56, -92, -26, -1, -3,
        1, -121, -15, -23, 78, -21, 85, -67, 113, 17, 26, -87, -98, -77, -91, -78, -76, -99, -95, -60, -118,
        -120, -118, -114, -120, -114, -114, -73, -115, -120, -91, 76, -25, -90, -126, 77, -26, -119, -106,
        -110, -119, -107, -99, 62, -10, 33, 43, -2, -20, 49, 28, 14, 44, -12, 55, 107, 117, 65, 49, 105, -2,
        4, 113, 51, 46, 3, 97, -13, 59, 78, -118, -108, 113, -42, 72, -112, -115, 123, -120, -62, 93, 114,
        -104, -126, -70, 36, -40, -38, 2, -97, -110, 87, 42, 14, 86, -124, 56, 62, 10, 121, 67, 84, 68, 81,
        61, -1, -30, -43, 19, -58, 29, 25, 32, -47, 13, -33, 19, 29, 9, -38, 32, -49, 31, -46, 30, 92, -73,
        -21, -11, -56, 47, -87, -25, 42, -80, -18, -25, -9, -40, -12, 42, 75, 5, 0, -115, 69, -71, -113, 0,
        -105, 65, -72, -98, 56, 77, -113, -114, 70, -62, -8, -111, 1, -118, 6, 68, -13, 55, 53, 33, -102,
        50, 112, -82, 16, -24, -65, -89, 24, 7, 38, 7, 3, -33, -27, 23, 15, -13, -30, 86, -92, -4, 12, 24,
        -77, -82, -93, -60, -58, -48, 119, -87, -67, -91, -24, 125, -101, -59, -89, 4, 4, 4, 4, 4, 4, 4, 4,
        4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4)
      mixKey = 503756993538959819L
    }

    /**
     * Runs after the first init block, so cycle is still 0 here.
     */
    init {
      val current = cycle
      // (x and 0x61) + (x or 0x61) equals x + 0x61. With cycle 0 this gives phase = 97 % 128 = 97.
      phase = ((current and 0x61) + (current or 0x61)) % 128
    }

    /**
     * The keys sum to 0, so dispatch takes the load path. The salt changes every call but does not
     * affect the choice.
     */
    @JvmStatic
    fun getInstance(): OrigoSdsDatabase? =
      dispatch(arrayOf(), 1547395536, -1547395536, System.currentTimeMillis().toInt()) as OrigoSdsDatabase?

    @JvmStatic
    fun setInstance(database: OrigoSdsDatabase?) {
      // The keys sum to 1, so dispatch takes storeInstance. Passing null clears the singleton, and
      // the next getDatabase call then builds a new one.
      dispatch(arrayOf(database), 1870330196, -1870330195, System.currentTimeMillis().toInt())
    }

    // Picks the store path when the combined keys evaluate to 1, the load path otherwise.
    @JvmStatic
    fun dispatch(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? {
      val notFirst = key1.inv()
      val notSecond = key2.inv()
      val notBoth = notFirst or notSecond
      val notSalt = salt.inv()
      // For each bit combination of key1, key2 and salt, the three bitwise groups add up to that
      // bit of key1 plus key2. The whole expression is therefore 168*(key1+key2) - 167*(key1+key2)
      // = key1+key2, with 32-bit wraparound. For example, 1870330196 + -1870330195 = 1.
      val selector = ((key1 or notSecond or salt).inv() or ((key2 or notFirst).inv() or (notFirst or notSalt).inv())) * 168 +
        ((notBoth or salt).inv() * 168 + ((notBoth.inv() or (notSecond or notSalt).inv()) * 168 + (key2 * -167 + key1 * -167)))
      return if (selector != 1) loadInstance(args) else storeInstance(args)
    }

    private fun storeInstance(args: Array<Any?>): Any? {
      // A null argument is accepted and stored as is.
      val database = args[0] as OrigoSdsDatabase?
      val current = phase
      // (x xor 0x74) + ((x and 0x74) shl 1) equals x + 0x74. So cycle = (phase + 115) % 128. For
      // example, phase 97 gives 212 % 128 = 84.
      cycle = ((current xor 0x74) + ((current and 0x74) shl 1) - 1) % 128
      instance = database
      val counter = cycle
      // This reduces to cycle + 21. Continuing the example, 84 gives 105.
      val next = (counter xor 0x16) + ((counter and 0x16) shl 1) - 1
      phase = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
      return null
    }

    private fun loadInstance(args: Array<Any?>): Any? {
      val current = cycle
      val both = current and 0x29
      val either = -(-((current xor 0x29) or both))
      phase = (((both or either) shl 1) - (either xor both)) % 128
      // Reads the field once under @Volatile and returns it whether or not it is null.
      val result = instance
      val shifted = cycle + 106
      // Since inv() of s is -s - 1, this is s - 1, that is, cycle + 105. With cycle 0 that is 105.
      val next = shifted.inv() + (shifted shl 1)
      phase = next % 128
      if (next % 2 == 0) {
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        val quotient = 47 / 0
      }
      return result
    }

    /**
     * Produces count*2 + 1 bytes. The first is start + 103 truncated to a byte. Each later byte
     * adds the next keyTable entry, starting at index 4 - key*4.
     */
    private fun decodeString(key: Byte, count: Int, start: Int): String {
      var v: Int = start + 103
      var e: Int = 4 - key * 4
      val table = keyTable
      val length = count * 2
      val out = ByteArray(length + 1)
      var v1: Int
      if (table == null) {
        v1 = 0
        v += length
        e++
      } else {
        v1 = 0
      }
      while (true) {
        out[v1] = v.toByte()
        if (v1 == length) {
          @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
          return java.lang.String(out, 0).toString()
        }
        v1++
        v += table!![e]
        e++
      }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decrypt(start: Int, step: Int, seed: Int, shift: Short, mask: Byte, out: Array<Any?>) {
      val state = DecodeState()
      val builder = StringBuilder()
      // The first reflective helper takes seed and keyDelta. A result of -1 means the length must
      // come from the encoded tables instead.
      var length = try {
        val params = arrayOfNulls<Any>(2)
        params[1] = keyDelta
        params[0] = seed
        val cache = ClassResolver.methodCache
        // The Method is resolved only on a cache miss. Later calls under the same key reuse it,
        // across all four lookups that share -89496303.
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
        // Rethrows the cause so the helper's own exception reaches the caller rather than a
        // reflection wrapper.
        throw e.cause ?: e
      }
      val direct = if (length == -1) 1 else 0
      if (direct == 1) {
        // The transformed copy only replaces the local table. Later reads still index encodedBytes
        // itself, so the copy only decides which branch runs next.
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
          // The parity of flowSeed + 69 chooses between two formulas. Both read encodedBytes at a
          // position that a helper computes from start and keyOffset.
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
          // Narrowing to a signed byte limits length to -128..127. A value of 0 or less skips all
          // appending, so the builder stays empty.
          length = shifted.toByte().toInt()
        } else {
          // Without a byte table, the length is read from encodedShorts at start plus the decoded
          // keyOffset, then shifted by the decoded keyDelta.
          length = ((encodedShorts!![start + (keyOffset.toLong() xor 0xbb1dfb05619b404L).toInt()].toLong()
            xor 0xbb1dfb05619b404L).toInt().toShort() +
            (keyDelta.toLong() xor 0xbb1dfb05619b404L).toInt()).toShort().toInt()
          flowResult = (flowSeed + 19) % 128
        }
      }
      if (length > 0) {
        // Reading starts near the end of the encoded run and moves backward. One is added only
        // when direct is 1, because (direct xor 1) != 1 holds only then.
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
        // Chooses for the rest of the loop whether characters come from encodedBytes or
        // encodedShorts.
        val hasBytes = if (table != null) 1 else 0
        state.count = 1
        // count starts at 1 because the first character is already appended, so length characters
        // are produced in total. With length 3, the loop reads at positions p and p-1.
        while (state.count < length) {
          if ((hasBytes xor 1) != 1) {
            flowResult = (flowSeed + 61) % 128
            val value = (encodedBytes!![state.position--].toLong() xor 0xbb1dfb05619b404L).toInt().toByte()
            // Each character is the previous one plus ((value + shift) truncated, then xor mask).
            // For example, previous 65, value + shift 2 and mask 1 give 65 + 3 = 68.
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
      // out[0] is set on every path that gets here, including when length was 0 or less.
      out[0] = builder.toString()
    }

    // Builds a string from the name bytes table and stores it in out[0].
    private fun decodeBytes(seed: Byte, count: Short, base: Byte, out: Array<Any?>) {
      // index is incremented before each read, so the table is read from seed + 5 upward.
      var index = seed + 4
      val table = nameBytes
      var value = 101 - base
      val span = count * 4
      // The output size is 1 - count*4, so count must be 0 or less. A count of -1 gives 5 bytes at
      // indices 0..4.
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
          // ISO_8859_1 maps each byte to a char 0..255, one to one.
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

    /**
     * decrypt and decodeChars pass nameKey - 5 into decodeMethodName, so the value set here feeds
     * every reflective name lookup.
     */
    fun initNameTable() {
      nameTable = byteArrayOf()
      nameKey = 5
    }

    // Decodes an obfuscated character string and stores it in out[0].
    private fun decodeChars(s: String?, key: Int, out: Array<Any?>) {
      flowResult = (flowSeed + 17) % 128
      val chars = s?.toCharArray()
      val state = StringDecryptor()
      // The first four decoded characters act as a header. Each later character is first XORed
      // with header character index % 4.
      val decoded = StringDecryptor.decode(decodeKey xor 0xcd32c7cd4dc9c78euL.toLong(), chars, key)
      state.index = 4
      flowResult = (flowSeed + 95) % 128
      // The loop has no increment of its own. It ends only when state.index reaches decoded.size,
      // and state is changed only by the second reflective call.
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
      // Drops the four-character header. For example, 10 decoded characters yield a 6-character
      // string.
      out[0] = String(decoded, 4, decoded.size - 4)
    }

    fun getDatabase(context: Context): OrigoSdsDatabase {
      // Double-checked locking. The @Volatile fast path avoids the lock, and the recheck inside
      // stops two threads from both building a database.
      return instance ?: synchronized(this) {
        // Because synchronized is inline, this return leaves getDatabase directly with the
        // instance another thread already built.
        instance?.let { return it }
        // The application context is used so the database does not keep a caller's Activity alive.
        val appContext = context.applicationContext

        val javaLaunchRealTime = SystemClock.elapsedRealtime()
        val asByte = (javaLaunchRealTime.compareTo(0L) - 129).toByte()
        val asShort = (Color.red(0) - 11).toShort()
        val lastIndex = TextUtils.lastIndexOf("", '0') - 103
        val elapsedRealtime =
          1554543356 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val linenum = (ViewConfiguration.getFadingEdgeLength() shr 16) - 2133917868
        // A one-slot array, because decrypt reports its result through out[0] rather than
        // returning it.
        val name = arrayOfNulls<Any>(1)
        decrypt(
          linenum,
          elapsedRealtime,
          lastIndex,
          asShort,
          asByte,
          name,
        )

        // The decrypted string becomes the database file name. This path assigns instance
        // directly, not through setInstance, so cycle and phase stay unchanged.
        Room.databaseBuilder(
          appContext,
          OrigoSdsDatabase::class.java,
          (name[0] as String).intern(),
        )
          .build()
          .also { instance = it }
      }
    }
  }
}
