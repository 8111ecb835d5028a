/*
 * Dagger wiring for office capacity data. The OfficeCapacityRepository interface is bound to
 * OfficeCapacityRepositoryImpl. OfficeCapacityApiService is built by APIServiceFactory from five
 * injected interceptors and a fixed base URL.
 */
package com.brilatix.app.data.officecapacity.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.OfficeCapacityRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class OfficeCapacityModule {

    /**
     * Because of the Singleton scope, every consumer of OfficeCapacityRepository shares one
     * OfficeCapacityRepositoryImpl within the component.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: OfficeCapacityRepositoryImpl): OfficeCapacityRepository

    companion object {
        /**
         * This provider is unscoped, so Dagger calls it for each injection and builds a new
         * service each time.
         */
        @Provides
        fun provideApiService(
            authHeaderInterceptor: AuthHeaderInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor
        ): OfficeCapacityApiService {
            // The interceptors are passed in this list order, with the language parameter one
            // ahead of the universal header one. The network interceptor list is empty, and debug
            // is fixed to false whatever the build type.
            return APIServiceFactory.makeRestService<OfficeCapacityApiService>(
                interceptors = listOf(
                    authHeaderInterceptor,
                    baseUrlInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor,
                    chuckerInterceptor
                ),
                networkInterceptors = listOf(),
                isDebug = false,
                baseUrl = "https://www.workplace.example"
            )
        }
    }
}
