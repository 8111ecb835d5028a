/*
 * Builds UtilityButtonsRepositoryImpl objects from four dependencies: shared preferences, the
 * utility-buttons API service, the DAO and a LocalLoggerListener. get() resolves all four
 * providers and passes them to newInstance, which calls the repository constructor directly. No
 * module method sits in between, and the result needs no null check because a constructor cannot
 * return null.
 */
package com.brilatix.app.data.traits.repositories;

import android.content.SharedPreferences;

import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.traits.services.UtilityButtonsApiService;
import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata carries no scope, so the repository is unscoped: each get() creates a separate
 * UtilityButtonsRepositoryImpl and requests every dependency again from its provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilityButtonsRepositoryImpl_Factory implements Factory<UtilityButtonsRepositoryImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<UtilityButtonsApiService> serviceProvider;

  // Despite Db in its name, this provider supplies the UtilityButtonDao, not the database.
  public final Provider<UtilityButtonDao> utilityButtonDbProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public UtilityButtonsRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UtilityButtonsApiService> serviceProvider,
      Provider<UtilityButtonDao> utilityButtonDbProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceProvider = serviceProvider;
    this.utilityButtonDbProvider = utilityButtonDbProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public UtilityButtonsRepositoryImpl get() {
    // Providers are called left to right in constructor-parameter order, so if one throws, the
    // later ones are never requested and no repository is built.
    return newInstance(sharedPreferencesProvider.get(), serviceProvider.get(), utilityButtonDbProvider.get(), localLoggerListenerProvider.get());
  }

  public static UtilityButtonsRepositoryImpl_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<UtilityButtonsApiService> serviceProvider,
      javax.inject.Provider<UtilityButtonDao> utilityButtonDbProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider) {
    // Wraps each plain javax.inject provider with Providers.asDaggerProvider so the fields keep
    // the dagger.internal.Provider type.
    return new UtilityButtonsRepositoryImpl_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(utilityButtonDbProvider), Providers.asDaggerProvider(localLoggerListenerProvider));
  }

  public static UtilityButtonsRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UtilityButtonsApiService> serviceProvider,
      Provider<UtilityButtonDao> utilityButtonDbProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new UtilityButtonsRepositoryImpl_Factory(sharedPreferencesProvider, serviceProvider, utilityButtonDbProvider, localLoggerListenerProvider);
  }

  // Static so a repository can be built from dependencies the caller has already resolved, without
  // a factory instance.
  public static UtilityButtonsRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      UtilityButtonsApiService service, UtilityButtonDao utilityButtonDb,
      LocalLoggerListener localLoggerListener) {
    return new UtilityButtonsRepositoryImpl(sharedPreferences, service, utilityButtonDb, localLoggerListener);
  }
}
