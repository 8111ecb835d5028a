/*
 * Defines the stop screen's view, presenter and router roles. The presenter loads a stop by route,
 * path and stop ids, and the view receives the result, which may be null.
 */
package com.brilatix.modules.shuttle.stop.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.StopEntity

interface StopContract {
    interface View : BaseView {

        fun setStop(stop: StopEntity?)
    }

    interface Presenter : BasePresenter {

        fun loadStop(routeId: String?, pathId: String?, stopId: String?)
    }

    interface Router : BaseRouter {

    }
}
