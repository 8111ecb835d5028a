/*
 * Declares the view, presenter and router roles of the email entry step of sign-in. The presenter
 * handles the next and create-account actions for an email. It then sends the user through the
 * router to the password step, a sign-up flow or SSO sign-in, and calls back to the view for
 * dialogs, errors and feature-flag setup.
 */
package com.brilatix.modules.email.contract

import android.content.Intent
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow

interface EmailContract {

    interface View : BaseView {
        fun sendMailToSupport(intent: Intent)
        fun onBuildingsListEmpty()
        fun showNoConnectionError()
        fun showEmptyBuildingGuestDialog(domain: String, supportEmail: String)
        /**
         * Returns a nullable flag, so the view may report no value.
         */
        fun getSsoSignInFlag(): Boolean?
        fun showProceedDialog(callback: () -> Unit)
        fun initLaunchDarkly(email: String)
    }

    interface Presenter : BasePresenter {
        fun handleCreateAccountClick()
        fun handleNextClick(email: String)
        fun setLocalLoggerEnabled(): Boolean
    }

    interface Router : BaseRouter {
        fun goToPassword(email: String)
        /**
         * With the defaults, a caller that passes only the email starts sign-up with no buildings,
         * as a non-guest and with no flow.
         */
        fun goToSignUp(email: String, buildings: MutableList<SignupBuildingEntity>? = null, guest: Boolean = false, signUpFlow: SignUpFlow? = null)
        fun goToSsoSignIn(email: String, needCreateAccount: Boolean = false)
    }
}
