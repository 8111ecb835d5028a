/*
 * Declares the view, presenter and router roles of the local logger screen; the presenter splits
 * SDK names by activity and the view builds its list adapter on request.
 */
package com.brilatix.modules.locallogger.main.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LocalLoggerContract {
    interface View : BaseView {
        fun setListAdapter()
    }

    interface Presenter : BasePresenter {
        fun displaySdkList(isActiveSdk: Boolean): List<String>
    }

    interface Router : BaseRouter {
    }
}
