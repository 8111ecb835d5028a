package com.brilatix.app.di.info

import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.EmptyBodyInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.liftoff.di.LiftoffApiServiceInfoProvider
import com.chuckerteam.chucker.api.ChuckerInterceptor
import javax.inject.Inject
import okhttp3.Interceptor

class LiftoffApiServiceInfoProviderImpl @Inject constructor(
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
    private val chuckerInterceptor: ChuckerInterceptor,
    private val emptyBodyInterceptor: EmptyBodyInterceptor,
) : LiftoffApiServiceInfoProvider {
    override val baseUrl: String
        get() = "https://www.tenant-portal.example"

    override val isDebug: Boolean
        get() = false

    override val interceptors: MutableList<Interceptor>
        get() = mutableListOf(
            baseUrlInterceptor,
            authHeaderInterceptor,
            universalHeaderInterceptor,
            emptyBodyInterceptor,
            chuckerInterceptor
        )

    override val moshiAdapters: MutableList<Any>
        get() = mutableListOf()
}
