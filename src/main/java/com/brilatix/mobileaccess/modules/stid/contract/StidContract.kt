/*
 * Defines how the screen's parts connect. The View shows card screens, alerts and card lists. The
 * Presenter handles CTA, refresh, back and contact-support actions and supplies the card image and
 * app name. The Router finishes the screen or opens an email app.
 */
package com.brilatix.mobileaccess.modules.stid.contract

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.mobileaccess.entities.shared.ScreenState

interface StidContract {
    interface View : BaseView {
        fun displayOnboardingCardScreen()
        fun displayLoadingCardScreen()
        fun displayCardReadyScreen()
        fun displayCardInactiveScreen()
        fun changeScreenState(screenState: ScreenState)

        fun showContactSupportAlert()
        fun showTryAgainAlert(onTryAgainClick: () -> Unit)
        fun showWarningUsingMockSdk()
        fun showWarningHardwareNotCompatible()
        fun updateCards(cards: List<CardEntity>)
        fun getCurrentActivity(): FragmentActivity?
    }

    interface Presenter : BasePresenter {
        fun getCardImage(): Any
        fun handleCtaClick(state: CircleKeyComponentCellState)
        /**
         * Takes a Compose MutableState flag, so the implementation can write the refreshing status
         * back into state that the UI observes.
         */
        fun handleRefreshCardCredentials(refreshingState: MutableState<Boolean>)
        fun handleBackClick()
        fun handleContactSupportClick()

        fun getAppName(): String
    }

    interface Router : BaseRouter {
        fun openEmailApp(emailAddress: String)
    }
}
