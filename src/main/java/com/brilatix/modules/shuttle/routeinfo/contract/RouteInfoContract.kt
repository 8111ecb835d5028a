/*
 * Declares the view, presenter and router roles of the route info screen; the presenter loads a
 * route and the view receives it through setRoute.
 */
package com.brilatix.modules.shuttle.routeinfo.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity

interface RouteInfoContract {

	interface View: BaseView {

		fun setRoute(routeEntity: RouteEntity)

	}

	interface Presenter: BasePresenter {

		/**
		 * A null id is passed on to the repository unchanged.
		 */
		fun loadRoute(routeId: String?)

	}

	interface Router: BaseRouter {


	}

}
