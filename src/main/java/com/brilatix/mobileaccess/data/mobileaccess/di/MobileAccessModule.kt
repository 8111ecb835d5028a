/*
 * Wires the mobile-access data layer for Dagger. It provides one API service that
 * APIServiceFactory builds from the settings in MobileAccessApiServiceInfoProvider, one Room
 * database, and that database's DAO. It also binds the repository and the OPItemsCache interfaces
 * to their concrete classes.
 */
package com.brilatix.mobileaccess.data.mobileaccess.di

import android.content.Context

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.mobileaccess.data.mobileaccess.database.UserCredentialGroupsDatabase
import com.brilatix.mobileaccess.data.mobileaccess.database.dao.UserCredentialGroupsDao
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl
import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.norvevik.openpathcontroller.OPItemsCache
import com.norvevik.openpathcontroller.OpenpathCardsCache

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class MobileAccessModule {

    companion object {

        @Singleton
        @Provides
        internal fun provideApiService(apiServiceInfoProvider: MobileAccessApiServiceInfoProvider): MobileAccessApiService =
            with(APIServiceFactory) {
                // The logging interceptor is appended after the provider's own interceptors, and
                // isDebug is passed through to it; no network interceptors are added.
                createService(
                    baseUrl = apiServiceInfoProvider.baseUrl,
                    moshiAdapters = apiServiceInfoProvider.moshiAdapters,
                    okHttpClient = makeOkHttpClient(
                        interceptors = apiServiceInfoProvider.interceptors
                            + makeLoggingInterceptor(isDebug = apiServiceInfoProvider.isDebug),
                        networkInterceptors = emptyList()
                    ),
                    type = MobileAccessApiService::class.java
                )
            }

        /**
         * The DAO provider below depends on this singleton, so every DAO user shares the one
         * database instance that getInstance returns.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): UserCredentialGroupsDatabase = UserCredentialGroupsDatabase.getInstance(context)

        @Provides
        @Singleton
        fun provideDao(dataBase: UserCredentialGroupsDatabase): UserCredentialGroupsDao = dataBase.userCredentialGroupsDao()

    }

    /**
     * Any injection of MobileAccessRepository receives MobileAccessRepositoryImpl, which must
     * itself be constructible by Dagger.
     */
    @Binds
    abstract fun bindRepository(repository: MobileAccessRepositoryImpl): MobileAccessRepository

    /**
     * Code asking for OPItemsCache gets OpenpathCardsCache, and without this binding the graph
     * could not supply that type.
     */
    @Binds
    abstract fun bindOpenpathCardsCache(cardsCache: OpenpathCardsCache): OPItemsCache
}
