/*
 * Builds HomePresenter instances for Dagger by holding one provider for each constructor
 * dependency and resolving them only when a presenter is requested. The constructor and both
 * create overloads just store providers, so creating the factory resolves nothing. Each call to
 * get() asks each of the 28 providers for a value, in parameter order, and hands the results to
 * newInstance. newInstance passes them unchanged to the HomePresenter constructor. The factory
 * keeps no presenter of its own, so each get() returns a newly constructed HomePresenter, and
 * whether its dependencies are shared depends only on how each provider behaves.
 */
package com.brilatix.modules.home.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.NavigationCommandHandler;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.liftoff.modules.beacon.BeaconManagerInterface;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.brilatix.modules.home.contract.HomeContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.HealthCheckRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.PromotedContentRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.evradex.saltocontroller.repositories.SaltoHqoService;
import com.zalmelia.swiftconnectcontroller.SCInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty scope metadata records that HomePresenter carries no scope annotation, which matches
 * get() building a new presenter on every call. The qualifier metadata names two qualifier
 * annotations used on the injected values, so the graph must offer bindings under those
 * qualifiers; by name they line up with the coroutine scope and dispatchers fields at the end of
 * the list.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope",
    "com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider"
})
@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
    // Every field holds a provider, not a resolved dependency, and is read only in get(), where
    // calling its get() yields the value passed to the presenter. The fields are final and
    // assigned once in the constructor, so the providers a factory uses cannot change after it is
    // built.
    public final Provider<Context> contextProvider;

    public final Provider<HomeContract.Router> routerProvider;

    public final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

    public final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

    public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

    public final Provider<ThemeRepository> themeRepositoryProvider;

    // This field's name has no extra Provider suffix. tokenProvider.get() returns the
    // TokenProvider object itself, and that object is what the presenter receives.
    public final Provider<TokenProvider> tokenProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

    public final Provider<MACInterface> macManagerProvider;

    // This field provides the SCInterface instance that the presenter receives as zalmeLiaSdk.
    public final Provider<SCInterface> zalmeLiaSdkProvider;

    public final Provider<MACRepository> macRepositoryProvider;

    public final Provider<BeaconManagerInterface> beaconSdkManagerProvider;

    public final Provider<TrackRepository> trackRepositoryProvider;

    // The value this yields is a LocalizedStringsProvider. newInstance reuses the name
    // localizationProvider for that resolved value, so the name means different things in the two
    // places.
    public final Provider<LocalizedStringsProvider> localizationProvider;

    public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

    // The same naming pattern applies to customizationsProvider, zendeskCredentialsProvider and
    // homeScreenConfigProvider. Here each names the provider, while in newInstance each names the
    // object the provider produced.
    public final Provider<DefaultModuleCustomizationsProvider> customizationsProvider;

    public final Provider<PaymentsRepository> paymentsRepositoryProvider;

    public final Provider<CompaniesRepository> companiesRepositoryProvider;

    public final Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider;

    public final Provider<PromotedContentRepository> promotedContentRepositoryProvider;

    public final Provider<HomeScreenConfigProvider> homeScreenConfigProvider;

    public final Provider<NavigationCommandHandler> navigationCommandHandlerProvider;

    public final Provider<SaltoHqoService> saltoHqoServiceProvider;

    public final Provider<HealthCheckRepository> healthCheckRepositoryProvider;

    // This field and the dispatchers provider below supply the presenter's coroutine scope and
    // dispatchers, taken from whatever bindings the graph holds under the qualifiers listed on the
    // class.
    public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

    public final Provider<DispatchersProvider> defaultDispatchersProvider;

    // Stores the 28 providers as given, without calling any of them and without null checks. A
    // provider that cannot supply its value therefore fails only later, when get() runs. The
    // parameter order here must match the field assignments, the argument order in both create
    // overloads, and the HomePresenter constructor that newInstance calls.
    public HomePresenter_Factory(Provider<Context> contextProvider,
        Provider<HomeContract.Router> routerProvider,
        Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
        Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
        Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
        Provider<ThemeRepository> themeRepositoryProvider, Provider<TokenProvider> tokenProvider,
        Provider<SharedPreferences> sharedPreferencesProvider,
        Provider<UserInfoRepository> userInfoRepositoryProvider,
        Provider<CommunityForumRepository> communityForumRepositoryProvider,
        Provider<MACInterface> macManagerProvider, Provider<SCInterface> zalmeLiaSdkProvider,
        Provider<MACRepository> macRepositoryProvider,
        Provider<BeaconManagerInterface> beaconSdkManagerProvider,
        Provider<TrackRepository> trackRepositoryProvider,
        Provider<LocalizedStringsProvider> localizationProvider,
        Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
        Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
        Provider<PaymentsRepository> paymentsRepositoryProvider,
        Provider<CompaniesRepository> companiesRepositoryProvider,
        Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
        Provider<PromotedContentRepository> promotedContentRepositoryProvider,
        Provider<HomeScreenConfigProvider> homeScreenConfigProvider,
        Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
        Provider<SaltoHqoService> saltoHqoServiceProvider,
        Provider<HealthCheckRepository> healthCheckRepositoryProvider,
        Provider<CoroutineScope> defaultCoroutinesScopeProvider,
        Provider<DispatchersProvider> defaultDispatchersProvider) {
    // These lines only assign fields and ask no provider for a value. That keeps factory
    // construction cheap and lets the graph be wired before any dependency exists.
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.macManagerProvider = macManagerProvider;
    this.zalmeLiaSdkProvider = zalmeLiaSdkProvider;
    this.macRepositoryProvider = macRepositoryProvider;
    this.beaconSdkManagerProvider = beaconSdkManagerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.customizationsProvider = customizationsProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.zendeskCredentialsProvider = zendeskCredentialsProvider;
    this.promotedContentRepositoryProvider = promotedContentRepositoryProvider;
    this.homeScreenConfigProvider = homeScreenConfigProvider;
    this.navigationCommandHandlerProvider = navigationCommandHandlerProvider;
    this.saltoHqoServiceProvider = saltoHqoServiceProvider;
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Nothing is cached in the factory, so calling get() twice yields two separate HomePresenter
  // objects.
  @Override
  public HomePresenter get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from
    // contextProvider through defaultDispatchersProvider. If any provider throws, the providers
    // after it are never called and no presenter is created. Values already obtained from earlier
    // providers are simply dropped by this method. For example, a failure in macManagerProvider,
    // the 11th argument, means zalmeLiaSdkProvider and the sixteen after it are never asked for a
    // value.
    return newInstance(contextProvider.get(), routerProvider.get(), homeScreenContentRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), userInfoRepositoryProvider.get(), communityForumRepositoryProvider.get(), macManagerProvider.get(), zalmeLiaSdkProvider.get(), macRepositoryProvider.get(), beaconSdkManagerProvider.get(), trackRepositoryProvider.get(), localizationProvider.get(), mobileAccessRepositoryProvider.get(), customizationsProvider.get(), paymentsRepositoryProvider.get(), companiesRepositoryProvider.get(), zendeskCredentialsProvider.get(), promotedContentRepositoryProvider.get(), homeScreenConfigProvider.get(), navigationCommandHandlerProvider.get(), saltoHqoServiceProvider.get(), healthCheckRepositoryProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // This overload serves callers holding javax.inject.Provider instances. Each one is wrapped by
  // Providers.asDaggerProvider before being stored, so the stored fields have the
  // dagger.internal.Provider type that get() calls.
  public static HomePresenter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<HomeContract.Router> routerProvider,
      javax.inject.Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      javax.inject.Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      javax.inject.Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      javax.inject.Provider<ThemeRepository> themeRepositoryProvider,
      javax.inject.Provider<TokenProvider> tokenProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<CommunityForumRepository> communityForumRepositoryProvider,
      javax.inject.Provider<MACInterface> macManagerProvider,
      javax.inject.Provider<SCInterface> zalmeLiaSdkProvider,
      javax.inject.Provider<MACRepository> macRepositoryProvider,
      javax.inject.Provider<BeaconManagerInterface> beaconSdkManagerProvider,
      javax.inject.Provider<TrackRepository> trackRepositoryProvider,
      javax.inject.Provider<LocalizedStringsProvider> localizationProvider,
      javax.inject.Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      javax.inject.Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      javax.inject.Provider<PaymentsRepository> paymentsRepositoryProvider,
      javax.inject.Provider<CompaniesRepository> companiesRepositoryProvider,
      javax.inject.Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      javax.inject.Provider<PromotedContentRepository> promotedContentRepositoryProvider,
      javax.inject.Provider<HomeScreenConfigProvider> homeScreenConfigProvider,
      javax.inject.Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      javax.inject.Provider<SaltoHqoService> saltoHqoServiceProvider,
      javax.inject.Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      javax.inject.Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      javax.inject.Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Wrapping happens once here, when the factory is created, not on every get(). The argument
    // order is the constructor's and must be kept in step with it.
    return new HomePresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(homeScreenContentRepositoryProvider), Providers.asDaggerProvider(utilityButtonsRepositoryProvider), Providers.asDaggerProvider(buildingsPublicRepositoryProvider), Providers.asDaggerProvider(themeRepositoryProvider), Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(communityForumRepositoryProvider), Providers.asDaggerProvider(macManagerProvider), Providers.asDaggerProvider(zalmeLiaSdkProvider), Providers.asDaggerProvider(macRepositoryProvider), Providers.asDaggerProvider(beaconSdkManagerProvider), Providers.asDaggerProvider(trackRepositoryProvider), Providers.asDaggerProvider(localizationProvider), Providers.asDaggerProvider(mobileAccessRepositoryProvider), Providers.asDaggerProvider(customizationsProvider), Providers.asDaggerProvider(paymentsRepositoryProvider), Providers.asDaggerProvider(companiesRepositoryProvider), Providers.asDaggerProvider(zendeskCredentialsProvider), Providers.asDaggerProvider(promotedContentRepositoryProvider), Providers.asDaggerProvider(homeScreenConfigProvider), Providers.asDaggerProvider(navigationCommandHandlerProvider), Providers.asDaggerProvider(saltoHqoServiceProvider), Providers.asDaggerProvider(healthCheckRepositoryProvider), Providers.asDaggerProvider(defaultCoroutinesScopeProvider), Providers.asDaggerProvider(defaultDispatchersProvider));
  }

  // This overload serves callers that already hold Dagger providers. It passes them to the
  // constructor untouched, skipping the wrapping done by the javax.inject overload.
  public static HomePresenter_Factory create(Provider<Context> contextProvider,
      Provider<HomeContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<MACInterface> macManagerProvider, Provider<SCInterface> zalmeLiaSdkProvider,
      Provider<MACRepository> macRepositoryProvider,
      Provider<BeaconManagerInterface> beaconSdkManagerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      Provider<PromotedContentRepository> promotedContentRepositoryProvider,
      Provider<HomeScreenConfigProvider> homeScreenConfigProvider,
      Provider<NavigationCommandHandler> navigationCommandHandlerProvider,
      Provider<SaltoHqoService> saltoHqoServiceProvider,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // The argument order mirrors the constructor exactly. When a dependency is added or removed,
    // keep it in step with the other create overload, get() and newInstance.
    return new HomePresenter_Factory(contextProvider, routerProvider, homeScreenContentRepositoryProvider, utilityButtonsRepositoryProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, tokenProvider, sharedPreferencesProvider, userInfoRepositoryProvider, communityForumRepositoryProvider, macManagerProvider, zalmeLiaSdkProvider, macRepositoryProvider, beaconSdkManagerProvider, trackRepositoryProvider, localizationProvider, mobileAccessRepositoryProvider, customizationsProvider, paymentsRepositoryProvider, companiesRepositoryProvider, zendeskCredentialsProvider, promotedContentRepositoryProvider, homeScreenConfigProvider, navigationCommandHandlerProvider, saltoHqoServiceProvider, healthCheckRepositoryProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Because this method is static, it touches no factory field. Callers that already hold resolved
  // values can build a presenter without any providers, and get() calls it once the providers have
  // been resolved. Here tokenProvider, localizationProvider, customizationsProvider,
  // zendeskCredentialsProvider, homeScreenConfigProvider and defaultDispatchersProvider are plain
  // dependency objects despite their names.
  public static HomePresenter newInstance(Context context, HomeContract.Router router,
      HomeScreenContentRepository homeScreenContentRepository,
      UtilityButtonsRepository utilityButtonsRepository,
      BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository,
      TokenProvider tokenProvider, SharedPreferences sharedPreferences,
      UserInfoRepository userInfoRepository, CommunityForumRepository communityForumRepository,
      MACInterface macManager, SCInterface zalmeLiaSdk, MACRepository macRepository,
      BeaconManagerInterface beaconSdkManager, TrackRepository trackRepository,
      LocalizedStringsProvider localizationProvider, MobileAccessRepository mobileAccessRepository,
      DefaultModuleCustomizationsProvider customizationsProvider,
      PaymentsRepository paymentsRepository, CompaniesRepository companiesRepository,
      ZendeskCredentialsProvider zendeskCredentialsProvider,
      PromotedContentRepository promotedContentRepository,
      HomeScreenConfigProvider homeScreenConfigProvider,
      NavigationCommandHandler navigationCommandHandler, SaltoHqoService saltoHqoService,
      HealthCheckRepository healthCheckRepository, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Passes every argument straight through in the same order, with no checking or conversion.
    // Any null this method receives therefore reaches the HomePresenter constructor as is.
    return new HomePresenter(context, router, homeScreenContentRepository, utilityButtonsRepository, buildingsPublicRepository, themeRepository, tokenProvider, sharedPreferences, userInfoRepository, communityForumRepository, macManager, zalmeLiaSdk, macRepository, beaconSdkManager, trackRepository, localizationProvider, mobileAccessRepository, customizationsProvider, paymentsRepository, companiesRepository, zendeskCredentialsProvider, promotedContentRepository, homeScreenConfigProvider, navigationCommandHandler, saltoHqoService, healthCheckRepository, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
