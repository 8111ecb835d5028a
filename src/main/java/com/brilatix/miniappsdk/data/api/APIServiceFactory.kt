/*
 * Builds Retrofit services that decode with Moshi over OkHttp. makeRestService chooses a logging
 * interceptor from the debug flag and appends it after the caller's interceptors on a client with
 * fixed timeouts. It places caller adapters ahead of the built-in ones in Moshi. createService
 * uses the caller's client exactly as given.
 */
package com.brilatix.miniappsdk.data.api

import com.brilatix.miniappsdk.data.api.adapters.CurrencyAdapter
import com.brilatix.miniappsdk.data.api.adapters.PayloadAdapter
import com.brilatix.miniappsdk.data.api.adapters.VerbAdapter
import com.brilatix.miniappsdk.data.api.interceptors.CurlLoggingInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object APIServiceFactory {

    fun makeLoggingInterceptor(isDebug: Boolean): Interceptor {
        if (!isDebug) {
            // In release builds this interceptor only forwards the request unchanged.
            return Interceptor { chain -> chain.proceed(chain.request()) }
        }
        return CurlLoggingInterceptor()
    }

    fun makeMoshi(adapters: List<Any>): Moshi {
        val builder = Moshi.Builder()
        if (adapters.isNotEmpty()) {
            adapters.forEach { builder.add(it) }
        }

        // Moshi tries adapters in the order they were added, so caller-supplied adapters take
        // precedence over these built-in ones for the same type.
        builder.add(CurrencyAdapter())
        builder.add(VerbAdapter())
        builder.add(PayloadAdapter())

        // Added last so the reflection-based Kotlin adapters serve only types that no earlier
        // adapter handles.
        return builder.add(KotlinJsonAdapterFactory()).build()
    }

    fun makeOkHttpClient(interceptors: List<Interceptor>, networkInterceptors: List<Interceptor>): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(45000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)

        interceptors.forEach { builder.addInterceptor(it) }
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }

        return builder.build()
    }

    /**
     * Inline with a reified T so that T::class.java is available. Because it is public and inline,
     * the helpers it calls must stay public.
     */
    inline fun <reified T : Any> makeRestService(
        isDebug: Boolean,
        baseUrl: String,
        adapters: List<Any> = emptyList(),
        interceptors: List<Interceptor> = emptyList(),
        networkInterceptors: List<Interceptor> = emptyList()
    ): T {
        val logging = makeLoggingInterceptor(isDebug)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(makeOkHttpClient(listOf(*interceptors.toTypedArray(), logging), networkInterceptors))
            .addConverterFactory(MoshiConverterFactory.create(makeMoshi(adapters)))
            .build()
            .create(T::class.java)
    }

    /**
     * For callers that build their own OkHttpClient: Moshi from the given adapters, on that client.
     */
    fun <T : Any> createService(
        moshiAdapters: List<Any>,
        baseUrl: String,
        okHttpClient: OkHttpClient,
        type: Class<T>
    ): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(makeMoshi(moshiAdapters)))
            .build()
            .create(type)
    }

}
