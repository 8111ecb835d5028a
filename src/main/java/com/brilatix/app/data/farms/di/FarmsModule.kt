/*
 * Wires the farms data layer into Dagger. APIServiceFactory builds one singleton FarmsApiService
 * against a fixed base URL, using the auth, universal-header and Chucker interceptors.
 * FarmsRepositoryImpl is bound as the FarmsRepository implementation.
 */
package com.brilatix.app.data.farms.di

import androidx.compose.runtime.internal.StabilityInferred

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl
import com.brilatix.app.data.farms.services.FarmsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.FarmsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@StabilityInferred(parameters = 1)
abstract class FarmsModule {

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
        ): FarmsApiService {
            val factory = APIServiceFactory
            // All three go in as regular interceptors, in this order; none are added as network
            // interceptors.
            val interceptors = listOf(authHeaderInterceptor, universalHeaderInterceptor, chuckerInterceptor)
            val baseUrl = "https://farmer.example/"
            return factory.makeRestService<FarmsApiService>(
                interceptors = interceptors,
                networkInterceptors = emptyList(),
                isDebug = false,
                baseUrl = baseUrl
            )
        }
    }

    /**
     * Any request for FarmsRepository receives the single FarmsRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: FarmsRepositoryImpl): FarmsRepository
}
