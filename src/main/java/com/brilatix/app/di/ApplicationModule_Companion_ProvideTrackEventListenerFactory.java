/*
 * Builds a TrackEventListener from a TrackRepository, SharedPreferences, a CoroutineScope and a
 * DispatchersProvider by passing all four to
 * ApplicationModule.Companion.provideTrackEventListener. The qualifier metadata names
 * DefaultCoroutineScope and DefaultDispatchersProvider, which select the qualified bindings
 * feeding the coroutine inputs instead of any unqualified ones. get() resolves all four providers
 * on each call, and the static provide method guarantees a non-null result.
 */
package com.brilatix.app.di;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records the two qualifiers attached to this factory's inputs. Only the coroutine scope and
 * dispatcher dependencies have types that plausibly carry them.
 */
@ScopeMetadata("javax.inject.Singleton")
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
public final class ApplicationModule_Companion_ProvideTrackEventListenerFactory implements Factory<TrackEventListener> {
  // Each provider field is assigned once in the constructor and read only by get().
  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public ApplicationModule_Companion_ProvideTrackEventListenerFactory(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public TrackEventListener get() {
    // Repository, preferences, scope and dispatchers are resolved in that order on every call and
    // passed by position. The two coroutine arguments have different types, so swapping them would
    // not compile.
    return provideTrackEventListener(trackRepositoryProvider.get(), sharedPreferencesProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static ApplicationModule_Companion_ProvideTrackEventListenerFactory create(
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before construction,
    // giving the same stored form as the other overload.
    return new ApplicationModule_Companion_ProvideTrackEventListenerFactory(Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static ApplicationModule_Companion_ProvideTrackEventListenerFactory create(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Dagger-typed providers are stored without wrapping.
    return new ApplicationModule_Companion_ProvideTrackEventListenerFactory(trackRepositoryProvider, sharedPreferencesProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static TrackEventListener provideTrackEventListener(TrackRepository trackRepository,
      SharedPreferences sharedPreferences, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // NullPointerException is thrown if the module method returns null, so the listener handed out
    // is never null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideTrackEventListener(trackRepository, sharedPreferences, defaultCoroutinesScope, defaultDispatchersProvider));
  }
}
