/*
 * Registers the user-info data layer with Dagger as singletons. The database comes from
 * UserInfoDatabase.getInstance, and the DAO is taken from that same database. The REST service is
 * built by APIServiceFactory with a fixed interceptor list and a response-status Moshi adapter.
 * Anyone injecting UserInfoRepository receives UserInfoRepositoryImpl.
 */
package com.brilatix.app.data.userinfo.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.shared.entities.ResponseStatusMoshiAdapter
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.UserInfoRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class UserInfoModule {
    companion object {
        @Provides
        @Singleton
        fun provideDataBase(context: Context): UserInfoDatabase = UserInfoDatabase.getInstance(context)

        /**
         * Depends on the singleton database from provideDataBase, so every DAO user shares one
         * database instance.
         */
        @Provides
        @Singleton
        fun provideDao(dataBase: UserInfoDatabase): UserInfoDao = dataBase.userInfoDao()

        /**
         * isDebug is hard-coded to false, and the base URL is a fixed literal, whatever the build
         * type.
         */
        @Provides
        @Singleton
        fun provideApiService(baseUrlInterceptor: BaseUrlInterceptor,
                              authHeaderInterceptor: AuthHeaderInterceptor,
                              universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
                              languageParameterInterceptor: LanguageParameterInterceptor,
                              chuckerInterceptor: ChuckerInterceptor): UserInfoApiService =
            APIServiceFactory.makeRestService<UserInfoApiService>(
                isDebug = false,
                baseUrl = "https://www.app.example",
                interceptors = listOf(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor,
                    chuckerInterceptor
                ),
                adapters = listOf(ResponseStatusMoshiAdapter())
            )
    }

    /**
     * Dagger must be able to construct UserInfoRepositoryImpl itself, since no provider for it
     * appears here.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: UserInfoRepositoryImpl): UserInfoRepository
}
