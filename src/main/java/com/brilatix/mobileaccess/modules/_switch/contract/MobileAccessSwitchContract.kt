/*
 * Declares the view, presenter and router roles of the switch screen; only the view adds a member
 * of its own, an activate-card enable toggle.
 */
package com.brilatix.mobileaccess.modules._switch.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface MobileAccessSwitchContract {
    interface View: BaseView {
        fun setActivateCardButtonEnabled(isEnabled: Boolean)
    }

    interface Presenter : BasePresenter

    interface Router : BaseRouter
}
