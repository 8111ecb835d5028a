/*
 * Declares the dialog's presenter, router and view roles; the presenter's one added operation
 * reacts to the OK button.
 */
package com.brilatix.core.modules.connectivity.warning.v1.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface ConnectivityWarningDialogContract {
    interface Presenter : BasePresenter {
        fun handleOkButtonClick()
    }

    interface Router : BaseRouter

    interface View : BaseView
}
