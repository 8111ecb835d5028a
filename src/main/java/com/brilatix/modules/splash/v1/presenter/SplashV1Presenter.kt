/*
 * Drives the splash screen: it picks the app language, loads the user, building and company data
 * used to set up analytics, chooses cached or remote home content, and routes to authorization,
 * terms or main. Entry methods start coroutines with launchCoroutine, do repository work there and
 * return to the UI through inMain, either to callbacks or to the bound view, which is null after
 * unbindView. currentSegmentData is the shared state: loadInfoForSegmentAnalytics writes it first,
 * getSegmentInfo replaces it with a copy that has the company name, and routing and home content
 * read it. For segment data, a first load goes to remote; later loads try the cache and fall back
 * to remote on any exception.
 */
package com.brilatix.modules.splash.v1.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.sydalio.android.Sydalio
import com.brilatix.core.data.repository.Resource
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
import com.brilatix.core.utils.extensions.insertBuildingUuid
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.core.utils.extensions.getSerializable
import com.brilatix.core.utils.extensions.selectedLanguage
import com.brilatix.core.utils.extensions.toEntity
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.ConfigContentNameEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.modules.splash.v1.contract.SplashV1Contract
import com.brilatix.modules.splash.v1.presenter.loadInfoForSegmentAnalytics as loadInfoAfterAuthToken
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.MACRepository
import com.brilatix.services.PromotedContentRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.services.WhitelabelBaseUrlRepository
import com.brilatix.utils.extensions.getDeepLinkBuildingUuids
import com.brilatix.utils.extensions.parseBranchDeepLink
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider
import com.brilatix.utils.tokenprovider.TokenProvider
import io.branch.referral.BranchError
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Collaborators arrive by injection; trackRepository is not kept as a property and goes only to
 * CommonPresenter, together with the default scope and dispatchers.
 */
