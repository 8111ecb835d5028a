/*
 * Tags every request passing through with a content-type header set to the audience value,
 * replacing any existing value.
 */
package com.brilatix.app.interceptors

import okhttp3.Interceptor
import okhttp3.Response

const val TYPE_AUDIENCE = "audience-content"

/**
 * Marks home-content requests as asking for audience-targeted content.
 */
class ContentTypeAudienceHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("HqO-Content-Type", TYPE_AUDIENCE)
            .build()
    )
}
