/*
 * Supplies the organizations data layer with its network settings: a fixed base address, four
 * injected interceptors, no extra Moshi adapters and debug mode off.
 */
package com.brilatix.app.di.info

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.livesafe.data.organizations.di.OrganizationApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

class OrganizationApiServiceInfoProviderImpl @Inject constructor(
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
    private val chuckerInterceptor: ChuckerInterceptor
) : OrganizationApiServiceInfoProvider{

    override val baseUrl: String
        get() = "https://www.tenantapp.example"

    /**
     * A getter, so each read builds a new list, but the same four injected interceptor instances
     * are always returned in this order.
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
