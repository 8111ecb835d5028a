/*
 * Declares the view, presenter and router roles of the mobile QR screen. The presenter pushes a QR
 * image, a countdown duration and a warning state into the view, and the view passes alert clicks
 * back to the presenter.
 */
package com.brilatix.mobileaccess.modules.mobileqr.contract

import androidx.fragment.app.FragmentActivity

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.mobileaccess.entities.shared.WarningAlertType

interface MobileQrContract {
    interface View : BaseView {

        fun setMobileQrScreen(image: Any, timerDuration: Long, warningType: WarningAlertType, showAlert: Boolean)
        fun alertStrings(warningType: WarningAlertType): List<String>?
    }

    interface Presenter : BasePresenter {
        fun getScreenTitle(): String?
        fun alertClick(alertType: WarningAlertType?, currentActivity: FragmentActivity)
        fun generateNewQrCode(isInitialRequest: Boolean)
    }

    interface Router : BaseRouter
}
