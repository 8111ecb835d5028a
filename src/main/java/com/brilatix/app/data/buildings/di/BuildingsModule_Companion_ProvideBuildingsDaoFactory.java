/*
 * Supplies the BuildingDao by taking a BuildingsDatabase from its provider and passing it to the
 * companion module's provideBuildingsDao. get() resolves the database on every call and then
 * delegates to the static method, which rejects a null result.
 */
package com.brilatix.app.data.buildings.di;

import com.brilatix.app.data.buildings.database.BuildingsDatabase;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;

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
public final class BuildingsModule_Companion_ProvideBuildingsDaoFactory implements Factory<BuildingDao> {
  public final Provider<BuildingsDatabase> dataBaseProvider;

  public BuildingsModule_Companion_ProvideBuildingsDaoFactory(Provider<BuildingsDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public BuildingDao get() {
    // No DAO is kept here. Each get() asks the provider for the database and the module for a DAO
    // again.
    return provideBuildingsDao(dataBaseProvider.get());
  }

  public static BuildingsModule_Companion_ProvideBuildingsDaoFactory create(
      javax.inject.Provider<BuildingsDatabase> dataBaseProvider) {
    // Adapts the javax.inject provider with asDaggerProvider before it is stored.
    return new BuildingsModule_Companion_ProvideBuildingsDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static BuildingsModule_Companion_ProvideBuildingsDaoFactory create(
      Provider<BuildingsDatabase> dataBaseProvider) {
    return new BuildingsModule_Companion_ProvideBuildingsDaoFactory(dataBaseProvider);
  }

  public static BuildingDao provideBuildingsDao(BuildingsDatabase dataBase) {
    // A null DAO from the module becomes a NullPointerException here, not a null returned from
    // get().
    return Preconditions.checkNotNullFromProvides(BuildingsModule.Companion.provideBuildingsDao(dataBase));
  }
}
