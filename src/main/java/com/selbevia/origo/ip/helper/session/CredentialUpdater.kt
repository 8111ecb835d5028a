/*
 * Requests credentials for the site held in ipHelperStatus and handles the answer through
 * onObject, which the data provider is given as the listener. When the answer is an
 * IssuanceResponse, it is stored as configuration, the service helper gets a credential-update
 * action, and the mobile keys location handle syncs site info. The public constructor supplies the
 * shared OrigoMobileKeysApi instance to the private one. The private constructor also builds a
 * logger named by a decoded prefix plus the simple class name. Text is decoded at run time by
 * decode, which returns its result in slot zero of a one-element array; static counters in the
 * companion change along the way.
 */
package com.selbevia.origo.ip.helper.session

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.runtime.cipher.StringDecryptor
import com.runtime.cipher.reflect.ReflectionCache
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.ip.helper.IpHelperStatus
import com.selbevia.origo.ip.helper.OrigoServiceHelper
import com.selbevia.origo.logger.OrigoLogger
import com.selbevia.origo.network.model.IssuanceResponse
import com.selbevia.origo.network.provider.OrigoDataProvider
import java.lang.reflect.Method
import org.slf4j.Logger

/**
 * Responsible for updating user credentials and handling the response.
 */
class CredentialUpdater : OrigoDataProvider.ResponseListener {
    private val dataProvider: OrigoDataProvider
    private val serviceHelper: OrigoServiceHelper
    private val ipHelperStatus: IpHelperStatus
    private val mobileKeysApi: OrigoMobileKeysApi
    private val logger: Logger

    /**
     * Takes the mobile keys API as a parameter; the secondary constructor calls it with
     * OrigoMobileKeysApi.getInstance().
     */
    private constructor(
        dataProvider: OrigoDataProvider,
        origoServiceHelper: OrigoServiceHelper,
        ipHelperStatus: IpHelperStatus,
        origoMobileKeysApi: OrigoMobileKeysApi
    ) {
        this.dataProvider = dataProvider
        serviceHelper = origoServiceHelper
        this.ipHelperStatus = ipHelperStatus
        mobileKeysApi = origoMobileKeysApi
        val loggerFactory = OrigoLogger.getLoggerFactory()
        val simpleName = CredentialUpdater::class.simpleName
        // decode writes its String into slot 0 of this array, and the cast on the logger line
        // relies on that; if decode throws, construction fails before the logger is set.
        val prefix = arrayOfNulls<Any>(1)
        decode("", KeyEvent.keyCodeFromString(""), prefix)
        logger = loggerFactory.getLogger((prefix[0] as String) + simpleName)
    }

    constructor(
        dataProvider: OrigoDataProvider,
        origoServiceHelper: OrigoServiceHelper,
        ipHelperStatus: IpHelperStatus
    ) : this(dataProvider, origoServiceHelper, ipHelperStatus, OrigoMobileKeysApi.getInstance())

    /**
     * Updates credentials by requesting them from the data provider.
     */
    fun updateCredentials() {
        flowCounter = (flowCounterAlt + 65) % 128
        // The argument array carries the provider, the site id and this listener. The two int
        // constants sum to zero, and the last argument is the provider's identity hash.
        OrigoDataProvider.getCredentials(
            arrayOf<Any?>(dataProvider, ipHelperStatus.siteId, this),
            1016186955,
            -1016186955,
            System.identityHashCode(dataProvider)
        )
        val message = arrayOfNulls<Any>(1)
        // The message is decoded again on every call and interned before logging; it is logged
        // after getCredentials returns.
        decode("", -1 - TextUtils.lastIndexOf("", '0'), message)
        logger.info((message[0] as String).intern())
        // Flow counters; the division by zero is never reached.
        val next = flowCounter + 29
        flowCounterAlt = next % 128
        if (next % 2 == 0) {
            val trap = 28 / 0
        }
    }

    /**
     * Handles the response containing the credentials.
     */
    override fun onObject(response: Any?) {
        // Any other type, including null, skips all three steps and only updates the counter
        // below.
        if (response is IssuanceResponse) {
            flowCounter = (flowCounterAlt + 19) % 128
            // setConfig runs first, so the issuance data is already in ipHelperStatus when the
            // helper action and the site info sync follow.
            ipHelperStatus.setConfig(response)
            serviceHelper.handleAction(OrigoServiceHelper.ActionType.CREDENTIAL_UPDATE)
            mobileKeysApi.mobileKeys.origoLocationHandle.syncSiteInfo()
        }
        flowCounterAlt = (flowCounter + 29) % 128
    }

