/*
 * Settings for the proxy API client: base URL, debug flag, OkHttp interceptors and extra Moshi
 * adapters.
 */
package com.brilatix.miniappsdk.di

import okhttp3.Interceptor

interface ProxyApiServiceInfoProvider {
    val baseUrl: String
    val isDebug: Boolean
    val interceptors: List<Interceptor>
    val moshiAdapters: List<Any>
}
