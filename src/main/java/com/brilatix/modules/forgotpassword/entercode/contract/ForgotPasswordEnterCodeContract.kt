package com.brilatix.modules.forgotpassword.entercode.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * MVP contract for the step where the user enters the verification code sent for a password reset.
 */
interface ForgotPasswordEnterCodeContract {

    interface View : BaseView {
        /**
         * Shows or cancels the visibility of the wrong verification error message
         */
        fun showWrongVerificationCode(show: Boolean)

        /**
         * Shows success/failure modal upon resending the verification code
         */
        fun showResendModal(success: Boolean)
    }

    interface Presenter : BasePresenter {
        /**
         * Handles the resend click
         */
        fun handleDidNotGetCodeClick(email: String)

        /**
         * Handles the next click
         */
        fun handleNextClick(email: String, code: Int)
    }

    /**
     * The email and code passed on here are the pair the presenter has just validated.
     */
    interface Router : BaseRouter{
        /**
         * Navigates to the set password screen
         */
        fun navigateToPasswordScreen(email: String, code: Int)
    }
}
