/*
 * Supplies the theme DAO by taking the theme database from its provider and passing it to
 * ThemeModule.Companion.provideDao. A null DAO is turned into an exception. The two create
 * overloads differ only in whether the provider is first adapted through
 * Providers.asDaggerProvider.
 */
package com.brilatix.app.data.theme.di;

import com.brilatix.app.data.theme.database.ThemeDatabase;
import com.brilatix.app.data.theme.database.dao.ThemeDao;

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
public final class ThemeModule_Companion_ProvideDaoFactory implements Factory<ThemeDao> {
  public final Provider<ThemeDatabase> dataBaseProvider;

  public ThemeModule_Companion_ProvideDaoFactory(Provider<ThemeDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public ThemeDao get() {
    // The database is resolved here on each call, not at construction, so it is not requested
    // until a DAO is needed.
    return provideDao(dataBaseProvider.get());
  }

  public static ThemeModule_Companion_ProvideDaoFactory create(
      javax.inject.Provider<ThemeDatabase> dataBaseProvider) {
    return new ThemeModule_Companion_ProvideDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static ThemeDao provideDao(ThemeDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(ThemeModule.Companion.provideDao(dataBase));
  }

  public static ThemeModule_Companion_ProvideDaoFactory create(
      Provider<ThemeDatabase> dataBaseProvider) {
    return new ThemeModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }
}
