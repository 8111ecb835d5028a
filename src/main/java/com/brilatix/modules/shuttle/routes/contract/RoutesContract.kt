/*
 * Splits the routes screen into three roles: the view receives the route list, the presenter
 * receives row clicks, and the router opens a chosen route. Every parameter is nullable, so
 * implementations must handle null.
 */
package com.brilatix.modules.shuttle.routes.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity

interface RoutesContract {

    interface View : BaseView {

        fun setRoutes(routes: List<RouteEntity>?)
    }

    interface Presenter : BasePresenter {

        fun handleItemClick(item: RouteEntity?)
    }

    interface Router : BaseRouter {

        fun openRoute(item: RouteEntity?)
    }
}
