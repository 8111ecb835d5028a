/*
 * Builds VerifyRepositoryImpl objects for Dagger by passing the VerifyApiService from its single
 * provider to the repository constructor, creating a new repository on each get().
 */
package com.brilatix.app.data.verify.repositories;

import com.brilatix.app.data.verify.services.VerifyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyRepositoryImpl_Factory implements Factory<VerifyRepositoryImpl> {
  public final Provider<VerifyApiService> serviceProvider;

  public VerifyRepositoryImpl_Factory(Provider<VerifyApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyRepositoryImpl get() {
    // The provider is asked again on every call, so each new repository gets whatever the provider
    // returns at that moment.
    return newInstance(serviceProvider.get());
  }

  public static VerifyRepositoryImpl_Factory create(
      javax.inject.Provider<VerifyApiService> serviceProvider) {
    // Wraps a javax.inject provider into the Dagger Provider type that the constructor takes.
    return new VerifyRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static VerifyRepositoryImpl_Factory create(Provider<VerifyApiService> serviceProvider) {
    return new VerifyRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Plain constructor call with no null check, for code that already holds a service.
   */
  public static VerifyRepositoryImpl newInstance(VerifyApiService service) {
    return new VerifyRepositoryImpl(service);
  }
}
