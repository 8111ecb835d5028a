/*
 * Builds MiniAppProxyRepositoryImpl objects for Dagger. get() asks the stored provider for a
 * MiniAppProxyService and passes it to newInstance, which calls the constructor. The create
 * overloads accept either a javax.inject or a Dagger provider.
 */
package com.brilatix.miniappsdk.repository;

import com.brilatix.miniappsdk.services.MiniAppProxyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MiniAppProxyRepositoryImpl_Factory implements Factory<MiniAppProxyRepositoryImpl> {
  public final Provider<MiniAppProxyService> apiServiceProvider;

  public MiniAppProxyRepositoryImpl_Factory(Provider<MiniAppProxyService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MiniAppProxyRepositoryImpl get() {
    // Each call asks the provider again, so whether repositories share one service depends on how
    // that provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static MiniAppProxyRepositoryImpl_Factory create(
      javax.inject.Provider<MiniAppProxyService> apiServiceProvider) {
    // The javax.inject provider is wrapped so that the field always holds a Dagger Provider.
    return new MiniAppProxyRepositoryImpl_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static MiniAppProxyRepositoryImpl_Factory create(
      Provider<MiniAppProxyService> apiServiceProvider) {
    return new MiniAppProxyRepositoryImpl_Factory(apiServiceProvider);
  }

  public static MiniAppProxyRepositoryImpl newInstance(MiniAppProxyService apiService) {
    return new MiniAppProxyRepositoryImpl(apiService);
  }
}
