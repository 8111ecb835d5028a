/*
 * Declares the contract for account creation: the presenter takes the entered sign-up data with an
 * SSO flag and transaction id, and the router can open login with an optional email.
 */
package com.brilatix.modules.signup.account.contract

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.contract.BaseSignUpContract

interface CreateAccountContract {

    interface Presenter : BaseSignUpContract.Presenter {
        fun handleNextClick(
            signUpEntity: SignUpEntity,
            fromSso: Boolean,
            ssoTransactionUuid: String
        )

        fun handleNavigationBack()
    }

    interface View : BaseView

    interface Router : BaseSignUpContract.Router {
        fun goToLogin(email: String?)
    }
}
