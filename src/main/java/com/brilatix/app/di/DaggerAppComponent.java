/*
 * Builds the app's object graph with the Dagger library. The Builder takes the Application, and
 * AppComponentImpl turns it into a set of provider fields, assigned in dependency order. Its
 * accessor methods then hand out services, repositories and subcomponent factories. Each fragment,
 * dialog and receiver subcomponent keeps a reference to that one AppComponentImpl, and on each
 * inject call fills its target from the component's scoped providers or its constructing methods.
 * Scoped bindings sit behind DoubleCheck providers and hold one instance per AppComponentImpl,
 * while constructing methods return a new object on every call. Receivers are injected through the
 * dispatching injector that inject(HqoApplication) installs, so that call must come first.
 */
package com.brilatix.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl_Factory;
import com.brilatix.app.data.auth.di.AuthModule_Companion_ProvideSharedPreferencesFactory;
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl_Factory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDaoFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDataBaseFactory;
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl_Factory;
import com.brilatix.app.data.communityforum.di.CommunityForumModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl_Factory;
import com.brilatix.app.data.companies.di.CompaniesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.companies.di.CompaniesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.companies.di.CompaniesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl_Factory;
import com.brilatix.app.data.farms.di.FarmsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl_Factory;
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl_Factory;
import com.brilatix.app.data.healtcheck.di.HealthCheckModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.healtcheck.repositories.HealthCheckRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideEventsDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideHomeScreenContentDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory;
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.PromotedContentRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl_Factory;
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl_Factory;
import com.brilatix.app.data.macmanager.di.MACModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl_Factory;
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl_Factory;
import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl_Factory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvidePaymentCardsDaoFactory;
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl_Factory;
import com.brilatix.app.data.shuttle.di.ShuttleModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl_Factory;
import com.brilatix.app.data.sso.di.SsoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl_Factory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl_Factory;
import com.brilatix.app.data.track.di.TrackModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl_Factory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl_Factory;
import com.brilatix.app.data.updateblocker.di.UpdateBlockerModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl_Factory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl_Factory;
import com.brilatix.app.data.verify.di.VerifyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl_Factory;
import com.brilatix.app.data.webidentity.di.WebIdentityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.webidentity.di.WebIdentityModule_Companion_ProvideWebViewConfigApiServiceFactory;
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl_Factory;
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl_Factory;
import com.brilatix.app.di.info.EmbraceEventsListenerImpl_Factory;
import com.brilatix.app.di.info.LiftoffApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.LocalLoggerListenerImpl_Factory;
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.SalesforceListenerImpl_Factory;
import com.brilatix.app.di.info.SaltoApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.UserUuidInfoProviderImpl;
import com.brilatix.app.di.info.UserUuidInfoProviderImpl_Factory;
import com.brilatix.app.di.info.ZendeskCredentialsProviderImpl_Factory;
import com.brilatix.core.data.repository.coroutines.CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory;
import com.brilatix.liftoff.di.LiftoffModule_Companion_ProvideApiServiceFactory;
import com.brilatix.liftoff.modules.liftoffmain.presenter.LiftoffMainPresenter;
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl_Factory;
import com.brilatix.miniappsdk.di.MiniAppProxyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl_Factory;
import com.brilatix.mobileaccess.data.macmanager.salto.di.SaltoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.mobileaccess.data.macmanager.stid.di.StidModule_Companion_ProvideApiServiceFactory;
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule_Companion_ProvideApiServiceFactory;
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule_Companion_ProvideDaoFactory;
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule_Companion_ProvideDataBaseFactory;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter.CredentialAddedPresenter;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog_MembersInjector;
import com.brilatix.mobileaccess.modules.genea.presenter.GeneaPresenter;
import com.brilatix.mobileaccess.modules.genea.router.GeneaRouter;
import com.brilatix.mobileaccess.modules.genea.view.GeneaFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.mobileqr.presenter.MobileQrPresenter;
import com.brilatix.mobileaccess.modules.openpath.presenter.OpenpathPresenter;
import com.brilatix.mobileaccess.modules.openpath.router.OpenpathRouter;
import com.brilatix.mobileaccess.modules.openpath.view.OpenpathFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.salto.presenter.SaltoJustinPresenter;
import com.brilatix.mobileaccess.modules.salto.view.SaltoJustinFragment_MembersInjector;
import com.brilatix.modules.brazelistenter.BrazeListenerImpl_Factory;
import com.brilatix.modules.forcedarklylistener.ForceDarklyListenerImpl_Factory;
import com.brilatix.modules.navigation.command.NavigationCommandHandlerImpl_Factory;
import com.brilatix.modules.navigation.command.NavigationCommandRouterImpl_Factory;
import com.brilatix.modules.primarycolorprovider.PrimaryColorProviderImpl_Factory;
import com.brilatix.sso.gecko.presenter.SsoGeckoWebViewPresenter;
import com.brilatix.sso.gecko.router.SsoGeckoWebViewRouter;
import com.brilatix.sso.gecko.view.SsoGeckoWebViewFragment_MembersInjector;
import com.brilatix.sso.gecko.view.prompt.GeckoPromptHandlerImpl;
import com.brilatix.utils.colorsprovider.ColorsProviderImpl_Factory;
import com.brilatix.utils.fontprovider.FontsProviderImpl_Factory;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProviderImpl_Factory;
import com.brilatix.utils.tokenprovider.TokenProviderImpl_Factory;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.brilatix.app.HqoApplication;
import com.brilatix.app.HqoApplication_MembersInjector;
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
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl;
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
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl;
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
import com.brilatix.app.di.info.DefaultBuildingUuidProviderImpl;
import com.brilatix.app.di.info.DefaultBuildingUuidProviderImpl_Factory;
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl;
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl_Factory;
import com.brilatix.app.di.info.ZendeskCredentialsProviderImpl;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;
import com.brilatix.app.interceptors.EmptyBodyInterceptor;
import com.brilatix.app.interceptors.FixContentTypeHeaderInterceptor;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;
import com.brilatix.core.data.repository.coroutines.CoroutinesModule_Companion_ProvideCoroutineScopeFactory;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.HapticEngine;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.NavigationCommandHandler;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.interceptors.NetworkConnectionInterceptor;
import com.brilatix.core.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.core.modules.brazelistener.BrazeListener;
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent;
import com.brilatix.app.di.info.MiniAppProxyPaymentsApiServiceInfoProviderImpl;
import com.brilatix.miniappsdk.data.repositories.PaymentMethodRepositoryImpl;
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent;
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter;
import com.brilatix.miniappsdk.modules.payment.router.PaymentMethodRouter;
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment;
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment_MembersInjector;
import com.brilatix.core.modules.connectivity.noconnection.presenter.NoConnectionDialogPresenter;
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment;
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment_MembersInjector;
import com.brilatix.core.modules.connectivity.warning.v1.contract.ConnectivityWarningDialogContract;
import com.brilatix.core.modules.connectivity.warning.v1.di.ConnectivityWarningDialogFragmentComponent;
import com.brilatix.core.modules.connectivity.warning.v1.presenter.ConnectivityWarningDialogPresenter_Factory;
import com.brilatix.core.modules.connectivity.warning.v1.router.ConnectivityWarningDialogRouter_Factory;
import com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment;
import com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment_MembersInjector;
import com.brilatix.core.modules.connectivity.warning.v2.di.ConnectivityWarningV2PopupComponent;
import com.brilatix.core.modules.connectivity.warning.v2.presenter.ConnectivityWarningV2PopupPresenter;
import com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup;
import com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup_MembersInjector;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.services.TrackRepositoryV2;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;
import com.brilatix.core.utils.connectivity.ConnectionMonitorImpl;
import com.brilatix.liftoff.modules.alertbottomsheetdialog.di.LiftoffDialogBottomSheetAlertComponent;
import com.brilatix.liftoff.modules.alertbottomsheetdialog.view.LiftoffBottomSheetAlertDialog;
import com.brilatix.liftoff.modules.beacon.BeaconManagerInterface;
import com.brilatix.liftoff.modules.beacon.BeaconSdkManager;
import com.brilatix.liftoff.modules.callinprogress.di.CallInProgressComponent;
import com.brilatix.liftoff.modules.callinprogress.view.CallInProgressFragment;
import com.brilatix.liftoff.modules.favoriteseditor.di.LiftoffFavoritesEditorComponent;
import com.brilatix.liftoff.modules.favoriteseditor.view.FavoritesEditorFragment;
import com.brilatix.liftoff.modules.homefloor.di.LiftoffHomeFloorComponent;
import com.brilatix.liftoff.modules.homefloor.view.LiftoffHomeFloorFragment;
import com.brilatix.liftoff.modules.landingpage.di.LiftoffLandingPageComponent;
import com.brilatix.liftoff.modules.landingpage.view.LiftoffLandFragment;
import com.brilatix.liftoff.modules.liftoffmain.di.LiftoffMainComponent;
import com.brilatix.liftoff.modules.liftoffmain.view.LiftoffMainFragment;
import com.brilatix.liftoff.modules.registration.di.LiftoffRegistrationComponent;
import com.brilatix.liftoff.modules.registration.view.LiftoffRegistrationFragment;
import com.brilatix.liftoff.modules.settings.di.LiftoffSettingsComponent;
import com.brilatix.liftoff.modules.settings.view.LiftoffSettingsFragment;
import com.brilatix.liftoff.modules.warning.di.WarningComponent;
import com.brilatix.liftoff.modules.warning.view.WarningFragment;
import com.brilatix.liftoff.repositories.LiftoffRepositoryImpl;
import com.brilatix.liftoff.services.LiftoffApiService;
import com.brilatix.liftoff.services.LiftoffRepository;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter;
import com.brilatix.livesafe.modules.action.view.TakeActionFragment;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.emergencyoptions.presenter.EmergencyOptionsPresenter;
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent;
import com.brilatix.livesafe.modules.parent.presenter.LivesafeParentPresenter;
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter;
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;
import com.brilatix.livesafe.modules.reports.di.ReportsComponent;
import com.brilatix.livesafe.modules.reports.presenter.ReportsPresenter;
import com.brilatix.livesafe.modules.reports.view.ReportsFragment;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.miniappsdk.MiniAppProxyManager;
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository;
import com.brilatix.miniappsdk.services.MiniAppProxyService;
import com.brilatix.miniappsdk.services.OfficeProxyApiService;
import com.brilatix.miniappsdk.services.OfficeRequestsRepository;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.data.macmanager.manager.StidManager;
import com.brilatix.mobileaccess.data.macmanager.salto.di.SaltoModule_ContributeSaltoBootReceiver;
import com.brilatix.mobileaccess.data.macmanager.salto.di.SaltoModule_ContributeSaltoRenewKeyReceiver;
import com.brilatix.mobileaccess.data.mobileaccess.database.UserCredentialGroupsDatabase;
import com.brilatix.mobileaccess.data.mobileaccess.database.dao.UserCredentialGroupsDao;
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl;
import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog_MembersInjector;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter;
import com.brilatix.mobileaccess.modules.card.view.CardFragment;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponent;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter;
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter;
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;
import com.brilatix.mobileaccess.modules.genea.di.GeneaComponent;
import com.brilatix.mobileaccess.modules.genea.view.GeneaFragment;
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
import com.brilatix.mobileaccess.modules.mobileqr.di.MobileQrComponent;
import com.brilatix.mobileaccess.modules.mobileqr.view.MobileQrFragment;
import com.brilatix.mobileaccess.modules.openpath.di.OpenpathComponent;
import com.brilatix.mobileaccess.modules.openpath.view.OpenpathFragment;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter;
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter;
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;
import com.brilatix.mobileaccess.modules.salto.di.SaltoJustinComponent;
import com.brilatix.mobileaccess.modules.salto.view.SaltoJustinFragment;
import com.brilatix.mobileaccess.modules.stid.di.StidComponent;
import com.brilatix.mobileaccess.modules.stid.presenter.StidPresenter;
import com.brilatix.mobileaccess.modules.stid.router.StidRouter;
import com.brilatix.mobileaccess.modules.stid.view.StidFragment;
import com.brilatix.mobileaccess.modules.stid.view.StidFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.zalmelia.card.di.ZalmeLiaCardComponent;
import com.brilatix.mobileaccess.modules.zalmelia.card.presenter.ZalmeLiaCardPresenter;
import com.brilatix.mobileaccess.modules.zalmelia.card.view.ZalmeLiaCardFragment;
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.di.SCMobileAccessComponent;
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.presenter.SCMobileAccessPresenter;
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.view.ZalmeLiaLandFragment;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.brilatix.modules.articleview.ArticleViewActivity;
import com.brilatix.modules.navigation.command.NavigationCommandRouter;
import com.brilatix.notifications.BrazeNotificationActionsReceiver;
import com.brilatix.notifications.BrazeNotificationActionsReceiver_MembersInjector;
import com.brilatix.notifications.CloudMessagingService;
import com.brilatix.notifications.CloudMessagingService_MembersInjector;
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
import com.brilatix.sso.gecko.view.SsoGeckoWebViewFragment;
import com.brilatix.utils.gecinaiconsprovider.GecinaIconsProviderImpl;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;
import com.brilatix.utils.miniappsdk.MiniAppWebSDKImpl;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.dallanex.kastlecontroller.DallanexInterface;
import com.dallanex.kastlecontroller.DallanexSdk;
import com.evradex.saltocontroller.data.reposotories.SaltoHqoServiceImpl_Factory;
import com.evradex.saltocontroller.data.reposotories.SaltoRepositoryImpl;
import com.evradex.saltocontroller.data.reposotories.SaltoRepositoryImpl_Factory;
import com.evradex.saltocontroller.receivers.SaltoBootReceiver;
import com.evradex.saltocontroller.receivers.SaltoBootReceiver_MembersInjector;
import com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver;
import com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver_MembersInjector;
import com.evradex.saltocontroller.repositories.SaltoHqoService;
import com.evradex.saltocontroller.repositories.SaltoRepository;
import com.evradex.saltocontroller.services.SaltoApiService;
import com.google.common.collect.ImmutableMap;
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl_Factory;
import com.ixtarex.stidcontroller.StidController;
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl;
import com.ixtarex.stidcontroller.services.StidApiService;
import com.ixtarex.stidcontroller.services.StidRepository;
import com.norvevik.openpathcontroller.OpenpathCardsCache;
import com.norvevik.openpathcontroller.OpenpathController;
import com.selbevia.hidcontroller.hid.HidController;
import com.zalmelia.swiftconnectcontroller.SCInterface;
import com.zalmelia.swiftconnectcontroller.ZalmeLiaSdk;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

