/*
 * Dagger factory that builds a StidRepositoryImpl from a single StidApiService provider, resolving
 * it on every get call.
 */
package com.ixtarex.stidcontroller.repositories;

import com.ixtarex.stidcontroller.services.StidApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StidRepositoryImpl_Factory implements Factory<StidRepositoryImpl> {
  public final Provider<StidApiService> serviceProvider;

  public StidRepositoryImpl_Factory(Provider<StidApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StidRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider; the second overload keeps a
   * Dagger provider as it is.
   */
  public static StidRepositoryImpl_Factory create(
      javax.inject.Provider<StidApiService> serviceProvider) {
    return new StidRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static StidRepositoryImpl_Factory create(Provider<StidApiService> serviceProvider) {
    return new StidRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a StidApiService build the repository directly.
   */
  public static StidRepositoryImpl newInstance(StidApiService service) {
    return new StidRepositoryImpl(service);
  }
}
