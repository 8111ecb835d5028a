/*
 * Dagger module for the office requirements feature that binds the proxy manager and repository
 * implementations to their interfaces as singletons. It also builds the single
 * OfficeProxyApiService from a named ProxyApiServiceInfoProvider, which supplies the debug flag,
 * base URL, interceptors and Moshi adapters.
 */
package com.brilatix.miniappsdk.modules.officerequirements.di

import android.content.Context
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.miniappsdk.services.OfficeProxyApiService
import com.brilatix.miniappsdk.services.OfficeRequestsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class OfficeRequirementsModule {
    @Binds
    @Singleton
    abstract fun bindOfficeRequirementsProxyManager(repository: OfficeRequirementsProxyManagerImpl): OfficeRequirementsProxyManager

    @Binds
    @Singleton
    abstract fun bindRepository(repository: OfficeRequestsRepositoryImpl): OfficeRequestsRepository

    companion object {

        /**
         * Qualifier for the injected ProxyApiServiceInfoProvider; Dagger resolves that parameter
         * only against a binding made under this same name.
         */
        const val OFFICE_CAPACITY_API_INFO_PROVIDER_DI_NAME = "OfficeRequirementsApiServiceProvider"
        @Provides
        @Singleton
        fun provideApiService(context: Context, @Named(OFFICE_CAPACITY_API_INFO_PROVIDER_DI_NAME) apiServiceInfoProvider: ProxyApiServiceInfoProvider): OfficeProxyApiService {
            // The provider's values are read once here, and because the service is a singleton,
            // later changes to the provider do not reach it.
            val debug = apiServiceInfoProvider.isDebug
            val baseUrl = apiServiceInfoProvider.baseUrl
            val interceptors = apiServiceInfoProvider.interceptors
            val adapters = apiServiceInfoProvider.moshiAdapters

            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(debug)
            // The logging interceptor is put after the provider's interceptors in the first list,
            // and the second list is passed empty.
            val okHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), loggingInterceptor), listOf()
            )
            return APIServiceFactory.createService(adapters, baseUrl, okHttpClient, OfficeProxyApiService::class.java)
        }
    }
}
