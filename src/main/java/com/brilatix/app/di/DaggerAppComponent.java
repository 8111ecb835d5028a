package com.brilatix.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.app.data.amenities.database.AmenitiesDatabase;
import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.services.AmenitiesApiService;
import com.brilatix.app.data.auth.di.AuthModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.buildings.database.BuildingsDatabase;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
import com.brilatix.app.data.communityforum.services.CommunityForumApiService;
import com.brilatix.app.data.companies.database.CompaniesDatabase;
import com.brilatix.app.data.companies.database.dao.CompanyDao;
import com.brilatix.app.data.companies.services.CompaniesApiService;
import com.brilatix.app.data.farms.services.FarmsApiService;
import com.brilatix.app.data.healtcheck.services.HealthCheckApiService;
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
import com.brilatix.app.data.macmanager.services.MACApiService;
import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.services.PaymentsApiService;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao;
import com.brilatix.app.data.shuttle.services.ShuttleApiService;
import com.brilatix.app.data.sso.services.SsoApiService;
import com.brilatix.app.data.theme.database.ThemeDatabase;
import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.services.ThemeApiService;
import com.brilatix.app.data.track.services.TrackApiService;
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.traits.services.UtilityButtonsApiService;
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService;
import com.brilatix.app.data.userinfo.database.UserInfoDatabase;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.app.data.webidentity.services.WebIdentityApiService;
import com.brilatix.app.data.webidentity.services.WebViewConfigApiService;
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;
import com.brilatix.app.di.info.DefaultBuildingUuidProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl_Factory;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;
import com.brilatix.app.interceptors.EmptyBodyInterceptor;
import com.brilatix.app.interceptors.FixContentTypeHeaderInterceptor;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.HapticEngine;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.NavigationCommandHandler;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.interceptors.NetworkConnectionInterceptor;
import com.brilatix.core.modules.brazelistener.BrazeListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.liftoff.services.LiftoffApiService;
import com.brilatix.miniappsdk.MiniAppProxyManager;
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository;
import com.brilatix.miniappsdk.services.MiniAppProxyService;
import com.brilatix.miniappsdk.services.OfficeProxyApiService;
import com.brilatix.miniappsdk.services.OfficeRequestsRepository;
import com.brilatix.mobileaccess.data.mobileaccess.database.UserCredentialGroupsDatabase;
import com.brilatix.mobileaccess.data.mobileaccess.database.dao.UserCredentialGroupsDao;
import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService;
import com.brilatix.modules.navigation.command.NavigationCommandRouter;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.FarmsRepository;
import com.brilatix.services.ForgotPasswordRepository;
import com.brilatix.services.HealthCheckRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.OfficeCapacityRepository;
import com.brilatix.services.OpenSourceLicensesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.PromotedContentRepository;
import com.brilatix.services.ShuttleRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UniversalContentRepository;
import com.brilatix.services.UpdateBlockerRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.services.VerifyRepository;
import com.brilatix.services.WebIdentityRepository;
import com.brilatix.services.WhitelabelBaseUrlRepository;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.evradex.saltocontroller.data.reposotories.SaltoRepositoryImpl_Factory;
import com.evradex.saltocontroller.repositories.SaltoHqoService;
import com.evradex.saltocontroller.services.SaltoApiService;
import com.ixtarex.stidcontroller.services.StidApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point of the object graph. Instances come only from builder(), so an application can never
 * be missing when the graph is created.
 */
@DaggerGenerated
@SuppressWarnings("deprecation")
public final class DaggerAppComponent {
  /**
   * Kept private so the static builder() is the only way in.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh, empty Builder. application(...) must be called on it before
   * build(), or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single bound instance the graph needs. Nothing is validated until
   * application(...) or build() runs.
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called. build() relies on that null to detect a skipped
     * call.
     */
    public Application application;

