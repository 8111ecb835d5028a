/*
 * Declares the PIN screen contract: the presenter takes the entered PIN through handleNextClick
 * and answers with View calls that show or hide an error, size the PIN input, start the timer or
 * open the card screen.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface DallanexPinContract {
    interface View : BaseView {
        fun showError(error: String)
        fun hideError()
        fun showDallanexCardFragment()
        fun setPinCount(count: Int)
        fun startTimer()
    }

    interface Presenter : BasePresenter {
        fun handleNextClick(pin: String)
    }

    interface Router : BaseRouter {
    }
}
