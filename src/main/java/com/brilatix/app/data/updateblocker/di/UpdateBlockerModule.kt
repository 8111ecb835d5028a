/*
 * Wires the update-blocker feature into Dagger. The repository interface is bound to its
 * implementation, and the API service that implementation can depend on is built once through
 * APIServiceFactory, over an OkHttp client that carries the shared app interceptors.
 */
package com.brilatix.app.data.updateblocker.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.UpdateBlockerRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
abstract class UpdateBlockerModule {

    @Binds
    @Singleton
    abstract fun bindRepository(
        repositoryImpl: UpdateBlockerRepositoryImpl,
    ): UpdateBlockerRepository

    companion object {
        @Singleton
        @Provides
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
        ): UpdateBlockerApiService {
            val url = "https://www.workplace-app.example"
            // OkHttp runs application interceptors in list order. The base-URL interceptor
            // therefore sees each request before the auth, language and header interceptors do,
            // and the Chucker interceptor sees it after all of them.
            val interceptors: List<Interceptor> =
                listOf(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor,
                    chuckerInterceptor,
                )
            // The logging interceptor is appended after the shared list, so it runs last on the
            // way out and sees the request as the other interceptors left it.
            val openServiceClient = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), APIServiceFactory.makeLoggingInterceptor(false)),
                emptyList(),
            )
            return APIServiceFactory.createService(
                moshiAdapters = emptyList(),
                baseUrl = url,
                okHttpClient = openServiceClient,
                type = UpdateBlockerApiService::class.java,
            )
        }
    }
}
