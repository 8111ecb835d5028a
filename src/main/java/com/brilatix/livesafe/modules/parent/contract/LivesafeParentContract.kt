/*
 * Declares the parent screen's view, presenter and router roles; each just extends its base
 * interface and adds no members.
 */
package com.brilatix.livesafe.modules.parent.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LivesafeParentContract {
    interface View : BaseView
    interface Presenter : BasePresenter
    interface Router : BaseRouter
}
