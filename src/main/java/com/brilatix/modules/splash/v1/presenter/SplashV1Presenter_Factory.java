/*
 * Supplies SplashV1Presenter objects through Dagger's Factory interface by holding one provider
 * for each of the presenter's twenty-one constructor arguments. The constructor only stores the
 * providers; get resolves them all and hands the results to newInstance, which calls the presenter
 * constructor directly. The two create overloads build the factory from either javax.inject or
 * Dagger providers, converting the former first. No field changes after construction, so one
 * factory can be reused, and each get builds a separate presenter.
 */
package com.brilatix.modules.splash.v1.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.splash.v1.contract.SplashV1Contract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.PromotedContentRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.services.WhitelabelBaseUrlRepository;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The metadata records no scope annotation, so nothing here limits the presenter to one instance.
 * It also lists two qualifier names, which Dagger reads when it matches this factory's inputs to
 * bindings.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class SplashV1Presenter_Factory implements Factory<SplashV1Presenter> {
  // The field order mirrors the presenter constructor's parameter order, and get, both create
  // overloads and newInstance all pass arguments in that same order; a change to the constructor
  // must be made in all of them alike.
  public final Provider<SplashV1Contract.Router> routerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

  public final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<MACRepository> macRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  // Supplies an android.content.Context; the factory keeps only the provider, never a resolved
  // Context, so every get asks for it again.
  public final Provider<Context> contextProvider;

  public final Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  // Named like its type FontsProvider but holds a Dagger provider of it; get on it yields the
  // FontsProvider passed to the presenter.
  public final Provider<FontsProvider> fontsProvider;

  public final Provider<PromotedContentRepository> promotedContentRepositoryProvider;

  public final Provider<HomeScreenConfigProvider> homeScreenConfigProvider;

  // Supplies a LocalizedStringsProvider, passed on as the presenter's localizationProvider
  // argument.
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // Provider for the kotlinx CoroutineScope passed as defaultCoroutinesScope.
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  // Provider of the DispatchersProvider that fills the last constructor argument.
  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Takes Dagger providers only and stores them without calling get, so no dependency is created
  // until the factory's own get runs. No argument is checked here; a null provider would surface
  // as a NullPointerException only when get reaches it.
  public SplashV1Presenter_Factory(Provider<SplashV1Contract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MACRepository> macRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider,
      Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider, Provider<FontsProvider> fontsProvider,
      Provider<PromotedContentRepository> promotedContentRepositoryProvider,
      Provider<HomeScreenConfigProvider> homeScreenConfigProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider, Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Plain assignments into final fields; once the constructor ends, the set of providers can no
    // longer change.
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.macRepositoryProvider = macRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.contextProvider = contextProvider;
    this.whitelabelBaseUrlRepositoryProvider = whitelabelBaseUrlRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.fontsProvider = fontsProvider;
    this.promotedContentRepositoryProvider = promotedContentRepositoryProvider;
    this.homeScreenConfigProvider = homeScreenConfigProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Resolves every provider in declaration order, router first and dispatchers last, then passes
  // the results to newInstance. Because nothing is cached, two get calls produce two presenters
  // and ask each provider twice. Whether the dependencies themselves are shared depends on the
  // providers passed in: a DoubleCheck-wrapped provider, for example, returns its first value
  // again.
  @Override
  public SplashV1Presenter get() {
    // If any provider's get throws, the providers after it are not called and no presenter is
    // built.
    return newInstance(routerProvider.get(), authRepositoryProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), homeScreenContentRepositoryProvider.get(), sharedPreferencesProvider.get(), userInfoRepositoryProvider.get(), macRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), contextProvider.get(), whitelabelBaseUrlRepositoryProvider.get(), companiesRepositoryProvider.get(), fontsProvider.get(), promotedContentRepositoryProvider.get(), homeScreenConfigProvider.get(), localizationProvider.get(), tokenProvider.get(), trackRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Entry point for callers that hold javax.inject.Provider objects: each of the twenty-one is
  // wrapped with Providers.asDaggerProvider before it reaches the constructor.
  public static SplashV1Presenter_Factory create(
      javax.inject.Provider<SplashV1Contract.Router> routerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      javax.inject.Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<MACRepository> macRepositoryProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider,
      javax.inject.Provider<CompaniesRepository> companiesRepositoryProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<PromotedContentRepository> promotedContentRepositoryProvider,
      javax.inject.Provider<HomeScreenConfigProvider> homeScreenConfigProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wrapping keeps argument order, so the nth javax provider becomes the nth Dagger provider;
    // for example, the eleventh, the Context provider, fills contextProvider.
    return new SplashV1Presenter_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(utilityButtonsRepositoryProvider), Providers.asDaggerProvider(homeScreenContentRepositoryProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(macRepositoryProvider), Providers.asDaggerProvider(defaultModuleCustomizationsProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(whitelabelBaseUrlRepositoryProvider), Providers.asDaggerProvider(companiesRepositoryProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(promotedContentRepositoryProvider), Providers.asDaggerProvider(homeScreenConfigProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Overload for callers that already have Dagger providers; it passes them through unwrapped, so
  // no adapter layer is added.
  public static SplashV1Presenter_Factory create(
      Provider<SplashV1Contract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MACRepository> macRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider,
      Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider, Provider<FontsProvider> fontsProvider,
      Provider<PromotedContentRepository> promotedContentRepositoryProvider,
      Provider<HomeScreenConfigProvider> homeScreenConfigProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider, Provider<TrackRepository> trackRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Same order as the constructor's parameters, with no conversion or checks.
    return new SplashV1Presenter_Factory(routerProvider, authRepositoryProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, utilityButtonsRepositoryProvider, homeScreenContentRepositoryProvider, sharedPreferencesProvider, userInfoRepositoryProvider, macRepositoryProvider, defaultModuleCustomizationsProvider, contextProvider, whitelabelBaseUrlRepositoryProvider, companiesRepositoryProvider, fontsProvider, promotedContentRepositoryProvider, homeScreenConfigProvider, localizationProvider, tokenProvider, trackRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from ready values without any provider, for callers that already hold the
  // dependencies. get delegates here, so both paths construct the presenter in the same way.
  public static SplashV1Presenter newInstance(SplashV1Contract.Router router,
      AuthRepository authRepository, ThemeRepository themeRepository,
      BuildingsPublicRepository buildingsPublicRepository,
      UtilityButtonsRepository utilityButtonsRepository,
      HomeScreenContentRepository homeScreenContentRepository, SharedPreferences sharedPreferences,
      UserInfoRepository userInfoRepository, MACRepository macRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider, Context context,
      WhitelabelBaseUrlRepository whitelabelBaseUrlRepository,
      CompaniesRepository companiesRepository, FontsProvider fontsProvider,
      PromotedContentRepository promotedContentRepository,
      HomeScreenConfigProvider homeScreenConfigProvider,
      LocalizedStringsProvider localizationProvider, TokenProvider tokenProvider,
      TrackRepository trackRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Passes the arguments to the SplashV1Presenter constructor in exactly the order received;
    // nothing is checked here.
    return new SplashV1Presenter(router, authRepository, themeRepository, buildingsPublicRepository, utilityButtonsRepository, homeScreenContentRepository, sharedPreferences, userInfoRepository, macRepository, defaultModuleCustomizationsProvider, context, whitelabelBaseUrlRepository, companiesRepository, fontsProvider, promotedContentRepository, homeScreenConfigProvider, localizationProvider, tokenProvider, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
