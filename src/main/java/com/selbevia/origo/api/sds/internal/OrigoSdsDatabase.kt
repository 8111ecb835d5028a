package com.selbevia.origo.api.sds.internal

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Changing the entity list or their columns needs a version bump and a migration. No schema file
 * is exported to check against.
 */
@Database(
  entities = [
    OrigoSdsEntity::class
  ], version = 1, exportSchema = false
)
abstract class OrigoSdsDatabase : RoomDatabase() {

  abstract fun origoSdsDao(): SdsDao

  companion object DatabaseProvider {
    /**
     * Volatile makes a stored instance visible to other threads. The cycle and phase counters are
     * not volatile.
     */
    @Volatile
    private var instance: OrigoSdsDatabase? = null
    private var cycle: Int = 0
    private var phase: Int = 1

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
     * This runs after the first init block while cycle is still 0, so phase starts at 97.
     */
    init {
      val current = cycle
      phase = ((current and 0x61) + (current or 0x61)) % 128
    }

    /**
     * The clock-based salt never changes which path runs; only the two fixed keys decide.
     */
    @JvmStatic
    fun getInstance(): OrigoSdsDatabase? =
      dispatch(arrayOf(), 1547395536, -1547395536, System.currentTimeMillis().toInt()) as OrigoSdsDatabase?

    @JvmStatic
    fun setInstance(database: OrigoSdsDatabase?) {
      // These keys sum to 1, so the call always stores the argument.
      dispatch(arrayOf(database), 1870330196, -1870330195, System.currentTimeMillis().toInt())
    }

    // Picks the store path when the combined keys evaluate to 1, the load path otherwise.
    @JvmStatic
    fun dispatch(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? {
      val notFirst = key1.inv()
      val notSecond = key2.inv()
      val notBoth = notFirst or notSecond
      val notSalt = salt.inv()
      // This reduces to key1 + key2 for any salt, because every bit is counted 168 times and then
      // 167 times subtracted. getInstance passes 1547395536 and -1547395536, which sum to 0 and
      // load. setInstance passes 1870330196 and -1870330195, which sum to 1 and store.
      val selector = ((key1 or notSecond or salt).inv() or ((key2 or notFirst).inv() or (notFirst or notSalt).inv())) * 168 +
        ((notBoth or salt).inv() * 168 + ((notBoth.inv() or (notSecond or notSalt).inv()) * 168 + (key2 * -167 + key1 * -167)))
      return if (selector != 1) loadInstance(args) else storeInstance(args)
    }

    private fun storeInstance(args: Array<Any?>): Any? {
      // A null argument is accepted and clears the stored instance. Any other non-database value
      // throws ClassCastException.
      val database = args[0] as OrigoSdsDatabase?
      val current = phase
      // This equals (phase + 115) % 128. For example, phase 97 gives 212 % 128 = 84.
      cycle = ((current xor 0x74) + ((current and 0x74) shl 1) - 1) % 128
      instance = database
      val counter = cycle
      // This equals cycle + 21.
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
      // These steps equal (cycle + 41) % 128. Only phase changes here; cycle keeps its value.
      phase = (((both or either) shl 1) - (either xor both)) % 128
      val result = instance
      val shifted = cycle + 106
      // This equals cycle + 105, since ~x + 2x is x - 1.
      val next = shifted.inv() + (shifted shl 1)
      phase = next % 128
      if (next % 2 == 0) {
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        val quotient = 47 / 0
      }
      return result
    }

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
  }
}
