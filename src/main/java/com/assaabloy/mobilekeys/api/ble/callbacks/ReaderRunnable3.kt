/*
 * Runs one deferred action chosen by type and casts the three untyped arguments to what that
 * action needs. Type 0 passes a reader and opening type to a reader listener. Type 1 evaluates a
 * script string in a web view with an optional result callback. Type 2 sends a datagram built from
 * a header and a payload through a UDP service's socket. Any other type completes a retrofit call
 * through its callback. Arguments of the wrong type fail with a ClassCastException only when run,
 * not when constructed.
 */
package com.assaabloy.mobilekeys.api.ble.callbacks

import android.webkit.ValueCallback
import android.webkit.WebView
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.TitaniumUdpService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.`DefaultCallAdapterFactory$ExecutorCallbackCall$1`
import retrofit2.Response
import java.io.IOException
import java.net.DatagramPacket
import java.nio.ByteBuffer
import java.nio.charset.Charset

public class ReaderRunnable3(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val type: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run(): Unit {
        when (type) {
            0 -> (arg1 as ReaderListener).onReaderCallback(
                arg2 as Reader,
                arg3 as OpeningType
            )
            1 -> (arg1 as WebView).evaluateJavascript(arg2 as String, arg3 as ValueCallback<String>?)
            2 -> {
                val header = arg2 as String?
                val payload = arg3 as ByteArray?
                val service = arg1 as TitaniumUdpService
                // Any failure here, including a null payload, is logged and then swallowed.
                try {
                    // Packet layout: header text, payload length, NUL terminator, then the raw payload
                    val headerBytes = "$header${payload!!.size}\u0000".toByteArray(Charset.defaultCharset())
                    val buffer = ByteBuffer.wrap(ByteArray(headerBytes.size + payload.size))
                    buffer.put(headerBytes)
                    buffer.put(payload)
                    val packet = DatagramPacket(
                        buffer.array(), buffer.array().size,
                        service.mLocalHost, service.mPort
                    )
                    // A disconnected socket drops the packet and only logs it.
                    if (service.mSocket.isConnected) {
                        service.mSocket.send(packet)
                    } else {
                        OpenpathLogging.d("socket is disconnected")
                    }
                } catch (e: Exception) {
                    OpenpathLogging.e("send data exception", e)
                }
            }
            else -> {
                val executorCall = (arg1 as `DefaultCallAdapterFactory$ExecutorCallbackCall$1`).`this$0`
                val canceled = executorCall.delegate.isCanceled
                val call = executorCall as Call<Any?>
                val callback = arg2 as Callback<Any?>
                // A canceled underlying call reports an IOException instead of the response, even
                // when a response was received.
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, arg3 as Response<Any?>)
                }
            }
        }
    }
}
