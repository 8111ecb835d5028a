/*
 * Builds MainPresenter instances for Dagger from twenty-one providers, one for each constructor
 * parameter. The constructor, or either static create overload, captures the providers without
 * calling them. Each get() then pulls one value from every provider, in parameter order, and hands
 * them to newInstance, which calls the MainPresenter constructor. Nothing is cached here, so every
 * get() yields a new presenter. Whether presenters share their dependencies is decided entirely by
 * the providers passed in.
 */
package com.brilatix.modules.main.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.NavigationCommandHandler;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.modules.main.contract.MainContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UniversalContentRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.evradex.saltocontroller.repositories.SaltoHqoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Empty scope metadata marks MainPresenter as unscoped, which matches get() building a new
 * instance each time. The qualifier list names the qualifiers attached to the injected coroutine
 * scope and dispatchers provider, so those two values are looked up under qualified keys rather
 * than by plain type.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  // Like every field below, holds the provider for one MainPresenter constructor parameter. No
  // dependency is created or looked up until get() runs, so a failing dependency surfaces only at
  // that point and not when the factory is built.
  private final Provider<Context> contextProvider;

  // Whether successive presenters share one router depends only on this provider. The component in
  // this module wraps its router in DoubleCheck, but this factory adds no caching of its own.
  private final Provider<MainContract.Router> routerProvider;

  private final Provider<NavigationCommandHandler> navigationCommandHandlerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

  private final Provider<GecinaIconsProvider> gecinaIconsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MACInterface> macManagerProvider;

  // Here the HidController arrives through a provider, whereas DaggerMainComponent constructs a
  // new one directly for each presenter it builds.
  private final Provider<HidController> hidControllerProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  private final Provider<SaltoHqoService> saltoHqoServiceProvider;

  private final Provider<UniversalContentRepository> universalContentRepositoryProvider;

  // This and the dispatcher provider below carry the values bound under the qualifiers listed in
  // QualifierMetadata.
  private final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  private final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores each provider exactly as given, with no null checks and no calls, so a null provider is
  // only noticed when get() dereferences it.
  public MainPresenter_Factory(Provider<Context> contextProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<MACInterface> macManagerProvider,
      Provider<HidController> hidControllerProvider, Provider<TokenProvider> tokenProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<UniversalContentRepository> universalContentRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.navigationCommandHandlerProvider = navigationCommandHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.gecinaIconsProvider = gecinaIconsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.macManagerProvider = macManagerProvider;
    this.hidControllerProvider = hidControllerProvider;
    this.tokenProvider = tokenProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.saltoHqoServiceProvider = saltoHqoServiceProvider;
    this.universalContentRepositoryProvider = universalContentRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public MainPresenter get() {
    // Calls get() on all twenty-one providers in constructor-parameter order, left to right, and
    // passes the results straight to newInstance. If any provider throws, MainPresenter's
    // constructor never runs, though providers earlier in the list may already have created their
    // objects. For example, a failure in hidControllerProvider comes after the context, router,
    // repositories and MAC manager have already been obtained.
    return newInstance(contextProvider.get(), routerProvider.get(), navigationCommandHandlerProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), userInfoRepositoryProvider.get(), companiesRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), gecinaIconsProvider.get(), authRepositoryProvider.get(), macManagerProvider.get(), hidControllerProvider.get(), tokenProvider.get(), homeScreenContentRepositoryProvider.get(), saltoHqoServiceProvider.get(), universalContentRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Overload for callers holding Dagger's own Provider type; it passes the providers through to
  // the constructor unchanged, in the same order.
  public static MainPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<MACInterface> macManagerProvider,
      Provider<HidController> hidControllerProvider, Provider<TokenProvider> tokenProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<UniversalContentRepository> universalContentRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MainPresenter_Factory(contextProvider, routerProvider, navigationCommandHandlerProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, userInfoRepositoryProvider, companiesRepositoryProvider, localizationProvider, trackRepositoryProvider, utilityButtonsRepositoryProvider, gecinaIconsProvider, authRepositoryProvider, macManagerProvider, hidControllerProvider, tokenProvider, homeScreenContentRepositoryProvider, saltoHqoServiceProvider, universalContentRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Overload for callers holding javax.inject.Provider; it adapts each argument before storing it,
  // so the fields keep a single provider type.
  public static MainPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MainContract.Router> routerProvider,
      javax.inject.Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<CompaniesRepository> companiesRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      javax.inject.Provider<GecinaIconsProvider> gecinaIconsProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<MACInterface> macManagerProvider,
      javax.inject.Provider<HidController> hidControllerProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      javax.inject.Provider<SaltoHqoService> saltoHqoServiceProvider,
      javax.inject.Provider<UniversalContentRepository> universalContentRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Each argument is wrapped with Providers.asDaggerProvider and passed in the same position as
    // in the other overload. As a result, the nth argument here lands in the same field as the nth
    // argument there.
    return new MainPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(navigationCommandHandlerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(companiesRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(utilityButtonsRepositoryProvider), Providers.asDaggerProvider(gecinaIconsProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(macManagerProvider), Providers.asDaggerProvider(hidControllerProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(homeScreenContentRepositoryProvider), Providers.asDaggerProvider(saltoHqoServiceProvider), Providers.asDaggerProvider(universalContentRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // Static, so code that already holds the objects can build a presenter without any providers; it
  // adds nothing beyond the constructor call itself.
  public static MainPresenter newInstance(Context context, MainContract.Router router,
      NavigationCommandHandler navigationCommandHandler, SharedPreferences sharedPreferences,
      BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository,
      UserInfoRepository userInfoRepository, CompaniesRepository companiesRepository,
      LocalizedStringsProvider localizationProvider, TrackRepository trackRepository,
      UtilityButtonsRepository utilityButtonsRepository, GecinaIconsProvider gecinaIconsProvider,
      AuthRepository authRepository, MACInterface macManager, HidController hidController,
      TokenProvider tokenProvider, HomeScreenContentRepository homeScreenContentRepository,
      SaltoHqoService saltoHqoService, UniversalContentRepository universalContentRepository,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    // Arguments are forwarded purely by position. A change to MainPresenter's parameter list needs
    // the same change in newInstance, in get(), in both create overloads and in the fields;
    // otherwise values of matching types could silently land in the wrong parameters.
    return new MainPresenter(context, router, navigationCommandHandler, sharedPreferences, buildingsPublicRepository, themeRepository, userInfoRepository, companiesRepository, localizationProvider, trackRepository, utilityButtonsRepository, gecinaIconsProvider, authRepository, macManager, hidController, tokenProvider, homeScreenContentRepository, saltoHqoService, universalContentRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
