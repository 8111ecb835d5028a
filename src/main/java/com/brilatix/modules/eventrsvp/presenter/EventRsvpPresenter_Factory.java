/*
 * Creates EventRsvpPresenter instances for Dagger from seven providers, one per constructor
 * argument. The instance path, get, pulls a value from each provider at call time and forwards
 * them in constructor order to newInstance, which only calls the constructor. Two create overloads
 * build the factory: one takes dagger.internal.Provider values as they are, and the other adapts
 * javax.inject.Provider values through Providers.asDaggerProvider. The QualifierMetadata lists the
 * qualifier annotations used on the injected arguments, the default coroutine scope and the
 * default dispatchers provider.
 */
package com.brilatix.modules.eventrsvp.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;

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
    "KotlinInternalInJava"
})
public final class EventRsvpPresenter_Factory implements Factory<EventRsvpPresenter> {
  // Providers are stored rather than values, so each get call asks every provider again. Whether
  // that yields a shared object or a new one depends on the binding behind that provider.
  public final Provider<EventsRepository> eventsRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public EventRsvpPresenter_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public EventRsvpPresenter get() {
    // All seven provider get calls run, in field order, before the constructor is invoked. If any
    // provider throws, no presenter is built and the exception propagates to the caller.
    return newInstance(eventsRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Adapter overload: each javax.inject.Provider is wrapped with Providers.asDaggerProvider, so
  // through this path the fields hold dagger.internal.Provider values.
  public static EventRsvpPresenter_Factory create(
      javax.inject.Provider<EventsRepository> eventsRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new EventRsvpPresenter_Factory(Providers.asDaggerProvider(eventsRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Takes dagger providers directly, with no wrapping.
  public static EventRsvpPresenter_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new EventRsvpPresenter_Factory(eventsRepositoryProvider, buildingsPublicRepositoryProvider, userInfoRepositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Plain constructor call with already resolved values, needing no provider at all.
  // DaggerEventRsvpComponent does the same construction inline, reading each argument straight
  // from its AppComponent.
  public static EventRsvpPresenter newInstance(EventsRepository eventsRepository,
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new EventRsvpPresenter(eventsRepository, buildingsPublicRepository, userInfoRepository, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
