/*
 * Dagger factory that makes a ShuttleRepositoryImpl from a provided ShuttleApiService, with no
 * scope, so every get() builds a new repository.
 */
package com.brilatix.app.data.shuttle.repositories;

import com.brilatix.app.data.shuttle.services.ShuttleApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShuttleRepositoryImpl_Factory implements Factory<ShuttleRepositoryImpl> {
  public final Provider<ShuttleApiService> serviceProvider;

  public ShuttleRepositoryImpl_Factory(Provider<ShuttleApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShuttleRepositoryImpl get() {
    // The service is fetched from its provider on each call, so any caching of the service is set
    // by that provider's binding.
    return newInstance(serviceProvider.get());
  }

  public static ShuttleRepositoryImpl_Factory create(
      javax.inject.Provider<ShuttleApiService> serviceProvider) {
    return new ShuttleRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static ShuttleRepositoryImpl_Factory create(
      Provider<ShuttleApiService> serviceProvider) {
    return new ShuttleRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Plain constructor call, usable without a provider when a service instance is already at hand.
   */
  public static ShuttleRepositoryImpl newInstance(ShuttleApiService service) {
    return new ShuttleRepositoryImpl(service);
  }
}
