/*
 * Hosts the door-unlock flow as a fragment that draws two Compose screens, an onboarding screen
 * and a card screen, and exposes setters the presenter calls to change them. The presenter drives
 * everything: onViewCreated starts the flow, and the presenter then calls displayOnboarding or
 * displayCardScreen, updateOnboarding or updateCardScreen, and the alert and permission hooks.
 * Each display method builds its MutableState fields inside its composition, so the matching
 * update method works only after that screen has been composed. Localized text comes either from
 * setLocalization, which fills localizedStrings, or from the translations map that
 * getLocalizationValues hands to displayOnboarding's callback.
 */
package com.brilatix.mobileaccess.modules.salto.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.app.ActivityCompat
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.listui.theme.BottomAlertViewButtonColor
import com.brilatix.listui.theme.DisabledButtonColor
import com.brilatix.listui.theme.UnlockError
import com.brilatix.listui.theme.UnlockSuccess
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.listui.utils.ColorSaver
import com.brilatix.macmanager.utils.showAlertDialog
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentSaltoJustinBinding
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.salto.contract.SaltoJustinContract
import com.brilatix.mobileaccess.modules.salto.di.SaltoJustinComponentProvider
import com.brilatix.mobileaccess.modules.salto.presenter.SaltoJustinPresenter
import com.brilatix.mobileaccess.modules.salto.view.compose.SaltoCardScreen
import com.brilatix.mobileaccess.modules.salto.view.compose.SaltoOnboardingViewController
import com.brilatix.mobileaccess.utils.extentions.isBluetoothPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus
import timber.log.Timber
import javax.inject.Inject

/**
 * MVP view whose presenter and binding types are fixed by BaseFragment's type arguments;
 * viewForBind returns the fragment itself as the contract view.
 */
