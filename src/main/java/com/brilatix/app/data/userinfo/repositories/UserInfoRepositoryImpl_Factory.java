/*
 * Creates UserInfoRepositoryImpl for Dagger from five dependencies: a Context, the
 * UserInfoApiService, the UserInfoDao, SharedPreferences and a LocalLoggerListener. The providers
 * are held from construction, and each get resolves all five before calling newInstance, which
 * runs the repository constructor. Unlike the module factories, the scope metadata here names no
 * scope, and every get call on this factory builds a separate repository.
 */
package com.brilatix.app.data.userinfo.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<UserInfoApiService> serviceProvider;

  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public UserInfoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<UserInfoApiService> serviceProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    // Dependencies are resolved in constructor parameter order, and a provider that throws stops
    // construction before any repository exists.
    return newInstance(contextProvider.get(), serviceProvider.get(), userInfoDaoProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserInfoApiService> serviceProvider,
      javax.inject.Provider<UserInfoDao> userInfoDaoProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider to match the Dagger
    // provider field types.
    return new UserInfoRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(userInfoDaoProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider));
  }

  public static UserInfoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserInfoApiService> serviceProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    // Dagger providers are stored as given, without wrapping.
    return new UserInfoRepositoryImpl_Factory(contextProvider, serviceProvider, userInfoDaoProvider, sharedPreferencesProvider, localLoggerListenerProvider);
  }

  // Needs no factory instance, so it can build a repository directly from dependencies that are
  // already in hand.
  public static UserInfoRepositoryImpl newInstance(Context context, UserInfoApiService service,
      UserInfoDao userInfoDao, SharedPreferences sharedPreferences,
      LocalLoggerListener localLoggerListener) {
    return new UserInfoRepositoryImpl(context, service, userInfoDao, sharedPreferences, localLoggerListener);
  }
}
