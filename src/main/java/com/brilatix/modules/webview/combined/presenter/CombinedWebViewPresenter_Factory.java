/*
 * Builds CombinedWebViewPresenter instances for Dagger from fourteen dependency providers. The
 * providers are fixed at construction, either passed straight in or wrapped from javax.inject form
 * by one of the two create overloads. Each get() call asks every provider for a value, in
 * constructor-parameter order, and hands the results to newInstance, which calls the presenter
 * constructor with them in that order. Nothing is cached here, so each get() yields a new
 * presenter; whether its dependencies are shared depends on the providers. newInstance can also be
 * called directly when the values are already at hand.
 */
package com.brilatix.modules.webview.combined.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.HapticEngine;
import com.brilatix.core.di.NavigationCommandHandler;
import com.brilatix.core.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.WebIdentityRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata names no scope and the class keeps no instance, so this factory alone never
 * reuses a presenter. The qualifier metadata lists the two qualifiers found on constructor
 * parameters; going by their names, they select the default coroutine scope and default
 * dispatchers bindings rather than unqualified ones.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CombinedWebViewPresenter_Factory implements Factory<CombinedWebViewPresenter> {
  // Each provider field is assigned once in the constructor and read on every get(); being public
  // and final, it can be read by other code but never replaced.
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<MiniAppWebSDK> miniAppWebSDKProvider;

  public final Provider<CombinedWebViewContract.Router> routerProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<HapticEngine> hapticEngineProvider;

  public final Provider<WebIdentityRepository> webIdentityRepositoryProvider;

  public final Provider<NavigationCommandHandler> navigationCommandHandlerProvider;

  // Passed to the presenter in the thirteenth position, just before the dispatchers provider;
  // because the two have different types, swapping them would fail to compile rather than
  // misbehave at run time.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers as given, with no null checks; a null provider is only noticed when get()
  // dereferences it. Arguments are matched by position, but the fourteen parameter types are all
  // distinct, so a misordered call fails to compile.
  public CombinedWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<MiniAppWebSDK> miniAppWebSDKProvider,
      Provider<CombinedWebViewContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<HapticEngine> hapticEngineProvider,
      Provider<WebIdentityRepository> webIdentityRepositoryProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.miniAppWebSDKProvider = miniAppWebSDKProvider;
    this.routerProvider = routerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.hapticEngineProvider = hapticEngineProvider;
    this.webIdentityRepositoryProvider = webIdentityRepositoryProvider;
    this.navigationCommandHandlerProvider = navigationCommandHandlerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Java evaluates arguments left to right, so the providers are queried from contextProvider
  // through defaultDispatchersProvider. If, for example, the fifth one (miniAppWebSDKProvider)
  // throws, the last nine are never queried and no presenter is built. Two calls give two separate
  // presenters, because newInstance always uses new.
  @Override
  public CombinedWebViewPresenter get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), miniAppWebSDKProvider.get(), routerProvider.get(), userInfoRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), hapticEngineProvider.get(), webIdentityRepositoryProvider.get(), navigationCommandHandlerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider before
  // building the factory, so the result behaves the same as one built through the overload below.
  public static CombinedWebViewPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<MiniAppWebSDK> miniAppWebSDKProvider,
      javax.inject.Provider<CombinedWebViewContract.Router> routerProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<HapticEngine> hapticEngineProvider,
      javax.inject.Provider<WebIdentityRepository> webIdentityRepositoryProvider,
      javax.inject.Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CombinedWebViewPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(miniAppWebSDKProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(hapticEngineProvider), Providers.asDaggerProvider(webIdentityRepositoryProvider), Providers.asDaggerProvider(navigationCommandHandlerProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Passes the Dagger provider type straight through with no wrapping; the two overloads differ
  // only in the package of their parameter types.
  public static CombinedWebViewPresenter_Factory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<MiniAppWebSDK> miniAppWebSDKProvider,
      Provider<CombinedWebViewContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<HapticEngine> hapticEngineProvider,
      Provider<WebIdentityRepository> webIdentityRepositoryProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new CombinedWebViewPresenter_Factory(contextProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider, tokenProvider, miniAppWebSDKProvider, routerProvider, userInfoRepositoryProvider, localizationProvider, trackRepositoryProvider, hapticEngineProvider, webIdentityRepositoryProvider, navigationCommandHandlerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Calls the presenter constructor with the given values in the same fourteen-argument order and
  // performs no checks of its own, so any null passed here reaches the constructor unchanged.
  public static CombinedWebViewPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository,
      TokenProvider tokenProvider, MiniAppWebSDK miniAppWebSDK,
      CombinedWebViewContract.Router router, UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      HapticEngine hapticEngine, WebIdentityRepository webIdentityRepository,
      NavigationCommandHandler navigationCommandHandler, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new CombinedWebViewPresenter(context, sharedPreferences, buildingsPublicRepository, tokenProvider, miniAppWebSDK, router, userInfoRepository, localizationProvider, trackRepository, hapticEngine, webIdentityRepository, navigationCommandHandler, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
