/*
 * Supplies LiftoffRepositoryImpl objects to a Dagger graph, each built from a LiftoffApiService
 * that get() fetches from the stored provider on every request.
 */
package com.brilatix.liftoff.repositories;

import com.brilatix.liftoff.services.LiftoffApiService;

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
public final class LiftoffRepositoryImpl_Factory implements Factory<LiftoffRepositoryImpl> {
  // Final and set once in the constructor; the service is not fetched until get() runs, so
  // building the factory does not touch the service.
  private final Provider<LiftoffApiService> serviceProvider;

  public LiftoffRepositoryImpl_Factory(Provider<LiftoffApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LiftoffRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static LiftoffRepositoryImpl_Factory create(
      javax.inject.Provider<LiftoffApiService> serviceProvider) {
    return new LiftoffRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static LiftoffRepositoryImpl_Factory create(Provider<LiftoffApiService> serviceProvider) {
    return new LiftoffRepositoryImpl_Factory(serviceProvider);
  }

  // Constructor call used by get(); callers holding a service can use it without a provider.
  public static LiftoffRepositoryImpl newInstance(LiftoffApiService service) {
    return new LiftoffRepositoryImpl(service);
  }
}