@StabilityInferred(parameters = 0)
class SplashV1Presenter @Inject constructor(
    internal val router: SplashV1Contract.Router,
    internal val authRepository: AuthRepository,
    internal val themeRepository: ThemeRepository,
    internal val buildingsPublicRepository: BuildingsPublicRepository,
    internal val utilityButtonsRepository: UtilityButtonsRepository,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    internal val sharedPreferences: SharedPreferences,
    internal val userInfoRepository: UserInfoRepository,
    internal val macRepository: MACRepository,
    internal val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    internal val context: Context,
    private val whitelabelBaseUrlRepository: WhitelabelBaseUrlRepository,
    private val companiesRepository: CompaniesRepository,
    private val fontsProvider: FontsProvider,
    private val promotedContentRepository: PromotedContentRepository,
    private val homeScreenConfigProvider: HomeScreenConfigProvider,
    private val localizationProvider: LocalizedStringsProvider,
    internal val tokenProvider: TokenProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope
    private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
        SplashV1Contract.Presenter {

    /**
     * bindView sets this only when the view implements SplashV1Contract.View and leaves it null
     * otherwise; every view call uses ?. so results that arrive with no view bound are dropped.
     */
    internal var view: SplashV1Contract.View? = null

    /**
     * Result of one home content load. The cached path fills only the three content lists, leaves
     * theme and traits null and sets isLoadedFromCache to true.
     */
    data class HomeScreenData(
            val themeEntity: ThemeEntity?,
            val traits: List<TraitEntity>?,
            val homeContents: List<CategoryDataEntity>?,
            var promotedArticle: List<CategoryInfoEntity>?,
            val spotlightsItems: List<CategoryDataEntity>?,
            val isLoadedFromCache: Boolean = false
    )

    /**
     * Built in two stages: first without a company name, then getCachedSegmentInfo or
     * getRemoteSegmentInfo copies it with companyName filled in. The two flags record which stage
     * came from cache.
     */
    data class SegmentData(
            val userInfoEntity: UserInfoEntity?,
            val buildings: List<BuildingEntity>?,
            var companyName: String?,
            var defaultBuildingEntity: BuildingEntity?,
            val arePaymentsAndCompanyLoadedFromCache: Boolean = false,
            val areBuildingsAndUserLoadedFromCache: Boolean = false
    )

    /**
     * Asks the view for the keys it needs and loads those strings; with no view bound the keys are
     * null and nothing is loaded.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        fontsProvider.handleCustomFonts()
    }

    override fun onViewDestroyed() {}

    /**
     * The callback always runs on main. It gets true only when the preference flag is on,
     * needToUpgradeJwtToken holds and authRepository.upgradeJwtToken returns without throwing;
     * every other case, including a thrown error, gives false.
     */
    override fun upgradeJwtToken(callback: (upgradeRequired: Boolean) -> Unit) {
        launchCoroutine {
            val isUpgradeJwtTokenEnabled = sharedPreferences.getBoolean(PREF_ENABLE_JWT_TOKEN_REFRESH_ENDPOINTS, false)
            if (isUpgradeJwtTokenEnabled && needToUpgradeJwtToken) {
                try {
                    val token = tokenProvider.token
                    authRepository.upgradeJwtToken(token)
                    inMain {
                        callback.invoke(true)
                    }
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Unable to upgrade to JWT V3")
                    inMain {
                        callback.invoke(false)
                    }
                }
            } else {
                inMain {
                    callback.invoke(false)
                }
            }
        }
    }

    /**
     * True when there is no usable refresh token: the token is null or blank and its expiry is at
     * or below EXPIRED_TOKEN (-1). Example: refreshToken "" with refreshTokenExpiresIn -1 gives
     * true; any non-blank refresh token gives false.
     */
    private val needToUpgradeJwtToken: Boolean
        get() {
            val refreshToken = tokenProvider.refreshToken

            val isRefreshTokenPresent = refreshToken != null &&
                                        refreshToken.isNotBlank()

            val isNoRefreshTokenExpiresPresent = tokenProvider.refreshTokenExpiresIn <= EXPIRED_TOKEN

            return !isRefreshTokenPresent && isNoRefreshTokenExpiresPresent
        }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? SplashV1Contract.View
    }

    override fun unbindView() {
        view = null
    }

    /**
     * Strings arrive through a callback and go to whichever view is bound at that moment.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    /**
     * Performs no check of its own: the callback runs on main and receives isFirstLoad unchanged
     * as its Boolean.
     */
    override fun checkCanHideDefaultSplashImage(isFirstLoad: Boolean, callback: suspend CoroutineScope.(Boolean) -> Unit) {
        launchCoroutine {
            inMain {
                callback(this, isFirstLoad)
            }
        }
    }

    /**
     * Shows the preloaded theme if there is one, else each emission of themeRepository.loadTheme
     * for the default building (an empty UUID when it has none). Each resource's data, possibly
     * null, goes to the view; any exception shows a null theme instead.
     */
    override fun loadBackgroundImage(preloadedHomeData: PreloadedHomeData?) {
        launchCoroutine {
            val isCustomBackgroundEnabled = true
            val isCustomLogoEnabled = true
            try {
                val defaultBuildingEntity = buildingsPublicRepository.getDefaultBuilding()
                // a preloaded theme is used instead of loading one
                val themeFlow = preloadedHomeData?.theme?.let { flowOf(Resource.success(it)) }
                        ?: themeRepository.loadTheme(defaultBuildingEntity.uuid ?: "")

                themeFlow.collect { resource ->
                    inMain {
                        view?.showTheme(resource.data, isCustomBackgroundEnabled, isCustomLogoEnabled)
                    }
                }

            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load theme")
                inMain {
                    view?.showTheme(null, isCustomBackgroundEnabled, isCustomLogoEnabled)
                }
            }
        }
    }

    /**
     * The cache check has its own try, so its failure only means no cache. An authorized user then
     * goes to startLoadedFlow and an unauthorized one to authorization. A failure getting the
     * default building or the token state leads to startLoadedFlow with no cache and not
     * authorized.
     */
    override fun onStartLoaded(isFirstLoad: Boolean) {
        launchCoroutine {
            try {
                val defaultBuildingEntity = buildingsPublicRepository.getDefaultBuilding()
                val defaultBuildingUuid = defaultBuildingEntity.uuid ?: ""

                val isCacheAvailable = try {
                    isCacheAvailable(defaultBuildingUuid)
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Unable to check cache availability")
                    false
                }

                val userAuthorized = authRepository.isAuthTokenExists()

                inMain {
                    if (userAuthorized) {
                        startLoadedFlow(isCacheAvailable, isFirstLoad, userAuthorized)
                    } else {
                        onEmptyToken()
                    }
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load GIF as custom logo")
                inMain {
                    startLoadedFlow(false, isFirstLoad, false)
                }
            }
        }
    }

    /**
     * Navigation is posted through a coroutine onto main instead of calling the router directly.
     */
    internal fun onEmptyToken() {
        launchCoroutine {
            inMain {
                router.openAuthorization()
            }
        }
    }

    /**
     * Terms count as unaccepted when there is no segment data, no user, or termsAccepted is not
     * true, and each of those cases opens the terms screen; only an explicit true opens main. Both
     * routes receive the same sharedElements and bundle.
     */
    override fun handleAnimationEnd(sharedElements: Map<View, String>, bundle: Bundle) {
        val isTermsAccepted = currentSegmentData?.userInfoEntity?.termsAccepted == true

        if (!isTermsAccepted) {
            router.openTermsOfService(sharedElements, bundle)
        } else {
            router.openMain(sharedElements, bundle)
        }
    }

    override fun loadContent(backgroundBitmap: Bitmap?, sharedElements: Map<View, String>,
                             deeplinkParams: BranchDeepLink?, isFirstLoad: Boolean,
                             isManualBuildingSwitch: Boolean, preloadedHomeData: PreloadedHomeData?) {
        // The language check runs first, then loadContentAfterToken receives every argument
        // unchanged.
        launchCoroutine {
            checkAppLanguage {
                // The gates (maintenance, update blocker, enter-code) come before the home content.
                loadContentAfterToken(sharedElements, backgroundBitmap, deeplinkParams,
                        isFirstLoad, isManualBuildingSwitch, preloadedHomeData)
            }
        }
    }

    /**
     * action runs exactly once on every path: directly when the user chose a language in settings,
     * after loadLanguage when the device locale matches a supported Language, or directly
     * otherwise. Localization is reloaded through Sydalio.update only after action has returned.
     */
    private suspend fun checkAppLanguage(action: suspend () -> Unit) {
        Timber.d("Check App Language")
        val deviceLanguage = Locale.getDefault()
        // Stored values are read back as putSerializable writes them (JSON).
        val selectedLanguage: Language? = sharedPreferences.getSerializable<Language>(PREF_SELECTED_LANGUAGE)
        val savedDeviceLanguage = sharedPreferences.getSerializable<Language>(PREF_SYSTEM_LANGUAGE)
        // When this stored flag is set, Sydalio is switched to show-ID mode; a false flag leaves
        // the current mode as it is, since nothing here turns it off.
        val showSydalioIds = sharedPreferences.getBoolean("show-sydalio-id-mode", false)

        if (showSydalioIds) {
            Sydalio.setShowIdModeEnabled(true)
        }

        if (selectedLanguage != null) {
            // Skip language check. A user has changed the language in the settings
            action.invoke()
        } else {
            // Taken together the clauses are true when no device language was saved, or when the
            // saved code differs from the device's full tag. Example: saved en-US with device
            // en-US skips the lookup; saved en-US with device fr-FR looks for a Language matching
            // fr-FR.
            if (deviceLanguage.toLanguageTag() != savedDeviceLanguage?.languageCode && savedDeviceLanguage != null
                    || deviceLanguage.toLanguageTag() != Language.ENGLISH.languageCode && savedDeviceLanguage == null
                    || savedDeviceLanguage == null) {
                // An entry matches if its code equals either the full tag or the bare language,
                // and the first match in Language.values() order wins. Example: a device tag
                // fil-PH matches an entry coded fil.
                val foundDeviceLanguage =
                        Language.values().find {
                            it.languageCode == deviceLanguage.toLanguageTag() // full tag like 'en-US'
                                    || it.languageCode == deviceLanguage.getLanguage() // language only like 'fil'
                        }
                if (foundDeviceLanguage != null) {
                    loadLanguage(foundDeviceLanguage, action)
                } else {
                    Timber.d("\u0421an't find the device language")
                    action.invoke()
                }
            } else {
                action.invoke()
            }
        }
        Sydalio.update { loadLocalization(view?.getLocalizationKeys()) }
    }

    /**
     * Stores the language under the system-language key, leaving the user's selection unset, then
     * runs action. apply() writes to disk asynchronously, but later reads through the same
     * SharedPreferences see the new value at once.
     */
    suspend fun loadLanguage(language: Language, action: suspend () -> Unit) {
        Timber.d("Load language " + language.displayName)
        sharedPreferences.edit().putSerializable(PREF_SYSTEM_LANGUAGE, language).apply()
        action.invoke()
    }

    /**
     * Loads user and buildings info, then initializes LaunchDarkly and Segment analytics.
     */
    internal fun loadInfoForSegmentAnalytics(isFirstLoad: Boolean, preloadedHomeData: PreloadedHomeData?, action: () -> Unit) {
        // The cache is allowed only on non-first loads. Only the first emitted SegmentData is
        // used: it is stored, handed to analytics setup with a null company name turned into "",
        // and then getSegmentInfo adds the company in a separate coroutine, replacing
        // currentSegmentData again later.
        launchCoroutine {
            val segmentData = loadCachedInfoForSegmentAnalytics(!isFirstLoad, preloadedHomeData).first()
            currentSegmentData = segmentData
            initLaunchDarklyAndSegmentAnalytics(segmentData.userInfoEntity, segmentData.defaultBuildingEntity,
                    segmentData.buildings, segmentData.companyName ?: "", action)
            getSegmentInfo(segmentData, !isFirstLoad)
        }
    }

    /**
     * Replaces currentSegmentData with the company-enriched copy when its own coroutine finishes;
     * until then readers see the earlier version.
     */
    internal fun getSegmentInfo(segmentData: SegmentData?, cacheEnabled: Boolean) {
        launchCoroutine {
            currentSegmentData = getCachedSegmentInfo(segmentData, cacheEnabled)
        }
    }

    /**
     * On the cached path, buildings and user info load in parallel. Both are already running, so
     * awaiting the user first does not change the result.
     */
    internal suspend fun loadCachedInfoForSegmentAnalytics(cacheEnabled: Boolean, preloadedHomeData: PreloadedHomeData?): Flow<SegmentData> {
        if (cacheEnabled) {
            return try {
                val loadLocalBuildingsDeferred = asyncCoroutine {
                    buildingsPublicRepository.loadCachedBuildings()
                }

                val loadLocalUserInfoDeferred = asyncCoroutine {
                    userInfoRepository.loadCachedUserInfo()
                }

                val userInfoEntity = loadLocalUserInfoDeferred.await()
                val buildings = loadLocalBuildingsDeferred.await()

                // The cached result sets areBuildingsAndUserLoadedFromCache, leaves company null
                // and takes the default building from the repository. Any failure in either cached
                // load falls back to the remote flows.
                flowOf(SegmentData(userInfoEntity, buildings, null,
                        buildingsPublicRepository.getDefaultBuilding(), false, true))
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load cached buildings, user and default building")
                loadRemoteInfoForSegmentAnalytics(preloadedHomeData)
            }
        } else {
            return loadRemoteInfoForSegmentAnalytics(preloadedHomeData)
        }
    }

    /**
     * Preloaded buildings or user info are wrapped as one successful resource in place of the
     * repository call. Each flow passes through failIfUnauthorized and failIfTooManyRequests, and
     * only leading resources with null data are dropped; a null that follows a non-null one still
     * passes.
     */
    suspend fun loadRemoteInfoForSegmentAnalytics(preloadedHomeData: PreloadedHomeData?): Flow<SegmentData> {
        val buildingsResourceFlow = preloadedHomeData?.buildings?.let {
            flowOf(Resource.success(it))
        } ?: buildingsPublicRepository.loadBuildings()

        val buildingsFlow = buildingsResourceFlow
                .failIfUnauthorized()
                .failIfTooManyRequests("Unable to load buildings")
                .dropWhile { it.data == null }

        val userInfoResourceFlow = preloadedHomeData?.userInfo?.let {
            flowOf(Resource.success(it))
        } ?: userInfoRepository.loadUserInfo()

        val userInfoFlow = userInfoResourceFlow
                .failIfUnauthorized()
                .failIfTooManyRequests("Unable to load user info")
                .dropWhile { it.data == null }
        // combine emits only after both flows have produced a non-null value, and emits again
        // whenever either one does. Company is always null at this stage.
        return combine(buildingsFlow, userInfoFlow) { buildings, user ->
            SegmentData(user.data, buildings.data, null, buildingsPublicRepository.getDefaultBuilding())
        }
    }

    /**
     * With cache enabled, the company name comes from cache, arePaymentsAndCompanyLoadedFromCache
     * becomes true and the buildings/user flag is copied from the input (false for a null input).
     * Any exception falls back to getRemoteSegmentInfo.
     */
    internal suspend fun getCachedSegmentInfo(segmentData: SegmentData?, cacheEnabled: Boolean): SegmentData {
        return if (cacheEnabled) {
            try {
                val user = segmentData?.userInfoEntity

                val buildings = segmentData?.buildings

                val company = companiesRepository
                        .getCachedCompanyByUuid(segmentData?.userInfoEntity?.companyUuid)
                SegmentData(user, buildings,
                        company.name, segmentData?.defaultBuildingEntity,
                        true, segmentData?.areBuildingsAndUserLoadedFromCache ?: false)

            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load cached payments and company")
                getRemoteSegmentInfo(segmentData)
            }
        } else {
            getRemoteSegmentInfo(segmentData)
        }
    }

    /**
     * Copies user, buildings and default building, adds the name from
     * companiesRepository.getCompanyByUuid and leaves arePaymentsAndCompanyLoadedFromCache at its
     * default false. Exceptions are not caught here.
     */
    suspend fun getRemoteSegmentInfo(segmentData: SegmentData?): SegmentData {
        val user = segmentData?.userInfoEntity

        val buildings = segmentData?.buildings

        val company = companiesRepository.getCompanyByUuid(segmentData?.userInfoEntity?.companyUuid)
        return SegmentData(user, buildings, company.name,
                segmentData?.defaultBuildingEntity, areBuildingsAndUserLoadedFromCache = segmentData?.areBuildingsAndUserLoadedFromCache
                        ?: false)
    }

    /**
     * Null until loadInfoForSegmentAnalytics stores its first SegmentData. It is read when routing
     * after the animation and when choosing the building for home content.
     */
    internal var currentSegmentData: SegmentData? = null

    /**
     * The cache counts as available only when all three parts exist for the building: a theme with
     * a non-blank buildingUuid, non-empty utility buttons and non-empty home content. The loads
     * run in parallel, and any exception makes the result false.
     */
    private suspend fun isCacheAvailable(buildingUuid: String): Boolean {
        return try {
            val themeDeferred = asyncCoroutine { themeRepository.loadCachedTheme(buildingUuid) }
            val utilityButtonsDeferred = asyncCoroutine { utilityButtonsRepository.loadCachedUtilityButtons(buildingUuid) }
            val homeContentDeferred = asyncCoroutine { getCachedHomeContent(buildingUuid) }
            !themeDeferred.await()?.buildingUuid.isNullOrBlank()
                    && !utilityButtonsDeferred.await().isNullOrEmpty()
                    && !homeContentDeferred.await().isNullOrEmpty()

        } catch (throwable: Throwable) {
            Timber.e(throwable, "Cache is not available")
            false
        }
    }

    /**
     * The deeplink is parsed before the coroutine starts. A deeplink naming at least one building
     * forces the theme to load even when needLoadTheme is false.
     */
    override fun handleBranchDeeplink(isFirstLoad: Boolean,
                                      needLoadTheme: Boolean,
                                      preloadedHomeData: PreloadedHomeData?,
                                      referringParams: JSONObject?, error: BranchError?) {
        val deeplink = referringParams.parseBranchDeepLink()
        val deepLinkBuildingUuids = deeplink?.getDeepLinkBuildingUuids()

        launchCoroutine {
            // A Branch error is logged here; the block then loads on without the deeplink.
            error?.let { Timber.e(it.message) }
            val isBuildingDeeplink = !deepLinkBuildingUuids.isNullOrEmpty()
            handleBranchDeeplinkBlock(this@SplashV1Presenter, deepLinkBuildingUuids, error,
                    needLoadTheme || isBuildingDeeplink, deeplink, preloadedHomeData, isFirstLoad)
        }
    }

    /**
     * needLoadTheme selects the action that is handed on: load the background theme, or go
     * straight to onStartLoaded.
     */
    override fun startLoadInfoForSegmentAnalytics(isFirstLoad: Boolean,
                                                  needLoadTheme: Boolean,
                                                  deeplinkParams: BranchDeepLink?,
                                                  preloadedHomeData: PreloadedHomeData?) {
        // A first load always reads buildings and user info from remote. Later loads try the cache
        // first and fall back to remote. Either way the auth token is checked first.
        loadInfoAfterAuthToken(isFirstLoad, preloadedHomeData) {
            if (needLoadTheme) loadBackgroundImage(preloadedHomeData) else onStartLoaded(isFirstLoad)
        }
    }

    /**
     * The JWT v3 flag is true for a non-blank refresh token whose expiry is above -1; for example,
     * expiresIn 3600 gives true and -1 gives false. The language is the user's selection, else the
     * device tag. Null buildings and a null company become empty before initLaunchDarklyCallback
     * runs on main.
     */
    internal fun initLaunchDarklyAndSegmentAnalytics(userInfoEntity: UserInfoEntity?,
                                                    defaultBuildingEntity: BuildingEntity?,
                                                    buildings: List<BuildingEntity>?, companyName: String?, action: () -> Unit) {
        launchCoroutine {
            // The environment URL wins over the farm URL, then the white-label URL, then the default host.
            val apiBaseUrl = sharedPreferences.getString("selected_environment", null)?.toEntity<EnvironmentEntity>()?.url
                    ?: sharedPreferences.getString("selected_farm", null)?.toEntity<FarmEntity>()?.url
                    ?: sharedPreferences.getString("whitelabelBaseUrl", null) ?: "https://www.workplace.example"
            val isJwtV3TokenEnabled = tokenProvider.refreshToken.isNotBlank() && tokenProvider.refreshTokenExpiresIn > EXPIRED_TOKEN
            inMain {
                initLaunchDarklyCallback(userInfoEntity, defaultBuildingEntity, buildings.orEmpty(), companyName.orEmpty(), isJwtV3TokenEnabled,
                        sharedPreferences.selectedLanguage?.languageCode ?: Locale.getDefault().toLanguageTag(), apiBaseUrl, action)
            }
        }
    }

    /**
     * Starts the bottom logo animation on main and passes sharedElements and bundle on to it.
     */
    override fun onContentLoaded(sharedElements: Map<View, String>, bundle: Bundle) {
        launchCoroutine {
            inMain {
                animateBottomLogoOnContentLoaded(sharedElements, bundle)
            }
        }
    }

    /**
     * The building comes from currentSegmentData and is empty when unknown. Both handlers pass
     * results to SplashV1PresenterHomeContentLoaded or SplashV1PresenterHomeContentError with the
     * same context. With cache enabled, only a failure of the remote retry reaches onFailure.
     */
    internal suspend fun loadHomeScreenContent(sharedElements: Map<View, String>, backgroundBitmap: Bitmap?,
                                      deeplinkParams: BranchDeepLink?,
                                      cacheEnabled: Boolean, isManualBuildingSwitch: Boolean,
                                      preloadedHomeData: PreloadedHomeData?) {
        // MAC remote config is initialized only when a default building UUID is known, and before
        // the content loads, so home filters its buttons with it. Content still loads with the
        // fallback UUID.
        currentSegmentData?.defaultBuildingEntity?.uuid?.let { loadMACImplementation(it) }
        val buildingUuid = currentSegmentData?.defaultBuildingEntity?.uuid ?: ""

        val onSuccess: (homeScreenData: HomeScreenData) -> Unit = { homeScreenData ->
            SplashV1PresenterHomeContentLoaded(preloadedHomeData, deeplinkParams, this,
                    sharedElements, isManualBuildingSwitch)(homeScreenData)
        }

        val onFailure: (throwable: Throwable) -> Unit = { throwable ->
            Timber.e(throwable, "Unable to load home screen content")
            SplashV1PresenterHomeContentError(preloadedHomeData, deeplinkParams, this,
                    sharedElements, isManualBuildingSwitch)(throwable)
        }

        if (cacheEnabled) {
            // on a cache failure the content is loaded from remote
            loadCachedHomeScreenContent(buildingUuid, onSuccess) {
                loadRemoteHomeScreenContent(preloadedHomeData, buildingUuid, onSuccess, onFailure)
            }
        } else {
            loadRemoteHomeScreenContent(preloadedHomeData, buildingUuid, onSuccess, onFailure)
        }
    }

    /**
     * The three cached parts load in parallel. The first exception from any of them goes to
     * errorCallback on main, and no partial data is delivered.
     */
    private fun loadCachedHomeScreenContent(buildingUuid: String, successCallback: (homeScreenContent: HomeScreenData) -> Unit,
                                            errorCallback: (throwable: Throwable) -> Unit) {
        launchCoroutine {
            try {
                val homeContentDeferred = asyncCoroutine { getCachedHomeContent(buildingUuid) }
                val promotedContentDeferred = asyncCoroutine { getCachedPromotedContent(buildingUuid) }
                val spotlightItemsDeferred = asyncCoroutine { getCachedHomeSpotlightContent(buildingUuid) }

                val homeScreenData = HomeScreenData(null, null, homeContentDeferred.await(),
                        promotedContentDeferred.await(), spotlightItemsDeferred.await(), true)
                inMain {
                    successCallback.invoke(homeScreenData)
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to load home screen content from cache")
                inMain {
                    errorCallback.invoke(throwable)
                }
            }
        }
    }

    internal fun loadRemoteHomeScreenContent(preloadedHomeData: PreloadedHomeData?, buildingUuid: String,
                                            successCallback: (homeScreenContent: HomeScreenData) -> Unit,
                                            errorCallback: (throwable: Throwable) -> Unit) {
        // Theme, utility buttons, home, promoted and spotlight content load together.
        launchCoroutine {
            // HomeScreenContentLoader receives this presenter and the scope of the launched
            // coroutine.
            HomeScreenContentLoader(preloadedHomeData, this@SplashV1Presenter, buildingUuid, successCallback, errorCallback).load(this)
        }
    }

    /**
     * The cached and remote variants use the same category types: AudienceContent for home content
     * and SecondaryContent for spotlights.
     */
    internal suspend fun getCachedHomeContent(buildingUuid: String) =
            homeScreenContentRepository.loadCachedHomeContent(buildingUuid, listOf(CategoryTypeEntity.AudienceContent), 10)

    internal suspend fun getCachedHomeSpotlightContent(buildingUuid: String) =
            homeScreenContentRepository.loadCachedHomeContent(buildingUuid, listOf(CategoryTypeEntity.SecondaryContent), 10)

    internal suspend fun getCachedPromotedContent(buildingUuid: String) =
            promotedContentRepository.loadCachedPromotedContent(buildingUuid)

    /**
     * Needs the CONTENT_CATEGORIES entry from the home screen config. Without it, with a null
     * result, or on any error it emits one empty list, so this flow always emits exactly one list
     * and never fails.
     */
    internal suspend fun getRemoteHomeContent(buildingUuid: String): Flow<List<CategoryDataEntity>> {
        val homeContents = try {
            val contentCategories = homeScreenConfigProvider.loadConfig().content
                    ?.find { it.name == ConfigContentNameEntity.CONTENT_CATEGORIES }
            if (contentCategories != null) {
                val contentRequest = LoadHomeContentRequestEntity(buildingUuid,
                        contentCategories.categories, CategoryTypeEntity.AudienceContent,
                        10, 0, contentCategories.content, 4, 0)
                homeScreenContentRepository.loadHomeContent(contentRequest) ?: emptyList()
            } else {
                emptyList()
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to load remote home content")
            emptyList()
        }
        return flowOf(homeContents)
    }

    /**
     * Without a PROMOTED_CONTENT entry it emits one success with null data; otherwise it loads
     * from the entry's endpoint after insertBuildingUuid, paired with the UUID. Unlike the two
     * sibling loaders, it does not catch errors from loadConfig.
     */
    internal suspend fun getRemoteHomePromotedContent(buildingUuid: String): Flow<Resource<List<CategoryInfoEntity>>> {
        return homeScreenConfigProvider.loadConfig().content
                ?.find { it.name == ConfigContentNameEntity.PROMOTED_CONTENT }
                ?.let {
                    promotedContentRepository.loadPromotedContent(buildingUuid to it.endpoint.insertBuildingUuid(buildingUuid))
                } ?: flowOf(Resource.success(null, null))
    }

    /**
     * Both a failure and a null result become an empty list, so one list is always emitted.
     */
    internal suspend fun getRemoteHomeSpotlightContent(buildingUuid: String): Flow<List<CategoryDataEntity>> {
        val spotlightsItems = try {
            homeScreenContentRepository.loadHomeContent(buildingUuid,
                    CategoryTypeEntity.SecondaryContent, 10, 0, 4, 0)
        } catch (throwable: Throwable) {
            emptyList()
        }
        return flowOf(spotlightsItems.orEmpty())
    }

    /**
     * Resets the selected building and then loads the base URL, in that order. It continues on
     * main with startLoadInfoWithTheme, or with startLoadInfoWithBrazeLambda and the same
     * arguments on any exception.
     */
    private fun startLoadInfoForSegmentAnalytics(scope: CoroutineScope,
                                                 isFirstLoad: Boolean,
                                                 preloadedHomeData: PreloadedHomeData?,
                                                 needLoadTheme: Boolean) {
        scope.launch {
            // Any failure while resetting the building or loading the base url falls back to the error path
            try {
                buildingsPublicRepository.resetSelectedBuildingUuid()
                whitelabelBaseUrlRepository.loadBaseUrl()
                inMain { startLoadInfoWithTheme(isFirstLoad, preloadedHomeData, needLoadTheme) }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to reset building and load base url")
                inMain { startLoadInfoWithBrazeLambda(isFirstLoad, preloadedHomeData, needLoadTheme) }
            }
        }
    }

    /**
     * Delivers an upgrade result on main through the given scope; success passes true and both
     * failure variants pass false.
     */
    private suspend fun upgradeJwtTokenSuccess(scope: CoroutineScope, callback: (Boolean) -> Unit) {
        inMain(scope) { callback(true) }
    }

    private suspend fun upgradeJwtTokenFailure(scope: CoroutineScope, callback: (Boolean) -> Unit) {
        inMain(scope) { callback(false) }
    }

    private suspend fun upgradeJwtTokenFailureAgain(scope: CoroutineScope, callback: (Boolean) -> Unit) {
        inMain(scope) { callback(false) }
    }

    companion object {
        private const val PREF_SELECTED_LANGUAGE = "selected_language"
        private const val PREF_SYSTEM_LANGUAGE = "system_language"
        private const val PREF_ENABLE_JWT_TOKEN_REFRESH_ENDPOINTS = "enable-jwt-token-refresh-endpoints"
        /**
         * An expiry at or below this value means there is no refresh-token expiry.
         */
        private const val EXPIRED_TOKEN = -1L
    }
}
