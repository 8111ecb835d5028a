/*
 * Builds SsoPresenter objects for the injection graph from thirteen providers, one per constructor
 * argument, which are stored at construction and not touched until asked for. Each get() call
 * pulls one value from every provider, in constructor order, and passes them to newInstance, which
 * calls the SsoPresenter constructor, so every call yields a new presenter. Whether the
 * dependencies it receives are shared or new depends only on how each provider is bound. The two
 * create overloads differ only in the provider type they accept: javax.inject providers are
 * wrapped first, dagger.internal providers pass straight through.
 */
package com.brilatix.modules.sso.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.sso.router.SsoRouter;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.SsoRepository;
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
 * Records the two qualifier annotations carried by the injected constructor's parameters, which
 * Dagger reads when it resolves the graph, so the CoroutineScope and DispatchersProvider bindings
 * that feed this factory must be declared under those qualifiers rather than by bare type.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", 
  "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class SsoPresenter_Factory implements Factory<SsoPresenter> {
  // The thirteen provider fields line up one to one with the SsoPresenter constructor parameters
  // and keep the same order used in get() and newInstance. Each is final and is set once by the
  // constructor.
  public final Provider<SsoRepository> ssoRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SsoRouter> routerProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalLoggerListener> localLoggerProvider;

  // Supplies the coroutine scope the presenter is built with, resolved under the qualified binding
  // listed in the class metadata rather than any CoroutineScope in the graph.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Supplies the dispatchers provider, resolved under the qualified binding listed in the class
  // metadata, the same way as the scope above.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers and calls none of them, so building this factory creates no
  // dependency; the real work happens later in get().
  public SsoPresenter_Factory(Provider<SsoRepository> ssoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<SsoRouter> routerProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
    this.tokenProvider = tokenProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localLoggerProvider = localLoggerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public SsoPresenter get() {
    // Arguments are passed by position, so their order must match the newInstance parameter list
    // exactly. Every provider is called once per get(); for example, if the router provider is
    // unscoped, two calls to get() give two presenters with two different routers.
    return newInstance(ssoRepositoryProvider.get(), authRepositoryProvider.get(), localizationProvider.get(), routerProvider.get(), tokenProvider.get(), userInfoRepositoryProvider.get(), sharedPreferencesProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), trackRepositoryProvider.get(), localLoggerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Entry point for callers holding javax.inject providers. Each one is wrapped with
  // Providers.asDaggerProvider because the constructor stores only dagger.internal.Provider
  // values.
  public static SsoPresenter_Factory create(
      javax.inject.Provider<SsoRepository> ssoRepositoryProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<SsoRouter> routerProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalLoggerListener> localLoggerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SsoPresenter_Factory(Providers.asDaggerProvider(ssoRepositoryProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localLoggerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for callers that already hold dagger.internal providers; they reach the constructor
  // unchanged, with no wrapping.
  public static SsoPresenter_Factory create(
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<SsoRouter> routerProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SsoPresenter_Factory(ssoRepositoryProvider, authRepositoryProvider, localizationProvider, routerProvider, tokenProvider, userInfoRepositoryProvider, sharedPreferencesProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, trackRepositoryProvider, localLoggerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from ready instances and bypasses the providers entirely. get() also goes
  // through this method, so changes to the constructor call only need to be made here.
  public static SsoPresenter newInstance(SsoRepository ssoRepository, AuthRepository authRepository,
      LocalizedStringsProvider localizationProvider, SsoRouter router, TokenProvider tokenProvider,
      UserInfoRepository userInfoRepository, SharedPreferences sharedPreferences,
      ThemeRepository themeRepository, BuildingsPublicRepository buildingsPublicRepository,
      TrackRepository trackRepository, LocalLoggerListener localLoggerListener,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new SsoPresenter(ssoRepository, authRepository, localizationProvider, router, tokenProvider, userInfoRepository, sharedPreferences, themeRepository, buildingsPublicRepository, trackRepository, localLoggerListener, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
