/*
 * Declares the application-wide Dagger object graph: the listed modules supply bindings, the
 * Singleton scope ties scoped objects to one component instance, and the interface's methods
 * either hand out selected objects or inject into instances created outside Dagger. Construction
 * runs through the nested Builder, which must receive the Application before build() is called,
 * since that instance is bound directly into the graph. Because the interface extends many
 * injection provider interfaces, every method those interfaces declare becomes part of this
 * component, and the whole set must resolve against the module list at compile time. Code holding
 * the built component can pass it on as any one of those narrower provider interfaces.
 */
package com.brilatix.app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.HqoApplication
import com.brilatix.app.data.amenities.di.AmenitiesInjectionsProvider
import com.brilatix.app.data.amenities.di.AmenitiesModule
import com.brilatix.app.data.auth.di.AuthInjectionsProvider
import com.brilatix.app.data.auth.di.AuthModule
import com.brilatix.app.data.buildings.di.BuildingsInjectionsProvider
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.communityforum.di.CommunityForumInjectionsProvider
import com.brilatix.app.data.communityforum.di.CommunityForumModule
import com.brilatix.app.data.companies.di.CompaniesInjectionsProvider
import com.brilatix.app.data.companies.di.CompaniesModule
import com.brilatix.app.data.farms.di.FarmsInjectionsProvider
import com.brilatix.app.data.farms.di.FarmsModule
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordInjectionsProvider
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordModule
import com.brilatix.app.data.healtcheck.di.HealthCheckInjectionsProvider
import com.brilatix.app.data.healtcheck.di.HealthCheckModule
import com.brilatix.app.data.homecontent.di.HomeScreenContentInjectionsProvider
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule
import com.brilatix.app.data.localization.di.LocalizationInjectionProvider
import com.brilatix.app.data.localization.di.LocalizationModule
import com.brilatix.app.data.macmanager.di.MACInjectionsProvider
import com.brilatix.app.data.macmanager.di.MACModule
import com.brilatix.app.data.officecapacity.di.OfficeCapacityInjectionsProvider
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule
import com.brilatix.app.data.opensourcelicenses.di.OpenSourceLicensesInjectionsProvider
import com.brilatix.app.data.opensourcelicenses.di.OpenSourceLicensesModule
import com.brilatix.app.data.payments.di.PaymentInjectionsProvider
import com.brilatix.app.data.payments.di.PaymentsModule
import com.brilatix.app.data.shuttle.di.ShuttleInjectionsProvider
import com.brilatix.app.data.shuttle.di.ShuttleModule
import com.brilatix.app.data.sso.di.SsoInjectionsProvider
import com.brilatix.app.data.sso.di.SsoModule
import com.brilatix.app.data.theme.di.ThemeInjectionsProvider
import com.brilatix.app.data.theme.di.ThemeModule
import com.brilatix.app.data.track.di.TrackInjectionsProvider
import com.brilatix.app.data.track.di.TrackModule
import com.brilatix.app.data.traits.di.TraitInjectionsProvider
import com.brilatix.app.data.traits.di.TraitsModule
import com.brilatix.app.data.updateblocker.di.UpdateBlockerInjectionsProvider
import com.brilatix.app.data.updateblocker.di.UpdateBlockerModule
import com.brilatix.app.data.userinfo.di.UserInfoInjectionsProvider
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.data.verify.di.VerifyInjectionsProvider
import com.brilatix.app.data.verify.di.VerifyModule
import com.brilatix.app.data.webidentity.di.WebIdentityInjectionsProvider
import com.brilatix.app.data.webidentity.di.WebIdentityModule
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlInjectionsProvider
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlModule
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.HapticEngine
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.di.NavigationCommandHandler
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.modules.brazelistener.BrazeListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.connectivity.ConnectionMonitor
import com.brilatix.liftoff.di.LiftoffInjectionsProvider
import com.brilatix.liftoff.di.LiftoffModule
import com.brilatix.liftoff.modules.alertbottomsheetdialog.di.LiftoffDialogBottomSheetAlertInjectionsProvider
import com.brilatix.liftoff.modules.alertbottomsheetdialog.di.LiftoffDialogBottomSheetAlertModule
import com.brilatix.liftoff.modules.beacon.BeaconManagerInterface
import com.brilatix.liftoff.modules.callinprogress.di.CallInProgressInjectionsProvider
import com.brilatix.liftoff.modules.callinprogress.di.CallInProgressModule
import com.brilatix.liftoff.modules.favoriteseditor.di.LiftoffFavoritesEditorInjectionsProvider
import com.brilatix.liftoff.modules.favoriteseditor.di.LiftoffFavoritesEditorModule
import com.brilatix.liftoff.modules.homefloor.di.LiftoffHomeFloorInjectionsProvider
import com.brilatix.liftoff.modules.homefloor.di.LiftoffHomeFloorModule
import com.brilatix.liftoff.modules.landingpage.di.LiftoffLandingPageInjectionsProvider
import com.brilatix.liftoff.modules.liftoffmain.di.LiftoffMainInjectionProvider
import com.brilatix.liftoff.modules.liftoffmain.di.LiftoffMainModule
import com.brilatix.liftoff.modules.registration.di.LiftoffRegistrationInjectionsProvider
import com.brilatix.liftoff.modules.registration.di.LiftoffRegistrationModule
import com.brilatix.liftoff.modules.settings.di.LiftoffSettingsInjectionsProvider
import com.brilatix.liftoff.modules.settings.di.LiftoffSettingsModule
import com.brilatix.liftoff.modules.warning.di.WarningInjectionsProvider
import com.brilatix.liftoff.modules.warning.di.WarningModule
import com.brilatix.livesafe.data.organizations.di.OrganizationModule
import com.brilatix.livesafe.modules.action.di.TakeActionInjectionsProvider
import com.brilatix.livesafe.modules.action.di.TakeActionModule
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsInjectionsProvider
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsModule
import com.brilatix.livesafe.modules.parent.di.LivesafeParentInjectionsProvider
import com.brilatix.livesafe.modules.parent.di.LivesafeParentModule
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentInjectionsProvider
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentModule
import com.brilatix.livesafe.modules.reports.di.ReportsInjectionsProvider
import com.brilatix.livesafe.modules.reports.di.ReportsModule
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager
import com.brilatix.miniappsdk.di.MiniAppProxyInjectionsProvider
import com.brilatix.miniappsdk.di.MiniAppProxyModule
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodModule
import com.brilatix.mobileaccess.data.macmanager.salto.di.SaltoModule
import com.brilatix.mobileaccess.data.macmanager.stid.di.StidModule
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessInjectionsProvider
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchInjectionsProvider
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchModule
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetInjectionsProvider
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetModule
import com.brilatix.mobileaccess.modules.card.di.CardInjectionsProvider
import com.brilatix.mobileaccess.modules.card.di.CardModule
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedInjectionsProvider
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedModule
import com.brilatix.mobileaccess.modules.genea.di.GeneaInjectionsProvider
import com.brilatix.mobileaccess.modules.genea.di.GeneaModule
import com.brilatix.mobileaccess.modules.hid.di.HidInjectionsProvider
import com.brilatix.mobileaccess.modules.hid.di.HidModule
import com.brilatix.mobileaccess.modules.hidwallet.di.HidWalletInjectionsProvider
import com.brilatix.mobileaccess.modules.hidwallet.di.HidWalletModule
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardInjectionsProvider
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardModule
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinInjectionsProvider
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinModule
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterInjectionsProvider
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterModule
import com.brilatix.mobileaccess.modules.mobileqr.di.MobileQrInjectionsProvider
import com.brilatix.mobileaccess.modules.mobileqr.di.MobileQrModule
import com.brilatix.mobileaccess.modules.openpath.di.OpenpathInjectionsProvider
import com.brilatix.mobileaccess.modules.openpath.di.OpenpathModule
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentInjectionsProvider
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentModule
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessInjectionsProvider
import com.brilatix.mobileaccess.modules.salto.di.SaltoJustinInjectionsProvider
import com.brilatix.mobileaccess.modules.salto.di.SaltoJustinModule
import com.brilatix.mobileaccess.modules.zalmelia.card.di.ZalmeLiaCardInjectionsProvider
import com.brilatix.mobileaccess.modules.zalmelia.card.di.ZalmeLiaCardModule
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.di.ZalmeLiaInjectionsProvider
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.communityforum.di.CommunityForumViewModule
import com.brilatix.modules.communityforumemail.di.CommunityForumEmailModule
import com.brilatix.modules.communityforumpost.comments.di.CommunityForumPostCommentsModule
import com.brilatix.modules.communityforumpost.create.di.CommunityForumCreatePostModule
import com.brilatix.modules.communityforumpost.details.di.CommunityForumPostModule
import com.brilatix.modules.communityforumpost.profile.di.CommunityForumPostProfileModule
import com.brilatix.modules.contentrsvp.di.ContentRsvpModule
import com.brilatix.modules.notificationssettings.v1.di.NotificationsSettingsV1Module
import com.brilatix.modules.profile.di.ProfileModule
import com.brilatix.modules.shuttle.inboundoutbound.di.PathModule
import com.brilatix.modules.shuttle.paths.di.PathsModule
import com.brilatix.modules.shuttle.routeinfo.di.RouteInfoModule
import com.brilatix.modules.shuttle.routes.di.RoutesModule
import com.brilatix.notifications.BrazeNotificationActionsReceiver
import com.brilatix.notifications.CloudMessagingService
import com.brilatix.sso.gecko.di.SsoGeckoWebViewInjectionsProvider
import com.brilatix.sso.gecko.di.SsoGeckoWebViewModule
import com.brilatix.utils.biometrics.BiometricModule
import com.brilatix.utils.tokenprovider.TokenProvider
import com.dallanex.kastlecontroller.DallanexInterface
import com.evradex.saltocontroller.data.di.SaltoInjectionsProvider
import com.ixtarex.stidcontroller.di.StidInjectionsProvider
import com.zalmelia.swiftconnectcontroller.SCInterface

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

