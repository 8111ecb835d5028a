/*
 * Shows an access-card flow in one Compose view. An onboarding screen is shown while the screen
 * state is loading, and a card list appears once the presenter switches that state to the card
 * state. Compose state holders are created with rememberSaveable inside setContent and kept in
 * lateinit fields, so presenter callbacks on the contract change the UI only by writing those
 * fields. Localized texts arrive as one map through setLocalization and are read again on every
 * composition. Permission prompts go through two activity-result launchers, and both hand control
 * back to presenter.checkCompatibilityAndStart. Banner and alert changes meant to clear themselves
 * run two seconds later on child jobs of one parent job, which the fragment cancels when its view
 * is destroyed.
 */
package com.brilatix.mobileaccess.modules.openpath.view

import com.brilatix.mobileaccess.modules.openpath.di.OpenpathComponentProvider
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.listui.entities.AccessCardSelectorEntity
import com.brilatix.listui.theme.DisabledButtonColor
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.listui.utils.ColorSaver
import com.brilatix.macmanager.utils.showAlertDialog
import com.brilatix.mobileaccess.databinding.FragmentOpenpathBinding
import com.brilatix.mobileaccess.entities.shared.ScreenState
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.openpath.contract.OpenpathContract
import com.brilatix.mobileaccess.modules.openpath.di.OpenpathComponent
import com.brilatix.mobileaccess.modules.openpath.presenter.OpenpathPresenter
import com.brilatix.mobileaccess.utils.extentions.isBluetoothPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.getAppName
import com.brilatix.mobileaccess.views.compose.ComposeCardScreen
import com.brilatix.mobileaccess.views.compose.OnboardingScreen
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus
import timber.log.Timber
import javax.inject.Inject

/**
 * Acts as the contract View for OpenpathPresenter: user actions in the composables call the
 * presenter, and the presenter answers through the override methods below, which set the Compose
 * state fields.
 */
