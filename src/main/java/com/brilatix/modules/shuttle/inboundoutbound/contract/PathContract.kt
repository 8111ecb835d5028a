/*
 * Defines the view, router and presenter roles for a screen that lists the stops of one path. The
 * presenter loads stops by route and path id for the view's setStops. It also turns a clicked stop
 * into a router openStop call carrying the route, the path and the stop.
 */
package com.brilatix.modules.shuttle.inboundoutbound.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity

interface PathContract {
    interface View : BaseView {
        fun setStops(stops: List<StopEntity>)
    }

    interface Router : BaseRouter {
        fun openStop(routeEntity: RouteEntity?, pathId: String?, pathName: String?, stopId: String?)
    }

    interface Presenter : BasePresenter {
        fun loadStops(routeId: String?, pathId: String?)
        fun handleStopClick(routeEntity: RouteEntity?, pathId: String?, pathName: String?, item: StopEntity?)
    }
}
