package com.brilatix.app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.selbevia.hidcontroller.hid.HidController;
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl;
import com.brilatix.app.di.info.DefaultBuildingUuidProviderImpl;
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;
import com.brilatix.core.data.repository.coroutines.CoroutinesModule_Companion_ProvideCoroutineScopeFactory;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.HapticEngine;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.NavigationCommandHandler;
import com.brilatix.core.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.core.modules.brazelistener.BrazeListener;
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent;
import com.brilatix.core.modules.connectivity.warning.v1.di.ConnectivityWarningDialogFragmentComponent;
import com.brilatix.core.modules.connectivity.warning.v2.di.ConnectivityWarningV2PopupComponent;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;
import com.brilatix.core.utils.connectivity.ConnectionMonitorImpl;
import com.brilatix.liftoff.modules.alertbottomsheetdialog.di.LiftoffDialogBottomSheetAlertComponent;
import com.brilatix.liftoff.modules.beacon.BeaconManagerInterface;
import com.brilatix.liftoff.modules.beacon.BeaconSdkManager;
import com.brilatix.liftoff.modules.callinprogress.di.CallInProgressComponent;
import com.brilatix.liftoff.modules.favoriteseditor.di.LiftoffFavoritesEditorComponent;
import com.brilatix.liftoff.modules.homefloor.di.LiftoffHomeFloorComponent;
import com.brilatix.liftoff.modules.landingpage.di.LiftoffLandingPageComponent;
import com.brilatix.liftoff.modules.liftoffmain.di.LiftoffMainComponent;
import com.brilatix.liftoff.modules.registration.di.LiftoffRegistrationComponent;
import com.brilatix.liftoff.modules.settings.di.LiftoffSettingsComponent;
import com.brilatix.liftoff.modules.warning.di.WarningComponent;
import com.brilatix.liftoff.repositories.LiftoffRepositoryImpl;
import com.brilatix.liftoff.services.LiftoffApiService;
import com.brilatix.liftoff.services.LiftoffRepository;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.miniappsdk.MiniAppProxyManager;
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl;
import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponent;
import com.brilatix.mobileaccess.modules.genea.di.GeneaComponent;
import com.brilatix.mobileaccess.modules.hid.di.HidComponent;
import com.brilatix.mobileaccess.modules.hidwallet.di.HidWalletComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.mobileqr.di.MobileQrComponent;
import com.brilatix.mobileaccess.modules.openpath.di.OpenpathComponent;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.di.SCMobileAccessComponent;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.brilatix.modules.articleview.ArticleViewActivity;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.FarmsRepository;
import com.brilatix.services.ForgotPasswordRepository;
import com.brilatix.services.HealthCheckRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.OfficeCapacityRepository;
import com.brilatix.services.OpenSourceLicensesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.PromotedContentRepository;
import com.brilatix.utils.gecinaiconsprovider.GecinaIconsProviderImpl;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;
import com.brilatix.utils.miniappsdk.MiniAppWebSDKImpl;
import com.dallanex.kastlecontroller.DallanexInterface;
import com.dallanex.kastlecontroller.DallanexSdk;
import com.norvevik.openpathcontroller.OpenpathCardsCache;
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl;
import com.ixtarex.stidcontroller.services.StidApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the AppComponent implementation. All of the wiring lives in the nested AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Accessors fall into two kinds. Those backed by a Provider field return whatever that
   * provider's get() yields. Those that call a constructor build a new object on every call, so
   * two calls never return the same instance and state kept inside one is not seen through the
   * other.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * This self-reference is passed to most subcomponent factories so child components can reach
     * this component's providers. The factories built with no argument get no link to this
     * component. Those are the Liftoff favorites editor, dialog alert, home floor, landing page,
     * registration, settings, warning and call-in-progress factories.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * This is served both as the Application and as the Context for constructors that take one. It
     * lives as long as the process, so holders never keep an activity alive through it.
     */
    public final Application application;

    public final Provider<SharedPreferences> provideSharedPreferencesProvider;

    public final Provider<HomeContentDao> provideHomeContentDaoProvider;

    public final Provider<DispatchersProvider> provideCoroutineDispatchersProvider;

    public final Provider<AuthRepository> bindRepositoryProvider;

    public final Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

    public final Provider<LocalLoggerListener> bindLocalLoggerListenerProvider;

    public final Provider<HomeScreenContentApiService> provideApiServiceProvider5;

    public final Provider<HomeScreenContentDao> provideHomeScreenContentDaoProvider;

    public final Provider<EventsRepository> bindEventsRepositoryProvider;

    public final Provider<PromotedContentRepository> bindPromotedContentRepositoryProvider;

    public final Provider<HomeScreenConfigProvider> bindHomeScreenConfigProvider;

    public final Provider<CompaniesRepository> bindRepositoryProvider5;

    public final Provider<FarmsRepository> bindRepositoryProvider6;

    public final Provider<AmenitiesRepository> bindRepositoryProvider7;

    public final Provider<ForgotPasswordRepository> bindRepositoryProvider8;

    public final Provider<PaymentsRepository> bindRepositoryProvider10;

    public final Provider<BuildingsPublicRepository> bindRepositoryProvider11;

    public final Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

    public final Provider<MiniAppProxyManager> bindProxyManagerProvider;

    public final Provider<MACRepository> bindRepositoryProvider15;

    public final Provider<CommunityForumRepository> bindRepositoryProvider16;

    public final Provider<OpenSourceLicensesRepository> bindRepositoryProvider17;

    public final Provider<OfficeCapacityRepository> bindRepositoryProvider19;

    public final Provider<MobileAccessApiService> provideApiServiceProvider22;

    public final Provider<StidApiService> provideApiServiceProvider23;

    public final Provider<LiftoffApiService> provideApiServiceProvider25;

    public final Provider<HealthCheckRepository> bindRepositoryProvider23;

    public final Provider<FontsProvider> bindFontsProvider;

    public final Provider<ColorsProvider> bindColorsProvider;

    public final Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;

    public final Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

    public final Provider<BrazeListener> bindBrazeListenerProvider;

    public final Provider<PrimaryColorProvider> bindPrimaryColorProvider;

    public final Provider<HqoBuildingHeaderInterceptor> provideHqoBuildingHeaderInterceptorProvider;

    public final Provider<OfficeRequirementsProxyManager> bindOfficeRequirementsProxyManagerProvider;

    public final Provider<NavigationCommandHandler> bindNavigationCommandHandlerProvider;

    public final Provider<HapticEngine> provideHapticEngineProvider;

    @Override
    @SuppressWarnings("unchecked")
    public final AmenitiesRepository amenitiesRepository() {
      return bindRepositoryProvider7.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final DispatchersProvider appDispatcher() {
      return provideCoroutineDispatchersProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final AuthHeaderInterceptor authHeaderInterceptorProvider() {
      return provideAuthHeaderInterceptorProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final AuthRepository authRepository() {
      return bindRepositoryProvider.get();
    }

    /**
     * A new BeaconSdkManager is built per call. Two callers therefore hold separate managers, each
     * given the coroutine scope returned by provideCoroutineScope() when it was built.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final BeaconManagerInterface beaconSdkManager() {
      // The application is passed twice: once as the application, once as its context.
      return new BeaconSdkManager(application, provideSharedPreferencesProvider.get(), bindLocalLoggerListenerProvider.get(), application, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), provideCoroutineDispatchersProvider.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final BrazeListener brazeListener() {
      return bindBrazeListenerProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final BuildingsPublicRepository buildingsPublicRepository() {
      return bindRepositoryProvider11.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final CardComponent.Factory cardComponent() {
      return new CardComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ColorsProvider colorsProvider() {
      return bindColorsProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final CommunityForumRepository communityForumRepository() {
      return bindRepositoryProvider16.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final CompaniesRepository companiesRepository() {
      return bindRepositoryProvider5.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ConnectionMonitor connectionMonitor() {
      // The interface accessor delegates to the concrete builder so both go through one
      // construction path. Each call yields a new ConnectionMonitorImpl.
      return connectionMonitorImpl();
    }

    @SuppressWarnings("unchecked")
    public final ConnectionMonitorImpl connectionMonitorImpl() {
      return new ConnectionMonitorImpl(application);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ConnectivityWarningDialogFragmentComponent.Factory connectivityWarningDialogComponent() {
      return new ConnectivityWarningDialogFragmentComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ConnectivityWarningV2PopupComponent.Factory connectivityWarningV2PopupComponent() {
      return new ConnectivityWarningV2PopupComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Context context() {
      // This returns the Application itself, which is a Context, rather than wrapping it.
      return application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final CredentialAddedComponent.Factory credentialAddedComponent() {
      return new CredentialAddedComponentFactory(appComponentImpl);
    }

    @SuppressWarnings("unchecked")
    public final DefaultBuildingUuidProviderImpl defaultBuildingUuidProviderImpl() {
      // This reads the same BuildingsPublicRepository provider that buildingsPublicRepository()
      // exposes.
      return new DefaultBuildingUuidProviderImpl(bindRepositoryProvider11.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final CoroutineScope defaultCoroutineScope() {
      // Each call goes back to the module's factory method, and this component keeps no reference
      // to the scope it returns.
      return CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider(
        ) {
      // This delegates to the concrete builder, so each call returns a new
      // DefaultModuleCustomizationsProviderImpl over the application.
      return defaultModuleCustomizationsProviderImpl();
    }

    @SuppressWarnings("unchecked")
    public final DefaultModuleCustomizationsProviderImpl defaultModuleCustomizationsProviderImpl() {
      return new DefaultModuleCustomizationsProviderImpl(application);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final DialogBottomSheetComponent.Factory dialogBottomSheetComponent() {
      return new DialogBottomSheetComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final EmbraceEventsListener embraceEventsListener() {
      return bindEmbraceEventsListenerProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final EmergencyOptionsComponent.Factory emergencyOptionsComponent() {
      return new EmergencyOptionsComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final EventsRepository eventsRepository() {
      return bindEventsRepositoryProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final FarmsRepository farmRepository() {
      return bindRepositoryProvider6.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final LiftoffFavoritesEditorComponent.Factory favoritesEditorComponent() {
      return new LiftoffFavoritesEditorComponentFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final FontsProvider fontsProvider() {
      return bindFontsProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ForceDarklyListener forceDarklyListener() {
      return bindForceDarklyListenerProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ForgotPasswordRepository forgotPasswordRepository() {
      return bindRepositoryProvider8.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final GecinaIconsProvider gecinaIconsProvider() {
      // A new icons provider is built per call from the application.
      return new GecinaIconsProviderImpl(application);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final GeneaComponent.Factory geneaComponent() {
      return new GeneaComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final HapticEngine hapticEngine() {
      return provideHapticEngineProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final HealthCheckRepository healthCheckRepository() {
      return bindRepositoryProvider23.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final HidComponent.Factory hidComponent() {
      return new HidComponentFactory(appComponentImpl);
    }

    @SuppressWarnings("unchecked")
    public final HidController hidController() {
      return new HidController(application, provideSharedPreferencesProvider.get(), bindLocalLoggerListenerProvider.get(), trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), provideCoroutineDispatchersProvider.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final HidWalletComponent.Factory hidWalletComponent() {
      return new HidWalletComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final HomeScreenConfigProvider homeScreenConfigProvider() {
      return bindHomeScreenConfigProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final HomeScreenContentRepository homeScreenContentRepository() {
      // A new repository is built on each call from the provider-supplied API service, the two
      // DAOs and the preferences. Anything the repository object keeps in its own fields is not
      // shared between callers.
      return new HomeScreenContentRepositoryImpl(application, provideSharedPreferencesProvider.get(), provideApiServiceProvider5.get(), provideHomeScreenContentDaoProvider.get(), provideHomeContentDaoProvider.get(), bindLocalLoggerListenerProvider.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final HqoBuildingHeaderInterceptor hqoBuildingHeaderInterceptorProvider() {
      return provideHqoBuildingHeaderInterceptorProvider.get();
    }

    @Override
    public final void inject(ArticleViewActivity activity) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final DallanexCardComponent.Factory dallanexCardComponent() {
      return new DallanexCardComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final DallanexPinComponent.Factory dallanexPinComponent() {
      return new DallanexPinComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final DallanexRegisterComponent.Factory dallanexRegisterComponent() {
      return new DallanexRegisterComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final DallanexInterface dallanexSdk() {
      // A new DallanexSdk is built on every call. Callers that need one shared instance must keep
      // the first one they receive.
      return new DallanexSdk(application);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final LiftoffDialogBottomSheetAlertComponent.Factory liftoffDialogBottomSheetAlertComponent() {
      return new LiftoffDialogBottomSheetAlertComponentFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final LiftoffRepository liftoffRepository() {
      // A new repository is built per call, wrapping the Liftoff API service from its provider.
      return new LiftoffRepositoryImpl(provideApiServiceProvider25.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final LivesafeParentComponent.Factory livesafeParentComponent() {
      return new LivesafeParentComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final LocalLoggerListener localLoggerListener() {
      return bindLocalLoggerListenerProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final LocalizedStringsProvider localizedStringsProvider() {
      return bindLocalizedStringsProvider.get();
    }

    /**
     * Each call builds the whole MAC stack afresh: a new StidRepositoryImpl, a new
     * OpenpathCardsCache and a new HidController. That HidController is not the object a separate
     * hidController() call returns, so code that asks for both does not share one HID controller
     * with the manager. As with the beacon manager, the application is passed twice, first as the
     * application and then as its context.
     */
    @SuppressWarnings("unchecked")
    public final MACManager mACManager() {
      return new MACManager(application, application, provideSharedPreferencesProvider.get(), new StidRepositoryImpl(provideApiServiceProvider23.get()), bindLocalLoggerListenerProvider.get(), openpathCardsCache(), trackRepositoryImpl(), hidController(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), provideCoroutineDispatchersProvider.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MACInterface macManager() {
      // This goes through mACManager(), so every call builds a complete new MACManager with its
      // own HID controller and Openpath cache.
      return mACManager();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MACRepository macRepository() {
      return bindRepositoryProvider15.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MiniAppProxyManager miniAppProxyManager() {
      return bindProxyManagerProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MiniAppWebSDK miniAppWebSdk() {
      // A new wrapper is built per call around the same proxy-manager provider that
      // miniAppProxyManager() reads. Both therefore see whatever that provider's get() returns.
      return new MiniAppWebSDKImpl(bindProxyManagerProvider.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MobileAccessParentComponent.Factory mobileAccessParentComponent() {
      return new MobileAccessParentComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MobileAccessRepository mobileAccessRepository() {
      // This delegates to the concrete builder, so each call wraps the mobile access API service
      // in a new repository.
      return mobileAccessRepositoryImpl();
    }

    @SuppressWarnings("unchecked")
    public final MobileAccessRepositoryImpl mobileAccessRepositoryImpl() {
      return new MobileAccessRepositoryImpl(provideApiServiceProvider22.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MobileAccessSwitchComponent.Factory mobileAccessSwitchComponent() {
      return new MobileAccessSwitchComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MobileQrComponent.Factory mobileQrComponent() {
      return new MobileQrComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final NavigationCommandHandler navigationCommandHandler() {
      return bindNavigationCommandHandlerProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final NoConnectionDialogComponent.Factory noConnectionDialogComponent() {
      return new NoConnectionDialogComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final OfficeCapacityRepository officeCapacityRepository() {
      return bindRepositoryProvider19.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final OfficeRequirementsProxyManager officeRequirementsProxyManager() {
      return bindOfficeRequirementsProxyManagerProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final OpenSourceLicensesRepository openSourceLicensesRepository() {
      return bindRepositoryProvider17.get();
    }

    @SuppressWarnings("unchecked")
    public final OpenpathCardsCache openpathCardsCache() {
      // Each call builds a separate cache object over the SharedPreferences the provider returns.
      // Only state written through those preferences can be seen by another cache object.
      return new OpenpathCardsCache(provideSharedPreferencesProvider.get(), bindLocalLoggerListenerProvider.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final OpenpathComponent.Factory openpathComponent() {
      return new OpenpathComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final PaymentsRepository paymentsRepository() {
      return bindRepositoryProvider10.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final PrimaryColorProvider primaryColorProvider() {
      return bindPrimaryColorProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final PromotedContentRepository promotedContentRepository() {
      return bindPromotedContentRepositoryProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final RequestAccessComponent.Factory requestAccessComponent() {
      return new RequestAccessComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final CallInProgressComponent.Factory requestCallInProgressComponent() {
      return new CallInProgressComponentFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final LiftoffHomeFloorComponent.Factory requestLiftoffHomeFloorComponent() {
      return new LiftoffHomeFloorComponentFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final LiftoffLandingPageComponent.Factory requestLiftoffLandingPageComponent() {
      return new LiftoffLandingPageComponentFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final LiftoffMainComponent.Factory requestLiftoffMainComponent() {
      // Unlike the other Liftoff factories here, this one receives the parent component.
      return new LiftoffMainComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final LiftoffRegistrationComponent.Factory requestLiftoffRegistrationComponent() {
      return new LiftoffRegistrationComponentFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final LiftoffSettingsComponent.Factory requestLiftoffSettingsComponent() {
      return new LiftoffSettingsComponentFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final SCMobileAccessComponent.Factory requestSCComponent() {
      return new SCMobileAccessComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final WarningComponent.Factory requestWarningComponent() {
      return new WarningComponentFactory();
    }
  }
}
