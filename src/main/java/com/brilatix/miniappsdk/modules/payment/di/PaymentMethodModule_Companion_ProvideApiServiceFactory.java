/*
 * Creates a PaymentsProxyApiService by handing a Context and a ProxyApiServiceInfoProvider to
 * PaymentMethodModule.Companion.provideApiService. get() fetches both inputs from the stored
 * providers and routes them through the static provideApiService, which refuses a null result. The
 * create overloads build the factory from javax.inject or Dagger providers.
 */
package com.brilatix.miniappsdk.modules.payment.di;

import android.content.Context;

import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider;
import com.brilatix.miniappsdk.services.PaymentsProxyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope annotation marks the binding as unscoped. Unlike the Singleton-scoped proxy
 * services, each request may produce a separate service object.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodModule_Companion_ProvideApiServiceFactory implements Factory<PaymentsProxyApiService> {
  public final Provider<Context> contextProvider;

  public final Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider;

  public PaymentMethodModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public PaymentsProxyApiService get() {
    // Both provider lookups happen on every call. Any cost in building the Context or info
    // provider is paid again per request.
    return provideApiService(contextProvider.get(), apiServiceInfoProvider.get());
  }

  public static PaymentMethodModule_Companion_ProvideApiServiceFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    // asDaggerProvider converts each javax.inject.Provider so the constructor only deals with
    // Dagger's Provider type.
    return new PaymentMethodModule_Companion_ProvideApiServiceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(apiServiceInfoProvider));
  }

  public static PaymentMethodModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    return new PaymentMethodModule_Companion_ProvideApiServiceFactory(contextProvider, apiServiceInfoProvider);
  }

  public static PaymentsProxyApiService provideApiService(Context context,
      ProxyApiServiceInfoProvider apiServiceInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for this
    // non-nullable binding.
    return Preconditions.checkNotNullFromProvides(PaymentMethodModule.Companion.provideApiService(context, apiServiceInfoProvider));
  }
}
