/*
 * Supplies API configuration: debug flag, base URL, OkHttp interceptors and Moshi adapters.
 */
package com.evradex.saltocontroller.data.di

import okhttp3.Interceptor

interface SaltoApiServiceInfoProvider {

    val isDebug: Boolean

    val baseUrl: String

    val interceptors: List<Interceptor>

    val moshiAdapters: List<Any>
}
