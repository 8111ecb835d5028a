package com.brilatix.app.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor: a request with a body goes out as plain "application/json", without the
 * charset parameter OkHttp appends.
 */
class FixContentTypeHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.body == null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Content-Type", "application/json").build())
    }
}
