/*
 * Builds UniversalArticleViewPresenter objects for Dagger's dependency graph from twelve
 * dependencies, each held as a provider field. The fields are filled once, through the constructor
 * or one of the two create overloads, and are read only when get() is called. Each get() call asks
 * every provider for a value and passes them, in constructor order, to newInstance, which calls
 * the presenter constructor. Nothing is cached here, so each get() returns a new presenter.
 */
package com.brilatix.modules.articleview.universal.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.NavigationCommandHandler;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UniversalContentRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two qualifier names listed here match the CoroutineScope and DispatchersProvider inputs, so
 * the graph has to supply those two types under these qualifiers rather than as unqualified
 * bindings.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UniversalArticleViewPresenter_Factory implements Factory<UniversalArticleViewPresenter> {
  // Each provider field is queried once per get() call. Whether a field yields a fresh object or a
  // shared one depends on how that binding is scoped in the graph that built this factory, not on
  // this class.
  public final Provider<UniversalArticleViewContract.Router> routerProvider;

  public final Provider<NavigationCommandHandler> navigationCommandHandlerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<UniversalContentRepository> universalContentRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<AmenitiesRepository> amenitiesRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  // Supplies the coroutine scope handed to the presenter. Per the qualifier metadata above, it
  // comes from the DefaultCoroutineScope binding.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Despite its name, this is a provider of a DispatchersProvider; the presenter receives the
  // DispatchersProvider object itself.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers and calls none of them, so dependency lookup is deferred until
  // get(). A provider that would fail therefore surfaces only when a presenter is first requested.
  public UniversalArticleViewPresenter_Factory(Provider<UniversalArticleViewContract.Router> routerProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UniversalContentRepository> universalContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.navigationCommandHandlerProvider = navigationCommandHandlerProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.universalContentRepositoryProvider = universalContentRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.amenitiesRepositoryProvider = amenitiesRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Java evaluates the arguments left to right, so the providers are queried in field order. If,
  // say, the token provider throws, the repository providers after it are never called and no
  // presenter is built.
  @Override
  public UniversalArticleViewPresenter get() {
    return newInstance(routerProvider.get(), navigationCommandHandlerProvider.get(), localizationProvider.get(), tokenProvider.get(), universalContentRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), trackRepositoryProvider.get(), amenitiesRepositoryProvider.get(), sharedPreferencesProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Accepts standard javax.inject providers and wraps each one with Providers.asDaggerProvider so
  // the fields can hold Dagger's own Provider type. The argument order must match the constructor
  // exactly, because the positions are not checked by name.
  public static UniversalArticleViewPresenter_Factory create(
      javax.inject.Provider<UniversalArticleViewContract.Router> routerProvider,
      javax.inject.Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<UniversalContentRepository> universalContentRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new UniversalArticleViewPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(navigationCommandHandlerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(universalContentRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(amenitiesRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for callers that already hold Dagger providers; these are stored as they are, without
  // wrapping.
  public static UniversalArticleViewPresenter_Factory create(
      Provider<UniversalArticleViewContract.Router> routerProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UniversalContentRepository> universalContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new UniversalArticleViewPresenter_Factory(routerProvider, navigationCommandHandlerProvider, localizationProvider, tokenProvider, universalContentRepositoryProvider, buildingsPublicRepositoryProvider, userInfoRepositoryProvider, trackRepositoryProvider, amenitiesRepositoryProvider, sharedPreferencesProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter directly from resolved values, bypassing the providers entirely, which lets
  // get() and any other caller share one construction path. Each argument goes to the presenter
  // constructor in the same position it has here.
  public static UniversalArticleViewPresenter newInstance(
      UniversalArticleViewContract.Router router, NavigationCommandHandler navigationCommandHandler,
      LocalizedStringsProvider localizationProvider, TokenProvider tokenProvider,
      UniversalContentRepository universalContentRepository,
      BuildingsPublicRepository buildingsPublicRepository,
      UserInfoRepository userInfoRepository, TrackRepository trackRepository,
      AmenitiesRepository amenitiesRepository, SharedPreferences sharedPreferences,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new UniversalArticleViewPresenter(router, navigationCommandHandler, localizationProvider, tokenProvider, universalContentRepository, buildingsPublicRepository, userInfoRepository, trackRepository, amenitiesRepository, sharedPreferences, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
