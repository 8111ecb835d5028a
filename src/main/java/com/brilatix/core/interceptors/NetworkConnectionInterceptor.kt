package com.brilatix.core.interceptors

import android.content.Context
import com.brilatix.core.data.exception.NoConnectivityException
import com.brilatix.core.utils.extensions.hasConnection
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request with NoConnectivityException before it is sent when the device is offline.
 */
class NetworkConnectionInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!context.hasConnection()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }
}
