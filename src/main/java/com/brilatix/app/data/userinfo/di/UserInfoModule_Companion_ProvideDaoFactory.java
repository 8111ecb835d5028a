/*
 * Supplies the UserInfoDao for Dagger by resolving the UserInfoDatabase from its provider and
 * passing it to UserInfoModule.Companion.provideDao, with a null check on the result. The two
 * create overloads differ only in accepting javax.inject or Dagger providers, the former being
 * wrapped with Providers.asDaggerProvider.
 */
package com.brilatix.app.data.userinfo.di;

import com.brilatix.app.data.userinfo.database.UserInfoDatabase;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;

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
public final class UserInfoModule_Companion_ProvideDaoFactory implements Factory<UserInfoDao> {
  public final Provider<UserInfoDatabase> dataBaseProvider;

  public UserInfoModule_Companion_ProvideDaoFactory(Provider<UserInfoDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UserInfoDao get() {
    // The database is resolved on each get call, so obtaining the DAO always goes through the
    // database binding first.
    return provideDao(dataBaseProvider.get());
  }

  public static UserInfoModule_Companion_ProvideDaoFactory create(
      javax.inject.Provider<UserInfoDatabase> dataBaseProvider) {
    return new UserInfoModule_Companion_ProvideDaoFactory(Providers.asDaggerProvider(dataBaseProvider));
  }

  public static UserInfoModule_Companion_ProvideDaoFactory create(Provider<UserInfoDatabase> dataBaseProvider) {
    return new UserInfoModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static UserInfoDao provideDao(UserInfoDatabase dataBase) {
    // A null DAO from the module method raises NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(UserInfoModule.Companion.provideDao(dataBase));
  }
}
