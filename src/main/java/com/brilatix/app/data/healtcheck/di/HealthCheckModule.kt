/*
 * Dagger module that builds the health-check REST service once and binds its repository
 * implementation to the domain interface. The @Provides method sits in the companion object
 * because the @Binds method requires the class to stay abstract. APIServiceFactory builds the
 * service from five injected interceptors, a fixed base URL and a Moshi adapter for response
 * status.
 */
package com.brilatix.app.data.healtcheck.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.healtcheck.repositories.HealthCheckRepositoryImpl
import com.brilatix.app.data.healtcheck.services.HealthCheckApiService
import com.brilatix.app.data.shared.entities.ResponseStatusMoshiAdapter
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.HealthCheckRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

@Module
abstract class HealthCheckModule {

    companion object {

        @Singleton
        @Provides
        fun provideApiService(
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): HealthCheckApiService {
            // Every interceptor the health-check service uses must be in this list; leaving one
            // out drops it from all health-check requests.
            val headerInterceptors = listOf<Interceptor>(
                authHeaderInterceptor,
                universalHeaderInterceptor,
                chuckerInterceptor,
                baseUrlInterceptor,
                languageParameterInterceptor
            )
            return APIServiceFactory.run {
                makeRestService<HealthCheckApiService>(
                    interceptors = headerInterceptors,
                    baseUrl = "https://api.example",
                    adapters = listOf(ResponseStatusMoshiAdapter()),
                    isDebug = false
                )
            }
        }
    }

    /**
     * Dagger supplies the single HealthCheckRepositoryImpl wherever HealthCheckRepository is
     * injected; nothing calls this method directly.
     */
    @Suppress("Unused")
    @Binds
    @Singleton
    abstract fun bindRepository(repository: HealthCheckRepositoryImpl): HealthCheckRepository
}
