/*
 * Declares the view, presenter and router roles of the mobile-access parent screen. The presenter
 * drives the view's card, onboarding, Bluetooth and compatibility screens, while the router adds
 * nothing beyond BaseRouter.
 */
package com.brilatix.mobileaccess.modules.parent.contract

import androidx.fragment.app.FragmentActivity
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface MobileAccessParentContract {

    interface View: BaseView {
        fun showDialogErrorOnGetCardsStatus(listener: ContactUsFlowListener)
        fun showOnBoardingScreen()
        fun showRequestAccessScreen()
        fun showCardInfoScreen(cardsList: List<CardEntity>)
        fun showGeneratingCardScreen(cardsList: List<CardEntity>)
        fun setActivateCardButtonEnabled(isEnabled: Boolean)
        fun allowBle()
        fun restartActivity()
        fun showHardwareNotCompatible()
        /**
         * This value is nullable, and the presenter passes it unchanged to the STID SDK startup.
         */
        fun getCurrentActivity(): FragmentActivity?
        fun showGesinaCard(cardsList: List<CardEntity>)
        fun showDialogUsingMockSdk()
    }

    interface Presenter : BasePresenter {
        /**
         * The presenter's implementation reads the name from shared preferences.
         */
        fun getAppName(): String
        fun deviceSetup()
        fun isStid(): Boolean
    }

    interface Router: BaseRouter {

    }

}
