/*
 * Holds the warning screen's view, presenter and router types as nested interfaces, none adding
 * members to its base interface.
 */
package com.brilatix.liftoff.modules.warning.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

class WarningContract {
    interface View : BaseView {

    }

    interface Presenter : BasePresenter {

    }

    interface Router : BaseRouter {

    }
}
