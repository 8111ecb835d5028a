/*
 * Declares the home screen's contract as three nested interfaces. The View receives display data
 * and launches system intents. The Presenter fetches and caches home content and reacts to user
 * clicks. The Router opens each destination. Many Presenter click handlers take the same kinds of
 * arguments as a Router open method, such as a TraitEntity module, an optional Bundle or an
 * ActivityResultLauncher. Kotlin allows default parameter values only on the interface
 * declaration, so the defaults here hold for every implementation and caller.
 */
package com.brilatix.modules.home.contract

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.presenter.BaseNoConnectionPresenter
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseNoConnectionRouter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity

interface HomeContract {

    /**
     * Also extends BaseNoConnectionView, so any implementation must satisfy both base view
     * contracts.
     */
    interface View: BaseView, BaseNoConnectionView {

        /**
         * Nullable, so callers must handle the case where no activity is available.
         */
        val currentActivity: FragmentActivity?

        fun setBuildingData(themeEntity: ThemeEntity)
        fun setUtilityButtons(items: List<TraitEntity>, themeEntity: ThemeEntity, isGecinaBuilding: Boolean)
        /**
         * A null list is accepted, and needScrollToTop defaults to false, so callers scroll only
         * when they ask for it.
         */
        fun setPromotedArticle(articles: List<CategoryInfoEntity>?, needScrollToTop: Boolean = false)
        fun setCategories(list: List<CategoryDataEntity>?)
        fun setNotificationCount(count: Int)
        fun showDialogForAcceptances(userUuid: String?, buildingName: String?)
        fun showDialogForNoConnection()
        fun launchIntentForEmail(email: String)
        fun launchIntentForPhone(number: String)
        fun launchIntentForSms(number: String)
        fun showMicroFrontendResultMessage(text: String, icon: Drawable?)
        fun hideCacheBanner()
        fun showCacheBanner(status: UpdateCachedDataStatus)
        fun handleNonStandardUrl(url: String)
    }

    interface Presenter: BasePresenter, BaseNoConnectionPresenter {

        /**
         * A suspend function, so it must be called from a coroutine. All four paging values are
         * nullable, and the result may be null rather than an empty list.
         */
        suspend fun getHomeScreenContent(
            categoriesLimit: Int?,
            categoriesOffset: Int?,
            contentLimit: Int?,
            contentOffset: Int?
        ): List<CategoryDataEntity>?

        suspend fun getCachedHomeScreenContent(categoriesLimit: Int?): List<CategoryDataEntity>?
        fun setCachedHomeScreenContent(cachedTheme: ThemeEntity?)

        /**
         * With only a module, arguments and launcher are null and isConnectionRequired is true, so
         * a connection is required unless the caller opts out.
         */
        fun handleModuleClick(
            module: TraitEntity,
            arguments: Bundle? = null,
            isConnectionRequired: Boolean = true,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        )
        /**
         * fragmentNavigator comes before the defaulted sharedElements here, so a positional call
         * with two arguments works.
         */
        fun handlePromotedArticleClick(
            article: CategoryInfoEntity,
            fragmentNavigator: FragmentNavigator?,
            sharedElements: Map<android.view.View, String> = emptyMap()
        )
        /**
         * Unlike handlePromotedArticleClick, the defaulted sharedElements comes before the
         * required fragmentNavigator. A caller that omits sharedElements must pass
         * fragmentNavigator by name.
         */
        fun handleArticleClick(
            article: CategoryInfoEntity,
            sharedElements: Map<android.view.View, String> = emptyMap(),
            fragmentNavigator: FragmentNavigator?
        )
        fun handleCategoryClick(category: CategoryDataEntity)
        fun handleLiftoffModuleClick()
        fun handleOpenAllModulesClick(arguments: Bundle? = null, isConnectionRequired: Boolean = true)
        fun handleCommunityForumClick()
        fun handleTermsOfUseClick(url: String?)
        fun handleMicroFrontendResult(resultCode: Int, data: Intent?)
        /**
         * Unlike handleModuleClick, the launcher here is required and non-null.
         */
        fun handleNotificationsClick(hasUnread: Boolean, activityResultLauncher: ActivityResultLauncher<Intent>)
        fun loadData(bundle: Bundle?)
        /**
         * Both the callback and the scroll flag are optional, so a bare call loads with no
         * callback and no scroll.
         */
        fun loadPromotedArticle(callback: (() -> Unit)? = null, needScrollToTop: Boolean = false)
        /**
         * page defaults to 0, the first page.
         */
        fun loadCategories(page: Int = 0, callback: (() -> Unit)? = null)
        fun updateContent(needScrollToTop: Boolean = false)
        fun updateCommunityForumAcceptances(userUuid: String?)
        fun updateNotificationCount()
        fun refreshCachedData()
        fun setHomeScreenData(homeScreenData: HomeScreenContentData)
        /**
         * Needs a LifecycleOwner to start; the matching stop call takes none.
         */
        fun startReaderScanning(lifecycleOwner: LifecycleOwner)
        fun stopReaderScanning()
    }

    /**
     * Also extends BaseNoConnectionRouter, pairing with the no-connection members of View and
     * Presenter.
     */
    interface Router: BaseRouter, BaseNoConnectionRouter {
        fun openDeepLink(module: TraitEntity)
        /**
         * isNavigationEnabled has no default, so every caller must choose it, while the launcher
         * may be null.
         */
        fun openMicroFrontendModule(
            module: TraitEntity,
            isNavigationEnabled: Boolean,
            activityResultLauncher: ActivityResultLauncher<Intent>?
        )
        fun openWebModule(module: TraitEntity, arguments: Bundle? = null)
        fun openPromotedArticle(
            article: CategoryInfoEntity,
            sharedElements: Map<android.view.View, String> = emptyMap()
        )

        fun openArticle(
            article: CategoryInfoEntity,
            sharedElements: Map<android.view.View, String> = emptyMap()
        )
        /**
         * Takes a plain URL string rather than a TraitEntity, unlike openWebModule.
         */
        fun openWebModuleWithToken(url: String, title: String?, useGeckoWebEngine: Boolean)
        fun openCategory(category: CategoryDataEntity)
        fun openGeneaModule()
        fun openMobileQrModule()
        fun openLiftoffModule()
        fun openHidModule()
        fun openStidModule()
        fun openAmenitiesModule(module: TraitEntity, title: String?)
        fun openMobileAccessModule(module: TraitEntity)
        /**
         * filteredTypes is a single nullable string that defaults to null.
         */
        fun openCompaniesModule(module: TraitEntity, filteredTypes: String? = null)
        fun openSaltoModule()
        fun openDallanexMobileAccessModule(module: TraitEntity)
        fun openLivesafeModule(module: TraitEntity)
        fun openShuttleModule()
        fun openConciergeItem(
            context: Context,
            zendeskCredentials: ZendeskCredentials
        )
        fun openAttendanceRequestModule(module: TraitEntity)
        fun openAllModules(arguments: Bundle? = null)
        fun openCommunityForum()
        fun openHidWalletModule()
        fun openZalmeLiaLandScreen()
        /**
         * Both the URL and the launcher are non-null here, unlike the nullable launcher in
         * openMicroFrontendModule.
         */
        fun openNotifications(notificationCenterUrl: String, activityResultLauncher: ActivityResultLauncher<Intent>)
        fun openTermsOfUse(url: String?)
        fun openOpenpathModule()
    }
}
