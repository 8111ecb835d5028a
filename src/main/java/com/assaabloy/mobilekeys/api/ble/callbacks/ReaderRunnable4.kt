/*
 * Runs one of two deferred actions. Type 0 tells a reader listener that a scan is starting with
 * the given context and configuration. Any other type reports the given throwable as a failure to
 * a retrofit callback, for the call that encloses arg1.
 */
package com.assaabloy.mobilekeys.api.ble.callbacks

import android.content.Context
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import retrofit2.Call
import retrofit2.Callback
import retrofit2.`DefaultCallAdapterFactory$ExecutorCallbackCall$1`

public class ReaderRunnable4(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val type: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run(): Unit {
        when (type) {
            0 -> (arg1 as ReaderListener).onScanStart(
                arg2 as Context,
                arg3 as ScanConfiguration
            )
            else -> {
                val call = (arg1 as `DefaultCallAdapterFactory$ExecutorCallbackCall$1`).`this$0` as Call<Any?>
                (arg2 as Callback<Any?>).onFailure(call, arg3 as Throwable)
            }
        }
    }
}
