/*
 * Declares the router, presenter and view roles of the registration module as empty extensions of
 * the core base types.
 */
package com.brilatix.liftoff.modules.registration.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LiftoffRegistrationContract {
    interface Router : BaseRouter

    interface Presenter : BasePresenter

    interface View : BaseView {
    }
}
