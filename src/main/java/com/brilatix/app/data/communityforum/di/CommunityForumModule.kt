/*
 * This Dagger module binds the community forum repository interface to its implementation and
 * builds the Retrofit service that implementation uses. The service gets its own OkHttp client,
 * assembled from the injected header interceptors, an inspection interceptor and a logging
 * interceptor, with no network interceptors.
 */
package com.brilatix.app.data.communityforum.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl
import com.brilatix.app.data.communityforum.services.CommunityForumApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.CommunityForumRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import javax.inject.Singleton

@Suppress("TooManyFunctions")
@Module
abstract class CommunityForumModule {

    @Singleton
    @Binds
    abstract fun bindRepository(repository: CommunityForumRepositoryImpl): CommunityForumRepository

    companion object {

        /**
         * Singleton scope means this client and service are built once per component and shared by
         * every injection of CommunityForumApiService.
         */
        @Provides
        @Singleton
        fun provideApiService(
            authHeaderInterceptor: AuthHeaderInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor
        ): CommunityForumApiService {
            // These are kept as a separate list and spread first into the combined list. That
            // places them ahead of the inspection and logging interceptors in the order given to
            // makeOkHttpClient.
            val headerInterceptors = listOf(
                authHeaderInterceptor,
                baseUrlInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )

            val interceptors = listOf(
                *headerInterceptors.toTypedArray(),
                chuckerInterceptor,
                APIServiceFactory.makeLoggingInterceptor(false)
            )

            // No network-level interceptors are installed.
            val networkInterceptors = emptyList<Interceptor>()

            val okHttpClient = APIServiceFactory.makeOkHttpClient(interceptors, networkInterceptors)
            return APIServiceFactory.createService(
                emptyList(),
                "https://forum-api.example/", okHttpClient,
                CommunityForumApiService::class.java
            )
        }
    }
}
