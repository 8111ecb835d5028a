/*
 * Creates CommunityForumPostPresenter instances from seven injectable dependencies: the screen
 * router, the user, forum and tracking repositories, localized strings, a coroutine scope and a
 * dispatchers provider. The factory stores one provider per dependency. On each get() it pulls a
 * value from every provider in constructor order and passes them to newInstance. The qualifier
 * metadata records that the scope and dispatcher inputs are bound through qualified default
 * variants rather than unqualified bindings.
 */
package com.brilatix.modules.communityforumpost.details.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract;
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
 * Lists the qualifier annotations on the presenter's inputs so the injector matches the coroutine
 * scope and dispatchers to bindings marked with those qualifiers.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class CommunityForumPostPresenter_Factory implements Factory<CommunityForumPostPresenter> {
  // Typed to the contract-level Router, so any Router implementation bound in the graph is
  // accepted.
  public final Provider<CommunityForumPostContract.Router> routerProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // Supplies the scope bound under the default coroutine scope qualifier listed in the metadata
  // above.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public CommunityForumPostPresenter_Factory(
      Provider<CommunityForumPostContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public CommunityForumPostPresenter get() {
    // Every provider is queried on each call, so each call yields a fresh presenter. Whether each
    // dependency is new or shared depends on how its provider is scoped. Arguments follow the
    // constructor order, router first and dispatchers last.
    return newInstance(routerProvider.get(), userInfoRepositoryProvider.get(), communityForumRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static CommunityForumPostPresenter_Factory create(
      javax.inject.Provider<CommunityForumPostContract.Router> routerProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<CommunityForumRepository> communityForumRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wraps each javax.inject provider so all stored fields share Dagger's provider type; the
    // order of the seven arguments must line up with the constructor parameters.
    return new CommunityForumPostPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(communityForumRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static CommunityForumPostPresenter_Factory create(
      Provider<CommunityForumPostContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Overload for callers already holding Dagger providers; they are stored as given, with no
    // wrapping.
    return new CommunityForumPostPresenter_Factory(routerProvider, userInfoRepositoryProvider, communityForumRepositoryProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static CommunityForumPostPresenter newInstance(CommunityForumPostContract.Router router,
      UserInfoRepository userInfoRepository, CommunityForumRepository communityForumRepository,
      LocalizedStringsProvider localization, TrackRepository trackRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchers) {
    // Direct construction path that bypasses providers, for callers that already have the
    // dependency values.
    return new CommunityForumPostPresenter(router, userInfoRepository, communityForumRepository, localization, trackRepository, defaultCoroutinesScope, defaultDispatchers);
  }
}
