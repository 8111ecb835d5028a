package com.brilatix.mobileaccess.modules.salto.contract

import android.content.Intent

import androidx.fragment.app.Fragment

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.mobileaccess.entities.shared.WarningAlertType

/**
 * Groups the View, Presenter and Router roles of the Salto Justin screen so each side depends only
 * on these interfaces.
 */
interface SaltoJustinContract {

    /**
     * The responsibility of the View is to show content to the user, reacting
     * to user events and sending those events to the Presenter.
     */
    interface View : BaseView {
        fun requestPermissions()
        /**
         * Passing null alertStrings and alertIcon means there is no alert text or icon to show for
         * this update.
         */
        fun updateOnboarding(
            displayAlert: Boolean,
            state: CircleKeyComponentCellState,
            isOnboardingCompleted: Boolean,
            alertStrings: List<String>?,
            alertIcon: Int?
        )

        fun displayOnboarding()
        fun updateCardScreen(isScanning: Boolean, displayAlert: Boolean, isSuccess: Boolean, hideBanner: Boolean)
        /**
         * alertStrings feeds the card screen's bottom alert, which reads its first three entries
         * as title, content and button text.
         */
        fun displayCardScreen(alertType: WarningAlertType?, alertStrings: List<String>?, displayAlert: Boolean, alertImage: Int?)
        fun alertStrings(warningType: WarningAlertType): List<String>?

        fun sendMailToSupport(intent: Intent)
        fun showDialogUsingMockSdk()
    }

    /**
     * The responsibility of the Presenter is to react to the user events
     * passed from the View.
     */
    interface Presenter : BasePresenter {
        /**
         * Results come back through the success callback rather than a return value, so callers
         * must act inside it.
         */
        fun getLocalizationValues(keys: List<String>, success: (Map<String, String>) -> Unit)
        fun startSaltoFlow()
        /**
         * Typed as Any to match the cardImage parameter of SaltoCardScreen, which accepts any
         * image model.
         */
        fun getAccessCardImage(): Any
        fun handleAddDigitalKeyClick(showContactSupportButton: Boolean)
        /**
         * The calling fragment is passed in so the alert action can work from its context.
         */
        fun alertClick(alertType: WarningAlertType?, fragment: Fragment)
        fun unlockDoor(showContactUsAlert: Boolean)
        fun displayCardScren()
        fun showNoConnectionAlert()
        fun handleContactSupportClick()
        fun handleViewCardClick()
    }

    /**
     * The responsibility of the Router is to perform navigation.
     */
    interface Router : BaseRouter
}
