/*
 * Groups the take-action screen's view, presenter and router interfaces, each extending its
 * matching core base type without adding members.
 */
package com.brilatix.livesafe.modules.action.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface TakeActionContract {

    interface View: BaseView {

    }

    interface Presenter: BasePresenter {

    }

    interface Router: BaseRouter {

    }
}
