/*
 * Builds repository instances for Dagger's object graph from a provider of the API service. Both
 * create overloads end up storing a Dagger Provider, and each get() call pulls a service from it
 * and passes that service to newInstance.
 */
package com.brilatix.app.data.updateblocker.repositories;

import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService;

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
public final class UpdateBlockerRepositoryImpl_Factory implements Factory<UpdateBlockerRepositoryImpl> {
  public final Provider<UpdateBlockerApiService> serviceProvider;

  public UpdateBlockerRepositoryImpl_Factory(Provider<UpdateBlockerApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static UpdateBlockerRepositoryImpl_Factory create(
      javax.inject.Provider<UpdateBlockerApiService> serviceProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so this overload can share
    // the constructor that takes a Dagger Provider.
    return new UpdateBlockerRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static UpdateBlockerRepositoryImpl_Factory create(
      Provider<UpdateBlockerApiService> serviceProvider) {
    return new UpdateBlockerRepositoryImpl_Factory(serviceProvider);
  }

  public static UpdateBlockerRepositoryImpl newInstance(UpdateBlockerApiService service) {
    return new UpdateBlockerRepositoryImpl(service);
  }

  @Override
  public UpdateBlockerRepositoryImpl get() {
    // The service provider is queried on every call, and a new repository is constructed each
    // time.
    return newInstance(serviceProvider.get());
  }
}
