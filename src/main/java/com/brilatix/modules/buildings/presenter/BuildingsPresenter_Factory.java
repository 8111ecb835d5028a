/*
 * Builds BuildingsPresenter objects for dependency injection. Each of the seven dependencies is
 * held as a provider. Every get() call asks each provider for a value and passes the results to
 * the presenter constructor through newInstance. The two create overloads differ only in the
 * provider interface they accept, so callers on either interface end up with the same factory. The
 * factory caches nothing, so each get() call yields a separate presenter.
 */
package com.brilatix.modules.buildings.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.buildings.contract.BuildingsContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier names tell the injector which qualified bindings to use for the coroutine scope
 * and dispatchers dependencies. The scope annotation names no scope, so this factory keeps no
 * instance of its own.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
  "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class BuildingsPresenter_Factory implements Factory<BuildingsPresenter> {
  // Providers are stored in constructor-parameter order, which is the order get() reads them and
  // newInstance receives them.
  public final Provider<BuildingsContract.Router> routerProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // Paired with the default coroutine scope qualifier listed above rather than with an unqualified
  // CoroutineScope binding.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public BuildingsPresenter_Factory(Provider<BuildingsContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public BuildingsPresenter get() {
    // Each provider is called once per get(), left to right. If one throws, the later providers
    // are not consulted and no presenter is built. Whether a value is shared across presenters
    // depends only on that provider's own caching.
    return newInstance(routerProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static BuildingsPresenter_Factory create(javax.inject.Provider<BuildingsContract.Router> routerProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is adapted with asDaggerProvider before it reaches the
    // constructor, so both create overloads yield the same kind of factory.
    return new BuildingsPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static BuildingsPresenter_Factory create(
      Provider<BuildingsContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Dagger providers are passed through unchanged.
    return new BuildingsPresenter_Factory(routerProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static BuildingsPresenter newInstance(BuildingsContract.Router router,
      BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // Builds a presenter from already-resolved values without needing a factory instance. get()
    // delegates here, so there is one place that maps arguments onto the constructor.
    return new BuildingsPresenter(router, buildingsPublicRepository, themeRepository, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
