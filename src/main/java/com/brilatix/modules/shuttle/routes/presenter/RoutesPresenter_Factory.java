/*
 * Builds RoutesPresenter instances for Dagger from six providers: a router, shuttle and track
 * repositories, localized strings, a coroutine scope and a dispatchers provider. The constructor
 * stores the providers. Each get() pulls one value from every provider and hands them to
 * newInstance, which calls the presenter constructor in the same argument order. The two create
 * overloads let callers pass either javax.inject providers or Dagger's own Provider type.
 * newInstance lets code that already holds the dependencies skip the providers.
 */
package com.brilatix.modules.shuttle.routes.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.shuttle.routes.contract.RoutesContract;
import com.brilatix.services.ShuttleRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope","com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class RoutesPresenter_Factory implements Factory<RoutesPresenter> {
  // Providers are held instead of their values, so each dependency is resolved again on every
  // get() call rather than once at construction.
  public final Provider<RoutesContract.Router> routerProvider;

  public final Provider<ShuttleRepository> shuttleRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public RoutesPresenter_Factory(Provider<RoutesContract.Router> routerProvider,
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.shuttleRepositoryProvider = shuttleRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public RoutesPresenter get() {
    // The six providers are evaluated left to right and a new presenter is returned on each call;
    // a provider that throws aborts the call before any presenter exists.
    return newInstance(routerProvider.get(), shuttleRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Wraps each javax.inject.Provider with Providers.asDaggerProvider so that all stored fields
  // share one provider type.
  public static RoutesPresenter_Factory create(
      javax.inject.Provider<RoutesContract.Router> routerProvider,
      javax.inject.Provider<ShuttleRepository> shuttleRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new RoutesPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(shuttleRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Takes Dagger providers as they are, with no wrapping.
  public static RoutesPresenter_Factory create(Provider<RoutesContract.Router> routerProvider,
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new RoutesPresenter_Factory(routerProvider, shuttleRepositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Any null argument reaches the RoutesPresenter constructor unchanged, because the factory adds
  // no check of its own.
  public static RoutesPresenter newInstance(RoutesContract.Router router,
      ShuttleRepository shuttleRepository, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new RoutesPresenter(router, shuttleRepository, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
