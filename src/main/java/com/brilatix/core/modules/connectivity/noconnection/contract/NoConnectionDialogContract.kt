/*
 * Groups the view, presenter and router interfaces for the no-connection dialog; view and
 * presenter both declare a retry-click handler.
 */
package com.brilatix.core.modules.connectivity.noconnection.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface NoConnectionDialogContract {

    interface View : BaseView {

        fun handleRetryButtonClick()
    }

    interface Presenter : BasePresenter {

        fun handleRetryButtonClick()
    }

    interface Router : BaseRouter
}
