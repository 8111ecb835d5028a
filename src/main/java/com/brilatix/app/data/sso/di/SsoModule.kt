/*
 * Wires the SSO data layer into Dagger. Any request for SsoRepository is met by SsoRepositoryImpl.
 * A single SsoApiService is built by APIServiceFactory over an OkHttp client that carries the
 * injected interceptors. Both bindings are singletons, so every consumer in the graph shares one
 * repository and one service instance.
 */
package com.brilatix.app.data.sso.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl
import com.brilatix.app.data.sso.services.SsoApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.SsoRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class SsoModule {
    @Binds
    @Singleton
    abstract fun bindRepository(repository: SsoRepositoryImpl): SsoRepository

    companion object {
        /**
         * Provides methods sit in the companion so Dagger can call them statically, because the
         * abstract module itself is never instantiated.
         */
        @Provides
        @Singleton
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
        ): SsoApiService = with(APIServiceFactory) {
            // The interceptors are handed over in the order listed, with the logging interceptor
            // from makeLoggingInterceptor appended after Chucker. The service interface class goes
            // last so the factory can build the SsoApiService implementation.
            createService(
                emptyList(),
                        baseUrl = "https://www.tenant-portal.example",
                        okHttpClient = makeOkHttpClient(
                            listOf(
                                baseUrlInterceptor,
                                authHeaderInterceptor,
                                languageParameterInterceptor,
                                universalHeaderInterceptor,
                                chuckerInterceptor,
                            ) + makeLoggingInterceptor(false),
                            emptyList(),
                        ),
                SsoApiService::class.java,
            )
        }
    }
}
