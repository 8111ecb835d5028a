/*
 * Dagger module for the utility-button data layer. It binds the repository interface to its
 * implementation and supplies the network API service, the database and its DAO, each scoped as a
 * singleton. Dagger has to build the database before the DAO because the DAO is taken from it. The
 * API service's client is assembled from interceptors that Dagger injects.
 */
package com.brilatix.app.data.traits.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl
import com.brilatix.app.data.traits.services.UtilityButtonsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.UtilityButtonsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.collections.emptyList
import kotlin.collections.listOf
import okhttp3.Interceptor

@Module
abstract class TraitsModule {

    /**
     * Wherever UtilityButtonsRepository is requested, Dagger supplies
     * UtilityButtonsRepositoryImpl, one instance per component.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repository: UtilityButtonsRepositoryImpl): UtilityButtonsRepository

    companion object {

        @Singleton
        @Provides
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor
        ): UtilityButtonsApiService {
            // The five injected interceptors are spread into the list in the order shown, and the
            // logging interceptor is appended after them, so the logger is last in the list passed
            // to the client. No extra Moshi adapters or network interceptors are registered.
            return APIServiceFactory.createService(
                moshiAdapters = emptyList(),
                    baseUrl = "https://www.service.example",
                    okHttpClient = APIServiceFactory.makeOkHttpClient(
                        interceptors = listOf(
                            *listOf<Interceptor>(
                                baseUrlInterceptor,
                                authHeaderInterceptor,
                                languageParameterInterceptor,
                                universalHeaderInterceptor,
                                chuckerInterceptor
                            ).toTypedArray(),
                            APIServiceFactory.makeLoggingInterceptor(isDebug = false)
                        ),
                        networkInterceptors = emptyList()
                    ),
                type = UtilityButtonsApiService::class.java
            )
        }

        @Singleton
        @Provides
        fun provideDataBase(context: Context): UtilityButtonsDatabase =
            UtilityButtonsDatabase.getInstance(context)

        /**
         * The DAO comes from traitsDao() on the singleton database, so every injection point
         * shares that database instance.
         */
        @Singleton
        @Provides
        fun provideDao(dataBase: UtilityButtonsDatabase): UtilityButtonDao =
            dataBase.traitsDao()
    }
}
