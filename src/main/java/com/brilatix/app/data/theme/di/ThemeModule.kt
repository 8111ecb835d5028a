/*
 * Wires the theme data layer into Dagger. Anything asking for ThemeRepository gets one shared
 * ThemeRepositoryImpl. The same graph holds the single ThemeApiService and ThemeDao built here.
 * The API service gets its own OkHttp client, built from interceptors injected from elsewhere in
 * the graph. The DAO comes from the one ThemeDatabase instance, so every DAO user works against
 * the same database object.
 */
package com.brilatix.app.data.theme.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.theme.database.ThemeDatabase
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.entities.UtilityButtonShapeMoshiAdapter
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl
import com.brilatix.app.data.theme.services.ThemeApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.ThemeRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

@Module
abstract class ThemeModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: ThemeRepositoryImpl): ThemeRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
        ): ThemeApiService {
            // The interceptors are spread into a single list with the logging interceptor appended
            // last, so it follows chucker in the order passed. The UtilityButtonShapeMoshiAdapter
            // list adds that adapter to the ones the service decodes with.
            return APIServiceFactory.createService(
                listOf(UtilityButtonShapeMoshiAdapter()),
                    baseUrl = "https://www.app.example",
                    okHttpClient = APIServiceFactory.makeOkHttpClient(
                        listOf(
                            *listOf<Interceptor>(
                                baseUrlInterceptor,
                                authHeaderInterceptor,
                                languageParameterInterceptor,
                                universalHeaderInterceptor,
                                chuckerInterceptor,
                            ).toTypedArray(),
                            APIServiceFactory.makeLoggingInterceptor(false),
                        ),
                        emptyList(),
                    ),
                ThemeApiService::class.java,
            )
        }

        @Provides
        @Singleton
        fun provideDataBase(context: Context): ThemeDatabase {
            return ThemeDatabase.getInstance(context)
        }

        @Provides
        @Singleton
        fun provideDao(dataBase: ThemeDatabase): ThemeDao {
            // Because provideDataBase is @Singleton, this DAO always comes from the same database
            // instance, and this method itself runs once per component.
            return dataBase.themeDao()
        }
    }
}
