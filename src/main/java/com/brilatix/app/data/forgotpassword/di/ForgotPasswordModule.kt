/*
 * Registers the forgot-password data layer with Dagger by binding the repository interface to its
 * implementation and providing the API service. The service is built in three steps. First, the
 * four injected interceptors are gathered in a fixed order and a logging interceptor from
 * APIServiceFactory is appended. Next, an OkHttp client is made from that list. Last, the client
 * and a fixed base URL are handed to APIServiceFactory.createService for ForgotPasswordApiService.
 */
package com.brilatix.app.data.forgotpassword.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl
import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.ForgotPasswordRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal abstract class ForgotPasswordModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: ForgotPasswordRepositoryImpl): ForgotPasswordRepository

    companion object {

        @Provides
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor
        ): ForgotPasswordApiService {
            // This order is passed on unchanged, with logging last, so reordering the list may
            // change which interceptor sees another's changes to the request.
            val interceptors = listOf(
                baseUrlInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
                chuckerInterceptor
            )
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            // The logging interceptor is appended after the supplied interceptors
            val okHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), loggingInterceptor),
                emptyList()
            )
            // This provider has no scope, so Dagger builds a new client and service each time one
            // is injected, unlike the singleton repository.
            return APIServiceFactory.createService(
                emptyList(),
                "https://www.app.example",
                okHttpClient,
                ForgotPasswordApiService::class.java
            )
        }
    }
}
