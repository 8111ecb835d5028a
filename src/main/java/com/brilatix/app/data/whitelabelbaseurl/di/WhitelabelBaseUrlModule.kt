/*
 * Dagger module that wires the whitelabel base-URL feature: it binds the repository interface to
 * its implementation and builds the Retrofit API service, both as singletons.
 */
package com.brilatix.app.data.whitelabelbaseurl.di

import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.WhitelabelBaseUrlRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
abstract class WhitelabelBaseUrlModule {
    @Binds
    @Singleton
    abstract fun bindRepository(repository: WhitelabelBaseUrlRepositoryImpl): WhitelabelBaseUrlRepository

    @Module
    companion object {
        @Provides
        @Singleton
        fun provideApiService(): WhitelabelBaseUrlApiService {
            // The client has a fixed base URL, no extra Moshi adapters, only the logging
            // interceptor (created with isDebug = false) and no network interceptors.
            return with (APIServiceFactory) {
                createService(
                    moshiAdapters = emptyList(),
                        baseUrl = "https://static.example/",
                        okHttpClient = makeOkHttpClient(
                            interceptors = listOf<Interceptor>() + makeLoggingInterceptor(isDebug = false),
                            networkInterceptors = emptyList()
                        ),
                    type = WhitelabelBaseUrlApiService::class.java
                )
            }
        }
    }
}
