/*
 * Defines the three roles of the main screen module. The View shows theme images, user and company
 * data, buildings, screen items and bottom navigation state. The Router opens other screens and
 * modules, splash variants, deep link targets and the Branch share sheet. The Presenter receives
 * inputs such as bottom navigation clicks, deep links, building selection and token refresh
 * failures. Bottom navigation selection by resource id, opening by position and the discover
 * screen appear on both View and Router with identical signatures.
 */
package com.brilatix.modules.main.contract

import android.graphics.Bitmap
import android.os.Bundle

import androidx.annotation.IdRes

import com.brilatix.core.di.NavigationCommandHandler
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.main.ScreenItem
import com.brilatix.modules.main.entities.BranchDeepLink
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle

import org.json.JSONObject

interface MainContract {

    interface View : BaseView {

        /**
         * Default values declared in these interfaces apply to calls made through the interface
         * type; implementing classes inherit them and cannot redeclare them.
         */
        fun loadThemeImages(
            themeEntity: ThemeEntity?,
            selectedManually: Boolean,
            deepLinkParams: BranchDeepLink? = null
        )

        fun setUserInfo(info: UserInfoEntity)

        /**
         * Items arrive as a Set, so entries equal under ScreenItem equality appear only once;
         * isUpdate defaults to false for an initial load.
         */
        fun setScreenItems(items: Set<ScreenItem>, isUpdate: Boolean = false)

        fun setSingleScreenItem(items: Set<ScreenItem>)

        /**
         * Takes a menu resource id, unlike openBottomNavigationItem, which takes a position index.
         */
        fun selectBottomNavigationItem(@IdRes itemId: Int)

        fun openBottomNavigationItem(position: Int)

        fun showMissingCredentialsDialog(type: MissingCredentialsDialogFragment.DialogType)

        /**
         * A null building is accepted here, as is a null company in setUserCompany.
         */
        fun setDefaultBuilding(building: BuildingEntity?)

        fun updateDefaultBuilding()

        fun openDiscoverScreen(category: CategoryDataEntity, position: Int)

        fun requestNotificationPermission()

        fun setUserCompany(company: CompanyEntity?)

        fun openDrawer()

        fun setBuildings(buildings: List<BuildingEntity>)

        fun openDeeplinkHomeScreenContent(contentUuid: String)

        fun openSpotlightFeedDetails(contentUuid: String)

    }

    interface Router : BaseRouter {

        fun openWebModule(module: TraitEntity, arguments: Bundle? = null)

        fun openAuthorization(showTokenExpiredDialog: Boolean = false)

        fun selectBottomNavigationItem(@IdRes itemId: Int)

        fun openBottomNavigationItem(position: Int)

        /**
         * The V1 and V2 splash routes take the same parameters; isEmptyBackgroundBitmap is passed
         * separately from the nullable bitmap itself.
         */
        fun openSplashV1Screen(
            backgroundBitmap: Bitmap?,
            logoBitmap: Bitmap?,
            selectedManually: Boolean,
            isEmptyBackgroundBitmap: Boolean,
            deepLinkParams: BranchDeepLink? = null
        )

        fun openDeepLinkContent(type: String, uuid: String)

        fun openDeepLinkUrl(url: String)

        fun showBranchShareSheet(
            universalObject: BranchUniversalObject,
            linkProperties: LinkProperties,
            shareSheetStyle: ShareSheetStyle
        )

        fun openHidModule()

        fun openHidWalletModule()

        fun openOpenpathModule()

        fun openDallanexMobileAccessModule()

        fun openMobileAccessModule()

        fun openStidModule()

        fun openDiscoverScreen(category: CategoryDataEntity, position: Int)

        fun openNotificationsSettingsScreen()

        fun openSettings()

        fun openLocalLogs()

        fun openMicroFrontendModule(entity: TraitEntity, isNavigationEnabled: Boolean)

        fun openVerticalDeepLinkUrl(module: TraitEntity, absoluteVerticalUrl: String)

        fun openAmenitiesModule(module: TraitEntity, title: String?, bundle: Bundle?)

        fun openSplashV2Screen(
            backgroundBitmap: Bitmap?,
            logoBitmap: Bitmap?,
            selectedManually: Boolean,
            isEmptyBackgroundBitmap: Boolean,
            deepLinkParams: BranchDeepLink? = null
        )
    }

    /**
     * Also a NavigationCommandHandler, so navigation commands can reach the presenter through that
     * interface.
     */
    interface Presenter : BasePresenter, NavigationCommandHandler {

        fun loadScreens(bundle: Bundle?, skipApiCalls: Boolean)

        fun setCurrentScreenItems(items: Set<ScreenItem>)

        fun updateUserInfo()

        fun handleBottomNavigationClick(menuItemId: Int)

        /**
         * Deep link input comes in two forms: handleDeepLink takes the raw, possibly null
         * referring parameters as JSON, while handleDeeplinkAction takes an already parsed
         * BranchDeepLink; both receive a FragmentNavigator.
         */
        fun handleDeeplinkAction(deepLinkParams: BranchDeepLink, fragmentNavigator: FragmentNavigator)

        fun handleDeepLink(referringParams: JSONObject?, fragmentNavigator: FragmentNavigator)

        /**
         * Single splash entry point; unlike the Router variants, it gives isEmptyBackgroundBitmap
         * a default of false.
         */
        fun openSplash(
            backgroundBitmap: Bitmap?,
            logoBitmap: Bitmap?,
            selectedManually: Boolean,
            isEmptyBackgroundBitmap: Boolean = false,
            deepLinkParams: BranchDeepLink? = null
        )

        /**
         * Failures are passed as nullable values here and in handleDeeplinkError, so
         * implementations must cope with a null cause.
         */
        fun handleJwtRefreshFailed(throwable: Throwable?)

        fun handleSelectedBuilding(
            buildingUuid: String,
            selectedManually: Boolean,
            deepLinkParams: BranchDeepLink? = null
        )

        fun createReferralLink()

        fun handleDeeplinkError(error: BranchError?)

        fun handleViewAllClick(category: CategoryDataEntity)

        fun isLocalLoggerEnabled(): Boolean
    }
}
