/*
 * Gives the Salto controller data layer its network configuration: a hardcoded base address, four
 * injected interceptors, an empty Moshi adapter list and debug set to false.
 */
package com.brilatix.app.di.info

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.evradex.saltocontroller.data.di.SaltoApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

class SaltoApiServiceInfoProviderImpl @Inject constructor(
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
    private val chuckerInterceptor: ChuckerInterceptor
) : SaltoApiServiceInfoProvider{

    override val baseUrl: String
        get() = "https://www.tenantapp.example"

    /**
     * Each read creates a fresh list holding the same injected interceptors, always in this order:
     * base URL, auth header, universal header, then Chucker.
     */
    override val interceptors: List<Interceptor>
        get() = listOf(
            baseUrlInterceptor,
            authHeaderInterceptor,
            universalHeaderInterceptor,
            chuckerInterceptor
        )

    override val moshiAdapters: List<Any>
        get() = listOf()

    override val isDebug: Boolean
        get() = false
}
