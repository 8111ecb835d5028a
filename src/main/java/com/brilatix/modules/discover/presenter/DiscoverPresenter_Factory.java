/*
 * Builds DiscoverPresenter instances from eight providers: a router, the home-screen content,
 * public buildings and track repositories, localized strings, a navigation command handler, a
 * coroutine scope and a dispatchers provider. The constructor or either create overload only
 * stores the providers. get() then pulls one value from each and hands them to newInstance, which
 * calls the presenter constructor. The binding has no scope, so every get() call makes a new
 * presenter and queries every provider again.
 */
package com.brilatix.modules.discover.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.NavigationCommandHandler;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.discover.contract.DiscoverContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty ScopeMetadata marks the binding as unscoped. QualifierMetadata records the two
 * qualifier annotations on this presenter's dependencies, so the coroutine scope and dispatchers
 * bindings the graph supplies must carry those qualifiers.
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
    "KotlinInternalInJava",
    "cast"
})
public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  // Each provider field is read again on every get() call rather than once. Whatever a provider
  // returns at that moment is what the new presenter receives.
  public final Provider<DiscoverContract.Router> routerProvider;

  public final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<NavigationCommandHandler> navigationCommandHandlerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only assigns fields and calls no provider. No dependency is resolved until get() runs, so
  // building the factory creates none of the repositories or services.
  public DiscoverPresenter_Factory(Provider<DiscoverContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.navigationCommandHandlerProvider = navigationCommandHandlerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public DiscoverPresenter get() {
    // Providers are queried left to right in constructor parameter order, so any side effects of
    // their get() calls happen in that order. If one throws, the later ones are never called and
    // no presenter is built.
    return newInstance(routerProvider.get(), homeScreenContentRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), trackRepositoryProvider.get(), localizationProvider.get(), navigationCommandHandlerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload for dagger.internal.Provider arguments, which are passed to the constructor
  // unchanged.
  public static DiscoverPresenter_Factory create(Provider<DiscoverContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new DiscoverPresenter_Factory(routerProvider, homeScreenContentRepositoryProvider, buildingsPublicRepositoryProvider, trackRepositoryProvider, localizationProvider, navigationCommandHandlerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Overload for javax.inject.Provider arguments. Each one is wrapped by
  // Providers.asDaggerProvider so the fields keep a single provider type whichever API the caller
  // holds.
  public static DiscoverPresenter_Factory create(
      javax.inject.Provider<DiscoverContract.Router> routerProvider,
      javax.inject.Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new DiscoverPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(homeScreenContentRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(navigationCommandHandlerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Builds a presenter from values that are already resolved, with no providers involved. get()
  // delegates here, so both paths construct the presenter the same way.
  public static DiscoverPresenter newInstance(DiscoverContract.Router router,
      HomeScreenContentRepository homeScreenContentRepository,
      BuildingsPublicRepository buildingsPublicRepository, TrackRepository trackRepository,
      LocalizedStringsProvider localizationProvider,
      NavigationCommandHandler navigationCommandHandler, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new DiscoverPresenter(router, homeScreenContentRepository, buildingsPublicRepository, trackRepository, localizationProvider, navigationCommandHandler, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
