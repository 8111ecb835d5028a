/*
 * Presenter for the app's main screen, which builds the bottom-navigation tabs, routes deep links
 * and building selection, and handles a failed token refresh. The view binds through bindView and
 * reports the tabs it shows with setCurrentScreenItems. Tab clicks and deep links are turned into
 * tab positions or router calls from those tabs. Network and repository work runs in coroutines
 * from CommonPresenter, and view updates are moved back with inMain or the main dispatcher. State
 * shared across calls is the accumulated screenItems set, the currently shown items and the cached
 * list of available buildings, which deep-link credential checks read first before asking the
 * repository.
 */
package com.brilatix.modules.main.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.content.edit
import androidx.core.os.bundleOf
import com.selbevia.hidcontroller.hid.HidController
import com.brilatix.R
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.NavigationCommandHandler
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.ScreenItem
import com.brilatix.modules.main.ScreenItemPosition
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.modules.main.entities.DeepLinkScreen
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.spotlight.view.SpotlightFragment
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UniversalContentRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.utils.extensions.enableLocalLogger
import com.brilatix.utils.extensions.getDeepLinkBuildingUuids
import com.brilatix.utils.extensions.parseBranchDeepLink
import com.brilatix.utils.tokenprovider.TokenProvider
import com.evradex.saltocontroller.repositories.SaltoHqoService
import io.branch.referral.BranchError
import java.util.SortedSet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.dropWhile
import org.json.JSONObject
import timber.log.Timber

/**
 * Collaborators are injected, and the coroutine scope, dispatchers and track repository are passed
 * up to CommonPresenter, which provides launchCoroutine and the tracking helpers used below.
 */
