/*
 * Supplies DefaultBuildingUuidProviderImpl objects built from a BuildingsPublicRepository. The
 * repository provider is stored at construction and queried only inside get, which hands the
 * result to newInstance.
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
public final class DefaultBuildingUuidProviderImpl_Factory implements Factory<DefaultBuildingUuidProviderImpl> {
  // Kept for the life of the factory, and each get call asks it again rather than reusing an
  // earlier repository.
  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public DefaultBuildingUuidProviderImpl_Factory(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  @Override
  public DefaultBuildingUuidProviderImpl get() {
    return newInstance(buildingsPublicRepositoryProvider.get());
  }

  public static DefaultBuildingUuidProviderImpl_Factory create(
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    // Wraps the javax.inject provider so the stored field always has the internal Provider type,
    // whichever create overload the caller used.
    return new DefaultBuildingUuidProviderImpl_Factory(Providers.asDaggerProvider(buildingsPublicRepositoryProvider));
  }

  public static DefaultBuildingUuidProviderImpl_Factory create(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new DefaultBuildingUuidProviderImpl_Factory(buildingsPublicRepositoryProvider);
  }

  public static DefaultBuildingUuidProviderImpl newInstance(
      BuildingsPublicRepository buildingsPublicRepository) {
    // Passes the repository straight to the constructor, so a null repository reaches
    // DefaultBuildingUuidProviderImpl unchanged.
    return new DefaultBuildingUuidProviderImpl(buildingsPublicRepository);
  }
}
