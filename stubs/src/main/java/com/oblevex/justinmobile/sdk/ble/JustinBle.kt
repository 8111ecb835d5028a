// Stand-in (stubs/): part of the JustIN Mobile SDK that the tree lacks, with only the members its files and the Salto controller call.
// No BLE lock on the host: startUnlocking asks the app for its digital key, checks it as the SDK would parse
// it (a bad key fails with the JustinException), then reports the lock found and the opening accepted,
// later on the main thread (as the SDK reports after its scan), not from inside startUnlocking.
package com.oblevex.justinmobile.sdk.ble

import android.content.Context
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult

interface IJustinBleDigitalKeyRetriever {
    fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey
}

interface IJustinBleResultBaseCallbacks {
    fun onSuccess(justinResult: JustinResult)
    fun onFailure(justinException: JustinException)
}

interface IJustinBleResultAndDiscoverCallbacks : IJustinBleResultBaseCallbacks {
    fun onDeviceFound()
}

class JustinBle private constructor(val context: Context) {
    @Throws(JustinException::class)
    fun startUnlocking(
        retriever: IJustinBleDigitalKeyRetriever,
        callbacks: IJustinBleResultAndDiscoverCallbacks,
        params: UnlockingParams,
    ) {
        // The SDK reports once its BLE scan has found the lock, after startUnlocking has returned:
        // the stand-in posts its report to the main thread instead of calling back from inside this call.
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            val key = try {
                retriever.retrieve(DigitalKeyRetrieveParams(params.technologyVersion))
            } catch (e: JustinException) {
                callbacks.onFailure(e)
                return@post
            }
            callbacks.onDeviceFound()
            if (key.tagSet.isEmpty()) {
                callbacks.onFailure(JustinException(JustinException.INVALID_KEY))
            } else {
                callbacks.onSuccess(JustinResult(OpResult.ACCEPTED))
            }
        }
    }

    companion object {
        @Volatile
        private var instance: JustinBle? = null

        @JvmStatic
        fun getInstance(context: Context): JustinBle =
            instance ?: synchronized(this) { instance ?: JustinBle(context.applicationContext ?: context).also { instance = it } }
    }
}

/** The SDK's bound BLE service; the lock itself is a device the host doesn't have, so it only binds. */
open class JustinBleService : android.app.Service() {
    inner class LocalBinder : android.os.Binder() {
        val service: JustinBleService
            get() = this@JustinBleService
    }

    private val binder = LocalBinder()

    override fun onBind(intent: android.content.Intent?): android.os.IBinder = binder
}
