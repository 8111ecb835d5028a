/*
 * Groups the settings screen's view, presenter and router types, each adding nothing to its base
 * interface.
 */
package com.brilatix.liftoff.modules.settings.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LiftoffSettingsContract {
    interface View : BaseView {

    }

    interface Presenter : BasePresenter {

    }

    interface Router : BaseRouter {

    }
}
