/*
 * Wires the STID controller into Dagger. It binds StidRepository to its implementation and builds
 * one shared StidApiService from StidApiServiceInfoProvider. The Salto module takes Moshi adapters
 * from its provider, but here the adapter list is empty. The base URL also falls back to a fixed
 * host.
 */
package com.brilatix.mobileaccess.data.macmanager.stid.di

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl
import com.ixtarex.stidcontroller.services.StidApiService
import com.ixtarex.stidcontroller.services.StidRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal abstract class StidModule {

    /**
     * No scope here, so reuse of the repository depends on StidRepositoryImpl's own scope.
     */
    @Binds
    abstract fun bindRepository(repository: StidRepositoryImpl): StidRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(apiServiceInfoProvider: StidApiServiceInfoProvider): StidApiService {
            // A null baseUrl from the provider selects the built-in default host. Any non-null
            // value is used as given.
            return APIServiceFactory.createService(
                moshiAdapters = listOf(),
                baseUrl = apiServiceInfoProvider.baseUrl ?: "https://stidmobile-id.com:9092",
                okHttpClient = APIServiceFactory.makeOkHttpClient(
                    interceptors = listOf(
                        *apiServiceInfoProvider.interceptors.toTypedArray(),
                        APIServiceFactory.makeLoggingInterceptor(
                            apiServiceInfoProvider.isDebug
                        )
                    ),
                    networkInterceptors = listOf()
                ),
                type = StidApiService::class.java
            )
        }
    }
}
