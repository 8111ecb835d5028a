/*
 * Builds an HqoUniversalHeaderInterceptor from four dependencies: an Android Context,
 * SharedPreferences, a UserInfoDao and a BuildingDao. Each one sits behind its own provider. get()
 * resolves all four and passes them, in parameter order, to
 * ApplicationModule.Companion.provideHqoUniversalHeaderInterceptor, and the static provide method
 * enforces a non-null result. The two create overloads differ only in whether the incoming
 * providers must first be adapted to Dagger's internal Provider type.
 */
package com.brilatix.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory implements Factory<HqoUniversalHeaderInterceptor> {
  // The four provider fields are fixed at construction and read only by get(). Their declaration
  // order matches the module method's parameter order.
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<BuildingDao> buildingsDaoProvider;

  public ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
  }

  @Override
  public HqoUniversalHeaderInterceptor get() {
    // All four providers are looked up again on every call and nothing is cached here, so repeated
    // calls return whatever the module method builds each time.
    return provideHqoUniversalHeaderInterceptor(contextProvider.get(), sharedPreferencesProvider.get(), userInfoDaoProvider.get(), buildingsDaoProvider.get());
  }

  public static ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<UserInfoDao> userInfoDaoProvider,
      javax.inject.Provider<BuildingDao> buildingsDaoProvider) {
    // The javax.inject overload wraps each argument with Providers.asDaggerProvider before storing
    // it.
    return new ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(userInfoDaoProvider), Providers.asDaggerProvider(buildingsDaoProvider));
  }

  public static ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    // When the arguments are already Dagger providers, this overload stores them as they are,
    // without wrapping.
    return new ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory(contextProvider, sharedPreferencesProvider, userInfoDaoProvider, buildingsDaoProvider);
  }

  public static HqoUniversalHeaderInterceptor provideHqoUniversalHeaderInterceptor(
      Context context, SharedPreferences sharedPreferences, UserInfoDao userInfoDao,
      BuildingDao buildingsDao) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideHqoUniversalHeaderInterceptor(context, sharedPreferences, userInfoDao, buildingsDao));
  }
}