/**
 * Dagger merges the bindings of every module here into one graph, and the order of the list has no
 * effect. A key (type plus qualifier) bound in two of these modules fails compilation as a
 * duplicate binding. A type requested below with no binding here and no injectable constructor
 * fails as missing. AndroidSupportInjectionModule supplies the framework maps that dagger.android
 * uses behind AndroidInjector. The final entry is fully qualified because a different class also
 * named StidModule is already imported from the data.macmanager.stid package, and a second import
 * of the same simple name would clash.
 */
@Component(modules = [
    AndroidSupportInjectionModule::class,
    ApplicationModule::class,
    ThemeModule::class,
    BuildingsModule::class,
    TraitsModule::class,
    CompaniesModule::class,
    AmenitiesModule::class,
    AuthModule::class,
    ForgotPasswordModule::class,
    VerifyModule::class,
    FarmsModule::class,
    PaymentsModule::class,
    UserInfoModule::class,
    HomeScreenContentModule::class,
    MiniAppProxyModule::class,
    LocalizationModule::class,
    PaymentMethodModule::class,
    OfficeRequirementsModule::class,
    MobileAccessModule::class,
    StidModule::class,
    CardModule::class,
    MobileAccessSwitchModule::class,
    MobileAccessParentModule::class,
    MACModule::class,
    CommunityForumModule::class,
    LivesafeParentModule::class,
    TakeActionModule::class,
    ReportsModule::class,
    ReportIncidentModule::class,
    EmergencyOptionsModule::class,
    CommunityForumViewModule::class,
    CommunityForumPostModule::class,
    CommunityForumCreatePostModule::class,
    CommunityForumPostCommentsModule::class,
    CommunityForumPostProfileModule::class,
    CommunityForumEmailModule::class,
    ContentRsvpModule::class,
    NotificationsSettingsV1Module::class,
    OrganizationModule::class,
    OpenSourceLicensesModule::class,
    WhitelabelBaseUrlModule::class,
    TrackModule::class,
    DallanexPinModule::class,
    DallanexRegisterModule::class,
    DallanexCardModule::class,
    ZalmeLiaCardModule::class,
    OfficeCapacityModule::class,
    ShuttleModule::class,
    RoutesModule::class,
    RouteInfoModule::class,
    PathsModule::class,
    PathModule::class,
    UpdateBlockerModule::class,
    DialogBottomSheetModule::class,
    WebIdentityModule::class,
    SsoModule::class,
    CredentialAddedModule::class,
    CoroutinesModule::class,
    SsoGeckoWebViewModule::class,
    LiftoffDialogBottomSheetAlertModule::class,
    LiftoffFavoritesEditorModule::class,
    WarningModule::class,
    LiftoffSettingsModule::class,
    LiftoffHomeFloorModule::class,
    CallInProgressModule::class,
    LiftoffMainModule::class,
    LiftoffRegistrationModule::class,
    LiftoffModule::class,
    ProfileModule::class,
    SaltoJustinModule::class,
    SaltoModule::class,
    MobileQrModule::class,
    GeneaModule::class,
    OpenpathModule::class,
    BiometricModule::class,
    HidModule::class,
    HidWalletModule::class,
    HealthCheckModule::class,
    com.brilatix.mobileaccess.modules.stid.di.StidModule::class,
])
/**
 * Bindings annotated Singleton in the listed modules are created once per built AppComponent and
 * reused after that, while unscoped bindings are created anew for each request. Extending
 * AndroidInjector of HqoApplication adds an inject method for the application class. Each
 * inherited provider interface contributes its own abstract methods, which Dagger implements on
 * this component. The last supertype is fully qualified because the imported
 * StidInjectionsProvider comes from com.ixtarex.stidcontroller.di, a different type with the same
 * simple name.
 */
