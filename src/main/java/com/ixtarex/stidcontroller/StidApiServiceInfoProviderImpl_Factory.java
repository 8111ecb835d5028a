/*
 * Dagger factory that builds a StidApiServiceInfoProviderImpl from a Context and a
 * SharedPreferences, each taken from its own provider. create either wraps or keeps the providers,
 * and get resolves both and passes them to newInstance.
 */
package com.ixtarex.stidcontroller;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StidApiServiceInfoProviderImpl_Factory implements Factory<StidApiServiceInfoProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public StidApiServiceInfoProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StidApiServiceInfoProviderImpl get() {
    // Context is resolved before SharedPreferences, matching the order of the constructor's
    // parameters.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, so callers
   * holding either provider type reach the same constructor.
   */
  public static StidApiServiceInfoProviderImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StidApiServiceInfoProviderImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static StidApiServiceInfoProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StidApiServiceInfoProviderImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold both dependencies can skip the
   * providers.
   */
  public static StidApiServiceInfoProviderImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new StidApiServiceInfoProviderImpl(context, sharedPreferences);
  }
}
