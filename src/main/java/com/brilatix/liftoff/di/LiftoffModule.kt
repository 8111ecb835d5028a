/*
 * Sets up Dagger for liftoff: LiftoffRepository requests resolve to LiftoffRepositoryImpl, and a
 * Retrofit LiftoffApiService is built from LiftoffApiServiceInfoProvider's URL, debug flag,
 * interceptors and Moshi adapters.
 */
package com.brilatix.liftoff.di

import com.brilatix.liftoff.repositories.LiftoffRepositoryImpl
import com.brilatix.liftoff.services.LiftoffApiService
import com.brilatix.liftoff.services.LiftoffRepository
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class LiftoffModule {

    @Binds
    abstract fun bindRepository(repository: LiftoffRepositoryImpl): LiftoffRepository

    companion object {

        /**
         * Scoped to the component, so the client and the Retrofit instance are built once and then
         * shared.
         */
        @Singleton
        @Provides
        fun provideApiService(
            apiServiceInfoProvider: LiftoffApiServiceInfoProvider
        ): LiftoffApiService {
            val isDebug = apiServiceInfoProvider.isDebug
            val baseUrl = apiServiceInfoProvider.baseUrl
            // The provider's mutable list is copied here, so later changes to it do not reach the
            // client built below.
            val interceptors = listOf(*apiServiceInfoProvider.interceptors.toTypedArray())
            val moshiAdapters = apiServiceInfoProvider.moshiAdapters
            // Provider interceptors first, logging interceptor last
            val okHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), APIServiceFactory.makeLoggingInterceptor(isDebug)),
                emptyList()
            )
            // The base URL must be a valid HTTP URL, or Retrofit's builder throws when the service
            // is provided.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(moshiAdapters)))
                .build()
                .create(LiftoffApiService::class.java)
        }
    }
}
