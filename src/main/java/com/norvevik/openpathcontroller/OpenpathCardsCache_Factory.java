/*
 * Builds OpenpathCardsCache instances for dependency injection from two providers, one for
 * SharedPreferences and one for LocalLoggerListener. The instance-level get() asks both providers
 * for a value on every call and passes them to the static newInstance, which calls the
 * constructor.
 */
package com.norvevik.openpathcontroller;

import android.content.SharedPreferences;

import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenpathCardsCache_Factory implements Factory<OpenpathCardsCache> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public OpenpathCardsCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public OpenpathCardsCache get() {
    // Nothing is cached here: each get() returns a new cache built from whatever the providers
    // hand out at that moment.
    return newInstance(sharedPreferencesProvider.get(), localLoggerListenerProvider.get());
  }

  // Accepts javax.inject providers and wraps each with Providers.asDaggerProvider before storing
  // it.
  public static OpenpathCardsCache_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new OpenpathCardsCache_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider));
  }

  // Dagger providers are stored as given, with no wrapping.
  public static OpenpathCardsCache_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new OpenpathCardsCache_Factory(sharedPreferencesProvider, localLoggerListenerProvider);
  }

  // Lets callers build a cache from ready values without going through providers.
  public static OpenpathCardsCache newInstance(SharedPreferences sharedPreferences,
      LocalLoggerListener localLoggerListener) {
    return new OpenpathCardsCache(sharedPreferences, localLoggerListener);
  }
}