    /**
     * Static state shared by every CredentialUpdater; each call to updateCredentials, onObject or
     * decode rewrites these counters.
     */
    companion object {
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var flowCounter = 0
        private var flowCounterAlt = 1
        /**
         * Used twice in decode: XORed with a fixed constant for StringDecryptor.prepare, and
         * passed unchanged as the third argument of the per-char method.
         */
        private var decodeKey = 2751254517011338656L

        /**
         * Runs once when the companion is loaded, so methodNameBytes is non-null before methodName
         * can read it.
         */
        init {
            initTables()
        }

        @JvmStatic
        fun initTables() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 13
        }

        // Builds the name of a reflected decoder method from the byte table.
        private fun methodName(count: Int, base: Byte, start: Short): String {
            // With count 0, as at both call sites, length is 1. The loop stores one byte derived
            // from base and returns before it ever reads the table.
            val length = count * 4 + 1
            var position = 3 - start * 2
            val table = methodNameBytes
            var value = 118 - base
            val result = ByteArray(length)
            // The null case only shifts the first byte; for count above 0 the later table read
            // would still throw through the non-null assertion.
            if (table == null) {
                value += length
            }
            var index = 0
            while (true) {
                val next = index + 1
                position++
                result[index] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous one plus the next table entry, read from index 4
                // - 2 * start onward because position is incremented before use.
                value += table!![position]
                index = next
            }
        }

        // Decodes an encoded string with the runtime cipher; the result is stored in out[0].
        private fun decode(encoded: String?, seed: Int, out: Array<Any?>) {
            // A null input passes null chars to prepare, along with the key and seed.
            val chars: CharArray?
            if (encoded != null) {
                decodeCounter = (decodeCounterAlt + 29) % 128
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            val state = StringDecryptor()
            val buffer = StringDecryptor.prepare(decodeKey xor 0xcd32c7cd4dc9c78eUL.toLong(), chars, seed)
            // The first four chars of the buffer act as a header. Decoding starts at 4, each char
            // is mixed with buffer[position % 4], and the result string leaves the header out.
            state.position = 4
            while (true) {
                val position = state.position
                if (position >= buffer.size) {
                    break
                }
                decodeCounter = (decodeCounterAlt + 39) % 128
                // offset counts from the end of the header, e.g. position 6 gives offset 2.
                state.offset = position - 4
                val offset = position - 4
                val mixed = (buffer[position].code xor buffer[position % 4].code).toLong()
                val key = decodeKey
                val charValue = try {
                    // The method is looked up on first use only and kept in ReflectionCache under
                    // a fixed key, so later chars and later calls reuse it.
                    var method = ReflectionCache.cache[-1968995427]
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19,
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 553
                        ) as Class<*>
                        val zero: Byte = 0
                        val longType = Long::class.javaPrimitiveType
                        method = target.getMethod(
                            methodName(zero.toInt(), zero, zero.toShort()),
                            longType,
                            longType,
                            longType
                        )
                        ReflectionCache.cache[-1968995427] = method
                    }
                    (method as Method).invoke(null, mixed, offset.toLong(), key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the underlying exception; with
                    // no cause the original is rethrown.
                    throw e.cause ?: e
                }
                // Overwriting in place is harmless to later mixing because position % 4 always
                // lands in the header, which the loop never writes.
                buffer[position] = charValue
                try {
                    var method = ReflectionCache.cache[605513958]
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", "") + 19
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val target = ReflectionCache.loadClass(
                            classIndex,
                            (nanos.compareTo(0L) - 1).toChar(),
                            553 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = target.getMethod(
                            methodName(zero.toInt(), one, (one - 1).toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.cache[605513958] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A buffer of exactly four chars yields an empty string.
            val result = String(buffer, 4, buffer.size - 4)
            val next = decodeCounter + 73
            decodeCounterAlt = next % 128
            if (next % 2 == 0) {
                val trap = 29 / 0
            }
            // Written only after decoding succeeds; an exception leaves out untouched.
            out[0] = result
        }
    }
}
