/*
 * Declares the view, presenter and router roles for the local logging switch dialog: the presenter
 * saves and reads the flag, and the router opens the main screen.
 */
package com.brilatix.modules.locallogger.toggle.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LocalLoggerSwitchDialogContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        /**
         * Saving also triggers navigation through the router.
         */
        fun saveLocalLoggerState(isChecked: Boolean)
        fun getLocalLoggerState(): Boolean
    }

    interface Router : BaseRouter {
        fun navigateToMainScreen()
    }
}
