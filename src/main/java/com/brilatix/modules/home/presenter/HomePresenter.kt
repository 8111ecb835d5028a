/*
 * Drives the home screen: it restores state from a saved Bundle, loads categories, promoted
 * articles, theme and utility buttons from repositories, and turns clicks on articles, modules and
 * notifications into router or view calls. Work is started with launchCoroutine, and results reach
 * the view through inMain blocks. The view reference is nullable and is cleared by unbindView, so
 * every view call is skipped while no view is bound. A cache refresh chains three flow steps that
 * fill one HomeScreenContentData. setHomeScreenData then shows that data and sends it as a local
 * "update_cached_data" broadcast whose bundle keys match those loadData reads back.
 */
package com.brilatix.modules.home.presenter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.NavigationCommandHandler
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesContentV2
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.entities.track.v2.UtilityButtonProperties
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.coResolveIfOrElse
import com.brilatix.core.utils.extensions.convertRgbaToArgb
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.insertBuildingUuid
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.ConfigContentNameEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.NotificationsCountStatus
import com.brilatix.liftoff.modules.beacon.BeaconManagerInterface
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.home.adapter.utilitybuttons.UtilityButtonStyle
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.contract.HomeScreenContentData
import com.brilatix.modules.home.contract.UpdateCachedDataStatus
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.HealthCheckRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.MACRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.PromotedContentRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.utils.entities.getContentTypeForTracking
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider
import com.brilatix.utils.tokenprovider.TokenProvider
import com.evradex.saltocontroller.repositories.SaltoHqoService
import com.zalmelia.swiftconnectcontroller.SCInterface
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The opt-in is needed for flatMapMerge, which refreshCachedData uses to chain the cache-update
 * steps.
 */
