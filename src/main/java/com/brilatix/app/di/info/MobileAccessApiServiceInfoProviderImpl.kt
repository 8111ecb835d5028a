/*
 * Supplies the mobile access API client with a fixed base URL, the injected OkHttp interceptors,
 * no extra Moshi adapters and a debug flag.
 */
package com.brilatix.app.di.info

import androidx.compose.runtime.internal.StabilityInferred
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

@StabilityInferred(parameters = 0)
class MobileAccessApiServiceInfoProviderImpl @Inject constructor(
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
    private val chuckerInterceptor: ChuckerInterceptor,
) : MobileAccessApiServiceInfoProvider {
    override val baseUrl: String
        get() = "https://www.tenant-portal.example"

    /**
     * A new list is built on each read; if the list is added in this order, OkHttp runs these
     * first to last, so Chucker records each request after the URL and header interceptors have
     * run.
     */
    override val interceptors: List<Interceptor>
        get() = listOf(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, chuckerInterceptor)

    /**
     * No custom adapters are added, and each read returns a new empty list.
     */
    override val moshiAdapters: List<Any>
        get() = listOf()

    /**
     * Always false, so debug mode stays off in every build.
     */
    override val isDebug: Boolean
        get() = false
}
