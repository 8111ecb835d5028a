/*
 * Describes the Genea screen as three nested roles. The Presenter takes startup calls and user
 * actions from the view. The View and Router expose the operations it can call back into: the View
 * switches screen states, shows warnings and alerts and updates the card list, and the Router
 * leaves the screen, opens app settings or starts an email.
 */
package com.brilatix.mobileaccess.modules.genea.contract

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.mobileaccess.entities.shared.ScreenState
import com.brilatix.mobileaccess.entities.shared.WarningAlertType

interface GeneaContract {

    interface View : BaseView {
        fun changeScreenState(screenState: ScreenState)
        fun showWarningHardwareNotCompatible()
        fun showWarningUsingMockSdk()
        /**
         * The result is nullable, so callers must handle having no strings for a warning type.
         */
        fun getBottomSheetAlertStrings(warningType: WarningAlertType): List<String>?
        fun hideBottomSheetAlert()
        fun updateCards(cards: List<CardEntity>)
        fun displayCardReadyScreen()
        fun displayLoadingCardScreen()
        fun displayOnboardingCardScreen()
        fun displayCardInactiveScreen()
        fun showStartupWarningNoConnectionRetry()
        fun showStartupWarningNoConnectionDone()
        fun showInvitationCodeTryAgain()
        fun showInvitationCodeContactSupport()
        /**
         * Nullable because a fragment-backed view can be asked while it is not attached to an
         * activity.
         */
        fun getCurrentActivity(): FragmentActivity?
        fun showOnboardingAlert(warningAlertType: WarningAlertType)
    }

    interface Router : BaseRouter {
        fun navigateToAppSettings()
        fun openEmailApp(emailAddress: String)
    }

    interface Presenter : BasePresenter {
        /**
         * isRetry defaults to false, so a first attempt can omit it and a retry path passes true.
         */
        fun checkCompatibilityAndStart(isRetry: Boolean = false)
        fun checkIsSetup()
        fun startUpSdk()
        fun getCardImage(): Any
        fun getInvitationCode(isRetry: Boolean = false)
        fun addDigitalKey()
        /**
         * Takes a Compose MutableState so the presenter can set the refreshing flag itself, and
         * any UI reading it recomposes when it changes.
         */
        fun handleRefreshCardCredentials(refreshingState: MutableState<Boolean>)
        fun handleBackClickInErrorView()
        fun handleContactSupportClick()
        fun handleNoLocationPermissionErrorClick()
        /**
         * The cell state is passed in so the presenter can act on what the button was showing when
         * it was clicked.
         */
        fun handleOnboardingBottomCtaButtonClick(state: CircleKeyComponentCellState)
        fun handleOnboardingTryAgainErrorClick()
        fun handleOnboardingContactSupportErrorClick()
    }
}
