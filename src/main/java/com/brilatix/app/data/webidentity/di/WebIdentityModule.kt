/*
 * Dagger module for web identity. It binds the repository as a singleton and provides two
 * singleton Retrofit services. Both services register ResponseStatusMoshiAdapter and use the same
 * base URL string, but each gets its own OkHttp client. Only the identity service's client adds
 * the base URL and language parameter interceptors. The web view config client keeps auth,
 * universal headers, Chucker and logging.
 */
package com.brilatix.app.data.webidentity.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.shared.entities.ResponseStatusMoshiAdapter
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl
import com.brilatix.app.data.webidentity.services.WebIdentityApiService
import com.brilatix.app.data.webidentity.services.WebViewConfigApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.WebIdentityRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal abstract class WebIdentityModule {

    @Binds
    @Singleton
    abstract fun bindRepository(webIdentityRepositoryImpl: WebIdentityRepositoryImpl): WebIdentityRepository

    companion object {

        /**
         * Unlike VerifyModule's provider, this one is scoped, so the client and service are built
         * once per component.
         */
        @Provides
        @Singleton
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor
        ): WebIdentityApiService {
            // This client is made here for this service alone and is not shared with the web view
            // config service.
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

            // The adapter lets Moshi convert the ResponseStatus type in this service's responses.
            return APIServiceFactory.createService(
                listOf(ResponseStatusMoshiAdapter()),
                "https://www.company.example",
                baseOkHttpClient,
                WebIdentityApiService::class.java
            )
        }

        @Provides
        @Singleton
        fun provideWebViewConfigApiService(
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            chuckerInterceptor: ChuckerInterceptor
        ): WebViewConfigApiService {
            // This client omits baseUrlInterceptor and languageParameterInterceptor, so requests
            // from this service go out without them.
            val baseOkHttpClient = APIServiceFactory
                .makeOkHttpClient(
                    listOf(
                        authHeaderInterceptor,
                        universalHeaderInterceptor,
                        chuckerInterceptor,
                        APIServiceFactory.makeLoggingInterceptor(false)
                    ),
                    emptyList()
                )

            // It uses the same adapter and base URL string as provideApiService, so only the
            // client tells the two services apart.
            return APIServiceFactory.createService(
                listOf(ResponseStatusMoshiAdapter()),
                "https://www.company.example",
                baseOkHttpClient,
                WebViewConfigApiService::class.java
            )
        }
    }
}
