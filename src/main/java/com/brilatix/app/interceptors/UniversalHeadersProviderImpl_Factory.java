/*
 * Builds the universal headers provider from a Context, shared preferences and two database DAOs,
 * one for user info and one for buildings. get() resolves the four providers in declaration order
 * and passes the results through newInstance to the constructor, creating a new object per call.
 * The two create overloads differ only in whether the incoming providers must first be wrapped as
 * Dagger providers.
 */
package com.brilatix.app.interceptors;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mean unscoped construction with unqualified inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UniversalHeadersProviderImpl_Factory implements Factory<UniversalHeadersProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<BuildingDao> buildingsDaoProvider;

  public UniversalHeadersProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
  }

  @Override
  public UniversalHeadersProviderImpl get() {
    // The DAOs and preferences are fetched from their providers on every call, so the headers
    // provider receives whatever instances those bindings supply at that moment.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), userInfoDaoProvider.get(), buildingsDaoProvider.get());
  }

  public static UniversalHeadersProviderImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<UserInfoDao> userInfoDaoProvider,
      javax.inject.Provider<BuildingDao> buildingsDaoProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider to match the
    // Dagger-typed fields.
    return new UniversalHeadersProviderImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(userInfoDaoProvider), Providers.asDaggerProvider(buildingsDaoProvider));
  }

  // Dagger providers already fit the fields, so they are passed through unchanged.
  public static UniversalHeadersProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    return new UniversalHeadersProviderImpl_Factory(contextProvider, sharedPreferencesProvider, userInfoDaoProvider, buildingsDaoProvider);
  }

  // Static constructor passthrough for callers that already hold all four dependencies.
  public static UniversalHeadersProviderImpl newInstance(Context context,
      SharedPreferences sharedPreferences, UserInfoDao userInfoDao, BuildingDao buildingsDao) {
    return new UniversalHeadersProviderImpl(context, sharedPreferences, userInfoDao, buildingsDao);
  }
}
