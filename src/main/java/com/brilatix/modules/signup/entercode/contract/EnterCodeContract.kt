/*
 * Declares the enter-code screen's three roles. The presenter takes back, next and resend events
 * along with an optional sign-up entity. The view shows or hides the incorrect-code message and
 * the resend dialog, and the router adds a route to login.
 */
package com.brilatix.modules.signup.entercode.contract

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.contract.BaseSignUpContract

interface EnterCodeContract {

    interface Presenter : BaseSignUpContract.Presenter {
        fun handleNavigationBack()

        fun handleNextClick(code: Int, signUpEntity: SignUpEntity? = null)

        fun handleDidNotGetCodeClick(signUpEntity: SignUpEntity?)
    }

    interface View : BaseView {
        fun setIncorrectCodeVisible(isVisible: Boolean)

        fun showResendModal(success: Boolean)
    }

    interface Router : BaseSignUpContract.Router {
        fun goToLogin(email: String?)
    }
}
