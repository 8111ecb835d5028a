/*
 * Declares the router, presenter and view roles of the HID wallet screen. The view passes user
 * actions to Presenter, which answers through View's update and display calls. Leaving the screen
 * and emailing support are handed to Router.
 */
package com.brilatix.mobileaccess.modules.hidwallet.contract

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.mobileaccess.entities.shared.ScreenState

interface HidWalletContract {

    interface Router : BaseRouter {
        /**
         * Because subject and text default to null, callers can open a message addressed only to
         * emailAddress.
         */
        fun openEmailApp(
            emailAddress: String,
            subject: String? = null,
            text: String? = null
        )
    }

    interface Presenter : BasePresenter {
        fun getWalletCards()
        fun getCardImage(): Any
        fun handleCtaClick(state: CircleKeyComponentCellState)
        fun handleViewInWalletClick()
        fun handleBackClick()
        fun handleBackClickInErrorView()
        fun handleContactSupportClick(errorMessage: String? = null)
        fun addToWallet()
        /**
         * Takes the caller's Compose state so the presenter can set the refreshing flag that the
         * UI observes.
         */
        fun handleRefreshCardCredentials(refreshingState: MutableState<Boolean>)
        fun startUpHidSdk()
        fun checkCompatibilityAndStart()
        /**
         * isRetry defaults to false, so a plain call counts as the first attempt.
         */
        fun submitInvitationCode(isRetry: Boolean = false)
    }

    interface View: BaseView {
        fun updateCards(cards: List<CardEntity>)
        fun changeScreenState(screenState: ScreenState)
        fun showTryAgainAlert(onTryAgainClick: () -> Unit)
        fun showContactSupportAlert(errorMessage: String? = null)
        fun displayOnboardingCardScreen()
        fun displayCardInactiveScreen()
        fun displaySkeletonScreen()
        fun displayLoadingCardScreen()
        fun displayAddToWalletButton()
        fun displayCardReadyScreen()
        fun showWarningUsingMockSdk()
        fun showWarningHardwareNotCompatible()
        /**
         * Returns a nullable value because the view may not be attached to an activity.
         */
        fun getCurrentActivity(): FragmentActivity?
    }
}
