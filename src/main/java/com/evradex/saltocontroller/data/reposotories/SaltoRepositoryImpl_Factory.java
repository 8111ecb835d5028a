/*
 * Supplies SaltoRepositoryImpl objects for Dagger, each built around a SaltoApiService taken from
 * one stored provider. get() resolves that provider and passes the result to newInstance, which
 * invokes the repository constructor. The two create overloads differ only in whether a
 * javax.inject provider must first be wrapped with Providers.asDaggerProvider.
 */
package com.evradex.saltocontroller.data.reposotories;

import com.evradex.saltocontroller.services.SaltoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaltoRepositoryImpl_Factory implements Factory<SaltoRepositoryImpl> {
  public final Provider<SaltoApiService> serviceProvider;

  public SaltoRepositoryImpl_Factory(Provider<SaltoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SaltoRepositoryImpl get() {
    // The service provider is asked again on every call, and a new repository wraps whatever it
    // returns.
    return newInstance(serviceProvider.get());
  }

  public static SaltoRepositoryImpl_Factory create(
      javax.inject.Provider<SaltoApiService> serviceProvider) {
    return new SaltoRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static SaltoRepositoryImpl_Factory create(Provider<SaltoApiService> serviceProvider) {
    return new SaltoRepositoryImpl_Factory(serviceProvider);
  }

  public static SaltoRepositoryImpl newInstance(SaltoApiService service) {
    return new SaltoRepositoryImpl(service);
  }
}
