/*
 * Shows the utility buttons of the default building and sends a tapped button to a native screen,
 * a system intent or a web page. onViewCreated loads localization, fetches the default building,
 * then collects its buttons, sorts them by order and drops routes that the settings turn off
 * before passing them to the bound view. handleItemClick sends tracking events and hands the
 * button to handleItem, which dispatches on the button type. Web entries are split between
 * handleNativeLinkModule (phone, SMS, mail and other non-web prefixes) and handleWebModule (token
 * substitution, deep-link hosts, plain pages). The view is nullable between bindView and
 * unbindView, so every view call is a safe call and is dropped once unbound, and SharedPreferences
 * act as shared state, such as the app instance uuid written in handleItem and removed in
 * unbindView.
 */
package com.brilatix.modules.viewall.presenter

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.FragmentManager
import com.brilatix.R
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.entities.track.v2.UtilityButtonProperties
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.livesafe.utils.LivesafeImplementationChecker
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.router.ViewAllModulesRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HealthCheckRepository
import com.brilatix.services.MACRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

/**
 * launchCoroutine, inMain and onScreenLoaded are not defined in this class and are used as members
 * of the CommonPresenter base, which receives the scope, dispatchers and track repository.
 */
class ViewAllModulesPresenter @Inject constructor(
    private val context: Context,
    private val router: ViewAllModulesRouter,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val utilityButtonsRepository: UtilityButtonsRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackRepository: TrackRepository,
    private val zendeskCredentialsProvider: ZendeskCredentialsProvider,
    private val userInfoRepository: UserInfoRepository,
    private val macRepository: MACRepository,
    private val healthCheckRepository: HealthCheckRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), ViewAllModulesContract.Presenter {

    companion object {
        private val NONSTANDARD_URL_SCHEMES = arrayOf(
            "tel:",
            "sms:",
            "mailto:",
            "smsto:",
            "intent:",
            "geo:",
            "google.com/maps",
            "market:",
            "maps.google.com"
        )
    }

    /**
     * Null until bindView receives a view of the contract type, and reset to null in unbindView.
     */
    private var view: ViewAllModulesContract.View? = null

    @Suppress("UNCHECKED_CAST")
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null when the given view does not implement the contract, so
        // later view calls do nothing instead of throwing.
        this.view = view as? ViewAllModulesContract.View
    }

    override fun handleHideNoConnectionDialog(fragmentManager: FragmentManager) {
        router.hideNoConnectionDialog(fragmentManager)
    }

    /**
     * Branch order matters: the phone, SMS and mail checks run before the generic prefix list, so
     * those three schemes get their dedicated intents; anything that matches no prefix is treated
     * as a web module.
     */
    private fun handleNativeLinkModule(traitEntity: TraitEntity, sharedElements: Map<View, String>) {
        when {
            traitEntity.url.isTelPhoneNumber() -> {
                view?.launchIntentForPhone(traitEntity.url.orEmpty())
            }
            traitEntity.url.isSms() -> {
                view?.launchIntentForSms(traitEntity.url.orEmpty())
            }
            traitEntity.url.isMailTo() -> {
                view?.launchIntentForEmail(traitEntity.url.orEmpty().replace("mailto:", ""))
            }
            NONSTANDARD_URL_SCHEMES.any {
                traitEntity.url?.startsWith(it) == true
            } -> {
                traitEntity.url?.let {
                    if (it.isNotEmpty()) {
                        view?.handleNonStandardUrl(it)
                    }
                }
            }
            else -> handleWebModule(traitEntity, sharedElements)
        }
    }

    override fun handleShowNoConnectionDialog(
        dialogType: NoConnectionDialogFragment.DialogType,
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        router.showNoConnectionDialog(dialogType, fragmentManager, onDismissListener, repeatCallback)
    }

    /**
     * Picks one of three web paths: URLs with a token placeholder, URLs on the deep-link hosts,
     * and all other pages with shared-element transitions.
     */
    private fun handleWebModule(traitEntity: TraitEntity, sharedElements: Map<View, String>) {
        when {
            traitEntity.url?.contains("{token}", true) == true -> {
                val url = traitEntity.url?.replace("{token}", tokenProvider.token, true)
                url?.let {
                    // True only when the preference is on and the URL after substitution starts
                    // with one of the two fixed prefixes; the router receives the flag together
                    // with the URL.
                    val enableFirefoxSamlSSO = sharedPreferences.getBoolean(
                        "enable_firefox_for_saml_sso",
                        false
                    ) && (it.startsWith("https://www.sso-portal.example/api/user-verification/samlResponse?serviceprovider=") ||
                        it.startsWith("https://ffm.sso-portal.example/api/user-verification/samlResponse?serviceprovider="))
                    router.openWebModuleWithToken(it, traitEntity.text, enableFirefoxSamlSSO)
                }
            }
            // Host names are looked for anywhere in the URL, ignoring case, and the whole entity
            // goes to the router instead of the URL alone.
            traitEntity.url?.contains("app-links.example", true) == true || traitEntity.url?.contains(
                "partner-links.example",
                true
            ) == true -> {
                router.openDeepLink(traitEntity)
            }
            else -> router.openWebItem(traitEntity, sharedElements = sharedElements)
        }
    }

    /**
     * A null key list skips the lookup; the strings arrive through a callback and reach the view
     * only if one is still bound.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { localizedStrings ->
                view?.setLocalization(localizedStrings)
            }
        }
    }

    /**
     * Localization and the loading indicator start first, then the data loads in a coroutine; the
     * screen-load event at the end is sent without waiting for that coroutine.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.showLoading()

        launchCoroutine {
            try {
                buildingsPublicRepository.getDefaultBuilding().let { building ->
                    val uuid = building.uuid ?: run {
                        inMain {
                            view?.hideLoading()
                        }
                        return@launchCoroutine
                    }
                    // The building's uuid is looked up in a resource array, and the result is
                    // passed to setList together with the list.
                    val buildingsUuids = context.resources.getStringArray(R.array.gecina_buildings_uuids)
                    val isGecinaBuilding = buildingsUuids.contains(uuid)
                    try {
                        // The flow may emit several times, and each emission with data re-sorts,
                        // re-filters and replaces the shown list. An emission without data is
                        // ignored and leaves the loading indicator visible.
                        utilityButtonsRepository.loadUtilityButtons(uuid).collect { response ->
                            response.data?.let { entities ->
                                val sortedList = entities.sortedBy { traitEntity -> traitEntity.order }.toMutableList()

                                // Hide mobile access buttons when mobile access is not enabled
                                if (sharedPreferences.getInt("macImplementationEnabled", 0) == 0) {
                                    // The integer preference is 0 when missing, so mobile access
                                    // buttons are hidden unless a non-zero value was stored.
                                    sortedList.removeIf { traitEntity ->
                                        traitEntity.route == ModuleRoutes.MOBILE_ACCESS.routeName
                                    }
                                }
                                // A new checker is created on every emission, and buttons with
                                // this route are dropped unless it reports an operational
                                // implementation.
                                if (!LivesafeImplementationChecker().isOperationalImplementation()) {
                                    sortedList.removeIf { it.route == ModuleRoutes.LIVESAFE.routeName }
                                }
                                inMain {
                                    view?.hideLoading()
                                    view?.setList(sortedList, isGecinaBuilding)
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        // Only errors thrown while collecting the buttons reach this handler; a
                        // failure to get the building is caught by the outer handler.
                        Timber.e(throwable, "Unable to load utility buttons")
                        inMain {
                            view?.hideLoading()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                Timber.w(throwable, "Unable to load default building")
                inMain {
                    view?.hideLoading()
                }
            }
        }

        onScreenLoaded(TrackScreensV2.UTILITY_LIST)
    }

    /**
     * Left empty, so no cleanup happens here; the view reference is cleared only in unbindView.
     */
    override fun onViewDestroyed() {}

    override fun unbindView() {
        // Clears the app instance uuid that handleItem stores, so the value does not outlive the
        // bound screen.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }

    /**
     * Shows loading, sends the first tracking event and then navigates. A failure of that first
     * event goes to the outer handler, while a failure of the second event is only logged.
     */
    override fun handleItemClick(
        item: TraitEntity,
        sharedElements: Map<View, String>,
        isConnectionRequired: Boolean,
        fragmentNavigator: FragmentNavigator?
    ) {
        view?.showLoading()
        launchCoroutine {
            try {
                trackRepository.sendHelixEventV1(
                    TrackEntityV1(
                        eventType = TrackEventType.UTILITY_BUTTON_CLICKED,
                        properties = mapOf("utility_button_uuid" to item.uuid)
                    )
                )
                // The loading indicator is hidden before navigation, because handleItem can open
                // another screen.
                inMain {
                    view?.hideLoading()
                }
                // Navigation happens after the first tracking event succeeds; the second tracking
                // event is sent only after handleItem returns.
                handleItem(item, sharedElements)
                try {
                    trackRepository.sendHelixEventV2(
                        TrackEntityV2(
                            type = TrackTypeEntityV2.TYPE_ACTION,
                            eventType = TrackEventTypeEntityV2.UTILITY_BUTTON_CLICK,
                            properties = TrackEntityPropertiesV2(
                                utilityButtonProperties = UtilityButtonProperties(
                                    utilityButtonUuid = item.uuid,
                                    appInstanceConfigUuid = item.appInstanceUuid,
                                    vertical = item.vertical
                                )
                            )
                        )
                    )
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Unable to send helix event")
                }
            } catch (throwable: Throwable) {
                inMain {
                    view?.hideLoading()
                    // The retry dialog appears only when the button needs a connection, the error
                    // is a no-connection error and the view supports the dialog. Retrying calls
                    // handleItemClick again, which sends the first tracking event again.
                    if (isConnectionRequired && throwable.isNoConnectionError() && view is BaseNoConnectionView) {
                        (view as? BaseNoConnectionView)?.showNoConnectionDialog(
                            NoConnectionDialogFragment.DialogType.NO_CONNECTION_RETRY,
                            null
                        ) {
                            handleItemClick(item, sharedElements, isConnectionRequired)
                        }
                    } else {
                        (view as? BaseNoConnectionView)?.hideNoConnectionDialog()
                        Timber.e(throwable)
                        handleItem(item, sharedElements)
                    }
                }
            }
        }
    }

    /**
     * Saves a non-blank app instance uuid before dispatching on the type; a type that matches none
     * of the listed strings does nothing.
     */
    private fun handleItem(item: TraitEntity, sharedElements: Map<View, String>) {
        item.appInstanceUuid?.let {
            if (it.isNotBlank()) {
                sharedPreferences.edit().putString("HqOAppInstanceUUID", it).apply()
            }
        }
        when (item.type) {
            "WEBVIEW" -> {
                when {
                    // The two conditions are opposites, so exactly one runs; a null URL matches no
                    // prefix and goes to handleWebModule.
                    NONSTANDARD_URL_SCHEMES.any { item.url?.startsWith(it) == true } ->
                        handleNativeLinkModule(item, sharedElements)
                    !NONSTANDARD_URL_SCHEMES.any { item.url?.startsWith(it) == true } ->
                        handleWebModule(item, sharedElements)
                }
            }
            "NATIVE" -> {
                when {
                    // The concierge route is recognised through the name, the utility name or the
                    // route field.
                    item.name == ModuleRoutes.CONCIERGE.routeName || item.utilityName == ModuleRoutes.CONCIERGE.routeName || item.route == ModuleRoutes.CONCIERGE.routeName -> {
                        // Credentials are fetched in their own coroutine; if fetching fails, the
                        // error is only logged and nothing opens.
                        launchCoroutine {
                            try {
                                val credentials = zendeskCredentialsProvider.getZendeskCredentials()
                                router.openConciergeItem(context, credentials)
                            } catch (throwable: Throwable) {
                                Timber.e(throwable, "Unable to get Zendesk Credentials")
                            }
                        }
                    }
                    item.route == ModuleRoutes.AMENITIES.routeName -> router.openAmenitiesModule(item, item.text)

                    // Company names are joined with ", ", so ["A", "B"] becomes "A, B"; a null
                    // list passes null.
                    item.route == ModuleRoutes.COMPANIES.routeName -> router.openCompaniesModule(item, item.companyNames?.joinToString(", "))

                    // Merchants open the same companies module, with the fixed value "VENDOR" in
                    // place of the names.
                    item.route == ModuleRoutes.MERCHANTS.routeName -> router.openCompaniesModule(item, "VENDOR")

                    // Starts two coroutines: one loads the user info and opens a module, and the
                    // other sends a health check. The health check result is not used.
                    item.route == ModuleRoutes.MOBILE_ACCESS.routeName -> {
                        launchCoroutine {
                            try {
                                userInfoRepository.loadUserInfo().collect { response ->
                                    if (response.status == Status.SUCCESS) {
                                        val userInfo = response.data
                                        sharedPreferences.edit().putString("MOBILE_ACCESS_APPLICATION_ID", "YOUR_MOBILE_ACCESS_APPLICATION_ID")
                                            .putString("USER_EMAIL_INFO", userInfo?.email)
                                            .putString("USER_UUID", userInfo?.uuid).apply()
                                        // Dispatches on the stored integration name with an exact,
                                        // case-sensitive match; a missing value reads as "" and
                                        // ends in the else branch.
                                        when (sharedPreferences.getString("macIntegrationName", "")) {
                                            "Dallanex" -> {
                                                router.openDallanexMobileAccessModule(item)
                                            }
                                            "ZalmeLia" -> {
                                                router.openZalmeLiaLandScreen(item)
                                            }
                                            "salto_justinsdk" -> {
                                                router.openSaltoModule(item)
                                            }
                                            "Genea".lowercase() -> {
                                                // Within this integration, the preference chooses
                                                // between the wallet module and the integration's
                                                // own module.
                                                if (sharedPreferences.getBoolean("enableGoogleWallet", false)) {
                                                    router.openHidWalletModule(item)
                                                } else {
                                                    router.openGeneaModule(item)
                                                }
                                            }
                                            "hid-passes" -> {
                                                router.openHidWalletModule(item)
                                            }
                                            "qr_codes" -> {
                                                // The button text is stored before the QR module
                                                // opens; a null text is stored as the string "null",
                                                // because toString is called on the nullable value.
                                                sharedPreferences.edit().putString("UTILITY_BUTTON_NAME", item.text.toString()).apply()
                                                router.openMobileQrModule(item)
                                            }

                                            else -> {
                                                // The fallback branch stores the building uuid and,
                                                // for the STID implementation, starts loading it in
                                                // a separate coroutine. That load is not awaited, so
                                                // routing below goes on before it ends. A building
                                                // failure is only logged.
                                                try {
                                                    buildingsPublicRepository.getDefaultBuilding()?.let { building ->
                                                        building.uuid?.let {
                                                            sharedPreferences.edit().putString("Building", it).apply()
                                                            if (sharedPreferences.getString("macImplementation", "") == MacImplementation.STID.implementation) {
                                                                launchCoroutine {
                                                                    macRepository.loadMACImplementation(it)
                                                                }
                                                            }
                                                        }
                                                    }
                                                } catch (throwable: Throwable) {
                                                    Timber.e(throwable, "Unable to get default building")
                                                }
                                                // Dispatches on the stored implementation; any other
                                                // value, including the "" default, opens the HID
                                                // module.
                                                when (sharedPreferences.getString("macImplementation", "")) {
                                                    MacImplementation.OPENPATH.implementation -> router.openOpenpathModule(item)

                                                    MacImplementation.STID.implementation -> {
                                                        // The preference chooses between the new STID screen
                                                        // and the general mobile access module.
                                                        if (sharedPreferences.getBoolean("stid_new_ui", false)) {
                                                            router.openStidModule(item)
                                                        } else {
                                                            router.openMobileAccessModule(item)
                                                        }
                                                    }
                                                    else -> router.openHidModule(item)
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (throwable: Throwable) {
                                Timber.e(throwable, "Unable to loda user info")
                            }
                        }
                        launchCoroutine {
                            try {
                                healthCheckRepository.getHealthCheckStatus()
                            } catch (throwable: Throwable) {
                                Timber.e(throwable, "Unable to send healtcheck request")
                            }
                        }
                    }

                    item.route == ModuleRoutes.ATTENDANCE_REQUEST.routeName -> router.openAttendanceRequestModule(item)

                    item.route == ModuleRoutes.LIVESAFE.routeName -> router.openLivesafeModule(item)

                    item.route == ModuleRoutes.COMMUNITY_FORUM.routeName -> router.openCommunityForum()

                    item.route == ModuleRoutes.SHUTTLE.routeName -> router.openShuttleModule()

                    else -> router.openNativeItem(item, sharedElements = sharedElements)
                }
            }
            "MICROFRONTEND" -> {
                // The fragment loader is turned off when the text or the utility name contains
                // "visitor registration" in any case; a text of "Visitor Registration" gives
                // false.
                val shouldShowFragmentLoader = !(item.text?.contains("visitor registration", true) == true || item.utilityName?.contains("visitor registration", true) == true)
                router.openMicroFrontendItem(item, shouldShowFragmentLoader)
            }
            "DEEPLINK" -> {
                router.openDeepLink(item)
            }
            "NATIVELINK" -> {
                // Native links go straight to the native-link handler, which still falls back to
                // web handling when no prefix matches.
                handleNativeLinkModule(item, sharedElements)
            }
        }
    }
}
