/*
 * Declares the view, router and presenter interfaces of the screen, which other classes implement.
 * The presenter checks compatibility, starts the SDK, fetches invitation codes per organization
 * and opens doors. It then tells the view which state to show (cards, unlock success,
 * broadcasting, inactive card or alerts). It sends the user to settings or email through the
 * router.
 */
package com.brilatix.mobileaccess.modules.openpath.contract

import androidx.fragment.app.FragmentActivity

import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.listui.entities.AccessCardSelectorEntity
import com.brilatix.mobileaccess.entities.shared.WarningAlertType

interface OpenpathContract {

    interface View : BaseView {

        fun showLocationPermissionExplanation()

        fun startSdkProcessing()

        fun requestPermissions()

        /**
         * selectedOrganization is a plain String, while the list holds selector entities.
         */
        fun displayCardScreen(
            cards: List<CardEntity>,
            organizations: List<AccessCardSelectorEntity>,
            selectedOrganization: String,
        )

        fun displaySuccessUnlock()

        fun displayCardReady()

        fun displayCardInactiveScreen()

        fun displayBroadcastingWarning()

        fun displayBroadcasting()

        fun showPermissionAlert(warningAlertType: WarningAlertType)

        fun showWarningUsingMockSdk()

        /**
         * The view gets the retry action as a callback, so it needs no reference back to the
         * presenter.
         */
        fun showTryAgainAlert(onTryAgainClick: () -> Unit)

        fun showContactSupportAlert()

        fun showUserCredentialGroup(groups: List<AccessCardSelectorEntity>)

        /**
         * Returns whether an error is shown.
         */
        fun showAccessCardRequestError(isRetry: Boolean): Boolean

        fun setProgressVisible(isVisible: Boolean)

        /**
         * Can be null, so callers must handle the screen having no attached activity.
         */
        val currentActivity: FragmentActivity?
    }

    interface Router : BaseRouter {

        fun navigateToAppSettings()

        fun navigateToBleSettings()

        fun openEmailApp(emailAddress: String)
    }

    interface Presenter : BasePresenter {

        /**
         * Callers that leave out the argument make a first attempt with isRetry false.
         */
        fun checkCompatibilityAndStart(isRetry: Boolean = false)

        fun startUpOpenpathSdk()

        fun setForegroundService()

        fun handleBackClick()

        fun handleContactSupportClick()

        /**
         * organizationsList defaults to null, so a caller can request a code for one organization
         * without passing the full list.
         */
        fun getInvitationCode(
            organization: AccessCardSelectorEntity,
            isRetry: Boolean,
            organizationsList: List<AccessCardSelectorEntity>? = null,
        )

        fun openDoor(card: CardEntity)

        fun handleNoLocationPermission()

        fun handleNoBlePermission()

        fun displayCardScreen()

        fun softRefresh()

        fun getAppName(): String

        /**
         * Returns Any, so callers must work out the concrete image type themselves.
         */
        fun getCardImage(): Any
    }
}
