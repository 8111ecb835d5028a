/*
 * Supplies a SanitizedTagDao, whose type comes from the richtext package, from the
 * HomeScreenContentDatabase by passing the database to
 * HomeScreenContentModule.Companion.provideSanitizedTagDao. The DAO is therefore built from the
 * home content database rather than from a separate one. Each get call resolves the database and
 * calls the module again, and the Singleton scope metadata lets the component keep one result.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao;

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
public final class HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory implements Factory<SanitizedTagDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public SanitizedTagDao get() {
    // The database is taken from the provider on each call, immediately before the module builds
    // the DAO.
    return provideSanitizedTagDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory(dataBaseProvider);
  }

  public static HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory create(
      javax.inject.Provider<HomeScreenContentDatabase> dataBaseProvider) {
    // The javax.inject.Provider is adapted so the field type stays the same for both create
    // overloads.
    return new HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static SanitizedTagDao provideSanitizedTagDao(HomeScreenContentDatabase dataBase) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideSanitizedTagDao(dataBase));
  }
}
