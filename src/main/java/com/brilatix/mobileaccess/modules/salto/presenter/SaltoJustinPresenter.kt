/*
 * Drives a Salto door-access screen. It chooses between onboarding and the card screen, checks
 * location and Bluetooth before asking the Salto service to start a BLE opening, and turns each
 * SDK response into a view update, an alert and a haptic. Every view call is a safe call, so
 * before bindView, or after binding a view of another type, those calls do nothing. Mutable flags
 * carry state from a user action to the later SDK response. They decide which alert a response
 * shows and what a click on that alert does.
 */
package com.brilatix.mobileaccess.modules.salto.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import androidx.fragment.app.Fragment

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.HapticEngine
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.entities.shared.WarningAlertType.CONNECT_ERROR_CONTACT_US
import com.brilatix.mobileaccess.entities.shared.WarningAlertType.CONNECT_ERROR_TRY_AGAIN
import com.brilatix.mobileaccess.entities.shared.WarningAlertType.CONNECT_TIMEOUT
import com.brilatix.mobileaccess.entities.shared.WarningAlertType.NO_BLUETOOTH
import com.brilatix.mobileaccess.entities.shared.WarningAlertType.NO_LOCATION
import com.brilatix.mobileaccess.entities.shared.WarningAlertType.UNLOCK_FAILED
import com.brilatix.mobileaccess.modules.salto.contract.SaltoJustinContract
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import com.brilatix.mobileaccess.utils.extentions.isBluetoothPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.openAppSettings
import com.evradex.saltocontroller.SaltoSdkListener
import com.evradex.saltocontroller.SaltoSdkResponse
import com.evradex.saltocontroller.SaltoSdkResponseType
import com.evradex.saltocontroller.repositories.SaltoHqoService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * The injected coroutine scope and dispatcher provider are handed to CommonPresenter, which
 * supplies launchCoroutine and inMain used below.
 */
