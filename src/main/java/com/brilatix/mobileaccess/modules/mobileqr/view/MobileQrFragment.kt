/*
 * Shows a QR code in a Compose screen and acts as the presenter's view. onViewCreated composes the
 * screen, which creates the state holders that the presenter's later setMobileQrScreen call writes
 * into. It then posts the first QR request. Localized texts arrive through setLocalization, and
 * alertStrings turns them into the title, body and button of the bottom alert. Callbacks from the
 * screen go back out: one finishes the activity, one asks the presenter for a new non-initial
 * code, and one passes the alert click to presenter.alertClick.
 */
package com.brilatix.mobileaccess.modules.mobileqr.view

import com.brilatix.mobileaccess.modules.mobileqr.di.MobileQrComponentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.buildAnnotatedString
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.listui.R
import com.brilatix.listui.qr.CountdownComponentState
import com.brilatix.listui.qr.LoadedImageComponentState
import com.brilatix.listui.theme.DefaultMargin
import com.brilatix.listui.ui.BottomAlertViewState
import com.brilatix.mobileaccess.databinding.FragmentMobileQrBinding
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.mobileqr.contract.MobileQrContract
import com.brilatix.mobileaccess.modules.mobileqr.di.MobileQrComponent
import com.brilatix.mobileaccess.modules.mobileqr.di.MobileQrModule
import com.brilatix.mobileaccess.modules.mobileqr.presenter.MobileQrPresenter
import com.brilatix.mobileaccess.modules.mobileqr.view.compose.MobileQrCodeScreen

class MobileQrFragment : BaseFragment<MobileQrPresenter, MobileQrContract.View, FragmentMobileQrBinding>(),
    MobileQrContract.View {

    /**
     * Built on first access, which needs an attached activity whose application is a
     * MobileQrComponentProvider. Otherwise requireActivity or the cast throws.
     */
    private val component: MobileQrComponent by lazy {
        (requireActivity().applicationContext as MobileQrComponentProvider)
            .provideMobileQrComponent(this)
    }

    /**
     * These are assigned only inside the setContent composition below, so the first QR code is
     * asked for once the view is composed (onViewCreated posts it).
     */
    private lateinit var isLoading: MutableState<Boolean>
    private lateinit var toolbarTitle: MutableState<String>
    private lateinit var loadedImageComponentState: LoadedImageComponentState
    private lateinit var countdownComponentState: CountdownComponentState
    private lateinit var bottomAlertViewState: BottomAlertViewState
    private lateinit var alertTypeState: MutableState<WarningAlertType>

    /**
     * Stays null until setLocalization runs. Each lookup below ends in toString, so a missing key
     * or an absent map yields the text "null" rather than a null value.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Reading component here builds it on first use, so injection must run while an activity is
     * attached.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: MobileQrContract.View get() = this
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileQrBinding get() =
        FragmentMobileQrBinding::inflate

    override fun applyFonts() = Unit
    override fun applyColors() = Unit

    /**
     * alertStrings and the toolbar title read only these keys.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "mobile_your_qr_code",
            "mobile_access_sc_something_went_wrong",
            "salto_justin_general_error_content",
            "mobile_access_try_again",
            "salto_justin_general_error_content_contact_support",
            "mobile_access_contact_support"
        )

    /**
     * This is a plain field, not Compose state, so storing a new map does not by itself recompose
     * texts that were already read.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * Must run after composition, since every line writes a lateinit state assigned there.
     */
    override fun setMobileQrScreen(
        image: Any,
        timerDuration: Long,
        warningType: WarningAlertType,
        showAlert: Boolean
    ) {
        isLoading.value = false
        loadedImageComponentState.image.value = image
        countdownComponentState.start(timerDuration, true)
        alertTypeState.value = warningType
        bottomAlertViewState.showSheet.value = showAlert
        // Index 0 is the title, 1 the body and 2 the button text. For example, CONTACT_SUPPORT
        // gives the something_went_wrong title, the contact_support body and the contact_support
        // button.
        bottomAlertViewState.title.value = alertStrings(warningType)?.get(0).toString()
        bottomAlertViewState.content.value = buildAnnotatedString {
            append(alertStrings(warningType)?.get(1).toString())
        }
        bottomAlertViewState.actionButtonText.value = alertStrings(warningType)?.get(2).toString()
    }

    /**
     * Always returns a three-item list and never null. NO_ERROR and any other type fall to three
     * empty strings, so the index reads in setMobileQrScreen stay in range.
     */
    override fun alertStrings(warningType: WarningAlertType): List<String>? = when (warningType) {
        WarningAlertType.TRY_AGAIN -> listOf(
            localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
            localizedStrings?.get("salto_justin_general_error_content").toString(),
            localizedStrings?.get("mobile_access_try_again").toString()
        )

        WarningAlertType.CONTACT_SUPPORT -> listOf(
            localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
            localizedStrings?.get("salto_justin_general_error_content_contact_support").toString(),
            localizedStrings?.get("mobile_access_contact_support").toString()
        )

        else -> listOf("", "", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            // The remembered objects survive recomposition and, through rememberSaveable,
            // recreation. Each composition pass reassigns the fields to them.
            isLoading = rememberSaveable { mutableStateOf(false) }
            toolbarTitle = rememberSaveable { mutableStateOf("") }
            alertTypeState = rememberSaveable { mutableStateOf(WarningAlertType.NO_ERROR) }
            // Shares the isLoading state with the countdown below, so both see the same flag.
            loadedImageComponentState = LoadedImageComponentState.newInstance(
                isLoading,
                true,
                DefaultMargin,
                ""
            )
            // Starts with a zero duration, and setMobileQrScreen later supplies the real one
            // through start.
            countdownComponentState = CountdownComponentState.newInstance(isLoading, 0L, true)
            // The initial alert texts are the TRY_AGAIN set, read from whatever localization is
            // stored at composition time.
            bottomAlertViewState = BottomAlertViewState.newInstance(
                false,
                R.drawable.ic_bottom_alert_view_error,
                alertStrings(WarningAlertType.TRY_AGAIN)?.get(0).toString(),
                buildAnnotatedString {
                    append(alertStrings(WarningAlertType.TRY_AGAIN)?.get(1).toString())
                },
                alertStrings(WarningAlertType.TRY_AGAIN)?.get(2).toString()
            )
            // The callbacks are passed by position: finish the activity, request a non-initial QR
            // code, a no-op, and forward the alert value with the activity to
            // presenter.alertClick.
            MobileQrCodeScreen(
                isLoading,
                loadedImageComponentState,
                countdownComponentState,
                bottomAlertViewState,
                alertTypeState,
                localizedStrings?.get("mobile_your_qr_code").toString(),
                toolbarTitle,
                { requireActivity().finish() },
                { presenter.generateNewQrCode(false) },
                {},
                { presenter.alertClick(it, requireActivity()) }
            )
        }
        // Posted: the answer writes the compose states, which exist once the view is attached and composed.
        // An initial request that fails offers TRY_AGAIN rather than CONTACT_SUPPORT.
        view.post { presenter.generateNewQrCode(isInitialRequest = true) }
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance() = MobileQrFragment()
    }
}
