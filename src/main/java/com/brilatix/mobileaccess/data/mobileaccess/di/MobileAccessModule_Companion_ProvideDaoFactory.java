/*
 * Supplies the UserCredentialGroupsDao by taking the credential groups database from its provider
 * and passing it to the module companion's provideDao. The database is resolved first and the DAO
 * is derived from it, so obtaining a DAO always goes through the database binding. Either create
 * overload can build the factory, and the javax.inject one wraps its argument. A null DAO from the
 * companion is rejected before it reaches any consumer.
 */
package com.brilatix.mobileaccess.data.mobileaccess.di;

import com.brilatix.mobileaccess.data.mobileaccess.database.UserCredentialGroupsDatabase;
import com.brilatix.mobileaccess.data.mobileaccess.database.dao.UserCredentialGroupsDao;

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
public final class MobileAccessModule_Companion_ProvideDaoFactory implements Factory<UserCredentialGroupsDao> {
  // Queried on each get(), so the database is fetched only when a DAO is needed.
  public final Provider<UserCredentialGroupsDatabase> dataBaseProvider;

  public MobileAccessModule_Companion_ProvideDaoFactory(Provider<UserCredentialGroupsDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UserCredentialGroupsDao get() {
    // No caching happens here. Each call produces the DAO the companion returns for the current
    // database.
    return provideDao(dataBaseProvider.get());
  }

  public static MobileAccessModule_Companion_ProvideDaoFactory create(
      javax.inject.Provider<UserCredentialGroupsDatabase> dataBaseProvider) {
    // Wraps the javax.inject provider so the stored field has the dagger.internal type either way.
    return new MobileAccessModule_Companion_ProvideDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static MobileAccessModule_Companion_ProvideDaoFactory create(
      Provider<UserCredentialGroupsDatabase> dataBaseProvider) {
    return new MobileAccessModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static UserCredentialGroupsDao provideDao(UserCredentialGroupsDatabase dataBase) {
    // Throws a NullPointerException instead of returning null if provideDao yields no DAO.
    return Preconditions.checkNotNullFromProvides(MobileAccessModule.Companion.provideDao(dataBase));
  }
}
