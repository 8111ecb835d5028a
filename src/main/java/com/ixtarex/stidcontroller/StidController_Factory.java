/*
 * Dagger factory that produces a StidController from six dependencies: a context, preferences, a
 * repository, a logger listener, a coroutine scope and a dispatchers provider. The qualifier
 * metadata names the qualifiers that select which scope and dispatchers bindings are injected,
 * rather than any unqualified CoroutineScope or DispatchersProvider. The providers are stored once
 * at construction. get resolves all six on each call and hands them to newInstance in the
 * constructor's order.
 */
package com.ixtarex.stidcontroller;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.ixtarex.stidcontroller.services.StidRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@ScopeMetadata
public final class StidController_Factory implements Factory<StidController> {
  // The six provider fields are public and final, fixed for the factory's lifetime. None is
  // checked for null here, so a null provider fails only when get calls it.
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<StidRepository> stidRepositoryProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers without resolving any of them, so no dependency is created until get
  // runs.
  public StidController_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StidRepository> stidRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stidRepositoryProvider = stidRepositoryProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public StidController get() {
    // Each provider's get runs in argument order, so any side effects of resolving the
    // dependencies happen in that order too.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), stidRepositoryProvider.get(), localLoggerListenerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // This javax.inject overload adapts each of the six providers with Providers.asDaggerProvider
  // before calling the constructor.
  public static StidController_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<StidRepository> stidRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new StidController_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(stidRepositoryProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Takes Dagger providers as they are, without adapting them.
  public static StidController_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StidRepository> stidRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new StidController_Factory(contextProvider, sharedPreferencesProvider, stidRepositoryProvider, localLoggerListenerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a StidController without Dagger, for callers that already hold all six dependencies.
  public static StidController newInstance(Context context,
      SharedPreferences sharedPreferences, StidRepository stidRepository,
      LocalLoggerListener localLoggerListener, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchers) {
    return new StidController(context, sharedPreferences, stidRepository, localLoggerListener, defaultCoroutinesScope, defaultDispatchers);
  }
}
