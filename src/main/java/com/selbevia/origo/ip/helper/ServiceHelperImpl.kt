/*
 * Routes lifecycle calls, pass-status and action events, and zone and site events between a host
 * callback, a set of session collaborators and at most one registered listener. The instance init
 * builds KeySyncManager, DeregistrationHandler, ErrorStatusReporter, CredentialUpdater,
 * RemoteListLoader and RevocationHandler over one SdsApi, network monitor, data provider and
 * HelperConfig instance, and then starts the monitor. Incoming calls are logged and handed to
 * those collaborators, several of them through the static dispatch, whose case is the wrapped sum
 * of its first two integer keys. Log text is built by decode routines that each write their result
 * into slot 0 of a one-element output array. Companion counters shared by all instances are
 * stepped modulo 128 by many methods.
 */
package com.selbevia.origo.ip.helper

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.api.sds.internal.SdsApi
import com.selbevia.origo.ip.OrigoLocationErrorCodes
import com.selbevia.origo.ip.OrigoLocationListener
import com.selbevia.origo.ip.helper.session.CredentialUpdater
import com.selbevia.origo.ip.helper.session.DeregistrationHandler
import com.selbevia.origo.ip.helper.session.ErrorStatusReporter
import com.selbevia.origo.ip.helper.session.KeySyncManager
import com.selbevia.origo.ip.helper.session.NetworkStateMonitor
import com.selbevia.origo.ip.helper.session.RemoteListLoader
import com.selbevia.origo.ip.helper.session.RevocationHandler
import com.selbevia.origo.ip.time.TimeHelper
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.network.model.SiteGroup
import com.selbevia.origo.network.model.event.SiteUpdate
import com.selbevia.origo.network.provider.OrigoDataProvider
import com.runtime.support.BlockCursor
import com.runtime.support.KeyCursor
import com.runtime.support.LongCursor
import com.runtime.support.ShiftCursor
import com.runtime.support.reflect.MethodCache
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.slf4j.ILoggerFactory
import org.slf4j.Logger

/**
 * The private primary constructor takes the network monitor and data provider as parameters, so
 * they can be supplied directly. The public constructor builds default ones. The class implements
 * both helper interfaces: calls from the host arrive through the OrigoServiceHelper methods, and
 * results from the collaborators arrive through the IpLocationHelper callbacks. Both kinds of call
 * end up in the same collaborators and the same listener field.
 */