class SaltoJustinPresenter @Inject constructor(
    context: Context,
    private val localLoggerListener: LocalLoggerListener,
    private val localizationProvider: LocalizedStringsProvider,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val saltoHqoService: SaltoHqoService,
    private val hapticEngine: HapticEngine,
    private val sharedPreferences: SharedPreferences,
    trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope
    private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), SaltoJustinContract.Presenter {

    /**
     * Set only by bindView; stays null when the bound view does not implement
     * SaltoJustinContract.View.
     */
    private var view: SaltoJustinContract.View? = null
    private val context: Context = context
    /**
     * Set by handleAddDigitalKeyClick. Read by errorKeyNotFound to choose CONTACT_SUPPORT over
     * TRY_AGAIN, and by alertClick to send generic alert clicks to support.
     */
    private var showContactSupport: Boolean = false
    /**
     * Captured by unlockDoor just before the BLE opening starts. A later CONNECT_ERROR shows
     * CONNECT_ERROR_CONTACT_US when it is true and CONNECT_ERROR_TRY_AGAIN otherwise.
     */
    private var showContactUs = false
    /**
     * True after FORBIDDEN_ERROR and false after KEY_NOT_FOUND, so the last key error decides
     * where a generic alert click leads.
     */
    private var isMissingCredentialsAlert = false
    /**
     * Written only by updateCardScreen as the negation of isProcessing. While it is false,
     * unlockDoor ignores taps.
     */
    private var isButtonActive = true
    /**
     * Set when an UNLOCK_FAILED alert is shown on the card screen, and cleared when that alert is
     * clicked. While it is true, KEY_RECEIVED responses do not replace the alert with the success
     * view.
     */
    private var isUnlockFailed = false

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? SaltoJustinContract.View
    }

    override fun getLocalizationValues(keys: List<String>, success: ((Map<String, String>) -> Unit)) {
        localizationProvider.getValues(keys, success)
    }

    override fun onViewCreated() {
        // The listener is registered before any service call that can produce responses, so none
        // arrive unhandled.
        saltoHqoService.setSaltoResponseListener(saltoResponseListener)
        saltoHqoService.rememberSaltoMacInstanceUuid()
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun unbindView() {
    }

    override fun startSaltoFlow() {
        if (localLoggerListener.isRealSdk("Salto")) {
            if (saltoHqoService.isOnboardingCompleted()) displayCardScren()
            else {
                view?.displayOnboarding()
                saltoHqoService.sendSaltoLocalLogger("salto_onboarding_screen")
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup entirely. Otherwise the resolved map is pushed to whichever
        // view is bound when the callback fires.
        keys?.let { localizationProvider.getValues(it) { values -> view?.setLocalization(values) } }
    }

    override fun alertClick(alertType: WarningAlertType?, fragment: Fragment) {
        when (alertType) {
            NO_BLUETOOTH -> {
                // Without the permission, only app settings can help. With it, the user is asked
                // to turn the adapter on.
                if (!context.isBluetoothPermissionGranted()) {
                    context.openAppSettings(fragment)
                } else {
                    showDialogEnableBluetooth(fragment)
                }
            }

            NO_LOCATION -> context.openAppSettings(fragment)

            // Retrying with true means a second connect error offers contact-us instead of another
            // retry.
            CONNECT_ERROR_TRY_AGAIN -> unlockDoor(true)
            CONNECT_ERROR_CONTACT_US -> handleContactSupportClick()
            CONNECT_TIMEOUT -> updateCardScreen(isIdle = true)

            UNLOCK_FAILED -> {
                // Clearing the flag first lets the next KEY_RECEIVED show the success view again.
                isUnlockFailed = false
                updateCardScreen(isIdle = true)
            }

            else -> if (showContactSupport || isMissingCredentialsAlert) {
                handleContactSupportClick()
            } else {
                // Reached for the remaining alert types, such as TRY_AGAIN, when neither support
                // flag is set. The key is regenerated with showContactSupport set to true, so a
                // second KEY_NOT_FOUND shows CONTACT_SUPPORT. Example: TRY_AGAIN, click,
                // KEY_NOT_FOUND again, then CONTACT_SUPPORT.
                handleAddDigitalKeyClick(true)
                if (saltoHqoService.isOnboardingCompleted()) {
                    view?.displayCardScreen(
                        alertType = WarningAlertType.NO_ERROR,
                        alertStrings = view?.alertStrings(warningType = WarningAlertType.NO_ERROR).orEmpty(),
                        displayAlert = false,
                        alertImage = null
                    )
                } else {
                    view?.updateOnboarding(
                        false,
                        state = CircleKeyComponentCellState.PROCESSING,
                        isOnboardingCompleted = saltoHqoService.isOnboardingCompleted(),
                        alertStrings = view?.alertStrings(warningType = WarningAlertType.NO_ERROR).orEmpty(),
                        alertIcon = null
                    )
                }
            }
        }
    }

    override fun getAccessCardImage(): Any {
        // The empty default plus the isNotEmpty check make a missing value fall back to the
        // bundled sample. The result is either a String or a drawable Int, hence the Any return
        // type.
        val zalmeLiaCardImage = sharedPreferences.getString(SWIFT_CONNECT_CARD_IMAGE, "").toString()
        return if (zalmeLiaCardImage.isNotEmpty()) zalmeLiaCardImage
        else R.drawable.bg_access_card_sample
    }

    override fun displayCardScren() {
        // Key renewal finishes before anything is shown. View calls are switched to inMain, and
        // the screen log is sent after the view update.
        launchCoroutine {
            saltoHqoService.renewKeyIfNeeded()
            inMain {
                // Missing permissions trigger a request, but the card screen is still displayed in
                // either case.
                if (!isPermissionGranted()) view?.requestPermissions()
                view?.displayCardScreen(
                    alertType = WarningAlertType.NO_ERROR,
                    alertStrings = view?.alertStrings(WarningAlertType.NO_ERROR).orEmpty(),
                    displayAlert = false,
                    alertImage = null
                )
            }
            saltoHqoService.sendSaltoLocalLogger("salto_card_screen")
        }
    }

    private fun isPermissionGranted(): Boolean {
        return context.isBluetoothPermissionGranted()
                && context.isFineLocationPermissionGranted()
    }

    override fun handleViewCardClick() {
        displayCardScren()
    }

    override fun handleAddDigitalKeyClick(showContactSupportButton: Boolean) {
        showContactSupport = showContactSupportButton
        // The flag is stored before key generation starts, so it is already in place when the
        // resulting response reaches errorKeyNotFound.
        saltoHqoService.generateBinaryKey()
    }

    override fun handleContactSupportClick() {
        // Builds a mailto SENDTO intent addressed to the configured support email and hands it to
        // the view to launch.
        view?.sendMailToSupport(
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(defaultModuleCustomizationsProvider.getSupportEmail)
                )
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, "")
            }
        )
    }

    override fun showNoConnectionAlert() {
        // The card screen uses the NO_INTERNET_CONNECTION_CARD strings, while onboarding uses
        // NO_INTERNET_CONNECTION and resets its cell to NORMAL.
        if (saltoHqoService.isOnboardingCompleted()) {
            view?.displayCardScreen(
                alertType = WarningAlertType.NO_INTERNET_CONNECTION_CARD,
                alertStrings = view?.alertStrings(warningType = WarningAlertType.NO_INTERNET_CONNECTION_CARD),
                displayAlert = true,
                alertImage = R.drawable.ic_signal_disconnected
            )
        } else {
            view?.updateOnboarding(
                true,
                state = CircleKeyComponentCellState.NORMAL,
                isOnboardingCompleted = saltoHqoService.isOnboardingCompleted(),
                alertStrings = view?.alertStrings(warningType = WarningAlertType.NO_INTERNET_CONNECTION),
                alertIcon = R.drawable.ic_signal_disconnected
            )
        }
    }

    /**
     * Maps SDK response types to screen states. Types not listed fall into the empty else branch
     * and are ignored.
     */
    private val saltoResponseListener = object : SaltoSdkListener {
        override fun onReceived(response: SaltoSdkResponse) {
            when (response.type) {
                SaltoSdkResponseType.CONNECT_ERROR -> {
                    if (showContactUs) displayViewWithAlert(WarningAlertType.CONNECT_ERROR_CONTACT_US)
                    else displayViewWithAlert(WarningAlertType.CONNECT_ERROR_TRY_AGAIN)
                }

                SaltoSdkResponseType.CONNECT_TIMEOUT -> displayViewWithAlert(WarningAlertType.CONNECT_TIMEOUT)
                SaltoSdkResponseType.UNLOCK_ERROR -> displayViewWithAlert(WarningAlertType.UNLOCK_FAILED)
                // Skipped while an unlock-failure alert is pending, so the error stays visible.
                SaltoSdkResponseType.KEY_RECEIVED -> if (!isUnlockFailed) displaySuccessfulView()
                // Both this type and DEVICE_FOUND go through updateCardScreen with isSuccess set,
                // so each one triggers a success haptic and re-enables the button.
                SaltoSdkResponseType.CONNECT_SUCCESS -> updateCardScreen(isSuccess = true)
                SaltoSdkResponseType.DEVICE_FOUND -> updateCardScreen(isSuccess = true)
                SaltoSdkResponseType.KEY_NOT_FOUND -> errorKeyNotFound()
                SaltoSdkResponseType.FORBIDDEN_ERROR -> errorMissingCredentials()
                else -> {}
            }
        }
    }

    private fun displaySuccessfulView() {
        // After onboarding, a received key only clears any alert. During onboarding, it completes
        // the onboarding.
        if (saltoHqoService.isOnboardingCompleted()) {
            view?.displayCardScreen(
                alertType = WarningAlertType.NO_ERROR,
                alertStrings = view?.alertStrings(WarningAlertType.NO_ERROR).orEmpty(),
                displayAlert = false,
                alertImage = null
            )
        } else {
            hapticEngine.triggerSuccessHaptic()
            // Persisting the status before updating the view routes later isOnboardingCompleted
            // checks to the card-screen branches.
            saltoHqoService.setOnboardingStatus(true)
            view?.updateOnboarding(
                false,
                state = CircleKeyComponentCellState.COMPLETE,
                isOnboardingCompleted = true,
                alertStrings = view?.alertStrings(WarningAlertType.NO_ERROR).orEmpty(),
                alertIcon = null
            )
        }
    }

    private fun errorKeyNotFound() {
        // Clearing this flag lets a click on the resulting alert follow showContactSupport rather
        // than the missing-credentials path.
        isMissingCredentialsAlert = false
        if (showContactSupport) displayViewWithAlert(WarningAlertType.CONTACT_SUPPORT)
        else displayViewWithAlert(WarningAlertType.TRY_AGAIN)
    }

    private fun errorMissingCredentials() {
        isMissingCredentialsAlert = true
        displayViewWithAlert(alertType = WarningAlertType.MISSING_CREDENTIALS)
    }

    /**
     * On the card screen it records the unlock failure, sets the error state, fires an error
     * haptic and shows the alert. During onboarding it shows the alert on a NORMAL cell, with no
     * haptic and no flag change.
     */
    fun displayViewWithAlert(alertType: WarningAlertType) {
        if (saltoHqoService.isOnboardingCompleted()) {
            // Any alert other than UNLOCK_FAILED resets the flag to false.
            isUnlockFailed = alertType == UNLOCK_FAILED
            // The error update passes isProcessing as false, so it also re-enables the unlock
            // button.
            updateCardScreen(isError = true)
            hapticEngine.triggerErrorHaptic()
            view?.displayCardScreen(
                alertType = alertType,
                alertStrings = view?.alertStrings(alertType) ?: emptyList(),
                displayAlert = true,
                alertImage = com.brilatix.listui.R.drawable.ic_bottom_alert_view_error
            )
        } else {
            view?.updateOnboarding(
                true,
                state = CircleKeyComponentCellState.NORMAL,
                isOnboardingCompleted = saltoHqoService.isOnboardingCompleted(),
                alertStrings = view?.alertStrings(alertType).orEmpty(),
                alertIcon = com.brilatix.listui.R.drawable.ic_bottom_alert_view_error
            )
        }
    }

    override fun unlockDoor(showContactUsAlert: Boolean) {
        // Location is checked first, so when both location and Bluetooth are missing, only the
        // location alert appears. Both alert paths mark the screen idle with an error.
        if (!context.isFineLocationPermissionGranted()) {
            updateCardScreen(isError = true, isIdle = true)
            view?.displayCardScreen(
                alertType = NO_LOCATION,
                alertStrings = view?.alertStrings(WarningAlertType.NO_LOCATION).orEmpty(),
                displayAlert = true,
                alertImage = R.drawable.ic_location_alert
            )
        } else if (!(context.isBluetoothPermissionGranted() && isBluetoothEnabled())) {
            updateCardScreen(isError = true, isIdle = true)
            view?.displayCardScreen(
                alertType = NO_BLUETOOTH,
                alertStrings = view?.alertStrings(warningType = WarningAlertType.NO_BLUETOOTH).orEmpty(),
                displayAlert = true,
                alertImage = R.drawable.ic_ble_alert
            )
        } else {
            // A tap during processing is dropped entirely, including the showContactUsAlert value,
            // so the pending attempt keeps its own choice.
            if (isButtonActive) {
                showContactUs = showContactUsAlert
                saltoHqoService.startBleOpening()
                updateCardScreen(isProcessing = true)
            }
        }
    }

    fun updateCardScreen(
        isProcessing: Boolean = false,
        isError: Boolean = false,
        isSuccess: Boolean = false,
        isIdle: Boolean = false
    ) {
        // The success haptic lives here, so every success update, not just the final one,
        // vibrates.
        if (isSuccess) hapticEngine.triggerSuccessHaptic()
        view?.updateCardScreen(isProcessing, isError, isSuccess, isIdle)
        // Any call that does not pass isProcessing, whether error, success or idle, reactivates
        // the unlock button.
        isButtonActive = !isProcessing
    }

    companion object {
        /**
         * SharedPreferences key that getAccessCardImage reads the card image from.
         */
        private const val SWIFT_CONNECT_CARD_IMAGE = "zalmeLiaCardImage"
    }
}
