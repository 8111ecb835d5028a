/*
 * Supplies a HomePromotedContentDao by getting the HomeScreenContentDatabase from its provider and
 * passing it to HomeScreenContentModule.Companion.provideHomePromotedContentDao, which must not
 * return null. The component picks one of the create overloads to build the factory and then calls
 * get. Each get call resolves the database and calls the module again, because the factory holds
 * no built DAO. The Singleton scope metadata lets the component keep the first result.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao;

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
public final class HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory implements Factory<HomePromotedContentDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public HomePromotedContentDao get() {
    // The database provider is called once per get, just before the DAO is requested from the
    // module.
    return provideHomePromotedContentDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    // This overload passes an existing dagger.internal.Provider straight to the constructor.
    return new HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory(dataBaseProvider);
  }

  public static HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory create(
      javax.inject.Provider<HomeScreenContentDatabase> dataBaseProvider) {
    // A javax.inject.Provider is converted with Providers.asDaggerProvider before it is stored.
    return new HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static HomePromotedContentDao provideHomePromotedContentDao(HomeScreenContentDatabase dataBase) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideHomePromotedContentDao(dataBase));
  }
}
