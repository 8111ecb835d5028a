/*
 * Wires the Salto controller into Dagger. It binds two Salto interfaces to their implementations
 * and registers two broadcast receivers for dagger.android injection. It also builds one shared
 * SaltoApiService. SaltoApiServiceInfoProvider supplies the Moshi adapters, base URL, interceptors
 * and debug flag. APIServiceFactory first turns these into an OkHttp client and then into the
 * service.
 */
package com.brilatix.mobileaccess.data.macmanager.salto.di

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.evradex.saltocontroller.data.di.SaltoApiServiceInfoProvider
import com.evradex.saltocontroller.data.reposotories.SaltoHqoServiceImpl
import com.evradex.saltocontroller.data.reposotories.SaltoRepositoryImpl
import com.evradex.saltocontroller.receivers.SaltoBootReceiver
import com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver
import com.evradex.saltocontroller.repositories.SaltoHqoService
import com.evradex.saltocontroller.repositories.SaltoRepository
import com.evradex.saltocontroller.services.SaltoApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

@Module
internal abstract class SaltoModule {

    /**
     * Singleton scope makes every injection of SaltoHqoService share one SaltoHqoServiceImpl for
     * the component's lifetime.
     */
    @Binds
    @Singleton
    abstract fun bindSaltoHqoService(service: SaltoHqoServiceImpl): SaltoHqoService

    /**
     * This binding has no scope, so whether the repository is reused depends on how
     * SaltoRepositoryImpl itself is scoped.
     */
    @Binds
    abstract fun bindRepository(repository: SaltoRepositoryImpl): SaltoRepository

    /**
     * Generates a subcomponent so this receiver can have its fields injected by dagger.android.
     */
    @ContributesAndroidInjector
    abstract fun contributeSaltoBootReceiver(): SaltoBootReceiver

    @ContributesAndroidInjector
    abstract fun contributeSaltoRenewKeyReceiver(): SaltoRenewKeyReceiver

    companion object {

        /**
         * Lives in the companion object so Dagger can call it without an instance of the abstract
         * module.
         */
        @Provides
        @Singleton
        fun provideApiService(apiServiceInfoProvider: SaltoApiServiceInfoProvider): SaltoApiService {
            // The provider's own interceptors come first and the debug-dependent logging
            // interceptor is appended last. No network interceptors are added.
            return APIServiceFactory.createService(
                moshiAdapters = apiServiceInfoProvider.moshiAdapters,
                baseUrl = apiServiceInfoProvider.baseUrl,
                okHttpClient = APIServiceFactory.makeOkHttpClient(
                    interceptors = listOf(
                        *apiServiceInfoProvider.interceptors.toTypedArray(),
                        APIServiceFactory.makeLoggingInterceptor(apiServiceInfoProvider.isDebug)
                    ),
                    networkInterceptors = listOf()
                ),
                type = SaltoApiService::class.java
            )
        }
    }
}
