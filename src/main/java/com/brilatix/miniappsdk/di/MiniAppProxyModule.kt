/*
 * Dagger module for the mini app proxy layer: it binds the manager and repository interfaces to
 * their implementations as singletons and builds a single MiniAppProxyService. The service's base
 * URL, extra interceptors, Moshi adapters and debug flag come from a ProxyApiServiceInfoProvider
 * injected under the named qualifier. The host graph must therefore provide that named binding and
 * a Context.
 */
package com.brilatix.miniappsdk.di

import android.content.Context
import com.brilatix.miniappsdk.MiniAppProxyManager
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl
import com.brilatix.miniappsdk.data.api.interceptors.ResponseStatusHeaderInterceptor
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl
import com.brilatix.miniappsdk.services.MiniAppProxyService
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
abstract class MiniAppProxyModule {

    @Binds
    @Singleton
    abstract fun bindProxyManager(proxyManager: MiniAppProxyManagerImpl): MiniAppProxyManager

    @Binds
    @Singleton
    abstract fun bindRepository(repository: MiniAppProxyRepositoryImpl): MiniAppProxyRepository

    companion object {
        /**
         * The qualifier name the host graph must use when it provides the
         * ProxyApiServiceInfoProvider.
         */
        const val PROXY_API_INFO_PROVIDER_DI_NAME = "ProxyApiServiceProvider"

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            @Named(PROXY_API_INFO_PROVIDER_DI_NAME) apiServiceInfoProvider: ProxyApiServiceInfoProvider
        ): MiniAppProxyService {
            return APIServiceFactory.run {
                // ResponseStatusHeaderInterceptor is placed first, ahead of the provider's
                // interceptors, so OkHttp runs it before them on each call.
                val interceptorList = arrayListOf<Interceptor>(ResponseStatusHeaderInterceptor()).apply {
                    addAll(apiServiceInfoProvider.interceptors)
                }

                // The logging interceptor is appended last, and the provider's isDebug flag
                // configures it.
                val okHttpClient =
                    makeOkHttpClient(
                        interceptors = interceptorList + makeLoggingInterceptor(apiServiceInfoProvider.isDebug),
                        emptyList()
                    )
                createService(
                    apiServiceInfoProvider.moshiAdapters,
                    apiServiceInfoProvider.baseUrl,
                    okHttpClient,
                    MiniAppProxyService::class.java
                )
            }
        }
    }
}
