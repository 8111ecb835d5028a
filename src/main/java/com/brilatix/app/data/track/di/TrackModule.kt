/*
 * Builds one shared TrackApiService for injection, on a client made by APIServiceFactory from the
 * app's interceptor chain. Also binds TrackRepositoryImpl as the implementation served whenever
 * TrackRepository is requested.
 */
package com.brilatix.app.data.track.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl
import com.brilatix.app.data.track.services.TrackApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.FixContentTypeHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.interceptors.NetworkConnectionInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.TrackRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
abstract class TrackModule {

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            networkConnectionInterceptor: NetworkConnectionInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
            fixContentTypeHeaderInterceptor: FixContentTypeHeaderInterceptor,
        ): TrackApiService {
            // The list order sets the order passed to makeOkHttpClient, not the parameter order:
            // the language parameter comes before the universal header here, and the logging
            // interceptor from makeLoggingInterceptor(false) is appended after Chucker.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
                networkConnectionInterceptor,
                chuckerInterceptor
            ) + APIServiceFactory.makeLoggingInterceptor(false)
            // The URL literal is the fixed base given to the service factory.
            // fixContentTypeHeaderInterceptor goes in its own second list, separate from the main
            // chain above.
            return APIServiceFactory.createService(
                emptyList(),
                "https://www.workplace.example",
                APIServiceFactory.makeOkHttpClient(interceptors, listOf(fixContentTypeHeaderInterceptor)),
                TrackApiService::class.java
            )
        }
    }

    /**
     * Any injection of TrackRepository receives TrackRepositoryImpl, scoped to a single instance
     * per component.
     */
    @Binds
    @Singleton
    internal abstract fun bindRepository(repository: TrackRepositoryImpl): TrackRepository
}
