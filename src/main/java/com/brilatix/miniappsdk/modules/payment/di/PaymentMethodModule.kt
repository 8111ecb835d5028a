/*
 * Dagger module that binds the payment-method presenter, router and repository implementations to
 * their contract types and builds the payments proxy service. The service is configured entirely
 * from a ProxyApiServiceInfoProvider looked up by name. That provider supplies the base URL, Moshi
 * adapters, interceptors and debug flag that are passed to APIServiceFactory.
 */
package com.brilatix.miniappsdk.modules.payment.di

import android.content.Context
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.repositories.PaymentMethodRepositoryImpl
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter
import com.brilatix.miniappsdk.modules.payment.router.PaymentMethodRouter
import com.brilatix.miniappsdk.services.PaymentMethodRepository
import com.brilatix.miniappsdk.services.PaymentsProxyApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class PaymentMethodModule {

    @Binds
    abstract fun bindPresenter(presenter: PaymentMethodPresenter): PaymentMethodContract.Presenter

    @Binds
    abstract fun bindRouter(router: PaymentMethodRouter): PaymentMethodContract.Router

    @Binds
    abstract fun bindRepository(repository: PaymentMethodRepositoryImpl): PaymentMethodRepository

    companion object {
        const val PAYMENT_METHOD_API_INFO_PROVIDER_DI_NAME = "PaymentMethodApiServiceProvider"

        @Provides
        fun provideApiService(
            context: Context,
            @Named(PAYMENT_METHOD_API_INFO_PROVIDER_DI_NAME)
            apiServiceInfoProvider: ProxyApiServiceInfoProvider
        ): PaymentsProxyApiService {
            val locationServiceUrl = apiServiceInfoProvider.baseUrl
            with(APIServiceFactory) {
                // plus returns a new list with the logging interceptor placed last, so the
                // provider's own interceptors run before it and the provider's list is left
                // unchanged; no network interceptors are added.
                return createService(
                    moshiAdapters = apiServiceInfoProvider.moshiAdapters,
                    baseUrl = locationServiceUrl,
                        okHttpClient = makeOkHttpClient(
                            interceptors = apiServiceInfoProvider.interceptors
                                .plus(
                                    makeLoggingInterceptor(
                                        isDebug = apiServiceInfoProvider.isDebug
                                    )
                                ),
                            networkInterceptors = emptyList()
                        ),
                    type = PaymentsProxyApiService::class.java
                )
            }
        }
    }
}