    @Override
    public final AppComponent.Builder application(Application application) {
      // checkNotNull throws NullPointerException right here, so a null application fails at the
      // call site rather than later inside build(). Returning this allows
      // builder().application(app).build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public final AppComponent build() {
      // Throws IllegalStateException if application(...) was never called. This keeps a half-built
      // graph from existing.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() call makes a separate AppComponentImpl. Each has its own providers, so
      // instances held by one are not shared with another built from the same Builder.
      return new AppComponentImpl(application);
    }

    /**
     * Private so builders are only obtained through DaggerAppComponent.builder().
     */
    private Builder() {
    }
  }

  /**
   * Holds one provider per binding in the graph. A field's type names what it hands out, and the
   * field name follows the module method or binding that supplies it.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * The Application passed to the Builder. It is kept so providers needing a Context or the
     * Application itself can be created from it.
     */
    public final Application application;

    /**
     * Points at this same instance. Nested parts of the graph can be given their owning component
     * through it, with no separate lookup.
     */
    public final AppComponentImpl appComponentImpl = this;

    // Providers of the receiver subcomponent factories, set up as anonymous providers.
    public final Provider<?> saltoRenewKeyReceiverSubcomponentFactoryProvider;

    public final Provider<?> saltoBootReceiverSubcomponentFactoryProvider;

    /**
     * Typed as Factory rather than Provider, since it supplies the Application bound on the
     * Builder, not something built on demand.
     */
    public final Factory<Application> applicationProvider;

    public final Provider<SharedPreferences> provideSharedPreferencesProvider;

    public final Provider<BaseUrlInterceptor> provideBaseUrlInterceptorProvider;

    public final Provider<TokenProvider> bindTokenProvider;

    /**
     * The numeric suffixes on provideDataBaseProvider, provideDaoProvider,
     * provideApiServiceProvider and bindRepositoryProvider only tell apart bindings that share a
     * method name across modules. Use the field type, not the number, to tell which database, DAO,
     * service or repository a field supplies.
     */
    public final Provider<UserInfoDatabase> provideDataBaseProvider;

    public final Provider<UserInfoDao> provideDaoProvider;

    public final Provider<BuildingsDatabase> provideBuildingsDataBaseProvider;

    public final Provider<BuildingDao> provideBuildingsDaoProvider;

    public final Provider<HqoUniversalHeaderInterceptor> provideHqoUniversalHeaderInterceptorProvider;

    public final Provider<LanguageParameterInterceptor> provideLanguageParameterInterceptorProvider;

    public final Provider<ChuckerCollector> provideChuckerCollectorProvider;

    public final Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    /**
     * Held as the concrete factory class, not a Provider interface. The auth API service is
     * therefore reached through this factory type directly, unlike the numbered
     * provideApiServiceProvider fields below it.
     */
    public final AuthModule_Companion_ProvideApiServiceFactory provideApiServiceProvider;

    public final Provider<PaymentDatabase> provideDataBaseProvider2;

    public final Provider<PaymentDao> provideDaoProvider2;

    public final Provider<ThemeDatabase> provideDataBaseProvider3;

    public final Provider<ThemeDao> provideDaoProvider3;

    public final Provider<PaymentCardDao> providePaymentCardsDaoProvider;

    public final Provider<UtilityButtonsDatabase> provideDataBaseProvider4;

    public final Provider<UtilityButtonDao> provideDaoProvider4;

    public final Provider<HomeScreenContentDatabase> provideDataBaseProvider5;

    public final Provider<HomeContentDao> provideHomeContentDaoProvider;

    public final Provider<HomePromotedContentDao> provideHomePromotedContentDaoProvider;

    public final Provider<CompaniesDatabase> provideDataBaseProvider6;

    public final Provider<CompanyDao> provideDaoProvider5;

    /**
     * Coroutine dispatchers come from this single binding. Replacing it, in a test graph for
     * example, changes the threads used by every consumer that takes DispatchersProvider.
     */
    public final Provider<DispatchersProvider> provideCoroutineDispatchersProvider;

    public final Provider<AuthRepository> bindRepositoryProvider;

    /**
     * The interceptor providers here each add one concern to HTTP requests. Which client uses
     * them, and in what order, is decided where they are consumed, not by the order of these
     * fields.
     */
    public final Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

    public final Provider<NetworkConnectionInterceptor> provideNetworkConnectionInterceptorProvider;

    public final Provider<FixContentTypeHeaderInterceptor> provideFixContentTypeHeaderInterceptorProvider;

    public final Provider<TrackApiService> provideApiServiceProvider2;

    public final Provider<UserInfoApiService> provideApiServiceProvider3;

    public final Provider<BuildingsPublicApiService> provideApiServiceProvider4;

    public final Provider<TrackRepository> bindRepositoryProvider2;

    public final Provider<TrackEventListener> provideTrackEventListenerProvider;

    public final Provider<LocalLoggerListener> bindLocalLoggerListenerProvider;

    public final Provider<UserInfoRepository> bindRepositoryProvider3;

    public final Provider<NotificationManager> provideNotificationManagerProvider;

    public final Provider<ContentTypeAudienceHeaderInterceptor> provideContentTypeAudienceHeaderInterceptorProvider;

    public final Provider<HomeScreenContentApiService> provideApiServiceProvider5;

    public final Provider<HomeScreenContentDao> provideHomeScreenContentDaoProvider;

    public final Provider<EventsDao> provideEventsDaoProvider;

    public final Provider<EventsRepository> bindEventsRepositoryProvider;

    public final Provider<UniversalContentDao> provideUniversalContentDaoProvider;

    public final Provider<SanitizedTagDao> provideSanitizedTagDaoProvider;

    public final Provider<UniversalContentRepository> bindUniversalContentRepositoryProvider;

    public final Provider<PromotedContentRepository> bindPromotedContentRepositoryProvider;

    public final Provider<HomeScreenConfigProvider> bindHomeScreenConfigProvider;

    public final Provider<UtilityButtonsApiService> provideApiServiceProvider6;

    public final Provider<UtilityButtonsRepository> bindRepositoryProvider4;

    public final Provider<CompaniesApiService> provideApiServiceProvider7;

    public final Provider<CompaniesRepository> bindRepositoryProvider5;

    public final Provider<FarmsApiService> provideApiServiceProvider8;

    public final Provider<FarmsRepository> bindRepositoryProvider6;

    public final Provider<AmenitiesApiService> provideApiServiceProvider9;

    public final Provider<AmenitiesDatabase> provideDataBaseProvider7;

    public final Provider<AmenityDao> provideDaoProvider6;

    public final Provider<AmenitiesRepository> bindRepositoryProvider7;

    public final Provider<ForgotPasswordRepository> bindRepositoryProvider8;

    public final Provider<VerifyRepository> bindRepositoryProvider9;

    public final Provider<PaymentsApiService> provideApiServiceProvider12;

    public final Provider<PaymentsRepository> bindRepositoryProvider10;

    public final Provider<BuildingsPublicRepository> bindRepositoryProvider11;

    public final Provider<ThemeApiService> provideApiServiceProvider13;

    public final Provider<ThemeRepository> bindRepositoryProvider12;

    public final Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

    /**
     * Like the other fields typed as a concrete _Factory, this binding is exposed through its
     * factory class rather than a Provider interface.
     */
    public final MiniAppProxyInfoProviderImpl_Factory miniAppProxyInfoProviderImplProvider;

    public final Provider<MiniAppProxyService> provideApiServiceProvider14;

    public final Provider<MiniAppProxyRepository> bindRepositoryProvider13;

    public final Provider<WebIdentityApiService> provideApiServiceProvider15;

    public final Provider<WebViewConfigApiService> provideWebViewConfigApiServiceProvider;

    public final Provider<WebIdentityRepository> bindRepositoryProvider14;

    public final MiniAppWebIdentifyProviderImpl_Factory miniAppWebIdentifyProviderImplProvider;

    /**
     * Mini-app host information is published under the MiniAppHostInfoProvider interface.
     * Consumers depend on that interface, not on the implementation factories declared above.
     */
    public final Provider<MiniAppHostInfoProvider> bindMiniAppHostInfoProvider;

    public final Provider<MiniAppProxyManager> bindProxyManagerProvider;

    public final Provider<MACApiService> provideApiServiceProvider16;

    public final Provider<MACRepository> bindRepositoryProvider15;

    public final Provider<CommunityForumApiService> provideApiServiceProvider17;

    public final Provider<CommunityForumRepository> bindRepositoryProvider16;

    public final Provider<OpenSourceLicensesRepository> bindRepositoryProvider17;

    public final Provider<WhitelabelBaseUrlApiService> provideApiServiceProvider18;

    public final Provider<WhitelabelBaseUrlRepository> bindRepositoryProvider18;

    public final Provider<OfficeCapacityRepository> bindRepositoryProvider19;

    public final Provider<ShuttleApiService> provideApiServiceProvider20;

    public final Provider<ShuttleRepository> bindRepositoryProvider20;

    public final Provider<UpdateBlockerApiService> provideApiServiceProvider21;

    public final Provider<UpdateBlockerRepository> bindRepositoryProvider21;

    public final Provider<MobileAccessApiService> provideApiServiceProvider22;

    public final Provider<StidApiService> provideApiServiceProvider23;

    public final Provider<SsoApiService> provideApiServiceProvider24;

    public final Provider<SsoRepository> bindRepositoryProvider22;

    public final Provider<EmptyBodyInterceptor> provideEmptyBodyInterceptorProvider;

    public final Provider<LiftoffApiService> provideApiServiceProvider25;

    public final Provider<SaltoApiService> provideApiServiceProvider26;

    /**
     * Concrete repository factory. bindSaltoHqoServiceProvider below exposes a binding under the
     * SaltoHqoService interface for callers outside this package.
     */
    public final SaltoRepositoryImpl_Factory saltoRepositoryImplProvider;

    public final Provider<SaltoHqoService> bindSaltoHqoServiceProvider;

    public final Provider<HealthCheckApiService> provideApiServiceProvider27;

    public final Provider<HealthCheckRepository> bindRepositoryProvider23;

    public final Provider<FontsProvider> bindFontsProvider;

    public final Provider<ColorsProvider> bindColorsProvider;

    public final Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;

    public final Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

    public final Provider<BrazeListener> bindBrazeListenerProvider;

    public final Provider<PrimaryColorProvider> bindPrimaryColorProvider;

    public final Provider<HqoBuildingHeaderInterceptor> provideHqoBuildingHeaderInterceptorProvider;

    public final Provider<OfficeProxyApiService> provideApiServiceProvider28;

    public final Provider<OfficeRequestsRepository> bindRepositoryProvider24;

    public final Provider<OfficeRequirementsProxyManager> bindOfficeRequirementsProxyManagerProvider;

    public final Provider<SalesforceListener> bindSalesforceListenerProvider;

    public final Provider<NavigationCommandRouter> bindNavigationCommandRouterProvider;

    /**
     * Concrete factory for the default building UUID provider. The navigation command handler
     * binding below is declared after it in this component.
     */
    public final DefaultBuildingUuidProviderImpl_Factory defaultBuildingUuidProviderImplProvider;

    public final Provider<NavigationCommandHandler> bindNavigationCommandHandlerProvider;

    public final Provider<HapticEngine> provideHapticEngineProvider;

    public final Provider<UserCredentialGroupsDatabase> provideDataBaseProvider8;

    public final Provider<UserCredentialGroupsDao> provideDaoProvider7;
  }
}