class MainPresenter @Inject constructor(
    internal val context: Context,
    internal val router: MainContract.Router,
    internal val navigationCommandHandler: NavigationCommandHandler,
    internal val sharedPreferences: SharedPreferences,
    internal val buildingsPublicRepository: BuildingsPublicRepository,
    internal val themeRepository: ThemeRepository,
    internal val userInfoRepository: UserInfoRepository,
    internal val companiesRepository: CompaniesRepository,
    internal val localizationProvider: LocalizedStringsProvider,
    internal val trackRepository: TrackRepository,
    internal val utilityButtonsRepository: UtilityButtonsRepository,
    internal val gecinaIconsProvider: GecinaIconsProvider,
    internal val authRepository: AuthRepository,
    internal val macManager: MACInterface,
    internal val hidController: HidController,
    internal val tokenProvider: TokenProvider,
    internal val homeScreenContentRepository: HomeScreenContentRepository,
    internal val saltoHqoService: SaltoHqoService,
    internal val universalContentRepository: UniversalContentRepository,
    @DefaultCoroutineScope internal val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider internal val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), MainContract.Presenter {

    companion object {
        /**
         * Literal name of the Android notification permission, kept as a string constant here.
         */
        const val PERMISSION_POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
    }

    /**
     * Null until bindView receives a view implementing MainContract.View, and null again after
     * unbindView, so every view call uses a safe call and is dropped while unbound.
     */
    internal var view: MainContract.View? = null

    /**
     * Tabs are accumulated here across loadScreens calls and kept sorted by ScreenItem's own
     * ordering, not by the order they are added.
     */
    internal val screenItems: SortedSet<ScreenItem> by lazy {
        sortedSetOf()
    }

    /**
     * Tabs the view actually shows, as reported through setCurrentScreenItems. Click and "view
     * all" handling turn a menu id into an index within this set.
     */
    internal var currentScreenItems: Set<ScreenItem> = emptySet()
    /**
     * Starts as an empty string rather than null.
     */
    internal var defaultBuildingUuid: String? = ""
    /**
     * Buildings already known to the presenter. While this is empty, checkCredentialsForBuilding
     * fetches remote buildings instead of matching locally.
     */
    internal var availableBuildings: List<BuildingEntity> = emptyList()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Safe cast: a view that does not implement MainContract.View leaves the presenter with no
        // view, without throwing.
        this.view = view as? MainContract.View
    }

    override fun loadScreens(bundle: Bundle?, skipApiCalls: Boolean) {
        // Maintenance mode wins over the update blocker: when both flags are set, only the
        // maintenance tab is shown.
        if (sharedPreferences.getBoolean("MAINTENANCE_MODE", false)) {
            // The saved state is cleared so nothing restored from it is reused while the app is
            // locked to a single screen.
            bundle?.clear()
            view?.setSingleScreenItem(
                setOf(
                    ScreenItem(
                        id = R.id.bottom_nav_home,
                        title = context.getString(R.string.title_maintenance),
                        drawable = null,
                        icon = R.drawable.ic_home,
                        fragmentName = MaintenanceFragment::class.qualifiedName!!,
                        position = ScreenItemPosition.HOME
                    )
                )
            )
        } else if (sharedPreferences.getBoolean("UPDATE-BLOCKER", false)) {
            // Same single-tab lockout as maintenance, showing the update blocker screen in the
            // Home slot.
            bundle?.clear()
            view?.setSingleScreenItem(
                setOf(
                    ScreenItem(
                        id = R.id.bottom_nav_home,
                        title = context.getString(R.string.title_update_blocker),
                        drawable = null,
                        icon = R.drawable.ic_home,
                        fragmentName = UpdateBlockerFragment::class.qualifiedName!!,
                        position = ScreenItemPosition.HOME
                    )
                )
            )
        } else {
            // Building whose secondary content drives the Spotlight tab, read from the bundle
            // under "secondaryContent". It is null when there is no bundle or the value is not a
            // BuildingEntity.
            val secondaryContent: BuildingEntity? = if (bundle != null) {
                // The typed getParcelable overload is used only above TIRAMISU. For example, API
                // 33 itself still goes through the deprecated untyped call below.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "secondaryContent",
                        BuildingEntity::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("secondaryContent") as? BuildingEntity
                }
            } else {
                null
            }

            // With skipApiCalls the existing screenItems are pushed straight to the view.
            // Otherwise Home and Discover are added first in a coroutine, and the view is updated
            // on the main thread.
            if (skipApiCalls) {
                setScreenItemsToView(bundle, secondaryContent)
            } else {
                launchCoroutine {
                    loadScreenItems(
                        bundle,
                        secondaryContent
                    )
                }
            }
        }
    }

    /**
     * Adds the optional Spotlight tab and the Profile tab, attaches the saved state to the Home
     * tab, then hands the whole sorted set to the view.
     */
    private fun setScreenItemsToView(savedInstanceState: Bundle?, secondaryContent: BuildingEntity?) {
        if (secondaryContent != null) {
            val isGecinaBuilding = "brandalpha".equals("brandbeta")
                    && context.resources.getStringArray(R.array.gecina_buildings_uuids).contains(secondaryContent.uuid)
            // The inner secondaryContent may be null, in which case the tab gets an empty title,
            // no image and a null "title" argument.
            with(secondaryContent.secondaryContent) {
                screenItems.add(
                    ScreenItem(
                        id = R.id.bottom_nav_spotlight,
                        title = this?.name ?: "",
                        drawable = if (isGecinaBuilding) null else this?.imageUrl,
                        icon = if (isGecinaBuilding) gecinaIconsProvider.getIcon("Spotlight tab")
                            ?: R.drawable.ic_discover else R.drawable.ic_discover,
                        fragmentName = SpotlightFragment::class.qualifiedName!!,
                        fragmentArguments = bundleOf(
                            "title" to this?.name,
                            "show-multiple-promoted-posts" to sharedPreferences.getBoolean(
                                "show-multiple-promoted-posts", false
                            )
                        ),
                        position = ScreenItemPosition.SECONDARY_CONTENT)
                )
            }
        }
        // These flags are written into the caller's bundle, which becomes the Home tab's arguments
        // below, so the Home fragment sees a refresh request and the current
        // multiple-promoted-posts setting.
        savedInstanceState?.putBoolean("homescreen-ui-refresh", true)
        savedInstanceState?.putBoolean(
            "show-multiple-promoted-posts", sharedPreferences
                .getBoolean("show-multiple-promoted-posts", false)
        )
        // Only replaces arguments of a Home tab already in the set. When loadScreens ran with
        // skipApiCalls before any Home tab was added, nothing receives the bundle.
        savedInstanceState?.let {
            screenItems.firstOrNull { it.id == R.id.bottom_nav_home }?.fragmentArguments = savedInstanceState
        }
        // Profile is added on every call, in every non-locked path, with empty arguments.
        screenItems.add(
            ScreenItem(
                id = R.id.bottom_nav_profile,
                title = context.getString(R.string.nav_bottom_Profile),
                icon = R.drawable.ic_new_user_profile,
                drawable = null,
                fragmentName = ProfileFragment::class.qualifiedName!!,
                fragmentArguments = bundleOf(),
                position = ScreenItemPosition.PROFILE
            )
        )
        // The cached-data flag defaults to false both when the key is absent and when there is no
        // saved state.
        view?.setScreenItems(
            screenItems,
            savedInstanceState?.getBoolean("extra_contains_cached_data", false) ?: false
        )
    }

    override fun updateUserInfo() {
        // Both loads run as independent coroutines, so their relative order of completion is not
        // fixed.
        launchCoroutine { DefaultBuildingLoader(this@MainPresenter).load(this) }
        launchCoroutine { loadCachedUserInfo(this@MainPresenter) }
    }

    override fun loadLocalization(keys: List<String>?) {
        // A null key list from the view means nothing is requested. Texts come back through a
        // callback and reach the view only if it is still bound.
        keys?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun createReferralLink() {
        launchCoroutine {
            try {
                // dropWhile skips user-info emissions while the referral link is still pending.
                // The collector then receives the first non-pending value and every value after
                // it.
                userInfoRepository.loadUserInfo()
                    .dropWhile { it.isReferralLinkPending() }
                    .collect(ReferralLinkCollector(this@MainPresenter, this))
            } catch (exception: Throwable) {
                // Any failure in loading or collecting is only logged, and the view is not told.
                Timber.e(exception, "Unable to load user info")
            }
        }
    }

    override fun isLocalLoggerEnabled(): Boolean {
        return enableLocalLogger(sharedPreferences)
    }

    override fun onViewCreated() {
        // Localization is requested first, then buildings are loaded in the background with an
        // empty completion callback. The stored instance UUID is removed, and the notification
        // permission is asked for last.
        loadLocalization(view?.getLocalizationKeys())

        launchCoroutine {
            loadBuildings(this@MainPresenter) {}
        }

        deleteHqOAppInstanceUuid()

        view?.requestNotificationPermission()
    }

    override fun onViewDestroyed() {

    }

    override fun unbindView() {
        this.view = null
    }

    override fun handleBottomNavigationClick(menuItemId: Int) {
        // indexOfFirst yields -1 when no shown tab has this id, and that index is passed to the
        // router as is.
        currentScreenItems
            .indexOfFirst { it.id == menuItemId }
            .let { selectedItem ->
                router.openBottomNavigationItem(selectedItem)
            }
    }

    private fun deleteHqOAppInstanceUuid() {
        // Removes the stored app-instance UUID on each view creation, so a later reader will not
        // find it until it is written again.
        sharedPreferences.edit {
            remove("HqOAppInstanceUUID")
        }
    }

    override fun handleDeepLink(referringParams: JSONObject?, fragmentNavigator: FragmentNavigator) {
        Timber.d("Deeplink params: $referringParams")
        // Nothing happens when the referring params cannot be parsed into a deep link.
        referringParams.parseBranchDeepLink()?.let { deepLinkParams ->
            if (deepLinkParams.clickedBranchLink) {
                // Tracking properties are collected only for an actual link click. Content type
                // and UUID are added only when non-blank, so blank strings never reach the event.
                val map = mutableMapOf<String, Any>()
                map["referee_uuid"] = deepLinkParams.refereeUuid
                map["app_install"] = deepLinkParams.isFirstSession

                deepLinkParams.contentType?.ifBlank { null }?.let { contentType ->
                    map["content_type"] = contentType
                }
                deepLinkParams.contentUuid?.ifBlank { null }?.let { contentUuid ->
                    map["content_uuid"] = contentUuid
                }

                // Loading is shown before tracking starts. TrackDeeplink runs in its own
                // coroutine, while the code below continues to route the link at once.
                view?.showLoading()
                launchCoroutine {
                    TrackDeeplink(this@MainPresenter, map, deepLinkParams)(this)
                }
            }

            val buildingUuids: List<String> = deepLinkParams.getDeepLinkBuildingUuids().filterNotNull()
            // A link that names buildings is acted on only when the match is guaranteed. A link
            // naming no buildings goes straight to handleDeeplinkAction.
            if (buildingUuids.isNotEmpty()) {
                // When the match is not guaranteed, a building-scoped link is ignored.
                if (deepLinkParams.matchGuaranteed) {
                    val building = buildingUuids.firstOrNull()
                    // Only the first UUID is checked for blankness, but all UUIDs are offered to
                    // the credential check. The action runs only if one of them is among the
                    // user's buildings.
                    if (building != null && building.isNotBlank()) {
                        checkCredentialsForBuilding(
                            buildingUuids
                        ) { buildingUuid ->
                            if (buildingUuid == null) {
                                return@checkCredentialsForBuilding
                            }
                            handleDeeplinkAction(deepLinkParams, fragmentNavigator)
                        }
                        return
                    }
                    // When the first building UUID is blank, a link that still carries content is
                    // acted on without any building check.
                    if (!deepLinkParams.contentUuid.isNullOrEmpty()) {
                        handleDeeplinkAction(deepLinkParams, fragmentNavigator)
                    }
                    Timber.d("Unable to get deeplink building UUID")
                }
            } else {
                handleDeeplinkAction(deepLinkParams, fragmentNavigator)
            }
        }
    }

    /**
     * Calls onSuccess with the first deep-link UUID, in the link's order, that matches a known
     * building, or null when none match. For example, links [b, a] against available [a, b] select
     * b.
     */
    private fun checkCredentialsForBuilding(buildingUuids: List<String>, onSuccess: (String?) -> Unit) {
        if (availableBuildings.isNotEmpty()) {
            var buildingUuidToSelect: String? = null
            for (deepLinkBuildingUuid in buildingUuids) {
                // The UUID list of available buildings is rebuilt for each candidate. That costs
                // little for the small lists involved.
                if (availableBuildings.map { buildingEntity -> buildingEntity.uuid }.contains(deepLinkBuildingUuid)) {
                    buildingUuidToSelect = deepLinkBuildingUuid
                    break
                }
            }
            onSuccess.invoke(buildingUuidToSelect)
            return
        }

        // With no cached buildings, remote buildings are fetched. The matching continues in the
        // three-argument overload on the main thread.
        launchCoroutine {
            try {
                val buildings = buildingsPublicRepository.loadRemoteBuildings()
                inMain {
                    checkCredentialsForBuilding(buildings, onSuccess, buildingUuids)
                }
            } catch (exception: Throwable) {
                Timber.e(exception, "Unable to load latest buildings")
                // A failed fetch reports null, the same as finding no match, so callers take their
                // no-access path.
                inMain { onSuccess.invoke(null) }
            }
        }
    }

    override fun handleDeeplinkError(error: BranchError?) {
        // A null error means success, and no dialog is shown.
        if (error != null) {
            view?.showMissingCredentialsDialog(MissingCredentialsDialogFragment.DialogType.CONNECTION_ERROR)
        }
    }

    /**
     * finally clears local data even if logout or the status reset throws. In that case the
     * exception is logged and the view is still notified.
     */
    override fun handleJwtRefreshFailed(throwable: Throwable?) {
        // setOnboardingStatus is skipped if logout throws. The authorization step on the main
        // thread runs only after clearUserData has returned.
        launchCoroutine {
            try {
                authRepository.logout()
                saltoHqoService.setOnboardingStatus(false)
            } catch (exception: Throwable) {
                Timber.e(exception, "Unable to log out")
            } finally {
                clearUserData()
            }
            inMain { runJwtRefreshFailedAuthorization() }
        }
    }

    override fun handleSelectedBuilding(buildingUuid: String, selectedManually: Boolean, deepLinkParams: BranchDeepLink?) {
        // Loading stays visible after success here. On failure it is hidden in the catch block.
        view?.showLoading()
        launchCoroutine {
            try {
                // The default building is stored before its theme is loaded, so the stored default
                // changes even if theme loading later fails.
                buildingsPublicRepository.updateDefaultBuildingUuid(buildingUuid, false)
                // Each theme emission goes to SelectedBuildingCollector together with the
                // manual-selection flag and any deep link that triggered the switch.
                themeRepository.loadTheme(buildingUuid)
                    .collect(SelectedBuildingCollector(this@MainPresenter, this, selectedManually, deepLinkParams))
            } catch (exception: Throwable) {
                Timber.e(exception, "Unable to update default building")
                inMain { view?.hideLoading() }
            }
        }
    }

    override fun handleDeeplinkAction(deepLinkParams: BranchDeepLink, fragmentNavigator: FragmentNavigator) {
        launchCoroutine {
            // Hands off to the three-argument overload inside a coroutine, so the caller returns
            // before any routing happens.
            handleDeeplinkAction(fragmentNavigator, deepLinkParams, this)
        }
    }

    /**
     * Routes a deep link by priority. An own command is used when the link carries none, then the
     * link's command (if enabled or from a notification), then content, screen, SDK module and
     * vertical module. Only the first case that applies is handled.
     */
    fun handleDeepLinkActionWithNavigation(
        deepLinkParams: BranchDeepLink,
        activityNavigator: FragmentNavigator, navigationCommand: NavigationCommandEntity?
    ) {
        Timber.d(
            "Handling deep link action: deepLinkParams: $deepLinkParams," +
                    " own navigationCommand: $navigationCommand"
        )
        // An own command replaces the link only when the link has no command of its own. A link
        // command always wins over it.
        if (navigationCommand != null && deepLinkParams.navigationCommand == null) {
            Timber.w("Use own navigation command instead of deepLinkParams: $navigationCommand")
            navigationCommandHandler.handleNavigationCommand(navigationCommand, activityNavigator)
            return
        }
        // A link command is followed only when direct content links are enabled or it comes from a
        // notification. Otherwise routing falls through to the content and screen checks below.
        deepLinkParams.navigationCommand?.let { deepLinkNavigationCommand ->
            if (sharedPreferences
                    .getBoolean(
                        "enable-direct-link-for-content",
                        false
                    )
                || deepLinkParams.isNotificationNavigationCommand
            ) {
                navigationCommandHandler.handleNavigationCommand(
                    deepLinkNavigationCommand.toDomainEntity(),
                    activityNavigator
                )
                return
            }
        }
        // Blank content UUIDs fall through to the screen handling instead of returning here.
        deepLinkParams.contentUuid?.let { contentUuid ->
            if (contentUuid.isNotBlank()) {
                launchCoroutine {
                    // After the click is tracked, one of the two callbacks opens either
                    // home-screen content or Spotlight feed details. Both switch to the main
                    // dispatcher because tracking completes off the UI thread.
                    TrackContentClickedEvent(
                        this@MainPresenter,
                        contentUuid,
                        deepLinkParams.contentType,
                        {
                            launchCoroutine(context = defaultDispatchersProvider.main) { view?.openDeeplinkHomeScreenContent(contentUuid) }
                        },
                        {
                            launchCoroutine(context = defaultDispatchersProvider.main) { view?.openSpotlightFeedDetails(contentUuid) }
                        })()
                }
                return
            }
        }
        if (deepLinkParams.screen != null) {
            val deepLinkScreen = deepLinkParams.screen
            // The amenity argument is built for every screen but used only by the generic branch
            // at the end.
            val args = bundleOf("amenity_uuid" to deepLinkParams.amenityUuid)

            when (deepLinkScreen) {
                DeepLinkScreen.Discover -> {
                    // Each tab case both switches the shown fragment and marks the matching menu
                    // item as selected, so the bottom bar and the content stay in step.
                    handleBottomNavigationClick(R.id.bottom_nav_discover)
                    router.selectBottomNavigationItem(R.id.bottom_nav_discover)
                }

                DeepLinkScreen.Spotlight -> {
                    handleBottomNavigationClick(R.id.bottom_nav_spotlight)
                    router.selectBottomNavigationItem(R.id.bottom_nav_spotlight)
                }

                DeepLinkScreen.Profile -> {
                    handleBottomNavigationClick(R.id.bottom_nav_profile)
                    router.selectBottomNavigationItem(R.id.bottom_nav_profile)
                }

                DeepLinkScreen.Drawer -> view?.openDrawer()

                DeepLinkScreen.Notifications -> router.openNotificationsSettingsScreen()

                DeepLinkScreen.MobileAccess -> {
                    // A matching stored integration name takes precedence. Otherwise the stored
                    // implementation picks the module, and unknown or missing values fall back to
                    // the HID module.
                    if (sharedPreferences.getString("macIntegrationName", "") == "Dallanex") {
                        router.openDallanexMobileAccessModule()
                    } else {
                        when (sharedPreferences.getString("macImplementation", "")) {
                            MacImplementation.OPENPATH.implementation -> router.openOpenpathModule()
                            MacImplementation.STID.implementation -> {
                                // For this implementation the stored UI flag selects between the
                                // newer module and the generic mobile-access module.
                                if (sharedPreferences.getBoolean("stid_new_ui", false)) {
                                    router.openStidModule()
                                } else {
                                    router.openMobileAccessModule()
                                }
                            }

                            "hid-passes" -> router.openHidWalletModule()
                            else -> router.openHidModule()
                        }
                    }
                }

                else -> {
                    // Remaining screens are resolved by runScreenDeepLink in a coroutine, with the
                    // amenity argument.
                    launchCoroutine {
                        runScreenDeepLink(this, deepLinkScreen, args)
                    }
                }
            }
        } else if (deepLinkParams.sdkModule != null) {
            // An SDK module link needs both a non-blank URL and at least one building UUID.
            // Otherwise it is ignored.
            val buildingUuids = deepLinkParams.getDeepLinkBuildingUuids().filterNotNull()
            deepLinkParams.sdkModule?.url?.let { url ->
                if (url.isNotBlank() && buildingUuids.isNotEmpty()) {
                    // The building switch runs only if one of the link's buildings is known, and
                    // it may complete later. The URL is opened right away in either case.
                    checkCredentialsForBuilding(buildingUuids) { buildingUuid ->
                        buildingUuid?.let { handleSelectedBuilding(it, false, deepLinkParams) }
                    }
                    router.openDeepLinkUrl(url)
                }
            }
        } else if (deepLinkParams.verticalModule != null) {
            launchCoroutine {
                // Vertical-module links are resolved through the utility buttons in a coroutine.
                handleVerticalModuleDeepLinkUtilityButtons(deepLinkParams, this@MainPresenter)
            }
        }
    }

    override fun handleNavigationCommand(
        command: NavigationCommandEntity,
        fragmentNavigator: FragmentNavigator
    ) {
        navigationCommandHandler.handleNavigationCommand(command, fragmentNavigator)
    }

    override fun openSplash(
        backgroundBitmap: Bitmap?,
        logoBitmap: Bitmap?,
        selectedManually: Boolean,
        isEmptyBackgroundBitmap: Boolean,
        deepLinkParams: BranchDeepLink?
    ) {
        // Loading is hidden before either splash opens. The stored flag picks the V2 splash over
        // V1, and both receive the same arguments.
        view?.hideLoading()
        if (sharedPreferences.getBoolean("show-loading-animation", false)) {
            router.openSplashV2Screen(
                backgroundBitmap,
                logoBitmap,
                selectedManually,
                isEmptyBackgroundBitmap,
                deepLinkParams
            )
        } else {
            router.openSplashV1Screen(
                backgroundBitmap,
                logoBitmap,
                selectedManually,
                isEmptyBackgroundBitmap,
                deepLinkParams
            )
        }
    }

    internal fun trackReferralLink(startCreateLink: () -> Unit) {
        // The share-link click is tracked with no extra properties. Loading is shown until the
        // coroutine helper takes over, and that helper also receives the link-creation callback.
        val event = TrackEntityV1(TrackEventType.SHARE_LINK_BUTTON_CLICKED, mapOf())
        view?.showLoading()

        launchCoroutine {
            trackReferralLink(this, event, startCreateLink)
        }
    }

    /**
     * Adds the Home and Discover tabs, then the rest of the tabs on the main dispatcher.
     */
    private suspend fun CoroutineScope.loadScreenItems(bundle: Bundle?, secondaryContent: BuildingEntity?) {
        // Home and Discover are added on the coroutine's dispatcher. Building the rest of the tabs
        // and updating the view must happen on the main thread.
        screenItems.add(
            ScreenItem(
                id = R.id.bottom_nav_home,
                title = context.getString(R.string.nav_bottom_Home),
                icon = R.drawable.ic_home,
                fragmentName = HomeFragment::class.qualifiedName!!,
                position = ScreenItemPosition.HOME
            )
        )
        screenItems.add(
            ScreenItem(
                id = R.id.bottom_nav_discover,
                title = context.getString(R.string.nav_bottom_Discover),
                icon = R.drawable.ic_discover,
                fragmentName = DiscoverFragment::class.qualifiedName!!,
                position = ScreenItemPosition.DISCOVER
            )
        )
        // Secondary content and saved state are passed through unchanged, so the Spotlight and
        // Profile tabs are added in the same pass.
        inMain { setScreenItemsToView(bundle, secondaryContent) }
    }

    fun openNotificationCenter() {
        router.openNotificationsSettingsScreen()
    }

    fun openSettings() {
        router.openSettings()
    }

    fun openLocalLogs() {
        router.openLocalLogs()
    }

    /**
     * Set by the view after it renders tabs. Index lookups for clicks and "view all" depend on
     * this being current.
     */
    override fun setCurrentScreenItems(items: Set<ScreenItem>) {
        currentScreenItems = items
    }

    override fun handleViewAllClick(category: CategoryDataEntity) {
        // The Discover tab's index within the shown tabs, or -1 if Discover is not shown, is
        // passed with the category to the router.
        currentScreenItems
            .indexOfFirst { it.id == R.id.bottom_nav_discover }
            .let { discoverTabPosition ->
                router.openDiscoverScreen(category, discoverTabPosition)
            }
    }

    /**
     * Both clearUser flows are collected to completion in order. If the first one throws, the
     * second is skipped, but tokens and the SSO flag are still cleared before the exception
     * propagates.
     */
    private suspend fun clearUserData() {
        try {
            macManager.clearUser().collect()
            hidController.clearUser().collect()
        } finally {
            tokenProvider.clear()
            sharedPreferences.edit {
                remove("is_user_authorized_via_sso")
            }
        }
    }

    internal fun handleUtilityButtonDeepLinkScreen(traitEntity: TraitEntity, arguments: Bundle?) {
        // The button type selects how it opens. Types other than the three handled here do
        // nothing.
        when (traitEntity.type) {
            "WEBVIEW" -> {
                router.openWebModule(traitEntity)
            }

            "MICROFRONTEND" -> {
                // Visitor registration screens are opened with the flag switched off
                val isVisitorRegistration =
                    traitEntity.text?.contains("visitor registration", true) == true
                            || traitEntity.utilityName?.contains("visitor registration", true) == true
                // The flag is the inverse of the visitor-registration check, so it is true for
                // every other micro-frontend.
                router.openMicroFrontendModule(traitEntity, !isVisitorRegistration)
            }

            "NATIVE" -> {
                // Only the amenities route is supported for native buttons. Any other route is
                // ignored.
                if (traitEntity.route == ModuleRoutes.AMENITIES.routeName) {
                    router.openAmenitiesModule(traitEntity, traitEntity.text, arguments)
                }
            }
        }
    }
}
