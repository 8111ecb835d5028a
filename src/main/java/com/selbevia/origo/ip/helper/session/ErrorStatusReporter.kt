/*
 * Asks the data provider for the device status of the current site and receives its internal IP
 * error codes through the callback interface. Pass-related codes become pass status updates on the
 * service helper, and any other code is logged as a warning. The logger name and the log texts are
 * built at runtime by decrypt. Decrypt runs a 16-round block cipher whose key transform, round
 * function and index step are static methods found by reflection through ClassStore. Each of those
 * methods is cached under a fixed integer key.
 */
package com.selbevia.origo.ip.helper.session

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.cipher.runtime.BlockState
import com.cipher.runtime.loader.ClassStore
import com.selbevia.origo.ip.errors.OrigoInternalIPApiErrorCodes
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.ip.helper.SyncStatus
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.network.provider.OrigoDataProvider
import java.lang.reflect.Method
import org.slf4j.Logger

/**
 * The reporter passes itself to fetchDeviceStatus, so onInternalError is where the results of that
 * request come back.
 */
class ErrorStatusReporter(
    private val serviceHelper: OrigoServiceHelper,
    private val dataProvider: OrigoDataProvider,
    private val status: SyncStatus,
) : OrigoDataProvider.InternalErrorCallback {

    /**
     * View.resolveSizeAndState(0, 0, 0) gives 0 here, so 11 characters are decoded and the class
     * simple name is appended to them.
     */
    private val logger: Logger = OrigoLogger.getLoggerFactory()
        .getLogger(decrypt(intArrayOf(), 11 - View.resolveSizeAndState(0, 0, 0)) + ErrorStatusReporter::class.simpleName)

    /**
     * If status is not active, no fetch is made and no callback follows. The debug line is still
     * written.
     */
    fun start(){
        // Color.argb(0, 0, 0, 0) is 0, so the decoded text is 29 characters long.
        logger.debug(decrypt(intArrayOf(), Color.argb(0, 0, 0, 0) + 29).intern())
        if (status.isActive()) {
            dataProvider.fetchDeviceStatus(status.siteId, this)
        }
    }

    override fun onInternalError(codes: OrigoInternalIPApiErrorCodes) {
        when (codes) {
            OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_REVOKED -> {
                serviceHelper.handlePassStatus(OrigoServiceHelper.PassStatus.REVOKED)
            }

            OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_PASS_UPDATED -> {
                serviceHelper.handlePassStatus(OrigoServiceHelper.PassStatus.UPDATED)
            }

            OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_INVALID_DATE_TIME -> {
                serviceHelper.handlePassStatus(OrigoServiceHelper.PassStatus.INVALID_DATE_TIME_DETECTED)
            }

            OrigoInternalIPApiErrorCodes.ORIGO_INTERNAL_IP_CLEAR_ALL_INGESTION_DATA -> {
                serviceHelper.handlePassStatus(OrigoServiceHelper.PassStatus.CLEAR_EXISTING_IP_DATA)
            }

            else -> {
                // A double-tap timeout below 65536 ms shifts down to 0, which gives a length of
                // 33. The code's name is appended to the decoded prefix.
                logger.warn(decrypt(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 33).intern() + codes)
            }
        }
    }

    /**
     * The key and name tables are shared by every instance, because they live in the companion.
     */
    companion object {
        // Byte table from which reflective method names are rebuilt.
        private var nameBytes: ByteArray? = byteArrayOf()

        // Round keys of the string cipher.
        private var cipherKeys: IntArray? = intArrayOf()

        /**
         * Builds a string of seed * 4 + 1 characters. The first code is 120 - offset, and each
         * later code adds the next nameBytes delta, reading from index 4 - 2 * start. With seed 0
         * the loop is skipped, so the result is a single character: offset 1 gives code 119 and
         * offset 0x34 gives code 68.
         */
        private fun methodName(seed: Byte, offset: Int, start: Short): String {
            var index = 4 - start * 2
            val last = seed * 4
            val bytes = nameBytes
            var value = 120 - offset
            val out = ByteArray(last + 1)
            var position = 0
            if (bytes == null) {
                value = index + last
                index++
            }
            while (position != last) {
                out[position] = value.toByte()
                value += bytes!![index]
                index++
                position++
            }
            out[position] = value.toByte()
            // Masking with 0xff maps every byte to a character from 0 to 255, so negative bytes do
            // not sign-extend.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }

        /**
         * ClassStore.cache is read and written under the given key, and lookup runs only on a
         * miss. A key must therefore always stand for the same method.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            val cache = ClassStore.cache
            var method = cache[key]
            if (method == null) {
                method = lookup()
                cache[key] = method
            }
            return method as Method
        }

        /**
         * The third loadClass argument subtracts the sign (-1, 0 or 1) of the zoom controls
         * timeout from 187. invoke with a null receiver requires a static method.
         */
        private fun transformKey(value: Int): Int =
            cachedMethod(-541361559) {
                val timeout = ViewConfiguration.getZoomControlsTimeout()
                val owner = ClassStore.loadClass(
                    TextUtils.lastIndexOf("", '0') + 19,
                    (TextUtils.indexOf("", "", 0, 0) + 41419).toChar(),
                    187 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                ) as Class<*>
                owner.getMethod(methodName(0, 1, 0), Int::class.java)
            }.invoke(null, value) as Int

        private fun roundFunction(state: BlockState, mixed: Int): Int =
            cachedMethod(-1302511430) {
                val friction = ViewConfiguration.getScrollFriction()
                val owner = ClassStore.loadClass(
                    View.resolveSizeAndState(0, 0, 0) + 20,
                    (14111 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 936,
                ) as Class<*>
                // The state object fills three of the four parameters, and mixed is the Int
                // argument. The result is unboxed to Int.
                owner.getMethod(methodName(0, 0, 0), Any::class.java, Int::class.java, Any::class.java, Any::class.java)
            }.invoke(null, state, mixed, state, state) as Int

        private fun advance(state: BlockState) {
            cachedMethod(-1353484797) {
                val owner = ClassStore.loadClass(
                    ((Process.getThreadPriority(0) + 20) shr 6) + 19,
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 22798).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 666,
                ) as Class<*>
                // The result is discarded. decrypt never increments state.index itself, so its
                // loop ends only once the reflected calls move the index past data.size.
                owner.getMethod(methodName(0, 0x34, 0), Any::class.java, Any::class.java)
            }.invoke(null, state, state)
        }

        // Decodes an obfuscated string constant with a 16-round block cipher.
        private fun decrypt(data: IntArray, length: Int): String {
            // Each Int in data packs two 16-bit chars, and each pair of Ints forms a 64-bit block
            // with left and right 32-bit halves. Each round XORs left with a round key, mixes it
            // and feeds it to roundFunction. It then shifts right into left and puts the result in
            // right. Rounds read roundKeys 0 to 15, and the final whitening reads 16 and 17, so at
            // least 18 keys are needed.
            try {
                val state = BlockState()
                val block = CharArray(4)
                val out = CharArray(data.size * 2)
                var sizedKeys = cipherKeys
                if (sizedKeys != null) {
                    val source = sizedKeys
                    val transformed = IntArray(source.size)
                    for (i in source.indices) {
                        transformed[i] = transformKey(source[i])
                    }
                    sizedKeys = transformed
                }
                // The key array is transformed twice with the same per-element transformKey. The
                // first copy only gives the size, and the second is copied into roundKeys.
                val size = sizedKeys!!.size
                val roundKeys = IntArray(size)
                var keys = cipherKeys
                if (keys != null) {
                    val source = keys
                    val transformed = IntArray(source.size)
                    for (i in source.indices) {
                        transformed[i] = transformKey(source[i])
                    }
                    keys = transformed
                }
                System.arraycopy(keys, 0, roundKeys, 0, size)
                state.index = 0
                while (state.index < data.size) {
                    val position = state.index
                    val first = data[position]
                    // toChar keeps the low 16 bits. For example, first = 0x00410042 gives block[0]
                    // = 0x0041 and block[1] = 0x0042.
                    block[0] = (first shr 16).toChar()
                    block[1] = first.toChar()
                    block[2] = (data[position + 1] shr 16).toChar()
                    block[3] = data[position + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockState.permute(roundKeys)
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockState.mix(state.left)
                        val next = roundFunction(state, mixed)
                        state.left = state.right
                        state.right = next
                    }
                    // Swapping back undoes the swap from round 16. Key 16 is then XORed into right
                    // and key 17 into left.
                    val left = state.left
                    state.left = state.right
                    state.right = left
                    state.right = left xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr keeps the high half unsigned before it is narrowed to a char.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockState.permute(roundKeys)
                    // A block that starts at data index i fills out[2i] to out[2i + 3]. Blocks do
                    // not overlap only if state.index steps by 2 each time, which matches two Ints
                    // per block.
                    val offset = state.index * 2
                    out[offset] = block[0]
                    out[offset + 1] = block[1]
                    out[offset + 2] = block[2]
                    out[offset + 3] = block[3]
                    advance(state)
                }
                // length trims the decoded characters and must not exceed data.size * 2.
                return String(out, 0, length)
            } catch (thrown: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original error from
                // the reflected method.
                throw thrown.cause ?: thrown
            }
        }
    }
}
