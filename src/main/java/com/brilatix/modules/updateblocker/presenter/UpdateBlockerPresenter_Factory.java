/*
 * Builds UpdateBlockerPresenter instances for dependency injection by holding one provider per
 * constructor dependency. On each get it pulls a value from every provider and passes them to the
 * presenter constructor. The two create overloads differ only in the provider type they take:
 * javax.inject providers are wrapped into Dagger's own Provider type, while Dagger providers are
 * stored as they are. newInstance is the one place that calls the constructor, so get and any
 * direct caller share the same argument order.
 */
package com.brilatix.modules.updateblocker.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.updateblocker.router.UpdateBlockerRouter;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UpdateBlockerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * No scope is recorded, so nothing here caches the presenter between calls. The two qualifier
 * names are metadata the injection framework reads and do not change how get builds the object.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class UpdateBlockerPresenter_Factory implements Factory<UpdateBlockerPresenter> {
  // Each provider field is fixed at construction and read again on every get. Whatever scoping a
  // provider has, a fresh object or a shared one, decides what each presenter receives.
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<UpdateBlockerRepository> updateBlockerRepositoryProvider;

  public final Provider<UpdateBlockerRouter> routerProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Takes providers, not values, so no dependency is resolved until get runs. Nothing here checks
  // for null, so a null provider only fails when get dereferences it.
  public UpdateBlockerPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<UpdateBlockerRepository> updateBlockerRepositoryProvider,
      Provider<UpdateBlockerRouter> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.localizationProvider = localizationProvider;
    this.updateBlockerRepositoryProvider = updateBlockerRepositoryProvider;
    this.routerProvider = routerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public UpdateBlockerPresenter get() {
    // Every call resolves all six providers in constructor order and returns a new presenter. For
    // example, two calls give two distinct presenters, which may still share one router if that
    // router's provider is scoped.
    return newInstance(localizationProvider.get(), updateBlockerRepositoryProvider.get(), routerProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload for javax.inject providers: each is adapted with Providers.asDaggerProvider before
  // storing, so the fields always hold Dagger's Provider type.
  public static UpdateBlockerPresenter_Factory create(
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<UpdateBlockerRepository> updateBlockerRepositoryProvider,
      javax.inject.Provider<UpdateBlockerRouter> routerProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new UpdateBlockerPresenter_Factory(Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(updateBlockerRepositoryProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for callers that already hold Dagger providers; they are stored as given with no
  // wrapping.
  public static UpdateBlockerPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<UpdateBlockerRepository> updateBlockerRepositoryProvider,
      Provider<UpdateBlockerRouter> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new UpdateBlockerPresenter_Factory(localizationProvider, updateBlockerRepositoryProvider, routerProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds the presenter straight from already-resolved values, so it works without any providers;
  // get delegates here to keep a single construction path.
  public static UpdateBlockerPresenter newInstance(LocalizedStringsProvider localizationProvider,
      UpdateBlockerRepository updateBlockerRepository, UpdateBlockerRouter router,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new UpdateBlockerPresenter(localizationProvider, updateBlockerRepository, router, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
