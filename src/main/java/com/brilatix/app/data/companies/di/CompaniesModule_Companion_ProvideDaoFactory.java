/*
 * Supplies a CompanyDao by taking the CompaniesDatabase from its provider and asking
 * CompaniesModule.Companion.provideDao for the DAO. get() resolves the database on each call and
 * keeps no DAO, and the static provideDao rejects a null result with a NullPointerException.
 */
package com.brilatix.app.data.companies.di;

import com.brilatix.app.data.companies.database.CompaniesDatabase;
import com.brilatix.app.data.companies.database.dao.CompanyDao;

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
public final class CompaniesModule_Companion_ProvideDaoFactory implements Factory<CompanyDao> {
  public final Provider<CompaniesDatabase> dataBaseProvider;

  public CompaniesModule_Companion_ProvideDaoFactory(
      Provider<CompaniesDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public CompanyDao get() {
    // The database is fetched from the provider on every call, so whether the same database is
    // reused depends on that provider, not on this factory.
    return provideDao(dataBaseProvider.get());
  }

  public static CompaniesModule_Companion_ProvideDaoFactory create(
      javax.inject.Provider<CompaniesDatabase> dataBaseProvider) {
    // Wraps the javax.inject provider so that it fits the dagger.internal.Provider field.
    return new CompaniesModule_Companion_ProvideDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static CompanyDao provideDao(CompaniesDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(CompaniesModule.Companion.provideDao(dataBase));
  }

  public static CompaniesModule_Companion_ProvideDaoFactory create(
      Provider<CompaniesDatabase> dataBaseProvider) {
    return new CompaniesModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }
}
