/*
 * Builds the track event listener from a track repository, shared preferences, a coroutine scope
 * and a dispatchers provider. get() resolves the four providers in that order and passes the
 * results to newInstance, which forwards them unchanged to the constructor. Each call therefore
 * creates a new listener, and the factory keeps none of the resolved objects.
 */
package com.brilatix.app.di.info;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records two qualifier annotations present among this class's injected inputs, unlike the other
 * factories here, whose qualifier list is empty. No scope is recorded, so this factory does not
 * cache the listener.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackEventListenerImpl_Factory implements Factory<TrackEventListenerImpl> {
  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  // Only the provider is stored, not the scope itself, so the scope is looked up again on each
  // get().
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public TrackEventListenerImpl_Factory(Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public TrackEventListenerImpl get() {
    // All four argument types differ, so reordering these arguments would fail to compile rather
    // than silently swap inputs.
    return newInstance(trackRepositoryProvider.get(), sharedPreferencesProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static TrackEventListenerImpl_Factory create(
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so it fits the Dagger-typed
    // fields.
    return new TrackEventListenerImpl_Factory(Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static TrackEventListenerImpl_Factory create(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new TrackEventListenerImpl_Factory(trackRepositoryProvider, sharedPreferencesProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Static path for building a listener from already obtained objects, without going through any
  // provider.
  public static TrackEventListenerImpl newInstance(TrackRepository trackRepository,
      SharedPreferences sharedPreferences, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new TrackEventListenerImpl(trackRepository, sharedPreferences, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
