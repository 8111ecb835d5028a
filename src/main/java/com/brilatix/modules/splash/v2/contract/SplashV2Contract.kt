/*
 * Declares the three roles of the second splash screen: a view that applies theme, logo and
 * background images and runs the logo animations, a presenter that loads content, theme and
 * deep-link data and decides whether the default splash image may be hidden, and a router that
 * leaves the splash for one of several destinations. The view and presenter declare
 * startLoadInfoForSegmentAnalytics and onStartLoaded with identical parameters, so a call can be
 * forwarded between them unchanged. The shared-element map and Bundle pair on several methods
 * matches what the router's openMain and openTermsOfService take.
 */
package com.brilatix.modules.splash.v2.contract

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.main.entities.BranchDeepLink
import io.branch.referral.BranchError
import org.json.JSONObject

interface SplashV2Contract {

    interface View : BaseView {
        fun setDefaultThemeWithBuilding(
            theme: ThemeEntity?,
            primaryColor: Int,
            isRefreshHomeScreenUiEnabled: Boolean,
            isAdminControlledTheme: Boolean
        )

        /**
         * Being a suspend function, it can only be called from a coroutine or another suspend
         * function, so a caller can wait for it to return before continuing.
         */
        suspend fun getLogoAnimationCompletable(logoUrl: String, hasCustomSplash: Boolean, hideCustomSplashWhenFinished: Boolean)
        fun animateBottomLogo(animDuration: Long, sharedElements: Map<android.view.View, String>, bundle: android.os.Bundle)
        fun onStartLoaded(isFirstLoad: Boolean)

        /**
         * Called for every theme emission while the background image loads.
         */
        fun showBackgroundImage(theme: ThemeEntity?, isCustomBackgroundEnabled: Boolean, isCustomLogoEnabled: Boolean)
        fun startLoadInfoForSegmentAnalytics(
            isFirstLoad: Boolean,
            needLoadTheme: Boolean,
            deeplinkParams: BranchDeepLink?,
            preloadedHomeData: PreloadedHomeData?
        )

        /**
         * The callback takes no arguments and reports only that the work has finished, not whether
         * it succeeded.
         */
        fun initLaunchDarklyAndSegmentAnalytics(
            userInfoEntity: UserInfoEntity?,
            buildingEntity: BuildingEntity?,
            payments: List<PaymentCardEntity>?,
            buildings: List<BuildingEntity>?,
            companyName: String?,
            jwtVersion: String?,
            locale: String,
            apiBaseUrl: String,
            completeCallback: () -> Unit
        )

        fun showConnectionErrorPopup()
        fun getSsoSignInFlag(): Boolean?
    }

    interface Presenter : BasePresenter {
        fun startLoadInfoForSegmentAnalytics(
            isFirstLoad: Boolean,
            needLoadTheme: Boolean,
            deeplinkParams: BranchDeepLink?,
            preloadedHomeData: PreloadedHomeData?
        )

        /**
         * The callback is itself suspend, so an implementation must invoke it from a coroutine;
         * the Boolean it receives is the answer to whether the default image can be hidden.
         */
        fun checkCanHideDefaultSplashImage(
            isFirstLoad: Boolean,
            callback: suspend (Boolean) -> Unit
        )

        fun onContentLoaded(sharedElements: Map<android.view.View, String>, bundle: android.os.Bundle)
        fun onStartLoaded(isFirstLoad: Boolean)
        fun handleAnimationEnd(sharedElements: Map<android.view.View, String>, bundle: android.os.Bundle)
        /**
         * Only backgroundBitmap and sharedElements have defaults; a caller that omits them must
         * pass the later four by name, since they follow the defaulted ones.
         */
        fun loadContent(
            backgroundBitmap: android.graphics.Bitmap? = null,
            sharedElements: Map<android.view.View, String> = emptyMap(),
            deeplinkParams: BranchDeepLink?,
            isFirstLoad: Boolean,
            isManualBuildingSwitch: Boolean,
            preloadedHomeData: PreloadedHomeData?
        )

        fun loadBackgroundImage(preloadedHomeData: PreloadedHomeData?)
        fun upgradeJwtToken(callback: (Boolean) -> Unit)

        fun handleBranchDeeplink(
            isFirstLoad: Boolean,
            needLoadTheme: Boolean,
            preloadedHomeData: PreloadedHomeData?,
            referringParams: JSONObject?,
            error: BranchError?
        )
    }

    interface Router : BaseRouter {
        fun openMaintenance()
        fun openUpdateBlocker()
        fun openEnterCode()
        fun openSsoSignIn()
        /**
         * Implementing classes inherit this default of false and cannot declare their own, so a
         * call through this interface without the argument always passes false.
         */
        fun openAuthorization(showTokenExpiredDialog: Boolean = false)
        fun openMain(sharedElements: Map<android.view.View, String>, bundle: android.os.Bundle)
        fun openTermsOfService(sharedElements: Map<android.view.View, String>, bundle: android.os.Bundle)
    }
}
