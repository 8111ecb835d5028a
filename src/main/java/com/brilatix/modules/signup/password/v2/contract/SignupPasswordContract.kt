/*
 * Declares the second-version password step's roles, each extending the shared base contract. The
 * view only shows an error, the presenter handles next and back, and the router opens the policies
 * screen or email sign-in.
 */
package com.brilatix.modules.signup.password.v2.contract

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.contract.BaseSignUpContract

interface SignupPasswordContract {

    interface View : BaseView {

        fun showError()
    }

    interface Presenter : BaseSignUpContract.Presenter {

        /**
         * code is optional and defaults to null, so callers without one pass only the entity.
         */
        fun handleNextClick(signUpEntity: SignUpEntity, code: Int? = null)

        fun handleNavigationBack()
    }

    interface Router : BaseSignUpContract.Router {

        fun openPoliciesScreen(signUpEntity: SignUpEntity)

        fun goToLogin(email: String)
    }
}
