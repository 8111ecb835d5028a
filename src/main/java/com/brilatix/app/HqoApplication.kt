/*
 * Sets up the whole app: it builds the dependency graph, starts the analytics, crash and deep-link
 * SDKs, and feeds LaunchDarkly flag values into shared preferences. The graph is built once,
 * lazily, and injects this object while it is built, so the injected fields are usable only after
 * `component` has been read. `DaggerApplication.onCreate` reads it through `applicationInjector`,
 * so everything after `super.onCreate()` can use them. Each `provide…Component` method turns that
 * graph into a per-fragment subcomponent. `startLaunchDarkly` gets or creates the client,
 * identifies the user and registers a listener that calls `saveLaunchDarklyFlags` whenever flags
 * change.
 */
package com.brilatix.app

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.sydalio.android.Sydalio
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.support.BrazeLogger
import com.brilatix.app.di.AppComponent
import com.brilatix.app.di.DaggerAppComponent
import com.brilatix.app.di.ModulesComponentProvider
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponentProvider
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.connectivity.warning.v1.di.ConnectivityWarningDialogComponentProvider
import com.brilatix.core.modules.connectivity.warning.v1.di.ConnectivityWarningDialogFragmentComponent
import com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment
import com.brilatix.core.modules.connectivity.warning.v2.di.ConnectivityWarningV2PopupComponent
import com.brilatix.core.modules.connectivity.warning.v2.di.ConnectivityWarningV2PopupComponentProvider
import com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackSessionInitiatorV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.liftoff.modules.alertbottomsheetdialog.di.LiftoffDialogBottomSheetAlertComponent
import com.brilatix.liftoff.modules.alertbottomsheetdialog.di.LiftoffDialogBottomSheetAlertComponentProvider
import com.brilatix.liftoff.modules.alertbottomsheetdialog.view.LiftoffBottomSheetAlertDialog
import com.brilatix.liftoff.modules.callinprogress.di.CallInProgressComponent
import com.brilatix.liftoff.modules.callinprogress.di.CallInProgressComponentProvider
import com.brilatix.liftoff.modules.callinprogress.view.CallInProgressFragment
import com.brilatix.liftoff.modules.favoriteseditor.di.LiftoffFavoritesEditorComponent
import com.brilatix.liftoff.modules.favoriteseditor.di.LiftoffFavoritesEditorComponentProvider
import com.brilatix.liftoff.modules.favoriteseditor.view.FavoritesEditorFragment
import com.brilatix.liftoff.modules.homefloor.di.LiftoffHomeFloorComponent
import com.brilatix.liftoff.modules.homefloor.di.LiftoffHomeFloorComponentProvider
import com.brilatix.liftoff.modules.homefloor.view.LiftoffHomeFloorFragment
import com.brilatix.liftoff.modules.landingpage.di.LiftoffLandingPageComponent
import com.brilatix.liftoff.modules.landingpage.di.LiftoffLandingPageComponentProvider
import com.brilatix.liftoff.modules.landingpage.view.LiftoffLandFragment
import com.brilatix.liftoff.modules.liftoffmain.di.LiftoffMainComponent
import com.brilatix.liftoff.modules.liftoffmain.di.LiftoffMainComponentProvider
import com.brilatix.liftoff.modules.liftoffmain.view.LiftoffMainFragment
import com.brilatix.liftoff.modules.registration.di.LiftoffRegistrationComponent
import com.brilatix.liftoff.modules.registration.di.LiftoffRegistrationComponentProvider
import com.brilatix.liftoff.modules.registration.view.LiftoffRegistrationFragment
import com.brilatix.liftoff.modules.settings.di.LiftoffSettingsComponent
import com.brilatix.liftoff.modules.settings.di.LiftoffSettingsComponentProvider
import com.brilatix.liftoff.modules.settings.view.LiftoffSettingsFragment
import com.brilatix.liftoff.modules.warning.di.WarningComponent
import com.brilatix.liftoff.modules.warning.di.WarningComponentProvider
import com.brilatix.liftoff.modules.warning.view.WarningFragment
import com.brilatix.livesafe.modules.action.di.TakeActionComponent
import com.brilatix.livesafe.modules.action.di.TakeActionComponentProvider
import com.brilatix.livesafe.modules.action.view.TakeActionFragment
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponentProvider
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponentProvider
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponentProvider
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment
import com.brilatix.livesafe.modules.reports.di.ReportsComponent
import com.brilatix.livesafe.modules.reports.di.ReportsComponentProvider
import com.brilatix.livesafe.modules.reports.view.ReportsFragment
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponentProvider
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponentProvider
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponentProvider
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.card.di.CardComponent
import com.brilatix.mobileaccess.modules.card.di.MobileAccessCardComponentProvider
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponent
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponentProvider
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog
import com.brilatix.mobileaccess.modules.genea.di.GeneaComponent
import com.brilatix.mobileaccess.modules.genea.di.GeneaComponentProvider
import com.brilatix.mobileaccess.modules.genea.view.GeneaFragment
import com.brilatix.mobileaccess.modules.hid.di.HidComponent
import com.brilatix.mobileaccess.modules.hid.di.HidComponentProvider
import com.brilatix.mobileaccess.modules.hid.view.HidFragment
import com.brilatix.mobileaccess.modules.hidwallet.di.HidWalletComponent
import com.brilatix.mobileaccess.modules.hidwallet.di.HidWalletComponentProvider
import com.brilatix.mobileaccess.modules.hidwallet.view.HidWalletFragment
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.mobileaccess.modules.mobileqr.di.MobileQrComponent
import com.brilatix.mobileaccess.modules.mobileqr.di.MobileQrComponentProvider
import com.brilatix.mobileaccess.modules.mobileqr.view.MobileQrFragment
import com.brilatix.mobileaccess.modules.openpath.di.OpenpathComponent
import com.brilatix.mobileaccess.modules.openpath.di.OpenpathComponentProvider
import com.brilatix.mobileaccess.modules.openpath.view.OpenpathFragment
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponentProvider
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.mobileaccess.modules.requestaccess.di.MobileRequestAccessComponentProvider
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import com.brilatix.mobileaccess.modules.salto.di.SaltoJustinComponent
import com.brilatix.mobileaccess.modules.salto.di.SaltoJustinComponentProvider
import com.brilatix.mobileaccess.modules.salto.view.SaltoJustinFragment
import com.brilatix.mobileaccess.modules.stid.di.StidComponent
import com.brilatix.mobileaccess.modules.stid.di.StidComponentProvider
import com.brilatix.mobileaccess.modules.stid.view.StidFragment
import com.brilatix.mobileaccess.modules.zalmelia.card.di.ZalmeLiaCardComponent
import com.brilatix.mobileaccess.modules.zalmelia.card.di.ZalmeLiaCardComponentProvider
import com.brilatix.mobileaccess.modules.zalmelia.card.view.ZalmeLiaCardFragment
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.di.SCAccessComponentProvider
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.di.SCMobileAccessComponent
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.view.ZalmeLiaLandFragment
import com.brilatix.sso.gecko.di.SooGeckoWebViewComponentProvider
import com.brilatix.sso.gecko.di.SsoGeckoWebViewComponent
import com.brilatix.sso.gecko.view.SsoGeckoWebViewFragment
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.extensions.versionCheck
import com.launchdarkly.sdk.ContextBuilder
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LaunchDarklyException
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.branch.referral.Branch
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.spans.EmbraceSpan
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Application class that also serves as the provider every feature module asks for its fragment
 * subcomponents, so fragments find their graph by casting the application to the provider
 * interface they need.
 */
