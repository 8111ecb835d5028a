/*
 * Wires the amenities feature into Dagger by binding the repository interface to its
 * implementation. It also provides the REST service, DAO and database, each created once per
 * component through Singleton scope. The database provider feeds the DAO provider, while the API
 * service is built from injected interceptors. A Context must already be bindable in the graph for
 * the database to be created.
 */
package com.brilatix.app.data.amenities.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.amenities.database.AmenitiesDatabase
import com.brilatix.app.data.amenities.database.dao.AmenityDao
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl
import com.brilatix.app.data.amenities.services.AmenitiesApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.AmenitiesRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class AmenitiesModule {

    /**
     * Binds needs no provider body, so any request for AmenitiesRepository receives the injected
     * AmenitiesRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(
        repository: AmenitiesRepositoryImpl,
    ): AmenitiesRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor
        ): AmenitiesApiService {
            // The interceptors are handed over in the listed order, with Chucker last, and debug
            // mode is turned off.
            return APIServiceFactory.makeRestService<AmenitiesApiService>(
                isDebug = false,
                baseUrl = "https://www.workplace.example",
                interceptors = listOf(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor,
                    chuckerInterceptor
                ),
            )
        }

        @Provides
        @Singleton
        fun provideDao(dataBase: AmenitiesDatabase): AmenityDao {
            // The DAO comes from the singleton database, so all callers share one database
            // instance.
            return dataBase.amenityDao()
        }

        @Provides
        @Singleton
        fun provideDataBase(context: Context): AmenitiesDatabase {
            return AmenitiesDatabase.getInstance(context)
        }
    }
}
