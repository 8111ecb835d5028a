/*
 * Builds a WhitelabelBaseUrlRepositoryImpl from a WhitelabelBaseUrlApiService and an Android
 * SharedPreferences, each taken from a provider fixed at construction. Every get() resolves both
 * again and calls the repository constructor, so this factory never reuses a repository. One
 * create overload wraps javax.inject providers into Dagger's Provider type and the other takes
 * Dagger providers as they are. newInstance serves callers that already hold both values.
 */
package com.brilatix.app.data.whitelabelbaseurl.repositories;

import android.content.SharedPreferences;

import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is named, so the binding is unscoped and each injection may receive its own repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WhitelabelBaseUrlRepositoryImpl_Factory implements Factory<WhitelabelBaseUrlRepositoryImpl> {
  public final Provider<WhitelabelBaseUrlApiService> serviceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public WhitelabelBaseUrlRepositoryImpl_Factory(
      Provider<WhitelabelBaseUrlApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WhitelabelBaseUrlRepositoryImpl get() {
    // The service is resolved before the SharedPreferences, following left-to-right argument
    // order, and a failure in either provider stops the call before any repository exists.
    return newInstance(serviceProvider.get(), sharedPreferencesProvider.get());
  }

  public static WhitelabelBaseUrlRepositoryImpl_Factory create(
      javax.inject.Provider<WhitelabelBaseUrlApiService> serviceProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // Each javax.inject provider is adapted with asDaggerProvider so it fits the Dagger Provider
    // fields.
    return new WhitelabelBaseUrlRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static WhitelabelBaseUrlRepositoryImpl_Factory create(
      Provider<WhitelabelBaseUrlApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WhitelabelBaseUrlRepositoryImpl_Factory(serviceProvider, sharedPreferencesProvider);
  }

  public static WhitelabelBaseUrlRepositoryImpl newInstance(WhitelabelBaseUrlApiService service,
      SharedPreferences sharedPreferences) {
    return new WhitelabelBaseUrlRepositoryImpl(service, sharedPreferences);
  }
}
