/*
 * Groups the home floor's presenter, router and view roles, each adding nothing beyond its core
 * base interface.
 */
package com.brilatix.liftoff.modules.homefloor.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LiftoffHomeFloorContract {

    interface Presenter : BasePresenter
    interface Router : BaseRouter
    interface View : BaseView
}