class SaltoJustinFragment : BaseFragment<SaltoJustinPresenter, SaltoJustinContract.View, FragmentSaltoJustinBinding>(),
    SaltoJustinContract.View {

    /**
     * Scope that updateCardScreen combines with updateStateDisposable, so the delayed banner reset
     * can be cancelled separately.
     */
    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope

    /**
     * Its main dispatcher runs the delayed reset, because that reset writes Compose state.
     */
    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider

    /**
     * Built on first access by casting the application context to SaltoJustinComponentProvider;
     * the cast throws if the application does not implement it, and requireActivity throws if the
     * fragment is detached.
     */
    private val component by lazy {
        (requireActivity().applicationContext as SaltoJustinComponentProvider)
            .provideSaltoJustinComponent(this)
    }

    /**
     * Parent Job for the delayed reset coroutine; onDestroyView cancels it and puts a new one in
     * its place.
     */
    private var updateStateDisposable = Job()

    companion object {
        fun newInstance(): SaltoJustinFragment = SaltoJustinFragment()
    }

    /**
     * Filled by setLocalization; until then every localized lookup finds nothing.
     */
    var localizedStrings: Map<String, String>? = null
    /**
     * When localizedStrings is unset or lacks the key, toString on the null result gives the
     * literal text "null", not an empty string.
     */
    private fun localized(key: String) = localizedStrings?.get(key).toString()

    /**
     * Maps a warning type to three localized strings, ordered as the keys read: heading, body
     * text, button label. Several types share texts; for example TRY_AGAIN and
     * CONNECT_ERROR_TRY_AGAIN give the same triple.
     */
    override fun alertStrings(warningType: WarningAlertType): List<String>? {
        return when (warningType) {
            // Heading and body use Salto-specific keys, while the heading key comes from the
            // liftoff set.
            WarningAlertType.MISSING_CREDENTIALS -> {
                listOf(
                    localized("liftoff_missing_credentials_alert_title"),
                    localized("salto_justin_missing_creds_error_subtitle"),
                    localized("salto_justin_contact_support_get_key_button")
                )
            }
            WarningAlertType.NO_INTERNET_CONNECTION -> {
                listOf(
                    localized("salto_justin_no_internet_connection"),
                    localized("salto_justin_no_internet_connection_content"),
                    localized("salto_justin_done_button")
                )
            }
            // Differs from NO_INTERNET_CONNECTION only in its body key, which carries the card
            // variant of the content.
            WarningAlertType.NO_INTERNET_CONNECTION_CARD -> {
                listOf(
                    localized("salto_justin_no_internet_connection"),
                    localized("salto_justin_no_internet_connection_card_content"),
                    localized("salto_justin_done_button")
                )
            }
            // Both retry-style errors share the generic error body and a "try again" button.
            WarningAlertType.TRY_AGAIN, WarningAlertType.CONNECT_ERROR_TRY_AGAIN -> {
                listOf(
                    localized("mobile_access_sc_something_went_wrong"),
                    localized("salto_justin_general_error_content"),
                    localized("mobile_access_try_again")
                )
            }
            WarningAlertType.CONTACT_SUPPORT -> {
                listOf(
                    localized("mobile_access_sc_something_went_wrong"),
                    localized("salto_justin_general_error_content_contact_support"),
                    localized("mobile_access_contact_support")
                )
            }
            // Bluetooth and location alerts take their heading and button from liftoff keys and
            // their body from Salto keys.
            WarningAlertType.NO_BLUETOOTH -> {
                listOf(
                    localized("liftoff_enable_bluetooth_alert_title"),
                    localized("salto_justin_bluetooth_alert_content"),
                    localized("liftoff_enable_bluetooth_alert_button_text")
                )
            }
            WarningAlertType.NO_LOCATION -> {
                listOf(
                    localized("liftoff_enable_location_alert_title"),
                    localized("salto_justin_location_alert_content"),
                    localized("salto_justin_location_alert_button")
                )
            }
            WarningAlertType.UNLOCK_FAILED -> {
                listOf(
                    localized("salto_justin_fail_unlock_alert_title"),
                    localized("salto_justin_fail_unlock_alert_contents"),
                    localized("mobile_access_try_again")
                )
            }
            WarningAlertType.CONNECT_TIMEOUT -> {
                listOf(
                    localized("salto_justin_no_door_alert_title"),
                    localized("salto_justin_no_door_alert_subtitle"),
                    localized("mobile_access_try_again")
                )
            }
            // Uses the same key for the heading and the button, so both show identical text.
            WarningAlertType.CONNECT_ERROR_CONTACT_US -> {
                listOf(
                    localized("service_provider_Contact_Us"),
                    localized("salto_justin_contact_us_subtitle"),
                    localized("service_provider_Contact_Us")
                )
            }
            else -> {
                // Any type not listed, such as NO_ERROR, gets three empty strings; closeClick in
                // displayOnboarding relies on this to clear the alert.
                listOf("", "", "")
            }
        }
    }

    /**
     * The eight card-screen states below are assigned only inside displayCardScreen's composition;
     * reading them from updateCardScreen before that throws UninitializedPropertyAccessException.
     */
    lateinit var displayBanner: MutableState<Boolean>
    lateinit var buttonColor: MutableState<Color>
    lateinit var bannerColor: MutableState<Color>
    lateinit var buttonText: MutableState<String>
    lateinit var bannerText: MutableState<String>
    lateinit var shouldDisplayAlert: MutableState<Boolean>
    lateinit var displayBannerImage: MutableState<Boolean>
    lateinit var displayButtonImage: MutableState<Boolean>

    override fun applyColors() {
    }

    override fun applyFonts() {
    }

    /**
     * Composes the card screen. The alert type is captured by the alert-click lambda and sent back
     * to the presenter. Back finishes the activity, and the main button asks the presenter to
     * unlock with false.
     */
    override fun displayCardScreen(
        alertType: WarningAlertType?,
        alertStrings: List<String>?,
        displayAlert: Boolean,
        alertImage: Int?
    ) {
        // Calling this again replaces the whole composition, and the fields are then set to
        // whatever rememberSaveable returns in the new one.
        binding.composeView.setContent {
            // ColorSaver lets a Compose Color survive saved-instance state, which rememberSaveable
            // needs for non-Bundle types.
            buttonColor = rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(Color.White) }
            // Re-running composition returns the same saved state objects, so setting the fields
            // on every recomposition keeps them pointing at the states the screen reads.
            buttonText = rememberSaveable { mutableStateOf("") }
            // Seeded from displayAlert only when first created; later changes come from
            // updateCardScreen.
            shouldDisplayAlert = rememberSaveable { mutableStateOf(displayAlert) }
            displayBannerImage = rememberSaveable { mutableStateOf(false) }
            // Starts with the button image shown and the banner hidden; this matches the
            // hideBanner branch of updateCardScreen.
            displayButtonImage = rememberSaveable { mutableStateOf(true) }
            displayBanner = rememberSaveable { mutableStateOf(false) }
            bannerText = rememberSaveable { mutableStateOf("") }
            bannerColor = rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(Color.White) }
            SaltoCardScreen(
                buttonColor,
                localizedStrings?.get("salto_justin_screen_title").toString(),
                presenter.getAccessCardImage(),
                null,
                mutableStateOf(""),
                mutableStateOf(""),
                AnnotatedString.Builder()
                    .apply {
                        // Reads localizedStrings directly, so a missing key renders as the text
                        // "null", the same as localized().
                        append(localizedStrings?.get("salto_justin_connection_warning").toString())
                    }.toAnnotatedString(),
                buttonText,
                alertStrings,
                shouldDisplayAlert,
                alertImage,
                displayBannerImage,
                displayButtonImage,
                displayBanner,
                bannerText,
                bannerColor,
                { requireActivity().finish() },
                { presenter.unlockDoor(false) },
                { },
                {
                    // Passes the fragment with the alert type so the presenter can act on the
                    // view, for example to request permissions or send mail.
                    presenter.alertClick(alertType, this@SaltoJustinFragment)
                }
            )
        }
    }

    /**
     * Asks the presenter for translations of getLocalizationKeys() and composes the onboarding
     * screen only when its callback returns, so the onboarding states do not exist before then.
     */
    override fun displayOnboarding() {
        presenter.getLocalizationValues(getLocalizationKeys()) { translations ->
            binding.composeView.setContent {
                // Missing keys here fall back to an empty string through getOrDefault, unlike the
                // "null" text produced by the card screen's lookups.
                val contactUs =
                    translations.getOrDefault("salto_justin_connection_warning_with_action_contact_support", "")
                val warningButtonText = buildAnnotatedString {
                    // A single space is appended after the warning text.
                    append(translations.getOrDefault("salto_justin_connection_warning_with_action", "") + " ")
                }
                // The five onboarding states are remembered across recomposition and saved-state
                // restore; updateOnboarding writes to them afterward.
                onboardingState = rememberSaveable { mutableStateOf(CircleKeyComponentCellState.NORMAL) }
                displayOnboardingAlert = rememberSaveable { mutableStateOf(false) }
                warningAlertStrings =
                    rememberSaveable { mutableStateOf(listOf("", "", "")) }
                warningAlertIcon = rememberSaveable { mutableStateOf<Int?>(null) }
                // True means onboarding is complete; it is passed to the screen as
                // isGeneratingSuccess.
                isGeneratingKeyReceived = rememberSaveable { mutableStateOf(false) }

                SaltoOnboardingViewController(
                    onboardingState = onboardingState,
                    warningButtonText = translations.getOrDefault("salto_justin_screen_title", ""),
                    generatingKeyTitle = translations.getOrDefault("salto_justin_add_your_key", ""),
                    generatingKeySubtitle = translations.getOrDefault("salto_justin_your_key_allow_use_phone_as_key_fob", ""),
                    warningTitle = AnnotatedString.Builder().apply {
                        append(translations.getOrDefault("salto_justin_connection_warning", ""))
                    }.toAnnotatedString(),
                    warningAction = translations.getOrDefault("salto_justin_add_digital_key", ""),
                    generatedKeyTitle = translations.getOrDefault("salto_justin_generating_key", ""),
                    generatedKeySubtitle = translations.getOrDefault("salto_justin_please_wait", ""),
                    generatedKeyWarningTitle = warningButtonText,
                    successKeyTitle = translations.getOrDefault("salto_justin_key_is_ready", ""),
                    successKeySubtitle = translations.getOrDefault("salto_justin_key_now_can_be_used", ""),
                    successKeyWarningAction = translations.getOrDefault("salto_justin_view_key", ""),
                    settingsButtonLabel = "",
                    cardWarningTitle = "",
                    cardWarningAction = "",
                    isGeneratingSuccess = isGeneratingKeyReceived,
                    displayAlert = displayOnboardingAlert,
                    warningIsVisible = warningAlertStrings,
                    warningAlertIcon = warningAlertIcon,
                    onBackButtonClick = { requireActivity().finish() },
                    nextButtonClick = { presenter.handleViewCardClick() },
                    buttonClick = { },
                    alertClick = { },
                    closeClick = {
                        updateOnboarding(
                            displayAlert = false,
                            state = CircleKeyComponentCellState.NORMAL,
                            isOnboardingCompleted = false,
                            alertStrings = alertStrings(
                                WarningAlertType.NO_ERROR
                            ),
                            alertIcon = null,
                        )
                    }
                ) {
                    // The trailing lambda sends an alert click with no alert type, unlike the card
                    // screen, which passes its own type.
                    presenter.alertClick(null, this@SaltoJustinFragment)
                }
            }
        }
    }

    /**
     * The base class uses this to inflate the view binding that holds composeView.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSaltoJustinBinding
        get() = FragmentSaltoJustinBinding::inflate

    /**
     * Every key used by alertStrings, updateCardScreen, showDialogUsingMockSdk and the onboarding
     * screen must be listed here, or it comes back missing. A key missing from the result renders
     * as "" in onboarding and as "null" on the card screen.
     */
    override fun getLocalizationKeys() = listOf(
        "salto_justin_add_your_key", "salto_justin_your_key_allow_use_phone_as_key_fob",
        "salto_justin_connection_warning", "salto_justin_add_digital_key", "salto_justin_key_is_ready",
        "salto_justin_key_now_can_be_used", "salto_justin_view_key", "salto_justin_generating_key",
        "salto_justin_please_wait", "salto_justin_connection_warning_with_action",
        "salto_justin_connection_warning_with_action_contact_support", "salto_justin_screen_title",
        "salto_justin_hold_near_reader", "salto_justin_unlock_door", "mobile_access_sc_something_went_wrong",
        "mobile_access_try_again", "mobile_access_contact_support", "liftoff_missing_credentials_alert_title",
        "salto_justin_general_error_content_contact_support", "salto_justin_general_error_content",
        "salto_justin_missing_creds_error_subtitle", "salto_justin_contact_support_get_key_button",
        "salto_justin_no_internet_connection", "salto_justin_no_internet_connection_content",
        "salto_justin_no_internet_connection_card_content", "salto_justin_done_button",
        "mobile_access_oops_dialog_title", "ProxyController_not_set_up_message", "constants_Go_Back",
        "liftoff_enable_bluetooth_alert_title", "liftoff_enable_bluetooth_alert_button_text",
        "salto_justin_bluetooth_alert_content", "liftoff_enable_location_alert_title",
        "salto_justin_location_alert_content", "salto_justin_location_alert_button",
        "salto_justin_unlocking_button", "salto_justin_fail_unlock_alert_title",
        "salto_justin_fail_unlock_alert_contents", "salto_justin_hold_near_lock", "salto_justin_success",
        "salto_justin_access_card", "salto_justin_no_door_alert_title", "salto_justin_no_door_alert_subtitle",
        "service_provider_Contact_Us", "salto_justin_contact_us_subtitle"
    )

    /**
     * Gives the base class this fragment as the contract view.
     */
    override val viewForBind: SaltoJustinContract.View get() = this

    override fun hideLoading() {
        showActivityProgress(show = false)
    }

    /**
     * Builds the component lazily on the first call and injects the coroutine scope and dispatcher
     * fields.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Reacts only to losing the connection; regaining it triggers nothing here.
     */
    override fun onConnectionStatusChanged(isConnected: Boolean) {
        if (!isConnected) {
            presenter.showNoConnectionAlert()
        }
    }

    /**
     * Both launchers have empty result callbacks, so the outcome of a request is not handled in
     * this fragment.
     */
    lateinit var locationPermissionResultLauncher: ActivityResultLauncher<String>
    lateinit var multiPermissionResultLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Registration happens in onCreate because AndroidX only accepts registerForActivityResult
     * before the fragment reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationPermissionResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { }
        multiPermissionResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { }
    }

    override fun onDestroyView() {
        // Cancelling before super stops a pending delayed lightDoor before the view is torn down.
        // A fresh Job replaces the cancelled one so the next view can schedule lightDoor again.
        updateStateDisposable.cancel()
        updateStateDisposable = Job()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.startSaltoFlow()
    }

    /**
     * Requests only the permissions still missing. If Bluetooth is granted, fine location is
     * requested unless it is already granted or a rationale should be shown, in which case nothing
     * is launched. If only location is granted, the three Bluetooth permissions are requested. If
     * neither is granted, all five are requested together.
     */
    override fun requestPermissions() {
        when {
            requireContext().isBluetoothPermissionGranted() -> {
                // Example: Bluetooth granted, location denied, and no rationale due; the else
                // branch below launches the single fine-location request.
                if (requireContext().isFineLocationPermissionGranted()
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )) {
                } else {
                    locationPermissionResultLauncher.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
            }
            // Reached only when the Bluetooth check failed.
            requireContext().isFineLocationPermissionGranted() -> {
                context?.let {
                    multiPermissionResultLauncher.launch(
                        arrayOf(
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_ADVERTISE,
                        )
                    )
                }
            } else -> {
                // Neither check passed, so the location permissions are added to the Bluetooth
                // ones in one request.
                context?.let {
                    multiPermissionResultLauncher.launch(
                        arrayOf(
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_ADVERTISE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        )
                    )
                }
            }
        }
    }

    /**
     * Starts the intent only if some activity can handle it; otherwise nothing happens, which
     * avoids ActivityNotFoundException.
     */
    override fun sendMailToSupport(intent: Intent) {
        intent.resolveActivity(requireActivity().packageManager)?.let {
            startActivity(intent)
        }
    }

    /**
     * Sets the map that localized() and alertStrings read; texts set earlier in composed state are
     * not refreshed by this call.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
    }

    /**
     * Shows a dialog whose only action finishes the activity. Any null localized value is passed
     * to showAlertDialog as is.
     */
    override fun showDialogUsingMockSdk() {
        showAlertDialog(
            context = requireContext(),
            title = localizedStrings?.get("mobile_access_oops_dialog_title"),
            message = localizedStrings?.get("ProxyController_not_set_up_message"),
            positiveButtonText = localizedStrings?.get("constants_Go_Back"),
            drawable = R.drawable.ic_attention_grey,
            primaryColor = getPrimaryColor(),
            onBackClick = { requireActivity().finish() },
        )
    }

    override fun showLoading() {
        showActivityProgress(show = true)
    }

    /**
     * The first true flag wins, in the order hideBanner, isScanning, isSuccess; all false means
     * failure. Example: isScanning=true with isSuccess=true takes the scanning branch and
     * schedules no reset. Whatever branch runs, shouldDisplayAlert is set last.
     */
    override fun updateCardScreen(
        isScanning: Boolean,
        displayAlert: Boolean,
        isSuccess: Boolean,
        hideBanner: Boolean
    ) {
        // Idle state: no banner, button image shown, and the unlock-door label on the normal
        // button color.
        if (hideBanner) {
            displayBanner.value = false
            displayBannerImage.value = false
            displayButtonImage.value = true
            buttonColor.value = BottomAlertViewButtonColor
            buttonText.value = localized("salto_justin_unlock_door")
        } else if (isScanning) {
            buttonColor.value = DisabledButtonColor
            buttonText.value = localized("salto_justin_unlocking_button")
            displayBanner.value = true
            displayBannerImage.value = true
            displayButtonImage.value = false
            bannerText.value = localized("salto_justin_hold_near_lock")
            bannerColor.value = DisabledButtonColor
        } else if (isSuccess) {
            displayBanner.value = true
            displayBannerImage.value = false
            displayButtonImage.value = false
            bannerText.value = localized("salto_justin_success")
            bannerColor.value = UnlockSuccess
            // The reset calls this same method with hideBanner=true, which returns the screen to
            // the idle state.
            val action = { updateCardScreen(isScanning = false, displayAlert = false, isSuccess = false, hideBanner = true) }
            // Runs the action on the main dispatcher after a short delay
            coLaunchCoroutine(
                scope = defaultCoroutinesScope + updateStateDisposable,
                dispatcher = defaultDispatchersProvider.main
            ) {
                // After 2000 ms the reset runs; cancelling updateStateDisposable in onDestroyView
                // aborts it during the delay.
                delay(2000)
                // A failure in the reset is logged rather than allowed to escape the coroutine.
                try {
                    action()
                } catch (e: Throwable) {
                    Timber.e(e, "Unable to run on UI thread")
                }
            }
        }
        else {
            displayBanner.value = true
            displayBannerImage.value = false
            displayButtonImage.value = true
            buttonText.value = localized("salto_justin_unlock_door")
            bannerText.value = localized("mobile_access_sc_something_went_wrong")
            bannerColor.value = UnlockError
        }
        shouldDisplayAlert.value = displayAlert
    }

    /**
     * Onboarding states set only inside displayOnboarding's callback composition; updateOnboarding
     * throws if it runs before they exist.
     */
    lateinit var onboardingState: MutableState<CircleKeyComponentCellState>
    lateinit var displayOnboardingAlert: MutableState<Boolean>
    lateinit var warningAlertStrings: MutableState<List<String>?>
    lateinit var warningAlertIcon: MutableState<Int?>
    lateinit var isGeneratingKeyReceived: MutableState<Boolean>

    /**
     * Writes all five onboarding states at once, so the screen recomposes with them as one update.
     * A null alertStrings is stored as given in warningAlertStrings.
     */
    override fun updateOnboarding(
        displayAlert: Boolean,
        state: CircleKeyComponentCellState,
        isOnboardingCompleted: Boolean,
        alertStrings: List<String>?,
        alertIcon: Int?
    ) {
        onboardingState.value = state
        isGeneratingKeyReceived.value = isOnboardingCompleted
        displayOnboardingAlert.value = displayAlert
        warningAlertStrings.value = alertStrings
        warningAlertIcon.value = alertIcon
    }
}
