/*
 * Declares the view, router and presenter contracts for the first splash screen. The presenter and
 * view pass the same load parameters (isFirstLoad, needLoadTheme, deeplinkParams and
 * preloadedHomeData) back and forth through their two startLoadInfoForSegmentAnalytics methods. A
 * shared-element map and Bundle flow through onContentLoaded, handleAnimationEnd and
 * animateBottomLogo, ending in Router.openMain or openTermsOfService. The router lists every exit
 * the splash can take.
 */
package com.brilatix.modules.splash.v1.contract

import android.graphics.Bitmap
import android.os.Bundle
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
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

interface SplashV1Contract {
    interface View : BaseView {
        /**
         * Nullable, so an absent SSO flag stays distinct from false.
         */
        val ssoSignInFlag: Boolean?

        suspend fun getLogoAnimationCompletable(
            logoUrl: String,
            hasCustomSplash: Boolean,
            hideCustomSplashWhenFinished: Boolean
        )

        /**
         * Takes the same map and Bundle types that Router.openMain accepts, so the animation can
         * pass them on to navigation.
         */
        fun animateBottomLogo(
            animDuration: Long,
            sharedElements: Map<android.view.View, String>,
            bundle: Bundle,
            enableHomeScreenUiRefresh: Boolean
        )

        fun onStartLoaded(isFirstLoad: Boolean)

        /**
         * Called for every theme emission while the background image loads.
         */
        fun showTheme(theme: ThemeEntity?, isCustomBackgroundEnabled: Boolean, isCustomLogoEnabled: Boolean)

        fun showConnectionErrorPopup()
        fun setDefaultThemeWithBuilding(
            theme: ThemeEntity?,
            primaryColor: Int,
            isRefreshHomeScreenUiEnabled: Boolean,
            isAdminControlledTheme: Boolean
        )
        /**
         * Mirrors Presenter.startLoadInfoForSegmentAnalytics parameter for parameter.
         */
        fun startLoadInfoForSegmentAnalytics(isFirstLoad: Boolean, needLoadTheme: Boolean, deeplinkParams: BranchDeepLink?, preloadedHomeData: PreloadedHomeData?)
        /**
         * The callback has no default, so each caller must supply the code to run once setup
         * completes.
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
            completeCallback: (() -> Unit)
        )
    }

    interface Router: BaseRouter {
        fun openMain(sharedElements: Map<android.view.View, String>, bundle: Bundle)
        fun openMaintenance()
        /**
         * Defaults to false, so callers can leave the flag out.
         */
        fun openAuthorization(showTokenExpiredDialog: Boolean = false)
        fun openEnterCode()
        fun openUpdateBlocker()
        fun openTermsOfService(sharedElements: Map<android.view.View, String>, bundle: Bundle)
        fun openSsoSignIn()
    }

    interface Presenter : BasePresenter {
        /**
         * Because the two defaulted parameters come first, a caller that skips them must pass the
         * rest by name.
         */
        fun loadContent(
            backgroundBitmap: Bitmap? = null,
            sharedElements: Map<android.view.View, String> = emptyMap(),
            deeplinkParams: BranchDeepLink?,
            isFirstLoad: Boolean,
            isManualBuildingSwitch: Boolean,
            preloadedHomeData: PreloadedHomeData?
        )

        fun upgradeJwtToken(callback: (Boolean) -> Unit)
        fun startLoadInfoForSegmentAnalytics(
            isFirstLoad: Boolean,
            needLoadTheme: Boolean,
            deeplinkParams: BranchDeepLink?,
            preloadedHomeData: PreloadedHomeData?
        )
        /**
         * Both referringParams and error are nullable, matching the shape of Branch's session-init
         * callback.
         */
        fun handleBranchDeeplink(
            isFirstLoad: Boolean,
            needLoadTheme: Boolean,
            preloadedHomeData: PreloadedHomeData?,
            referringParams: JSONObject?,
            error: BranchError?
        )
        fun handleAnimationEnd(sharedElements: Map<android.view.View, String>, bundle: Bundle)
        fun onContentLoaded(sharedElements: Map<android.view.View, String>, bundle: Bundle)
        fun onStartLoaded(isFirstLoad: Boolean)

        /**
         * The callback is a suspend function that receives a CoroutineScope, so it can call
         * suspending view methods such as getLogoAnimationCompletable.
         */
        fun checkCanHideDefaultSplashImage(isFirstLoad: Boolean, callback: suspend (CoroutineScope, Boolean) -> Unit)
        fun loadBackgroundImage(preloadedHomeData: PreloadedHomeData?)
    }
}
