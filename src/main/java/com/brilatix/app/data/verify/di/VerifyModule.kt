/*
 * Dagger module that binds the verification repository and builds its Retrofit service. The
 * service runs on an OkHttp client made with the app's shared interceptors plus a logging
 * interceptor. Dagger supplies the interceptors, and VerifyRepositoryImpl then receives the
 * service through its constructor.
 */
package com.brilatix.app.data.verify.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl
import com.brilatix.app.data.verify.services.VerifyApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.VerifyRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class VerifyModule {

    @Binds
    @Singleton
    abstract fun bindRepository(verifyRepositoryImpl: VerifyRepositoryImpl): VerifyRepository

    companion object {

        /**
         * This provider has no scope, so Dagger builds a new OkHttp client and service on each
         * injection.
         */
        @Provides
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor
        ): VerifyApiService {
            // The list and its order match the main client in WebIdentityModule, and the second
            // argument passes no further interceptors.
            val baseOkHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor,
                    chuckerInterceptor,
                    APIServiceFactory.makeLoggingInterceptor(false)
                ),
                emptyList()
            )

            // No extra Moshi adapters are registered here, unlike the WebIdentity services, which
            // add ResponseStatusMoshiAdapter.
            return APIServiceFactory.createService(
                emptyList(),
                "https://www.company.example",
                baseOkHttpClient,
                VerifyApiService::class.java
            )
        }
    }
}
