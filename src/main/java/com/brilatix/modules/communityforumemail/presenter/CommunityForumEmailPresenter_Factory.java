/*
 * Creates CommunityForumEmailPresenter instances for dependency injection from five providers: a
 * forum repository, localized strings, a track repository, a coroutine scope and a dispatchers
 * provider. get() pulls one value from each provider and hands them to newInstance, which calls
 * the presenter constructor. The class adds no caching of its own, so how widely each dependency
 * is shared depends entirely on the providers passed to create. The qualifier metadata records the
 * two qualifier annotations required on the injected coroutine scope and dispatchers provider.
 */
package com.brilatix.modules.communityforumemail.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class CommunityForumEmailPresenter_Factory implements Factory<CommunityForumEmailPresenter> {
  // Each provider field is read on every get() call. The five are always supplied together,
  // through either create overload or the constructor.
  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public CommunityForumEmailPresenter_Factory(
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public CommunityForumEmailPresenter get() {
    // Providers are asked in declaration order, repository first and dispatchers last. If one
    // throws, the later ones are never called and no presenter is built.
    return newInstance(communityForumRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static CommunityForumEmailPresenter_Factory create(
      javax.inject.Provider<CommunityForumRepository> communityForumRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, so this overload and
    // the Dagger-typed one below build the factory the same way.
    return new CommunityForumEmailPresenter_Factory(Providers.asDaggerProvider(communityForumRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static CommunityForumEmailPresenter_Factory create(
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CommunityForumEmailPresenter_Factory(communityForumRepositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static CommunityForumEmailPresenter newInstance(
      CommunityForumRepository communityForumRepository, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Usable without a factory instance when the five values are already at hand; the argument
    // order must match the presenter constructor.
    return new CommunityForumEmailPresenter(communityForumRepository, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
