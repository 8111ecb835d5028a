/*
 * Groups the call-in-progress screen's view, presenter and router roles, each only extending its
 * shared base interface.
 */
package com.brilatix.liftoff.modules.callinprogress.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface CallInProgressContract {
    interface View : BaseView
    interface Presenter : BasePresenter
    interface Router : BaseRouter
}
