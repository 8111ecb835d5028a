// Stand-in for Chucker's ChuckerInterceptor (com.github.chuckerteam.chucker, not served in the registry we use).
// A pass-through OkHttp interceptor: requests go on unchanged and nothing is recorded.
package com.chuckerteam.chucker.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor private constructor(builder: Builder) : Interceptor {

    constructor(context: Context) : this(Builder(context))

    val collector: ChuckerCollector? = builder.collector

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(val context: Context) {
        var collector: ChuckerCollector? = null
            private set

        fun collector(collector: ChuckerCollector): Builder = apply { this.collector = collector }

        fun build(): ChuckerInterceptor = ChuckerInterceptor(this)
    }
}
