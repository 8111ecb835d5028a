/*
 * Tracks whether a default network is available by registering itself as a ConnectivityManager
 * callback and passing each availability change to registered listeners. register() hands this
 * object to registerDefaultNetworkCallback once and records that it did, so later calls only log.
 * After that, onAvailable and onLost update the shared connected flag and then notify listeners in
 * the order they were added. The logger name and log messages come from decrypt in the companion,
 * which builds text from a string and a length through two methods found by reflection and cached
 * in ReflectionCache.methods.
 */
package com.selbevia.origo.ip.helper.session

import android.graphics.Color
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.net.Network
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.protection.runtime.StringDecryptor
import com.protection.runtime.reflect.ReflectionCache
import com.selbevia.origo.logger.OrigoLogger
import java.lang.reflect.Method
import org.slf4j.Logger

class NetworkStateMonitor(
    private val connectivityManager: ConnectivityManager
) : ConnectivityManager.NetworkCallback() {
    
    /**
     * Receives true after a default network becomes available and false after it is lost.
     */
    interface NetworkStateListener {
        fun onNetworkStateChanged(isConnected: Boolean)
    }
    
    /**
     * The logger name is a decoded prefix followed by the class's simple name; 27 is only the
     * builder's initial capacity.
     */
    private val logger: Logger = run {
        val loggerFactory = OrigoLogger.getLoggerFactory()
        val simpleName = NetworkStateMonitor::class.simpleName
        val prefix = decrypt("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1)
        loggerFactory.getLogger(StringBuilder(27).append(prefix).append(simpleName).toString())
    }
    /**
     * addListener keeps this free of duplicates.
     */
    private val listeners = mutableListOf<NetworkStateListener>()
    /**
     * Starts false until the first onAvailable and holds only the latest callback's result, not a
     * fresh query of the network.
     */
    private var isConnected = false
    /**
     * Set only after registerDefaultNetworkCallback returns, so a registration that throws leaves
     * isRegistered false.
     */
    private var registeredCallback: NetworkStateMonitor? = null
    
    val isRegistered: Boolean
        get() = registeredCallback != null
    
    fun isConnected(): Boolean = isConnected
    
    /**
     * The flag is set before notifying, so a listener that calls isConnected() sees the new value.
     */
    override fun onAvailable(network: Network) {
        isConnected = true
        notifyListeners(true)
    }
    
    override fun onLost(network: Network) {
        isConnected = false
        notifyListeners(false)
    }
    
    private fun notifyListeners(isConnected: Boolean) {
        listeners.forEach { it.onNetworkStateChanged(isConnected) }
    }
    
    /**
     * A repeated add is ignored, so each listener is called once per change.
     */
    fun addListener(listener: NetworkStateListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }
    
    /**
     * Removing a listener that was never added does nothing.
     */
    fun removeListener(listener: NetworkStateListener) {
        listeners.remove(listener)
    }
    
    fun register() {
        // A second call only logs and returns without registering again.
        if (isRegistered) {
            logger.info(decrypt("", 1 - Color.red(0)).intern())
            return
        }
        
        connectivityManager.registerDefaultNetworkCallback(this)
        val complexToFloat = TypedValue.complexToFloat(0)
        logger.info(decrypt("", 1 - complexToFloat.compareTo(0.0f)).intern())
        registeredCallback = this
    }

    private companion object {
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        private const val KEY_SEED = -7344825508089068453L

        // Builds the name of a reflectively resolved decoder method from NAME_TABLE.
        private fun decodeName(seed: Int, lengthUnit: Byte, charBase: Int): String {
            // With lengthUnit 0, last is 0, so the loop stores value = 118 - charBase in the
            // single byte and returns before it reads the table. The calls here pass charBase 0
            // and 1, which gives two different one-byte names.
            val last = lengthUnit * 3
            var value = 118 - charBase
            val table = NAME_TABLE
            var position = 3 - seed * 2
            val result = ByteArray(last + 1)
            var index = -1
            if (table == null) {
                value = position - last
            }
            while (true) {
                index++
                result[index] = value.toByte()
                position++
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous byte minus the next table entry.
                value += -table!![position]
            }
        }

        // Decodes an obfuscated string literal; the first four chars of the working buffer are key material.
        private fun decrypt(encrypted: String, length: Int): String {
            val source = encrypted.toCharArray()
            val state = StringDecryptor()
            val chars = StringDecryptor.prepare(KEY_SEED xor 0xcd32c7cd4dc9c78eUL.toLong(), source, length)
            // The first four buffer chars are skipped as output and only serve as the XOR key for
            // the chars after them.
            state.index = 4
            while (state.index < chars.size) {
                val index = state.index
                state.offset = index - 4
                // The key char cycles by index mod 4; for example, index 6 is XORed with chars[2].
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val position = state.offset.toLong()
                val methods = ReflectionCache.methods
                try {
                    // The method is resolved once and cached under a fixed id, and later
                    // iterations and calls reuse it.
                    var decodeChar = methods.get(-1968995427)
                    if (decodeChar == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 19,
                            TextUtils.indexOf("", "").toChar(),
                            View.resolveSize(0, 0) + 553
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        decodeChar = type.getMethod(decodeName(0, 0, 0), longType, longType, longType)
                        methods.put(-1968995427, decodeChar)
                    }
                    chars[index] = (decodeChar as Method).invoke(null, mixed, position, KEY_SEED) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflective invocation wrapper, so callers
                    // see the invoked method's own exception.
                    throw e.cause ?: e
                }
                try {
                    var advance = methods.get(605513958)
                    if (advance == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 20,
                            AudioTrack.getMinVolume().compareTo(0.0f).toChar(),
                            View.getDefaultSize(0, 0) + 553
                        ) as Class<*>
                        // The loop has no increment of its own: state.index changes only through
                        // this reflective call, which receives state for both arguments.
                        advance = type.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                        methods.put(605513958, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Dropping the four key chars makes the result chars.size - 4 long.
            return String(chars, 4, chars.size - 4)
        }
    }
}
