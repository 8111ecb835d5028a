/*
 * Builds CongratsPresenter objects for Dagger from eleven stored providers, one per constructor
 * argument. The constructor and create methods only store providers; get() resolves every provider
 * in a fixed order and passes the results to newInstance, which calls the presenter constructor.
 * Callers that already hold the dependencies can use newInstance directly and skip the providers.
 */
package com.brilatix.modules.signup.congrats.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.congrats.contract.CongratsContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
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
 * Records the two qualifier annotations among the presenter's injected dependencies; ScopeMetadata
 * is empty, so the factory applies no scope and get() never caches.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class CongratsPresenter_Factory implements Factory<CongratsPresenter> {
  // Held unresolved; get() resolves this provider first, so a router that fails to build stops the
  // presenter before any other dependency is requested.
  public final Provider<CongratsContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalLoggerListener> localLoggerProvider;

  // Supplies the coroutine scope handed to the presenter; resolved tenth, on every get() like the
  // others.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Resolved last, so any failure in an earlier provider means this one is never called.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores each provider without calling it; nothing is resolved until get(), and no null checks
  // are made here.
  public CongratsPresenter_Factory(Provider<CongratsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Field order mirrors the constructor parameters; each field is final, so a factory's
    // providers never change after construction.
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public CongratsPresenter get() {
    // Each call resolves all eleven providers left to right and returns a new presenter; whether a
    // dependency instance is shared depends only on the provider passed in, for example a
    // DoubleCheck-wrapped router yields the same router to every presenter.
    return newInstance(routerProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), userInfoRepositoryProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), trackRepositoryProvider.get(), localLoggerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Entry point for javax.inject providers: each is wrapped by Providers.asDaggerProvider so the
  // fields hold Dagger's Provider type; arguments keep the constructor's order.
  public static CongratsPresenter_Factory create(
      javax.inject.Provider<CongratsContract.Router> routerProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // For example, a router passed in as a javax provider is wrapped once here, and later get()
    // calls go through that wrapper.
    return new CongratsPresenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for callers already holding Dagger providers, passing them through unchanged.
  public static CongratsPresenter_Factory create(
      Provider<CongratsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CongratsPresenter_Factory(routerProvider, localizationProvider, sharedPreferencesProvider, tokenProvider, userInfoRepositoryProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, trackRepositoryProvider, localLoggerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter straight from resolved values; parameter order must match
  // CongratsPresenter's constructor, and DaggerCongratsComponent calls that constructor with the
  // same order rather than going through this factory.
  public static CongratsPresenter newInstance(CongratsContract.Router router,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      TokenProvider tokenProvider, UserInfoRepository userInfoRepository,
      ThemeRepository themeRepository, BuildingsPublicRepository buildingsPublicRepository,
      TrackRepository trackRepository, LocalLoggerListener localLogger,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // No checks or defaults here: whatever values arrive, null included, go straight to the
    // constructor.
    return new CongratsPresenter(router, localizationProvider, sharedPreferences, tokenProvider, userInfoRepository, themeRepository, buildingsPublicRepository, trackRepository, localLogger, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
