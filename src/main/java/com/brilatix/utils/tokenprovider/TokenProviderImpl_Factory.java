/*
 * Gives Dagger a Factory for TokenProviderImpl built from a SharedPreferences. The factory stores
 * a SharedPreferences provider, and each get() reads it and constructs a new TokenProviderImpl
 * through newInstance; which preferences object is used is decided by that provider, not here.
 */
package com.brilatix.utils.tokenprovider;

import android.content.SharedPreferences;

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
public final class TokenProviderImpl_Factory implements Factory<TokenProviderImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenProviderImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenProviderImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider; the other create overload
  // takes an already-internal provider directly.
  public static TokenProviderImpl_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenProviderImpl_Factory(Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static TokenProviderImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenProviderImpl_Factory(sharedPreferencesProvider);
  }

  // Lets callers outside the Dagger graph build a TokenProviderImpl from a SharedPreferences they
  // already hold.
  public static TokenProviderImpl newInstance(SharedPreferences sharedPreferences) {
    return new TokenProviderImpl(sharedPreferences);
  }
}
