/*
 * Runs the profile screen: it binds a nullable view, loads its data when the screen is created and
 * again when it resumes, and sends each tap on a row to the router. Work runs in coroutines
 * started by launchCoroutine, and inMain brings the results back for the view. Sharing collects
 * the user info flow, waits for a usable state and, through shareLink, tracks the event and then
 * opens the Branch share sheet. Logging out signs out, clears the MAC and HID users and finishes
 * the biometric logout, and it still finishes when any of those steps throws.
 */
package com.brilatix.modules.profile.presenter

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.selbevia.hidcontroller.hid.HidController
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.biometrics.CryptographyManager
import com.brilatix.utils.extensions.enableLocalLogger
import com.evradex.saltocontroller.repositories.SaltoHqoService
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.dropWhile
import org.jetbrains.annotations.VisibleForTesting
import timber.log.Timber

/**
 * Every dependency comes from injection. The coroutine scope, the dispatchers and trackRepository
 * are also passed to CommonPresenter, which provides launchCoroutine, inMain and screen tracking.
 */
class ProfilePresenter @Inject constructor(
    internal val context: Context,
    internal val router: ProfileContract.Router,
    internal val themeRepository: ThemeRepository,
    internal val buildingsPublicRepository: BuildingsPublicRepository,
    private val authRepository: AuthRepository,
    internal val userInfoRepository: UserInfoRepository,
    internal val companiesRepository: CompaniesRepository,
    internal val localizationProvider: LocalizedStringsProvider,
    private val macManager: MACInterface,
    private val hidController: HidController,
    internal val sharedPreferences: SharedPreferences,
    internal val trackRepository: TrackRepository,
    internal val paymentsRepository: PaymentsRepository,
    internal val communityForumRepository: CommunityForumRepository,
    private val saltoHqoService: SaltoHqoService,
    private val cryptographyManager: CryptographyManager,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), ProfileContract.Presenter {

    /**
     * These constants pick the preferences file, its access mode and the key that disableBiometric
     * removes the ciphertext wrapper from.
     */
    companion object {
        private const val BIOMETRICS_PREFERENCES_NAME = "biometrics_prefs"
        private const val CIPHERTEXT_WRAPPER_KEY = "ciphertext_wrapper"
        private const val CIPHERTEXT_WRAPPER_MODE = Context.MODE_PRIVATE
    }

    /**
     * The view is null before bindView and after unbindView, and every call reaches it through ?.,
     * so results that arrive while it is unbound are dropped.
     */
    internal var view: ProfileContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement ProfileContract.View leaves this null instead of
        // throwing.
        this.view = view as? ProfileContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    /**
     * The logger check runs on a coroutine, while the other loaders each start their own work, so
     * nothing orders their results.
     */
    override fun onViewCreated() {
        launchCoroutine {
            // The local logger entry is shown when logging is enabled or explicitly requested
            val localLogger = enableLocalLogger(sharedPreferences) ||
                    sharedPreferences.getBoolean(
                        "show-local-logger-in-profile",
                        false,
                    )
            // The result is applied on the main dispatcher because it changes UI state.
            inMain { applyLocalLoggerState(this, localLogger) }
        }
        loadLocalization(view?.getLocalizationKeys())
        loadTheme()
        loadUserInfo()
        loadPayments()
        onScreenLoaded(TrackScreensV2.MY_PROFILE)
    }

    /**
     * This runs on every resume, not only on creation, so the primary building is loaded each time
     * the screen comes back.
     */
    override fun onViewResumed() {
        loadDefaultBuilding()
        // So are the language and the environment, which their own screens change.
        launchCoroutine { loadLanguageAndEnvironment(this) }
    }

    /**
     * The presenter has nothing to release here, so this does nothing.
     */
    override fun onViewDestroyed() = Unit

    override fun loadLocalization(keys: List<String>?) {
        // Null keys, for example when no view is bound, mean nothing is requested. The strings
        // arrive through a callback and go to whatever view is bound at that moment.
        keys?.let { safeKeys ->
            localizationProvider.getValues(safeKeys) { strings ->
                view?.setLocalization(strings)
            }
        }
    }

    override fun handlePrimaryBuildingClick() {
        router.openMyBuildings()
    }

    override fun handleCommunityForumClick() {
        router.openCommunityForum()
    }

    override fun handleAboutAppClick() {
        router.openAboutApp()
    }

    override fun handleAppLanguageClick() {
        router.openAppLanguage()
    }

    override fun handlePrivacySecurityClick() {
        router.openPrivacySecurity()
    }

    override fun handleNotificationSettingsClick() {
        router.openNotificationSettings()
    }

    override fun handleLocalLoggerClick() {
        router.openLocalLogger()
    }

    /**
     * The switch is stored under this key with core-ktx edit, which by default applies the change
     * asynchronously.
     */
    override fun handleLocalLoggerSwitch(enabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(
                "IS_LOCAL_LOGGING_ENABLED",
                enabled
            )
        }
    }

    override fun handlePaymentButtonClick() = router.openPayments()

    /**
     * Loading stays visible until an error here, or until shareLink hides it.
     */
    override fun handleShareClick() {
        view?.showLoading()
        launchCoroutine {
            try {
                // States before the first one with data, still loading or not, are discarded.
                // Collection continues, so each later emission repeats the share flow.
                userInfoRepository.loadUserInfo()
                    .dropWhile { isShareUnavailable(it) }
                    .collect(ShareClickCollector(this@ProfilePresenter, this))
            } catch (e: Throwable) {
                // Any failure from the flow or the collector ends up here, so the spinner is
                // hidden instead of left spinning.
                Timber.e(e, "Unable to load user info")
                inMain { view?.hideLoading() }
            }
        }
    }

    /**
     * The steps run in order: server logout, clearing the MAC user, clearing the HID user,
     * resetting the Salto onboarding, then finishing on the main thread.
     */
    override fun handleLogoutClick() {
        view?.showLoading()
        launchCoroutine {
            try {
                authRepository.logout()
                Timber.d("logout succeed")
                // collect() suspends until the clear flow completes, so the next step waits for
                // it.
                macManager.clearUser().collect()
                hidController.clearUser().collect()
                // Only the success path resets the Salto onboarding status; the failure path does
                // not.
                saltoHqoService.setOnboardingStatus(false)
                inMain {
                    finishLogoutWithBiometric()
                }

            } catch (e: Throwable) {
                Timber.e(e, "logout error")
                // Each clear is wrapped in runCatching, so a MAC failure still lets the HID clear
                // and the logout finish run.
                runCatching { macManager.clearUser().collect() }
                    .onFailure { Timber.e(it, "MAC user clear error") }
                runCatching { hidController.clearUser().collect() }
                    .onFailure { Timber.e(it, "HID user clear error") }
                // The logout is finished even after an error, so the user still leaves the
                // signed-in state.
                inMain {
                    finishLogoutWithBiometric()
                }
            }
        }
    }

    /**
     * This removes the stored biometric ciphertext wrapper from the application context's
     * preferences, using the companion constants.
     */
    @VisibleForTesting
    fun disableBiometric() {
        cryptographyManager.removeCipherTextWrapperFromSharedPrefs(
            context.applicationContext,
            BIOMETRICS_PREFERENCES_NAME,
            CIPHERTEXT_WRAPPER_MODE,
            CIPHERTEXT_WRAPPER_KEY,
        )
    }

    // Sends the share-link event before running the given action
    private fun trackReferralLink(onTracked: () -> Unit) {
        // The share event carries no properties.
        val trackEvent = TrackEntityV1(TrackEventType.SHARE_LINK_BUTTON_CLICKED, emptyMap())
        view?.showLoading()
        launchCoroutine {
            // The scoped overload gets the event and the callback, so the action runs after the
            // tracking call.
            trackReferralLink(this, trackEvent, onTracked)
        }
    }

    /**
     * Each loader below launches its own coroutine, so they run independently of each other.
     */
    private fun loadDefaultBuilding() {
        launchCoroutine { loadPrimaryBuilding(this) }
    }

    private fun loadTheme() {
        launchCoroutine { loadThemeData(this) }
    }

    private fun loadUserInfo() {
        launchCoroutine { loadUserInfo(this) }
    }

    private fun loadPayments() {
        launchCoroutine { loadPaymentsData(this) }
    }

    /**
     * The white-label brand the app runs as; share links point at its subdomain.
     */
    internal val subdomainName: String = "examplebrand"

    /**
     * The path of a user's referral page on the brand's subdomain, put after the base URL.
     */
    internal fun buildSubdomainUrl(uuid: String, subdomainName: String): String =
        "/$subdomainName/referral/$uuid"

    /**
     * Tracks the share, then hands the link and its message to the Branch share sheet.
     */
    internal fun shareLink(message: String, url: String) {
        // The spinner is hidden here, and trackReferralLink shows it again while the event is
        // sent.
        view?.hideLoading()
        trackReferralLink {
            // The message is used as the title and description of the link and as both texts of
            // the sheet style. The url becomes the canonical URL, and the link is tagged with the
            // "referral" feature.
            router.showBranchShareSheet(
                BranchUniversalObject().setCanonicalUrl(url).setTitle(message).setContentDescription(message),
                LinkProperties().setFeature("referral"),
                ShareSheetStyle(context, message, message)
            )
        }
    }
}
