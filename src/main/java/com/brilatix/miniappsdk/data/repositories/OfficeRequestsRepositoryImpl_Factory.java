/*
 * Dagger factory that builds OfficeRequestsRepositoryImpl around one OfficeProxyApiService. The
 * provider is stored at construction and read inside get(), which delegates to newInstance, so
 * each get() call creates a new repository.
 */
package com.brilatix.miniappsdk.data.repositories;

import com.brilatix.miniappsdk.services.OfficeProxyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfficeRequestsRepositoryImpl_Factory implements Factory<OfficeRequestsRepositoryImpl> {
  public final Provider<OfficeProxyApiService> serviceProvider;

  public OfficeRequestsRepositoryImpl_Factory(Provider<OfficeProxyApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Asks the service provider on every call; whether the service itself is shared depends on that
   * provider, not on this factory.
   */
  @Override
  public OfficeRequestsRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * The javax.inject variant wraps its argument with Providers.asDaggerProvider, while the Dagger
   * variant below passes it straight through.
   */
  public static OfficeRequestsRepositoryImpl_Factory create(
      javax.inject.Provider<OfficeProxyApiService> serviceProvider) {
    return new OfficeRequestsRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static OfficeRequestsRepositoryImpl_Factory create(
      Provider<OfficeProxyApiService> serviceProvider) {
    return new OfficeRequestsRepositoryImpl_Factory(serviceProvider);
  }

  public static OfficeRequestsRepositoryImpl newInstance(OfficeProxyApiService service) {
    return new OfficeRequestsRepositoryImpl(service);
  }
}
