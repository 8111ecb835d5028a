package com.brilatix.mobileaccess.modules.dallanex.register.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * Contract for the Dallanex onboarding screen. The view switches between a register form, a PIN
 * screen and a card screen.
 */
interface DallanexRegisterContract {

    interface View : BaseView {
        fun showError(errorText: String)

        fun hideError()

        fun setEmail(email: String?)

        fun showDallanexCardFragment()

        fun showRegisterFragment()

        fun showPinFragment()

        fun showHardwareNotCompatible()

        fun showDialogUsingMockSdk()

    }

    interface Router : BaseRouter

    interface Presenter : BasePresenter {
        fun handleSubmitClick()
    }
}
