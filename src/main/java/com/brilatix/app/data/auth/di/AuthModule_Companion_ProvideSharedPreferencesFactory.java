/*
 * Supplies SharedPreferences by passing a Context from its provider to provideSharedPreferences on
 * AuthModule's companion object. get() and the static provideSharedPreferences share that one
 * path.
 */
package com.brilatix.app.data.auth.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the binding as javax.inject.Singleton, yet get() caches nothing and calls the module
 * again each time. A single shared instance therefore depends on whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public AuthModule_Companion_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static AuthModule_Companion_ProvideSharedPreferencesFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AuthModule_Companion_ProvideSharedPreferencesFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AuthModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AuthModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // A null return from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideSharedPreferences(context));
  }
}
