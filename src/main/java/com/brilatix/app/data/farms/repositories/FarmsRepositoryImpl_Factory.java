/*
 * Builds FarmsRepositoryImpl instances for dependency injection. The factory holds a provider of
 * FarmsApiService, resolves it on each get() and passes the service to newInstance, which calls
 * the repository constructor. Nothing is cached here, so every get() returns a new repository.
 */
package com.brilatix.app.data.farms.repositories;

import com.brilatix.app.data.farms.services.FarmsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FarmsRepositoryImpl_Factory implements Factory<FarmsRepositoryImpl> {
  /**
   * This provider is only resolved inside get(), so building the factory never looks up a service.
   */
  public final Provider<FarmsApiService> serviceProvider;

  public FarmsRepositoryImpl_Factory(Provider<FarmsApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FarmsRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Wraps the javax.inject provider so the stored field keeps the Dagger Provider type used by
   * get().
   */
  public static FarmsRepositoryImpl_Factory create(
      javax.inject.Provider<FarmsApiService> serviceProvider) {
    return new FarmsRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static FarmsRepositoryImpl_Factory create(Provider<FarmsApiService> serviceProvider) {
    return new FarmsRepositoryImpl_Factory(serviceProvider);
  }

  public static FarmsRepositoryImpl newInstance(FarmsApiService service) {
    return new FarmsRepositoryImpl(service);
  }
}
