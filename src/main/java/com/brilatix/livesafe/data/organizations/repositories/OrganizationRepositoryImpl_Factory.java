/*
 * Creates OrganizationRepositoryImpl instances for Dagger from an injected OrganizationApiService
 * provider. get() pulls the service and passes it to newInstance, which only calls the repository
 * constructor. No scope is recorded in the metadata, and get() calls the constructor every time,
 * so each call yields a new repository.
 */
package com.brilatix.livesafe.data.organizations.repositories;

import com.brilatix.livesafe.data.organizations.services.OrganizationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrganizationRepositoryImpl_Factory implements Factory<OrganizationRepositoryImpl> {
  public final Provider<OrganizationApiService> serviceProvider;

  public OrganizationRepositoryImpl_Factory(Provider<OrganizationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrganizationRepositoryImpl get() {
    // The service is fetched on every call rather than once at construction.
    return newInstance(serviceProvider.get());
  }

  public static OrganizationRepositoryImpl_Factory create(
      javax.inject.Provider<OrganizationApiService> serviceProvider) {
    // Adapts a javax.inject provider to Dagger's Provider so both create overloads share one
    // constructor.
    return new OrganizationRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static OrganizationRepositoryImpl_Factory create(
      Provider<OrganizationApiService> serviceProvider) {
    return new OrganizationRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Static so generated code can build the repository with a service it already holds.
   */
  public static OrganizationRepositoryImpl newInstance(OrganizationApiService service) {
    return new OrganizationRepositoryImpl(service);
  }
}
