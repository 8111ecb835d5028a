/*
 * Post-processes each response after the rest of the chain has returned it: only a successful 204
 * reply is rebuilt, and every other response passes through unchanged.
 */
package com.brilatix.app.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

// Turns successful 204 responses into 200 responses with an empty text body
class EmptyBodyInterceptor: Interceptor {

    companion object {
        private const val HTTP_STATUS_CODE_204_NO_CONTENT = 204
        private const val HTTP_STATUS_CODE_OK = 200
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        return when {
            response.isSuccessful && response.code == HTTP_STATUS_CODE_204_NO_CONTENT -> {
                // newBuilder keeps the original headers and request, so only the status code and
                // body change. The new body is zero-length text/plain.
                response.newBuilder()
                    .code(HTTP_STATUS_CODE_OK)
                    .body("".toResponseBody("text/plain".toMediaType()))
                    .build()
            }
            else -> response
        }
    }
}
