/*
 * Dagger factory that builds a ZalmeLiaSdk from a SharedPreferences, a LocalLoggerListener and a
 * Context, each drawn from its own provider. The providers are set once in the constructor. get
 * resolves them and passes the values to newInstance, which calls the ZalmeLiaSdk constructor.
 */
package com.zalmelia.swiftconnectcontroller;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ZalmeLiaSdk. Its provider fields are private, and Context comes last, matching
 * the ZalmeLiaSdk constructor argument order rather than the order used by the other
 * factories.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ZalmeLiaSdk_Factory implements Factory<ZalmeLiaSdk> {
  /**
   * Fixed at construction and read only by get.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalLoggerListener> localLoggerListenerProvider;

  private final Provider<Context> contextProvider;

  public ZalmeLiaSdk_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZalmeLiaSdk get() {
    // All three providers are resolved per call, so every get() yields a distinct ZalmeLiaSdk.
    return newInstance(sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), contextProvider.get());
  }

  /**
   * Adapts the three javax.inject providers with Providers.asDaggerProvider, keeping the same
   * argument order as the constructor.
   */
  public static ZalmeLiaSdk_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ZalmeLiaSdk_Factory(Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Used when the arguments are already Dagger providers, so no adapter wraps them.
   */
  public static ZalmeLiaSdk_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<Context> contextProvider) {
    return new ZalmeLiaSdk_Factory(sharedPreferencesProvider, localLoggerListenerProvider, contextProvider);
  }

  /**
   * Constructs the SDK directly, with the same parameter order as the factory constructor, for
   * callers that already hold all three values.
   */
  public static ZalmeLiaSdk newInstance(SharedPreferences sharedPreferences,
      LocalLoggerListener localLoggerListener, Context context) {
    return new ZalmeLiaSdk(sharedPreferences, localLoggerListener, context);
  }
}
