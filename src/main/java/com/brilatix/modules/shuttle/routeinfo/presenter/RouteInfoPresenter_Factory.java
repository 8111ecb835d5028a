/*
 * Builds RouteInfoPresenter objects from five providers: shuttle and track repositories, localized
 * strings, a coroutine scope and a dispatchers provider. The scope and dispatchers arguments are
 * the ones marked with the DefaultCoroutineScope and DefaultDispatchersProvider qualifiers listed
 * on the class, so the graph supplies those qualified bindings rather than unqualified ones.
 * create wraps or keeps the providers, and get reads each one once. newInstance is the only caller
 * of the presenter constructor.
 */
package com.brilatix.modules.shuttle.routeinfo.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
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
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RouteInfoPresenter_Factory implements Factory<RouteInfoPresenter> {
  public final Provider<ShuttleRepository> shuttleRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // Yields the qualified default CoroutineScope; each presenter receives whatever scope this
  // returns at the time of its get call.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Yields the qualified default DispatchersProvider and is read in the same way as the scope.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public RouteInfoPresenter_Factory(Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.shuttleRepositoryProvider = shuttleRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public RouteInfoPresenter get() {
    // Providers are read left to right, once each. If one throws, construction stops and the later
    // providers are never called.
    return newInstance(shuttleRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static RouteInfoPresenter_Factory create(
      javax.inject.Provider<ShuttleRepository> shuttleRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is adapted separately with Providers.asDaggerProvider, keeping
    // the argument order so every dependency lands in its matching field.
    return new RouteInfoPresenter_Factory(Providers.asDaggerProvider(shuttleRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static RouteInfoPresenter_Factory create(
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new RouteInfoPresenter_Factory(shuttleRepositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static RouteInfoPresenter newInstance(ShuttleRepository shuttleRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // Parameter order mirrors the presenter constructor, so adding a dependency means changing
    // this signature, get, the constructor and both create overloads together.
    return new RouteInfoPresenter(shuttleRepository, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
