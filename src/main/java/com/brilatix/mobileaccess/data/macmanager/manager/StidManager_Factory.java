/*
 * Builds StidManager objects for Dagger from six providers, one of which supplies a MACManager.
 * get() pulls one value from each provider and passes them in order to newInstance, which calls
 * the StidManager constructor. Whether a StidManager shares its MACManager with other code depends
 * on how macManagerProvider is bound, because this factory asks that provider afresh on every
 * get() call. The create overloads accept javax.inject or Dagger providers, and the javax ones are
 * wrapped so the fields always have the Dagger type.
 */
package com.brilatix.mobileaccess.data.macmanager.manager;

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
 * As in the MACManager factory, the scope and dispatchers arguments come from bindings qualified
 * as DefaultCoroutineScope and DefaultDispatchersProvider.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class StidManager_Factory implements Factory<StidManager> {
  // When bound to MACManager_Factory with no scope, each call to get() here builds a new
  // MACManager.
  public final Provider<MACManager> macManagerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<TrackRepositoryV2> trackRepositoryV2Provider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public StidManager_Factory(Provider<MACManager> macManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepositoryV2> trackRepositoryV2Provider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Stores the providers without calling them, so no dependency is created until get() runs.
    this.macManagerProvider = macManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.trackRepositoryV2Provider = trackRepositoryV2Provider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public StidManager get() {
    // Resolves the six dependencies in constructor order; a failure in any provider propagates
    // before StidManager is constructed.
    return newInstance(macManagerProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get(), trackRepositoryV2Provider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static StidManager_Factory create(
      javax.inject.Provider<MACManager> macManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerListenerProvider,
      javax.inject.Provider<TrackRepositoryV2> trackRepositoryV2Provider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wraps every javax.inject provider as a Dagger provider before it is stored.
    return new StidManager_Factory(Providers.asDaggerProvider(macManagerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localLoggerListenerProvider), Providers.asDaggerProvider(trackRepositoryV2Provider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static StidManager_Factory create(Provider<MACManager> macManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<TrackRepositoryV2> trackRepositoryV2Provider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new StidManager_Factory(macManagerProvider, sharedPreferencesProvider, localLoggerListenerProvider, trackRepositoryV2Provider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Direct construction from resolved values, used by get(); any change to the StidManager
  // constructor must be matched here.
  public static StidManager newInstance(MACManager macManager, SharedPreferences sharedPreferences,
      LocalLoggerListener localLoggerListener, TrackRepositoryV2 trackRepositoryV2,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new StidManager(macManager, sharedPreferences, localLoggerListener, trackRepositoryV2, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
