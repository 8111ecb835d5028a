/*
 * Declares the view, presenter and router roles for the privacy and security screen. The presenter
 * receives user actions and decides on them, and the router carries out navigation and shows the
 * confirmation bottom sheet.
 */
package com.brilatix.modules.privacysecurity.contract

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.modules.confirmationbottomsheet.v2.view.ConfirmationBottomSheetV2

interface PrivacySecurityContract {

    interface View : BaseView

    /**
     * Destructive actions come in pairs: a click handler that asks for confirmation, and a
     * separate Confirmed handler for when the user accepts.
     */
    interface Presenter : BasePresenter {
        fun handleUpdatePasswordClick()
        fun handleRequestMyDataClick()
        fun handleDeleteMyAccountClick()
        fun handleDeleteAccountConfirmed()
        fun handleClearCacheClick()
        fun handleClearCacheConfirmed()
        fun handleBiometricsClick()
    }

    interface Router : BaseRouter {
        fun openAuthorization()
        fun openUpdatePassword()
        fun openBiometrics()
        fun openRequestYourData(url: String, title: String)
        /**
         * The listener passed in receives the user's choice, which is what should lead the
         * presenter to its Confirmed handlers.
         */
        fun openConfirmationModal(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            @ColorInt positiveButtonColor: Int,
            @DrawableRes iconResId: Int,
            listener: ConfirmationBottomSheetV2.ConfirmationBottomSheetV2Listener
        )
    }
}
