/*
 * Defines the roles of the missing-credentials dialog: the presenter's goBack is meant to reach
 * the router's goBack, and the view can launch an email intent for a given address.
 */
package com.brilatix.modules.nopermissions.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface MissingCredentialsDialogContract {

    interface Router : BaseRouter {
        fun goBack()
    }

    interface Presenter : BasePresenter {
        fun goBack()
    }

    interface View : BaseView {
        /**
         * Launch the email intent
         * @param email
         */
        fun launchIntentForEmail(email: String)
    }
}
