/*
 * Declares the three roles of the password screen: the View passes user actions to the Presenter,
 * which answers through View callbacks for errors, missing connectivity, the biometric toggle and
 * theme images, and through the Router for navigation.
 */
package com.brilatix.modules.password.contract

import android.graphics.Bitmap

import androidx.fragment.app.FragmentActivity

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity

interface PasswordContract {

    interface Router : BaseRouter {
        fun navigateBack()
        /**
         * Both bitmaps may be null, but preloaded home data is required; the presenter's
         * openSplash receives only the bitmaps, so it must supply this data itself.
         */
        fun openSplashV1Screen(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?, preloadedHomeData: PreloadedHomeData)
        fun openSplashV2Screen(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?, preloadedHomeData: PreloadedHomeData)
        fun openVerifyAccount(email: String)
    }

    interface Presenter : BasePresenter {
        fun handleCancelClick()
        fun handleNextClick(email: String, password: String, activity: FragmentActivity)
        fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?)
        fun handleForgotPasswordClick(email: String)
        fun showBiometricPromptForEncryption(activity: FragmentActivity)

    }

    interface View : BaseView {
        fun showError()
        fun toggleBioOff()
        fun showNoInternetDialog()
        fun loadThemeImages(themeEntity: ThemeEntity?)
    }

}
