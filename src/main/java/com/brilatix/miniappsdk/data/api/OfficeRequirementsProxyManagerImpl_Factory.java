/*
 * Dagger factory for OfficeRequirementsProxyManagerImpl, which has a single dependency, an
 * OfficeRequestsRepository. get() reads the stored provider on each call and passes the value to
 * newInstance, so every call yields a new manager instance.
 */
package com.brilatix.miniappsdk.data.api;

import com.brilatix.miniappsdk.services.OfficeRequestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfficeRequirementsProxyManagerImpl_Factory implements Factory<OfficeRequirementsProxyManagerImpl> {
  public final Provider<OfficeRequestsRepository> repositoryProvider;

  public OfficeRequirementsProxyManagerImpl_Factory(
      Provider<OfficeRequestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is fetched at call time, not when the factory is built, so whatever the
   * provider returns now is what the manager receives.
   */
  @Override
  public OfficeRequirementsProxyManagerImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider; the next overload keeps a
   * Dagger provider as is.
   */
  public static OfficeRequirementsProxyManagerImpl_Factory create(
      javax.inject.Provider<OfficeRequestsRepository> repositoryProvider) {
    return new OfficeRequirementsProxyManagerImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static OfficeRequirementsProxyManagerImpl_Factory create(
      Provider<OfficeRequestsRepository> repositoryProvider) {
    return new OfficeRequirementsProxyManagerImpl_Factory(repositoryProvider);
  }

  public static OfficeRequirementsProxyManagerImpl newInstance(
      OfficeRequestsRepository repository) {
    return new OfficeRequirementsProxyManagerImpl(repository);
  }
}
