/*
 * Builds OfficeCapacityRepositoryImpl for Dagger. get() takes an OfficeCapacityApiService from the
 * stored provider and passes it to newInstance, so each get() call makes a new repository. The two
 * create overloads accept either a javax.inject provider, which is first wrapped into Dagger's own
 * Provider type, or a Dagger provider used as is.
 */
package com.brilatix.app.data.officecapacity.repositories;

import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService;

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
public final class OfficeCapacityRepositoryImpl_Factory implements Factory<OfficeCapacityRepositoryImpl> {
  public final Provider<OfficeCapacityApiService> apiServiceProvider;

  public OfficeCapacityRepositoryImpl_Factory(Provider<OfficeCapacityApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OfficeCapacityRepositoryImpl get() {
    // The provider is asked on every call, so whether the service is shared depends on how that
    // provider is bound.
    return newInstance(apiServiceProvider.get());
  }

  public static OfficeCapacityRepositoryImpl_Factory create(
      javax.inject.Provider<OfficeCapacityApiService> apiServiceProvider) {
    return new OfficeCapacityRepositoryImpl_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static OfficeCapacityRepositoryImpl_Factory create(
      Provider<OfficeCapacityApiService> apiServiceProvider) {
    return new OfficeCapacityRepositoryImpl_Factory(apiServiceProvider);
  }

  public static OfficeCapacityRepositoryImpl newInstance(OfficeCapacityApiService apiService) {
    return new OfficeCapacityRepositoryImpl(apiService);
  }
}
