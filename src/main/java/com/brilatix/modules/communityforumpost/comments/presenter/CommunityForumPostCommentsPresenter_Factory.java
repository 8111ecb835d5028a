/*
 * Builds CommunityForumPostCommentsPresenter instances for the dependency graph. The constructor
 * and both create overloads only store eight providers. get() then pulls one value from each
 * provider and passes them, in constructor order, to newInstance, which calls the presenter
 * constructor. The factory keeps no cache of its own, so whether the router, repositories, scope
 * and dispatchers are shared between presenters depends only on the providers supplied.
 */
package com.brilatix.modules.communityforumpost.comments.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract;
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
 * With no scope recorded, the binding is unscoped and each get() yields a new presenter. The
 * qualifier list names the two qualifier annotation types carried by this presenter's injected
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class CommunityForumPostCommentsPresenter_Factory implements Factory<CommunityForumPostCommentsPresenter> {
  // Each provider field is final and assigned once in the constructor. get() dereferences all
  // eight on every call, so a null provider fails there with a NullPointerException rather than at
  // construction.
  public final Provider<CommunityForumPostCommentsContract.Router> routerProvider;

  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public CommunityForumPostCommentsPresenter_Factory(
      Provider<CommunityForumPostCommentsContract.Router> routerProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public CommunityForumPostCommentsPresenter get() {
    // Providers are queried in the presenter constructor's parameter order, router first and
    // dispatchers last. Every call re-queries every provider, so a provider that creates values
    // hands each presenter fresh dependencies.
    return newInstance(routerProvider.get(), communityForumRepositoryProvider.get(), userInfoRepositoryProvider.get(), embraceEventsListenerProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Accepts standard javax.inject providers and adapts each through Providers.asDaggerProvider
  // before storing it, so a caller holding only the standard interface can still build the
  // factory.
  public static CommunityForumPostCommentsPresenter_Factory create(
      javax.inject.Provider<CommunityForumPostCommentsContract.Router> routerProvider,
      javax.inject.Provider<CommunityForumRepository> communityForumRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CommunityForumPostCommentsPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(communityForumRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(embraceEventsListenerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Takes Dagger's own provider type and stores the arguments unchanged, without the adaptation
  // step of the overload above.
  public static CommunityForumPostCommentsPresenter_Factory create(
      Provider<CommunityForumPostCommentsContract.Router> routerProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CommunityForumPostCommentsPresenter_Factory(routerProvider, communityForumRepositoryProvider, userInfoRepositoryProvider, embraceEventsListenerProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter directly from already-resolved values with no provider lookups, so a caller
  // that holds the dependencies can construct one without a factory instance.
  public static CommunityForumPostCommentsPresenter newInstance(
      CommunityForumPostCommentsContract.Router router,
      CommunityForumRepository communityForumRepository, UserInfoRepository userInfoRepository,
      EmbraceEventsListener embraceEventsListener, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Argument order must follow the presenter constructor exactly. Here the forum repository
    // comes before the user info repository, the reverse of the create-post presenter.
    return new CommunityForumPostCommentsPresenter(router, communityForumRepository, userInfoRepository, embraceEventsListener, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
