/*
 * Supplies the Dagger bindings for the MAC data layer: MACRepositoryImpl is bound as the singleton
 * MACRepository, and a singleton MACApiService is built through APIServiceFactory. The service
 * gets an OkHttp client made from the injected interceptors plus a logging interceptor, so its
 * requests pass through that chain.
 */
package com.brilatix.app.data.macmanager.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl
import com.brilatix.app.data.macmanager.services.MACApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.MACRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
internal abstract class MACModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: MACRepositoryImpl): MACRepository

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
        ): MACApiService {
            // The list order differs from the parameter order: the language parameter interceptor
            // comes before the universal header one, and Chucker sits last before logging is
            // appended, so check for dependencies between interceptors before reordering.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
                chuckerInterceptor,
            )
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)

            // The service is created with this fixed baseUrl, and BaseUrlInterceptor is the first
            // of the supplied interceptors in the client's list.
            return APIServiceFactory.createService(
                emptyList(),
                    baseUrl = "https://www.workplace.example",
                    okHttpClient = APIServiceFactory.makeOkHttpClient(
                        listOf(*interceptors.toTypedArray(), loggingInterceptor),
                        emptyList(),
                    ),
                MACApiService::class.java,
            )
        }
    }
}
