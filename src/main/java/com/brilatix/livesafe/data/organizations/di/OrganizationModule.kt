/*
 * Dagger module for the organization data layer: OrganizationRepository resolves to
 * OrganizationRepositoryImpl, and OrganizationApiService is built by APIServiceFactory from the
 * debug flag, base URL, interceptors and Moshi adapters of an OrganizationApiServiceInfoProvider.
 * Both bindings are singletons, so each component holds one instance.
 */
package com.brilatix.livesafe.data.organizations.di

import com.brilatix.livesafe.data.organizations.repositories.OrganizationRepositoryImpl
import com.brilatix.livesafe.data.organizations.services.OrganizationApiService
import com.brilatix.livesafe.services.OrganizationRepository
import com.brilatix.miniappsdk.data.api.APIServiceFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal abstract class OrganizationModule {

    /**
     * Binds needs no body, but Dagger must be able to construct OrganizationRepositoryImpl itself.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: OrganizationRepositoryImpl): OrganizationRepository

    /**
     * Provides methods go in the companion object because an abstract module cannot hold instance
     * provide methods.
     */
    companion object {
        @Provides
        @Singleton
        fun provideApiService(apiServiceInfoProvider: OrganizationApiServiceInfoProvider): OrganizationApiService {
            return APIServiceFactory.makeRestService(
                isDebug = apiServiceInfoProvider.isDebug,
                baseUrl = apiServiceInfoProvider.baseUrl,
                interceptors = apiServiceInfoProvider.interceptors,
                adapters = apiServiceInfoProvider.moshiAdapters,
            )
        }
    }
}
