/*
 * Turns a failure signal in the HqO-Operation-Status response header into HTTP 400, so later
 * handling treats the call as failed.
 */
package com.brilatix.miniappsdk.data.api.interceptors

import com.brilatix.miniappsdk.data.api.OperationStatus
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

class ResponseStatusHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var response = chain.proceed(chain.request())

        // The header is read as an index into OperationStatus. A missing header becomes "2", and
        // empty, non-numeric or out-of-range text such as "abc" or "-1" falls back to
        // OPERATION_FAILURE.
        val operationStatus =
            response.header("HqO-Operation-Status", "2")
                ?.takeIf { it.isNotEmpty() }
                ?.toIntOrNull()?.takeIf {
                it >= 0 && it < OperationStatus.values().size
            }?.let {
                OperationStatus.values()[it]
            } ?: OperationStatus.OPERATION_FAILURE

        when (operationStatus) {
            OperationStatus.OPERATION_SUCCESS -> {}
            OperationStatus.OPERATION_FAILURE -> {
                // mark response as failed
                response = response.newBuilder().code(HttpURLConnection.HTTP_BAD_REQUEST).build()
            }
        }

        return response
    }

    companion object
}
