/*
 * Builds CommunityForumCreatePostPresenter instances from seven providers. The constructor and
 * both create overloads only store the providers. get() resolves each provider in turn and passes
 * the values to newInstance, which invokes the presenter constructor. Nothing is cached, so every
 * get() returns a new presenter, and any sharing of its dependencies comes from the supplied
 * providers.
 */
package com.brilatix.modules.communityforumpost.create.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Empty scope metadata marks the binding unscoped. The qualifier list names the qualifier
 * annotation types present on this presenter's injected dependencies.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class CommunityForumCreatePostPresenter_Factory implements Factory<CommunityForumCreatePostPresenter> {
  public final Provider<CommunityForumCreatePostContract.Router> routerProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public CommunityForumCreatePostPresenter_Factory(
      Provider<CommunityForumCreatePostContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Providers are stored without null checks here, so a null one fails only when get()
    // dereferences it.
    this.routerProvider = routerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public CommunityForumCreatePostPresenter get() {
    // Values are resolved in the order router, user info repository, forum repository, strings,
    // tracks, scope, dispatchers, matching the presenter constructor, and each get() resolves all
    // seven again.
    return newInstance(routerProvider.get(), userInfoRepositoryProvider.get(), communityForumRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static CommunityForumCreatePostPresenter_Factory create(
      javax.inject.Provider<CommunityForumCreatePostContract.Router> routerProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<CommunityForumRepository> communityForumRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each javax.inject provider is adapted to Dagger's provider type through
    // Providers.asDaggerProvider, so the stored fields have one type whichever overload was used.
    return new CommunityForumCreatePostPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(communityForumRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static CommunityForumCreatePostPresenter_Factory create(
      Provider<CommunityForumCreatePostContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // This overload stores Dagger providers as given, without wrapping.
    return new CommunityForumCreatePostPresenter_Factory(routerProvider, userInfoRepositoryProvider, communityForumRepositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Lets code that already holds resolved dependencies build a presenter without a factory. The
  // create-post component does the equivalent by calling the presenter constructor directly with
  // values from AppComponent.
  public static CommunityForumCreatePostPresenter newInstance(
      CommunityForumCreatePostContract.Router router, UserInfoRepository userInfoRepository,
      CommunityForumRepository communityForumRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // Here the user info repository precedes the forum repository, while the comments presenter
    // takes them in the opposite order, so argument lists cannot be copied between the two
    // factories unchanged.
    return new CommunityForumCreatePostPresenter(router, userInfoRepository, communityForumRepository, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