@OptIn(FlowPreview::class)
class HomePresenter @Inject constructor(
    internal val context: Context,
    internal val router: HomeContract.Router,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    internal val utilityButtonsRepository: UtilityButtonsRepository,
    internal val buildingsPublicRepository: BuildingsPublicRepository,
    internal val themeRepository: ThemeRepository,
    private val tokenProvider: TokenProvider,
    internal val sharedPreferences: SharedPreferences,
    internal val userInfoRepository: UserInfoRepository,
    internal val communityForumRepository: CommunityForumRepository,
    internal val macManager: MACInterface,
    internal val zalmeLiaSdk: SCInterface,
    internal val macRepository: MACRepository,
    private val beaconSdkManager: BeaconManagerInterface,
    internal val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider,
    internal val mobileAccessRepository: MobileAccessRepository,
    private val customizationsProvider: DefaultModuleCustomizationsProvider,
    private val paymentsRepository: PaymentsRepository,
    internal val companiesRepository: CompaniesRepository,
    internal val zendeskCredentialsProvider: ZendeskCredentialsProvider,
    private val promotedContentRepository: PromotedContentRepository,
    private val homeScreenConfigProvider: HomeScreenConfigProvider,
    private val navigationCommandHandler: NavigationCommandHandler,
    private val saltoHqoService: SaltoHqoService,
    internal val healthCheckRepository: HealthCheckRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), HomeContract.Presenter {

    companion object {
        /**
         * Joins a module's companyNames into one filter string for openCompaniesModule; for
         * example ["A", "B"] becomes "A, B".
         */
        const val FILTER_SEPARATOR = ", "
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

    // Set by bindView and cleared by unbindView. It stays null if the bound view does not
    // implement HomeContract.View.
    internal var view: HomeContract.View? = null
    // Restored from the "preloaded_home_data" bundle entry in loadData. When it holds buildings,
    // user info or a theme, the refresh steps and the forum and liftoff click handlers use those
    // values instead of calling repositories.
    internal var preloadedHomeData: PreloadedHomeData? = null
    // Paging gate for loadCategories. It is reset to true in onViewCreated and updateContent, and
    // set to false when a page comes back empty. While it is false, loadCategories does nothing,
    // and it does not invoke its callback either.
    internal var hasNext = true

    override fun onViewCreated() {
        // Does nothing when no view is bound, because the keys come from the view.
        loadLocalization(view?.getLocalizationKeys())
        hasNext = true

        // Resets the "GECINA_APP" preference to false each time the view is created. apply()
        // writes it asynchronously.
        launchCoroutine {
            sharedPreferences.edit()
                .putBoolean("GECINA_APP", false).apply()
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The as? cast yields null for any other view type, so later view calls are silently
        // skipped.
        this.view = view as? HomeContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup. The provider's callback delivers the values to whichever view
        // is bound at that moment.
        keys?.let {
            localizationProvider.getValues(it) {
                view?.setLocalization(it)
            }
        }
    }

    // Restores the theme, utility buttons, promoted articles, categories and preloaded data from a
    // saved bundle. It then decides between a full reload and a cache refresh. The suppression
    // covers the untyped getParcelable calls used below API level 34.
    @Suppress("DEPRECATION")
    override fun loadData(bundle: Bundle?) {
        // A missing key and a null bundle both give false for these three cache flags.
        val homeContentLoadedFromCache = bundle?.getBoolean("homeContentLoadedFromCache", false) ?: false
        val paymentsAndCompanyLoadedFromCache = bundle?.getBoolean("paymentsAndCompanyLoadedFromCache", false) ?: false
        val buildingsAndUserLoadedFromCache = bundle?.getBoolean("buildingsAndUserLoadedFromCache", false) ?: false
        if (bundle != null) {
            // Above API level 33 the typed overload is used; otherwise the untyped call is
            // followed by an as? cast, which gives null on a type mismatch.
            val cachedTheme = if (Build.VERSION.SDK_INT > 33) {
                bundle.getParcelable("themeContent", ThemeEntity::class.java)
            } else {
                bundle.getParcelable<Parcelable>("themeContent") as? ThemeEntity
            }
            // Utility buttons are restored only when a theme was restored, because
            // setUtilityButtons requires a ThemeEntity.
            cachedTheme?.let {
                view?.setBuildingData(it)
                val cachedUtilityButtons = if (Build.VERSION.SDK_INT > 33) {
                    bundle.getParcelableArrayList("traits", TraitEntity::class.java)
                } else {
                    bundle.getParcelableArrayList<TraitEntity>("traits")
                }
                // "isGecinaBuilding" defaults to false when the key is absent.
                cachedUtilityButtons?.let { utilityButtons ->
                    setUtilityButtons(
                        utilityButtons,
                        it,
                        bundle.getBoolean("isGecinaBuilding", false)
                    )
                }
            }
        }
        if (bundle != null) {
            val promotedArticles = if (Build.VERSION.SDK_INT > 33) {
                bundle.getParcelableArrayList("promotedArticle", CategoryInfoEntity::class.java)
            } else {
                bundle.getParcelableArrayList<CategoryInfoEntity>("promotedArticle")
            }
            promotedArticles?.let {
                view?.setPromotedArticle(it)
            }
        }
        if (bundle != null) {
            val categories = if (Build.VERSION.SDK_INT > 33) {
                bundle.getParcelableArrayList("homeContent", CategoryDataEntity::class.java)
            } else {
                bundle.getParcelableArrayList<CategoryDataEntity>("homeContent")
            }
            categories?.let {
                // Only uuid, name and contents are passed to the new CategoryDataEntity for each
                // saved category.
                view?.setCategories(it.map { category ->
                    CategoryDataEntity(
                        uuid = category.uuid,
                        name = category.name,
                        contents = category.contents
                    )
                })
            }
        }
        // A null bundle leaves preloadedHomeData null, so the refresh steps and click handlers
        // fall back to their repositories.
        preloadedHomeData = if (bundle != null) {
            if (Build.VERSION.SDK_INT > 33) {
                bundle.getParcelable("preloaded_home_data", PreloadedHomeData::class.java)
            } else {
                bundle.getParcelable<Parcelable>("preloaded_home_data") as? PreloadedHomeData
            }
        } else {
            null
        }
        // Only a non-null, empty bundle triggers a full reload. A null bundle has all cache flags
        // false, so neither updateContent nor refreshCachedData runs.
        if (bundle?.isEmpty == true) {
            updateContent(true)
        } else if ((homeContentLoadedFromCache || paymentsAndCompanyLoadedFromCache || buildingsAndUserLoadedFromCache) &&
            context.hasConnection()
        ) {
            refreshCachedData()
        }
        // After clearing, the same Bundle object reads as empty, so a later loadData call on it
        // goes through updateContent.
        bundle?.clear()
        onScreenLoaded(TrackScreensV2.HOMEPAGE)

        // A failure to renew the key is only logged. It runs in its own coroutine, so it does not
        // hold up the rest of loadData.
        launchCoroutine {
            try {
                saltoHqoService.renewKeyIfNeeded()
            } catch (t: Throwable) {
                Timber.e(t, "Unable to renew Salto key")
            }
        }

        // The health check starts after a 5000 ms delay in a separate coroutine.
        runHealthCheck(5000L)
    }

    override fun updateContent(needScrollToTop: Boolean) {
        // Resetting here lets a pull-to-refresh fetch again even after an earlier page came back
        // empty.
        hasNext = true
        // The loading state is hidden by loadCategories, on both success and failure.
        view?.showLoading()
        // Traits, then promoted articles, load only after categories finish. loadCategories invokes
        // the callback on both success and failure, so these loads always start, unless hasNext
        // was already false and loadCategories launched nothing.
        loadCategories(callback = HomePresenterLambda1(this, needScrollToTop, 0))
    }

    override fun refreshCachedData() {
        // The banner job shows a WARNING after 15 s unless the first result or a failure cancels
        // it first.
        val scheduledWarningBanner = scheduleCacheBanner()
        launchCoroutine {
            try {
                // Step one combines buildings with user info. Each combined value goes through the
                // second and third steps. flatMapMerge collects the inner flows concurrently, so
                // several HomeScreenContentData values can arrive, and each one is applied.
                getUpdateCacheFirstStep()
                    .flatMapMerge { getUpdateCacheSecondStep(it) }
                    .flatMapMerge { getUpdateCacheThirdStep(it) }
                    .collect { homeScreenData ->
                        inMain {
                            // Only the first emission actually cancels the job; cancelling a
                            // finished or cancelled Job has no effect.
                            scheduledWarningBanner.cancel()
                            setHomeScreenData(homeScreenData)
                        }
                    }
            } catch (t: Throwable) {
                // Any exception from the chain or from applying data lands here, and the warning
                // banner is shown at once instead of after the delay.
                Timber.e(t, "unable to update cache")
                inMain {
                    scheduledWarningBanner.cancel()
                    view?.showCacheBanner(UpdateCachedDataStatus.WARNING)
                }
            }
        }
    }

    // page is passed unchanged as categoriesOffset, with 10 categories and 10 contents per
    // category.
    override fun loadCategories(page: Int, callback: (() -> Unit)?) {
        // When hasNext is false nothing is launched: the loading state is not hidden and the
        // callback is not run.
        if (hasNext) {
            launchCoroutine {
                try {
                    val categories = getHomeScreenContent(
                        categoriesLimit = 10,
                        categoriesOffset = page,
                        contentLimit = 10,
                        contentOffset = 0
                    )
                    // An empty page ends paging until updateContent or onViewCreated sets hasNext
                    // back to true.
                    hasNext = categories.isNotEmpty()
                    inMain {
                        // An empty list is still handed to the view.
                        view?.setCategories(categories)
                        view?.hideLoading()
                        callback?.invoke()
                    }
                } catch (t: Throwable) {
                    // On failure hasNext keeps its value, so the same page can be requested again.
                    Timber.e(t, "Unable to load categories")
                    inMain {
                        view?.hideLoading()
                        callback?.invoke()
                    }
                }
            }
        }
    }

    override suspend fun getHomeScreenContent(
        categoriesLimit: Int?,
        categoriesOffset: Int?,
        contentLimit: Int?,
        contentOffset: Int?
    ): List<CategoryDataEntity> {
        // A default building without a uuid gives "", which is still passed on to loadHomeContent.
        val buildingUuid = buildingsPublicRepository.getDefaultBuilding().uuid ?: ""
        return loadHomeContent(
            buildingUuid,
            categoriesLimit,
            categoriesOffset,
            contentLimit,
            contentOffset
        )
    }

    override suspend fun getCachedHomeScreenContent(categoriesLimit: Int?): List<CategoryDataEntity>? {
        val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
        val buildingUuid = defaultBuilding.uuid ?: ""
        // Only audience content is read from the cache.
        val categoryTypes = listOf(CategoryTypeEntity.AudienceContent)
        return homeScreenContentRepository.loadCachedHomeContent(
            buildingUuid,
            categoryTypes,
            categoriesLimit
        )
    }

    override fun loadPromotedArticle(callback: (() -> Unit)?, needScrollToTop: Boolean) {
        // The callback and hideLoading run once per emitted resource. If the config has no
        // promoted-content entry, the flow is empty: collect returns without emitting, and neither
        // the callback nor hideLoading runs.
        launchCoroutine {
            try {
                val buildingUuid = buildingsPublicRepository.getDefaultBuilding().uuid ?: ""
                getUpdatedHomePromotedContent(buildingUuid)
                    .collect { resource ->
                        inMain {
                            val articles = resource.data
                            // A null or empty article list leaves the articles already shown in
                            // place.
                            if (!articles.isNullOrEmpty()) {
                                // The second argument is the inverse of needScrollToTop.
                                view?.setPromotedArticle(articles, !needScrollToTop)
                            }
                            view?.hideLoading()
                            callback?.invoke()
                        }
                    }
            } catch (t: Throwable) {
                Timber.e(t, "Unable to load promoted article")
                inMain {
                    // On failure the promoted articles are replaced with an empty list.
                    view?.setPromotedArticle(emptyList(), !needScrollToTop)
                    callback?.invoke()
                }
            }
        }
    }

    override fun handleArticleClick(
        article: CategoryInfoEntity,
        sharedElements: Map<View, String>,
        fragmentNavigator: FragmentNavigator?
    ) {
        // Loading stays visible until both tracking calls finish or one of them fails.
        view?.showLoading()
        launchCoroutine {
            try {
                // The V2 event is sent only after V1 succeeds, because the calls run in sequence.
                // If V1 throws, V2 is skipped.
                trackRepository.sendHelixEventV1(
                    TrackEntityV1(
                        TrackEventType.CONTENT_CLICKED,
                        mapOf(
                            "content_type" to article.getContentTypeForTracking(),
                            "content_uuid" to article.uuid
                        )
                    )
                )
                trackRepository.sendHelixEventV2(
                    TrackEntityV2(
                        TrackTypeEntityV2.TYPE_ACTION,
                        TrackEventTypeEntityV2.CONTENT_CLICK,
                        TrackEntityPropertiesV2(
                            content = TrackEntityPropertiesContentV2(
                                uuid = article.uuid
                            )
                        )
                    )
                )
                inMain {
                    view?.hideLoading()
                    openArticle(article, fragmentNavigator) {
                        router.openArticle(article, sharedElements)
                    }
                }
            } catch (t: Throwable) {
                // The article opens even when tracking fails, so navigation does not depend on
                // tracking.
                inMain {
                    Timber.e(t, "Unable to send helix event")
                    view?.hideLoading()
                    openArticle(article, fragmentNavigator) {
                        router.openArticle(article, sharedElements)
                    }
                }
            }
        }
    }

    override fun handleCategoryClick(category: CategoryDataEntity) {
        // Category clicks go straight to the router without tracking.
        router.openCategory(category)
    }

    override fun handleCommunityForumClick() {
        launchCoroutine {
            try {
                // Preloaded user info avoids a network call. Each successful emission checks the
                // user's acceptances: the forum opens, or the acceptances dialog shows.
                val userInfoFlow = coResolveIfOrElse(
                    preloadedHomeData?.userInfo != null,
                    { flowOf(Resource.success(preloadedHomeData?.userInfo)) },
                    { userInfoRepository.loadUserInfo() }
                )

                userInfoFlow.collect(CommunityForumAcceptancesCollector<Unit>(this@HomePresenter, this))
            } catch (t: Throwable) {
                Timber.e(t, "Unable to load user info")
            }
        }
    }

    override fun handleTermsOfUseClick(url: String?) {
        // The url is passed through unchecked and may be null.
        router.openTermsOfUse(url)
    }

    // Unlike handleArticleClick, no loading state is shown, and the V1 event carries only the
    // content uuid, without a content type.
    override fun handlePromotedArticleClick(
        article: CategoryInfoEntity,
        fragmentNavigator: FragmentNavigator?,
        sharedElements: Map<View, String>
    ) {
        val helixEvent = TrackEntityV1(
            TrackEventType.CONTENT_CLICKED,
            mapOf("content_uuid" to article.uuid)
        )
        val helixEventV2 = TrackEntityV2(
            TrackTypeEntityV2.TYPE_ACTION,
            TrackEventTypeEntityV2.CONTENT_CLICK,
            TrackEntityPropertiesV2(
                content = TrackEntityPropertiesContentV2(
                    uuid = article.uuid
                )
            )
        )
        // Tracking is awaited before navigation, as in handleArticleClick.
        launchCoroutine {
            try {
                trackRepository.sendHelixEventV1(helixEvent)
                trackRepository.sendHelixEventV2(helixEventV2)
                inMain {
                    openArticle(article, fragmentNavigator) {
                        router.openArticle(article, sharedElements)
                    }
                }
            } catch (t: Throwable) {
                // A tracking failure still opens the article.
                inMain {
                    Timber.e(t, "Unable to send helix event")
                    openArticle(article, fragmentNavigator) {
                        router.openArticle(article, sharedElements)
                    }
                }
            }
        }
    }

    // Sends the V1 tracking event, handles the module, then sends the V2 event. Only a failure
    // before the V2 step reaches the outer catch, which picks the no-connection retry or opens the
    // module anyway.
    override fun handleModuleClick(
        module: TraitEntity,
        arguments: Bundle?,
        isConnectionRequired: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        view?.showLoading()
        launchCoroutine {
            try {
                trackRepository.sendHelixEventV1(
                    TrackEntityV1(
                        TrackEventType.UTILITY_BUTTON_CLICKED,
                        mapOf("utility_button_uuid" to module.uuid)
                    )
                )
                inMain {
                    view?.hideLoading()
                }
                // handleItem is called from the coroutine rather than inside inMain.
                handleItem(module, arguments, isConnectionRequired, activityResultLauncher)
                // This inner try keeps a V2 tracking failure from reaching the outer catch. That
                // catch would otherwise show the no-connection dialog or call handleItem a second
                // time.
                try {
                    trackRepository.sendHelixEventV2(
                        TrackEntityV2(
                            TrackTypeEntityV2.TYPE_ACTION,
                            TrackEventTypeEntityV2.UTILITY_BUTTON_CLICK,
                            TrackEntityPropertiesV2(
                                utilityButtonProperties = UtilityButtonProperties(
                                    utilityButtonUuid = module.uuid,
                                    appInstanceConfigUuid = module.appInstanceUuid,
                                    vertical = module.vertical
                                )
                            )
                        )
                    )
                } catch (t: Throwable) {
                    Timber.e(t, "Unable to send helix event")
                }
            } catch (t: Throwable) {
                inMain {
                    Timber.e(t)
                    view?.hideLoading()
                    // When a connection is required, the retry action reruns the whole click,
                    // including tracking.
                    if (isConnectionRequired) {
                        view?.showNoConnectionDialog(NoConnectionDialogFragment.DialogType.NO_CONNECTION_RETRY, null) {
                            handleModuleClick(module, arguments, isConnectionRequired, activityResultLauncher)
                        }
                    } else {
                        // Without a connection requirement, the module opens even though tracking
                        // failed.
                        handleItem(module, arguments, isConnectionRequired, activityResultLauncher)
                    }
                }
            }
        }
    }

    override fun handleMicroFrontendResult(resultCode: Int, data: Intent?) {
        // Only a RESULT_OK result with data and non-empty text shows a message. Any other result
        // is ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val text = data.getStringExtra("CombinedWebViewFragment.ARGUMENT_RESULT_TEXT")
            val icon = data.getStringExtra("CombinedWebViewFragment.ARGUMENT_RESULT_ICON")
            val color = data.getStringExtra("CombinedWebViewFragment.ARGUMENT_RESULT_COLOR")
            if (!text.isNullOrEmpty()) {
                // With no icon name, the default checkmark drawable is used and the color is not
                // parsed.
                val actualIcon: Drawable? = if (icon.isNullOrEmpty()) {
                    AppCompatResources.getDrawable(context, R.drawable.ic_success_toast_checkmark)
                } else {
                    val actualColor = try {
                        // The color is converted from RGBA to ARGB before parsing. A null color
                        // becomes "", which parseColor rejects, so the resource color is used
                        // instead.
                        Color.parseColor(color.orEmpty().convertRgbaToArgb())
                    } catch (t: Throwable) {
                        Timber.e(t, "Unable to parse color $color")
                        context.getColor(R.color.success_toast_checkmark_color)
                    }
                    // If no icon drawable can be built for the name, the default checkmark
                    // drawable is used.
                    context.getFontsAwesomeIcon(icon, actualColor)
                        ?: AppCompatResources.getDrawable(context, R.drawable.ic_success_toast_checkmark)
                }
                view?.showMicroFrontendResultMessage(text, actualIcon)
            }
        }
    }

    override fun handleNotificationsClick(hasUnread: Boolean, activityResultLauncher: ActivityResultLauncher<Intent>) {
        // Tracking runs in its own coroutine and never delays opening the notifications.
        trackNotificationsBellClick(hasUnread)
        // The stored URL is used only if URLUtil accepts it; otherwise the built-in default is
        // used.
        val notificationCenterFederatedUrl = sharedPreferences.getString("notification-center-url", "")
            ?.takeIf { URLUtil.isValidUrl(it) } ?: "https://notification-center.cdn.company.example/"
        // The chosen URL is checked again, so notifications open only when it is non-empty and
        // valid.
        if (notificationCenterFederatedUrl.isNotEmpty() && URLUtil.isValidUrl(notificationCenterFederatedUrl)) {
            router.openNotifications(notificationCenterFederatedUrl, activityResultLauncher)
        }
    }

    override fun handleHideNoConnectionDialog(fragmentManager: FragmentManager) {
        router.hideNoConnectionDialog(fragmentManager)
    }

    override fun handleOpenAllModulesClick(arguments: Bundle?, isConnectionRequired: Boolean) {
        // The connection is checked at click time, so a retry checks it again.
        val hasConnection = context.hasConnection()
        if (hasConnection) {
            router.openAllModules(arguments)
        } else {
            if (isConnectionRequired) {
                // The retry dialog can only be shown when a view is bound. The early return keeps
                // the module list from opening behind the dialog.
                view?.let {
                    it.showNoConnectionDialog(NoConnectionDialogFragment.DialogType.NO_CONNECTION_RETRY, null) {
                        handleOpenAllModulesClick(arguments, isConnectionRequired)
                    }
                    return
                }
            }
            // Offline without a connection requirement, or with no view bound, any no-connection
            // dialog is hidden and the module list opens anyway.
            view?.hideNoConnectionDialog()
            router.openAllModules(arguments)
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

    override fun handleLiftoffModuleClick() {
        launchCoroutine {
            try {
                // Preloaded user info, when present, stands in for the network call.
                val userInfoFlow = coResolveIfOrElse(
                    preloadedHomeData?.userInfo != null,
                    { flowOf(Resource.success(preloadedHomeData?.userInfo)) },
                    { userInfoRepository.loadUserInfo() }
                )

                // The flow is collected only so that it is loaded to completion. The values
                // themselves are not used.
                userInfoFlow.collect { }
            } catch (t: Throwable) {
                Timber.e(t, "Unable to load user info")
            } finally {
                // The finally block opens the module on success, on failure and on cancellation of
                // the coroutine alike.
                router.openLiftoffModule()
            }
        }
    }

    override fun updateNotificationCount() {
        // Counts are requested only when the notification-center button preference is enabled.
        val isNotificationCenterEnabled = sharedPreferences.getBoolean("show_notification_center_button", false)
        if (isNotificationCenterEnabled) {
            launchCoroutine {
                try {
                    userInfoRepository.getNotificationsCount(NotificationsCountStatus.UNREAD)
                        .collect {
                            inMain {
                                // Only emissions that carry count data update the badge. Other
                                // states are skipped.
                                it.data?.data?.let { count -> view?.setNotificationCount(count.count) }
                            }
                        }
                } catch (t: Throwable) {
                    Timber.e(t, "Unable to update notification count")
                }
            }
        }
    }

    override fun updateCommunityForumAcceptances(userUuid: String?) {
        launchCoroutine {
            try {
                // The same userUuid is sent as both uuid and userUuid.
                communityForumRepository.updateAcceptances(
                    CommunityForumAcceptancesBodyEntity(uuid = userUuid, userUuid = userUuid)
                )
                inMain {
                    // The forum opens only after the update succeeds. A failure is only logged,
                    // and the forum stays closed.
                    router.openCommunityForum()
                }
            } catch (t: Throwable) {
                Timber.e(t, "Unable to update community forum acceptances")
            }
        }
    }

    override fun startReaderScanning(lifecycleOwner: LifecycleOwner) {
        launchCoroutine {
            // All four lookups start at once, so they run concurrently until they are awaited
            // below.
            val macImplementation = asyncCoroutine { MacImplementationLookup(this@HomePresenter).execute() }
            val macIntegrationName = asyncCoroutine { MacIntegrationNameLookup(this@HomePresenter).execute() }
            val isOnboardingCompleted = asyncCoroutine { OnboardingCompletedLookup(this@HomePresenter).execute() }
            val isLiftoffOnboardingCompleted = asyncCoroutine { beaconSdkManager.isOnboardingCompleted() }

            // SDK setup runs only when the implementation lookup returns a non-empty value.
            if (!macImplementation.await().isNullOrEmpty()) {
                inMain {
                    sdkSetup()
                }
            }

            // The integration name must equal "ZalmeLia" exactly, since the comparison is
            // case-sensitive. The three values below are each awaited as soon as they start, so
            // they are fetched one after another.
            if (macIntegrationName.await().equals("ZalmeLia") && isOnboardingCompleted.await()) {
                // These three values are passed to startZalmeLia in the order base URL, app id,
                // Origo uuid.
                val macScBaseUrl = asyncCoroutine { MacScBaseUrlLookup(this@HomePresenter).execute() }.await()
                val macScAppId = asyncCoroutine { MacScAppIdLookup(this@HomePresenter).execute() }.await()
                val macScOrigoUuid = asyncCoroutine { MacScOrigoUuidLookup(this@HomePresenter).execute() }.await()
                inMain {
                    startZalmeLia(lifecycleOwner, macScBaseUrl, macScAppId, macScOrigoUuid)
                }
            }

            // The beacon scanner starts only when liftoff onboarding is complete and the saved
            // "liftoff_building" equals the current default building uuid. A missing preference
            // ("") never equals a null uuid, so the scanner stays off in that case.
            if (isLiftoffOnboardingCompleted.await()) {
                val lastSavedBuildingUuid = sharedPreferences.getString("liftoff_building", "")
                val currentBuildingUuid = buildingsPublicRepository.getDefaultBuilding().uuid
                if (lastSavedBuildingUuid == currentBuildingUuid) {
                    beaconSdkManager.initializeBeaconScanner()
                }
            }
        }
    }

    override fun stopReaderScanning() {
        // Calls onDestroy on the manager, not stopScanning; stopScanning is the separate public
        // method below.
        macManager.onDestroy()
    }

    fun stopScanning() {
        macManager.stopScanning()
    }

    // Checks run in order: tel, sms, mailto, then the non-standard prefixes, and finally the web
    // module. A URL that matches an earlier check never reaches the later ones.
    fun handleNativeLinkModule(module: TraitEntity, arguments: Bundle?) {
        when {
            module.url.isTelPhoneNumber() -> view?.launchIntentForPhone(module.url.orEmpty())
            module.url.isSms() -> view?.launchIntentForSms(module.url.orEmpty())
            // Every "mailto:" occurrence is removed; for example "mailto:x" becomes "x".
            module.url.isMailTo() -> view?.launchIntentForEmail(module.url.orEmpty().replace("mailto:", ""))
            else -> {
                val url = module.url
                if (NONSTANDARD_URL_SCHEMES.any { url != null && url.startsWith(it) }) {
                    module.url?.takeIf { it.isNotEmpty() }?.let {
                        view?.handleNonStandardUrl(it)
                    }
                } else {
                    router.openWebModule(module, arguments)
                }
            }
        }
    }

    // Dispatches on module.type, ignoring case. A type with no matching branch does nothing.
    internal fun handleItem(
        module: TraitEntity,
        arguments: Bundle?,
        isConnectionRequired: Boolean,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // A non-blank app instance uuid starts a separate coroutine whose errors are only logged.
        // The type dispatch below runs without waiting for it.
        module.appInstanceUuid?.takeIf { it.isNotBlank() }?.let { appInstanceUuid ->
            launchCoroutine {
                try {
                    HandleItemInstanceUuidBlock(this@HomePresenter, appInstanceUuid)()
                } catch (t: Throwable) {
                    Timber.e(t)
                }
            }
        }
        val type = module.type
        when {
            // "V1_SEE_LIST_TYPE" opens the module list through the connection checks in
            // handleOpenAllModulesClick.
            type.equals("V1_SEE_LIST_TYPE", true) -> handleOpenAllModulesClick(arguments, isConnectionRequired)
            type.equals("WEBVIEW", true) -> {
                val url = module.url
                // A WEBVIEW module whose URL starts with a non-standard prefix is handled as a
                // native link, and no web view opens.
                if (NONSTANDARD_URL_SCHEMES.any { url != null && url.startsWith(it) }) {
                    handleNativeLinkModule(module, arguments)
                    return
                }
                // Every "{token}" placeholder is replaced without regard to case; for example
                // "x?t={TOKEN}" becomes "x?t=" followed by the token.
                if (module.url != null && module.url.contains("{token}", true)) {
                    val urlWithToken = module.url.replace("{token}", tokenProvider.token, true)
                    // Only SAML responses from these endpoints may be opened in Firefox
                    val useFirefox = sharedPreferences.getBoolean("enable_firefox_for_saml_sso", false) &&
                        (urlWithToken.startsWith("https://www.company.example/api/user-verification/samlResponse?serviceprovider=") ||
                            urlWithToken.startsWith("https://ffm.company.example/api/user-verification/samlResponse?serviceprovider="))
                    router.openWebModuleWithToken(urlWithToken, module.text, useFirefox)
                    return
                }
                // These host checks match substrings anywhere in the URL, ignoring case.
                if (module.url?.contains("company-links.example", true) == true ||
                    module.url?.contains("partner-links.example", true) == true
                ) {
                    router.openDeepLink(module)
                } else {
                    router.openWebModule(module, arguments)
                }
            }
            type.equals("NATIVE", true) -> {
                val conciergeRoute = ModuleRoutes.CONCIERGE.routeName
                // The concierge route is accepted in any of name, utilityName or route, and that
                // check takes priority over the route switch.
                if (module.name == conciergeRoute || module.utilityName == conciergeRoute || module.route == conciergeRoute) {
                    handleConciergeModule()
                } else {
                    // The when has no else branch, so a NATIVE module with an unlisted route does
                    // nothing.
                    when (module.route) {
                        ModuleRoutes.AMENITIES.routeName -> router.openAmenitiesModule(module, module.text)
                        ModuleRoutes.COMPANIES.routeName ->
                            router.openCompaniesModule(module, module.companyNames?.joinToString(FILTER_SEPARATOR))
                        ModuleRoutes.MERCHANTS.routeName -> router.openCompaniesModule(module, "VENDOR")
                        ModuleRoutes.COMMUNITY_FORUM.routeName -> handleCommunityForumClick()
                        ModuleRoutes.LIFTOFF.routeName -> handleLiftoffModuleClick()
                        ModuleRoutes.MOBILE_ACCESS.routeName -> {
                            launchCoroutine {
                                inMain {
                                    // HandleItemBlock runs inside inMain, in a coroutine of its
                                    // own.
                                    HandleItemBlock(this@HomePresenter, module)()
                                }
                            }
                            // The health check runs with no delay. It is launched separately and
                            // does not wait for HandleItemBlock.
                            runHealthCheck(0L)
                        }
                        ModuleRoutes.ATTENDANCE_REQUEST.routeName -> router.openAttendanceRequestModule(module)
                        ModuleRoutes.LIVESAFE.routeName -> router.openLivesafeModule(module)
                        ModuleRoutes.SHUTTLE.routeName -> router.openShuttleModule()
                    }
                }
            }
            type.equals("MICROFRONTEND", true) -> {
                // A case-insensitive "visitor registration" match in either text or utilityName
                // passes false to openMicroFrontendModule.
                val isVisitorRegistration = module.text?.contains("visitor registration", true) == true ||
                    module.utilityName?.contains("visitor registration", true) == true
                router.openMicroFrontendModule(module, !isVisitorRegistration, activityResultLauncher)
            }
            type.equals("DEEPLINK", true) -> router.openDeepLink(module)
            type.equals("NATIVELINK", true) -> handleNativeLinkModule(module, arguments)
        }
    }

    private fun handleConciergeModule() {
        launchCoroutine {
            inMain {
                // ConciergeModuleBlock runs inside inMain in its own coroutine, so the caller
                // returns right away.
                ConciergeModuleBlock(this@HomePresenter)()
            }
        }
    }

    internal fun openArticle(
        article: CategoryInfoEntity,
        fragmentNavigator: FragmentNavigator?,
        fallback: () -> Unit
    ) {
        // The navigation command is used only when it has a type and a navigator is supplied.
        // Otherwise the router fallback opens the article.
        if (article.navigationCommand?.type != null && fragmentNavigator != null) {
            navigationCommandHandler.handleNavigationCommand(article.navigationCommand, fragmentNavigator)
        } else {
            fallback()
        }
    }

    private fun trackNotificationsBellClick(hasUnread: Boolean) {
        launchCoroutine {
            try {
                // Tracking errors are logged and never reach the click handler.
                NotificationsBellClickTracker(this@HomePresenter, hasUnread).execute()
            } catch (t: Throwable) {
                Timber.e(t, "Unable to send helix event")
            }
        }
    }

    private fun scheduleCacheBanner(): Job =
        launchCoroutine {
            delay(15000L)
            inMain {
                view?.showCacheBanner(UpdateCachedDataStatus.WARNING)
            }
        }

    private fun runHealthCheck(delayMillis: Long) {
        launchCoroutine {
            // Errors during the delay are not caught here. Errors from the health-check call are
            // logged, and its result is discarded.
            delay(delayMillis)
            try {
                healthCheckRepository.getHealthCheckStatus()
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    private fun sdkSetup() {
        launchCoroutine {
            // Card status is requested only after the setup check has returned, because both run in
            // order inside the same coroutine.
            runSdkSetup(this)
            getCardStatus()
        }
    }

    // Runs loadCardStatus in its own coroutine, so a failure is only logged and does not reach
    // sdkSetup's coroutine.
    internal fun getCardStatus() {
        launchCoroutine {
            try {
                loadCardStatus(this)
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    override fun setHomeScreenData(homeScreenData: HomeScreenContentData) {
        // Categories are set only when data is present, but promoted articles are set even when
        // their data is null.
        homeScreenData.homeScreenItems.data?.let {
            view?.setCategories(it)
        }
        view?.setPromotedArticle(homeScreenData.promotedArticle.data, false)
        homeScreenData.theme.data?.let { theme ->
            view?.setBuildingData(theme)
            // Utility buttons are applied only when a theme is present; a missing buttons list
            // becomes an empty list.
            val utilityButtons = homeScreenData.utilityButtons.data ?: emptyList()
            setUtilityButtons(
                utilityButtons,
                theme,
                context.resources.getStringArray(R.array.gecina_buildings_uuids)
                    .contains(homeScreenData.defaultBuilding.data?.uuid)
            )
        }

        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val intent = Intent("update_cached_data")
        val bundle = Bundle()
        bundle.putBoolean("extra_contains_cached_data", true)
        // "secondaryContent" is added only when spotlight items exist and the default building's
        // secondary content has a non-blank name. The value stored is the matching building
        // entity.
        if (!homeScreenData.spotLightItems.data.isNullOrEmpty()) {
            val defaultBuilding = homeScreenData.buildings.data?.find {
                it.uuid == homeScreenData.defaultBuilding.data?.uuid
            }
            if (defaultBuilding?.secondaryContent?.name?.isNotBlank() == true) {
                bundle.putParcelable(
                    "secondaryContent",
                    homeScreenData.buildings.data?.find {
                        it.uuid == homeScreenData.defaultBuilding.data?.uuid
                    }
                )
            }
        }
        // These keys match the ones loadData reads: "isGecinaBuilding", "homeContent", "traits",
        // "promotedArticle" and "themeContent".
        bundle.putBoolean(
            "isGecinaBuilding",
            context.resources.getStringArray(R.array.gecina_buildings_uuids)
                .contains(homeScreenData.defaultBuilding.data?.uuid)
        )
        // "homeContent" and "traits" are always written, as empty lists when data is missing. The
        // entries after them are written only when their data is present.
        bundle.putParcelableArrayList(
            "homeContent",
            arrayListOf<CategoryDataEntity>().also { categoryType ->
                homeScreenData.homeScreenItems.data?.let { data ->
                    categoryType.addAll(data)
                }
            }
        )
        bundle.putParcelableArrayList(
            "traits",
            arrayListOf<TraitEntity>().also { traitType ->
                homeScreenData.utilityButtons.data?.let { data ->
                    traitType.addAll(data)
                }
            }
        )

        homeScreenData.promotedArticle.data?.let {
            bundle.putParcelableArrayList(
                "promotedArticle",
                arrayListOf<CategoryInfoEntity>().also { categoryType ->
                    categoryType.addAll(it)
                }
            )
        }

        homeScreenData.theme.data?.let {
            bundle.putParcelable("themeContent", it)
        }

        homeScreenData.buildings.data?.let {
            bundle.putParcelableArrayList(
                "extra_cached_buildings",
                arrayListOf<BuildingEntity>().also { buildingType ->
                    buildingType.addAll(it)
                }
            )
        }

        homeScreenData.userInfo.data?.let {
            // This extension takes the value first and the key second.
            bundle.putSerializableExtra(it, "extra_cached_user_info")
        }

        intent.putExtras(bundle)
        // The broadcast stays in-process through LocalBroadcastManager, with
        // "extra_contains_cached_data" always set to true.
        localBroadcastManager.sendBroadcast(intent)
    }

    private suspend fun getUpdateCacheFirstStep(): Flow<HomeScreenContentData> {
        // dropWhile skips leading emissions with null data. catch turns a failure into an error
        // Resource, so combine still gets a value for this source.
        val buildingsFlow = preloadedHomeData?.buildings?.let { flowOf(Resource.success(it)) }
            ?: buildingsPublicRepository.loadBuildings()
                .dropWhile { it.data == null }
                .catch { emit(Resource.error(it, null)) }
        val userInfoFlow = preloadedHomeData?.userInfo?.let { flowOf(Resource.success(it)) }
            ?: userInfoRepository.loadUserInfo()
                .dropWhile { it.data == null }
                .catch { emit(Resource.error(it, null)) }
        // combine emits only after both flows have emitted at least once, and again whenever
        // either emits later.
        return buildingsFlow.combine(userInfoFlow) { buildings, userInfo ->
            HomeScreenContentData(buildings = buildings, userInfo = userInfo)
        }
    }

    internal suspend fun getUpdateCacheSecondStep(data: HomeScreenContentData): Flow<HomeScreenContentData> {
        // A failure to read the default building is stored as an error Resource instead of thrown,
        // so the third step still runs.
        val defaultBuilding: Resource<BuildingEntity> = try {
            Resource.success(buildingsPublicRepository.getDefaultBuilding())
        } catch (t: Throwable) {
            Resource.error(t, null)
        }
        return flowOf(data.copy(defaultBuilding = defaultBuilding))
    }

    // The suppression covers the casts of combine's untyped results array. Indices 0 to 6 follow
    // the argument order of the combine call.
    @Suppress("UNCHECKED_CAST")
    internal suspend fun getUpdateCacheThirdStep(data: HomeScreenContentData): Flow<HomeScreenContentData> {
        // A missing default building uuid becomes "" for every request in this step.
        val buildingUuid = data.defaultBuilding.data?.uuid ?: ""
        // A preloaded theme replaces the repository call.
        val themeObservable = preloadedHomeData?.theme?.let { flowOf(Resource.success(it)) }
            ?: themeRepository.loadTheme(buildingUuid)
                .dropWhile { it.data == null }
                .catch { emit(Resource.error(it, null)) }
        val paymentCardsFlow = paymentsRepository.getPaymentCards()
            .dropWhile { it.data == null }
            .catch { emit(Resource.error(it, null)) }
        // The company uuid may be null when user info failed or has no company.
        val companyFlow = emitFlow { Resource.success(companiesRepository.getCompanyByUuid(data.userInfo.data?.companyUuid)) }
            .catch { emit(Resource.error(it, null)) }
        val utilityButtonsFlow = utilityButtonsRepository.loadUtilityButtons(buildingUuid)
            .dropWhile { it.data == null }
            .catch { emit(Resource.error(it, null)) }
        // This flow has no catch, so a failure here ends the whole refresh and reaches
        // refreshCachedData's catch.
        val homeContentFlow = getUpdatedHomeContent(buildingUuid).map { Resource.success(it) }
        // If the config has no promoted-content entry, this is an empty flow. combine then never
        // emits, and only the delayed warning banner appears.
        val promotedContentFlow = getUpdatedHomePromotedContent(buildingUuid)
            .dropWhile { it.data == null }
            .catch { emit(Resource.error(it, null)) }
        val spotlightFlow = emitFlow { Resource.success(getUpdatedHomeSpotlightContent(buildingUuid)) }
            .catch { emit(Resource.error(it, null)) }
        // combine waits until all seven flows have emitted once. After that, any later emission
        // produces another HomeScreenContentData.
        return combine(
            paymentCardsFlow,
            companyFlow,
            themeObservable,
            utilityButtonsFlow,
            homeContentFlow,
            promotedContentFlow,
            spotlightFlow
        ) { results ->
            data.copy(
                paymentCards = results[0] as Resource<List<PaymentCardEntity>>,
                company = results[1] as Resource<CompanyEntity>,
                theme = results[2] as Resource<ThemeEntity>,
                utilityButtons = results[3] as Resource<List<TraitEntity>>,
                homeScreenItems = results[4] as Resource<List<CategoryDataEntity>>,
                promotedArticle = results[5] as Resource<List<CategoryInfoEntity>>,
                spotLightItems = results[6] as Resource<List<CategoryDataEntity>>
            )
        }
    }

    // All paging arguments are null, so the repository applies its own defaults.
    private suspend fun getUpdatedHomeContent(buildingUuid: String) =
        emitFlow { loadHomeContent(buildingUuid, null, null, null, null) }

    internal suspend fun getUpdatedHomeSpotlightContent(buildingUuid: String) =
        homeScreenContentRepository.loadHomeContent(
            buildingUuid,
            CategoryTypeEntity.SecondaryContent,
            10,
            0,
            4,
            0
        )

    internal fun getUtilityButtonShapesStyle(): UtilityButtonStyle =
        UtilityButtonStyle.forStyleName("")

    internal fun isAdminControlledTheme(): Boolean = true

    internal fun isUtilityButtonShapeSet(): Boolean =
        listOf(
            UtilityButtonStyle.GRID.styleName,
            UtilityButtonStyle.CIRCLE.styleName,
            UtilityButtonStyle.DEFAULT.styleName
        ).any { false }

    internal fun setUtilityButtons(utilityButtons: List<TraitEntity>, theme: ThemeEntity, isListedBuilding: Boolean) {
        // The coroutine's scope is handed to loadUtilityButtons.
        launchCoroutine {
            loadUtilityButtons(this, utilityButtons, theme, isListedBuilding)
        }
    }

    // Looks up the CONTENT_CATEGORIES entry in the home-screen config and builds the request from
    // its categories and content URLs. With no such entry, or no config content, it returns an
    // empty list without calling the content repository.
    suspend fun loadHomeContent(
        buildingUuid: String,
        categoriesLimit: Int?,
        categoriesOffset: Int?,
        contentLimit: Int?,
        contentOffset: Int?
    ): List<CategoryDataEntity> =
        homeScreenConfigProvider.loadConfig().content?.firstOrNull {
            it.name == ConfigContentNameEntity.CONTENT_CATEGORIES
        }?.let { categoriesContent ->
            homeScreenContentRepository.loadHomeContent(
                LoadHomeContentRequestEntity(
                    buildingUuid = buildingUuid,
                    categoriesRequestUrl = categoriesContent.categories,
                    categoryType = CategoryTypeEntity.AudienceContent,
                    categoriesLimit = categoriesLimit,
                    categoriesOffset = categoriesOffset,
                    contentRequestUrl = categoriesContent.content,
                    contentLimit = contentLimit,
                    contentOffset = contentOffset
                )
            )
        }.orEmpty()

    // The PROMOTED_CONTENT endpoint gets the building uuid inserted before the request. With no
    // such entry the result is emptyFlow(), which completes without emitting.
    suspend fun getUpdatedHomePromotedContent(buildingUuid: String): Flow<Resource<List<CategoryInfoEntity>>> =
        homeScreenConfigProvider.loadConfig().content?.firstOrNull {
            it.name == ConfigContentNameEntity.PROMOTED_CONTENT
        }?.let { categoriesContent ->
            promotedContentRepository.loadPromotedContent(
                Pair(
                    buildingUuid,
                    categoriesContent.endpoint.insertBuildingUuid(
                        buildingUuid
                    )
                )
            )
        } ?: emptyFlow()

    override fun setCachedHomeScreenContent(cachedTheme: ThemeEntity?) {
        launchCoroutine {
            try {
                val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
                // With no default building uuid, nothing is loaded or shown.
                defaultBuilding.uuid?.let { buildingUuid ->
                    val theme = cachedTheme ?: themeRepository.loadCachedTheme(buildingUuid)
                    val homeContent = homeScreenContentRepository.loadCachedHomeContent(
                        buildingUuid,
                        listOf(CategoryTypeEntity.AudienceContent),
                        10
                    )
                    val utilityButtons = utilityButtonsRepository.loadCachedUtilityButtons(buildingUuid)
                    inMain {
                        // Cached categories are shown even when no theme is available. Utility
                        // buttons are applied only when a theme exists.
                        view?.setCategories(homeContent)
                        theme?.let {
                            view?.setBuildingData(it)
                            setUtilityButtons(
                                utilityButtons,
                                it,
                                context.resources.getStringArray(R.array.gecina_buildings_uuids)
                                    .contains(buildingUuid)
                            )
                        }
                    }
                }
            } catch (t: Throwable) {
                Timber.e(t, "Unable to set cached home screen data")
            }
        }
    }
}
