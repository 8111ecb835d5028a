/*
 * Supplies an EventsDao by getting a HomeScreenContentDatabase from its provider and passing it to
 * HomeScreenContentModule.Companion.provideEventsDao. Because each get call resolves the database
 * first and only then asks the module for the DAO, this binding depends on the database binding.
 * The Singleton scope metadata lets the component keep one DAO, since the factory caches nothing.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.EventsDao;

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
public final class HomeScreenContentModule_Companion_ProvideEventsDaoFactory implements Factory<EventsDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideEventsDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public EventsDao get() {
    // The database is resolved on every call, so the database binding's own scoping decides
    // whether DAOs built here share a single database.
    return provideEventsDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideEventsDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideEventsDaoFactory(dataBaseProvider);
  }

  public static HomeScreenContentModule_Companion_ProvideEventsDaoFactory create(
      javax.inject.Provider<HomeScreenContentDatabase> dataBaseProvider) {
    // The javax.inject.Provider is wrapped so that both create overloads reach the same
    // constructor with the same field type.
    return new HomeScreenContentModule_Companion_ProvideEventsDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static EventsDao provideEventsDao(HomeScreenContentDatabase dataBase) {
    // NullPointerException is thrown if the module returns null instead of a DAO.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideEventsDao(dataBase));
  }
}
