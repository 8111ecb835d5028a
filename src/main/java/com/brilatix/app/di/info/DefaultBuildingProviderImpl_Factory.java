/*
 * Supplies DefaultBuildingProviderImpl objects, each built around a BuildingsPublicRepository
 * taken from its provider. The create methods build the factory, and get resolves the repository
 * and calls newInstance.
 */
package com.brilatix.app.di.info;

import com.brilatix.services.BuildingsPublicRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultBuildingProviderImpl_Factory implements Factory<DefaultBuildingProviderImpl> {
  // The repository is not resolved here, so building the factory does not force the repository
  // binding to be created.
  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public DefaultBuildingProviderImpl_Factory(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  @Override
  public DefaultBuildingProviderImpl get() {
    // Each call does one repository lookup and builds one new DefaultBuildingProviderImpl.
    return newInstance(buildingsPublicRepositoryProvider.get());
  }

  public static DefaultBuildingProviderImpl_Factory create(
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new DefaultBuildingProviderImpl_Factory(Providers.asDaggerProvider(buildingsPublicRepositoryProvider));
  }

  public static DefaultBuildingProviderImpl_Factory create(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new DefaultBuildingProviderImpl_Factory(buildingsPublicRepositoryProvider);
  }

  // This static path skips the provider entirely and serves callers that already hold a
  // repository.
  public static DefaultBuildingProviderImpl newInstance(
      BuildingsPublicRepository buildingsPublicRepository) {
    return new DefaultBuildingProviderImpl(buildingsPublicRepository);
  }
}
