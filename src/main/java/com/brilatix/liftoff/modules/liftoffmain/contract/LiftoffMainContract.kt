/*
 * Contract for the main liftoff screen, whose View adds one command that LiftoffMainPresenter
 * calls once localized texts arrive.
 */
package com.brilatix.liftoff.modules.liftoffmain.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LiftoffMainContract {

    interface View : BaseView {
        /**
         * Called from the presenter's localization callback, right after setLocalization.
         */
        fun showDialogUsingMockSdk()
    }

    interface Presenter : BasePresenter
    
    interface Router : BaseRouter
}
