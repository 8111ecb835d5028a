/*
 * Supplies a HomeContentDao by getting the HomeScreenContentDatabase from its provider and passing
 * it to HomeScreenContentModule.Companion.provideHomeContentDao. The result is checked against
 * null before it is returned. Each get call asks for the database again and calls the module
 * again, so keeping a single DAO relies on the component acting on the Singleton scope metadata.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao;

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
public final class HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory implements Factory<HomeContentDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public HomeContentDao get() {
    // The database comes from the provider on this call, not at construction time, so the factory
    // can be created before the database exists.
    return provideHomeContentDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory(dataBaseProvider);
  }

  public static HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory create(
      javax.inject.Provider<HomeScreenContentDatabase> dataBaseProvider) {
    // Adapting the javax.inject.Provider keeps the stored field typed as dagger.internal.Provider,
    // whichever overload is used.
    return new HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static HomeContentDao provideHomeContentDao(HomeScreenContentDatabase dataBase) {
    // A null DAO from the module causes a NullPointerException here rather than reaching the code
    // that injects it.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideHomeContentDao(dataBase));
  }
}
