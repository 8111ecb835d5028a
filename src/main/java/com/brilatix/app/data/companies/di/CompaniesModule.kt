/*
 * Dagger module for the companies data layer. It binds the repository interface to its
 * implementation and provides the database, its DAO and the REST service for the companies API.
 * Every binding is @Singleton, so each object is created once per component and shared. The DAO
 * comes from the provided database, and the API service is built with five injected interceptors.
 */
package com.brilatix.app.data.companies.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.companies.database.CompaniesDatabase
import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl
import com.brilatix.app.data.companies.services.CompaniesApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.CompaniesRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class CompaniesModule {

    /**
     * Any injection of CompaniesRepository receives the one shared CompaniesRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(
        repository: CompaniesRepositoryImpl
    ): CompaniesRepository

    companion object {

        @Provides
        @Singleton
        fun provideDataBase(context: Context): CompaniesDatabase {
            return CompaniesDatabase.getInstance(context)
        }

        @Provides
        @Singleton
        fun provideDao(
            dataBase: CompaniesDatabase
        ): CompanyDao {
            // The DAO is taken from the singleton database, so all DAO users share one database
            // instance.
            return dataBase.companiesDao()
        }

        @Provides
        @Singleton
        fun provideApiService(
            authHeaderInterceptor: AuthHeaderInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
        ): CompaniesApiService {
            // The interceptors are handed over in this list order, with the base URL one first and
            // Chucker last; isDebug is fixed to false here.
            return APIServiceFactory.makeRestService<CompaniesApiService>(
                isDebug = false,
                interceptors = listOf(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor,
                    chuckerInterceptor,
                ),
                baseUrl = "https://service.example/"
            )
        }
    }
}
