/*
 * Dagger factory that builds a HidController from six providers: context, shared preferences, a
 * logger listener, a track repository, and the default coroutine scope and dispatchers. get asks
 * each provider for a value on every call and passes them to the constructor in this fixed order.
 * The two create overloads differ only in whether they take javax.inject providers, which they
 * adapt with Providers.asDaggerProvider, or Dagger's own.
 */
package com.selbevia.hidcontroller.hid;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.TrackRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier names route the CoroutineScope and DispatchersProvider to the bindings marked
 * DefaultCoroutineScope and DefaultDispatchersProvider.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HidController_Factory implements Factory<HidController> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryV2Provider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public HidController_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepositoryV2> trackRepositoryV2Provider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.trackRepositoryV2Provider = trackRepositoryV2Provider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public HidController get() {
    // Each call pulls every provider afresh and builds a new controller; the argument order must
    // match the newInstance parameters.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), trackRepositoryV2Provider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Entry point for javax.inject providers; each is adapted to Dagger's Provider type before it
  // reaches the constructor.
  public static HidController_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryV2Provider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new HidController_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(trackRepositoryV2Provider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for callers that already hold Dagger providers, so they are stored as given with no
  // adapting.
  public static HidController_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepositoryV2> trackRepositoryV2Provider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new HidController_Factory(contextProvider, sharedPreferencesProvider, localLoggerListenerProvider, trackRepositoryV2Provider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a controller straight from ready values with no providers involved; get also goes
  // through here.
  public static HidController newInstance(Context context, SharedPreferences sharedPreferences,
      LocalLoggerListener localLoggerListener, TrackRepositoryV2 trackRepositoryV2,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new HidController(context, sharedPreferences, localLoggerListener, trackRepositoryV2, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
