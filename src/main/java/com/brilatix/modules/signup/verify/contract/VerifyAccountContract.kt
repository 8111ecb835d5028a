/*
 * Declares the view, presenter and router roles for the verify-account sign-up step, extending the
 * shared sign-up presenter and router contracts.
 */
package com.brilatix.modules.signup.verify.contract

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.contract.BaseSignUpContract

interface VerifyAccountContract {

    interface View : BaseView

    interface Presenter : BaseSignUpContract.Presenter {

        /**
         * fromSso is passed on to the next step; the entity may be omitted.
         */
        fun handleNextClick(fromSso: Boolean, signUpEntity: SignUpEntity? = null)
        fun handleNavigationBack()
    }

    interface Router : BaseSignUpContract.Router {
        fun goToLogin(email: String?)
    }
}
