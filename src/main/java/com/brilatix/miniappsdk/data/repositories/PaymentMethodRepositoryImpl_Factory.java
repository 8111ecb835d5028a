/*
 * Dagger factory that builds PaymentMethodRepositoryImpl around one PaymentsProxyApiService. get()
 * pulls the service from the stored provider and hands it to newInstance, producing a new
 * repository on each call.
 */
package com.brilatix.miniappsdk.data.repositories;

import com.brilatix.miniappsdk.services.PaymentsProxyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodRepositoryImpl_Factory implements Factory<PaymentMethodRepositoryImpl> {
  public final Provider<PaymentsProxyApiService> serviceProvider;

  public PaymentMethodRepositoryImpl_Factory(Provider<PaymentsProxyApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * The service is resolved lazily at each call, so the factory can be created before the service
   * binding is ready to produce a value.
   */
  @Override
  public PaymentMethodRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Accepts a javax.inject provider and converts it with Providers.asDaggerProvider; the overload
   * below stores a Dagger provider unchanged.
   */
  public static PaymentMethodRepositoryImpl_Factory create(
      javax.inject.Provider<PaymentsProxyApiService> serviceProvider) {
    return new PaymentMethodRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static PaymentMethodRepositoryImpl_Factory create(
      Provider<PaymentsProxyApiService> serviceProvider) {
    return new PaymentMethodRepositoryImpl_Factory(serviceProvider);
  }

  public static PaymentMethodRepositoryImpl newInstance(PaymentsProxyApiService service) {
    return new PaymentMethodRepositoryImpl(service);
  }
}
