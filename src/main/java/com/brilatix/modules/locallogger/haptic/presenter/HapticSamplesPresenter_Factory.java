/*
 * Dagger factory that builds HapticSamplesPresenter from five providers: router, haptic engine,
 * track repository, coroutine scope and dispatcher provider. Each get() reads every provider once
 * and passes the values to newInstance, so each call yields a new presenter while any sharing of
 * its inputs depends on how those providers are scoped. The two create overloads accept either
 * javax.inject or Dagger providers and convert the former before reaching the constructor.
 * newInstance is the direct path for callers that already hold the five values.
 */
package com.brilatix.modules.locallogger.haptic.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.HapticEngine;
import com.brilatix.modules.locallogger.haptic.contract.HapticSamplesContract;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the qualifier annotations on this factory's inputs, so Dagger can tell these bindings
 * apart from others of the same type.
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
public final class HapticSamplesPresenter_Factory implements Factory<HapticSamplesPresenter> {
  // All five fields are final and set once in the constructor. The factory keeps providers only,
  // never a built presenter.
  public final Provider<HapticSamplesContract.Router> routerProvider;

  public final Provider<HapticEngine> hapticEngineProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public HapticSamplesPresenter_Factory(Provider<HapticSamplesContract.Router> routerProvider,
      Provider<HapticEngine> hapticEngineProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.hapticEngineProvider = hapticEngineProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public HapticSamplesPresenter get() {
    // Each provider is queried on every call. A provider that is not scoped therefore hands this
    // presenter its own fresh dependency.
    return newInstance(routerProvider.get(), hapticEngineProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static HapticSamplesPresenter_Factory create(
      javax.inject.Provider<HapticSamplesContract.Router> routerProvider,
      javax.inject.Provider<HapticEngine> hapticEngineProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is wrapped with asDaggerProvider. The argument order must match
    // the constructor's, because the first three parameters differ in type but a mix-up between
    // same-typed providers would go unnoticed.
    return new HapticSamplesPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(hapticEngineProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static HapticSamplesPresenter_Factory create(
      Provider<HapticSamplesContract.Router> routerProvider,
      Provider<HapticEngine> hapticEngineProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new HapticSamplesPresenter_Factory(routerProvider, hapticEngineProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds the presenter directly from ready values. No provider lookup or caching takes place
  // here.
  public static HapticSamplesPresenter newInstance(HapticSamplesContract.Router router,
      HapticEngine hapticEngine, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new HapticSamplesPresenter(router, hapticEngine, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
