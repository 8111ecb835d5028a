/*
 * Declares the view, presenter and router roles of a single-sign-on screen in a
 * model-view-presenter split. The view receives provider lists, errors, redirect URLs and theme
 * images. The presenter takes user actions such as default sign-in, provider clicks and splash
 * requests. The router exposes the navigation targets. Several presenter methods mirror router
 * parameter lists, such as handleProviderClick and goToAuthorizationLink.
 */
package com.brilatix.modules.sso.contract

import android.content.Intent
import android.graphics.Bitmap

import androidx.activity.result.ActivityResultLauncher

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.jwt.SsoAuthFailureType
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.sso.OIDCProviderEntity
import com.brilatix.entities.sso.SamlProviderEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface SsoContract {

    interface View : BaseView {
        fun showError(failureType: SsoAuthFailureType)

        /**
         * Both provider lists and the required flag are nullable, so implementations must treat an
         * absent value differently from an empty list or false.
         */
        fun setData(
            oidcProviders: List<OIDCProviderEntity>?,
            samlProviders: List<SamlProviderEntity>?,
            ssoRequired: Boolean?
        )

        fun handleRedirectUrl(url: String, needCreateAccount: Boolean)

        fun loadThemeImages(themeEntity: ThemeEntity?, preloadedHomeData: PreloadedHomeData?)
    }

    interface Presenter : BasePresenter {
        /**
         * Callers that omit needCreateAccount pass false.
         */
        fun handleDefaultSignInClick(email: String, needCreateAccount: Boolean = false)

        fun loadData(email: String)

        fun handleRedirectLink(email: String?, needCreateAccount: Boolean)

        fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?, preloadedHomeData: PreloadedHomeData?)

        fun handleProviderClick(
            url: String?,
            redirectUrl: String?,
            useGeckoWebEngine: Boolean?,
            activityResultLauncher: ActivityResultLauncher<Intent>?
        )
    }

    interface Router : BaseRouter {
        fun goToDefaultSignIn(email: String)

        fun goToAuthorizationLink(
            url: String?,
            redirectUrl: String?,
            useGeckoWebEngine: Boolean?,
            activityResultLauncher: ActivityResultLauncher<Intent>?
        )

        /**
         * ssoTransactionUuid and signUpEntity have no defaults and must always be given; fromSso
         * defaults to true, while guest defaults to false.
         */
        fun goToSignUp(
            email: String,
            buildings: List<SignupBuildingEntity>? = null,
            guest: Boolean = false,
            userInfoEntity: UserInfoEntity? = null,
            fromSso: Boolean = true,
            ssoTransactionUuid: String,
            signUpEntity: SignUpEntity,
            signUpFlow: SignUpFlow?,
        )

        /**
         * Both splash variants take the same parameters, so the choice between them rests with the
         * caller.
         */
        fun openSplashV1Screen(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?, preloadedHomeData: PreloadedHomeData?)

        fun openSplashV2Screen(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?, preloadedHomeData: PreloadedHomeData?)
    }
}