@Singleton
interface AppComponent : AndroidInjector<HqoApplication>,
    HomeScreenContentInjectionsProvider,
    UserInfoInjectionsProvider,
    TraitInjectionsProvider,
    CompaniesInjectionsProvider,
    FarmsInjectionsProvider,
    AmenitiesInjectionsProvider,
    AuthInjectionsProvider,
    ForgotPasswordInjectionsProvider,
    VerifyInjectionsProvider,
    PaymentInjectionsProvider,
    BuildingsInjectionsProvider,
    ThemeInjectionsProvider,
    LocalizationInjectionProvider,
    MiniAppProxyInjectionsProvider,
    ModulesInjectionProvider,
    CardInjectionsProvider,
    MobileAccessSwitchInjectionsProvider,
    MobileAccessParentInjectionsProvider,
    MACInjectionsProvider,
    CommunityForumInjectionsProvider,
    LivesafeParentInjectionsProvider,
    TakeActionInjectionsProvider,
    ReportsInjectionsProvider,
    ReportIncidentInjectionsProvider,
    EmergencyOptionsInjectionsProvider,
    OpenSourceLicensesInjectionsProvider,
    RequestAccessInjectionsProvider,
    DallanexPinInjectionsProvider,
    DallanexRegisterInjectionsProvider,
    WhitelabelBaseUrlInjectionsProvider,
    TrackInjectionsProvider,
    DallanexCardInjectionsProvider,
    ZalmeLiaCardInjectionsProvider,
    ZalmeLiaInjectionsProvider,
    LiftoffLandingPageInjectionsProvider,
    OfficeCapacityInjectionsProvider,
    ShuttleInjectionsProvider,
    UpdateBlockerInjectionsProvider,
    MobileAccessInjectionsProvider,
    StidInjectionsProvider,
    DialogBottomSheetInjectionsProvider,
    WebIdentityInjectionsProvider,
    SsoInjectionsProvider,
    CredentialAddedInjectionsProvider,
    SsoGeckoWebViewInjectionsProvider,
    LiftoffDialogBottomSheetAlertInjectionsProvider,
    LiftoffFavoritesEditorInjectionsProvider,
    WarningInjectionsProvider,
    LiftoffSettingsInjectionsProvider,
    LiftoffHomeFloorInjectionsProvider,
    CallInProgressInjectionsProvider,
    LiftoffMainInjectionProvider,
    LiftoffRegistrationInjectionsProvider,
    LiftoffInjectionsProvider,
    SaltoJustinInjectionsProvider,
    SaltoInjectionsProvider,
    MobileQrInjectionsProvider,
    GeneaInjectionsProvider,
    OpenpathInjectionsProvider,
    HidInjectionsProvider,
    HidWalletInjectionsProvider,
    HealthCheckInjectionsProvider,
    com.brilatix.mobileaccess.modules.stid.di.StidInjectionsProvider
{

    // Provision method: a caller holding the component gets the interceptor from the graph instead
    // of constructing it, so the interceptor receives its dependencies from the graph too.
    fun hqoBuildingHeaderInterceptorProvider() : HqoBuildingHeaderInterceptor
    // Follows the same pattern as the building header interceptor. If its binding is unscoped,
    // each call returns a new AuthHeaderInterceptor, so a caller that needs one shared instance
    // has to keep the result itself.
    fun authHeaderInterceptorProvider() : AuthHeaderInterceptor

    // Dagger generates the implementation of this builder. Setters must be called before build(),
    // and the generated build() throws at runtime if a BindsInstance value was never supplied.
    @Component.Builder
    interface Builder {
        /**
         * BindsInstance places the given Application into the graph as the binding for
         * Application, so modules and constructors can request it without any module method
         * providing it. Kotlin's non-null parameter type already rules out passing null here.
         */
        @BindsInstance fun application(application: Application): Builder
        /**
         * Each call returns a new component. Singleton-scoped objects are cached per component, so
         * calling build twice yields two independent sets of singletons.
         */
        fun build(): AppComponent
    }

    // Members injection: Dagger fills the Inject-annotated fields and methods of an instance it
    // did not create. The overload is picked by the argument's static type, so passing a subclass
    // injects only the members declared on this type.
    fun inject(brazeNotificationActionsReceiver: BrazeNotificationActionsReceiver)
    // The caller must invoke this before reading any injected member of the activity, because
    // those members stay unset until this call runs.
    fun inject(articleViewActivity: ArticleViewActivity)
    // Uses the same members-injection pattern for the messaging service. A missing binding for any
    // of its injected members is reported when this component is compiled, not at runtime.
    fun inject(cloudMessagingService: CloudMessagingService)

    // The builder binds only Application, so this Context has to come from a binding in one of the
    // listed modules. The caller gets whatever instance that binding supplies.
    fun context(): Context
    // Exposes the graph's TokenProvider to code that is not itself injected. Whether callers share
    // one instance depends on how its binding is scoped.
    fun tokenProvider(): TokenProvider
    fun navigationCommandHandler(): NavigationCommandHandler
    // The qualifier is part of the binding key, so this method resolves only a CoroutineScope
    // bound with DefaultCoroutineScope. An unqualified CoroutineScope request elsewhere would need
    // its own separate binding. The qualifier lives in the same package as CoroutinesModule, which
    // appears in the module list.
    @DefaultCoroutineScope
    fun defaultCoroutineScope(): CoroutineScope
    // Returns the single SharedPreferences binding of the graph. Any injected SharedPreferences
    // without a qualifier resolves to this same binding.
    fun sharedPreferences(): SharedPreferences
    fun colorsProvider(): ColorsProvider
    fun fontsProvider(): FontsProvider
    fun officeRequirementsProxyManager(): OfficeRequirementsProxyManager
    fun miniAppWebSdk(): MiniAppWebSDK
    // Returns the factory type, not a built component: callers create PaymentMethodComponent
    // instances through it, and this graph supplies only the factory. PaymentMethodModule from the
    // same payment package is in the module list.
    fun paymentMethodComponent(): PaymentMethodComponent.Factory
    // TrackModule and TrackInjectionsProvider are both part of this component. A tracking type may
    // therefore be reached through a getter here or through that provider interface, and both
    // routes resolve to the same binding for a given key.
    fun trackEventListener(): TrackEventListener
    // MACModule and MACInjectionsProvider are both included. This getter returns the MACInterface
    // binding, which is the same key any inherited provider method of that type resolves to.
    fun macManager(): MACInterface
    fun primaryColorProvider(): PrimaryColorProvider
    // The customizations provider, primary color provider and dark-mode listener are separate
    // keys, so replacing the binding of one does not change the others.
    fun defaultModuleCustomizationsProvider(): DefaultModuleCustomizationsProvider
    fun forceDarklyListener(): ForceDarklyListener
    // Despite the Provider suffix, this returns the TrackRepositoryV2 itself rather than a javax
    // Provider, so each call resolves the binding once. With an unscoped binding, that means a new
    // object on every call.
    fun trackRepositoryV2Provider(): TrackRepositoryV2
    // Non-injected code can observe connectivity through the monitor bound in the graph. Calling
    // this getter repeatedly returns the same object only if the binding is scoped.
    fun connectionMonitor(): ConnectionMonitor
    fun salesforceListener(): SalesforceListener
    // Each SDK-facing getter from here through zalmeLiaSdk returns whatever the listed modules
    // bind for that interface. Scope decides whether callers share one instance.
    fun beaconSdkManager(): BeaconManagerInterface
    fun dallanexSdk(): DallanexInterface
    fun zalmeLiaSdk(): SCInterface
    // The icons provider sits beside the colors and fonts providers above as its own binding key.
    // Swapping its implementation in a module does not touch the other two.
    fun gecinaIconsProvider(): GecinaIconsProvider
    fun zendeskCredentialsProvider(): ZendeskCredentialsProvider
    fun hapticEngine(): HapticEngine
    // None of the listener getters from here to the end takes arguments, so each depends only on
    // the graph's bindings. They can only be reached on a built component, after the Application
    // has been bound.
    fun embraceEventsListener(): EmbraceEventsListener
    // As with the coroutine scope above, the qualifier selects the DispatchersProvider bound with
    // DefaultDispatchersProvider. Renaming or moving that qualifier changes the key, which breaks
    // compilation here rather than failing at runtime.
    @DefaultDispatchersProvider
    fun appDispatcher(): DispatchersProvider
    fun localLoggerListener(): LocalLoggerListener
    // Adding a getter here, or to any inherited provider interface, requires a matching binding in
    // the module list, or Dagger compilation of this component fails.
    fun brazeListener(): BrazeListener
}
