/*
 * Supplies the AmenityDao binding by taking an AmenitiesDatabase from the held provider and
 * passing it to AmenitiesModule.Companion.provideDao. get() keeps nothing between calls, so each
 * call asks the database provider and the module method again. Any single-instance behaviour comes
 * from whatever holds this factory. The two create overloads differ only in provider type; the
 * javax.inject one is first adapted with Providers.asDaggerProvider.
 */
package com.brilatix.app.data.amenities.di;

import com.brilatix.app.data.amenities.database.AmenitiesDatabase;
import com.brilatix.app.data.amenities.database.dao.AmenityDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenitiesModule_Companion_ProvideDaoFactory implements Factory<AmenityDao> {
  public final Provider<AmenitiesDatabase> dataBaseProvider;

  public AmenitiesModule_Companion_ProvideDaoFactory(Provider<AmenitiesDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public AmenityDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static AmenitiesModule_Companion_ProvideDaoFactory create(
      javax.inject.Provider<AmenitiesDatabase> dataBaseProvider) {
    return new AmenitiesModule_Companion_ProvideDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static AmenitiesModule_Companion_ProvideDaoFactory create(
      Provider<AmenitiesDatabase> dataBaseProvider) {
    return new AmenitiesModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  // Throws if the module method yields null, so a caller never receives a null DAO.
  public static AmenityDao provideDao(AmenitiesDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(AmenitiesModule.Companion.provideDao(dataBase));
  }
}