@OptIn(ExperimentalMaterial3Api::class)
class OpenpathFragment :
    BaseFragment<OpenpathPresenter, OpenpathContract.View, FragmentOpenpathBinding>(),
    OpenpathContract.View {

    /**
     * These three texts feed the permission alert dialog of the onboarding screen. They are
     * recomputed from localizedStrings each time the setContent block composes.
     */
    private var alertDialogTitle: String = ""
    private var alertDialogDescription: String = ""
    private var alertDialogButtonText: String = ""
    /**
     * Stays null until setLocalization runs. Lookups are null-safe, and the map is not Compose
     * state, so replacing it does not by itself trigger a recomposition.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Written only by showLocationPermissionExplanation. It is true when the system would not show
     * a location rationale.
     */
    private val showAlertDialog: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Stays false until showUserCredentialGroup supplies the credential groups to list on the
     * onboarding screen.
     */
    private val displayInstancesList: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Replaced on each showBottomSheetAlert call. Both screens' alert buttons run whichever
     * listener was stored last.
     */
    private var bottomSheetAlertCtaButtonClickListener: () -> Unit = { }
    /**
     * Used together with defaultDispatchersProvider only by scheduleInUiThreadWithDelay, where it
     * is combined with updateStateDisposable.
     */
    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope
    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider

    /**
     * Each lateinit state below is assigned during the first composition in onCreateView. A
     * presenter callback that writes one of them before that composition would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardList: MutableState<List<CardEntity>>
    private lateinit var organizationList: MutableState<List<AccessCardSelectorEntity>>
    private lateinit var cardTitle: MutableState<String>
    /**
     * Chooses what setContent draws: LOADING_STATE shows LoadingScreen and CARD_STATE shows
     * CardScreen.
     */
    private lateinit var openpathScreenState: MutableState<ScreenState>
    private lateinit var bottomSheetAlertStrings: MutableState<List<String>>
    private lateinit var displayBottomSheetAlert: MutableState<Boolean>
    private lateinit var bottomSheetAlertIcon: MutableState<Int>
    private lateinit var onboardingState: MutableState<CircleKeyComponentCellState>
    private lateinit var buttonText: MutableState<String>
    private lateinit var buttonColor: MutableState<Color>
    private lateinit var displayButtonImage: MutableState<Boolean>
    private lateinit var bannerText: MutableState<String>
    private lateinit var bannerColor: MutableState<Color>
    private lateinit var displayBanner: MutableState<Boolean>
    private lateinit var displayBannerImage: MutableState<Boolean>
    private lateinit var isLoading: MutableState<Boolean>
    private lateinit var isAnimationPlaying: MutableState<Boolean>
    private lateinit var isOpenpath: MutableState<Boolean>
    /**
     * Acts as the parent of the delayed UI jobs. Only its children are ever cancelled, so the job
     * stays active and can parent new jobs after the view is recreated.
     */
    private val updateStateDisposable: CompletableJob = Job()
    private lateinit var multiPermissionResultLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var locationPermissionResultLauncher: ActivityResultLauncher<String>
    private lateinit var isPullToRefreshEnabled: MutableState<Boolean>
    private lateinit var hideSkeletonFields: MutableState<Boolean>

    /**
     * Built on first use. The application context must implement OpenpathComponentProvider, or the
     * cast throws ClassCastException.
     */
    private val component: OpenpathComponent by lazy {
        (requireActivity().applicationContext as OpenpathComponentProvider)
            .provideOpenpathComponent(this)
    }

    /**
     * requireActivity throws when the fragment is detached, so this getter never actually returns
     * null.
     */
    public override val currentActivity: FragmentActivity?
        get() = requireActivity()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOpenpathBinding
        get() = FragmentOpenpathBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The whole UI is this Compose view. The block below re-runs on every recomposition, and
        // it reassigns the fields to the same remembered state instances each time.
        binding.composeView.apply {
            setContent {
                // rememberSaveable keeps these values across configuration changes, so the screen
                // state and flags survive a rotation.
                openpathScreenState = rememberSaveable { mutableStateOf(ScreenState.LOADING_STATE) }
                // The three entries are, in order, the title, body and button text, matching the
                // lists built in showBottomSheetAlert.
                bottomSheetAlertStrings = rememberSaveable { mutableStateOf(listOf("", "", "")) }
                displayBottomSheetAlert = rememberSaveable { mutableStateOf(false) }
                bottomSheetAlertIcon = rememberSaveable {
                    mutableStateOf(com.brilatix.listui.R.drawable.ic_bottom_alert_view_error)
                }
                onboardingState = rememberSaveable {
                    mutableStateOf(CircleKeyComponentCellState.NORMAL)
                }
                // Color needs ColorSaver so it can be written into the saved instance state.
                buttonColor = rememberSaveable(stateSaver = ColorSaver) {
                    mutableStateOf(DisabledButtonColor)
                }
                isLoading = rememberSaveable { mutableStateOf(true) }
                isAnimationPlaying = rememberSaveable { mutableStateOf(true) }
                isPullToRefreshEnabled = rememberSaveable { mutableStateOf(true) }
                buttonColor = rememberSaveable(stateSaver = ColorSaver) {
                    mutableStateOf(DisabledButtonColor)
                }
                buttonText = rememberSaveable {
                    // Evaluated once, when the state is first created; the presenter has handed
                    // the texts over in onViewCreated, before the view first composes.
                    mutableStateOf(localizedStrings?.get("salto_justin_unlock_door").toString())
                }
                displayBannerImage = rememberSaveable { mutableStateOf(true) }
                displayButtonImage = rememberSaveable { mutableStateOf(false) }
                displayBanner = rememberSaveable { mutableStateOf(false) }
                bannerText = rememberSaveable { mutableStateOf("") }
                bannerColor = rememberSaveable(stateSaver = ColorSaver) {
                    mutableStateOf(
                        DisabledButtonColor
                    )
                }
                organizationList = rememberSaveable {
                    mutableStateOf(listOf())
                }
                cardList = rememberSaveable {
                    mutableStateOf(listOf())
                }
                isOpenpath = rememberSaveable {
                    mutableStateOf(true)
                }
                cardTitle = rememberSaveable {
                    mutableStateOf("")
                }
                hideSkeletonFields = rememberSaveable { mutableStateOf(true) }
                // The app name from the presenter replaces the {appName} placeholder in the
                // permission explanation.
                alertDialogButtonText = localizedStrings?.get("OK").toString()
                alertDialogTitle = localizedStrings?.get("mobile_access_screen_location_permission").toString()
                alertDialogDescription = localizedStrings?.get("mobile_access_screen_permissions_explanation")?.replace("{appName}", presenter.getAppName()).toString()
                // Any ScreenState other than these two draws nothing.
                when (openpathScreenState.value) {
                    ScreenState.LOADING_STATE -> {
                        LoadingScreen()
                    }
                    ScreenState.CARD_STATE -> {
                        CardScreen()
                    }

                    else -> {

                    }
                }
            }
        }
        // The launchers are registered here, while the fragment is still being created, because
        // AndroidX requires registration before the fragment is started. Both callbacks ignore the
        // grant results and let the presenter re-check the permissions through
        // checkPermissionsStatus.
        locationPermissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { checkPermissionsStatus() }
        multiPermissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { checkPermissionsStatus() }
        return view
    }

    /**
     * Binds the card list, the organization selector, the banner and the bottom-sheet alert state
     * to ComposeCardScreen. Tapping the main action opens the door with the first card, and
     * pull-to-refresh reloads through refreshCardScreen.
     */
    @Composable
    private fun CardScreen() {
        val screenTitle = localizedStrings?.get("salto_justin_screen_title").toString()
        // Asked from the presenter again on every composition of this screen.
        val activeCardText = presenter.getCardImage()
        val displaySendInviteButton = rememberSaveable { mutableStateOf(false) }
        val text = AnnotatedString.Builder().toAnnotatedString()
        ComposeCardScreen(
            cards = cardList,
            organizations = organizationList,
            color = buttonColor,
            cardScreenTitle = screenTitle,
            cardImage = activeCardText,
            cardImageFallback = null,
            subtitle = cardTitle,
            displayAddCardButton = displaySendInviteButton,
            infoPanelText = text,
            topTitle = localizedStrings?.get("card_list_header_title"),
            middleTitle = localizedStrings?.get("card_list_header_description"),
            bottomTitle = localizedStrings?.get("organization_header"),
            footerTitle = localizedStrings?.get("organization_subheader"),
            buttonText = buttonText,
            alertStrings = bottomSheetAlertStrings,
            displayBottomAlert = displayBottomSheetAlert,
            alertIcon = bottomSheetAlertIcon,
            displayButtonImage = displayButtonImage,
            displayBannerImage = displayBannerImage,
            displayBanner = displayBanner,
            bannerText = bannerText,
            bannerColor = bannerColor,
            isPullToRefreshEnabled = isPullToRefreshEnabled,
            onRefresh = { refreshCardScreen() },
            onCardClick = { },
            toolbarOnClick = { },
            onClickAction = {
                useDigitalKey(openInviteBottomSheet = false, displayStatusBanner = false)
            },
            onDismissAlert = {
                displayBottomSheetAlert.value = false
            },
            onAlertButtonClick = { bottomSheetAlertCtaButtonClickListener() },
            onConfirmBottomAlertStateChange = { true },
            confirmInvitationCode = {},
            onOrganizationClick = {
                isLoading.value = true
                presenter.getInvitationCode(it, false)
                presenter.softRefresh()
            },
            isLoading = isLoading.value,
            displayOrganizationSelector = isOpenpath
        )
    }

    /**
     * Feeds OnboardingScreen one set of texts per animation state (normal, generating, complete
     * and inactive), and onboardingState chooses which set is visible. The bottom button starts
     * the permission flow, and the alert click asks the presenter to re-check compatibility.
     */
    @Composable
    private fun LoadingScreen() {
        val title = localizedStrings?.get("salto_justin_screen_title").toString()
        // This lookup takes the app name from getAppName(sharedPreferences), unlike the
        // presenter.getAppName call used for the dialog text.
        val explanation = localizedStrings?.get("salto_justin_your_key_allow_use_phone_as_key_fob")?.replace("{appName}", getAppName(sharedPreferences)).toString()
        val warningExplanation = buildAnnotatedString { append("") }
        val addToDevice = localizedStrings?.get("salto_justin_add_digital_key").toString()
        val addToDeviceExplanation = buildAnnotatedString { append("") }
        val addToDeviceSuccess = localizedStrings?.get("salto_justin_key_is_ready").toString()
        val addToDeviceSuccessExplanation = localizedStrings?.get("salto_justin_key_now_can_be_used").toString()
        val addToDeviceSuccessAction = localizedStrings?.get("salto_justin_view_key").toString()
        val inactiveKeyWarningTitle = localizedStrings?.get("genea_inactive_key_warning_title").toString()
        val inactiveKeyWarningMessage = localizedStrings?.get("genea_inactive_key_warning_message").toString()
        val contactSupportText = localizedStrings?.get("mobile_access_contact_support").toString()
        val displayPopup = rememberSaveable { mutableStateOf(false) }
        // orEmpty turns a missing text into an empty string instead of the literal text "null".
        val instancesDescription = localizedStrings?.get("openpath_onboarding_instances_description").orEmpty()
        OnboardingScreen(
            animationState = onboardingState,
            displayInstancesList = displayInstancesList,
            displayAddToWalletButton = displayPopup,
            defaultScreenTitle = title,
            generatingStateTextPairTopText = "",
            normalStateTextPairTopText = addToDevice,
            generatingStateTextPairBottomText = "",
            normalStateTextPairBottomText = explanation,
            normalStateBottomWarningText = warningExplanation,
            generatingStateBottomWarningText = addToDeviceExplanation,
            completeStateTextPairTopText = addToDeviceSuccess,
            normalStateBottomButtonText = addToDevice,
            completeStateTextPairBottomText = addToDeviceSuccessExplanation,
            completeStateBottomButtonText = addToDeviceSuccessAction,
            inactiveStateTextPairTopText = inactiveKeyWarningTitle,
            inactiveStateTextPairBottomText = inactiveKeyWarningMessage,
            inactiveStateBottomButtonText = contactSupportText,
            isPullToRefreshEnabled = isPullToRefreshEnabled,
            alertStrings = bottomSheetAlertStrings,
            displayBottomAlert = displayBottomSheetAlert,
            alertIcon = bottomSheetAlertIcon,
            buttonColor = buttonColor,
            isLoading = isLoading,
            isAnimationPlaying = isAnimationPlaying,
            onTextLinkClick = { },
            onViewCardClick = { presenter.displayCardScreen() },
            onToolbarBackClick = { requireActivity().finish() },
            onDismissAlert = { },
            onConfirmBottomAlertStateChange = { true },
            onRefresh = { },
            hideSkeletonFields = hideSkeletonFields,
            bottomCtaButtonClick = { requestPermissions() },
            showAlert = showAlertDialog,
            alertConfirmText = alertDialogButtonText,
            alertTitle = alertDialogTitle,
            alertText = alertDialogDescription,
            onAddToWalletClick = { },
            onAlertClick = { requestLocationPermissions(requestPermissionViaSystemAlert = true) },
            onAlertButtonClick = { bottomSheetAlertCtaButtonClickListener() },
            instancesDescriptionText = instancesDescription,
            instancesItemsName = organizationList,
            onOrganizationClick = {
                isLoading.value = true
                presenter.getInvitationCode(it, false)
            },
            confirmInvitationCode = {}
        )
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted: the presenter's answers write the compose states, which exist once the view is attached and composed.
        view.post { presenter.checkCompatibilityAndStart(false) }
    }

    /**
     * The presenter's foreground-service setup runs on every resume, not only the first one.
     */
    override fun onResume() {
        super.onResume()
        presenter.setForegroundService()
    }

    override fun onDestroyView() {
        // The job's children are cancelled before super.onDestroyView so that pending delayed
        // actions do not write to views that are being torn down.
        updateStateDisposable.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Every localizedStrings lookup in this fragment uses a key from this list.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "salto_justin_screen_title",
            "mobile_access_sc_activate_digital_key",
            "salto_justin_your_key_allow_use_phone_as_key_fob",
            "salto_justin_add_digital_key",
            "salto_justin_unlock_door",
            "salto_justin_connection_warning",
            "mobile_access_oops_dialog_title",
            "ProxyController_not_set_up_message",
            "constants_Go_Back",
            "mobile_access_sc_device_not_supported_title",
            "mobile_access_sc_device_not_supported_description",
            "mobile_access_sc_something_went_wrong",
            "mobile_access_try_again",
            "genea_something_went_wrong_body",
            "salto_justin_general_error_content_contact_support",
            "mobile_access_contact_support",
            "liftoff_enable_location_alert_title",
            "salto_justin_location_alert_content",
            "salto_justin_location_alert_button",
            "genea_inactive_key_warning_title",
            "genea_inactive_key_warning_message",
            "salto_justin_key_is_ready",
            "salto_justin_key_now_can_be_used",
            "salto_justin_view_key",
            "salto_justin_no_internet_connection",
            "salto_justin_no_internet_connection_content",
            "salto_justin_done_button",
            "openpath_onboarding_instances_description",
            "liftoff_enable_bluetooth_alert_title",
            "liftoff_enable_bluetooth_alert_button_text",
            "salto_justin_bluetooth_alert_content",
            "card_list_header_title",
            "card_list_header_description",
            "organization_header",
            "organization_subheader",
            "salto_justin_success",
            "mobile_access_screen_permissions_explanation",
            "OK",
            "mobile_access_screen_location_permission",
            "broadcasting_status",
            "openpath_reader_setup_not_completed"
        )

    override val viewForBind: OpenpathContract.View
        get() = this

    /**
     * Picks an icon and a button action per alert type. Location asks for permissions again,
     * Bluetooth opens the system Bluetooth settings, and every other type opens the wireless
     * settings.
     */
    override fun showPermissionAlert(warningAlertType: WarningAlertType) {
        val icon = when (warningAlertType) {
            WarningAlertType.NO_LOCATION -> com.brilatix.mobileaccess.R.drawable.ic_location_alert
            WarningAlertType.NO_BLUETOOTH -> com.brilatix.mobileaccess.R.drawable.ic_ble_alert
            else -> com.brilatix.listui.R.drawable.ic_bottom_alert_view_error
        }
        showBottomSheetAlert(warningAlertType, icon) {
            when (warningAlertType) {
                WarningAlertType.NO_LOCATION -> requestPermissions()
                WarningAlertType.NO_BLUETOOTH -> startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                else -> startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }
    }

    override fun applyFonts() {
        // no-op
    }

    override fun applyColors() {
        // no-op
    }

    /**
     * Drives the base fragment's activity progress, which is separate from the Compose isLoading
     * flag set by setProgressVisible.
     */
    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The alert's button finishes the hosting activity, if it is still attached.
     */
    override fun showContactSupportAlert() {
        showBottomSheetAlert(
            WarningAlertType.CONTACT_SUPPORT,
            com.brilatix.listui.R.drawable.ic_bottom_alert_view_error
        ) {
            activity?.finish()
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    /**
     * Replaces the whole map at once. Texts read inside a rememberSaveable initializer keep the
     * value they had when that state was first created.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    /**
     * Puts the onboarding animation into PROCESSING, hides the spinner and reveals the fields that
     * were hidden behind the skeleton.
     */
    override fun startSdkProcessing() {
        onboardingState.value = CircleKeyComponentCellState.PROCESSING
        isLoading.value = false
        isAnimationPlaying.value = true
        hideSkeletonFields.value = false
    }

    /**
     * Shows the reader-setup warning banner, and the banner is hidden again two seconds later.
     */
    override fun displayBroadcastingWarning() {
        displayBanner.value = true
        bannerText.value = localizedStrings?.get("openpath_reader_setup_not_completed").toString()
        bannerColor.value = DisabledButtonColor
        scheduleInUiThreadWithDelay {
            displayBanner.value = false
        }
    }

    /**
     * Shows the success banner. The delayed action two seconds later closes the bottom-sheet alert
     * and leaves displayBanner unchanged.
     */
    override fun displaySuccessUnlock() {
        displayBanner.value = true
        bannerText.value = localizedStrings?.get("salto_justin_success").toString()
        bannerColor.value = DisabledButtonColor
        scheduleInUiThreadWithDelay {
            displayBottomSheetAlert.value = false
        }
    }

    /**
     * Moves onboarding to COMPLETE, whose button calls presenter.displayCardScreen.
     */
    override fun displayCardReady() {
        onboardingState.value = CircleKeyComponentCellState.COMPLETE
        isLoading.value = false
        isAnimationPlaying.value = true
        hideSkeletonFields.value = false
    }

    /**
     * Unlike the other onboarding states, this one also turns pull-to-refresh on.
     */
    override fun displayCardInactiveScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.INACTIVE
        isPullToRefreshEnabled.value = true
        hideSkeletonFields.value = false
    }

    /**
     * Shows the broadcasting banner, and the delayed action closes the bottom-sheet alert.
     */
    override fun displayBroadcasting() {
        displayBanner.value = true
        bannerText.value = localizedStrings?.get("broadcasting_status").toString()
        bannerColor.value = DisabledButtonColor
        scheduleInUiThreadWithDelay {
            displayBottomSheetAlert.value = false
        }
    }

    /**
     * Switching the screen state makes setContent draw CardScreen in place of LoadingScreen on the
     * next composition. The selected organization is shown as the card subtitle.
     */
    override fun displayCardScreen(
        cards: List<CardEntity>,
        organizations: List<AccessCardSelectorEntity>,
        selectedOrganization: String
    ) {
        openpathScreenState.value = ScreenState.CARD_STATE
        cardList.value = cards
        organizationList.value = organizations
        cardTitle.value = selectedOrganization
        isLoading.value = false
    }

    /**
     * Shows a blocking dialog whose back action finishes the activity.
     */
    override fun showWarningUsingMockSdk() {
        showAlertDialog(requireContext(),
            title = localizedStrings?.get("mobile_access_oops_dialog_title"),
            message = localizedStrings?.get("ProxyController_not_set_up_message"),
            positiveButtonText = localizedStrings?.get("constants_Go_Back"),
            drawable = com.brilatix.mobileaccess.R.drawable.ic_attention_grey,
            primaryColor = getPrimaryColor(),
            onBackClick = { activity?.finish() })
    }

    /**
     * Both permission launchers end up here. The chain goes through checkBluetoothStatus to
     * requestLocationPermissions(false), which becomes presenter.checkCompatibilityAndStart(true).
     */
    private fun checkPermissionsStatus() {
        checkBluetoothStatus()
    }

    private fun checkBluetoothStatus() {
        requestLocationPermissions(requestPermissionViaSystemAlert = false)
    }

    /**
     * Inverts its flag for the presenter: false from a permission result becomes true, and true
     * from the alert click becomes false.
     */
    private fun requestLocationPermissions(requestPermissionViaSystemAlert: Boolean) {
        presenter.checkCompatibilityAndStart(!requestPermissionViaSystemAlert)
    }

    /**
     * Asks for Bluetooth first and adds both location permissions when fine location is also
     * missing. Location alone is asked for only once Bluetooth is granted. When both are already
     * granted, neither branch runs and nothing is requested.
     */
    override fun requestPermissions() {
        when {
            !requireContext().isBluetoothPermissionGranted() -> {
                if (!requireContext().isFineLocationPermissionGranted()) {
                    context?.let {
                        multiPermissionResultLauncher.launch(
                            arrayOf(
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_ADVERTISE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }
                } else {
                    context?.let {
                        multiPermissionResultLauncher.launch(
                            arrayOf(
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_ADVERTISE
                            )
                        )
                    }
                }
            }

            // When the system says a rationale is due, the in-app location bottom sheet is shown
            // instead of the system prompt. Its button launches the system location prompt.
            !requireContext().isFineLocationPermissionGranted() -> requireActivity().let { activity ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
                    showBottomSheetAlert(
                        WarningAlertType.NO_LOCATION,
                        com.brilatix.mobileaccess.R.drawable.ic_location_alert
                    ) {
                        locationPermissionResultLauncher.launch(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    }
                } else {
                    locationPermissionResultLauncher.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
            }
        }
    }

    /**
     * Shows the spinner, soft-refreshes the data, then asks the presenter to show the card screen
     * again.
     */
    private fun refreshCardScreen() {
        isLoading.value = true
        presenter.softRefresh()
        presenter.displayCardScreen()
    }

    /**
     * Opens the door with the first card only. With an empty card list no door request is made,
     * and the banner flag is still applied.
     */
    private fun useDigitalKey(
        openInviteBottomSheet: Boolean,
        displayStatusBanner: Boolean
    ) {
        cardList.value.firstOrNull()?.let { presenter.openDoor(it) }
        // The bottom sheet is only ever opened here, never closed. Passing false leaves its
        // current visibility unchanged.
        openInviteBottomSheet.takeIf { it }?.let { displayBottomSheetAlert.value = true }
        displayBanner.value = displayStatusBanner
    }

    // Runs the action on the main dispatcher after a short delay; cancelled with the view
    private fun scheduleInUiThreadWithDelay(action: () -> Unit) {
        // The job is a child of updateStateDisposable, so cancelling that job's children in
        // onDestroyView drops any action still waiting.
        coLaunchCoroutine(
            defaultCoroutinesScope + updateStateDisposable, dispatcher = defaultDispatchersProvider.main
        ) {
            // This two-second wait is the delay shared by every banner and alert reset above.
            delay(2000L)
            try {
                action()
            } catch (ex: Throwable) {
                Timber.e(ex, "Unable to run on UI thread")
            }
        }
    }

    /**
     * Sets the alert's visibility, icon and three texts for the given type, then stores the button
     * action. For example, NO_LOCATION fills the location title, content and button text. Types
     * without a branch get three empty strings.
     */
    private fun showBottomSheetAlert(
        type: WarningAlertType,
        icon: Int,
        bottomSheetAlertCtaButtonClickListener: () -> Unit
    ) {
        displayBottomSheetAlert.value = true
        bottomSheetAlertIcon.value = icon
        bottomSheetAlertStrings.value = when (type) {
            WarningAlertType.NO_LOCATION -> {
                listOf(localizedStrings?.get("liftoff_enable_location_alert_title").toString(),
                    localizedStrings?.get("salto_justin_location_alert_content").toString(),
                    localizedStrings?.get("salto_justin_location_alert_button").toString()
                )
            }
            WarningAlertType.NO_BLUETOOTH ->
                listOf(localizedStrings?.get("liftoff_enable_bluetooth_alert_title").toString(),
                    localizedStrings?.get("salto_justin_bluetooth_alert_content").toString(),
                    localizedStrings?.get("liftoff_enable_bluetooth_alert_button_text").toString()
                )

            WarningAlertType.TRY_AGAIN, WarningAlertType.CONNECT_ERROR_TRY_AGAIN ->
                listOf(localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
                    localizedStrings?.get("genea_something_went_wrong_body").toString(),
                    localizedStrings?.get("mobile_access_try_again").toString()
                )

            WarningAlertType.CONTACT_SUPPORT ->
                listOf(localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
                    localizedStrings?.get("salto_justin_general_error_content_contact_support").toString(),
                    localizedStrings?.get("mobile_access_contact_support").toString()
                )

            WarningAlertType.NO_INTERNET_CONNECTION -> listOf(localizedStrings?.get(
                "salto_justin_no_internet_connection").toString(),
                localizedStrings?.get("salto_justin_no_internet_connection_content").toString(),
                localizedStrings?.get("salto_justin_done_button").toString()
            )
            else -> listOf("", "", "")
        }
        // The stored action is what onAlertButtonClick runs on either screen.
        this.bottomSheetAlertCtaButtonClickListener = bottomSheetAlertCtaButtonClickListener
    }

    /**
     * shouldShowRequestPermissionRationale returns false both before the first request and after a
     * permanent denial. In that case the in-app dialog is shown and nothing is requested. When it
     * returns true, the dialog flag is false and requestPermissions runs right away.
     */
    override fun showLocationPermissionExplanation() {
        showAlertDialog.value = !ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        if (!showAlertDialog.value) requestPermissions()
    }

    override fun showUserCredentialGroup(groups: List<AccessCardSelectorEntity>) {
        // The onboarding lists the user's credential groups; picking one requests its invitation code.
        organizationList.value = groups
        displayInstancesList.value = true
        isLoading.value = false
        hideSkeletonFields.value = false
    }

    /**
     * The retry passed to the presenter reloads the credential groups. This method returns true in
     * every case.
     */
    override fun showAccessCardRequestError(isRetry: Boolean): Boolean {
        presenter.errorHandling(isRetry) { presenter.getCredentialGroups(true) }
        return true
    }

    /**
     * Toggles the Compose spinner that both screens read.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        isLoading.value = isVisible
    }

    /**
     * The alert button simply runs the caller's retry callback.
     */
    public override fun showTryAgainAlert(onTryAgainClick: () -> Unit) {
        showBottomSheetAlert(WarningAlertType.TRY_AGAIN, com.brilatix.listui.R.drawable.ic_bottom_alert_view_error) {
            onTryAgainClick.invoke()
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments, since all of its data comes from the presenter.
         */
        fun newInstance() = OpenpathFragment()
    }
}
