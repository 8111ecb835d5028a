/*
 * Builds SsoWebViewPresenter objects from six providers: a Context, SharedPreferences, a
 * TrackRepository, a LocalLoggerListener, a CoroutineScope and a DispatchersProvider. The
 * constructor or either create overload stores the providers. get() then asks each provider for a
 * value and hands all six to newInstance, which calls the presenter constructor. Nothing is cached
 * here, so every get() yields a new presenter built from whatever the providers return at that
 * moment.
 */
package com.brilatix.modules.webview.sso.google.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two qualifiers listed here mark the CoroutineScope and DispatchersProvider bindings this
 * factory asks for, so they are not confused with unqualified bindings of the same types.
 */
@DaggerGenerated
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SsoWebViewPresenter_Factory implements Factory<SsoWebViewPresenter> {
  // Providers are kept rather than values, so each get() fetches its dependencies again. These
  // public final fields are set only once, in the constructor.
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalLoggerListener> localLoggerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public SsoWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Providers are called left to right in parameter order; if one throws, the later ones are not
  // called and no presenter is made.
  @Override
  public SsoWebViewPresenter get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), trackRepositoryProvider.get(), localLoggerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Static entry point that does the same as calling the constructor.
  public static SsoWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SsoWebViewPresenter_Factory(contextProvider, sharedPreferencesProvider, trackRepositoryProvider, localLoggerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both create
  // overloads end in the same constructor with the same argument order.
  public static SsoWebViewPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SsoWebViewPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Arguments go to the presenter constructor by position, so this order must match its parameter
  // order. get() and any direct caller share this one construction path.
  public static SsoWebViewPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, TrackRepository trackRepository,
      LocalLoggerListener localLogger, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new SsoWebViewPresenter(context, sharedPreferences, trackRepository, localLogger, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