// Nested factories that check their fragment or receiver and build the matching subcomponent.
/**
 * Entry point of the object graph. Instances come only from builder(), so an application can never
 * be missing when the graph is created.
 *
 * Holds the AppComponent implementation. All of the wiring lives in the nested AppComponentImpl.
 *
 * Holds the app component and its fragment subcomponents. Each subcomponent injects one fragment
 * type, drawing shared dependencies from the app component.
 *
 * Each nested component keeps the AppComponentImpl it was built with and reads bindings straight
 * from that object's fields and methods. All of them therefore draw on one parent graph.
 *
 * Container for the nested component and factory implementations. Each one keeps a reference to
 * the same AppComponentImpl, so app-wide providers are shared between all of them.
 */
@DaggerGenerated
@SuppressWarnings({
  "deprecation",
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class DaggerAppComponent {
  // The outer class is never instantiated. With its constructor private, builder() is the only way
  // in, and the class only groups the builder, the app component and the nested subcomponent and
  // factory types.
  private DaggerAppComponent() {
  }

  // Every call returns a new, empty Builder. Graphs built from two builders share nothing, even
  // with the same Application. Each has its own scoped preferences, databases, repositories and
  // interceptors.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Holds the one required input until build(). build() does not clear the field, so a second
  // build() on the same Builder makes a second, independent graph from the same Application.
  public static final class Builder implements AppComponent.Builder {
    public Application application;

    @Override
    public final AppComponent.Builder application(Application application) {
      // checkNotNull throws NullPointerException here for a null Application, so the error
      // surfaces at the call that passed it rather than later in build(). A second call replaces
      // the earlier value.
      this.application = Preconditions.checkNotNull(application);
      // Returning the builder lets a caller chain application(app).build() in one expression.
      return this;
    }

    @Override
    public final AppComponent build() {
      // If application(...) was never called, the field is still null and checkBuilderRequirement
      // throws IllegalStateException naming Application. build() therefore never returns a graph
      // without its root input.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The constructor only wires providers. Scoped objects such as databases, API services and
      // repositories are created lazily on the first get() of their DoubleCheck provider, not
      // during build().
      return new AppComponentImpl(application);
    }

    /**
     * Private, so builder() is the only source of Builder instances.
     */
    private Builder() {
    }
  }

  /**
   * Holds one provider per binding in the graph. A field's type names what it hands out, and the
   * field name follows the module method or binding that supplies it.
   *
   * Accessors fall into two kinds. Those backed by a Provider field return whatever that
   * provider's get() yields. Those that call a constructor build a new object on every call, so
   * two calls never return the same instance and state kept inside one is not seen through the
   * other.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * The Application passed to the Builder. It is kept so providers needing a Context or the
     * Application itself can be created from it.
     *
     * This is served both as the Application and as the Context for constructors that take one. It
     * lives as long as the process, so holders never keep an activity alive through it.
     */
    public final Application application;

    /**
     * Points at this same instance. Nested parts of the graph can be given their owning component
     * through it, with no separate lookup.
     *
     * This self-reference is passed to most subcomponent factories so child components can reach
     * this component's providers. The factories built with no argument get no link to this
     * component. Those are the Liftoff favorites editor, dialog alert, home floor, landing page,
     * registration, settings, warning and call-in-progress factories.
     *
     * This self-reference is handed to every subcomponent factory, so child components read their
     * dependencies from this component's providers.
     */
    public final AppComponentImpl appComponentImpl = this;

    // Providers of the receiver subcomponent factories, set up as anonymous providers.
    public final Provider<AndroidInjector.Factory<?>> saltoRenewKeyReceiverSubcomponentFactoryProvider;

    /**
     * Together with the renew-key provider above, this is one of the two values in the class-keyed
     * injector map that inject(HqoApplication) installs. Both are assigned right after the
     * application, before any other provider.
     */
    public final Provider<AndroidInjector.Factory<?>> saltoBootReceiverSubcomponentFactoryProvider;

    /**
     * Wraps the constructor argument as a provider so module factories that take a Provider of
     * Application or Context can be fed. Every get() returns that same Application. The raw
     * (Provider) casts in the constructor let it stand in where a Context provider is expected.
     */
    public final dagger.internal.Factory<Application> applicationProvider;

    /**
     * Scoped. The first get() runs the auth module's method with the Application and caches the
     * result. Many bindings read this provider, so interceptors, repositories, presenters and
     * fragments all see one SharedPreferences object.
     */
    public final Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * One scoped base URL interceptor, built from the preferences and the Application, is shared
     * by every API client that lists it. Any state it keeps therefore applies to all those clients
     * at once.
     */
    public final Provider<BaseUrlInterceptor> provideBaseUrlInterceptorProvider;

    /**
     * Scoped TokenProviderImpl over the shared preferences. The auth, track, SSO, Salesforce and
     * mini-app bindings all hold this one instance, and tokenProvider() returns it too.
     */
    public final Provider<TokenProvider> bindTokenProvider;

    /**
     * Scoped user-info database. The DAO below is derived from this provider, so DAO and database
     * come from one object for the life of the component.
     */
    public final Provider<UserInfoDatabase> provideDataBaseProvider;

    /**
     * Read by both header interceptors and by the auth, track, user-info, payments and buildings
     * repositories. All of them receive the same cached DAO.
     */
    public final Provider<UserInfoDao> provideDaoProvider;

    /**
     * Scoped buildings database, the only source of the buildings DAO below.
     */
    public final Provider<BuildingsDatabase> provideBuildingsDataBaseProvider;

    /**
     * Read by both header interceptors and by the auth, track and buildings repositories, plus
     * each trackRepositoryImpl() result.
     */
    public final Provider<BuildingDao> provideBuildingsDaoProvider;

    /**
     * Scoped. Its factory takes the Application, the preferences and both the user-info and
     * buildings DAOs, so those four providers must be assigned before it in the constructor.
     */
    public final Provider<HqoUniversalHeaderInterceptor> provideHqoUniversalHeaderInterceptorProvider;

    /**
     * Scoped. It is built from the shared preferences alone and is listed by most API clients.
     */
    public final Provider<LanguageParameterInterceptor> provideLanguageParameterInterceptorProvider;

    /**
     * Scoped collector created from the Application. It is the only collector the Chucker
     * interceptor below is given.
     */
    public final Provider<ChuckerCollector> provideChuckerCollectorProvider;

    /**
     * One scoped interceptor over that one collector. Every client and mini-app provider that
     * takes provideChuckerInterceptorProvider shares it.
     */
    public final Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    /**
     * Kept as the bare module factory with no DoubleCheck, so each get() runs the auth module's
     * method again. Its interceptor list has no auth header interceptor. That interceptor depends
     * on the auth repository, which depends on this service, so adding it would form a cycle.
     */
    public final AuthModule_Companion_ProvideApiServiceFactory provideApiServiceProvider;

    /**
     * Payment database. It is the source of both the payment DAO and the payment cards DAO, so
     * those two DAOs share one database object.
     */
    public final Provider<PaymentDatabase> provideDataBaseProvider2;

    /**
     * Read by the auth and payments repositories.
     */
    public final Provider<PaymentDao> provideDaoProvider2;

    /**
     * Scoped theme database, the source of the theme DAO below.
     */
    public final Provider<ThemeDatabase> provideDataBaseProvider3;

    /**
     * Read by the auth and theme repositories.
     */
    public final Provider<ThemeDao> provideDaoProvider3;

    /**
     * Second DAO from the payment database, read by the auth and payments repositories.
     */
    public final Provider<PaymentCardDao> providePaymentCardsDaoProvider;

    /**
     * Utility buttons database, wired through the traits module.
     */
    public final Provider<UtilityButtonsDatabase> provideDataBaseProvider4;

    /**
     * Read by the auth and utility buttons repositories.
     */
    public final Provider<UtilityButtonDao> provideDaoProvider4;

    /**
     * This one scoped database backs six DAOs: home content, promoted content, home screen
     * content, events, universal content and sanitized tags.
     */
    public final Provider<HomeScreenContentDatabase> provideDataBaseProvider5;

    /**
     * Read by the auth repository and by each object returned from homeScreenContentRepository().
     */
    public final Provider<HomeContentDao> provideHomeContentDaoProvider;

    /**
     * Read by the auth and promoted content repositories.
     */
    public final Provider<HomePromotedContentDao> provideHomePromotedContentDaoProvider;

    /**
     * Companies database, the source of the company DAO.
     */
    public final Provider<CompaniesDatabase> provideDataBaseProvider6;

    /**
     * Read by the auth and companies repositories.
     */
    public final Provider<CompanyDao> provideDaoProvider5;

    /**
     * Scoped dispatchers created from no inputs. Every dispatchers argument in the graph and its
     * subcomponents comes from this one provider. The coroutine scope, by contrast, is fetched
     * separately each time.
     */
    public final Provider<DispatchersProvider> provideCoroutineDispatchersProvider;

    /**
     * Scoped auth repository with fifteen inputs: the Application, the auth service, preferences,
     * the token provider, nine DAOs drawn from seven databases, a coroutine scope and the
     * dispatchers.
     */
    public final Provider<AuthRepository> bindRepositoryProvider;

    /**
     * Scoped. It holds the auth repository and token provider, so it can only be built after them,
     * and any service used by the auth repository cannot carry it.
     */
    public final Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

    /**
     * Scoped and built from the Application. Only the track API service lists it.
     */
    public final Provider<NetworkConnectionInterceptor> provideNetworkConnectionInterceptorProvider;

    /**
     * Scoped and input-free. Only the track API service lists it.
     */
    public final Provider<FixContentTypeHeaderInterceptor> provideFixContentTypeHeaderInterceptorProvider;

    /**
     * The only API service given all seven shared interceptors: base URL, auth header, universal
     * header, language, network connection, Chucker and content-type fix.
     */
    public final Provider<TrackApiService> provideApiServiceProvider2;

    /**
     * Scoped user-info service, read by the user-info, track and buildings repositories and by
     * each trackRepositoryImpl() result.
     */
    public final Provider<UserInfoApiService> provideApiServiceProvider3;

    /**
     * Scoped buildings service, read by the track and buildings repositories and by each
     * trackRepositoryImpl() result.
     */
    public final Provider<BuildingsPublicApiService> provideApiServiceProvider4;

    /**
     * Scoped track repository, returned by trackRepository(). trackRepositoryImpl() builds
     * separate TrackRepositoryImpl objects from the same inputs, so state held in this one is not
     * seen by those.
     */
    public final Provider<TrackRepository> bindRepositoryProvider2;

    /**
     * Scoped listener over the scoped track repository. It is injected into the application, the
     * Braze receiver and the mobile access switch fragment.
     */
    public final Provider<TrackEventListener> provideTrackEventListenerProvider;

    /**
     * Scoped logger over the scoped track repository and preferences. Many repositories,
     * controllers and presenters receive this single instance.
     */
    public final Provider<LocalLoggerListener> bindLocalLoggerListenerProvider;

    /**
     * Scoped. It also feeds the user UUID providers used by Salto and SSO and the Zendesk
     * credentials providers.
     */
    public final Provider<UserInfoRepository> bindRepositoryProvider3;

    /**
     * Scoped, and read only by inject(CloudMessagingService).
     */
    public final Provider<NotificationManager> provideNotificationManagerProvider;

    /**
     * Scoped and input-free. Only the home screen content service lists it.
     */
    public final Provider<ContentTypeAudienceHeaderInterceptor> provideContentTypeAudienceHeaderInterceptorProvider;

    /**
     * Scoped home content service with six interceptors. The events, universal and promoted
     * content repositories and every homeScreenContentRepository() result use this same instance.
     */
    public final Provider<HomeScreenContentApiService> provideApiServiceProvider5;

    /**
     * Read only by homeScreenContentRepository().
     */
    public final Provider<HomeScreenContentDao> provideHomeScreenContentDaoProvider;

    /**
     * Read only by the events repository.
     */
    public final Provider<EventsDao> provideEventsDaoProvider;

    /**
     * Scoped events repository over the home content service and the events DAO.
     */
    public final Provider<EventsRepository> bindEventsRepositoryProvider;

    /**
     * Read only by the universal content repository.
     */
    public final Provider<UniversalContentDao> provideUniversalContentDaoProvider;

    /**
     * The universal content repository's second DAO, alongside the universal content DAO.
     */
    public final Provider<SanitizedTagDao> provideSanitizedTagDaoProvider;

    /**
     * Scoped. It takes the home content service and two DAOs from the shared home content
     * database.
     */
    public final Provider<UniversalContentRepository> bindUniversalContentRepositoryProvider;

    /**
     * Scoped. It uses the promoted content DAO, the preferences, the home content service and the
     * logger.
     */
    public final Provider<PromotedContentRepository> bindPromotedContentRepositoryProvider;

    /**
     * Scoped config provider built from the Application alone.
     */
    public final Provider<HomeScreenConfigProvider> bindHomeScreenConfigProvider;

    /**
     * Scoped traits module service that feeds the utility buttons repository.
     */
    public final Provider<UtilityButtonsApiService> provideApiServiceProvider6;

    /**
     * Scoped, and exposed as traitsRepository().
     */
    public final Provider<UtilityButtonsRepository> bindRepositoryProvider4;

    /**
     * Here the auth header interceptor is passed before the base URL one. The arguments are
     * positional, so their order must follow the companies module method's parameters.
     */
    public final Provider<CompaniesApiService> provideApiServiceProvider7;

    /**
     * Scoped companies repository, also read by the mini-app web identity and host info providers.
     */
    public final Provider<CompaniesRepository> bindRepositoryProvider5;

    /**
     * Gets only the auth header, universal header and Chucker interceptors, with no base URL or
     * language interceptor.
     */
    public final Provider<FarmsApiService> provideApiServiceProvider8;

    /**
     * Scoped. Its only input is the farms service.
     */
    public final Provider<FarmsRepository> bindRepositoryProvider6;

    /**
     * Scoped amenities service with the five standard interceptors.
     */
    public final Provider<AmenitiesApiService> provideApiServiceProvider9;

    /**
     * Amenities database, the source of the amenity DAO.
     */
    public final Provider<AmenitiesDatabase> provideDataBaseProvider7;

    public final Provider<AmenityDao> provideDaoProvider6;

    /**
     * Scoped amenities repository, also read by the navigation command handler.
     */
    public final Provider<AmenitiesRepository> bindRepositoryProvider7;

    /**
     * Scoped repository whose service is built from the base URL, universal header, language and
     * Chucker interceptors only, with no auth header.
     */
    public final Provider<ForgotPasswordRepository> bindRepositoryProvider8;

    /**
     * Scoped. Unlike the forgot-password service, the verify service it wraps carries the auth
     * header interceptor.
     */
    public final Provider<VerifyRepository> bindRepositoryProvider9;

    /**
     * Scoped, and read only by the payments repository.
     */
    public final Provider<PaymentsApiService> provideApiServiceProvider12;

    /**
     * Scoped payments repository, also read by the mini-app web identity provider.
     */
    public final Provider<PaymentsRepository> bindRepositoryProvider10;

    /**
     * Scoped and widely read. The mini-app providers, Salesforce listener, navigation handler and
     * default building UUID providers all take it.
     */
    public final Provider<BuildingsPublicRepository> bindRepositoryProvider11;

    public final Provider<ThemeApiService> provideApiServiceProvider13;

    /**
     * Scoped theme repository, read by the mini-app providers and the navigation handler.
     */
    public final Provider<ThemeRepository> bindRepositoryProvider12;

    /**
     * Scoped strings provider built from the Application. Most presenters and dialogs receive this
     * one instance.
     */
    public final Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

    /**
     * Kept as an unscoped factory. The proxy API service and the proxy manager each receive it as
     * a provider, so nothing here makes them share one info provider object.
     */
    public final MiniAppProxyInfoProviderImpl_Factory miniAppProxyInfoProviderImplProvider;

    /**
     * Scoped proxy service built from the Application and the proxy info factory.
     */
    public final Provider<MiniAppProxyService> provideApiServiceProvider14;

    /**
     * Scoped repository over the proxy service, read only by the proxy manager.
     */
    public final Provider<MiniAppProxyRepository> bindRepositoryProvider13;

    /**
     * Scoped web identity service with the five standard interceptors.
     */
    public final Provider<WebIdentityApiService> provideApiServiceProvider15;

    /**
     * Gets only the auth header, universal header and Chucker interceptors, with no base URL or
     * language interceptor.
     */
    public final Provider<WebViewConfigApiService> provideWebViewConfigApiServiceProvider;

    /**
     * Scoped repository over both web identity services, read by the mini-app web identity
     * provider.
     */
    public final Provider<WebIdentityRepository> bindRepositoryProvider14;

    /**
     * Unscoped factory, read only by the proxy manager.
     */
    public final MiniAppWebIdentifyProviderImpl_Factory miniAppWebIdentifyProviderImplProvider;

    /**
     * Scoped host info provider over four repositories, the preferences and Chucker.
     */
    public final Provider<MiniAppHostInfoProvider> bindMiniAppHostInfoProvider;

    /**
     * Scoped proxy manager, returned by miniAppProxyManager() and wrapped by each new
     * MiniAppWebSDKImpl from miniAppWebSdk(). All those SDK wrappers share this one manager.
     */
    public final Provider<MiniAppProxyManager> bindProxyManagerProvider;

    public final Provider<MACApiService> provideApiServiceProvider16;

    /**
     * Scoped MAC repository over its service, the Application and the preferences.
     */
    public final Provider<MACRepository> bindRepositoryProvider15;

    public final Provider<CommunityForumApiService> provideApiServiceProvider17;

    public final Provider<CommunityForumRepository> bindRepositoryProvider16;

    /**
     * Scoped, built from the Application alone.
     */
    public final Provider<OpenSourceLicensesRepository> bindRepositoryProvider17;

    /**
     * Created from no arguments, so this service gets none of the shared interceptors that the
     * other API services receive.
     */
    public final Provider<WhitelabelBaseUrlApiService> provideApiServiceProvider18;

    /**
     * Scoped. It reads the whitelabel service and the preferences.
     */
    public final Provider<WhitelabelBaseUrlRepository> bindRepositoryProvider18;

    /**
     * Scoped. The office capacity service beneath it is created inline and is not cached on its
     * own.
     */
    public final Provider<OfficeCapacityRepository> bindRepositoryProvider19;

    public final Provider<ShuttleApiService> provideApiServiceProvider20;

    public final Provider<ShuttleRepository> bindRepositoryProvider20;

    public final Provider<UpdateBlockerApiService> provideApiServiceProvider21;

    /**
     * Scoped. Its only input is the update blocker service.
     */
    public final Provider<UpdateBlockerRepository> bindRepositoryProvider21;

    /**
     * Scoped. Its interceptors reach it through an inline MobileAccessApiServiceInfoProviderImpl
     * factory rather than as separate arguments.
     */
    public final Provider<MobileAccessApiService> provideApiServiceProvider22;

    /**
     * Scoped. Built from an info provider that takes only the Application and preferences, with
     * none of the shared interceptor providers passed in here.
     */
    public final Provider<StidApiService> provideApiServiceProvider23;

    public final Provider<SsoApiService> provideApiServiceProvider24;

    /**
     * Scoped SSO repository over its service and the token provider.
     */
    public final Provider<SsoRepository> bindRepositoryProvider22;

    /**
     * Scoped and input-free. Only the Liftoff service's info provider reads it.
     */
    public final Provider<EmptyBodyInterceptor> provideEmptyBodyInterceptorProvider;

    /**
     * Scoped Liftoff service. Each liftoffRepository() call wraps this same instance.
     */
    public final Provider<LiftoffApiService> provideApiServiceProvider25;

    /**
     * Scoped Salto service, read by the unscoped repository factory below and by
     * saltoRepository().
     */
    public final Provider<SaltoApiService> provideApiServiceProvider26;

    /**
     * Unscoped factory. The Salto service wiring receives it as a provider, while
     * saltoRepository() builds its own SaltoRepositoryImpl directly, so the two never share one
     * repository.
     */
    public final SaltoRepositoryImpl_Factory saltoRepositoryImplProvider;

    /**
     * Scoped. Both Salto receivers and the Salto presenter hold this one service.
     */
    public final Provider<SaltoHqoService> bindSaltoHqoServiceProvider;

    public final Provider<HealthCheckApiService> provideApiServiceProvider27;

    /**
     * Scoped. It takes the health check service and the logger.
     */
    public final Provider<HealthCheckRepository> bindRepositoryProvider23;

    /**
     * Scoped fonts provider over the Application and preferences. Every fragment and dialog
     * injected here gets this one.
     */
    public final Provider<FontsProvider> bindFontsProvider;

    /**
     * Scoped colours provider built from the Application alone.
     */
    public final Provider<ColorsProvider> bindColorsProvider;

    public final Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;

    /**
     * Scoped and input-free. Every BaseFragment gets it as its darkly listener.
     */
    public final Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

    public final Provider<BrazeListener> bindBrazeListenerProvider;

    /**
     * Scoped and input-free. Fragments and popups get it as their primary colour provider.
     */
    public final Provider<PrimaryColorProvider> bindPrimaryColorProvider;

    /**
     * Scoped, and built from the user-info and buildings DAOs only. It is exposed through
     * hqoBuildingHeaderInterceptorProvider(), and no API service wired in this file lists it.
     */
    public final Provider<HqoBuildingHeaderInterceptor> provideHqoBuildingHeaderInterceptorProvider;

    /**
     * Scoped office requirements service, built from the Application and an inline info provider
     * factory.
     */
    public final Provider<OfficeProxyApiService> provideApiServiceProvider28;

    public final Provider<OfficeRequestsRepository> bindRepositoryProvider24;

    /**
     * Scoped manager over the office requests repository.
     */
    public final Provider<OfficeRequirementsProxyManager> bindOfficeRequirementsProxyManagerProvider;

    /**
     * Scoped. Built from the Application, token provider, preferences and buildings repository.
     */
    public final Provider<SalesforceListener> bindSalesforceListenerProvider;

    /**
     * Scoped router with no inputs. The navigation command handler holds it.
     */
    public final Provider<NavigationCommandRouter> bindNavigationCommandRouterProvider;

    /**
     * Unscoped factory over the buildings repository. Each get() yields a new
     * DefaultBuildingUuidProviderImpl around the same scoped repository.
     */
    public final DefaultBuildingUuidProviderImpl_Factory defaultBuildingUuidProviderImplProvider;

    /**
     * Scoped handler with eleven inputs. The SSO presenter receives it, and
     * navigationCommandHandler() returns it.
     */
    public final Provider<NavigationCommandHandler> bindNavigationCommandHandlerProvider;

    /**
     * Scoped haptic engine built from the Application, read by the Salto and SSO presenters.
     */
    public final Provider<HapticEngine> provideHapticEngineProvider;

    /**
     * Mobile access database, the source of the credential groups DAO.
     */
    public final Provider<UserCredentialGroupsDatabase> provideDataBaseProvider8;

    /**
     * Read only by the Openpath presenter.
     */
    public final Provider<UserCredentialGroupsDao> provideDaoProvider7;

    /**
     * Builds every provider field from its module's factory, in dependency order: a field is set
     * only after the fields it reads. Scoped bindings are wrapped in DoubleCheck, so each holds one
     * instance for this component. The fields are final, so they are all set here in the
     * constructor.
     */
    public AppComponentImpl(Application applicationParam) {
      // Stored first because constructing methods such as trackRepositoryImpl() and mACManager()
      // pass this raw Application directly rather than going through applicationProvider.
      this.application = applicationParam;
      // appComponentImpl already equals this here, because field initializers run before the
      // constructor body. These receiver factory providers therefore get a non-null component.
      this.saltoRenewKeyReceiverSubcomponentFactoryProvider = new DaggerAppComponent$AppComponentImpl$1(appComponentImpl);
      this.saltoBootReceiverSubcomponentFactoryProvider = new DaggerAppComponent$AppComponentImpl$2(appComponentImpl);
      // InstanceFactory wraps the fixed Application, so every get() returns the constructor
      // argument itself.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck makes the first get() call the module method and cache its result. Later calls
      // return the cached object, so all readers share one SharedPreferences.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AuthModule_Companion_ProvideSharedPreferencesFactory.create((Provider) applicationProvider));
      // Reads the preferences provider from the line above. Reading a blank final field before it
      // is assigned does not compile, so the order of these lines follows the dependencies.
      this.provideBaseUrlInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory.create(provideSharedPreferencesProvider, (Provider) applicationProvider));
      // The raw (Provider) cast lets the TokenProviderImpl factory fill the TokenProvider field.
      // The same cast pattern binds every Impl factory below to its interface-typed field.
      this.bindTokenProvider = DoubleCheck.provider((Provider) TokenProviderImpl_Factory.create(provideSharedPreferencesProvider));
      this.provideDataBaseProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
      // Each DAO factory takes its database provider, not a database, so the database is not
      // created until the first DAO or database get().
      this.provideDaoProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider));
      this.provideBuildingsDataBaseProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDataBaseFactory.create((Provider) applicationProvider));
      this.provideBuildingsDaoProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDaoFactory.create(provideBuildingsDataBaseProvider));
      // All four inputs are assigned above. Because they are passed as providers, none is resolved
      // until this interceptor is first requested.
      this.provideHqoUniversalHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory.create((Provider) applicationProvider, provideSharedPreferencesProvider, provideDaoProvider, provideBuildingsDaoProvider));
      this.provideLanguageParameterInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory.create(provideSharedPreferencesProvider));
      this.provideChuckerCollectorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideChuckerCollectorFactory.create((Provider) applicationProvider));
      // The interceptor is given the collector's provider, so it uses the single scoped collector
      // set on the line above.
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideChuckerInterceptorFactory.create((Provider) applicationProvider, provideChuckerCollectorProvider));
      // Assigned without DoubleCheck. It must precede the auth repository line, which reads it.
      this.provideApiServiceProvider = AuthModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider);
      this.provideDataBaseProvider2 = DoubleCheck.provider(PaymentsModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
      this.provideDaoProvider2 = DoubleCheck.provider(PaymentsModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider2));
      this.provideDataBaseProvider3 = DoubleCheck.provider(ThemeModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
      this.provideDaoProvider3 = DoubleCheck.provider(ThemeModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider3));
      this.providePaymentCardsDaoProvider = DoubleCheck.provider(PaymentsModule_Companion_ProvidePaymentCardsDaoFactory.create(provideDataBaseProvider2));
      this.provideDataBaseProvider4 = DoubleCheck.provider(TraitsModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
      this.provideDaoProvider4 = DoubleCheck.provider(TraitsModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider4));
      this.provideDataBaseProvider5 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
      this.provideHomeContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory.create(provideDataBaseProvider5));
      this.provideHomePromotedContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory.create(provideDataBaseProvider5));
      this.provideDataBaseProvider6 = DoubleCheck.provider(CompaniesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
      this.provideDaoProvider5 = DoubleCheck.provider(CompaniesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider6));
      // Created from no inputs, then reused by every coroutine consumer below.
      this.provideCoroutineDispatchersProvider = DoubleCheck.provider(CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory.create());
      // The scope factory's create() is called inline here, as for each consumer below. Nothing in
      // this component caches the scope between consumers.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) AuthRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider, provideSharedPreferencesProvider, bindTokenProvider, provideBuildingsDaoProvider, provideDaoProvider2, provideDaoProvider3, provideDaoProvider, providePaymentCardsDaoProvider, provideDaoProvider4, provideHomeContentDaoProvider, provideHomePromotedContentDaoProvider, provideDaoProvider5, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider));
      // Must follow the auth repository line because it reads bindRepositoryProvider. Every
      // authenticated service below in turn reads this interceptor.
      this.provideAuthHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory.create((Provider) applicationProvider, bindTokenProvider, bindRepositoryProvider, provideCoroutineDispatchersProvider));
      this.provideNetworkConnectionInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory.create((Provider) applicationProvider));
      this.provideFixContentTypeHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideFixContentTypeHeaderInterceptorFactory.create());
      // The only service line that passes the network-connection and content-type-fix
      // interceptors. Both are assigned on the two lines above.
      this.provideApiServiceProvider2 = DoubleCheck.provider(TrackModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideNetworkConnectionInterceptorProvider, provideChuckerInterceptorProvider, provideFixContentTypeHeaderInterceptorProvider));
      this.provideApiServiceProvider3 = DoubleCheck.provider(UserInfoModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.provideApiServiceProvider4 = DoubleCheck.provider(BuildingsModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      // Reads the track, user-info and buildings services just above, plus both DAOs and the token
      // provider. Those fields must all be set before this line.
      this.bindRepositoryProvider2 = DoubleCheck.provider((Provider) TrackRepositoryImpl_Factory.create(provideApiServiceProvider2, provideSharedPreferencesProvider, (Provider) applicationProvider, provideDaoProvider, provideBuildingsDaoProvider, provideApiServiceProvider3, provideApiServiceProvider4, bindTokenProvider, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider));
      // The event listener and the logger below both wrap this scoped track repository, so events
      // from either reach one repository instance.
      this.provideTrackEventListenerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideTrackEventListenerFactory.create(bindRepositoryProvider2, provideSharedPreferencesProvider, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider));
      this.bindLocalLoggerListenerProvider = DoubleCheck.provider((Provider) LocalLoggerListenerImpl_Factory.create(bindRepositoryProvider2, provideSharedPreferencesProvider, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider, (Provider) applicationProvider));
      // Reads the logger from the line before. This is why the logger is set ahead of the
      // user-info repository despite depending on track data.
      this.bindRepositoryProvider3 = DoubleCheck.provider((Provider) UserInfoRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider3, provideDaoProvider, provideSharedPreferencesProvider, bindLocalLoggerListenerProvider));
      this.provideNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideNotificationManagerFactory.create((Provider) applicationProvider));
      this.provideContentTypeAudienceHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory.create());
      // The only service line that includes the content-type audience interceptor, placed fourth
      // in its argument list.
      this.provideApiServiceProvider5 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideContentTypeAudienceHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.provideHomeScreenContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeScreenContentDaoFactory.create(provideDataBaseProvider5));
      this.provideEventsDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideEventsDaoFactory.create(provideDataBaseProvider5));
      // This repository and the two below all receive the same scoped home content service. Each
      // pairs it with its own DAO from the shared home content database.
      this.bindEventsRepositoryProvider = DoubleCheck.provider((Provider) EventsRepositoryImpl_Factory.create(provideApiServiceProvider5, provideEventsDaoProvider));
      this.provideUniversalContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory.create(provideDataBaseProvider5));
      this.provideSanitizedTagDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory.create(provideDataBaseProvider5));
      this.bindUniversalContentRepositoryProvider = DoubleCheck.provider((Provider) UniversalContentRepositoryImpl_Factory.create(provideApiServiceProvider5, provideUniversalContentDaoProvider, provideSanitizedTagDaoProvider));
      this.bindPromotedContentRepositoryProvider = DoubleCheck.provider((Provider) PromotedContentRepositoryImpl_Factory.create(provideSharedPreferencesProvider, provideApiServiceProvider5, provideHomePromotedContentDaoProvider, bindLocalLoggerListenerProvider));
      this.bindHomeScreenConfigProvider = DoubleCheck.provider((Provider) HomeScreenConfigProviderImpl_Factory.create((Provider) applicationProvider));
      this.provideApiServiceProvider6 = DoubleCheck.provider(TraitsModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.bindRepositoryProvider4 = DoubleCheck.provider((Provider) UtilityButtonsRepositoryImpl_Factory.create(provideSharedPreferencesProvider, provideApiServiceProvider6, provideDaoProvider4, bindLocalLoggerListenerProvider));
      this.provideApiServiceProvider7 = DoubleCheck.provider(CompaniesModule_Companion_ProvideApiServiceFactory.create(provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.bindRepositoryProvider5 = DoubleCheck.provider((Provider) CompaniesRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider7, provideDaoProvider5, bindLocalLoggerListenerProvider));
      this.provideApiServiceProvider8 = DoubleCheck.provider(FarmsModule_Companion_ProvideApiServiceFactory.create(provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideChuckerInterceptorProvider));
      this.bindRepositoryProvider6 = DoubleCheck.provider((Provider) FarmsRepositoryImpl_Factory.create(provideApiServiceProvider8));
      this.provideApiServiceProvider9 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.provideDataBaseProvider7 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
      this.provideDaoProvider6 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider7));
      // The amenities DAO passed here comes from its own scoped amenities database, assigned on
      // the two lines above.
      this.bindRepositoryProvider7 = DoubleCheck.provider((Provider) AmenitiesRepositoryImpl_Factory.create(provideApiServiceProvider9, provideDaoProvider6));
      // The forgot-password, verify and office capacity API services are unscoped, so their
      // factories are built inline and wrapped by the scoped repository that uses them.
      this.bindRepositoryProvider8 = DoubleCheck.provider((Provider) ForgotPasswordRepositoryImpl_Factory.create(ForgotPasswordModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider)));
      // Like the forgot-password line, the service factory is not cached separately. Its argument
      // list adds the auth header interceptor.
      this.bindRepositoryProvider9 = DoubleCheck.provider((Provider) VerifyRepositoryImpl_Factory.create(VerifyModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider)));
      this.provideApiServiceProvider12 = DoubleCheck.provider(PaymentsModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      // Gets both payment DAOs, which come from the single payment database, plus the user-info
      // DAO and the logger.
      this.bindRepositoryProvider10 = DoubleCheck.provider((Provider) PaymentsRepositoryImpl_Factory.create(provideApiServiceProvider12, provideDaoProvider2, provideDaoProvider, providePaymentCardsDaoProvider, bindLocalLoggerListenerProvider));
      // Combines the buildings and user-info services and DAOs. It is placed before the mini-app
      // lines that read it.
      this.bindRepositoryProvider11 = DoubleCheck.provider((Provider) BuildingsPublicRepositoryImpl_Factory.create(provideApiServiceProvider4, provideDaoProvider, provideBuildingsDaoProvider, provideApiServiceProvider3, bindLocalLoggerListenerProvider, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider));
      this.provideApiServiceProvider13 = DoubleCheck.provider(ThemeModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.bindRepositoryProvider12 = DoubleCheck.provider((Provider) ThemeRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider13, provideDaoProvider3, bindLocalLoggerListenerProvider));
      this.bindLocalizedStringsProvider = DoubleCheck.provider((Provider) LocalizedStringsProviderImpl_Factory.create((Provider) applicationProvider));
      // Unscoped factory, stored so both the proxy service and proxy manager lines can read it. It
      // takes the user-info, theme and buildings repositories, all already assigned.
      this.miniAppProxyInfoProviderImplProvider = MiniAppProxyInfoProviderImpl_Factory.create(bindTokenProvider, bindRepositoryProvider3, bindRepositoryProvider12, bindRepositoryProvider11, provideChuckerInterceptorProvider, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider);
      // The mini-app proxy service reads its base URL and interceptors from the proxy info
      // provider bound under the ProxyApiServiceProvider name.
      this.provideApiServiceProvider14 = DoubleCheck.provider(MiniAppProxyModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) miniAppProxyInfoProviderImplProvider));
      this.bindRepositoryProvider13 = DoubleCheck.provider((Provider) MiniAppProxyRepositoryImpl_Factory.create(provideApiServiceProvider14));
      this.provideApiServiceProvider15 = DoubleCheck.provider(WebIdentityModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.provideWebViewConfigApiServiceProvider = DoubleCheck.provider(WebIdentityModule_Companion_ProvideWebViewConfigApiServiceFactory.create(provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideChuckerInterceptorProvider));
      this.bindRepositoryProvider14 = DoubleCheck.provider((Provider) WebIdentityRepositoryImpl_Factory.create(provideApiServiceProvider15, provideWebViewConfigApiServiceProvider));
      // Eleven inputs, among them the payments, companies and web identity repositories. Like the
      // proxy info factory, it is left unscoped.
      this.miniAppWebIdentifyProviderImplProvider = MiniAppWebIdentifyProviderImpl_Factory.create(bindRepositoryProvider3, bindRepositoryProvider11, bindRepositoryProvider12, provideSharedPreferencesProvider, bindRepositoryProvider14, bindRepositoryProvider5, bindTokenProvider, bindRepositoryProvider10, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider, provideChuckerInterceptorProvider);
      // Scoped host info provider over the buildings, theme, companies and user-info repositories.
      this.bindMiniAppHostInfoProvider = DoubleCheck.provider((Provider) MiniAppHostInfoProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider, bindRepositoryProvider11, bindRepositoryProvider12, bindRepositoryProvider5, bindRepositoryProvider3, provideChuckerInterceptorProvider, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider));
      // Reads both unscoped mini-app factories and the scoped host info provider. The raw casts
      // let the concrete factories fill plain provider parameters.
      this.bindProxyManagerProvider = DoubleCheck.provider((Provider) MiniAppProxyManagerImpl_Factory.create(bindRepositoryProvider13, (Provider) miniAppProxyInfoProviderImplProvider, (Provider) miniAppWebIdentifyProviderImplProvider, (Provider) applicationProvider, bindMiniAppHostInfoProvider, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider));
      this.provideApiServiceProvider16 = DoubleCheck.provider(MACModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.bindRepositoryProvider15 = DoubleCheck.provider((Provider) MACRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider16, provideSharedPreferencesProvider));
      this.provideApiServiceProvider17 = DoubleCheck.provider(CommunityForumModule_Companion_ProvideApiServiceFactory.create(provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.bindRepositoryProvider16 = DoubleCheck.provider((Provider) CommunityForumRepositoryImpl_Factory.create(provideApiServiceProvider17));
      this.bindRepositoryProvider17 = DoubleCheck.provider((Provider) OpenSourceLicensesRepositoryImpl_Factory.create((Provider) applicationProvider));
      // Created with no arguments, so the whitelabel base URL service gets none of the shared
      // interceptors.
      this.provideApiServiceProvider18 = DoubleCheck.provider(WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory.create());
      this.bindRepositoryProvider18 = DoubleCheck.provider((Provider) WhitelabelBaseUrlRepositoryImpl_Factory.create(provideApiServiceProvider18, provideSharedPreferencesProvider));
      // The office capacity service factory is created inline and passed straight to the scoped
      // repository factory.
      this.bindRepositoryProvider19 = DoubleCheck.provider((Provider) OfficeCapacityRepositoryImpl_Factory.create(OfficeCapacityModule_Companion_ProvideApiServiceFactory.create(provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider)));
      this.provideApiServiceProvider20 = DoubleCheck.provider(ShuttleModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.bindRepositoryProvider20 = DoubleCheck.provider((Provider) ShuttleRepositoryImpl_Factory.create(provideApiServiceProvider20));
      this.provideApiServiceProvider21 = DoubleCheck.provider(UpdateBlockerModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.bindRepositoryProvider21 = DoubleCheck.provider((Provider) UpdateBlockerRepositoryImpl_Factory.create(provideApiServiceProvider21));
      // The info provider factory is built inline and passed raw. Only the DoubleCheck around the
      // service caches anything, so the info provider is produced when the service is first built.
      this.provideApiServiceProvider22 = DoubleCheck.provider(MobileAccessModule_Companion_ProvideApiServiceFactory.create((Provider) MobileAccessApiServiceInfoProviderImpl_Factory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideChuckerInterceptorProvider)));
      // The Stid info provider takes only the Application and preferences. None of the interceptor
      // providers is passed on this line.
      this.provideApiServiceProvider23 = DoubleCheck.provider(StidModule_Companion_ProvideApiServiceFactory.create((Provider) StidApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider)));
      this.provideApiServiceProvider24 = DoubleCheck.provider(SsoModule_Companion_ProvideApiServiceFactory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideChuckerInterceptorProvider));
      this.bindRepositoryProvider22 = DoubleCheck.provider((Provider) SsoRepositoryImpl_Factory.create(provideApiServiceProvider24, bindTokenProvider));
      this.provideEmptyBodyInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideEmptyBodyInterceptorFactory.create());
      // The only info provider that also receives the empty body interceptor.
      this.provideApiServiceProvider25 = DoubleCheck.provider(LiftoffModule_Companion_ProvideApiServiceFactory.create((Provider) LiftoffApiServiceInfoProviderImpl_Factory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideChuckerInterceptorProvider, provideEmptyBodyInterceptorProvider)));
      this.provideApiServiceProvider26 = DoubleCheck.provider(SaltoModule_Companion_ProvideApiServiceFactory.create((Provider) SaltoApiServiceInfoProviderImpl_Factory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideChuckerInterceptorProvider)));
      // Unscoped factory; each get() on it builds a new SaltoRepositoryImpl over the scoped Salto
      // service.
      this.saltoRepositoryImplProvider = SaltoRepositoryImpl_Factory.create(provideApiServiceProvider26);
      // A UserUuidInfoProviderImpl factory over the user-info repository is built inline. The
      // resulting service is scoped and shared by both receivers and the Salto presenter.
      this.bindSaltoHqoServiceProvider = DoubleCheck.provider((Provider) SaltoHqoServiceImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider, (Provider) saltoRepositoryImplProvider, (Provider) UserUuidInfoProviderImpl_Factory.create(bindRepositoryProvider3), bindLocalLoggerListenerProvider, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider));
      // The interceptors are passed in the order auth, universal, Chucker, base URL, language. The
      // arguments are positional, so they must follow the health check module method's parameters.
      this.provideApiServiceProvider27 = DoubleCheck.provider(HealthCheckModule_Companion_ProvideApiServiceFactory.create(provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideChuckerInterceptorProvider, provideBaseUrlInterceptorProvider, provideLanguageParameterInterceptorProvider));
      this.bindRepositoryProvider23 = DoubleCheck.provider((Provider) HealthCheckRepositoryImpl_Factory.create(provideApiServiceProvider27, bindLocalLoggerListenerProvider));
      this.bindFontsProvider = DoubleCheck.provider((Provider) FontsProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider));
      this.bindColorsProvider = DoubleCheck.provider((Provider) ColorsProviderImpl_Factory.create((Provider) applicationProvider));
      // This line and the next three build their objects from no inputs.
      this.bindEmbraceEventsListenerProvider = DoubleCheck.provider((Provider) EmbraceEventsListenerImpl_Factory.create());
      this.bindForceDarklyListenerProvider = DoubleCheck.provider((Provider) ForceDarklyListenerImpl_Factory.create());
      this.bindBrazeListenerProvider = DoubleCheck.provider((Provider) BrazeListenerImpl_Factory.create());
      this.bindPrimaryColorProvider = DoubleCheck.provider((Provider) PrimaryColorProviderImpl_Factory.create());
      // Built from the user-info and buildings DAOs only, with no preferences or Application.
      this.provideHqoBuildingHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory.create(provideDaoProvider, provideBuildingsDaoProvider));
      // The office proxy service takes the Application and an inline info provider factory over
      // four interceptors.
      this.provideApiServiceProvider28 = DoubleCheck.provider(OfficeRequirementsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory.create(provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideChuckerInterceptorProvider)));
      this.bindRepositoryProvider24 = DoubleCheck.provider((Provider) OfficeRequestsRepositoryImpl_Factory.create(provideApiServiceProvider28));
      // A scoped manager over the scoped office requests repository assigned just above.
      this.bindOfficeRequirementsProxyManagerProvider = DoubleCheck.provider((Provider) OfficeRequirementsProxyManagerImpl_Factory.create(bindRepositoryProvider24));
      // Scoped. Reads the buildings repository, so it must follow that line.
      this.bindSalesforceListenerProvider = DoubleCheck.provider((Provider) SalesforceListenerImpl_Factory.create((Provider) applicationProvider, bindTokenProvider, provideSharedPreferencesProvider, bindRepositoryProvider11, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider));
      this.bindNavigationCommandRouterProvider = DoubleCheck.provider((Provider) NavigationCommandRouterImpl_Factory.create());
      // Left unscoped and stored so the navigation handler line can pass it twice.
      this.defaultBuildingUuidProviderImplProvider = DefaultBuildingUuidProviderImpl_Factory.create(bindRepositoryProvider11);
      // The same unscoped default building factory is passed twice, once inside the inline Zendesk
      // credentials factory and once directly. Being unscoped, it does not make those two share
      // one DefaultBuildingUuidProviderImpl.
      this.bindNavigationCommandHandlerProvider = DoubleCheck.provider((Provider) NavigationCommandHandlerImpl_Factory.create((Provider) applicationProvider, bindNavigationCommandRouterProvider, provideSharedPreferencesProvider, (Provider) ZendeskCredentialsProviderImpl_Factory.create((Provider) applicationProvider, bindRepositoryProvider3, (Provider) defaultBuildingUuidProviderImplProvider), bindRepositoryProvider7, (Provider) defaultBuildingUuidProviderImplProvider, bindRepositoryProvider11, bindRepositoryProvider12, bindRepositoryProvider3, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider));
      // Scoped haptic engine created from the Application on first use.
      this.provideHapticEngineProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHapticEngineFactory.create((Provider) applicationProvider));
      // Assigned last, together with its DAO. Only the Openpath subcomponent reads that DAO.
      this.provideDataBaseProvider8 = DoubleCheck.provider(MobileAccessModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
      this.provideDaoProvider7 = DoubleCheck.provider(MobileAccessModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider8));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final AmenitiesRepository amenitiesRepository() {
      // Returns the cached amenities repository. The first call here or from the navigation
      // handler creates it.
      return bindRepositoryProvider7.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final DispatchersProvider appDispatcher() {
      // The single scoped DispatchersProvider, the same object injected into fragments, receivers
      // and presenters.
      return provideCoroutineDispatchersProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final AuthHeaderInterceptor authHeaderInterceptorProvider() {
      // The scoped interceptor, shared with every authenticated service client in the graph.
      return provideAuthHeaderInterceptorProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final AuthRepository authRepository() {
      // The first call creates the auth repository and, through its providers, any DAOs and
      // databases not yet created.
      return bindRepositoryProvider.get();
    }

    /**
     * Not cached. Each call builds a new BeaconSdkManager with the scoped preferences, logger and
     * dispatchers and a scope from its own provideCoroutineScope() call.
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
      // Returns a new factory per call. Every such factory holds this same component, so the
      // subcomponents it creates read the same scoped providers.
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
      // Delegates to connectionMonitorImpl(), so each caller receives a separate monitor.
      return connectionMonitorImpl();
    }

    @SuppressWarnings("unchecked")
    public final ConnectionMonitorImpl connectionMonitorImpl() {
      // Unscoped. Every BaseFragment injection below calls this and gets its own
      // ConnectionMonitorImpl over the Application.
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
      // The Context binding is the Application itself, so holders never keep an activity reachable
      // through it.
      return application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final CredentialAddedComponent.Factory credentialAddedComponent() {
      return new CredentialAddedComponentFactory(appComponentImpl);
    }

    @SuppressWarnings("unchecked")
    public final DefaultBuildingUuidProviderImpl defaultBuildingUuidProviderImpl() {
      // Reads the scoped buildings repository on each call and wraps it in a new provider object.
      // Callers share the repository but not the wrapper.
      return new DefaultBuildingUuidProviderImpl(bindRepositoryProvider11.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final CoroutineScope defaultCoroutineScope() {
      // Calls the module method directly. Nothing here caches the result, so each caller gets
      // whatever that method returns for that call.
      return CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider(
        ) {
      // Delegates to the constructing method below, so each caller gets a new customizations
      // provider.
      return defaultModuleCustomizationsProviderImpl();
    }

    @SuppressWarnings("unchecked")
    public final DefaultModuleCustomizationsProviderImpl defaultModuleCustomizationsProviderImpl() {
      // Built from the Application alone. A new one is created for each injection that asks for
      // it.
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
      // Returns the scoped events repository, built over the shared home content service.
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
      // Built with no argument, so the favorites editor subcomponent cannot reach any of this
      // component's bindings.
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
      // Not cached. Each call creates a new GecinaIconsProviderImpl over the Application.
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
      // Builds a new HidController per call, including a new TrackRepositoryImpl. The HID, HID
      // wallet and Genea presenters and each MACManager therefore each hold their own controller.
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
      // Not scoped. Each call creates a new repository, though its service, DAOs, preferences and
      // logger are the shared scoped ones.
      return new HomeScreenContentRepositoryImpl(application, provideSharedPreferencesProvider.get(), provideApiServiceProvider5.get(), provideHomeScreenContentDaoProvider.get(), provideHomeContentDaoProvider.get(), bindLocalLoggerListenerProvider.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final HqoBuildingHeaderInterceptor hqoBuildingHeaderInterceptorProvider() {
      return provideHqoBuildingHeaderInterceptorProvider.get();
    }

    /**
     * The body is empty, so calling it sets nothing on the activity.
     */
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
      // Each call wraps the scoped Liftoff service in a new LiftoffRepositoryImpl.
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

    @SuppressWarnings("unchecked")
    public final MACManager mACManager() {
      // Each call builds a full MACManager: a new StidRepositoryImpl, OpenpathCardsCache,
      // TrackRepositoryImpl and HidController, with the Application passed twice. The card and
      // mobile access parent subcomponents call this per inject.
      return new MACManager(application, application, provideSharedPreferencesProvider.get(), new StidRepositoryImpl(provideApiServiceProvider23.get()), bindLocalLoggerListenerProvider.get(), openpathCardsCache(), trackRepositoryImpl(), hidController(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), provideCoroutineDispatchersProvider.get());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MACInterface macManager() {
      // Delegates, so every MACInterface handed out is a fresh MACManager.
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
      // A new SDK wrapper per call, always around the one scoped proxy manager.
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
      return mobileAccessRepositoryImpl();
    }

    @SuppressWarnings("unchecked")
    public final MobileAccessRepositoryImpl mobileAccessRepositoryImpl() {
      // A new repository per call over the scoped mobile access service. Several presenters each
      // receive their own.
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
    public final PaymentMethodComponent.Factory paymentMethodComponent() {
      // Like the other fragment factories that keep the fragment, this one receives the component
      // so its subcomponent can build a router over that fragment.
      return new PaymentMethodComponentFactory(appComponentImpl);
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
      // New per call over the shared preferences and logger. The Openpath subcomponent calls it
      // twice, so its controller and presenter hold different caches.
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
      // Among the Liftoff factories, only the main one is given this component, because its
      // presenter needs the localized strings provider.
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
      // Returns the factory for the ZalmeLia landing fragment, despite the SC prefix in its name.
      return new SCMobileAccessComponentFactory(appComponentImpl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final WarningComponent.Factory requestWarningComponent() {
      return new WarningComponentFactory();
    }

    @Override
    public final void inject(HqoApplication instance) {
      // The injector map has exactly two receiver classes, each mapped to its subcomponent factory
      // provider. The second, empty map holds no string-keyed entries, so any other class passed
      // to this injector finds no factory.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(SaltoRenewKeyReceiver.class, saltoRenewKeyReceiverSubcomponentFactoryProvider, SaltoBootReceiver.class, saltoBootReceiverSubcomponentFactoryProvider), ImmutableMap.of()));
      // The remaining members are set in order: preferences, track listener, logger, coroutine
      // scope, dispatchers. All but the scope come from scoped providers.
      HqoApplication_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      HqoApplication_MembersInjector.injectTrackEventListener(instance, provideTrackEventListenerProvider.get());
      HqoApplication_MembersInjector.injectLocalLogger(instance, bindLocalLoggerListenerProvider.get());
      // The scope is fetched by a direct module call, not through a cached provider.
      HqoApplication_MembersInjector.injectDefaultCoroutinesScope(instance, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      HqoApplication_MembersInjector.injectDefaultDispatchersProvider(instance, provideCoroutineDispatchersProvider.get());
    }

    @Override
    public final void inject(CloudMessagingService instance) {
      // Sets the user-info repository, notification manager, a scope and the dispatchers. All but
      // the scope are scoped instances.
      CloudMessagingService_MembersInjector.injectUserInfoRepository(instance, bindRepositoryProvider3.get());
      CloudMessagingService_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
      CloudMessagingService_MembersInjector.injectDefaultCoroutinesScope(instance, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      CloudMessagingService_MembersInjector.injectDefaultDispatchersProvider(instance, provideCoroutineDispatchersProvider.get());
    }

    @Override
    public final void inject(BrazeNotificationActionsReceiver instance) {
      // The Braze receiver gets only the scoped track event listener.
      BrazeNotificationActionsReceiver_MembersInjector.injectTrackEventListener(instance, provideTrackEventListenerProvider.get());
    }

    @Override
    public final SharedPreferences sharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public final UserInfoRepository userInfoRepository() {
      return bindRepositoryProvider3.get();
    }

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
      // A new repository per call, over the scoped Stid service.
      return new StidRepositoryImpl(provideApiServiceProvider23.get());
    }

    @Override
    public final SsoRepository ssoRepository() {
      return bindRepositoryProvider22.get();
    }

    @Override
    public final SaltoRepository saltoRepository() {
      // A new SaltoRepositoryImpl per call over the scoped Salto service. It is separate from the
      // one the Salto service wiring receives.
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
      // Builds a new TrackRepositoryImpl from the same inputs as the scoped track binding, reading
      // each scoped provider now. Presenters, controllers and managers get these separate objects,
      // while trackRepository() returns the scoped one.
      return new TrackRepositoryImpl(provideApiServiceProvider2.get(), provideSharedPreferencesProvider.get(), application, provideDaoProvider.get(), provideBuildingsDaoProvider.get(), provideApiServiceProvider3.get(), provideApiServiceProvider4.get(), bindTokenProvider.get(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), provideCoroutineDispatchersProvider.get());
    }

    @Override
    public final TrackRepositoryV2 trackRepositoryV2Provider() {
      // The qualified this reaches the same method as a plain call, so the V2 view is also a new
      // TrackRepositoryImpl each time.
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
      // Delegates, so every SCInterface handed out is a new ZalmeLiaSdk.
      return zalmeLiaSdk2();
    }

    @Override
    public final SsoGeckoWebViewComponent.Factory takeSsoGeckoWebViewComponent() {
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
      // A new Zendesk credentials provider per call, with a new default building UUID provider. It
      // is separate from the one the navigation handler holds.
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

  // Builds the router from the fragment given at creation, while the members go to the inject
  // argument. Nothing here checks that the two are the same object.
  public static final class StidComponentImpl implements StidComponent {
    public final StidFragment fragment;

    public final AppComponentImpl appComponentImpl;

    /**
     * The factory has already null-checked the fragment, so this.fragment is never null.
     */
    public StidComponentImpl(AppComponentImpl appComponentImpl, StidFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public final void inject(StidFragment fragment) {
      // Each inject builds a new StidController with its own StidRepositoryImpl over the scoped
      // Stid service. The controller and presenter each get a scope from a separate
      // provideCoroutineScope() call.
      BaseFragment_MembersInjector.injectPresenter(fragment, new StidPresenter(appComponentImpl.application, new StidRouter(this.fragment), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), new StidController(appComponentImpl.application, appComponentImpl.provideSharedPreferencesProvider.get(), new StidRepositoryImpl(appComponentImpl.provideApiServiceProvider23.get()), appComponentImpl.bindLocalLoggerListenerProvider.get(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()), appComponentImpl.defaultModuleCustomizationsProviderImpl(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      // ConnectionMonitorImpl is unscoped, so every injected fragment gets its own monitor.
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
      // The fragment's own coroutine members are set after all the BaseFragment fields, from a
      // separate scope call.
      StidFragment_MembersInjector.injectDefaultCoroutinesScope(fragment, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      StidFragment_MembersInjector.injectDefaultDispatchersProvider(fragment, appComponentImpl.provideCoroutineDispatchersProvider.get());
    }
  }

  // Mirrors the HID component but with wallet-specific router and presenter types. It also keeps
  // the creation-time fragment for its router.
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
      // hidController(), mobileAccessRepositoryImpl() and trackRepositoryImpl() each construct new
      // objects, so the controller's TrackRepositoryImpl differs from the presenter's own.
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

  // Keeps the fragment from creation so HidRouter can be built over it on each inject.
  public static final class HidComponentImpl implements HidComponent {
    public final HidFragment fragment;

    public final AppComponentImpl appComponentImpl;

    public HidComponentImpl(AppComponentImpl appComponentImpl, HidFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public final void inject(HidFragment fragment) {
      // Same argument list and order as the HID wallet presenter. A change to either constructor's
      // parameter order must be matched in both places.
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

  // Sets only fonts and colours, with no presenter or preferences.
  public static final class DialogBottomSheetComponentImpl implements DialogBottomSheetComponent {
    public final AppComponentImpl appComponentImpl;

    public DialogBottomSheetComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ConfirmationBottomSheetDialog dialog) {
      // The dialog's own injector is used, not BaseFragment's, since it receives only these two
      // members.
      ConfirmationBottomSheetDialog_MembersInjector.injectFontsProvider(dialog, appComponentImpl.bindFontsProvider.get());
      ConfirmationBottomSheetDialog_MembersInjector.injectColorsProvider(dialog, appComponentImpl.bindColorsProvider.get());
    }
  }

  /**
   * This component fills a DallanexCardFragment. Unlike the other Dallanex fragments, it also sets
   * the fragment's own coroutine scope and dispatchers.
   */
  public static final class DallanexCardComponentImpl implements DallanexCardComponent {
    public final AppComponentImpl appComponentImpl;

    public DallanexCardComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(DallanexCardFragment fragment) {
      // Every inject call builds a new DallanexCardPresenter and a new DallanexSdk on the
      // application. Injecting the same fragment again replaces its presenter instead of
      // reusing the earlier one.
      BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexCardPresenter(new DallanexSdk(appComponentImpl.application), appComponentImpl.application, appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
      // These two fields belong to DallanexCardFragment itself and are set after all the
      // BaseFragment fields. The fragment's scope comes from its own provideCoroutineScope()
      // call, separate from the call whose result goes to the presenter above.
      DallanexCardFragment_MembersInjector.injectDefaultCoroutinesScope(fragment, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      DallanexCardFragment_MembersInjector.injectDefaultDispatchersProvider(fragment, appComponentImpl.provideCoroutineDispatchersProvider.get());
    }
  }

  /**
   * This component fills a DallanexPinFragment with a presenter and the BaseFragment fields only.
   */
  public static final class DallanexPinComponentImpl implements DallanexPinComponent {
    public final AppComponentImpl appComponentImpl;

    public DallanexPinComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(DallanexPinFragment fragment) {
      // The arguments are positional. DallanexPinPresenter takes the application before the
      // DallanexSdk, the reverse of DallanexCardPresenter, so a change to either constructor's
      // order must be matched here.
      BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexPinPresenter(appComponentImpl.application, new DallanexSdk(appComponentImpl.application), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
    }
  }

  /**
   * This component fills a DallanexRegisterFragment with a presenter and the BaseFragment fields
   * only.
   */
  public static final class DallanexRegisterComponentImpl implements DallanexRegisterComponent {
    public final AppComponentImpl appComponentImpl;

    public DallanexRegisterComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(DallanexRegisterFragment fragment) {
      // DallanexRegisterPresenter puts shared preferences second and the logger before the
      // localized strings. Follow its constructor's parameter order when editing this call.
      BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexRegisterPresenter(appComponentImpl.application, appComponentImpl.provideSharedPreferencesProvider.get(), new DallanexSdk(appComponentImpl.application), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
    }
  }

  /**
   * This component fills the ZalmeLia landing fragment. Its presenter takes the most
   * dependencies of any here.
   */
  public static final class SCMobileAccessComponentImpl implements SCMobileAccessComponent {
    public final AppComponentImpl appComponentImpl;

    public SCMobileAccessComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ZalmeLiaLandFragment fragment) {
      // Among the presenters here, only this one also receives the module customizations
      // provider. It gets the ZalmeLia SDK from the same zalmeLiaSdk2() method that
      // ZalmeLiaCardComponentImpl uses.
      BaseFragment_MembersInjector.injectPresenter(fragment, new SCMobileAccessPresenter(appComponentImpl.application, appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.mobileAccessRepositoryImpl(), appComponentImpl.defaultModuleCustomizationsProviderImpl(), appComponentImpl.zalmeLiaSdk2(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
    }
  }

  /**
   * This component fills a ZalmeLiaCardFragment with a presenter and the BaseFragment fields
   * only.
   */
  public static final class ZalmeLiaCardComponentImpl implements ZalmeLiaCardComponent {
    public final AppComponentImpl appComponentImpl;

    public ZalmeLiaCardComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ZalmeLiaCardFragment fragment) {
      // Shares zalmeLiaSdk2() with the landing component, but each call there builds a separate
      // ZalmeLiaSdk.
      BaseFragment_MembersInjector.injectPresenter(fragment, new ZalmeLiaCardPresenter(appComponentImpl.application, appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.zalmeLiaSdk2(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
    }
  }

  // Holds no fields and its inject body is empty, so it sets nothing on the landing fragment.
  public static final class LiftoffLandingPageComponentImpl implements LiftoffLandingPageComponent {
    @Override
    public final void inject(LiftoffLandFragment fragment) {
    }
  }

  /**
   * This component keeps the app component but declares no inject method here, so it sets
   * nothing on any fragment.
   *
   * Like the other nested components here, this one holds only a reference to AppComponentImpl and
   * resolves every app-wide binding through it on each inject call.
   */
  public static final class TakeActionComponentImpl implements TakeActionComponent {
    public final AppComponentImpl appComponentImpl;

    public TakeActionComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(TakeActionFragment instance) {
      // TakeActionPresenter takes no arguments. A new one is made per inject, and the remaining
      // members come from the app component.
      BaseFragment_MembersInjector.injectPresenter(instance, new TakeActionPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(instance, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class RequestAccessComponentImpl implements RequestAccessComponent {
    public final AppComponentImpl appComponentImpl;

    public RequestAccessComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(RequestAccessFragment fragment) {
      // The presenter receives mobile access, default building and track objects built fresh for
      // this inject. Preferences, strings and logger are shared.
      BaseFragment_MembersInjector.injectPresenter(fragment, new RequestAccessPresenter(appComponentImpl.mobileAccessRepositoryImpl(), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.application, appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class EmergencyOptionsComponentImpl implements EmergencyOptionsComponent {
    public final AppComponentImpl appComponentImpl;

    public EmergencyOptionsComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(EmergencyOptionsFragment fragment) {
      // The presenter takes no arguments. The remaining BaseFragment members come from the app
      // component as in the other components.
      BaseFragment_MembersInjector.injectPresenter(fragment, new EmergencyOptionsPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class ReportsComponentImpl implements ReportsComponent {
    public final AppComponentImpl appComponentImpl;

    public ReportsComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ReportsFragment fragment) {
      // A new no-argument presenter per inject. The rest matches the other BaseFragment
      // components.
      BaseFragment_MembersInjector.injectPresenter(fragment, new ReportsPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class ReportIncidentComponentImpl implements ReportIncidentComponent {
    public final AppComponentImpl appComponentImpl;

    public ReportIncidentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ReportIncidentFragment fragment) {
      // A new no-argument presenter per inject, followed by the standard BaseFragment members.
      BaseFragment_MembersInjector.injectPresenter(fragment, new ReportIncidentPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class LivesafeParentComponentImpl implements LivesafeParentComponent {
    public final AppComponentImpl appComponentImpl;

    public LivesafeParentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(LivesafeParentFragment instance) {
      // A new no-argument presenter per inject, followed by the standard BaseFragment members.
      BaseFragment_MembersInjector.injectPresenter(instance, new LivesafeParentPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(instance, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class MobileAccessParentComponentImpl implements MobileAccessParentComponent {
    public final AppComponentImpl appComponentImpl;

    public MobileAccessParentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(MobileAccessParentFragment instance) {
      // mACManager() is called twice, once for the presenter and once inside the new StidManager.
      // They hold two separate MACManager objects, each with its own HidController and caches.
      BaseFragment_MembersInjector.injectPresenter(instance, new MobileAccessParentPresenter(appComponentImpl.mACManager(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.application, new StidManager(appComponentImpl.mACManager(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(instance, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class MobileAccessSwitchComponentImpl implements MobileAccessSwitchComponent {
    public final AppComponentImpl appComponentImpl;

    public MobileAccessSwitchComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(MobileAccessSwitchFragment instance) {
      // The presenter needs only the localized strings provider.
      BaseFragment_MembersInjector.injectPresenter(instance, new MobileAccessSwitchPresenter(appComponentImpl.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(instance, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, appComponentImpl.connectionMonitorImpl());
      // The only fragment component here that sets the scoped track event listener. It is applied
      // after the BaseFragment members.
      MobileAccessSwitchFragment_MembersInjector.injectTrackEventListener(instance, appComponentImpl.provideTrackEventListenerProvider.get());
    }
  }

  public static final class CardComponentImpl implements CardComponent {
    public final AppComponentImpl appComponentImpl;

    public CardComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(CardFragment instance) {
      // The presenter gets a fresh MACManager, default building provider and customizations
      // provider per inject.
      BaseFragment_MembersInjector.injectPresenter(instance, new CardPresenter(appComponentImpl.mACManager(), appComponentImpl.application, appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.defaultModuleCustomizationsProviderImpl(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(instance, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class ConnectivityWarningV2PopupComponentImpl implements ConnectivityWarningV2PopupComponent {
    public final AppComponentImpl appComponentImpl;

    public ConnectivityWarningV2PopupComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ConnectivityWarningV2Popup instance) {
      // The popup uses its own injector, not BaseFragment's. It gets no darkly or Braze listener
      // and no connection monitor.
      ConnectivityWarningV2Popup_MembersInjector.injectPresenter(instance, new ConnectivityWarningV2PopupPresenter(appComponentImpl.bindLocalizedStringsProvider.get()));
      ConnectivityWarningV2Popup_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      ConnectivityWarningV2Popup_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      ConnectivityWarningV2Popup_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      ConnectivityWarningV2Popup_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
    }
  }

  public static final class ConnectivityWarningDialogFragmentComponentImpl implements ConnectivityWarningDialogFragmentComponent {
    public final AppComponentImpl appComponentImpl;

    /**
     * The dialog is wrapped as a fixed provider so the router factory can read it.
     */
    public final dagger.internal.Factory fragmentProvider;

    public final Provider<ConnectivityWarningDialogContract.Router> bindRouterProvider;

    public final Provider<ConnectivityWarningDialogContract.Presenter> bindPresenterProvider;

    public ConnectivityWarningDialogFragmentComponentImpl(AppComponentImpl appComponentImpl,
        ConnectivityWarningDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.fragmentProvider = InstanceFactory.create(fragment);
      // Router and presenter are scoped to this subcomponent. Repeated injects through the same
      // component get the same presenter, unlike the components here that build a new presenter
      // per inject.
      this.bindRouterProvider = DoubleCheck.provider((Provider) ConnectivityWarningDialogRouter_Factory.create(fragmentProvider));
      // Receives the app component's strings provider, not its value, so the strings provider is
      // resolved when the presenter is first built.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) ConnectivityWarningDialogPresenter_Factory.create(bindRouterProvider, appComponentImpl.bindLocalizedStringsProvider));
    }

    @Override
    public final void inject(ConnectivityWarningDialogFragment instance) {
      // The first get() here creates the router and presenter; later injects through this
      // component reuse them.
      ConnectivityWarningDialogFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      ConnectivityWarningDialogFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      // The colour field is filled from the primary colour binding, not from bindColorsProvider.
      ConnectivityWarningDialogFragment_MembersInjector.injectColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      ConnectivityWarningDialogFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
    }
  }

  public static final class PaymentMethodComponentImpl implements PaymentMethodComponent {
    public final AppComponentImpl appComponentImpl;

    /**
     * Kept from creation so the router on each inject is built over this fragment.
     */
    public final PaymentMethodFragment fragment;

    public PaymentMethodComponentImpl(AppComponentImpl appComponentImpl, PaymentMethodFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public final void inject(PaymentMethodFragment instance) {
      // A new info provider is built per inject from the current scoped interceptors. The payment
      // method service is created from it directly, with no caching, so each inject makes a new
      // service and repository.
      MiniAppProxyPaymentsApiServiceInfoProviderImpl infoProvider = new MiniAppProxyPaymentsApiServiceInfoProviderImpl(appComponentImpl.provideBaseUrlInterceptorProvider.get(), appComponentImpl.provideAuthHeaderInterceptorProvider.get(), appComponentImpl.provideHqoUniversalHeaderInterceptorProvider.get(), appComponentImpl.provideChuckerInterceptorProvider.get());
      // The router takes the creation-time fragment, while the presenter is set on the inject
      // argument.
      PaymentMethodFragment_MembersInjector.injectPresenter(instance, new PaymentMethodPresenter(appComponentImpl.application, new PaymentMethodRouter(fragment), new PaymentMethodRepositoryImpl(PaymentMethodModule_Companion_ProvideApiServiceFactory.provideApiService(appComponentImpl.application, infoProvider))));
      PaymentMethodFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
    }
  }

  public static final class NoConnectionDialogComponentImpl implements NoConnectionDialogComponent {
    public final AppComponentImpl appComponentImpl;

    public NoConnectionDialogComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(NoConnectionDialogFragment instance) {
      // The dialog gets a new customizations provider per inject, unlike the shared fonts
      // provider.
      NoConnectionDialogFragment_MembersInjector.injectPresenter(instance, new NoConnectionDialogPresenter(appComponentImpl.bindLocalizedStringsProvider.get()));
      NoConnectionDialogFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      NoConnectionDialogFragment_MembersInjector.injectCustomizationsProvider(instance, appComponentImpl.defaultModuleCustomizationsProviderImpl());
    }
  }

  // The subcomponent keeps only the app component. Each inject reads the scoped Salto service from
  // it.
  public static final class SaltoBootReceiverSubcomponentImpl implements SaltoModule_ContributeSaltoBootReceiver.SaltoBootReceiverSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public SaltoBootReceiverSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(SaltoBootReceiver instance) {
      // The boot receiver gets only the scoped service, with no scope or dispatchers.
      SaltoBootReceiver_MembersInjector.injectSaltoHqoService(instance, appComponentImpl.bindSaltoHqoServiceProvider.get());
    }
  }

  public static final class SaltoRenewKeyReceiverSubcomponentImpl implements SaltoModule_ContributeSaltoRenewKeyReceiver.SaltoRenewKeyReceiverSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public SaltoRenewKeyReceiverSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(SaltoRenewKeyReceiver instance) {
      // The renew-key receiver gets the same scoped service as the boot receiver, plus its own
      // coroutine scope and the shared dispatchers.
      SaltoRenewKeyReceiver_MembersInjector.injectSaltoHqoService(instance, appComponentImpl.bindSaltoHqoServiceProvider.get());
      SaltoRenewKeyReceiver_MembersInjector.injectDefaultCoroutinesScope(instance, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      SaltoRenewKeyReceiver_MembersInjector.injectDefaultDispatchersProvider(instance, appComponentImpl.provideCoroutineDispatchersProvider.get());
    }
  }

  /**
   * The Liftoff bottom sheets built by the factories without an app component inject nothing: their
   * fragments declare no injected fields.
   */
  public static final class CallInProgressComponentImpl implements CallInProgressComponent {
    @Override
    public final void inject(CallInProgressFragment fragment) {
    }
  }

  public static final class LiftoffDialogBottomSheetAlertComponentImpl implements LiftoffDialogBottomSheetAlertComponent {
    @Override
    public final void inject(LiftoffBottomSheetAlertDialog fragment) {
    }
  }

  public static final class LiftoffFavoritesEditorComponentImpl implements LiftoffFavoritesEditorComponent {
    @Override
    public final void inject(FavoritesEditorFragment fragment) {
    }
  }

  public static final class LiftoffHomeFloorComponentImpl implements LiftoffHomeFloorComponent {
    @Override
    public final void inject(LiftoffHomeFloorFragment fragment) {
    }
  }

  public static final class LiftoffRegistrationComponentImpl implements LiftoffRegistrationComponent {
    @Override
    public final void inject(LiftoffRegistrationFragment liftoffRegistrationFragment) {
    }
  }

  public static final class LiftoffSettingsComponentImpl implements LiftoffSettingsComponent {
    @Override
    public final void inject(LiftoffSettingsFragment fragment) {
    }
  }

  public static final class WarningComponentImpl implements WarningComponent {
    @Override
    public final void inject(WarningFragment fragment) {
    }
  }

  /**
   * Fills a LiftoffMainFragment with its presenter and the BaseFragment fields.
   */
  public static final class LiftoffMainComponentImpl implements LiftoffMainComponent {
    public final AppComponentImpl appComponentImpl;

    public LiftoffMainComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(LiftoffMainFragment fragment) {
      // A new presenter per inject, built from the localized strings provider alone.
      BaseFragment_MembersInjector.injectPresenter(fragment, new LiftoffMainPresenter(appComponentImpl.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
    }
  }

  /**
   * The dialog gets its presenter, fonts and colors. The presenter needs no router, so the dialog
   * itself is not kept.
   */
  public static final class CredentialAddedComponentImpl implements CredentialAddedComponent {
    public final AppComponentImpl appComponentImpl;

    public CredentialAddedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(CredentialAddedDialog dialog) {
      // A new presenter per inject from the strings provider and preferences, then fonts and
      // colours on the dialog.
      CredentialAddedDialog_MembersInjector.injectPresenter(dialog, new CredentialAddedPresenter(appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.provideSharedPreferencesProvider.get()));
      CredentialAddedDialog_MembersInjector.injectFontsProvider(dialog, appComponentImpl.bindFontsProvider.get());
      CredentialAddedDialog_MembersInjector.injectColorsProvider(dialog, appComponentImpl.bindColorsProvider.get());
    }
  }

  // Subcomponent for one GeneaFragment. The router is built from the fragment bound at creation.
  public static final class GeneaComponentImpl implements GeneaComponent {
    /**
     * Kept from creation so GeneaRouter can be built over it.
     */
    public final GeneaFragment fragment;

    public final AppComponentImpl appComponentImpl;

    public GeneaComponentImpl(AppComponentImpl appComponentImpl, GeneaFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public final void inject(GeneaFragment fragment) {
      // Gets a fresh mobile access repository, HidController and TrackRepositoryImpl per inject,
      // with the shared logger, strings and preferences.
      BaseFragment_MembersInjector.injectPresenter(fragment, new GeneaPresenter(appComponentImpl.application, new GeneaRouter(this.fragment), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.mobileAccessRepositoryImpl(), appComponentImpl.hidController(), appComponentImpl.defaultModuleCustomizationsProviderImpl(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
      // The fragment's own scope and dispatchers are set after the BaseFragment members.
      GeneaFragment_MembersInjector.injectDefaultCoroutinesScope(fragment, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      GeneaFragment_MembersInjector.injectDefaultDispatchersProvider(fragment, appComponentImpl.provideCoroutineDispatchersProvider.get());
    }
  }

  /**
   * Fills a MobileQrFragment with a presenter and the BaseFragment fields only.
   */
  public static final class MobileQrComponentImpl implements MobileQrComponent {
    public final AppComponentImpl appComponentImpl;

    public MobileQrComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(MobileQrFragment fragment) {
      // The presenter gets a fresh mobile access repository, customizations provider and
      // TrackRepositoryImpl per inject.
      BaseFragment_MembersInjector.injectPresenter(fragment, new MobileQrPresenter(appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.mobileAccessRepositoryImpl(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.application, appComponentImpl.defaultModuleCustomizationsProviderImpl(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
    }
  }

  // Subcomponent for one OpenpathFragment. The presenter gets a new OpenpathController and cards
  // cache, and the credential groups DAO from the app component.
  public static final class OpenpathComponentImpl implements OpenpathComponent {
    /**
     * Kept from creation so OpenpathRouter can be built over it.
     */
    public final OpenpathFragment fragment;

    public final AppComponentImpl appComponentImpl;

    public OpenpathComponentImpl(AppComponentImpl appComponentImpl,
        OpenpathFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public final void inject(OpenpathFragment openpathFragment) {
      // Two openpathCardsCache() calls yield two caches, one in the new OpenpathController and one
      // in the presenter. Only the credential groups DAO and other scoped inputs are shared.
      BaseFragment_MembersInjector.injectPresenter(openpathFragment, new OpenpathPresenter(appComponentImpl.application, new OpenpathRouter(this.fragment), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), new OpenpathController(appComponentImpl.application, appComponentImpl.application, appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.openpathCardsCache()), appComponentImpl.mobileAccessRepositoryImpl(), appComponentImpl.openpathCardsCache(), appComponentImpl.trackRepositoryImpl(), appComponentImpl.provideDaoProvider7.get(), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.defaultModuleCustomizationsProviderImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(openpathFragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(openpathFragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(openpathFragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(openpathFragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(openpathFragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(openpathFragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(openpathFragment, appComponentImpl.connectionMonitorImpl());
      OpenpathFragment_MembersInjector.injectDefaultCoroutinesScope(openpathFragment, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      OpenpathFragment_MembersInjector.injectDefaultDispatchersProvider(openpathFragment, appComponentImpl.provideCoroutineDispatchersProvider.get());
    }
  }

  /**
   * Fills a SaltoJustinFragment. The presenter takes the app-wide Salto service and haptic engine.
   */
  public static final class SaltoJustinComponentImpl implements SaltoJustinComponent {
    public final AppComponentImpl appComponentImpl;

    public SaltoJustinComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(SaltoJustinFragment saltoJustinFragment) {
      // The presenter shares the scoped Salto service with both Salto receivers, and the scoped
      // haptic engine with the SSO presenter.
      BaseFragment_MembersInjector.injectPresenter(saltoJustinFragment, new SaltoJustinPresenter(appComponentImpl.application, appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.defaultModuleCustomizationsProviderImpl(), appComponentImpl.bindSaltoHqoServiceProvider.get(), appComponentImpl.provideHapticEngineProvider.get(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(saltoJustinFragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(saltoJustinFragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(saltoJustinFragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(saltoJustinFragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(saltoJustinFragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(saltoJustinFragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(saltoJustinFragment, appComponentImpl.connectionMonitorImpl());
      SaltoJustinFragment_MembersInjector.injectDefaultCoroutinesScope(saltoJustinFragment, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      SaltoJustinFragment_MembersInjector.injectDefaultDispatchersProvider(saltoJustinFragment, appComponentImpl.provideCoroutineDispatchersProvider.get());
    }
  }

  // Subcomponent for one SsoGeckoWebViewFragment. The router closes the fragment bound at
  // creation, and the prompt handler comes from SsoGeckoWebViewModule's unscoped binding.
  public static final class SsoGeckoWebViewComponentImpl implements SsoGeckoWebViewComponent {
    /**
     * Kept from creation so SsoGeckoWebViewRouter can be built over it.
     */
    public final SsoGeckoWebViewFragment fragment;

    public final AppComponentImpl appComponentImpl;

    public SsoGeckoWebViewComponentImpl(AppComponentImpl appComponentImpl,
        SsoGeckoWebViewFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public final void inject(SsoGeckoWebViewFragment fragment) {
      // miniAppWebSdk() builds a new wrapper around the scoped proxy manager. The UUID provider is
      // a new UserUuidInfoProviderImpl over the scoped user-info repository.
      BaseFragment_MembersInjector.injectPresenter(fragment, new SsoGeckoWebViewPresenter(appComponentImpl.application, new SsoGeckoWebViewRouter(this.fragment), appComponentImpl.miniAppWebSdk(), appComponentImpl.provideSharedPreferencesProvider.get(), new UserUuidInfoProviderImpl(appComponentImpl.bindRepositoryProvider3.get()), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.provideHapticEngineProvider.get(), appComponentImpl.bindNavigationCommandHandlerProvider.get(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
      // A new prompt handler per inject, set after the BaseFragment members.
      SsoGeckoWebViewFragment_MembersInjector.injectGeckoPromptHandler(fragment, new GeckoPromptHandlerImpl());
    }
  }

  // The factories that keep their fragment (Stid, HID wallet, HID, Openpath, Genea, SSO, payment
  // method and connectivity warning dialog) pass it on because a router or fragment provider needs
  // it. The others only null-check it.
  public static final class StidComponentFactory implements StidComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public StidComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final StidComponent create(StidFragment stidFragment) {
      // checkNotNull throws NullPointerException for a null fragment, so no component is made
      // without one.
      Preconditions.checkNotNull(stidFragment);
      return new StidComponentImpl(appComponentImpl, stidFragment);
    }
  }

  // Passes the fragment through so the HID wallet router can be built over it.
  public static final class HidWalletComponentFactory implements HidWalletComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public HidWalletComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final HidWalletComponent create(HidWalletFragment hidWalletFragment) {
      Preconditions.checkNotNull(hidWalletFragment);
      return new HidWalletComponentImpl(appComponentImpl, hidWalletFragment);
    }
  }

  // Passes the fragment through so HidRouter can be built over it.
  public static final class HidComponentFactory implements HidComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public HidComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final HidComponent create(HidFragment hidFragment) {
      Preconditions.checkNotNull(hidFragment);
      return new HidComponentImpl(appComponentImpl, hidFragment);
    }
  }

  // Passes the fragment through so OpenpathRouter can be built over it.
  public static final class OpenpathComponentFactory implements OpenpathComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public OpenpathComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final OpenpathComponent create(OpenpathFragment openpathFragment) {
      Preconditions.checkNotNull(openpathFragment);
      return new OpenpathComponentImpl(appComponentImpl, openpathFragment);
    }
  }

  public static final class GeneaComponentFactory implements GeneaComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    private GeneaComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final GeneaComponent create(GeneaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GeneaComponentImpl(appComponentImpl, instance);
    }
  }

  public static final class MobileQrComponentFactory implements MobileQrComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MobileQrComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final MobileQrComponent create(MobileQrFragment instance) {
      // The fragment is only null-checked; MobileQrComponentImpl does not keep it.
      Preconditions.checkNotNull(instance);
      return new MobileQrComponentImpl(appComponentImpl);
    }
  }

  public static final class SaltoJustinComponentFactory implements SaltoJustinComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SaltoJustinComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final SaltoJustinComponent create(SaltoJustinFragment instance) {
      // Null-checked and dropped, since the Salto presenter needs no router.
      Preconditions.checkNotNull(instance);
      return new SaltoJustinComponentImpl(appComponentImpl);
    }
  }

  public static final class LiftoffRegistrationComponentFactory implements LiftoffRegistrationComponent.Factory {
    @Override
    public final LiftoffRegistrationComponent create(LiftoffRegistrationFragment instance) {
      Preconditions.checkNotNull(instance);
      // The returned component has no fields, so any fragment that passes the null check gets an
      // empty injector.
      return new LiftoffRegistrationComponentImpl();
    }
  }

  public static final class LiftoffMainComponentFactory implements LiftoffMainComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LiftoffMainComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final LiftoffMainComponent create(LiftoffMainFragment instance) {
      Preconditions.checkNotNull(instance);
      // Only the component is handed on; the main fragment is null-checked and dropped.
      return new LiftoffMainComponentImpl(appComponentImpl);
    }
  }

  public static final class CallInProgressComponentFactory implements CallInProgressComponent.Factory {
    @Override
    public final CallInProgressComponent create(CallInProgressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CallInProgressComponentImpl();
    }
  }

  public static final class LiftoffHomeFloorComponentFactory implements LiftoffHomeFloorComponent.Factory {
    @Override
    public final LiftoffHomeFloorComponent create(LiftoffHomeFloorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiftoffHomeFloorComponentImpl();
    }
  }

  public static final class LiftoffSettingsComponentFactory implements LiftoffSettingsComponent.Factory {
    @Override
    public final LiftoffSettingsComponent create(LiftoffSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiftoffSettingsComponentImpl();
    }
  }

  public static final class WarningComponentFactory implements WarningComponent.Factory {
    @Override
    public final WarningComponent create(WarningFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WarningComponentImpl();
    }
  }

  public static final class LiftoffFavoritesEditorComponentFactory implements LiftoffFavoritesEditorComponent.Factory {
    @Override
    public final LiftoffFavoritesEditorComponent create(FavoritesEditorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiftoffFavoritesEditorComponentImpl();
    }
  }

  public static final class LiftoffDialogBottomSheetAlertComponentFactory implements LiftoffDialogBottomSheetAlertComponent.Factory {
    @Override
    public final LiftoffDialogBottomSheetAlertComponent create(LiftoffBottomSheetAlertDialog instance) {
      Preconditions.checkNotNull(instance);
      return new LiftoffDialogBottomSheetAlertComponentImpl();
    }
  }

  public static final class SsoGeckoWebViewComponentFactory implements SsoGeckoWebViewComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SsoGeckoWebViewComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final SsoGeckoWebViewComponent create(SsoGeckoWebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      // The fragment is passed on so the SSO router can close that same fragment.
      return new SsoGeckoWebViewComponentImpl(appComponentImpl, instance);
    }
  }

  public static final class CredentialAddedComponentFactory implements CredentialAddedComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public CredentialAddedComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final CredentialAddedComponent create(CredentialAddedDialog instance) {
      Preconditions.checkNotNull(instance);
      // The dialog is null-checked but not kept, since its presenter needs no router.
      return new CredentialAddedComponentImpl(appComponentImpl);
    }
  }

  public static final class DialogBottomSheetComponentFactory implements DialogBottomSheetComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public DialogBottomSheetComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final DialogBottomSheetComponent create(ConfirmationBottomSheetDialog instance) {
      Preconditions.checkNotNull(instance);
      // The dialog is null-checked and dropped. The component sets only fonts and colours.
      return new DialogBottomSheetComponentImpl(appComponentImpl);
    }
  }

  /**
   * This Liftoff landing factory holds no app component and creates its subcomponent from nothing.
   * The ZalmeLia landing factory below passes the app component in.
   */
  public static final class LiftoffLandingPageComponentFactory implements LiftoffLandingPageComponent.Factory {
    @Override
    public final LiftoffLandingPageComponent create(LiftoffLandFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiftoffLandingPageComponentImpl();
    }
  }

  /**
   * This factory pairs ZalmeLiaLandFragment with SCMobileAccessComponent, so the fragment and
   * component names do not match. Search by the fragment type when tracing where this subcomponent
   * is requested.
   */
  public static final class SCMobileAccessComponentFactory implements SCMobileAccessComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SCMobileAccessComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final SCMobileAccessComponent create(ZalmeLiaLandFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SCMobileAccessComponentImpl(appComponentImpl);
    }
  }

  public static final class ZalmeLiaCardComponentFactory implements ZalmeLiaCardComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ZalmeLiaCardComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final ZalmeLiaCardComponent create(ZalmeLiaCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZalmeLiaCardComponentImpl(appComponentImpl);
    }
  }

  public static final class DallanexCardComponentFactory implements DallanexCardComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public DallanexCardComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final DallanexCardComponent create(DallanexCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DallanexCardComponentImpl(appComponentImpl);
    }
  }

  public static final class DallanexRegisterComponentFactory implements DallanexRegisterComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public DallanexRegisterComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final DallanexRegisterComponent create(DallanexRegisterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DallanexRegisterComponentImpl(appComponentImpl);
    }
  }

  public static final class DallanexPinComponentFactory implements DallanexPinComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public DallanexPinComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final DallanexPinComponent create(DallanexPinFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DallanexPinComponentImpl(appComponentImpl);
    }
  }

  public static final class RequestAccessComponentFactory implements RequestAccessComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public RequestAccessComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final RequestAccessComponent create(RequestAccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RequestAccessComponentImpl(appComponentImpl);
    }
  }

  public static final class EmergencyOptionsComponentFactory implements EmergencyOptionsComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public EmergencyOptionsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final EmergencyOptionsComponent create(EmergencyOptionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EmergencyOptionsComponentImpl(appComponentImpl);
    }
  }

  public static final class ReportIncidentComponentFactory implements ReportIncidentComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ReportIncidentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final ReportIncidentComponent create(ReportIncidentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ReportIncidentComponentImpl(appComponentImpl);
    }
  }

  public static final class ReportsComponentFactory implements ReportsComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ReportsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final ReportsComponent create(ReportsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ReportsComponentImpl(appComponentImpl);
    }
  }

  public static final class TakeActionComponentFactory implements TakeActionComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public TakeActionComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final TakeActionComponent create(TakeActionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TakeActionComponentImpl(appComponentImpl);
    }
  }

  public static final class LivesafeParentComponentFactory implements LivesafeParentComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LivesafeParentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final LivesafeParentComponent create(LivesafeParentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LivesafeParentComponentImpl(appComponentImpl);
    }
  }

  /**
   * The mobile access parent, switch, card, Dallanex, ZalmeLia card, request access and
   * credential-added factories follow the same shape. None of them passes its fragment or dialog
   * into the subcomponent.
   */
  public static final class MobileAccessParentComponentFactory implements MobileAccessParentComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MobileAccessParentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final MobileAccessParentComponent create(MobileAccessParentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MobileAccessParentComponentImpl(appComponentImpl);
    }
  }

  public static final class MobileAccessSwitchComponentFactory implements MobileAccessSwitchComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MobileAccessSwitchComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final MobileAccessSwitchComponent create(MobileAccessSwitchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MobileAccessSwitchComponentImpl(appComponentImpl);
    }
  }

  public static final class CardComponentFactory implements CardComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public CardComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final CardComponent create(CardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CardComponentImpl(appComponentImpl);
    }
  }

  public static final class ConnectivityWarningV2PopupComponentFactory implements ConnectivityWarningV2PopupComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ConnectivityWarningV2PopupComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final ConnectivityWarningV2PopupComponent create(ConnectivityWarningV2Popup instance) {
      Preconditions.checkNotNull(instance);
      return new ConnectivityWarningV2PopupComponentImpl(appComponentImpl);
    }
  }

  public static final class ConnectivityWarningDialogFragmentComponentFactory implements ConnectivityWarningDialogFragmentComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ConnectivityWarningDialogFragmentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final ConnectivityWarningDialogFragmentComponent create(ConnectivityWarningDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      // Each create makes a new component, so each dialog gets its own scoped router and
      // presenter.
      return new ConnectivityWarningDialogFragmentComponentImpl(appComponentImpl, instance);
    }
  }

  public static final class PaymentMethodComponentFactory implements PaymentMethodComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PaymentMethodComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final PaymentMethodComponent create(PaymentMethodFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The fragment is passed on and later used to build PaymentMethodRouter.
      return new PaymentMethodComponentImpl(appComponentImpl, fragment);
    }
  }

  public static final class NoConnectionDialogComponentFactory implements NoConnectionDialogComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public NoConnectionDialogComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final NoConnectionDialogComponent create(NoConnectionDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      // The dialog is null-checked and dropped. Its presenter needs only the strings provider.
      return new NoConnectionDialogComponentImpl(appComponentImpl);
    }
  }

  /**
   * A broadcast receiver factory rather than a fragment factory, so it implements the
   * AndroidInjector-style Factory, typed to the receiver class.
   */
  public static final class SaltoBootReceiverSubcomponentFactory implements SaltoModule_ContributeSaltoBootReceiver.SaltoBootReceiverSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SaltoBootReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The parameter is the receiver type the AndroidInjector factory contract is generic over. The raw
     * AndroidInjector returned here is the boot receiver subcomponent, built from the app
     * component alone. The receiver object is only checked and is never handed to it.
     */
    @Override
    public final AndroidInjector create(SaltoBootReceiver saltoBootReceiver) {
      // A null makes checkNotNull throw NullPointerException, and then no subcomponent is built.
      Preconditions.checkNotNull((SaltoBootReceiver) saltoBootReceiver);
      // The returned subcomponent reads only the scoped Salto service, so every boot receiver it
      // injects gets the same service.
      return new SaltoBootReceiverSubcomponentImpl(appComponentImpl);
    }
  }

  public static final class SaltoRenewKeyReceiverSubcomponentFactory implements SaltoModule_ContributeSaltoRenewKeyReceiver.SaltoRenewKeyReceiverSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SaltoRenewKeyReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector create(SaltoRenewKeyReceiver saltoRenewKeyReceiver) {
      // As in the boot receiver factory, null fails inside checkNotNull. The receiver is not passed
      // to the subcomponent.
      Preconditions.checkNotNull((SaltoRenewKeyReceiver) saltoRenewKeyReceiver);
      // The renew-key subcomponent likewise keeps only the app component and sets the shared Salto
      // service on each receiver.
      return new SaltoRenewKeyReceiverSubcomponentImpl(appComponentImpl);
    }
  }
}
