/*
 * Supplies ContentRsvpPresenter instances from six providers, one per constructor argument. get()
 * pulls a fresh value from each provider on every call and passes them to newInstance, so nothing
 * is cached here. Any reuse depends on what the providers themselves return. The two create
 * overloads accept either javax.inject providers, which are adapted through
 * Providers.asDaggerProvider, or dagger providers, which are stored as given.
 */
package com.brilatix.modules.contentrsvp.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.EventsRepository;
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
public final class ContentRsvpPresenter_Factory implements Factory<ContentRsvpPresenter> {
  // The fields line up with the presenter's constructor parameters, and get() passes their values
  // to newInstance in that same order.
  public final Provider<EventsRepository> eventsRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public ContentRsvpPresenter_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public ContentRsvpPresenter get() {
    // Each provider's get() runs once per presenter, left to right in argument order. If any
    // provider throws, construction stops before the presenter exists, and the providers after it
    // are not queried.
    return newInstance(eventsRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider, so
  // every stored field shares the dagger Provider type.
  public static ContentRsvpPresenter_Factory create(
      javax.inject.Provider<EventsRepository> eventsRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ContentRsvpPresenter_Factory(Providers.asDaggerProvider(eventsRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // This overload takes providers already of the dagger type and stores them without wrapping.
  public static ContentRsvpPresenter_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ContentRsvpPresenter_Factory(eventsRepositoryProvider, localizationProvider, trackRepositoryProvider, buildingsPublicRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // get() uses this direct construction path, and callers that already hold the six values can
  // also build a presenter here without any providers.
  public static ContentRsvpPresenter newInstance(EventsRepository eventsRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      BuildingsPublicRepository buildingsPublicRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new ContentRsvpPresenter(eventsRepository, localizationProvider, trackRepository, buildingsPublicRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
