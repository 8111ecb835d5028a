/*
 * Builds FiltersPresenter objects for Dagger from seven providers, one per constructor argument.
 * Each get() call asks every provider for its value and passes the results to newInstance, which
 * calls the constructor directly. Callers that already hold the seven values can call newInstance
 * themselves. The two create overloads differ only in the provider type they accept: javax.inject
 * providers are wrapped into Dagger's Provider before they reach the constructor. Apart from the
 * providers fixed at construction, the factory keeps no state.
 */
package com.brilatix.modules.filters.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.filters.contract.FiltersContract;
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
 * The qualifier list records the two qualifier annotations carried by the presenter's injected
 * parameters, and the graph's bindings must match them. No scope is recorded, and get() always
 * ends in a constructor call, so every call yields a new presenter.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
  // Each provider field is set once in the constructor and read only in get(). Whether repeated
  // get() calls receive the same router or repository depends on how the graph scoped that
  // provider.
  public final Provider<FiltersContract.Router> routerProvider;

  public final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public FiltersPresenter_Factory(Provider<FiltersContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Providers are resolved left to right in constructor order. If any provider throws, the
  // remaining ones are not called and no presenter is built.
  @Override
  public FiltersPresenter get() {
    return newInstance(routerProvider.get(), homeScreenContentRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Serves callers holding javax.inject providers. Each is adapted with
  // Providers.asDaggerProvider, so the constructor receives a single provider type.
  public static FiltersPresenter_Factory create(
      javax.inject.Provider<FiltersContract.Router> routerProvider,
      javax.inject.Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new FiltersPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(homeScreenContentRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Stores the given Dagger providers as they are, with no wrapping.
  public static FiltersPresenter_Factory create(
      Provider<FiltersContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new FiltersPresenter_Factory(routerProvider, homeScreenContentRepositoryProvider, buildingsPublicRepositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Arguments go straight to the constructor in the same order, router first and dispatchers last,
  // with no null checks. Adding a constructor parameter means updating this signature, get() and
  // both create overloads together.
  public static FiltersPresenter newInstance(FiltersContract.Router router,
      HomeScreenContentRepository homeScreenContentRepository,
      BuildingsPublicRepository buildingsPublicRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new FiltersPresenter(router, homeScreenContentRepository, buildingsPublicRepository, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
