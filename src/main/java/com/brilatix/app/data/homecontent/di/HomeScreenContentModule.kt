/*
 * Dagger wiring for the home screen content feature: it binds repository and config interfaces to
 * their implementations and builds the network service and Room DAOs they depend on. The API
 * service is assembled from a fixed list of Moshi adapters and an interceptor chain passed to
 * APIServiceFactory. All DAOs come from one singleton HomeScreenContentDatabase, so every
 * repository that injects them works against the same database instance. Most bindings are
 * singleton-scoped; the HomeScreenContentRepository binding is the exception.
 */
package com.brilatix.app.data.homecontent.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase
import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao
import com.brilatix.app.data.homecontent.entities.ClaimableStatusMoshiAdapter
import com.brilatix.app.data.homecontent.entities.CtaTypeMoshiAdapter
import com.brilatix.app.data.homecontent.entities.DiscountTypeMoshiAdapter
import com.brilatix.app.data.homecontent.entities.HomeContentTypeMoshiAdapter
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.PromotedContentRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.app.data.navigation.entities.NavigationTypeMoshiAdapter
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.EventsRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.PromotedContentRepository
import com.brilatix.services.UniversalContentRepository
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProviderImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

@Module
abstract class HomeScreenContentModule {

    /**
     * Scoped as a singleton, so every EventsRepository injection within the component shares one
     * EventsRepositoryImpl.
     */
    @Singleton
    @Binds
    abstract fun bindEventsRepository(
        repository: EventsRepositoryImpl,
    ): EventsRepository

    @Binds
    abstract fun bindHomeScreenContentRepository(
        repository: HomeScreenContentRepositoryImpl
    ): HomeScreenContentRepository

    @Singleton
    @Binds
    abstract fun bindPromotedContentRepository(
        repository: PromotedContentRepositoryImpl
    ): PromotedContentRepository

    @Binds
    @Singleton
    abstract fun bindUniversalContentRepository(
        repository: UniversalContentRepositoryImpl
    ): UniversalContentRepository

    @Binds
    @Singleton
    abstract fun bindHomeScreenConfigProvider(
        provider: HomeScreenConfigProviderImpl
    ): HomeScreenConfigProvider

    companion object {

        /**
         * Builds the single HomeScreenContentApiService for the component. The six interceptors
         * arrive already built from the graph and are only ordered and combined here.
         */
        @Provides
        @Singleton
        fun provideApiService(
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            contentTypeAudienceHeaderInterceptor: ContentTypeAudienceHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
        ): HomeScreenContentApiService {
            // Custom Moshi adapters handed to the service factory so response bodies containing
            // these types can be parsed.
            val adapters = listOf(
                CtaTypeMoshiAdapter(),
                ClaimableStatusMoshiAdapter(),
                HomeContentTypeMoshiAdapter(),
                NavigationTypeMoshiAdapter(),
                DiscountTypeMoshiAdapter(),
            )

            // The order of this list is the order handed to the client factory. The logging
            // interceptor is appended after all of these below.
            val coreInterceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
                contentTypeAudienceHeaderInterceptor,
                chuckerInterceptor,
            )

            // No network-level interceptors are added. This empty list is passed explicitly as
            // networkInterceptors.
            val customOkHttpInterceptors = emptyList<Interceptor>()

            // Created with isDebug set to false regardless of build type.
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(
                isDebug = false
            )

            val okHttpClient = APIServiceFactory.makeOkHttpClient(
                interceptors = coreInterceptors + loggingInterceptor,
                networkInterceptors = customOkHttpInterceptors
            )

            // Combines the adapters, the configured client and a fixed base URL into the service
            // interface implementation.
            return APIServiceFactory.createService(
                moshiAdapters = adapters,
                baseUrl = "https://www.homescreen.example",
                okHttpClient = okHttpClient,
                type = HomeScreenContentApiService::class.java
            )
        }

        @Provides
        @Singleton
        fun provideDataBase(context: Context): HomeScreenContentDatabase {
            return HomeScreenContentDatabase.getInstance(context)
        }

        /**
         * Each DAO provider below takes the same singleton database and returns the DAO accessor
         * for its type. None of them opens a separate database.
         */
        @Provides
        @Singleton
        fun provideEventsDao(
            dataBase: HomeScreenContentDatabase
        ): EventsDao = dataBase.eventsDao()

        @Provides
        @Singleton
        fun provideHomeContentDao(
            dataBase: HomeScreenContentDatabase
        ): HomeContentDao = dataBase.homeContentDao()

        @Provides
        @Singleton
        fun provideHomePromotedContentDao(
            dataBase: HomeScreenContentDatabase
        ): HomePromotedContentDao = dataBase.homePromotedContentDao()

        @Provides
        @Singleton
        fun provideHomeScreenContentDao(
            dataBase: HomeScreenContentDatabase
        ): HomeScreenContentDao = dataBase.homeScreenContentDao()

        @Provides
        @Singleton
        fun provideSanitizedTagDao(
            dataBase: HomeScreenContentDatabase
        ): SanitizedTagDao = dataBase.sanitizedTagDao()

        @Provides
        @Singleton
        fun provideUniversalContentDao(
            dataBase: HomeScreenContentDatabase
        ): UniversalContentDao = dataBase.universalContentDao()
    }
}
