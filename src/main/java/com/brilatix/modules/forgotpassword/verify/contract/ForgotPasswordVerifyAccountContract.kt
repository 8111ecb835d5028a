/*
 * Declares the view, presenter and router roles of the screen that passes an entered email on to
 * the code-entry step.
 */
package com.brilatix.modules.forgotpassword.verify.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface ForgotPasswordVerifyAccountContract {

    interface View : BaseView
    interface Presenter : BasePresenter {
        fun handleNextClick(email: String)
    }
    interface Router : BaseRouter{
        fun navigateToEnterCode(email: String)
    }
}
