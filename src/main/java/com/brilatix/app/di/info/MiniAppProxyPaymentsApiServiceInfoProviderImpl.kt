/*
 * Gives the mini-app SDK the connection settings for its payments proxy API: a fixed base URL, the
 * same four OkHttp interceptors, no extra Moshi adapters, and debug turned off.
 */
package com.brilatix.app.di.info

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider

import javax.inject.Inject

import okhttp3.Interceptor

class MiniAppProxyPaymentsApiServiceInfoProviderImpl @Inject constructor(
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
    private val chuckerInterceptor: ChuckerInterceptor
) : ProxyApiServiceInfoProvider {
    override val baseUrl: String = "https://www.workplace.example"
    /**
     * Creates a new list on every access. The base URL and header interceptors run first in OkHttp
     * order, so the request that Chucker records already carries their changes.
     */
    override val interceptors: List<Interceptor>
        get() = listOf(
            baseUrlInterceptor,
            authHeaderInterceptor,
            universalHeaderInterceptor,
            chuckerInterceptor
        )
    override val moshiAdapters: List<Any> = listOf()
    override val isDebug: Boolean = false
}
