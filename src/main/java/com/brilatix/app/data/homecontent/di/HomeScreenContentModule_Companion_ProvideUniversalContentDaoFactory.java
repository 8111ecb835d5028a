/*
 * Supplies a UniversalContentDao by getting the HomeScreenContentDatabase from its provider and
 * passing it to HomeScreenContentModule.Companion.provideUniversalContentDao, which must not
 * return null. The component creates the factory through create and then calls get as needed. The
 * factory keeps only the database provider and no built DAO, so any sharing of one DAO comes from
 * the component acting on the Singleton scope metadata.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;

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
public final class HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory implements Factory<UniversalContentDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UniversalContentDao get() {
    // The provider is called once per get, so a failure while building the database surfaces here
    // before the module is ever called.
    return provideUniversalContentDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    // This overload forwards an existing dagger.internal.Provider to the constructor unchanged.
    return new HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory(dataBaseProvider);
  }

  public static HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory create(
      javax.inject.Provider<HomeScreenContentDatabase> dataBaseProvider) {
    // A javax.inject.Provider is wrapped with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static UniversalContentDao provideUniversalContentDao(HomeScreenContentDatabase dataBase) {
    // NullPointerException is thrown here if the module method returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideUniversalContentDao(dataBase));
  }
}