class ServiceHelperImpl private constructor(
    private val context: Context,
    private val helperCallback: OrigoServiceHelper.Callback,
    sdsApi: SdsApi,
    private val networkMonitor: NetworkStateMonitor,
    dataProvider: OrigoDataProvider
) : OrigoServiceHelper, IpLocationHelper {

    /**
     * Builds the monitor from the ConnectivityManager that
     * ConnectivityProvider.connectivityManager resolves. That call throws IllegalStateException
     * when the context's system service is not a ConnectivityManager, so construction fails before
     * any collaborator exists. A fresh OrigoDataProvider is created for each helper, and
     * DeregistrationHandler, ErrorStatusReporter and CredentialUpdater all share it.
     */
    constructor(
        context: Context,
        helperCallback: OrigoServiceHelper.Callback,
        sdsApi: SdsApi
    ) : this(
        context,
        helperCallback,
        sdsApi,
        NetworkStateMonitor(ConnectivityProvider.connectivityManager(context)),
        OrigoDataProvider()
    )

    /**
     * Holds the single listener. It stays null until registerListener is called, and
     * removeListener sets it back to null. Each method that forwards an event reads it into a
     * local and checks it for null first. With no listener, events are only logged, although the
     * collaborators still run.
     */
    private var listener: OrigoLocationListener? = null

    /**
     * This state is per class, not per instance, so every ServiceHelperImpl reads and writes the
     * same keys and counters. No lock guards it. Decoding depends on initDecodeTable and initKeys
     * having run, which the init block below takes care of the first time the class is used.
     */
    companion object {
        private var encodedData: ByteArray? = null
        private var decodeSeed: Int = 0
        private var xorKeyLong: Long = 0L
        private var xorKeyChar: Char = '\u0000'
        private var xorKeyInt: Int = 0
        /**
         * Read by decodeShifted for every character and passed as the second argument to the
         * reflective transform. Changing it changes the output of every decodeShifted call.
         */
        private var sharedCounter: Int = 0
        /**
         * Stepped by decodeChars and decodeShifted, each new value taken modulo 128 from the
         * other. opStateA starts at 0 and opStateB at 1.
         */
        private var opStateA: Int = 0
        private var opStateB: Int = 0
        /**
         * Stepped by nearly every instance method and companion helper as (other + constant) %
         * 128. They start at 0 and 1 and stay in 0..127 because they only ever take nonnegative
         * sums. The constructor's logger setup does not touch them.
         */
        private var tickSlot: Int = 0
        private var tickBase: Int = 0

        private lateinit var connectivityProvider: ConnectivityProvider

        /**
         * Runs once, when the class is first used. Because that happens before any instance init,
         * the logger-name decode in the instance init already sees the keys from initKeys.
         * initDecodeTable must precede any decodeName call, and initKeys must precede any
         * decodeChars or decodeShifted call.
         */
        init {
            initDecodeTable()
            opStateA = 0
            opStateB = 1
            tickSlot = 0
            tickBase = 1
            initKeys()
            connectivityProvider = ConnectivityProvider(0.toByte())
            val check = tickSlot + 123
            tickBase = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Builds a byte string of length 1 - 4 * second. The first byte is 108 - third, and each
         * further byte adds the next encodedData entry to the previous value. The bytes are read
         * as ISO-8859-1, so each byte becomes one char. Every caller in this companion passes 0
         * for first and second, which gives a one-byte array. The loop then returns on its first
         * pass, before encodedData is ever indexed.
         */
        @JvmStatic
        private fun decodeName(first: Int, second: Short, third: Int): String {
            val scaled = second * 4
            var index = 3 - first * 2
            var value = 108 - third
            val table = encodedData
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (table == null) {
                position = 0
                value = index + last
            } else {
                position = 0
            }
            // index is incremented before the table read, so the first table entry used is at 4 -
            // 2 * first. The loop ends when position reaches last, which is 0 - 4 * second.
            while (true) {
                index++
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = table!![index]
                position = next
                value = step + value
            }
        }

        /**
         * Shared entry point used by several instance methods and by the nested revocation
         * callback. args[0] is always the helper. args[1] carries the error code or the zone list
         * in the cases that need one. For the cases that return nothing the result is null. Case 3
         * returns the RevocationHandler.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The expression below simplifies, under 32-bit wrapping arithmetic, to first +
            // second. The salt cancels out, so identity hash codes or clock values passed as salt
            // never change the chosen case. For example, checkDeregistration passes 1655215726 and
            // -1655215726. Their sum is 0, which falls through to the else branch. syncLocation
            // passes 1636672386 and -1636672384, which sum to 2.
            val notFirst = first.inv()
            val notEither = (salt or second).inv()
            // Selects the operation encoded by the two keys
            val selector = ((first or second.inv()).inv() or (notFirst or second).inv()) * 110 +
                    ((notEither or (first or second).inv()) * 220 +
                            ((notFirst or notEither) * -220 + (second * 111 + first * -109)))
            var result: Any? = null
            // Sum 1 comes from onError, 2 from syncLocation, 3 from revocationHandlerOf and the
            // revocation callback, 4 from updateZones, and 5 from syncSiteInfo. Any other sum,
            // including the 0 from checkDeregistration, takes the else branch.
            when (selector) {
                1 -> result = reportErrorFrom(args)
                // Logs at info level and then asks locationSync to sync.
                2 -> {
                    val helper = args[0] as ServiceHelperImpl
                    tickBase = (tickSlot + 43) % 128
                    val logger = helper.logger
                    val seedChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    val offset = -1064754005 - TextUtils.lastIndexOf("", '0', 0)
                    val output = arrayOfNulls<Any>(1)
                    decodeChars("", "", "", seedChar, offset, output)
                    logger.info((output[0] as String).intern())
                    helper.locationSync.sync()
                    tickSlot = (tickBase + 33) % 128
                }
                3 -> result = revocationHandlerFrom(args)
                4 -> result = loadZonesFrom(args)
                5 -> result = syncSiteInfoFrom(args)
                else -> {
                    // Logs at debug level and then calls dataSync.check(). This is the only path
                    // that reaches DeregistrationHandler.check() in this class.
                    val helper = args[0] as ServiceHelperImpl
                    tickBase = (tickSlot + 17) % 128
                    val logger = helper.logger
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val seedChar = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 15160).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val offset = threadTime.compareTo(-1L) - 1
                    val output = arrayOfNulls<Any>(1)
                    decodeChars("", "", "", seedChar, offset, output)
                    logger.debug((output[0] as String).intern())
                    helper.dataSync.check()
                    tickBase = (tickSlot + 85) % 128
                }
            }
            return result
        }

        /**
         * Exposes the private helperCallback to the nested CredentialRevokedHandler, which calls
         * onTerminate through it.
         */
        @JvmStatic
        fun callbackOf(helper: ServiceHelperImpl): OrigoServiceHelper.Callback {
            tickBase = (tickSlot + 93) % 128
            val base = tickBase
            val callback = helper.helperCallback
            val check = base + 11
            tickSlot = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return callback
        }

        /**
         * Returns zoneChecker, the RevocationHandler created in the instance init. It is reached
         * with selector 3.
         */
        @JvmStatic
        private fun revocationHandlerFrom(args: Array<Any?>): Any {
            val helper = args[0] as ServiceHelperImpl
            val check = tickBase + 45
            tickSlot = check % 128
            val odd = check % 2
            val handler = helper.zoneChecker
            if (odd != 0) {
                81 / 0
            }
            return handler
        }

        @JvmStatic
        private fun loadZonesFrom(args: Array<Any?>): Any? {
            val loaderArgs = arrayOfNulls<Any>(2)
            val helper = args[0] as ServiceHelperImpl
            val zones = args[1] as List<*>
            tickBase = (tickSlot + 97) % 128
            val logger = helper.logger
            val offset = 141 - KeyEvent.getDeadChar(0, 0)
            val length = 19 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
            val rotation = View.resolveSizeAndState(0, 0, 0) + 11
            val output = arrayOfNulls<Any>(1)
            decodeShifted("", true, offset, length, rotation, output)
            logger.debug((output[0] as String).intern())
            val loader = helper.zoneTracker
            loaderArgs[0] = loader
            loaderArgs[1] = zones
            RemoteListLoader.dispatch(loaderArgs, -2089133516, 2089133517, System.identityHashCode(loader))
            val check = tickSlot + 11
            tickBase = check % 128
            if (check % 2 == 0) {
                43 / 0
            }
            return null
        }

        @JvmStatic
        fun initDecodeTable() {
            encodedData = byteArrayOf()
            decodeSeed = 55
        }

        @JvmStatic
        fun initKeys() {
            xorKeyLong = 8608448683448622872L
            xorKeyInt = -735944936
            xorKeyChar = '\u105f'
            sharedCounter = -1058166197
        }

        // Decodes an obfuscated text into output[0]
        @JvmStatic
        private fun decodeChars(
            dataText: String?, tableText: String?, keyText: String?,
            seedChar: Char, offset: Int, output: Array<Any?>
        ) {
            // The key, table and data texts are copied into char arrays first. The `!!` uses
            // further down mean that a null key, table or data text ends in NullPointerException.
            var counter = opStateA
            opStateB = (counter + 17) % 128
            var keyChars: CharArray? = null
            if (keyText != null) {
                counter += 19
                opStateB = counter % 128
                if (counter % 2 == 0) {
                    keyText.toCharArray()
                    throw NullPointerException()
                }
                keyChars = keyText.toCharArray()
            }
            val tableChars = tableText?.toCharArray()
            var dataChars: CharArray? = null
            if (dataText != null) {
                dataChars = dataText.toCharArray()
                opStateB = (opStateA + 61) % 128
            }
            // KeyCursor carries the loop position and a current char between the reflective steps.
            // The loop advances position itself, at the end of each pass.
            val cursor = KeyCursor()
            // Works on copies, so the per-step writes into keyCopy and tableCopy stay inside this
            // call. The output has one char per data char.
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // Seeds the run. The first key char is XORed with seedChar and the third table char is
            // shifted by offset, so the same three texts decode differently under a different seed
            // or offset. This step requires the key to have at least one char and the table at
            // least three.
            keyCopy[0] = (keyCopy[0].code xor seedChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = dataChars!!.size
            val result = CharArray(dataLength)
            cursor.position = 0
            while (cursor.position < dataLength) {
                try {
                    // Each reflective method is looked up once, by loading a class and calling
                    // getMethod with a name from decodeName. It is then stored in the process-wide
                    // MethodCache under a fixed integer key, so later passes and later calls skip
                    // the lookup.
                    val cache = MethodCache.cache
                    var nextTableIndex = cache[1831263330]
                    if (nextTableIndex == null) {
                        val type = MethodCache.loadClass(
                            16 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (27532 - (Process.myPid() shr 22)).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 240
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        nextTableIndex = type.getMethod(
                            decodeName(b1.toInt(), b2.toShort(), b2.toInt() or 7), Any::class.java
                        )
                        cache[1831263330] = nextTableIndex
                    }
                    // Two cursor-based calls give the table index and the key index used in this
                    // step. Both must fall inside the copied arrays, or the array access throws.
                    val tableIndex = (nextTableIndex as Method).invoke(null, cursor) as Int
                    var nextKeyIndex = cache[1007947838]
                    if (nextKeyIndex == null) {
                        val type = MethodCache.loadClass(
                            19 - Color.blue(0),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (Process.myTid() shr 22) + 1316
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        nextKeyIndex = type.getMethod(
                            decodeName(b1.toInt(), b2.toShort(), b2.toInt() or 9), Any::class.java
                        )
                        cache[1007947838] = nextKeyIndex
                    }
                    val keyIndex = (nextKeyIndex as Method).invoke(null, cursor) as Int
                    // Multiplies the key char at position % 4 by 32718. For inputs longer than
                    // three chars this needs a key of at least four chars. The product is passed
                    // with the table char to the update call, which receives the cursor.
                    val mix = keyCopy[cursor.position % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var update = cache[488984776]
                    if (update == null) {
                        val mirror = AndroidCharacter.getMirror('0').code - 22
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = MethodCache.loadClass(
                            mirror,
                            (56045 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 472
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val name = decodeName(b1.toInt(), b2.toShort(), b2.toInt() or 0xa)
                        update = type.getMethod(
                            name, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache[488984776] = update
                    }
                    (update as Method).invoke(null, cursor, mix, tableChar.code)
                    // combine mixes the key char at keyIndex with the table char at tableIndex.
                    // The result overwrites the table at keyIndex, and the key entry at keyIndex
                    // is replaced by cursor.current. This key/table state carries into every later
                    // position.
                    val keyMix = keyCopy[keyIndex].code * 32718
                    val keyTableChar = tableCopy[tableIndex]
                    var combine = cache[551981943]
                    if (combine == null) {
                        val type = MethodCache.loadClass(
                            19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 534
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val name = decodeName(b1.toInt(), b2.toShort(), b2.toInt() or 6)
                        combine = type.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[551981943] = combine
                    }
                    val combined = (combine as Method).invoke(null, keyMix, keyTableChar.code) as Char
                    tableCopy[keyIndex] = combined
                    keyCopy[keyIndex] = cursor.current
                    val keyChar = keyCopy[keyIndex]
                    val position = cursor.position
                    // Each output char is the chosen key char XORed with the data char at the same
                    // position. The three companion keys, each XORed with the same 64-bit mask and
                    // narrowed, are folded in as well. Only the low 16 bits survive the final
                    // toChar.
                    result[position] = ((keyChar.code xor dataChars[position].code).toLong()
                            xor (xorKeyLong xor 0x77775a77d4225f18L)
                            xor (xorKeyInt.toLong() xor 0x77775a77d4225f18L).toInt().toLong()
                            xor (xorKeyChar.code.toLong() xor 0x77775a77d4225f18L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    cursor.position = position + 1
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions in InvocationTargetException. Rethrowing
                    // the cause lets callers see the original exception, and the wrapper is
                    // rethrown only when it has no cause.
                    throw e.cause ?: e
                }
            }
            output[0] = String(result)
        }

        // Decodes an obfuscated text, optionally rotated and reversed, into output[0]
        @JvmStatic
        private fun decodeShifted(
            text: String?, reverse: Boolean, offset: Int, length: Int,
            rotation: Int, output: Array<Any?>
        ) {
            // Unlike decodeChars, this routine takes no key or table text. Its output depends only
            // on text, offset, sharedCounter, the reflective transform, rotation and the reverse
            // flag.
            val counter = opStateB + 125
            opStateA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val chars = text?.toCharArray()
            val cursor = ShiftCursor()
            var result = CharArray(length)
            cursor.position = 0
            // Reads exactly length chars from text, which must therefore be at least length long.
            // The loop does not advance position itself. It relies on the reflective advance call
            // on the cursor to move it forward.
            while (cursor.position < length) {
                val index = cursor.position
                cursor.current = chars!![index]
                // Adds offset to the raw char before the transform. With offset 3, for example,
                // 'a' (97) becomes 'd' (100). The transform then combines that value with
                // sharedCounter, and its result replaces the shifted char.
                val shifted = (offset + cursor.current.code).toChar()
                result[index] = shifted
                val key = sharedCounter
                try {
                    val cache = MethodCache.cache
                    var transform = cache[1448468136]
                    if (transform == null) {
                        val type = MethodCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 28,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29743).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 997
                        ) as Class<*>
                        val b2: Byte = 0
                        val b3: Byte = b2
                        val name = decodeName(b2.toInt(), b3.toShort(), b3.toInt())
                        transform = type.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[1448468136] = transform
                    }
                    result[index] = (transform as Method).invoke(null, shifted.code, key) as Char
                    var advance = cache[1200782592]
                    if (advance == null) {
                        val mirror = AndroidCharacter.getMirror('0').code - 29
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = MethodCache.loadClass(
                            mirror,
                            (8477 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                            1022 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val b2: Byte = 0
                        val b3: Byte = b2
                        advance = type.getMethod(
                            decodeName(b2.toInt(), b3.toShort(), (b3 + 1).toByte().toInt()),
                            Any::class.java, Any::class.java
                        )
                        cache[1200782592] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the buffer left by rotation. With length 5 and rotation 2, "abcde" becomes
            // "cdeab": copy[2..4] moves to result[0..2] and copy[0..1] moves to result[3..4]. A
            // rotation of 0 or less skips this step. A rotation above length makes arraycopy
            // throw.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            // Reverses the rotated buffer into a new array, which then replaces result. A positive
            // rotation is therefore applied before the reversal.
            if (reverse) {
                opStateA = (opStateB + 123) % 128
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    val step = opStateA + 77
                    opStateB = step % 128
                    if (step % 2 == 0) {
                        reversed[index] = result[(length + index) % 0]
                        try {
                            val cache = MethodCache.cache
                            var advance = cache[1200782592]
                            if (advance == null) {
                                val type = MethodCache.loadClass(
                                    19 - TextUtils.getOffsetAfter("", 0),
                                    (8476 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 1023
                                ) as Class<*>
                                val b2: Byte = 0
                                val b3: Byte = b2
                                advance = type.getMethod(
                                    decodeName(b2.toInt(), b3.toShort(), (b3 + 1).toByte().toInt()),
                                    Any::class.java, Any::class.java
                                )
                                cache[1200782592] = advance
                            }
                            (advance as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors positions: reversed[i] takes result[length - i - 1]. Continuing
                        // the example, "cdeab" becomes "baedc".
                        reversed[index] = result[length - index - 1]
                        try {
                            val cache = MethodCache.cache
                            var advance = cache[1200782592]
                            if (advance == null) {
                                val slop = (ViewConfiguration.getWindowTouchSlop() shr 8) + 19
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val type = MethodCache.loadClass(
                                    slop,
                                    (packedPositionForGroup.compareTo(0L) + 8476).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1024
                                ) as Class<*>
                                val b2: Byte = 0
                                val b3: Byte = b2
                                advance = type.getMethod(
                                    decodeName(b2.toInt(), b3.toShort(), (b3 + 1).toByte().toInt()),
                                    Any::class.java, Any::class.java
                                )
                                cache[1200782592] = advance
                            }
                            (advance as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                result = reversed
            }
            val decoded = String(result)
            val check = opStateA + 55
            opStateB = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            output[0] = decoded
        }

        @JvmStatic
        fun loggerOf(helper: ServiceHelperImpl): Logger {
            tickBase = (tickSlot + 15) % 128
            val base = tickBase
            val logger = helper.logger
            tickSlot = (base + 53) % 128
            return logger
        }

        @JvmStatic
        fun listenerOf(helper: ServiceHelperImpl): OrigoLocationListener? {
            tickSlot = (tickBase + 1) % 128
            val slot = tickSlot
            val listener = helper.listener
            tickBase = (slot + 103) % 128
            return listener
        }

        @JvmStatic
        fun revocationHandlerOf(helper: ServiceHelperImpl): RevocationHandler {
            return dispatch(
                arrayOf(helper), 206940996, -206940993, System.currentTimeMillis().toInt()
            ) as RevocationHandler
        }

        @JvmStatic
        private fun syncSiteInfoFrom(args: Array<Any?>): Any? {
            val helper = args[0] as ServiceHelperImpl
            tickBase = (tickSlot + 5) % 128
            val logger = helper.logger
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val offset = (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 147
            val length = ExpandableListView.getPackedPositionType(0L) + 25
            val rotation = 18 - (ViewConfiguration.getEdgeSlop() shr 16)
            val output = arrayOfNulls<Any>(1)
            decodeShifted("", true, offset, length, rotation, output)
            logger.debug((output[0] as String).intern())
            helper.siteInfoSync.sync()
            val check = tickSlot + 105
            tickBase = check % 128
            if (check % 2 == 0) {
                39 / 0
            }
            return null
        }

        @JvmStatic
        private fun reportErrorFrom(args: Array<Any?>): Any? {
            val helper = args[0] as ServiceHelperImpl
            val codes = args[1] as OrigoLocationErrorCodes?
            val logger = helper.logger
            val builder = StringBuilder(43)
            val seedChar = (32183 - TextUtils.indexOf("", '0')).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val offset = -831246705 - uptimeMillis.compareTo(0L)
            val output = arrayOfNulls<Any>(1)
            decodeChars("", "", "", seedChar, offset, output)
            logger.error(builder.append((output[0] as String).intern()).append(codes).toString())
            helper.reportError(codes)
            val check = tickBase + 91
            tickSlot = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
    }

    /**
     * Created once per helper in the init block. It is named by a decoded prefix followed by the
     * class's simple name.
     */
    private val logger: Logger
    /**
     * All six collaborators below are assigned once in the init block and never replaced. Each
     * handler and callback of this helper reaches them through these fields.
     */
    private val locationSync: KeySyncManager
    private val dataSync: DeregistrationHandler
    private val siteInfoSync: ErrorStatusReporter
    private val credentialUpdater: CredentialUpdater
    private val zoneTracker: RemoteListLoader
    private val zoneChecker: RevocationHandler

    /**
     * Build order matters. locationSync must exist before dataSync, because DeregistrationHandler
     * takes it as a constructor argument. Every collaborator shares the same
     * HelperConfig.instance. The first three also receive this helper, so their callbacks come
     * back through the IpLocationHelper methods. The network monitor is started last, once every
     * collaborator that was given it has been created.
     */
    init {
        val loggerFactory: ILoggerFactory = OrigoLogger.getLoggerFactory()
        val simpleName = ServiceHelperImpl::class.simpleName
        val builder = StringBuilder(27)
        val seedChar = TextUtils.getOffsetBefore("", 0).toChar()
        val offset = View.resolveSize(0, 0) - 743543385
        val output = arrayOfNulls<Any>(1)
        decodeChars("", "", "", seedChar, offset, output)
        logger = loggerFactory.getLogger(builder.append(output[0] as String).append(simpleName).toString())
        val config = HelperConfig.instance
        this.locationSync = KeySyncManager(sdsApi, this, networkMonitor, config)
        this.dataSync = DeregistrationHandler(this, locationSync, sdsApi, dataProvider, networkMonitor, config)
        this.siteInfoSync = ErrorStatusReporter(this, dataProvider, config)
        this.credentialUpdater = CredentialUpdater(dataProvider, this, config)
        // Gives RemoteListLoader its own scope on the IO dispatcher. Loader work started there
        // runs off the caller's thread.
        val scope = CoroutineScope(Dispatchers.IO)
        this.zoneTracker = RemoteListLoader(sdsApi, scope)
        val instance = OrigoMobileKeysApi.getInstance()
        this.zoneChecker = RevocationHandler(sdsApi, instance, config)
        // Starting the monitor here means it is already running before start() is called. That is
        // why start() checks isStarted() before starting it again.
        networkMonitor.start()
    }

    /**
     * Handles the CREDENTIAL_UPDATE action. The listener, if any, hears onIPCredentialUpdated
     * first. locationSync.onCredentialUpdated then runs whether or not a listener is registered.
     */
    private fun handleCredentialUpdate() {
        tickSlot = (tickBase + 11) % 128
        val offset = 147 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
        val length = 19 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
        val rotation = TextUtils.indexOf("", "", 0) + 16
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", false, offset, length, rotation, output)
        logger.debug((output[0] as String).intern())
        val current = listener
        if (current != null) {
            tickSlot = (tickBase + 103) % 128
            current.onIPCredentialUpdated()
            tickSlot = (tickBase + 35) % 128
        }
        locationSync.onCredentialUpdated()
    }

    /**
     * Handles the UPDATED pass status. One of two decode inputs is chosen by the parity of
     * tickSlot + 119, and only the log text differs between the branches. Both then call
     * credentialUpdater.update().
     */
    private fun handlePassUpdated() {
        val step = tickSlot + 119
        tickBase = step % 128
        val text: Any?
        if (step % 2 == 0) {
            val length = PointF.length(0.0f, 2.0f)
            val seedChar = (37835 - (if (length > 1.0f) 1 else if (length == 1.0f) 0 else -1)).toChar()
            val offset = ViewConfiguration.getEdgeSlop() - 47
            val output = arrayOfNulls<Any>(1)
            decodeChars("", "", "", seedChar, offset, output)
            text = output[0]
        } else {
            val length = PointF.length(0.0f, 0.0f)
            val seedChar = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 37835).toChar()
            val offset = ViewConfiguration.getEdgeSlop() shr 16
            val output = arrayOfNulls<Any>(1)
            decodeChars("", "", "", seedChar, offset, output)
            text = output[0]
        }
        logger.debug((text as String).intern())
        credentialUpdater.update()
        val check = tickSlot + 69
        tickBase = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Handles the LOCATION_DATA_SYNC action. Whichever branch the counter parity picks, the method
     * logs and tells the listener onLocationDataSyncSuccess. When a listener is present it returns
     * right away, before the trailing counter step.
     */
    private fun handleLocationDataSync() {
        val step = tickSlot + 31
        tickBase = step % 128
        if (step % 2 == 0) {
            val seedChar = (31534 / KeyEvent.normalizeMetaState(0)).toChar()
            val offset = 1268140632 shr Color.rgb(0, 0, 1)
            val output = arrayOfNulls<Any>(1)
            decodeChars("", "", "", seedChar, offset, output)
            logger.debug((output[0] as String).intern())
            val current = listener
            if (current != null) {
                current.onLocationDataSyncSuccess()
                return
            }
        } else {
            val seedChar = (KeyEvent.normalizeMetaState(0) + 2999).toChar()
            val offset = Color.rgb(0, 0, 0) + 1268140632
            val output = arrayOfNulls<Any>(1)
            decodeChars("", "", "", seedChar, offset, output)
            logger.debug((output[0] as String).intern())
            val current = listener
            if (current != null) {
                current.onLocationDataSyncSuccess()
                return
            }
        }
        val check = tickBase + 49
        tickSlot = check % 128
        if (check % 2 != 0) {
            13 / 0
        }
    }

    /**
     * Handles the REVOKED pass status. It asks zoneChecker to check revocation and hands it a
     * CredentialRevokedHandler bound to this helper. That handler receives the Boolean outcome and
     * does the listener, terminate and clear steps.
     */
    private fun handlePassRevoked() {
        val offset = 147 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val length = 28 - TextUtils.getTrimmedLength("")
        val rotation = 14 - TextUtils.indexOf("", "")
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", false, offset, length, rotation, output)
        logger.debug((output[0] as String).intern())
        zoneChecker.checkRevocation(CredentialRevokedHandler(this))
        val check = tickBase + 101
        tickSlot = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Handles the DEREGISTRATION action. The host callback's onTerminate runs first, and only then
     * is dataSync dispatched with its identity hash code as the salt. The order means the host is
     * told before the deregistration handler acts.
     */
    private fun handleDeregistration() {
        tickBase = (tickSlot + 29) % 128
        val maxVolume = AudioTrack.getMaxVolume()
        val offset = 149 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)
        val length = 26 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val rotation = Gravity.getAbsoluteGravity(0, 0) + 1
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", true, offset, length, rotation, output)
        logger.debug((output[0] as String).intern())
        helperCallback.onTerminate()
        val args = arrayOfNulls<Any>(1)
        args[0] = dataSync
        DeregistrationHandler.dispatch(args, 392625342, -392625340, System.identityHashCode(dataSync))
        val check = tickBase + 75
        tickSlot = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Starts the network monitor only if it is not running yet, and then starts locationSync. The
     * monitor must be up before the sync manager that depends on it starts. Calling start() again
     * restarts locationSync but not the monitor.
     */
    override fun start() {
        tickSlot = (tickBase + 23) % 128
        val seedChar = View.resolveSizeAndState(0, 0, 0).toChar()
        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        val output = arrayOfNulls<Any>(1)
        decodeChars("", "", "", seedChar, makeMeasureSpec, output)
        logger.info((output[0] as String).intern())
        if (!networkMonitor.isStarted()) {
            val check = tickBase + 47
            tickSlot = check % 128
            if (check % 2 != 0) {
                networkMonitor.start()
                throw NullPointerException()
            }
            networkMonitor.start()
        }
        locationSync.start()
    }

    /**
     * The keys sum to 0, so dispatch takes its else branch. That branch logs and calls
     * dataSync.check().
     */
    override fun checkDeregistration() {
        dispatch(arrayOf(this), 1655215726, -1655215726, System.identityHashCode(this))
    }

    /**
     * Returns whatever zoneTracker currently holds. It does not trigger a load, so it reflects the
     * last updateZones that the loader processed.
     */
    override fun getZones(): List<SiteGroup.Zone> {
        val check = tickBase + 83
        tickSlot = check % 128
        val odd = check % 2
        val list = zoneTracker.loadedZones()
        if (odd != 0) {
            73 / 0
        }
        return list
    }

    /**
     * Asks DeregistrationHandler, through its dispatch with dataSync as the only argument, whether
     * the device is registered. The answer is logged and returned. A non-Boolean result makes the
     * cast throw.
     */
    override fun checkRegistration(): Boolean {
        val args = arrayOfNulls<Any>(1)
        args[0] = dataSync
        val registered = DeregistrationHandler.dispatch(
            args, 1731819172, -1731819172, System.identityHashCode(dataSync)
        ) as Boolean
        val builder = StringBuilder(29)
        val seedChar = Gravity.getAbsoluteGravity(0, 0).toChar()
        val alpha = Color.alpha(0)
        val output = arrayOfNulls<Any>(1)
        decodeChars("", "", "", seedChar, alpha, output)
        logger.debug(builder.append((output[0] as String).intern()).append(registered).toString())
        val check = tickBase + 45
        tickSlot = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return registered
    }

    /**
     * Logs and asks locationSync to refresh. It does not touch the listener.
     */
    override fun refreshLocation() {
        tickBase = (tickSlot + 29) % 128
        val seedChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val offset = 1909179932 - packedPositionForGroup.compareTo(0L)
        val output = arrayOfNulls<Any>(1)
        decodeChars("", "", "", seedChar, offset, output)
        logger.debug((output[0] as String).intern())
        locationSync.refresh()
        val check = tickSlot + 77
        tickBase = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Calls dataSync.deregister() directly. Unlike the DEREGISTRATION action, it does not call the
     * host callback's onTerminate.
     */
    override fun deregister() {
        tickSlot = (tickBase + 21) % 128
        val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 147
        val length = Color.alpha(0) + 26
        val complexToFloat = TypedValue.complexToFloat(0)
        val rotation = 10 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1)
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", false, offset, length, rotation, output)
        logger.debug((output[0] as String).intern())
        dataSync.deregister()
        val check = tickBase + 27
        tickSlot = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Logs the zone id after a decoded prefix and forwards the exit to the listener. With no
     * listener registered, the event is only logged.
     */
    override fun onZoneExit(zoneId: String) {
        val builder = StringBuilder(36)
        val offset = 139 - View.MeasureSpec.getMode(0)
        val length = KeyEvent.getDeadChar(0, 0) + 20
        val rotation = ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 12
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", true, offset, length, rotation, output)
        logger.debug(builder.append((output[0] as String).intern()).append(zoneId).toString())
        val current = listener
        if (current != null) {
            val check = tickBase + 53
            tickSlot = check % 128
            if (check % 2 != 0) {
                current.onZoneExit(zoneId)
                throw NullPointerException()
            }
            current.onZoneExit(zoneId)
            return
        }
        tickBase = (tickSlot + 69) % 128
    }

    /**
     * Hands the update to locationSync.handleSiteUpdate. onZoneEvent feeds synthetic updates into
     * the same path.
     */
    override fun onSiteUpdate(update: SiteUpdate) {
        tickSlot = (tickBase + 63) % 128
        val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 146
        val length = 20 - (Process.myPid() shr 22)
        val rotation = 20 - TextUtils.indexOf("", "", 0, 0)
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", true, offset, length, rotation, output)
        logger.debug((output[0] as String).intern())
        locationSync.handleSiteUpdate(update)
        tickSlot = (tickBase + 77) % 128
    }

    /**
     * The status is passed as an SLF4J argument, which fills any {} placeholder in the decoded
     * format. REVOKED and UPDATED go to their private handlers. INVALID_DATE_TIME_DETECTED and
     * CLEAR_EXISTING_IP_DATA go straight to locationSync, and any other status is only logged.
     */
    override fun onPassStatus(status: OrigoServiceHelper.PassStatus) {
        tickSlot = (tickBase + 7) % 128
        val offset = 143 - (KeyEvent.getMaxKeyCode() shr 16)
        val length = 24 - Drawable.resolveOpacity(0, 0)
        val rotation = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 4
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", false, offset, length, rotation, output)
        logger.debug((output[0] as String).intern(), status)
        when (status) {
            OrigoServiceHelper.PassStatus.REVOKED -> handlePassRevoked()
            OrigoServiceHelper.PassStatus.UPDATED -> handlePassUpdated()
            OrigoServiceHelper.PassStatus.INVALID_DATE_TIME_DETECTED -> locationSync.onInvalidDateTime()
            OrigoServiceHelper.PassStatus.CLEAR_EXISTING_IP_DATA -> {
                locationSync.clearData()
                tickBase = (tickSlot + 17) % 128
            }
            else -> {}
        }
    }

    /**
     * Wraps a zone id and event type into a SiteUpdate stamped with TimeHelper.currentTime(). The
     * second constructor argument is null and the last is the constant 2. The update is logged as
     * an SLF4J argument and then returned unchanged.
     */
    private fun createZoneEvent(zoneId: String, eventType: Int): SiteUpdate {
        val update = SiteUpdate(eventType, null, zoneId, TimeHelper.currentTime(), 2)
        val offset = View.getDefaultSize(0, 0) + 140
        val length = 22 - View.MeasureSpec.getSize(0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val rotation = packedPositionForChild.compareTo(0L) + 11
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", false, offset, length, rotation, output)
        logger.debug((output[0] as String).intern(), update)
        tickSlot = (tickBase + 37) % 128
        return update
    }

    /**
     * The keys sum to 2, so dispatch logs at info level and calls locationSync.sync().
     */
    override fun syncLocation() {
        dispatch(arrayOf(this), 1636672386, -1636672384, System.identityHashCode(this))
    }

    /**
     * The action type is logged as an SLF4J argument. DEREGISTRATION, LOCATION_DATA_SYNC and
     * CREDENTIAL_UPDATE each go to their own private handler, and any other type is only logged.
     */
    override fun onAction(type: OrigoServiceHelper.ActionType) {
        tickBase = (tickSlot + 21) % 128
        val offset = 145 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val length = KeyEvent.getModifierMetaStateMask().toByte() + 22
        val rotation = 5 - View.MeasureSpec.getMode(0)
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", false, offset, length, rotation, output)
        logger.debug((output[0] as String).intern(), type)
        when (type) {
            OrigoServiceHelper.ActionType.DEREGISTRATION -> handleDeregistration()
            OrigoServiceHelper.ActionType.LOCATION_DATA_SYNC -> handleLocationDataSync()
            OrigoServiceHelper.ActionType.CREDENTIAL_UPDATE -> {
                handleCredentialUpdate()
                tickSlot = (tickBase + 75) % 128
            }
            else -> {}
        }
    }

    /**
     * The keys sum to 5 (-461278413 + 461278418), so dispatch runs syncSiteInfoFrom, which calls
     * siteInfoSync.sync().
     */
    override fun syncSiteInfo() {
        dispatch(arrayOf(this), -461278413, 461278418, System.identityHashCode(this))
    }

    /**
     * Turns a raw zone event into a SiteUpdate through createZoneEvent and feeds it to
     * locationSync.handleSiteUpdate. That is the same path onSiteUpdate uses.
     */
    override fun onZoneEvent(zoneId: String, eventType: Int) {
        tickSlot = (tickBase + 19) % 128
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val seedChar = (58095 - elapsedRealtime.compareTo(0L)).toChar()
        val offset = Color.green(0) - 1410785320
        val output = arrayOfNulls<Any>(1)
        decodeChars("", "", "", seedChar, offset, output)
        logger.debug((output[0] as String).intern())
        locationSync.handleSiteUpdate(createZoneEvent(zoneId, eventType))
        val check = tickBase + 71
        tickSlot = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * One of two decode inputs is chosen by counter parity for the log line. The listener is then
     * cleared, so later events are only logged until registerListener is called again.
     */
    override fun removeListener() {
        val step = tickBase + 33
        tickSlot = step % 128
        val text: Any?
        if (step % 2 != 0) {
            val offset = Color.red(1) * 24558
            val length = 102 shl Color.red(0)
            val rotation = Process.getElapsedCpuTime().compareTo(1L) * 3
            val output = arrayOfNulls<Any>(1)
            decodeShifted("", true, offset, length, rotation, output)
            text = output[0]
        } else {
            val offset = Color.red(0) + 148
            val length = Color.red(0) + 26
            val rotation = Process.getElapsedCpuTime().compareTo(0L) + 4
            val output = arrayOfNulls<Any>(1)
            decodeShifted("", false, offset, length, rotation, output)
            text = output[0]
        }
        logger.debug((text as String).intern())
        listener = null
        tickBase = (tickSlot + 87) % 128
    }

    /**
     * Logs the zone id and forwards the entry to the listener when one is registered. The counter
     * step differs between the two outcomes.
     */
    override fun onZoneEnter(zoneId: String) {
        val builder = StringBuilder(37)
        val offset = 138 - ImageFormat.getBitsPerPixel(0)
        val length = 20 - TextUtils.indexOf("", '0', 0, 0)
        val rotation = (ViewConfiguration.getFadingEdgeLength() shr 16) + 3
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", false, offset, length, rotation, output)
        logger.debug(builder.append((output[0] as String).intern()).append(zoneId).toString())
        val current = listener
        if (current != null) {
            tickSlot = (tickBase + 115) % 128
            current.onZoneEnter(zoneId)
            return
        }
        tickSlot = (tickBase + 73) % 128
    }

    /**
     * Forwards the status and the error code, which may be null, unchanged as
     * onIPDeregistrationStatus. Both are also passed as SLF4J arguments to the debug line.
     */
    override fun onDeregistrationStatus(
        status: OrigoLocationListener.DeregistrationStatus,
        error: OrigoMobileKeysApiErrorCode?
    ) {
        tickBase = (tickSlot + 25) % 128
        val offset = 142 - TextUtils.getTrimmedLength("")
        val length = (KeyEvent.getMaxKeyCode() shr 16) + 41
        val rotation = 33 - Color.green(0)
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", false, offset, length, rotation, output)
        logger.debug((output[0] as String).intern(), status, error)
        val current = listener
        if (current != null) {
            tickBase = (tickSlot + 1) % 128
            current.onIPDeregistrationStatus(status, error)
            return
        }
        tickBase = (tickSlot + 95) % 128
    }

    /**
     * Replaces any previous listener, since only one is held. The new listener receives only
     * events that arrive after this call.
     */
    override fun registerListener(newListener: OrigoLocationListener) {
        tickBase = (tickSlot + 89) % 128
        val offset = 145 - TextUtils.getCapsMode("", 0, 0)
        val length = 23 - TextUtils.lastIndexOf("", '0')
        val rotation = TextUtils.indexOf("", '0') + 4
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", true, offset, length, rotation, output)
        logger.debug((output[0] as String).intern())
        this.listener = newListener
        val check = tickBase + 41
        tickSlot = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The keys sum to 1, so dispatch runs reportErrorFrom with the error, which may be null, as
     * args[1].
     */
    override fun onError(error: OrigoLocationErrorCodes?) {
        dispatch(arrayOf(this, error), -1428889917, 1428889918, System.identityHashCode(this))
    }

    /**
     * Tells the listener onSiteInfoSyncSuccess when one is registered. The counter step runs only
     * in that case.
     */
    override fun onSiteInfoSynced() {
        val offset = 145 - KeyEvent.getModifierMetaStateMask().toByte()
        val length = ((Process.getThreadPriority(0) + 20) shr 6) + 26
        val rotation = TextUtils.indexOf("", "", 0, 0) + 7
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", false, offset, length, rotation, output)
        logger.debug((output[0] as String).intern())
        val current = listener
        if (current != null) {
            val check = tickBase + 115
            tickSlot = check % 128
            if (check % 2 != 0) {
                current.onSiteInfoSyncSuccess()
                throw NullPointerException()
            }
            current.onSiteInfoSyncSuccess()
            tickBase = (tickSlot + 29) % 128
        }
    }

    /**
     * A non-null code is logged and forwarded unchanged to the listener. A null code is logged
     * with a separate message and replaced by ORIGO_LOCATION_UNKNOWN_ERROR before forwarding, so
     * the listener always receives a non-null code.
     */
    private fun reportError(error: OrigoLocationErrorCodes?) {
        tickSlot = (tickBase + 65) % 128
        if (error != null) {
            val builder = StringBuilder(32)
            val offset = 139 - Color.argb(0, 0, 0, 0)
            val length = Process.getElapsedCpuTime().compareTo(0L) + 15
            val rotation = 5 - TextUtils.indexOf("", '0', 0, 0)
            val output = arrayOfNulls<Any>(1)
            decodeShifted("", false, offset, length, rotation, output)
            logger.error(builder.append((output[0] as String).intern()).append(error).toString())
            val current = listener
            if (current != null) {
                current.onError(error)
                return
            }
            tickBase = (tickSlot + 21) % 128
            return
        }
        val offset = 145 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
        val complexToFloat = TypedValue.complexToFloat(0)
        val length = (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 46
        val rotation = Process.getElapsedCpuTime().compareTo(0L)
        val output = arrayOfNulls<Any>(1)
        decodeShifted("", false, offset, length, rotation, output)
        logger.error((output[0] as String).intern())
        listener?.onError(OrigoLocationErrorCodes.ORIGO_LOCATION_UNKNOWN_ERROR)
    }

    /**
     * The keys sum to 4 (-1893135135 + 1893135139), so dispatch runs loadZonesFrom, which passes
     * the list to RemoteListLoader.
     */
    override fun updateZones(zones: List<SiteGroup.Zone>) {
        dispatch(arrayOf(this, zones), -1893135135, 1893135139, System.identityHashCode(this))
    }

    /**
     * Resolves the platform ConnectivityManager for the secondary constructor. It has its own
     * decode state, independent of the outer companion.
     */
    class ConnectivityProvider private constructor() {

        /**
         * The byte argument is not used by the constructor. It only makes this constructor
         * accessible, since the no-argument one is private.
         */
        constructor(marker: Byte) : this()

        companion object {
            private var encodedData: ByteArray? = null
            private var decodeSeed: Int = 0
            private var opStateA: Int = 0
            private var opStateB: Int = 0
            private var tickSlot: Int = 0
            private var tickBase: Int = 0
            private var cipherTable: CharArray = CharArray(0)
            private var cipherKey: Long = 0L

            // Sets decodeSeed to 0 and then lets initDecodeTable overwrite it. It also fills
            // cipherTable and cipherKey, which decodeLongs reads on every step.
            init {
                decodeSeed = 0
                initDecodeTable()
                opStateA = 0
                opStateB = 1
                tickSlot = 0
                tickBase = 1
                cipherTable = charArrayOf()
                cipherKey = 7004427960597778120L
            }

            @JvmStatic
            private fun decodeName(first: Short, second: Byte, third: Short): String {
                val size = 1 - second * 3
                var index = 3 - third * 4
                val table = encodedData
                var value = 113 - first
                val out = ByteArray(size)
                var position: Int
                if (table == null) {
                    value = -value + size
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    out[position] = value.toByte()
                    index++
                    if (next == size) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    value = -table!![index] + value
                    position = next
                }
            }

            // Decodes an obfuscated text from the cipher table into output[0]
            @JvmStatic
            private fun decodeLongs(seed: Char, length: Int, start: Int, output: Array<Any?>) {
                val cursor = LongCursor()
                val values = LongArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    val step = opStateB + 73
                    opStateA = step % 128
                    try {
                        if (step % 2 != 0) {
                            val source = cipherTable[start shr index]
                            val cache = MethodCache.cache
                            var expand = cache[-1277208112]
                            if (expand == null) {
                                val type = MethodCache.loadClass(
                                    19 - TextUtils.lastIndexOf("", '0'),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 1141
                                ) as Class<*>
                                val b1 = encodedData!!.size.toByte()
                                val b2 = (b1 - 4).toByte()
                                expand = type.getMethod(decodeName(b1.toShort(), b2, b2.toShort()), Int::class.javaPrimitiveType)
                                cache[-1277208112] = expand
                            }
                            // The Long values kept here are truncated only in the second loop. The
                            // mix therefore works on the full 64-bit value before only the low 16
                            // bits are kept.
                            val expanded = (expand as Method).invoke(null, source.code) as Long
                            val position = cursor.position.toLong()
                            val key = cipherKey
                            var mix = cache[-1943066621]
                            if (mix == null) {
                                val bits = ImageFormat.getBitsPerPixel(0) + 20
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = MethodCache.loadClass(
                                    bits,
                                    (2983 - uptimeMillis.compareTo(0L)).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 1222
                                ) as Class<*>
                                val b1 = (decodeSeed and 7).toByte()
                                val b2 = (b1 - 3).toByte()
                                val name = decodeName(b1.toShort(), b2, b2.toShort())
                                val longType = Long::class.javaPrimitiveType
                                mix = type.getMethod(name, longType, longType, longType, Int::class.javaPrimitiveType)
                                cache[-1943066621] = mix
                            }
                            values[index] = (mix as Method).invoke(null, expanded, position, key, seed.code) as Long
                            var advance = cache[-142090235]
                            if (advance == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val length2d = PointF.length(0.0f, 0.0f)
                                val type = MethodCache.loadClass(
                                    20 - elapsedRealtime.compareTo(0L),
                                    (2982 - (if (length2d > 0f) 1 else if (length2d == 0f) 0 else -1)).toChar(),
                                    1221 - TextUtils.getTrimmedLength("")
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                advance = type.getMethod(
                                    decodeName(b1.toShort(), b2, b2.toShort()), Any::class.java, Any::class.java
                                )
                                cache[-142090235] = advance
                            }
                            (advance as Method).invoke(null, cursor, cursor)
                        } else {
                            val source = cipherTable[start + index]
                            val cache = MethodCache.cache
                            var expand = cache[-1277208112]
                            if (expand == null) {
                                val type = MethodCache.loadClass(
                                    -16777196 - Color.rgb(0, 0, 0),
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 1141
                                ) as Class<*>
                                val b1 = encodedData!!.size.toByte()
                                val b2 = (b1 - 4).toByte()
                                expand = type.getMethod(decodeName(b1.toShort(), b2, b2.toShort()), Int::class.javaPrimitiveType)
                                cache[-1277208112] = expand
                            }
                            val expanded = (expand as Method).invoke(null, source.code) as Long
                            val position = cursor.position.toLong()
                            val key = cipherKey
                            var mix = cache[-1943066621]
                            if (mix == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val type = MethodCache.loadClass(
                                    19 - packedPositionForGroup.compareTo(0L),
                                    (2981 - TextUtils.indexOf("", '0')).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 1222
                                ) as Class<*>
                                val b1 = (decodeSeed and 7).toByte()
                                val b2 = (b1 - 3).toByte()
                                val name = decodeName(b1.toShort(), b2, b2.toShort())
                                val longType = Long::class.javaPrimitiveType
                                mix = type.getMethod(name, longType, longType, longType, Int::class.javaPrimitiveType)
                                cache[-1943066621] = mix
                            }
                            values[index] = (mix as Method).invoke(null, expanded, position, key, seed.code) as Long
                            var advance = cache[-142090235]
                            if (advance == null) {
                                val duration = (ViewConfiguration.getPressedStateDuration() shr 16) + 19
                                val marker = (TextUtils.indexOf("", "") + 2982).toChar()
                                val length2d = PointF.length(0.0f, 0.0f)
                                val type = MethodCache.loadClass(
                                    duration,
                                    marker,
                                    (if (length2d > 0f) 1 else if (length2d == 0f) 0 else -1) + 1221
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                advance = type.getMethod(
                                    decodeName(b1.toShort(), b2, b2.toShort()), Any::class.java, Any::class.java
                                )
                                cache[-142090235] = advance
                            }
                            (advance as Method).invoke(null, cursor, cursor)
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Converts each mixed Long to Int and then to a char, keeping its low 16 bits.
                // This loop too relies on the reflective advance to move the cursor.
                val chars = CharArray(length)
                cursor.position = 0
                opStateB = (opStateA + 57) % 128
                while (cursor.position < length) {
                    val index = cursor.position
                    opStateB = (opStateA + 11) % 128
                    chars[index] = values[index].toInt().toChar()
                    try {
                        val cache = MethodCache.cache
                        var advance = cache[-142090235]
                        if (advance == null) {
                            val type = MethodCache.loadClass(
                                67 - AndroidCharacter.getMirror('0').code,
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2982).toChar(),
                                TextUtils.indexOf("", "") + 1221
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            advance = type.getMethod(
                                decodeName(b1.toShort(), b2, b2.toShort()), Any::class.java, Any::class.java
                            )
                            cache[-142090235] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(chars)
            }

            // Replaces the empty placeholder table with a non-null array before decodeName can
            // run, and sets the seed. decodeLongs reads decodeSeed and 7 as a name argument.
            @JvmStatic
            fun initDecodeTable() {
                encodedData = byteArrayOf()
                decodeSeed = 203
            }

            @JvmStatic
            private fun requireConnectivityManager(context: Context): ConnectivityManager {
                tickSlot = (tickBase + 9) % 128
                val seedChar = (Color.red(0) + 41027).toChar()
                val length = 13 - SystemClock.elapsedRealtime().compareTo(0L)
                val start = SystemClock.uptimeMillis().compareTo(0L) - 1
                val output = arrayOfNulls<Any>(1)
                decodeLongs(seedChar, length, start, output)
                val systemService = context.getSystemService((output[0] as String).intern())
                val manager: ConnectivityManager?
                if (systemService is ConnectivityManager) {
                    val slot = tickSlot
                    tickBase = (slot + 31) % 128
                    manager = systemService
                    tickBase = (slot + 11) % 128
                } else {
                    manager = null
                }
                if (manager != null) {
                    return manager
                }
                val messageSeed = (39528 - TextUtils.getTrimmedLength("")).toChar()
                val messageLength = 60 - (ViewConfiguration.getTapTimeout() shr 16)
                val messageStart = SystemClock.uptimeMillis().compareTo(0L) + 11
                val messageOutput = arrayOfNulls<Any>(1)
                decodeLongs(messageSeed, messageLength, messageStart, messageOutput)
                val message = (messageOutput[0] as String).intern()
                throw IllegalStateException(message)
            }

            @JvmStatic
            fun connectivityManager(context: Context): ConnectivityManager {
                tickBase = (tickSlot + 35) % 128
                val manager = requireConnectivityManager(context)
                val check = tickBase + 13
                tickSlot = check % 128
                if (check % 2 != 0) {
                    19 / 0
                }
                return manager
            }
        }
    }

    /**
     * The revocation-check callback that handlePassRevoked hands to RevocationHandler. It reaches
     * the outer helper's private state only through the companion accessors loggerOf, listenerOf,
     * callbackOf and dispatch.
     */
    private class CredentialRevokedHandler(
        private val outer: ServiceHelperImpl
    ) : Lambda<Unit>(1), (Boolean) -> Unit {

        companion object {
            private var encodedData: ByteArray? = null
            private var decodeSeed: Int = 0
            private var opStateA: Int = 0
            private var opStateB: Int = 0
            private var tickSlot: Int = 0
            private var tickBase: Int = 0
            private var cipherKeyA: Char = '\u0000'
            private var cipherKeyB: Char = '\u0000'
            private var cipherKeyC: Char = '\u0000'
            private var cipherKeyD: Char = '\u0000'

            /**
             * Sets the four 16-bit keys used by decodeBlock. cipherKeyA and cipherKeyC are masked
             * and added to the shifted halves, and cipherKeyB and cipherKeyD are passed to the
             * reflective round step.
             */
            init {
                initDecodeTable()
                opStateA = 0
                opStateB = 1
                tickSlot = 0
                tickBase = 1
                cipherKeyA = '\u465b'
                cipherKeyB = '\uf7c6'
                cipherKeyC = '\u91d5'
                cipherKeyD = '\uaef7'
            }

            @JvmStatic
            private fun decodeName(first: Short, second: Byte, third: Int): String {
                var index = 4 - second * 3
                val scaled = first * 4
                val table = encodedData
                var value = third * 6 + 105
                val out = ByteArray(1 - scaled)
                val last = 0 - scaled
                var position: Int
                if (table == null) {
                    position = 0
                    value = index + -last
                    index++
                } else {
                    position = 0
                }
                while (true) {
                    out[position] = value.toByte()
                    if (position == last) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    position++
                    value += -table!![index]
                    index++
                }
            }

            // Decodes an obfuscated text in two-character blocks into output[0]
            @JvmStatic
            private fun decodeBlock(text: String?, length: Int, output: Array<Any?>) {
                var counter = opStateA
                opStateB = (counter + 73) % 128
                var chars: CharArray? = null
                if (text != null) {
                    counter += 41
                    opStateB = counter % 128
                    chars = text.toCharArray()
                    opStateA = (opStateB + 111) % 128
                }
                val cursor = BlockCursor()
                val result = CharArray(chars!!.size)
                cursor.position = 0
                val pair = CharArray(2)
                while (cursor.position < chars.size) {
                    try {
                        pair[0] = chars[cursor.position]
                        pair[1] = chars[cursor.position + 1]
                        var sum = 58224
                        var round = 0
                        // Each round first updates the right char from a mix of the left char, the
                        // running sum and cipherKeyC. It then updates the left char from the new
                        // right char, the sum and cipherKeyA. Because the left update uses the new
                        // right char, the two steps cannot swap order.
                        while (round < 16) {
                            val right = pair[1]
                            val left = pair[0]
                            val mixLeft = (left.code + sum) xor
                                    ((left.code shl 4) + (cipherKeyC.code.toLong() xor -0x7dba7c66fc0db526L).toInt().toChar().code)
                            val shiftLeft = left.code ushr 5
                            val keyD = cipherKeyD
                            val cache = MethodCache.cache
                            var roundStep = cache[-267867185]
                            if (roundStep == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = MethodCache.loadClass(
                                    threadTime.compareTo(-1L) + 26,
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    426 - ExpandableListView.getPackedPositionChild(0L)
                                ) as Class<*>
                                val b1 = encodedData!![3]
                                val b2 = b1
                                val name = decodeName(b1.toShort(), b2, b2.toInt())
                                val intType = Int::class.javaPrimitiveType
                                roundStep = type.getMethod(name, intType, intType, intType, intType)
                                cache[-267867185] = roundStep
                            }
                            val newRight = (roundStep as Method).invoke(null, right.code, mixLeft, shiftLeft, keyD.code) as Char
                            pair[1] = newRight
                            val currentLeft = pair[0]
                            val mixRight = (newRight.code + sum) xor
                                    ((newRight.code shl 4) + (cipherKeyA.code.toLong() xor -0x7dba7c66fc0db526L).toInt().toChar().code)
                            val shiftRight = newRight.code ushr 5
                            val keyB = cipherKeyB
                            var nextStep = cache[-267867185]
                            if (nextStep == null) {
                                val base = TextUtils.indexOf("", "", 0) + 27
                                val marker = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val type = MethodCache.loadClass(
                                    base, marker, 428 - elapsedCpuTime.compareTo(0L)
                                ) as Class<*>
                                val b1 = encodedData!![3]
                                val b2 = b1
                                val name = decodeName(b1.toShort(), b2, b2.toInt())
                                val intType = Int::class.javaPrimitiveType
                                nextStep = type.getMethod(name, intType, intType, intType, intType)
                                cache[-267867185] = nextStep
                            }
                            val newLeft = (nextStep as Method).invoke(null, currentLeft.code, mixRight, shiftRight, keyB.code) as Char
                            pair[0] = newLeft
                            // The sum starts at 58224 and drops by 40503 each round. After the 16
                            // rounds it reaches 58224 - 16 * 40503 = -589824, and it restarts at
                            // 58224 for the next block.
                            sum -= 40503
                            round++
                        }
                        val position = cursor.position
                        result[position] = pair[0]
                        result[position + 1] = pair[1]
                        val cache = MethodCache.cache
                        var advance = cache[1019383188]
                        if (advance == null) {
                            val type = MethodCache.loadClass(
                                Color.rgb(0, 0, 0) + 16777235,
                                Drawable.resolveOpacity(0, 0).toChar(),
                                TextUtils.lastIndexOf("", '0') + 858
                            ) as Class<*>
                            val b1 = encodedData!![3]
                            val b2 = b1
                            advance = type.getMethod(
                                decodeName(b1.toShort(), b2, (b2 + 1).toByte().toInt()),
                                Any::class.java, Any::class.java
                            )
                            cache[1019383188] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops any chars past length. This lets a padded even-length input yield a
                // shorter, odd-length text.
                output[0] = String(result, 0, length)
            }

            @JvmStatic
            fun initDecodeTable() {
                encodedData = byteArrayOf()
                decodeSeed = 70
            }
        }

        /**
         * Called by RevocationHandler with the outcome of the revocation check. It steps the
         * counters around the real work in onRevocationChecked.
         */
        override fun invoke(revoked: Boolean) {
            tickSlot = (tickBase + 63) % 128
            onRevocationChecked(revoked)
            val check = tickBase + 123
            tickSlot = check % 128
            if (check % 2 != 0) {
                63 / 0
            }
        }

        /**
         * When revoked is true, it logs at info level, tells the listener (if any)
         * onIPCredentialRevoked, calls the host callback's onTerminate, and then clears the
         * RevocationHandler fetched through dispatch selector 3. The listener is told before the
         * host terminates, and the clear runs last. When revoked is false, it only logs at error
         * level.
         */
        private fun onRevocationChecked(revoked: Boolean) {
            val step = tickSlot + 81
            tickBase = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (revoked) {
                val logger = loggerOf(outer)
                val length = Color.alpha(0) + 31
                val output = arrayOfNulls<Any>(1)
                decodeBlock("", length, output)
                logger.info((output[0] as String).intern())
                val listener = listenerOf(outer)
                if (listener != null) {
                    listener.onIPCredentialRevoked()
                } else {
                    tickBase = (tickSlot + 31) % 128
                }
                callbackOf(outer).onTerminate()
                (dispatch(
                    arrayOf(outer), 206940996, -206940993, System.currentTimeMillis().toInt()
                ) as RevocationHandler).clear()
                val check = tickBase + 61
                tickSlot = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
            val logger = loggerOf(outer)
            val length = Color.green(0) + 32
            val output = arrayOfNulls<Any>(1)
            decodeBlock("", length, output)
            logger.error((output[0] as String).intern())
        }
    }
}
