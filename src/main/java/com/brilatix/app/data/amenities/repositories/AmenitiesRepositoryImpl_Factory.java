/*
 * Builds AmenitiesRepositoryImpl from an API service and an amenity DAO, each supplied by its own
 * provider. get() pulls one instance from each provider and hands both to newInstance, which calls
 * the constructor. No scope is recorded, so every get() yields a new repository.
 */
package com.brilatix.app.data.amenities.repositories;

import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.services.AmenitiesApiService;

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
public final class AmenitiesRepositoryImpl_Factory implements Factory<AmenitiesRepositoryImpl> {
  // Both providers are read only inside get(), never when the factory is constructed, so the
  // service and the DAO are resolved again on each call.
  public final Provider<AmenitiesApiService> serviceProvider;

  public final Provider<AmenityDao> amenityDbProvider;

  public AmenitiesRepositoryImpl_Factory(Provider<AmenitiesApiService> serviceProvider,
      Provider<AmenityDao> amenityDbProvider) {
    this.serviceProvider = serviceProvider;
    this.amenityDbProvider = amenityDbProvider;
  }

  @Override
  public AmenitiesRepositoryImpl get() {
    return newInstance(serviceProvider.get(), amenityDbProvider.get());
  }

  public static AmenitiesRepositoryImpl_Factory create(
      javax.inject.Provider<AmenitiesApiService> serviceProvider,
      javax.inject.Provider<AmenityDao> amenityDbProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the fields always hold
    // dagger.internal.Provider; the overload below takes that type directly and skips the
    // wrapping.
    return new AmenitiesRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(amenityDbProvider));
  }

  public static AmenitiesRepositoryImpl_Factory create(
      Provider<AmenitiesApiService> serviceProvider, Provider<AmenityDao> amenityDbProvider) {
    return new AmenitiesRepositoryImpl_Factory(serviceProvider, amenityDbProvider);
  }

  public static AmenitiesRepositoryImpl newInstance(AmenitiesApiService service,
      AmenityDao amenityDb) {
    return new AmenitiesRepositoryImpl(service, amenityDb);
  }
}
