/*
 * Supplies `SsoRepositoryImpl` to the dependency graph. Each `get()` asks both providers for their
 * current instances and builds a new repository from them. The factory itself caches nothing, so
 * any sharing comes from the providers' own scope.
 */
package com.brilatix.app.data.sso.repositories;

import com.brilatix.app.data.sso.services.SsoApiService;
import com.brilatix.utils.tokenprovider.TokenProvider;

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
public final class SsoRepositoryImpl_Factory implements Factory<SsoRepositoryImpl> {
  public final Provider<SsoApiService> serviceProvider;

  public final Provider<TokenProvider> tokenProvider;

  public SsoRepositoryImpl_Factory(Provider<SsoApiService> serviceProvider,
      Provider<TokenProvider> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public SsoRepositoryImpl get() {
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  // Overload for `javax.inject` providers: each one is wrapped with `Providers.asDaggerProvider`
  // and then reaches the same constructor as the overload below.
  public static SsoRepositoryImpl_Factory create(
      javax.inject.Provider<SsoApiService> serviceProvider,
      javax.inject.Provider<TokenProvider> tokenProvider) {
    return new SsoRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(tokenProvider));
  }

  public static SsoRepositoryImpl_Factory create(
      Provider<SsoApiService> serviceProvider,
      Provider<TokenProvider> tokenProvider) {
    return new SsoRepositoryImpl_Factory(serviceProvider, tokenProvider);
  }

  // Builds a repository directly from ready instances; `get()` also goes through here.
  public static SsoRepositoryImpl newInstance(SsoApiService service,
      TokenProvider tokenProvider) {
    return new SsoRepositoryImpl(service, tokenProvider);
  }
}
