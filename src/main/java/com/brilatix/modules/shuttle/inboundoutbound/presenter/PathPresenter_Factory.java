/*
 * Creates PathPresenter objects from six providers: the path router, the shuttle and track
 * repositories, localized strings, a coroutine scope and a dispatchers provider. get() reads each
 * provider once per call, in the constructor's parameter order, and hands the values to
 * newInstance, which calls the PathPresenter constructor directly. The create overloads accept
 * either javax.inject or Dagger providers. DaggerPathComponent, as shown, builds its PathPresenter
 * with the constructor rather than through this class.
 */
package com.brilatix.modules.shuttle.inboundoutbound.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract;
import com.brilatix.services.ShuttleRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata names the DefaultCoroutineScope and DefaultDispatchersProvider
 * qualifiers. These mark which CoroutineScope and DispatchersProvider bindings this factory
 * depends on, instead of unqualified ones.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
  "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PathPresenter_Factory implements Factory<PathPresenter> {
  // The router provider is only stored and read in get(); whether it returns one shared router or
  // a new one each time depends on the caller.
  public final Provider<PathContract.Router> routerProvider;

  public final Provider<ShuttleRepository> repositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // The scope and dispatchers provider are passed to the presenter unchanged; this class neither
  // starts nor cancels the scope.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // No argument is null-checked here, so a null provider only fails when get() calls it.
  public PathPresenter_Factory(Provider<PathContract.Router> routerProvider,
      Provider<ShuttleRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public PathPresenter get() {
    // Every call yields a new presenter and calls all six providers once, left to right. If a
    // provider throws, no presenter is built and the providers after it are not called.
    return newInstance(routerProvider.get(), repositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static PathPresenter_Factory create(javax.inject.Provider<PathContract.Router> routerProvider,
      javax.inject.Provider<ShuttleRepository> repositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // All six javax.inject providers are adapted with Providers.asDaggerProvider so both overloads
    // share one constructor.
    return new PathPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static PathPresenter_Factory create(Provider<PathContract.Router> routerProvider,
      Provider<ShuttleRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // The Dagger providers are stored as given, with no wrapping or null check.
    return new PathPresenter_Factory(routerProvider, repositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static PathPresenter newInstance(PathContract.Router router, ShuttleRepository repository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // The arguments go to the constructor in exactly the order they arrive. The types keep the
    // repositories and providers from being swapped by mistake.
    return new PathPresenter(router, repository, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
