/*
 * Declares the view, router and presenter roles for the congratulations screen. In
 * CongratsFragment, loadThemeImages hands the loaded background and logo bitmaps to
 * openMainAppScreen. The router offers two routes: the main activity or login with an optional
 * email.
 */
package com.brilatix.modules.signup.congrats.contract

import android.graphics.Bitmap
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity

interface CongratsContract {

    interface View : BaseView {
        fun loadThemeImages(themeEntity: ThemeEntity?, preloadedHomeData: PreloadedHomeData?)
    }

    interface Router : BaseRouter {
        fun goToMainActivity()
        fun goToLogin(email: String?)
    }

    interface Presenter : BasePresenter {
        fun openMainAppScreen(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?, preloadedHomeData: PreloadedHomeData?)
        fun handleNavigationBack()
        fun handleGoClick()
    }
}
