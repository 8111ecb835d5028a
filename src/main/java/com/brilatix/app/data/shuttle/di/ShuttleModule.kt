/*
 * Wires the shuttle data layer into Dagger. A companion provider builds one singleton
 * ShuttleApiService through APIServiceFactory, using a fixed base URL and five injected
 * interceptors. An abstract binding supplies ShuttleRepositoryImpl wherever ShuttleRepository is
 * requested. Dagger resolves every interceptor from bindings elsewhere in the graph.
 */
package com.brilatix.app.data.shuttle.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl
import com.brilatix.app.data.shuttle.services.ShuttleApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.ShuttleRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class ShuttleModule {

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor
        ): ShuttleApiService {
            // Interceptors go to the factory in this list order, which differs from the parameter
            // order: the language interceptor comes before the universal header one, and Chucker
            // comes last.
            return APIServiceFactory.makeRestService<ShuttleApiService>(
                isDebug = false,
                baseUrl = "https://www.app.example",
                interceptors = listOf(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor,
                    chuckerInterceptor,
                )
            )
        }
    }

    @Binds
    @Singleton
    abstract fun bindRepository(repository: ShuttleRepositoryImpl): ShuttleRepository
}
