/*
 * Builds MobileAccessRepositoryImpl objects for Dagger: the factory keeps a provider of
 * MobileAccessApiService, and each get() takes a service from that provider and passes it through
 * newInstance to the repository constructor.
 */
package com.brilatix.mobileaccess.data.mobileaccess.repositories;

import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileAccessRepositoryImpl_Factory implements Factory<MobileAccessRepositoryImpl> {
  public final Provider<MobileAccessApiService> serviceProvider;

  public MobileAccessRepositoryImpl_Factory(Provider<MobileAccessApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MobileAccessRepositoryImpl get() {
    // Every call builds a new repository. Whether the service instance is shared between
    // repositories depends on the provider supplied.
    return newInstance(serviceProvider.get());
  }

  public static MobileAccessRepositoryImpl_Factory create(
      javax.inject.Provider<MobileAccessApiService> serviceProvider) {
    // Wraps a javax.inject provider in Dagger's own provider type, so both create overloads end up
    // in the same constructor.
    return new MobileAccessRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static MobileAccessRepositoryImpl_Factory create(
      Provider<MobileAccessApiService> serviceProvider) {
    return new MobileAccessRepositoryImpl_Factory(serviceProvider);
  }

  public static MobileAccessRepositoryImpl newInstance(MobileAccessApiService service) {
    return new MobileAccessRepositoryImpl(service);
  }
}
