/*
 * Supplies the Liftoff module's network settings: a fixed host, debug off, no extra Moshi
 * adapters, and an interceptor chain made of the singletons injected through the constructor.
 */
package com.brilatix.app.di.info

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.EmptyBodyInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.liftoff.di.LiftoffApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

/**
 * Liftoff API configuration: the five interceptors below, in this order, and the host the other
 * app-side providers use (BaseUrlInterceptor swaps it at run time).
 */
class LiftoffApiServiceInfoProviderImpl @Inject constructor(
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
    private val chuckerInterceptor: ChuckerInterceptor,
    private val emptyBodyInterceptor: EmptyBodyInterceptor
) : LiftoffApiServiceInfoProvider {

    override val baseUrl: String
        get() = "https://www.tenantapp.example"

    override val isDebug: Boolean
        get() = false

    /**
     * A new list is built on each read, so a caller that adds to or reorders the MutableList it
     * receives does not change what the next reader gets; if added in list order, OkHttp runs the
     * base-URL interceptor first.
     */
    override val interceptors: MutableList<Interceptor>
        get() = mutableListOf(
            baseUrlInterceptor,
            authHeaderInterceptor,
            universalHeaderInterceptor,
            chuckerInterceptor,
            emptyBodyInterceptor
        )

    override val moshiAdapters: MutableList<Any>
        get() = mutableListOf()
}
