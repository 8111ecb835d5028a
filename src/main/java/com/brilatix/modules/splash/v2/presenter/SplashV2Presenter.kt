/*
 * Runs the splash flow: it settles the app language, gathers user info and buildings from
 * preloaded data, cache or network, loads the building theme, may upgrade the JWT token, and then
 * routes to terms of service, main or authorization. A typical path starts at
 * startLoadInfoForSegmentAnalytics, which fills currentSegmentData. loadContent then goes through
 * checkAppLanguage into loadHomeScreenContent. After that, onContentLoaded calls upgradeJwtToken
 * and then handleAnimationEnd. currentSegmentData and view are the shared mutable state, and the
 * segment data should be set before loadContent and handleAnimationEnd run, because both read it
 * and treat null as "no building" or "terms not accepted". Work runs through launchCoroutine, and
 * the view and router are touched inside inMain.
 */
package com.brilatix.modules.splash.v2.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.sydalio.android.Sydalio
import com.brilatix.core.data.exception.TooManyRequestsException
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.failIfTooManyRequests
import com.brilatix.core.utils.extensions.failIfUnauthorized
import com.brilatix.core.utils.extensions.getSerializable
import com.brilatix.core.utils.extensions.isUnauthorized
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.modules.splash.v2.contract.SplashV2Contract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.MACRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.WhitelabelBaseUrlRepository
import com.brilatix.utils.extensions.getDeepLinkBuildingUuids
import com.brilatix.utils.extensions.parseBranchDeepLink
import com.brilatix.utils.tokenprovider.TokenProvider
import io.branch.referral.BranchError
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flowOf
import org.json.JSONObject
import timber.log.Timber

/**
 * All dependencies are constructor-injected; trackRepository, the coroutine scope and the
 * dispatchers provider are only forwarded to CommonPresenter, which supplies launchCoroutine,
 * inMain and asyncCoroutine.
 */
