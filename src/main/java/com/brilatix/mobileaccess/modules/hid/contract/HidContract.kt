/*
 * Declares the contract for the HID card screen as three interfaces. View lists the screens,
 * alerts, banners and permission requests the UI can show. Presenter lists the user actions and
 * flows: SDK start-up, invitation code, card status and refresh, permission handling and opening a
 * door. Router lists the ways out to system settings or an email app.
 */
package com.brilatix.mobileaccess.modules.hid.contract

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.mobileaccess.entities.shared.ScreenState
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import kotlinx.coroutines.CompletableJob

interface HidContract {

    interface View : BaseView {
        /**
         * Nullable, so any code that needs an activity must handle null.
         */
        val currentActivity: FragmentActivity?
        fun updateCards(cards: List<CardEntity>)
        fun changeScreenState(screenState: ScreenState)
        fun showTryAgainAlert(onTryAgainClick: () -> Unit)
        fun showPermissionAlert(warningAlertType: WarningAlertType)
        fun hideInvitationCodeDialog()
        fun requestPermissions()
        fun showLocationPermissionExplanation()
        fun showInvitationCodeDialog()
        fun displayCardReadyScreen()
        fun displayLoadingCardScreen()
        /**
         * Receives a CompletableJob, so the view can complete or cancel it and signal whatever
         * waits on that job.
         */
        fun displayCardInactiveScreen(isRetry: Boolean, completableJob: CompletableJob)
        fun displayOnboardingCardScreen()
        fun showBackgroundLocationBanner(showBanner: Boolean)
        fun scheduleInUiThreadWithDelay(action: () -> Unit, timeDelay: Long)
        fun showWarningUsingMockSdk()
        fun showContactSupportAlert()
        fun displaySuccessUnlock()
        fun displayFailUnlock()
    }

    interface Presenter : BasePresenter {
        fun submitInvitationCode(invitationCode: String)
        fun startUpHidSdk()
        val appName: String
        /**
         * Takes the Compose state holder rather than a Boolean, so the implementation can both
         * read and write the refreshing flag.
         */
        fun handleRefreshCardCredentials(refreshingState: MutableState<Boolean>)
        /**
         * The isRetry default is set on the interface, here and on ascInitiatedFlow. Kotlin
         * forbids overrides from redeclaring it, so calls through Presenter pass false unless told
         * otherwise.
         */
        fun getCardStatus(isRetry: Boolean = false)
        fun handleBackClick()
        fun handleContactSupportClick()
        fun ascInitiatedFlow(isRetry: Boolean = false)
        fun handleNoLocationPermission()
        val cardImage: Any
        fun handleNoBlePermission()
        fun onResume()
        fun handleCtaClick(state: CircleKeyComponentCellState)
        fun handleSetupStatus(response: MACResponse)
        fun hidFlow(): String?
        fun displaySuccessUnlock()
        fun displayFailUnlock()
        fun openDoor(card: CardEntity)
        fun showTips(): Boolean
    }

    interface Router : BaseRouter {
        fun navigateToBleSettings()
        fun navigateToAppSettings()
        fun openEmailApp(emailAddress: String)
    }
}
