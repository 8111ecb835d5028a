package com.brilatix.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import com.google.common.collect.ImmutableMap;
import com.brilatix.app.HqoApplication;
import com.brilatix.app.HqoApplication_MembersInjector;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl;
import com.brilatix.app.data.track.services.TrackApiService;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.app.di.info.ZendeskCredentialsProviderImpl;
import com.brilatix.core.data.repository.coroutines.CoroutinesModule_Companion_ProvideCoroutineScopeFactory;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reports.di.ReportsComponent;
import com.brilatix.mobileaccess.modules.hid.di.HidComponent;
import com.brilatix.mobileaccess.modules.hid.presenter.HidPresenter;
import com.brilatix.mobileaccess.modules.hid.router.HidRouter;
import com.brilatix.mobileaccess.modules.hid.view.HidFragment;
import com.brilatix.mobileaccess.modules.hid.view.HidFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.hidwallet.di.HidWalletComponent;
import com.brilatix.mobileaccess.modules.hidwallet.presenter.HidWalletPresenter;
import com.brilatix.mobileaccess.modules.hidwallet.router.HidWalletRouter;
import com.brilatix.mobileaccess.modules.hidwallet.view.HidWalletFragment;
import com.brilatix.mobileaccess.modules.hidwallet.view.HidWalletFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.salto.di.SaltoJustinComponent;
import com.brilatix.mobileaccess.modules.stid.di.StidComponent;
import com.brilatix.mobileaccess.modules.stid.presenter.StidPresenter;
import com.brilatix.mobileaccess.modules.stid.router.StidRouter;
import com.brilatix.mobileaccess.modules.stid.view.StidFragment;
import com.brilatix.mobileaccess.modules.stid.view.StidFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.zalmelia.card.di.ZalmeLiaCardComponent;
import com.brilatix.notifications.BrazeNotificationActionsReceiver;
import com.brilatix.notifications.BrazeNotificationActionsReceiver_MembersInjector;
import com.brilatix.notifications.CloudMessagingService;
import com.brilatix.notifications.CloudMessagingService_MembersInjector;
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
import com.brilatix.sso.gecko.di.SsoGeckoWebViewComponent;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.evradex.saltocontroller.data.reposotories.SaltoRepositoryImpl;
import com.evradex.saltocontroller.receivers.SaltoBootReceiver;
import com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver;
import com.evradex.saltocontroller.repositories.SaltoHqoService;
import com.evradex.saltocontroller.repositories.SaltoRepository;
import com.evradex.saltocontroller.services.SaltoApiService;
import com.ixtarex.stidcontroller.StidController;
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl;
import com.ixtarex.stidcontroller.services.StidApiService;
import com.ixtarex.stidcontroller.services.StidRepository;
import com.zalmelia.swiftconnectcontroller.SCInterface;
import com.zalmelia.swiftconnectcontroller.ZalmeLiaSdk;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Holds the app component and its fragment subcomponents. Each subcomponent injects one fragment
 * type, drawing shared dependencies from the app component.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class DaggerAppComponent {

  // Root component. It owns the application-wide providers and builds the subcomponents, which
  // hold a reference back to it.
  public static final class AppComponentImpl implements AppComponent {
    /**
     * This self-reference is handed to every subcomponent factory, so child components read their
     * dependencies from this component's providers.
     */
    public final AppComponentImpl appComponentImpl = this;

    public final Application application;

    public final Provider<AndroidInjector.Factory<?>> saltoRenewKeyReceiverSubcomponentFactoryProvider;

    public final Provider<AndroidInjector.Factory<?>> saltoBootReceiverSubcomponentFactoryProvider;

    public final Provider<SharedPreferences> provideSharedPreferencesProvider;

    public final Provider<TokenProvider> bindTokenProvider;

    public final Provider<UserInfoDao> provideDaoProvider;

    public final Provider<BuildingDao> provideBuildingsDaoProvider;

    public final Provider<DispatchersProvider> provideCoroutineDispatchersProvider;

    public final Provider<TrackApiService> provideApiServiceProvider2;

    public final Provider<UserInfoApiService> provideApiServiceProvider3;

    public final Provider<BuildingsPublicApiService> provideApiServiceProvider4;

    public final Provider<TrackRepository> bindRepositoryProvider2;

    public final Provider<TrackEventListener> provideTrackEventListenerProvider;

    public final Provider<LocalLoggerListener> bindLocalLoggerListenerProvider;

    public final Provider<UserInfoRepository> bindRepositoryProvider3;

    public final Provider<NotificationManager> provideNotificationManagerProvider;

    public final Provider<UniversalContentRepository> bindUniversalContentRepositoryProvider;

    public final Provider<UtilityButtonsRepository> bindRepositoryProvider4;

    public final Provider<VerifyRepository> bindRepositoryProvider9;

    public final Provider<ThemeRepository> bindRepositoryProvider12;

    public final Provider<WebIdentityRepository> bindRepositoryProvider14;

    public final Provider<WhitelabelBaseUrlRepository> bindRepositoryProvider18;

    public final Provider<ShuttleRepository> bindRepositoryProvider20;

    public final Provider<UpdateBlockerRepository> bindRepositoryProvider21;

    public final Provider<StidApiService> provideApiServiceProvider23;

    public final Provider<SsoRepository> bindRepositoryProvider22;

    public final Provider<SaltoApiService> provideApiServiceProvider26;

    public final Provider<SaltoHqoService> bindSaltoHqoServiceProvider;

    public final Provider<SalesforceListener> bindSalesforceListenerProvider;

    @Override
    public final void inject(HqoApplication instance) {
      // The application's injector dispatches only SaltoRenewKeyReceiver and SaltoBootReceiver,
      // each to its own subcomponent factory, and the string-keyed map is empty. Any other Android
      // class that asks the application's AndroidInjector for injection finds no factory here.
      // Activities, fragments and services shown in this file are injected through explicit inject
      // methods or subcomponents instead.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(SaltoRenewKeyReceiver.class, saltoRenewKeyReceiverSubcomponentFactoryProvider, SaltoBootReceiver.class, saltoBootReceiverSubcomponentFactoryProvider), ImmutableMap.of()));
      HqoApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      HqoApplication_MembersInjector.injectTrackEventListener(instance, provideTrackEventListenerProvider.get());
      HqoApplication_MembersInjector.injectLocalLogger(instance, bindLocalLoggerListenerProvider.get());
      // The coroutine scope comes from a direct factory call at each injection, not from a
      // provider field. Each injected class receives the result of its own call.
      HqoApplication_MembersInjector.injectDefaultCoroutinesScope(instance, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      HqoApplication_MembersInjector.injectDefaultDispatchersProvider(instance, provideCoroutineDispatchersProvider.get());
    }

    @Override
    public final void inject(CloudMessagingService instance) {
      // CloudMessagingService fields are set only when this method runs. The service has no
      // repository, notification manager or scope until inject has been called on it.
      CloudMessagingService_MembersInjector.injectUserInfoRepository(instance, bindRepositoryProvider3.get());
      CloudMessagingService_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
      CloudMessagingService_MembersInjector.injectDefaultCoroutinesScope(instance, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      CloudMessagingService_MembersInjector.injectDefaultDispatchersProvider(instance, provideCoroutineDispatchersProvider.get());
    }

    @Override
    public final void inject(BrazeNotificationActionsReceiver instance) {
      // Only the track event listener is injected into this receiver.
      BrazeNotificationActionsReceiver_MembersInjector.injectTrackEventListener(instance, provideTrackEventListenerProvider.get());
    }

    /**
     * Accessors return whatever their provider yields. Whether repeated calls share one instance
     * depends on the binding behind each provider, not on these methods.
     */
    @Override
    public final SharedPreferences sharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public final UserInfoRepository userInfoRepository() {
      return bindRepositoryProvider3.get();
    }

    /**
     * Despite its name, this accessor returns the UtilityButtonsRepository bound to
     * bindRepositoryProvider4.
     */
    @Override
    public final UtilityButtonsRepository traitsRepository() {
      return bindRepositoryProvider4.get();
    }

    @Override
    public final UniversalContentRepository universalContentRepository() {
      return bindUniversalContentRepositoryProvider.get();
    }

    @Override
    public final VerifyRepository verifyRepository() {
      return bindRepositoryProvider9.get();
    }

    @Override
    public final ThemeRepository themeRepository() {
      return bindRepositoryProvider12.get();
    }

    @Override
    public final WebIdentityRepository webIdentityRepository() {
      return bindRepositoryProvider14.get();
    }

    @Override
    public final WhitelabelBaseUrlRepository whitelabelBaseUrlRepository() {
      return bindRepositoryProvider18.get();
    }

    @Override
    public final ShuttleRepository shuttleRepository() {
      return bindRepositoryProvider20.get();
    }

    @Override
    public final UpdateBlockerRepository updateBlockerRepository() {
      return bindRepositoryProvider21.get();
    }

    @Override
    public final StidRepository stidRepository() {
      // This returns a new StidRepositoryImpl per call; only the api service comes from a
      // provider. Callers that need one shared repository must keep the returned instance
      // themselves.
      return new StidRepositoryImpl(provideApiServiceProvider23.get());
    }

    @Override
    public final SsoRepository ssoRepository() {
      return bindRepositoryProvider22.get();
    }

    @Override
    public final SaltoRepository saltoRepository() {
      // Like stidRepository(), this creates a new SaltoRepositoryImpl on each call around the
      // provided api service.
      return new SaltoRepositoryImpl(provideApiServiceProvider26.get());
    }

    @Override
    public final SaltoHqoService saltoHqoService() {
      return bindSaltoHqoServiceProvider.get();
    }

    @Override
    public final SalesforceListener salesforceListener() {
      return bindSalesforceListenerProvider.get();
    }

    @Override
    public final TokenProvider tokenProvider() {
      return bindTokenProvider.get();
    }

    public final TrackRepositoryImpl trackRepositoryImpl() {
      // A new instance is made on each call, so state kept inside one is not seen by others. The
      // arguments are positional and must follow the TrackRepositoryImpl constructor's parameter
      // order.
      return new TrackRepositoryImpl(provideApiServiceProvider2.get(), provideSharedPreferencesProvider.get(), application, provideDaoProvider.get(), provideBuildingsDaoProvider.get(), provideApiServiceProvider3.get(), provideApiServiceProvider4.get(), bindTokenProvider.get(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), provideCoroutineDispatchersProvider.get());
    }

    @Override
    public final TrackRepositoryV2 trackRepositoryV2Provider() {
      // This builds a new TrackRepositoryImpl on every call. It does not go through
      // bindRepositoryProvider2, so nothing here ties it to the object trackRepository() returns.
      return DaggerAppComponent.AppComponentImpl.this.trackRepositoryImpl();
    }

    @Override
    public final TrackRepository trackRepository() {
      return bindRepositoryProvider2.get();
    }

    @Override
    public final TrackEventListener trackEventListener() {
      return provideTrackEventListenerProvider.get();
    }

    @Override
    public final SCInterface zalmeLiaSdk() {
      return zalmeLiaSdk2();
    }

    @Override
    public final SsoGeckoWebViewComponent.Factory takeSsoGeckoWebViewComponent() {
      // Each call returns a new factory that keeps a reference to this component. Holding a
      // factory keeps the whole app component reachable.
      return new SsoGeckoWebViewComponentFactory(appComponentImpl);
    }

    @Override
    public final TakeActionComponent.Factory takeActionComponent() {
      return new TakeActionComponentFactory(appComponentImpl);
    }

    @Override
    public final ReportsComponent.Factory takeReportsComponent() {
      return new ReportsComponentFactory(appComponentImpl);
    }

    @Override
    public final ReportIncidentComponent.Factory takeReportIncidentComponent() {
      return new ReportIncidentComponentFactory(appComponentImpl);
    }

    @Override
    public final StidComponent.Factory stidComponent() {
      return new StidComponentFactory(appComponentImpl);
    }

    @Override
    public final ZalmeLiaCardComponent.Factory zalmeLiaCardComponent() {
      return new ZalmeLiaCardComponentFactory(appComponentImpl);
    }

    @Override
    public final SaltoJustinComponent.Factory saltoJustinComponent() {
      return new SaltoJustinComponentFactory(appComponentImpl);
    }

    @Override
    public final ZendeskCredentialsProvider zendeskCredentialsProvider() {
      // A new ZendeskCredentialsProviderImpl is built per call from the application, the user info
      // repository and a default building uuid provider.
      return new ZendeskCredentialsProviderImpl(application, bindRepositoryProvider3.get(), defaultBuildingUuidProviderImpl());
    }

    /**
     * A new ZalmeLiaSdk is constructed on every call, and zalmeLiaSdk() delegates here.
     * Two callers therefore hold separate SDK objects over the same shared preferences.
     */
    public final ZalmeLiaSdk zalmeLiaSdk2() {
      return new ZalmeLiaSdk(provideSharedPreferencesProvider.get(), bindLocalLoggerListenerProvider.get(), application);
    }
  }

  // Subcomponent for one StidFragment. It is created with the fragment it will inject and reaches
  // app-wide dependencies through appComponentImpl.
  public static final class StidComponentImpl implements StidComponent {
    public final StidFragment fragment;

    public final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed here is bound for the subcomponent's lifetime. The router in inject is
     * built from this field, not from the inject argument, so both must be the same fragment or
     * the router drives the wrong screen.
     */
    public StidComponentImpl(AppComponentImpl appComponentImpl, StidFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public final void inject(StidFragment fragment) {
      // The StidController here gets its own new StidRepositoryImpl, and the presenter gets a
      // freshly built TrackRepositoryImpl. Neither is the object returned by stidRepository() or
      // trackRepositoryV2Provider(). Arguments are positional, so their order must match the
      // StidPresenter and StidController constructors.
      BaseFragment_MembersInjector.injectPresenter(fragment, new StidPresenter(appComponentImpl.application, new StidRouter(this.fragment), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), new StidController(appComponentImpl.application, appComponentImpl.provideSharedPreferencesProvider.get(), new StidRepositoryImpl(appComponentImpl.provideApiServiceProvider23.get()), appComponentImpl.bindLocalLoggerListenerProvider.get(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()), appComponentImpl.defaultModuleCustomizationsProviderImpl(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      // Base fragment members are injected in the same order for every fragment type in this file.
      // Keep the lists aligned when adding a member to BaseFragment.
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
      // The fragment's own scope and dispatchers are set after the BaseFragment members, so the
      // presenter and base members are already present when these are assigned.
      StidFragment_MembersInjector.injectDefaultCoroutinesScope(fragment, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      StidFragment_MembersInjector.injectDefaultDispatchersProvider(fragment, appComponentImpl.provideCoroutineDispatchersProvider.get());
    }
  }

  // Subcomponent for one HidWalletFragment. As with StidComponentImpl, the fragment is fixed at
  // creation.
  public static final class HidWalletComponentImpl implements HidWalletComponent {
    public final HidWalletFragment fragment;

    public final AppComponentImpl appComponentImpl;

    public HidWalletComponentImpl(AppComponentImpl appComponentImpl,
        HidWalletFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public final void inject(HidWalletFragment fragment) {
      // HidWalletPresenter and HidPresenter take the same positional argument list. A change to
      // either constructor's parameter order must be mirrored here and in HidComponentImpl.
      BaseFragment_MembersInjector.injectPresenter(fragment, new HidWalletPresenter(appComponentImpl.application, new HidWalletRouter(this.fragment), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.hidController(), appComponentImpl.mobileAccessRepositoryImpl(), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.defaultModuleCustomizationsProviderImpl(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
      HidWalletFragment_MembersInjector.injectDefaultCoroutinesScope(fragment, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      HidWalletFragment_MembersInjector.injectDefaultDispatchersProvider(fragment, appComponentImpl.provideCoroutineDispatchersProvider.get());
    }
  }

  // Subcomponent for one HidFragment. It is created with the fragment it injects.
  public static final class HidComponentImpl implements HidComponent {
    public final HidFragment fragment;

    public final AppComponentImpl appComponentImpl;

    public HidComponentImpl(AppComponentImpl appComponentImpl, HidFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public final void inject(HidFragment fragment) {
      // This has the same argument list as the HidWalletPresenter. The router is built from the
      // fragment bound at construction, not from the inject argument.
      BaseFragment_MembersInjector.injectPresenter(fragment, new HidPresenter(appComponentImpl.application, new HidRouter(this.fragment), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.hidController(), appComponentImpl.mobileAccessRepositoryImpl(), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.defaultModuleCustomizationsProviderImpl(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
      HidFragment_MembersInjector.injectDefaultCoroutinesScope(fragment, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      HidFragment_MembersInjector.injectDefaultDispatchersProvider(fragment, appComponentImpl.provideCoroutineDispatchersProvider.get());
    }
  }
}