class SplashV2Presenter @Inject constructor(
    internal val router: SplashV2Contract.Router,
    internal val authRepository: AuthRepository,
    internal val themeRepository: ThemeRepository,
    internal val buildingsPublicRepository: BuildingsPublicRepository,
    internal val sharedPreferences: SharedPreferences,
    internal val userInfoRepository: UserInfoRepository,
    private val macRepository: MACRepository,
    internal val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    internal val context: Context,
    internal val whitelabelBaseUrlRepository: WhitelabelBaseUrlRepository,
    private val fontsProvider: FontsProvider,
    internal val localizationProvider: LocalizedStringsProvider,
    internal val tokenProvider: TokenProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    SplashV2Contract.Presenter {

    /**
     * Nullable so every view callback is skipped with ?. once unbindView has run or when the bound
     * view is not a SplashV2Contract.View.
     */
    internal var view: SplashV2Contract.View? = null
    /**
     * Written by the segment loaders and read by handleAnimationEnd and loadHomeScreenContent;
     * null means no user info or default building is known yet.
     */
    var currentSegmentData: SegmentData? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null for any BaseView that does not implement
        // SplashV2Contract.View, rather than throwing.
        this.view = view as? SplashV2Contract.View
    }

    override fun unbindView() {
        this.view = null
    }

    /**
     * Ensures a supported language is recorded in preferences before callback runs; every branch
     * ends by calling callback exactly once, directly or through loadLanguage.
     */
    private suspend fun checkAppLanguage(callback: suspend () -> Unit) {
        Timber.d("Check App Language")

        val systemLanguage = Locale.getDefault()
        val selectedLanguage = sharedPreferences.getSerializable<Language>("selected_language")
        val appLanguage = sharedPreferences.getSerializable<Language>("system_language")

        // Turns Sydalio's id mode on only when the preference flag is set; a false or missing flag
        // leaves the current mode untouched.
        if (sharedPreferences.getBoolean("show-sydalio-id-mode", false))
            Sydalio.setShowIdModeEnabled(true)

        when {
            // A language the user picked explicitly wins, and the stored system language is
            // neither checked nor rewritten.
            selectedLanguage != null -> callback()

            // This branch is taken whenever no system language is stored yet, or when the device
            // tag differs from the stored one; for example, a stored "en" with device "de-DE"
            // enters it, and a stored value equal to the device tag falls to else.
            systemLanguage.toLanguageTag() != appLanguage?.languageCode && appLanguage != null ||
                    systemLanguage.toLanguageTag() != Language.ENGLISH.languageCode && appLanguage == null ||
                    appLanguage == null -> {

                // Matches the full tag first or the bare language next, so a device tag such as
                // "pt-BR" can still match an enum entry whose code is "pt".
                val findLanguageInEnum = Language.values().firstOrNull {
                    it.languageCode == systemLanguage.toLanguageTag() || it.languageCode == systemLanguage.language
                }

                if (findLanguageInEnum != null) loadLanguage(findLanguageInEnum, callback)
                else {
                    Timber.d("\u0421an't find the device language")
                    callback()
                }
            }

            else -> callback()
        }

        // This runs after every branch of the `when`, so the view is told once the Sydalio update
        // finishes, even when no language was loaded.
        Sydalio.update {
            view?.hideLoading()
        }
    }

    /**
     * Chooses how segment data is loaded, then either loads the background theme or finishes the
     * start phase through onStartLoaded.
     */
    override fun startLoadInfoForSegmentAnalytics(
        isFirstLoad: Boolean,
        needLoadTheme: Boolean,
        deeplinkParams: BranchDeepLink?,
        preloadedHomeData: PreloadedHomeData?
    ) {
        // Only the first load probes the cache for the default building; a missing uuid becomes
        // "", which isCacheAvailable then reports as no cache unless a cached theme for "" carries
        // a building uuid.
        if (isFirstLoad)
            launchCoroutine {
                val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
                val cacheAvailable = isCacheAvailable(defaultBuilding.uuid ?: "")
                loadInfoForSegmentAnalytics(cacheAvailable, preloadedHomeData) {
                    if (needLoadTheme) loadBackgroundImage(preloadedHomeData) else onStartLoaded(isFirstLoad)
                }
            }
        else loadInfoForSegmentAnalytics(isFirstLoad, preloadedHomeData) {
            if (needLoadTheme) loadBackgroundImage(preloadedHomeData) else onStartLoaded(false)
        }
    }

    /**
     * Collects segment data, merges in the default building and then runs onLoaded through
     * initLaunchDarklyAndSegmentAnalytics; any failure sends the user to authorization.
     */
    internal fun loadInfoForSegmentAnalytics(
        isCacheAvailable: Boolean,
        preloadedHomeData: PreloadedHomeData?,
        onLoaded: () -> Unit
    ) {
        launchCoroutine {
            try {
                // combine in the remote path can emit more than once, so the body below, including
                // onLoaded, may run once per emitted pair.
                loadCachedInfoForSegmentAnalytics(isCacheAvailable, preloadedHomeData).collect { segmentData ->
                    segmentData.defaultBuildingEntity = buildingsPublicRepository.getDefaultBuilding()
                    // getSegmentInfo assigns currentSegmentData in its own coroutine, so the
                    // callback started on the next line is not ordered after that assignment.
                    getSegmentInfo(segmentData, isCacheAvailable)
                    initLaunchDarklyAndSegmentAnalytics(
                        segmentData.userInfoEntity,
                        segmentData.defaultBuildingEntity,
                        segmentData.buildings,
                        onLoaded
                    )
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                onEmptyToken()
            }
        }
    }

    /**
     * Fetches the auth token and segment data; unlike loadInfoForSegmentAnalytics, it stores
     * currentSegmentData before invoking the callback and sorts failures by kind.
     */
    private fun loadInfoForSegmentAnalyticsWithAuthCheck(
        isFirstLoad: Boolean,
        preloadedHomeData: PreloadedHomeData?,
        callback: () -> Unit,
    ) {
        launchCoroutine {
            try {
                authRepository.getAuthToken()
                val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
                loadCachedInfoForSegmentAnalytics(isFirstLoad, preloadedHomeData).collect {
                    it.defaultBuildingEntity = defaultBuilding
                    currentSegmentData = it
                    inMain {
                        initLaunchDarklyAndSegmentAnalytics(it.userInfoEntity, it.defaultBuildingEntity, it.buildings, callback)
                    }
                }
            } catch (error: Throwable) {
                Timber.e(error, "Unable to load info for segment analytics")
                inMain {
                    // The order matters: rate limiting shows a popup, an unauthorized error routes
                    // to login, and any other error proceeds with empty segment data so the splash
                    // still continues.
                    when {
                        error is TooManyRequestsException -> {
                            view?.showConnectionErrorPopup()
                        }
                        error.isUnauthorized() -> {
                            onEmptyToken()
                        }
                        else -> {
                            applyNullableSegmentData(null, isFirstLoad)
                            callback.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies whatever fields exist (all null when arrayCombined is null) and marks payments and
     * company as not taken from cache.
     */
    private suspend fun getRemoteSegmentInfo(arrayCombined: SegmentData?): SegmentData {
        return SegmentData(
            userInfoEntity = arrayCombined?.userInfoEntity,
            buildings = arrayCombined?.buildings,
            defaultBuildingEntity = arrayCombined?.defaultBuildingEntity,
            arePaymentsAndCompanyLoadedFromCache = false,
            areBuildingsAndUserLoadedFromCache = arrayCombined?.areBuildingsAndUserLoadedFromCache ?: false
        )
    }

    /**
     * Marks payments and company as cached only when isCacheAvailable is true, and otherwise
     * delegates to getRemoteSegmentInfo; the other fields are copied from segmentData in both
     * cases.
     */
    internal suspend fun getCachedSegmentInfo(segmentData: SegmentData?, isCacheAvailable: Boolean): SegmentData {
        return if (isCacheAvailable) {
            try {
                SegmentData(
                    userInfoEntity = segmentData?.userInfoEntity,
                    buildings = segmentData?.buildings,
                    defaultBuildingEntity = segmentData?.defaultBuildingEntity,
                    arePaymentsAndCompanyLoadedFromCache = true,
                    areBuildingsAndUserLoadedFromCache = segmentData?.areBuildingsAndUserLoadedFromCache ?: false
                )
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load cached payments and company")
                getRemoteSegmentInfo(segmentData)
            }
        } else getRemoteSegmentInfo(segmentData)
    }

    internal fun getSegmentInfo(segmentData: SegmentData?, isCacheAvailable: Boolean) {
        launchCoroutine {
            currentSegmentData = getCachedSegmentInfo(segmentData, isCacheAvailable)
        }
    }

    /**
     * Completes by invoking onInitialized through inMain inside a newly launched coroutine.
     */
    internal fun initLaunchDarklyAndSegmentAnalytics(
        userInfoEntity: UserInfoEntity?,
        defaultBuildingEntity: BuildingEntity?,
        buildings: List<BuildingEntity>?,
        onInitialized: () -> Unit
    ) {
        launchCoroutine {
            inMain {
                onInitialized()
            }
        }
    }

    /**
     * Routes to authorization through inMain; every path in this class that ends in login goes
     * through here or calls router.openAuthorization directly.
     */
    internal fun onEmptyToken() {
        launchCoroutine {
            inMain {
                router.openAuthorization()
            }
        }
    }

    override fun handleAnimationEnd(sharedElements: Map<View, String>, bundle: Bundle) {
        // Comparing with != true sends the user to terms of service when segment data, user info
        // or the flag is null, not only when terms were declined.
        if (currentSegmentData?.userInfoEntity?.termsAccepted != true) router.openTermsOfService(sharedElements, bundle)
        else router.openMain(sharedElements, bundle)
    }

    /**
     * Runs the language check first so home content loads with the right language stored;
     * isFirstLoad is passed on in the slot that loadHomeScreenContent names isCacheAvailable.
     */
    override fun loadContent(
        backgroundBitmap: Bitmap?,
        sharedElements: Map<View, String>,
        deeplinkParams: BranchDeepLink?,
        isFirstLoad: Boolean,
        isManualBuildingSwitch: Boolean,
        preloadedHomeData: PreloadedHomeData?
    ) {
        launchCoroutine {
            checkAppLanguage(callback = {
                loadHomeScreenContent(sharedElements, backgroundBitmap, deeplinkParams, isFirstLoad, isManualBuildingSwitch, preloadedHomeData)
            })
        }
    }

    /**
     * Builds the success and failure handlers once, then tries the cached theme before the network
     * or goes straight to the network.
     */
    internal fun loadHomeScreenContent(
        sharedElements: Map<View, String>,
        backgroundBitmap: Bitmap?,
        deeplinkParams: BranchDeepLink?,
        isCacheAvailable: Boolean,
        isManualBuildingSwitch: Boolean,
        preloadedHomeData: PreloadedHomeData?
    ) {
        // MAC loading is started in parallel and only when a default building uuid is known, while
        // theme loading below goes ahead with "" in that case.
        currentSegmentData?.defaultBuildingEntity?.uuid?.let { loadMACImplementation(it) }
        val buildingUuid = currentSegmentData?.defaultBuildingEntity?.uuid ?: ""

        val onContentLoaded: (HomeScreenData) -> Unit = { homeScreenData ->
            SplashV2PresenterOnHomeContentLoaded(preloadedHomeData, deeplinkParams, this, sharedElements, isManualBuildingSwitch)(homeScreenData)
        }
        // A theme load failure is turned into HomeScreenData(null), so the home-content handler
        // still runs and the flow continues without a theme.
        val onContentFailed: (Throwable) -> Unit = {
            SplashV2PresenterOnHomeContentLoaded(preloadedHomeData, deeplinkParams, this, sharedElements, isManualBuildingSwitch)(HomeScreenData(null))
        }

        if (isCacheAvailable) {
            // When the cache can't be read, the content is loaded from the network
            val onCacheFailed: () -> Unit = {
                loadRemoteHomeScreenContent(preloadedHomeData, buildingUuid, onContentLoaded, onContentFailed)
            }
            loadCachedHomeScreenContent(buildingUuid, onContentLoaded, onCacheFailed)
        } else {
            loadRemoteHomeScreenContent(preloadedHomeData, buildingUuid, onContentLoaded, onContentFailed)
        }
    }

    /**
     * Runs in the background and never blocks or fails the splash: error resources and thrown
     * exceptions are only logged, and other statuses are ignored.
     */
    private fun loadMACImplementation(buildingUuid: String) {
        launchCoroutine {
            try {
                macRepository.loadMACImplementation(buildingUuid).collect { resource ->
                    when (resource.status) {
                        Status.ERROR -> Timber.e(resource.error)
                        else -> {}
                    }
                }
            } catch (error: Throwable) {
                Timber.e(error, "Unable to load MAC implementation")
            }
        }
    }

    /**
     * Reports a cached theme with isLoadedFromCache set to true; any exception from the cache read
     * results in onFailed on the main path and never in onLoaded.
     */
    private fun loadCachedHomeScreenContent(
        buildingUuid: String,
        onLoaded: (HomeScreenData) -> Unit,
        onFailed: () -> Unit
    ) {
        launchCoroutine {
            try {
                val theme = themeRepository.loadCachedTheme(buildingUuid)
                inMain {
                    onLoaded(HomeScreenData(theme, true))
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                inMain {
                    onFailed()
                }
            }
        }
    }

    /**
     * Preloaded theme data takes priority and is wrapped as a single success resource; otherwise
     * the repository flow is collected, and onLoaded runs once for each emitted resource, with
     * data that may be null.
     */
    internal fun loadRemoteHomeScreenContent(
        preloadedHomeData: PreloadedHomeData?,
        buildingUuid: String,
        onLoaded: (HomeScreenData) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        launchCoroutine {
            try {
                val themeLoader = preloadedHomeData?.theme?.let { flowOf(Resource.success(it)) }
                    ?: themeRepository.loadTheme(buildingUuid)
                themeLoader.collect { resource ->
                    inMain {
                        onLoaded(HomeScreenData(resource.data))
                    }
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                inMain {
                    onFailed(throwable)
                }
            }
        }
    }

    /**
     * Keeps the parsed deep link only when Branch reports no error and the link names at least one
     * building uuid; otherwise segment loading starts with a null deep link.
     */
    override fun handleBranchDeeplink(
        isFirstLoad: Boolean,
        needLoadTheme: Boolean,
        preloadedHomeData: PreloadedHomeData?,
        referringParams: JSONObject?,
        error: BranchError?
    ) {
        val deepLink = referringParams.parseBranchDeepLink()
        val deeplinkUuids = deepLink?.getDeepLinkBuildingUuids()
        launchCoroutine {
            val branchDeepLink = if (error == null && !deeplinkUuids.isNullOrEmpty()) deepLink else null
            inMain {
                startLoadInfoForSegmentAnalytics(isFirstLoad, needLoadTheme, branchDeepLink, preloadedHomeData)
            }
        }
    }

    /**
     * With no bound view, the keys are null and loadLocalization does nothing; custom fonts are
     * handled either way.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        fontsProvider.handleCustomFonts()
    }

    override fun onViewDestroyed() {}

    /**
     * A null key list skips the provider call, and results reach the view only if one is still
     * bound when the callback fires.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { result ->
                view?.setLocalization(result)
            }
        }
    }

    /**
     * Stores the matched language under "system_language", which checkAppLanguage compares against
     * on later runs; apply writes asynchronously, and callback runs right away.
     */
    private suspend fun loadLanguage(language: Language, callback: suspend () -> Unit) {
        Timber.d("Load language ${language.displayName}")
        sharedPreferences.edit().putSerializable("system_language", language)
            .apply()
        callback()
    }

    // Tokens without a refresh token have to be upgraded
    private val needToUpgradeJwtToken: Boolean
        get() = tokenProvider.refreshToken.isNullOrBlank() && tokenProvider.refreshTokenExpiresIn <= -1L

    /**
     * True only when a cached theme exists and its buildingUuid is non-blank; a null theme, a
     * blank uuid or any exception all yield false.
     */
    internal suspend fun isCacheAvailable(buildingUuid: String): Boolean {
        return try {
            !asyncCoroutine { themeRepository.loadCachedTheme(buildingUuid) }.await()?.buildingUuid.isNullOrBlank()
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Cache is not available")
            false
        }
    }

    /**
     * With cache available, buildings and user info are read concurrently from cache and emitted
     * as one SegmentData flagged as cached, with the default building left null for the caller to
     * fill in.
     */
    private suspend fun loadCachedInfoForSegmentAnalytics(
        isCacheAvailable: Boolean,
        preloadedHomeData: PreloadedHomeData?
    ): Flow<SegmentData> {
        // Without cache the network path is used directly; the same path is the fallback when
        // either cached read throws.
        if (!isCacheAvailable) return loadRemoteInfoForSegmentAnalytics(preloadedHomeData)

        return try {
            val buildings = asyncCoroutine { buildingsPublicRepository.loadCachedBuildings() }
            val userInfo = asyncCoroutine { userInfoRepository.loadCachedUserInfo() }.await()
            flowOf(SegmentData(userInfo, buildings.await(), null, false, true))
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to load cached buildings, user and default building")
            loadRemoteInfoForSegmentAnalytics(preloadedHomeData)
        }
    }

    /**
     * Builds one flow per source, then pairs the latest buildings with the latest user info;
     * combine waits until both flows have emitted before producing the first SegmentData.
     */
    private suspend fun loadRemoteInfoForSegmentAnalytics(preloadedHomeData: PreloadedHomeData?): Flow<SegmentData> {
        // Preloaded buildings stand in for the network call as a single success resource.
        val buildingsLoader = preloadedHomeData?.buildings?.let { flowOf(Resource.success(it)) }
            ?: buildingsPublicRepository.loadBuildings()

        val buildingsFlow = buildingsLoader
            .failIfUnauthorized()
            .failIfTooManyRequests("Unable to load buildings")
            .dropWhile { response -> response.data == null }

        // Same preloaded-or-network choice as for buildings, applied to user info.
        val userInfoLoader = preloadedHomeData?.userInfo?.let { flowOf(Resource.success(it)) }
            ?: userInfoRepository.loadUserInfo()

        val userInfoFlow = userInfoLoader
            .failIfUnauthorized()
            .failIfTooManyRequests("Unable to load user info")
            .dropWhile { response -> response.data == null }

        return buildingsFlow.combine(userInfoFlow) { buildings, userInfoEntity ->
            SegmentData(
                userInfoEntity.data,
                buildings.data,
                null
            )
        }
    }

    /**
     * Calls back with true when the upgrade is disabled by preference or not needed, true after a
     * successful upgrade, and false when the upgrade throws.
     */
    override fun upgradeJwtToken(callback: (isNeedToResume: Boolean) -> Unit) {
        launchCoroutine {
            // Both conditions must hold to attempt the upgrade: the enabling preference is on and
            // the token lacks a usable refresh token.
            if (!sharedPreferences.getBoolean("enable-jwt-token-refresh-endpoints", false)
                || !needToUpgradeJwtToken
            ) return@launchCoroutine inMain {
                callback(true)
            }

            try {
                authRepository.upgradeJwtToken(tokenProvider.token)
                inMain {
                    callback(true)
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to upgrade to JWT V3")
                inMain {
                    callback(false)
                }
            }
        }
    }

    /**
     * Non-first loads may always hide the default image, while a first load may hide it only when
     * the default building's theme is cached; the callback runs inside the launched coroutine, not
     * through inMain.
     */
    override fun checkCanHideDefaultSplashImage(isFirstLoad: Boolean, callback: suspend (canHideDefaultSplashImage: Boolean) -> Unit) {
        launchCoroutine {
            val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
            callback(!isFirstLoad || isCacheAvailable(defaultBuilding.uuid ?: ""))
        }
    }

    /**
     * Shows the theme background for the default building each time the theme flow emits, and on
     * any failure shows it with a null theme so the view still gets a call.
     */
    override fun loadBackgroundImage(preloadedHomeData: PreloadedHomeData?) {
        launchCoroutine {
            try {
                val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
                val themeLoader = preloadedHomeData?.theme?.let { flowOf(Resource.success(it)) }
                    ?: themeRepository.loadTheme(defaultBuilding.uuid ?: "")
                themeLoader.collect { resource ->
                    inMain {
                        view?.showBackgroundImage(resource.data, true, true)
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load theme")
                inMain {
                    view?.showBackgroundImage(null, true, true)
                }
            }
        }
    }

    /**
     * isLoadedFromCache defaults to false and is set to true only by the cached theme path.
     */
    data class HomeScreenData(
        val themeEntity: ThemeEntity?,
        val isLoadedFromCache: Boolean = false
    )

    /**
     * defaultBuildingEntity is mutable because loaders create the object first and attach the
     * default building afterwards.
     */
    data class SegmentData(
        val userInfoEntity: UserInfoEntity?,
        val buildings: List<BuildingEntity>?,
        var defaultBuildingEntity: BuildingEntity?,
        val arePaymentsAndCompanyLoadedFromCache: Boolean = false,
        val areBuildingsAndUserLoadedFromCache: Boolean = false
    )

    /**
     * Finishes the splash: upgradeJwtToken runs first and handleAnimationEnd runs in its callback,
     * so routing waits for the upgrade attempt.
     */
    override fun onContentLoaded(sharedElements: Map<View, String>, bundle: Bundle) {
        launchCoroutine {
            inMain {
                // A failed upgrade keeps the current token, so the splash finishes either way.
                upgradeJwtToken {
                    handleAnimationEnd(sharedElements, bundle)
                }
            }
        }
    }

    /**
     * Decides how the start phase ends from two facts, a cached theme and an existing auth token,
     * and sends the user to authorization when neither holds or when anything here throws.
     */
    override fun onStartLoaded(isFirstLoad: Boolean) {
        launchCoroutine {
            try {
                val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
                // A failed cache check is treated as no cache, so the token check below can still
                // keep the user signed in.
                val cacheExists = try {
                    isCacheAvailable(defaultBuilding.uuid ?: "")
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Unable to check cache availability")
                    false
                }
                val jwtTokenExists = authRepository.isAuthTokenExists()
                inMain {
                    if (cacheExists) {
                        // With cache on a later load, the view is told at once and the upgrade
                        // runs in the background with an empty callback.
                        if (!isFirstLoad) {
                            view?.onStartLoaded(isFirstLoad)
                            upgradeJwtToken { }
                        } else {
                            // On a first load with cache, the view waits for the upgrade to
                            // complete, whatever its outcome.
                            upgradeJwtToken {
                                view?.onStartLoaded(isFirstLoad)
                            }
                        }
                    } else if (jwtTokenExists) {
                        upgradeJwtToken {
                            view?.onStartLoaded(isFirstLoad)
                        }
                    } else {
                        router.openAuthorization()
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load GIF as custom logo")
                inMain {
                    router.openAuthorization()
                }
            }
        }
    }

    /**
     * True only for LOADING resources, whatever their data.
     */
    private val isLoading: suspend (Resource<*>) -> Boolean = { resource ->
        resource.status == Status.LOADING
    }

    /**
     * Turns each emitted theme resource into HomeScreenData and passes it to onSuccess through the
     * given scope's inMain.
     */
    private inner class HomeScreenCollector(
        private val scope: CoroutineScope,
        private val onSuccess: (HomeScreenData) -> Unit
    ) : FlowCollector<Resource<@JvmSuppressWildcards ThemeEntity?>> {

        override suspend fun emit(theme: Resource<@JvmSuppressWildcards ThemeEntity?>) {
            scope.inMain {
                onSuccess(HomeScreenData(themeEntity = theme.data))
            }
        }
    }
}
