/*
 * Builds CommunityForumPresenter objects for dependency injection from nine providers. These
 * supply the router, the forum, buildings, user info and tracking repositories, shared
 * preferences, localized strings, a coroutine scope and a dispatchers provider. Each get() call
 * asks every provider for a value in parameter order and passes the values to newInstance, which
 * calls the presenter constructor. Every call therefore yields a new presenter, and nothing is
 * kept between calls. The two create overloads differ only in the provider interface they accept,
 * and javax.inject providers are adapted before they reach the constructor.
 */
package com.brilatix.modules.communityforum.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforum.contract.CommunityForumContract;
import com.brilatix.services.BuildingsPublicRepository;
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
 * The listed qualifiers mark the scope and dispatchers dependencies as qualified bindings. No
 * scope is named, so the factory holds no instance between get() calls.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
  "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class CommunityForumPresenter_Factory implements Factory<CommunityForumPresenter> {
  // Like the other eight fields, this is set once in the constructor and never replaced, so one
  // factory always draws from the same providers.
  public final Provider<CommunityForumContract.Router> routerProvider;

  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Shared preferences sit between the user info and localization providers in every signature
  // here, and get(), both create overloads and newInstance all rely on that position.
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public CommunityForumPresenter_Factory(Provider<CommunityForumContract.Router> routerProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public CommunityForumPresenter get() {
    // The nine provider calls run left to right in one expression. If one throws, the later
    // providers are not consulted and no presenter is built. A provider that caches its value, as
    // a DoubleCheck-wrapped router would, gives every presenter the same instance even though each
    // presenter is new.
    return newInstance(routerProvider.get(), communityForumRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static CommunityForumPresenter_Factory create(
      javax.inject.Provider<CommunityForumContract.Router> routerProvider,
      javax.inject.Provider<CommunityForumRepository> communityForumRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wraps each javax.inject provider with asDaggerProvider, so this overload ends in the same
    // constructor as the Dagger-provider overload below.
    return new CommunityForumPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(communityForumRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  public static CommunityForumPresenter_Factory create(
      Provider<CommunityForumContract.Router> routerProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Dagger providers are passed through unchanged.
    return new CommunityForumPresenter_Factory(routerProvider, communityForumRepositoryProvider, buildingsPublicRepositoryProvider, userInfoRepositoryProvider, sharedPreferencesProvider, localizationProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  public static CommunityForumPresenter newInstance(CommunityForumContract.Router router,
      CommunityForumRepository communityForumRepository,
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Builds a presenter from already-resolved values without a factory instance. get() delegates
    // here, keeping one place that maps the nine arguments onto the constructor.
    return new CommunityForumPresenter(router, communityForumRepository, buildingsPublicRepository, userInfoRepository, sharedPreferences, localizationProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
