/*
 * Builds SplashV2Presenter instances for Dagger from sixteen dependency providers. A factory is
 * set up once through one of the create overloads or the constructor, which store the providers.
 * Each later get() call then takes one value from every provider and passes them, in constructor
 * order, to newInstance, which calls the SplashV2Presenter constructor. Nothing here caches a
 * presenter, so two get() calls give two separate presenters, each built from whatever its
 * providers return at that moment. newInstance can also be called on its own to build a presenter
 * from values that are already resolved.
 */
package com.brilatix.modules.splash.v2.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.splash.v2.contract.SplashV2Contract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.WhitelabelBaseUrlRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * ScopeMetadata carries no scope, so nothing in this class limits the component to one presenter.
 * QualifierMetadata names the two qualifiers attached to the CoroutineScope and
 * DispatchersProvider dependencies.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope", "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"})
@DaggerGenerated
public final class SplashV2Presenter_Factory implements Factory<SplashV2Presenter> {
  // Each provider field supplies one SplashV2Presenter constructor argument. All sixteen are
  // final: they are set once in the constructor and read again on every get() call.
  public final Provider<SplashV2Contract.Router> routerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<MACRepository> macRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers exactly as given, with no null checks. A null provider is only noticed
  // when get() dereferences it and throws NullPointerException.
  public SplashV2Presenter_Factory(Provider<SplashV2Contract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MACRepository> macRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider,
      Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider,
      Provider<FontsProvider> fontsProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider, Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.macRepositoryProvider = macRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.contextProvider = contextProvider;
    this.whitelabelBaseUrlRepositoryProvider = whitelabelBaseUrlRepositoryProvider;
    this.fontsProvider = fontsProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public SplashV2Presenter get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, router
    // first and dispatchers last. If one of them throws, the providers after it are not called and
    // no presenter is built. Each call asks every provider again, so a provider that creates
    // objects yields new dependencies for each presenter.
    return newInstance(routerProvider.get(), authRepositoryProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), sharedPreferencesProvider.get(), userInfoRepositoryProvider.get(), macRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), contextProvider.get(), whitelabelBaseUrlRepositoryProvider.get(), fontsProvider.get(), localizationProvider.get(), tokenProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Entry point for callers that hold javax.inject providers. Each one is adapted with
  // Providers.asDaggerProvider so that it fits the dagger.internal.Provider fields that get()
  // reads.
  public static SplashV2Presenter_Factory create(
      javax.inject.Provider<SplashV2Contract.Router> routerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<MACRepository> macRepositoryProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // The sixteen wrapped providers are passed by position. Every parameter has a different
    // Provider type, so swapping two arguments fails to compile instead of sending a dependency to
    // the wrong place.
    return new SplashV2Presenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(macRepositoryProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(whitelabelBaseUrlRepositoryProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for providers that are already of type dagger.internal.Provider. They are stored
  // directly, with no wrapping.
  public static SplashV2Presenter_Factory create(
      Provider<SplashV2Contract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MACRepository> macRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider,
      Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider,
      Provider<FontsProvider> fontsProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider, Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SplashV2Presenter_Factory(routerProvider, authRepositoryProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, sharedPreferencesProvider, userInfoRepositoryProvider, macRepositoryProvider, defaultModuleCustomizationsProvider, contextProvider, whitelabelBaseUrlRepositoryProvider, fontsProvider, localizationProvider, tokenProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Takes resolved values in the same order as the SplashV2Presenter constructor and does no
  // provider lookups. get() delegates here, so both paths share this single constructor call.
  public static SplashV2Presenter newInstance(SplashV2Contract.Router router,
      AuthRepository authRepository, ThemeRepository themeRepository,
      BuildingsPublicRepository buildingsPublicRepository,
      SharedPreferences sharedPreferences, UserInfoRepository userInfoRepository,
      MACRepository macRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider, Context context,
      WhitelabelBaseUrlRepository whitelabelBaseUrlRepository, FontsProvider fontsProvider,
      LocalizedStringsProvider localizationProvider, TokenProvider tokenProvider,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new SplashV2Presenter(router, authRepository, themeRepository, buildingsPublicRepository, sharedPreferences, userInfoRepository, macRepository, defaultModuleCustomizationsProvider, context, whitelabelBaseUrlRepository, fontsProvider, localizationProvider, tokenProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