@StabilityInferred(parameters = 0)
class HqoApplication : DaggerApplication(),
    ModulesComponentProvider,
    MobileAccessSwitchComponentProvider,
    MobileAccessCardComponentProvider,
    MobileAccessParentComponentProvider,
    LivesafeParentComponentProvider,
    TakeActionComponentProvider,
    ReportsComponentProvider,
    ReportIncidentComponentProvider,
    EmergencyOptionsComponentProvider,
    MobileRequestAccessComponentProvider,
    DallanexPinComponentProvider,
    DallanexRegisterComponentProvider,
    DallanexCardComponentProvider,
    ZalmeLiaCardComponentProvider,
    DialogBottomSheetComponentProvider,
    CredentialAddedComponentProvider,
    SCAccessComponentProvider,
    SooGeckoWebViewComponentProvider,
    LiftoffLandingPageComponentProvider,
    LiftoffDialogBottomSheetAlertComponentProvider,
    LiftoffFavoritesEditorComponentProvider,
    WarningComponentProvider,
    LiftoffSettingsComponentProvider,
    LiftoffHomeFloorComponentProvider,
    CallInProgressComponentProvider,
    LiftoffMainComponentProvider,
    LiftoffRegistrationComponentProvider,
    SaltoJustinComponentProvider,
    MobileQrComponentProvider,
    GeneaComponentProvider,
    OpenpathComponentProvider,
    HidComponentProvider,
    HidWalletComponentProvider,
    StidComponentProvider,
    PaymentMethodComponentProvider,
    NoConnectionDialogComponentProvider,
    ConnectivityWarningDialogComponentProvider,
    ConnectivityWarningV2PopupComponentProvider {

  val component: AppComponent by lazy {
    DaggerAppComponent
      .builder()
      .application(this)
      .build()
      .also { it.inject(this) }
  }

  /**
   * Receives the Embrace launch span id from `onCreate` and the flag values written by
   * `saveLaunchDarklyFlags`.
   */
  @Inject
  lateinit var sharedPreferences: SharedPreferences

  /**
   * Used by the process lifecycle observer to send the app-launch tracking event.
   */
  @Inject
  lateinit var trackEventListener: TrackEventListener

  /**
   * Flag persistence is launched in this scope, so its writes are not tied to any screen's
   * lifecycle.
   */
  @Inject
  @DefaultCoroutineScope
  lateinit var defaultCoroutinesScope: CoroutineScope

  /**
   * Only its `io` dispatcher is used here, for the preference writes in `saveLaunchDarklyFlags`.
   */
  @Inject
  @DefaultDispatchersProvider
  lateinit var defaultDispatchersProvider: DispatchersProvider

  /**
   * Receives short markers such as "Embrace init" and "Braze init" through `logAuthAndSSOEvent`.
   */
  @Inject
  lateinit var localLogger: LocalLoggerListener

  /**
   * Exposes the same lazily built graph under the name `ModulesComponentProvider` expects, so
   * module code and this class never hold two different graphs.
   */
  override val appComponent: AppComponent
    get() = component

  /**
   * Starts the SDKs in a fixed order: WebView directory setup, then Embrace, Branch, Sydalio, and
   * finally the foreground tracking observer.
   */
  override fun onCreate() {
    // Must run first, because it triggers the injection that fills `sharedPreferences`,
    // `trackEventListener` and `localLogger`, and those are read further down in this method.
    super.onCreate()
    // Each extra process of the app reports a process name that differs from the package name. The
    // suffix has to be set before that process creates its first WebView, because Android rejects
    // it once WebView is initialized.
    if (packageName != Application.getProcessName()) {
      // Secondary processes get their own WebView data directory
      WebView.setDataDirectorySuffix(Application.getProcessName())
    }
    // Embrace is started before the other SDKs so that their startup falls inside the "app-launch"
    // span. `startSpan` can return null; `putString` with a null value removes the key, so no
    // stale span id survives from an earlier launch.
    Embrace.getInstance().run {
      start(this@HqoApplication)
      val appLaunchSpan: EmbraceSpan? = startSpan("app-launch")
      sharedPreferences.edit().putString("app-launch", appLaunchSpan?.spanId).apply()
    }

    // Branch object initialization
    Branch.getAutoInstance(this)

    Branch.disableTestMode()

    Sydalio.init(this)

    // `ProcessLifecycleOwner` resumes only when the app as a whole comes to the foreground, not on
    // every activity switch. Each return from the background therefore sends exactly one
    // APP_LAUNCH event, always marked as user initiated.
    ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onResume(owner: LifecycleOwner) {
        trackEventListener.sendHelixEventV2(
          TrackEntityV2(
            type = TrackTypeEntityV2.TYPE_ACTION,
            eventType = TrackEventTypeEntityV2.APP_LAUNCH,
            properties = TrackEntityPropertiesV2(
              sessionInitiator = TrackSessionInitiatorV2.USER_INITIATED,
            )
          )
        )
      }
    })

    // Written after all SDK starts, so this marker appears only when `onCreate` ran through
    // without throwing.
    localLogger.logAuthAndSSOEvent("Embrace init")
  }

  /**
   * Returns the same graph as `component`, so the objects dagger.android injects match those
   * handed to the subcomponents below.
   */
  override fun applicationInjector(): AndroidInjector<out DaggerApplication> = component

  /**
   * Every provider method below follows the same pattern: it asks the shared graph for a
   * subcomponent factory and creates a fresh subcomponent bound to the given fragment. Nothing is
   * cached here, so each call yields a new instance, and its lifetime is up to the fragment that
   * holds it.
   */
  override fun provideLiftoffDialogBottomSheetAlertComponent(fragment: LiftoffBottomSheetAlertDialog): LiftoffDialogBottomSheetAlertComponent =
    component.liftoffDialogBottomSheetAlertComponent().create(fragment)

  override fun provideCallInProgressComponent(fragment: CallInProgressFragment): CallInProgressComponent =
    component.requestCallInProgressComponent().create(fragment)

  override fun provideLiftoffHomeFloorComponent(fragment: LiftoffHomeFloorFragment): LiftoffHomeFloorComponent =
    component.requestLiftoffHomeFloorComponent().create(fragment)

  override fun provideLiftoffSettingsComponent(fragment: LiftoffSettingsFragment): LiftoffSettingsComponent =
    component.requestLiftoffSettingsComponent().create(fragment)

  override fun provideWarningComponent(fragment: WarningFragment): WarningComponent =
    component.requestWarningComponent().create(fragment)

  override fun provideLiftoffFavoritesEditorComponent(fragment: FavoritesEditorFragment): LiftoffFavoritesEditorComponent =
    component.favoritesEditorComponent().create(fragment)

  override fun provideDialogBottomSheetComponent(fragment: ConfirmationBottomSheetDialog): DialogBottomSheetComponent =
    component.dialogBottomSheetComponent().create(fragment)

  override fun provideCredentialAddedComponent(fragment: CredentialAddedDialog): CredentialAddedComponent =
    component.credentialAddedComponent().create(fragment)

  override fun provideLivesafeParentComponent(fragment: LivesafeParentFragment): LivesafeParentComponent =
    component.livesafeParentComponent().create(fragment)

  override fun provideTakeActionComponent(fragment: TakeActionFragment): TakeActionComponent =
    component.takeActionComponent().create(fragment)

  override fun provideReportsComponent(fragment: ReportsFragment): ReportsComponent =
    component.takeReportsComponent().create(fragment)

  override fun provideReportIncidentComponent(fragment: ReportIncidentFragment): ReportIncidentComponent =
    component.takeReportIncidentComponent().create(fragment)

  override fun provideLiftoffMainComponent(fragment: LiftoffMainFragment): LiftoffMainComponent =
    component.requestLiftoffMainComponent().create(fragment)

  override fun provideLiftoffRegistrationComponent(fragment: LiftoffRegistrationFragment): LiftoffRegistrationComponent =
    component.requestLiftoffRegistrationComponent().create(fragment)

  override fun provideEmergencyOptionsComponent(fragment: EmergencyOptionsFragment): EmergencyOptionsComponent =
    component.emergencyOptionsComponent().create(fragment)

  // MobileAccess
  override fun provideMobileAccessSwitchComponent(fragment: MobileAccessSwitchFragment): MobileAccessSwitchComponent =
    component.mobileAccessSwitchComponent().create(fragment)

  /**
   * The card fragment is handed to `cardComponent`, the subcomponent of the mobile-access card
   * provider.
   */
  override fun provideMobileAccessCardComponent(fragment: CardFragment): CardComponent =
    component.cardComponent().create(fragment)

  override fun provideMobileAccessParentComponent(fragment: MobileAccessParentFragment): MobileAccessParentComponent =
    component.mobileAccessParentComponent().create(fragment)

  override fun provideZalmeLiaCardComponent(fragment: ZalmeLiaCardFragment): ZalmeLiaCardComponent =
    component.zalmeLiaCardComponent().create(fragment)

  override fun provideRequestAccessComponent(fragment: RequestAccessFragment): RequestAccessComponent =
    component.requestAccessComponent().create(fragment)

  /**
   * The ZalmeLia landing fragment gets its graph from `requestSCComponent`, typed as
   * `SCMobileAccessComponent`.
   */
  override fun provideSCMobileAccessComponent(fragment: ZalmeLiaLandFragment): SCMobileAccessComponent =
    component.requestSCComponent().create(fragment)

  override fun provideSaltoJustinComponent(fragment: SaltoJustinFragment): SaltoJustinComponent =
    component.saltoJustinComponent().create(fragment)

  override fun provideMobileQrComponent(fragment: MobileQrFragment): MobileQrComponent =
    component.mobileQrComponent().create(fragment)

  override fun provideGeneaComponent(fragment: GeneaFragment): GeneaComponent =
    component.geneaComponent().create(fragment)

  override fun provideOpenpathComponent(fragment: OpenpathFragment): OpenpathComponent =
    component.openpathComponent().create(fragment)

  override fun provideStidComponent(fragment: StidFragment): StidComponent =
    component.stidComponent().create(fragment)

  override fun provideHidWalletComponent(fragment: HidWalletFragment): HidWalletComponent =
    component.hidWalletComponent().create(fragment)

  // Dallanex
  override fun provideDallanexPinComponent(fragment: DallanexPinFragment): DallanexPinComponent =
    component.dallanexPinComponent().create(fragment)

  override fun provideDallanexRegisterComponent(fragment: DallanexRegisterFragment): DallanexRegisterComponent =
    component.dallanexRegisterComponent().create(fragment)

  override fun provideDallanexCardComponent(fragment: DallanexCardFragment): DallanexCardComponent =
    component.dallanexCardComponent().create(fragment)

  /**
   * Like the other providers, this one creates a new HID subcomponent for every fragment passed
   * in.
   */
  override fun provideHidComponent(fragment: HidFragment): HidComponent =
    component.hidComponent().create(fragment)

  override fun provideLiftoffLandingPageComponent(fragment: LiftoffLandFragment): LiftoffLandingPageComponent =
    component.requestLiftoffLandingPageComponent().create(fragment)

  override fun provideSsoGeckoWebViewComponent(fragment: SsoGeckoWebViewFragment): SsoGeckoWebViewComponent =
    component.takeSsoGeckoWebViewComponent().create(fragment)

  override fun providePaymentMethodComponent(fragment: PaymentMethodFragment): PaymentMethodComponent =
    component.paymentMethodComponent().create(fragment)

  override fun provideNoConnectionDialogComponent(fragment: NoConnectionDialogFragment): NoConnectionDialogComponent =
    component.noConnectionDialogComponent().create(fragment)

  override fun provideConnectivityWarningComponent(fragment: ConnectivityWarningDialogFragment): ConnectivityWarningDialogFragmentComponent =
    component.connectivityWarningDialogComponent().create(fragment)

  override fun provideConnectivityWarningV2PopupComponent(fragment: ConnectivityWarningV2Popup): ConnectivityWarningV2PopupComponent =
    component.connectivityWarningV2PopupComponent().create(fragment)

  // LaunchDarkly
  private var ldFlagsListener: LDAllFlagsListener? = null

  /**
   * `LDClient.get()` throws until `LDClient.init` has run. The getter turns that case into null
   * plus an error log, so callers must handle null. It asks the SDK again on every read and holds
   * no reference itself.
   */
  val launchDarkly: LDClient?
    get() = try {
      LDClient.get()
    } catch (e: LaunchDarklyException) {
      Timber.e(e, "LaunchDarkly#build() has not been called")
      null
    }

  /**
   * Not called from `onCreate`, so Braze session handling and in-app messages start only once some
   * caller invokes this. Activities already running at that moment are not tracked by the
   * listener.
   */
  fun initBraze() {
    registerActivityLifecycleCallbacks(
      BrazeActivityLifecycleCallbackListener(
        sessionHandlingEnabled = true,
        registerInAppMessageManager = true,
      ),
    )
    // A level above every Android log priority, which keeps Braze from writing anything to logcat.
    BrazeLogger.logLevel = Int.MAX_VALUE
    localLogger.logAuthAndSSOEvent("Braze init")
  }

  fun startLaunchDarkly(
    userId: String,
    selectedBuildingUuid: String,
    primaryBuildingUuid: String,
    email: String,
    mobileKey: String
  ): LDClient {
        // Reuses an initialized client if there is one. Otherwise `init` waits up to one second
        // for the first flags before returning, and starts from a bare context that holds only the
        // key, anonymity and email.
        val client =
          launchDarkly ?: LDClient.init(
            this,
            LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
              .mobileKey(mobileKey)
              .build(),
            getLdContextBuilder(userId, email).build(),
            1,
          )
        // Switches the client to the full context with building, app and device attributes. The
        // returned future is not awaited, so flags for the new context may arrive after this
        // method returns; the listener below saves them when they do.
        client.identify(
          getLdContextBuilder(userId, email)
            .set("buildingUuid", primaryBuildingUuid)
            .set("selectedBuildingUuid", selectedBuildingUuid)
            .set("whiteLabel", "brightharbor")
            .set("appVersion", "anonymous".versionCheck())
            .set("bundleId", "com.brightharbor")
            .set("os", Build.VERSION.SDK_INT)
            .set("device", "${Build.MODEL} ${Build.DEVICE}")
            .set("functionalTest", false)
            .build(),
        )
    // A listener from an earlier call is removed first, so every flag change triggers one save.
    ldFlagsListener?.let { client.unregisterAllFlagsListener(it) }
    // The listener ignores which keys changed and saves the whole current flag map again.
    ldFlagsListener = LDAllFlagsListener { _ ->
      saveLaunchDarklyFlags(client)
    }.also { client.registerAllFlagsListener(it) }
    // Saves the flags the client holds right now, so preferences are filled even if no change
    // event ever fires.
    saveLaunchDarklyFlags(client)

    return client
  }

  /**
   * Copies the client's current flag values into shared preferences under the same keys. A null or
   * empty map writes nothing. The write runs on the io dispatcher and is applied asynchronously
   * through `edit`, so callers cannot rely on the values being stored when this returns. Keys
   * missing from the map are left in preferences as they were.
   */
  fun saveLaunchDarklyFlags(client: LDClient) {
    client.allFlags().takeIf { !it.isNullOrEmpty() }?.also { ldFlags ->
      coLaunchCoroutine(defaultCoroutinesScope, dispatcher = defaultDispatchersProvider.io) {
        // All flags go into one editor and are applied together at the end of the block.
        sharedPreferences.edit {
          ldFlags.forEach { (key, value) ->
            when (value.type) {
              // These three boolean flags are never written here, so their stored values stay
              // whatever else put there. Example: MAINTENANCE_MODE arriving as true leaves the
              // preference unchanged. The exclusion applies only to boolean values.
              LDValueType.BOOLEAN -> if (!(key == "MAINTENANCE_MODE" || key == "UPDATE-BLOCKER" || key == "sso_feature")) {
                putBoolean(key, value.booleanValue())
              }

              // JSON arrays, objects and null values fall to the `else` branch and are not stored.
              LDValueType.STRING -> putString(key, value.stringValue())
              // A number with no fraction is stored as an int, anything else as a float. Example:
              // 3.0 becomes `putInt(3)` and 2.5 becomes `putFloat(2.5f)`, so the stored type
              // follows the current value and readers must use the matching getter.
              LDValueType.NUMBER -> if (value.isInt) {
                putInt(key, value.intValue())
              } else {
                putFloat(key, value.floatValue())
              }

              else -> {}
            }
          }
        }
      }
    }
  }

  /**
   * Runs once, when the class is first loaded, before any instance exists and before `onCreate`.
   */
  companion object {
    init {
      // Lets AppCompat inflate vector drawables referenced from resources on every platform level
      // it supports.
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * A blank userId (empty or only whitespace) becomes the key "anonymous" and is marked
     * anonymous. Example: "  " gives key "anonymous" with anonymous true, while "u1" gives key
     * "u1" with anonymous false. The email is attached in both cases.
     */
    fun getLdContextBuilder(userId: String, email: String?): ContextBuilder =
      LDContext.builder(userId.ifBlank { null } ?: "anonymous")
        .anonymous(userId.isBlank())
        .set("email", email)
  }
}
