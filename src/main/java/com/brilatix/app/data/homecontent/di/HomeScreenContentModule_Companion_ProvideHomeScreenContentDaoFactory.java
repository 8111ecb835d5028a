/*
 * Supplies a HomeScreenContentDao by getting the HomeScreenContentDatabase from its provider and
 * passing it to HomeScreenContentModule.Companion.provideHomeScreenContentDao. The result is
 * checked against null. The database is resolved on every get call and the module method runs
 * every time, so reuse of a single DAO depends on the component honouring the Singleton scope
 * metadata.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;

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
public final class HomeScreenContentModule_Companion_ProvideHomeScreenContentDaoFactory implements Factory<HomeScreenContentDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideHomeScreenContentDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public HomeScreenContentDao get() {
    // The database comes from the provider at call time, so the factory holds only the provider
    // and never a database reference of its own.
    return provideHomeScreenContentDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideHomeScreenContentDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideHomeScreenContentDaoFactory(dataBaseProvider);
  }

  public static HomeScreenContentModule_Companion_ProvideHomeScreenContentDaoFactory create(
      javax.inject.Provider<HomeScreenContentDatabase> dataBaseProvider) {
    // Wrapping with Providers.asDaggerProvider lets callers that hold javax.inject providers use
    // the same constructor as the other overload.
    return new HomeScreenContentModule_Companion_ProvideHomeScreenContentDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  /**
   * The method is static so the component can pass in a database it already holds, without going
   * through the provider.
   */
  public static HomeScreenContentDao provideHomeScreenContentDao(HomeScreenContentDatabase dataBase) {
    // If the module returns null, NullPointerException is raised here instead of a null DAO being
    // injected.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideHomeScreenContentDao(dataBase));
  }
}
