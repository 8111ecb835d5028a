/*
 * Declares how the reset-password screen's view, router and presenter talk: the presenter takes
 * submits and link taps and answers through view errors or router navigation.
 */
package com.brilatix.modules.forgotpassword.password.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface ResetPasswordContract {

    interface View : BaseView {
        fun showNoInternetDialog()
        /**
         * The presenter passes either the server's message text or a localized fallback.
         */
        fun showNewPasswordAlreadyUsedError(message: String)
    }

    interface Router : BaseRouter {
        fun goToCongratsScreen()
        fun openUrl(url: String)
    }

    interface Presenter : BasePresenter {
        fun handleNextClick(email: String, code: Int, newPassword: String)
        fun handleUrl(url: String)
    }
}
