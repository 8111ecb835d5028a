/*
 * Shows the HID mobile-access screens in a Compose view and serves as the presenter's
 * HidContract.View. The presenter drives the screen through the view calls, most of which write to
 * Compose state holders that the screens read. onCreateView sets the content and registers the two
 * permission launchers. Each time the content composes, it loads localization, binds the state
 * fields to rememberSaveable holders and draws LoadingScreen or CardScreen, chosen by
 * hidScreenState. onViewCreated then starts the HID SDK or runs the Bluetooth and location
 * permission flow, whose results either start the SDK or raise a bottom-sheet alert. Most state
 * fields are lateinit and filled during the first composition, so view calls that touch them must
 * come after it.
 */
package com.brilatix.mobileaccess.modules.hid.view

import com.brilatix.mobileaccess.modules.hid.di.HidComponentProvider
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.listui.theme.UnlockError
import com.brilatix.listui.theme.UnlockSuccess
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.listui.utils.ColorSaver
import com.brilatix.macmanager.utils.showAlertDialog
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentHidBinding
import com.brilatix.mobileaccess.entities.shared.ScreenState
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.hid.contract.HidContract
import com.brilatix.mobileaccess.modules.hid.di.HidComponent
import com.brilatix.mobileaccess.modules.hid.di.HidModule
import com.brilatix.mobileaccess.modules.hid.presenter.HidPresenter
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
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
import javax.inject.Inject

/**
 * The fields below are injected when injectDependencies runs. The state holders are shared by
 * reference between the view methods, which write them, and CardScreen and LoadingScreen, which
 * read them.
 */
class HidFragment :
    BaseFragment<HidPresenter, HidContract.View, FragmentHidBinding>(),
    HidContract.View {

    /**
     * Scope for the delayed coroutines of scheduleInUiThreadWithDelay and
     * displayCardInactiveScreen. Each launch adds its own Job to this scope, which makes that job
     * the parent of the coroutine, so cancelling the job stops only those launches.
     */
    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope

    /**
     * Supplies the main dispatcher that both delayed launches run on, so their actions can write
     * Compose state and touch the view.
     */
    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider

    /**
     * Built on first use by casting the application context to HidComponentProvider. It needs an
     * attached activity, and the cast throws ClassCastException if the application does not
     * implement that interface.
     */
    private val component: HidComponent by lazy { (requireActivity().applicationContext as HidComponentProvider).provideHidComponent(this) }
    /**
     * Filled by setLocalization, and every text lookup below goes through it. A missing map or key
     * yields null: toString() turns that into the text "null", while orEmpty() turns it into an
     * empty string.
     */
    internal var localizedStrings: Map<String, String>? = null

    /**
     * Visibility of the invitation code sheet. showInvitationCodeDialog sets it true and hides the
     * bottom-sheet alert. showBottomSheetAlert and hideInvitationCodeDialog set it false. Through
     * these methods the two sheets do not show together.
     */
    private lateinit var showInvitationCodeDialog: MutableState<Boolean>
    /**
     * Like the other lateinit holders, this is assigned during the first composition in
     * onCreateView. A view call that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var displayBottomSheetAlert: MutableState<Boolean>
    /**
     * Set true by displaySuccessUnlock and displayFailUnlock, then set false again 2000 ms later
     * through scheduleInUiThreadWithDelay.
     */
    internal lateinit var displayBanner: MutableState<Boolean>
    /**
     * Registered in onCreateView. It requests the Bluetooth permissions, with location added when
     * that is missing too, and judges the returned grant map in its callback.
     */
    private lateinit var multiPermissionResultLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Registered in onCreateView. It requests fine location alone, once Bluetooth is already
     * granted.
     */
    private lateinit var locationPermissionResultLauncher: ActivityResultLauncher<String>

    /**
     * Parent job for the delayed UI actions from scheduleInUiThreadWithDelay. onDestroyView
     * cancels its children. The job itself stays active, so actions scheduled for a later view
     * still run.
     */
    private val updateStateDisposable = Job()

    /**
     * The var holders start as plain state and are replaced during composition by rememberSaveable
     * holders. After the first composition their values survive configuration changes, so these
     * initial values only matter before that.
     */
    private var isPullToRefreshEnabled = mutableStateOf(false)
    private var isLoading = mutableStateOf(true)
    private var isAnimationPlaying = mutableStateOf(true)
    private var hidScreenState = mutableStateOf(ScreenState.LOADING_STATE)
    private var onboardingState = mutableStateOf(CircleKeyComponentCellState.SKELETON)
    private var displayBottomActionBox = mutableStateOf(false)
    /**
     * The val holders cannot be replaced, so these four keep their values only for the life of
     * this fragment instance.
     */
    private val displayActionBoxButton = mutableStateOf(false)
    /**
     * Evaluated at construction, when localizedStrings is still null, so both titles start as
     * "null". showBackgroundLocationBanner overwrites them whenever the card screen composes.
     */
    private val bottomActionBoxTitle = mutableStateOf(localizedStrings?.get("hid_action_box_title").toString())
    private val bottomActionBoxSubTitle = mutableStateOf(localizedStrings?.get("hid_action_box_subtitle").toString())
    private val showAlertDialog = mutableStateOf(false)
    /**
     * Plain strings, not state. The composition fills them just before it picks a screen, so
     * LoadingScreen reads the values from that same pass.
     */
    private var alertDialogButtonText = ""
    private var alertDialogTitle = ""
    private var alertDialogDescription = ""

    /**
     * These are assigned only inside the composition in onCreateView, together with the vars
     * above.
     */
    private lateinit var displayButtonImage: MutableState<Boolean>
    private lateinit var displayBannerImage: MutableState<Boolean>
    private lateinit var buttonColor: MutableState<Color>
    private lateinit var buttonText: MutableState<String>
    private lateinit var bannerText: MutableState<String>
    private lateinit var bannerColor: MutableState<Color>
    private lateinit var bottomSheetAlertStrings: MutableState<List<String>>
    private lateinit var bottomSheetAlertIcon: MutableState<Int>
    private lateinit var cardList: MutableState<List<CardEntity>>

    /**
     * CTA handler of the current bottom-sheet alert. Both screens call it on an alert button
     * click. showBottomSheetAlert replaces it each time, so the button runs the action of the most
     * recent alert.
     */
    internal var bottomSheetAlertCtaButtonClickListener: () -> Unit = {}

    /**
     * Card list screen drawn in CARD_STATE. It hands over the shared state holders so the view
     * methods can change banners, alerts and cards. Taps go back to the presenter: the main button
     * starts the SDK, a card tap calls openDoor with that card, and pull-to-refresh calls
     * presenter.onResume.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun CardScreen() {
        ComposeCardScreen(
            color = buttonColor,
            cardScreenTitle = localizedStrings?.get("salto_justin_screen_title").toString(),
            cardImage = presenter.cardImage,
            cardImageFallback = null,
            buttonText = buttonText,
            alertStrings = bottomSheetAlertStrings,
            displayBottomAlert = displayBottomSheetAlert,
            alertIcon = bottomSheetAlertIcon,
            displayBannerImage = displayBannerImage,
            displayButtonImage = displayButtonImage,
            displayBanner = displayBanner,
            bannerText = bannerText,
            bannerColor = bannerColor,
            isLoading = isLoading.value,
            topTitle = localizedStrings?.get("card_list_header_title"),
            middleTitle = localizedStrings?.get("card_list_header_description"),
            bottomTitle = localizedStrings?.get("organization_header"),
            footerTitle = localizedStrings?.get("organization_subheader"),
            cards = cardList,
            isPullToRefreshEnabled = isPullToRefreshEnabled,
            displayInviteCodeSheet = showInvitationCodeDialog,
            inviteCodeTitle = localizedStrings?.get("invitation_code_dialog_header").orEmpty(),
            inviteCodeDescription = localizedStrings?.get("invitation_code_dialog_subheader").orEmpty(),
            inviteCodeHint = getString(R.string.code_hint),
            inviteCodeLabel = localizedStrings?.get("invitation_code_dialog_button_text").orEmpty(),
            displayBottomActionBox = displayBottomActionBox,
            bottomActionButtonText = rememberSaveable {
                // rememberSaveable computes this text once and keeps it, so a later
                // setLocalization does not change the button label.
                mutableStateOf(localizedStrings?.get("location_banner_button_text").toString())
            },
            // CardScreen shows the info panel only when this text is non-empty.
            infoPanelText = buildAnnotatedString { append(localizedStrings?.get("hid_info_panel_text").orEmpty()) },
            displayAddCardButton = rememberSaveable {
                // The add-card button appears only in the "MANUAL_INITIATED" flow. The flow is
                // read once, when this holder is first created.
                mutableStateOf(presenter.hidFlow() == "MANUAL_INITIATED")
            },
            addCardButtonText = localizedStrings?.get("add_invitation_code_button").toString(),
            onClickAction = { presenter.startUpHidSdk() },
            onCardClick = { presenter.openDoor(it) },
            onAlertButtonClick = { bottomSheetAlertCtaButtonClickListener() },
            onDismissAlert = { displayBottomSheetAlert.value = false },
            onOrganizationClick = {},
            onConfirmBottomAlertStateChange = { true },
            onRefresh = { presenter.onResume() },
            toolbarOnClick = HidFragmentLambda21(this, 1),
            onAddCardClickListener = { showInvitationCodeDialog() },
            bottomActionBoxTitle = bottomActionBoxTitle,
            bottomActionBoxSubTitle = bottomActionBoxSubTitle,
            displayBottomActionBoxButton = displayActionBoxButton,
            bottomActionBoxButtonClickListener = { requestPermissions() },
            inviteCodeMaxLength = 16,
            confirmInvitationCode = HidFragmentLambda9(this, 0),
        )
    }


    /**
     * Onboarding screen drawn in LOADING_STATE. The text sets for the normal, generating, complete
     * and inactive states are all passed at once. onboardingState, which the display methods below
     * set, selects which of them shows.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun LoadingScreen() {
        // Texts depend on the HID flow; the custom-field flow reads its localization keys from preferences
        val cfTitle = when (presenter.hidFlow()) {
            "MANUAL_INITIATED" -> localizedStrings?.get("salto_justin_screen_title").toString()
            "ACS_INITIATED" -> localizedStrings?.get("add_digital_key_to_mobile_device").toString()
            "ACS_CF" -> localizedStrings?.get(
                sharedPreferences.getString("CF_WELCOME_TITLE_KEY", "").toString()
            ).toString()
            else -> localizedStrings?.get("request_digital_key").toString()
        }
        // Both flows replace the "{appName}" placeholder with getAppName(sharedPreferences). If
        // the lookup misses, the safe-call chain yields null and toString() gives "null".
        val cfBody = if (presenter.hidFlow() == "ACS_CF") {
            localizedStrings?.get(sharedPreferences.getString("CF_WELCOME_BODY_KEY", "").toString())
                ?.replace("{appName}", getAppName(sharedPreferences)).toString()
        } else {
            localizedStrings?.get("salto_justin_your_key_allow_use_phone_as_key_fob")
                ?.replace("{appName}", getAppName(sharedPreferences)).toString()
        }
        // The CTA text follows the same four-way split as cfTitle: fixed keys for the manual and
        // ACS-initiated flows, a key named in preferences for "ACS_CF", and the request-key text
        // otherwise.
        val cfCta = when (presenter.hidFlow()) {
            "MANUAL_INITIATED" -> localizedStrings?.get("enter_invitation_code_cta").toString()
            "ACS_INITIATED" -> localizedStrings?.get("salto_justin_add_digital_key").toString()
            "ACS_CF" -> localizedStrings?.get(
                sharedPreferences.getString("CF_WELCOME_CTA_KEY", "").toString()
            ).toString()
            else -> localizedStrings?.get("request_digital_key_button").toString()
        }
        // The inactive-state texts come from keys named in preferences only in the "ACS_CF" flow.
        // Every other flow uses the fixed key_requested keys.
        val cfRequestTitle = if (presenter.hidFlow() == "ACS_CF") {
            localizedStrings?.get(sharedPreferences.getString("CF_REQUESTED_TITLE_KEY", "").toString()).toString()
        } else {
            localizedStrings?.get("key_requested").toString()
        }
        val cfRequestBody = if (presenter.hidFlow() == "ACS_CF") {
            localizedStrings?.get(sharedPreferences.getString("CF_REQUESTED_BODY_KEY", "").toString()).toString()
        } else {
            localizedStrings?.get("key_requested_description").toString()
        }
        val cfRequestCta = if (presenter.hidFlow() == "ACS_CF") {
            localizedStrings?.get(sharedPreferences.getString("CF_REQUESTED_CTA_KEY", "").toString()).toString()
        } else {
            localizedStrings?.get("close").toString()
        }
        // The generating state gets empty title and body texts, so only its warning line carries
        // content. The instances list is passed as hidden with an empty list.
        OnboardingScreen(
            animationState = onboardingState,
            defaultScreenTitle = localizedStrings?.get("salto_justin_screen_title").toString(),
            normalStateTextPairTopText = cfTitle,
            normalStateTextPairBottomText = cfBody,
            normalStateBottomWarningText = buildAnnotatedString {
                append(localizedStrings?.get("salto_justin_connection_warning").toString())
            },
            normalStateBottomButtonText = cfCta,
            generatingStateTextPairTopText = "",
            generatingStateTextPairBottomText = "",
            generatingStateBottomWarningText = buildAnnotatedString {
                append(localizedStrings?.get("salto_justin_connection_warning_with_action").toString())
            },
            completeStateTextPairTopText = localizedStrings?.get("salto_justin_key_is_ready").toString(),
            completeStateTextPairBottomText = localizedStrings?.get("salto_justin_key_now_can_be_used").toString(),
            completeStateBottomButtonText = localizedStrings?.get("salto_justin_view_key").toString(),
            inactiveStateTextPairTopText = cfRequestTitle,
            inactiveStateTextPairBottomText = cfRequestBody,
            inactiveStateBottomButtonText = cfRequestCta,
            alertStrings = bottomSheetAlertStrings,
            displayBottomAlert = displayBottomSheetAlert,
            alertIcon = bottomSheetAlertIcon,
            buttonColor = buttonColor,
            isLoading = isLoading,
            isAnimationPlaying = isAnimationPlaying,
            isPullToRefreshEnabled = isPullToRefreshEnabled,
            displayInstancesList = rememberSaveable { mutableStateOf(false) },
            instancesItemsName = rememberSaveable { mutableStateOf(listOf()) },
            instancesDescriptionText = "",
            inviteTitle = localizedStrings?.get("invitation_code_dialog_header").orEmpty(),
            inviteDescription = localizedStrings?.get("invitation_code_dialog_subheader").orEmpty(),
            invitePlaceholder = getString(R.string.code_hint),
            inviteButtonText = localizedStrings?.get("invitation_code_dialog_button_text").orEmpty(),
            displayInviteCodeSheet = showInvitationCodeDialog,
            showAlert = showAlertDialog,
            alertConfirmText = alertDialogButtonText,
            alertTitle = alertDialogTitle,
            alertText = alertDialogDescription,
            onToolbarBackClick = HidFragmentLambda21(this, 1),
            bottomCtaButtonClick = HidFragmentLambda9(this, 1),
            onViewCardClick = {},
            onAlertButtonClick = { bottomSheetAlertCtaButtonClickListener() },
            onDismissAlert = { displayBottomSheetAlert.value = false },
            onRefresh = { presenter.onResume() },
            onTextLinkClick = HidFragmentLambda21(this, 0),
            onOrganizationClick = {},
            onAddToWalletClick = {},
            onConfirmBottomAlertStateChange = { true },
            onAlertClick = { showAlertDialog.value = false },
            confirmInvitationCode = HidFragmentLambda9(this, 0),
        )
    }

    companion object {
        /**
         * Delay in milliseconds, 4 seconds, before displayCardInactiveScreen asks the presenter
         * for active credentials again.
         */
        const val REFRESH_CREDENTIALS = 4000L
        fun newInstance() = HidFragment()
    }

    /**
     * Must run before any injected field is read. It also builds component on first use.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {

    }

    override fun applyFonts() {

    }

    /**
     * Only LOADING_STATE and CARD_STATE draw anything in onCreateView. Any other state leaves the
     * Compose view empty.
     */
    override fun changeScreenState(screenState: ScreenState) {
        hidScreenState.value = screenState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The content lambda runs on each composition. It reloads localization, rebinds every
        // state field to its rememberSaveable holder, fills the alert dialog texts and draws the
        // screen for hidScreenState.
        binding.composeView.setContent {
            // Called on every composition, not once. getLocalizationKeys reads the six key names
            // stored in preferences at call time.
            presenter.loadLocalization(getLocalizationKeys())
            // rememberSaveable returns the stored holder on recomposition, so reassigning the
            // field on each pass keeps the view methods and the screens on one shared instance.
            hidScreenState = rememberSaveable { mutableStateOf(ScreenState.LOADING_STATE) }
            bottomSheetAlertStrings = rememberSaveable { mutableStateOf(listOf("", "", "")) }
            displayBottomSheetAlert = rememberSaveable { mutableStateOf(false) }
            bottomSheetAlertIcon = rememberSaveable {
                mutableStateOf(com.brilatix.listui.R.drawable.ic_bottom_alert_view_error)
            }
            onboardingState = rememberSaveable { mutableStateOf(CircleKeyComponentCellState.SKELETON) }
            buttonColor = rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(Color.Black) }
            isLoading = rememberSaveable { mutableStateOf(true) }
            isAnimationPlaying = rememberSaveable { mutableStateOf(true) }
            isPullToRefreshEnabled = rememberSaveable { mutableStateOf(false) }
            buttonText = rememberSaveable {
                mutableStateOf(localizedStrings?.get("request_digital_key_button").toString())
            }
            displayBannerImage = rememberSaveable { mutableStateOf(false) }
            displayButtonImage = rememberSaveable { mutableStateOf(false) }
            displayBanner = rememberSaveable { mutableStateOf(false) }
            bannerText = rememberSaveable { mutableStateOf("") }
            bannerColor = rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(UnlockSuccess) }
            cardList = rememberSaveable { mutableStateOf(emptyList<CardEntity>()) }
            showInvitationCodeDialog = rememberSaveable { mutableStateOf(false) }
            // Starts visible only when background location is not granted. This is judged when the
            // holder is first created; a restored holder keeps its saved value.
            displayBottomActionBox = rememberSaveable {
                mutableStateOf(!requireContext().isBackgroundLocationPermissionGranted())
            }
            // Texts for the location dialog that LoadingScreen shows. Here {appName} is filled
            // from presenter.appName, unlike the onboarding texts, which use getAppName.
            alertDialogButtonText = localizedStrings?.get("OK").toString()
            alertDialogTitle = localizedStrings?.get("mobile_access_screen_location_permission").toString()
            alertDialogDescription = localizedStrings?.get("mobile_access_screen_permissions_explanation")
                ?.replace("{appName}", presenter.appName).toString()
            when (hidScreenState.value) {
                ScreenState.LOADING_STATE -> {
                    LoadingScreen()
                }

                ScreenState.CARD_STATE -> {
                    CardScreen()
                }

                else -> {}
            }
            // Runs on each composition in the card state. Each such pass switches the action box
            // between the location banner and the HID texts to match the current background
            // location grant.
            if (hidScreenState.value == ScreenState.CARD_STATE) {
                showBackgroundLocationBanner(!requireContext().isBackgroundLocationPermissionGranted())
            }
        }
        // A grant starts the SDK. A denial with no rationale to show leads to the NO_LOCATION
        // bottom sheet. A denial with a rationale goes to showLocationPermissionExplanation, where
        // the rationale check is true again, so it leaves the dialog hidden and calls
        // requestPermissions.
        locationPermissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    presenter.startUpHidSdk()
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        showPermissionAlert(WarningAlertType.NO_LOCATION)
                    } else {
                        showLocationPermissionExplanation()
                    }
                }
            }
        // Absent Bluetooth entries count as denied. Absent location entries, coarse included, fall
        // back to the current fine location grant. For example, a request for the three Bluetooth
        // permissions alone, made when location was already granted, passes once all three are
        // granted.
        multiPermissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                val bleConnectPermission = permissions[Manifest.permission.BLUETOOTH_CONNECT]?: false
                val bleAdvertisePermission = permissions[Manifest.permission.BLUETOOTH_ADVERTISE]?: false
                val bleScanPermission = permissions[Manifest.permission.BLUETOOTH_SCAN]?: false
                val fineLocationPermission = permissions[Manifest.permission.ACCESS_FINE_LOCATION]?: requireContext().isFineLocationPermissionGranted()
                val coarseLocationPermission = permissions[Manifest.permission.ACCESS_COARSE_LOCATION]?: requireContext().isFineLocationPermissionGranted()
                // The SDK starts only when all five checks hold.
                if (bleConnectPermission && fineLocationPermission && coarseLocationPermission && bleAdvertisePermission && bleScanPermission) {
                    presenter.startUpHidSdk()
                }
                else if (!(bleConnectPermission && bleAdvertisePermission && bleScanPermission)) {
                    showPermissionAlert(WarningAlertType.NO_BLUETOOTH)
                }
                else {
                    requestPermissions()
                }
            }
            // Both launchers are registered before onViewCreated, which may launch them through
            // requestPermissions.
            return view
    }


    /**
     * The fragment binds itself as the contract view.
     */
    override val viewForBind: HidContract.View get() = this

    /**
     * The SDK starts once the view is bound. Its startup callback runs the presenter's setup check.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires both Bluetooth and fine location. Background location is not checked here; it
        // only affects the action box.
        if (requireContext().isBluetoothPermissionGranted() && requireContext().isFineLocationPermissionGranted()) {
            presenter.startUpHidSdk()
        } else {
            requestPermissions()
        }
    }

    /**
     * Shows the inactive onboarding state, with pull-to-refresh on. The caller's completableJob
     * becomes the parent of the delayed refresh, so cancelling it drops a refresh that has not run
     * yet.
     */
    override fun displayCardInactiveScreen(isRetry: Boolean, completableJob: CompletableJob) {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.INACTIVE
        isPullToRefreshEnabled.value = true
        // schedule a delayed credentials refresh while no cards are saved yet
        if (isRetry || (
                presenter.hidFlow() != "ACS_INITIATED" &&
                        presenter.hidFlow() != "ACS_INITIATED")) return
        // The return above lets this run only when isRetry is false and the flow is
        // "ACS_INITIATED". If cards are already listed, nothing is scheduled. Otherwise, after
        // REFRESH_CREDENTIALS (4000 ms), getActiveCredentials(null, false) runs on the main
        // dispatcher.
        if (cardList.value.isEmpty()) {
            coLaunchCoroutine(
                scope = defaultCoroutinesScope + completableJob,
                dispatcher = defaultDispatchersProvider.main,
                block = {
                    delay(REFRESH_CREDENTIALS)
                    presenter.getActiveCredentials(null, false)
                }
            )
        }
    }


    /**
     * Complete state. Among the display methods, only displayCardInactiveScreen turns
     * pull-to-refresh on.
     */
    override fun displayCardReadyScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.COMPLETE
        isPullToRefreshEnabled.value = false
    }

    /**
     * Shows the generic error text in UnlockError color for 2000 ms. Each call schedules its own
     * hide, so a call at 0 ms and another at 1000 ms hide the banner at 2000 ms, only 1000 ms
     * after the later call.
     */
    override fun displayFailUnlock() {
        displayBanner.value = true
        bannerText.value =
            localizedStrings?.get("mobile_access_sc_something_went_wrong").toString()
        bannerColor.value = UnlockError
        scheduleInUiThreadWithDelay({ displayBanner.value = false }, 2000)
    }

    /**
     * Processing state, with the animation running and no pull-to-refresh.
     */
    override fun displayLoadingCardScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.PROCESSING
        isPullToRefreshEnabled.value = false
    }

    /**
     * Normal onboarding state. It is the only display method that stops the animation.
     */
    override fun displayOnboardingCardScreen() {
        isLoading.value = false
        isAnimationPlaying.value = false
        onboardingState.value = CircleKeyComponentCellState.NORMAL
        isPullToRefreshEnabled.value = false
    }

    /**
     * Same timing as displayFailUnlock, but with the success text and the UnlockSuccess color.
     */
    override fun displaySuccessUnlock() {
        displayBanner.value = true
        bannerText.value =
            localizedStrings?.get("salto_justin_success").toString()
        bannerColor.value = UnlockSuccess
        scheduleInUiThreadWithDelay({ displayBanner.value = false }, 2000)
    }

    /**
     * Inflates FragmentHidBinding, whose composeView onCreateView fills with all the screens.
     */
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentHidBinding
        get() = FragmentHidBinding::inflate

    /**
     * requireActivity() throws IllegalStateException when the fragment is detached, so this getter
     * does not return null.
     */
    override val currentActivity: FragmentActivity? get() = requireActivity()


    /**
     * Keys passed to the presenter on each composition. Each literal key read in this class is
     * listed. The last six entries are key names stored in preferences for the "ACS_CF" flow, read
     * fresh on every call.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "salto_justin_screen_title",
        "request_digital_key",
        "salto_justin_your_key_allow_use_phone_as_key_fob",
        "request_digital_key_button",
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
        "key_requested",
        "key_requested_description",
        "salto_justin_key_is_ready",
        "salto_justin_key_now_can_be_used",
        "salto_justin_view_key",
        "salto_justin_no_internet_connection",
        "salto_justin_no_internet_connection_content",
        "salto_justin_done_button",
        "liftoff_enable_bluetooth_alert_title",
        "liftoff_enable_bluetooth_alert_button_text",
        "salto_justin_bluetooth_alert_content",
        "card_list_header_title",
        "card_list_header_description",
        "organization_header",
        "organization_subheader",
        "salto_justin_success",
        "close",
        "salto_justin_connection_warning_with_action",
        "salto_justin_add_digital_key",
        "enter_invitation_code_cta",
        "add_digital_key_to_mobile_device",
        "invitation_code_dialog_header",
        "invitation_code_dialog_subheader",
        "invitation_code_dialog_button_text",
        "location_banner_title",
        "location_banner_description",
        "location_banner_button_text",
        "hid_info_panel_text",
        "hid_action_box_title",
        "hid_action_box_subtitle",
        "mobile_access_screen_permissions_explanation",
        "OK",
        "mobile_access_screen_location_permission",
        "add_invitation_code_button",
        sharedPreferences.getString("CF_WELCOME_TITLE_KEY", "").toString(),
        sharedPreferences.getString("CF_WELCOME_BODY_KEY", "").toString(),
        sharedPreferences.getString("CF_WELCOME_CTA_KEY", "").toString(),
        sharedPreferences.getString("CF_REQUESTED_TITLE_KEY", "").toString(),
        sharedPreferences.getString("CF_REQUESTED_BODY_KEY", "").toString(),
        sharedPreferences.getString("CF_REQUESTED_CTA_KEY", "").toString(),
    )

    override fun hideInvitationCodeDialog() {
        showInvitationCodeDialog.value = false
    }

    override fun hideLoading() = showActivityProgress(false)
    override fun onResume() {
        super.onResume()
        // Also runs on pull-to-refresh, since both screens wire onRefresh to presenter.onResume.
        presenter.onResume()
    }

    override fun onDestroyView() {
        // Pending delayed actions are cancelled before the base teardown, so none of them runs
        // after the view is gone.
        updateStateDisposable.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Decision tree. If Bluetooth is missing, it requests the three Bluetooth permissions, plus
     * fine and coarse location when fine location is missing too. If only fine location is
     * missing, it goes to the branch below. If both are granted, it does nothing.
     */
    override fun requestPermissions() {
        if (!requireContext().isBluetoothPermissionGranted()) {
            if (!requireContext().isFineLocationPermissionGranted()) {
                if(context!= null) {
                    multiPermissionResultLauncher.launch(arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION))
                }
            } else if(context!= null) {
                multiPermissionResultLauncher.launch(arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                ))
            }
        } else if (!requireContext().isFineLocationPermissionGranted()) {
            // If there is no rationale to show, it launches the single fine-location request. If a
            // rationale applies, it shows the NO_LOCATION sheet instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                showPermissionAlert(WarningAlertType.NO_LOCATION)
            }
        }

    }

    /**
     * timeDelay is in milliseconds. A cancelled action never runs, because delay throws
     * CancellationException before action() is reached.
     */
    override fun scheduleInUiThreadWithDelay(
        action: () -> Unit,
        timeDelay: Long
    ) {
        coLaunchCoroutine(
            scope = defaultCoroutinesScope + updateStateDisposable,
            dispatcher = defaultDispatchersProvider.main,
            block = {
                delay(timeDelay)
                action()
            }
        )
    }

    /**
     * localizedStrings is not snapshot state, so assigning it does not itself recompose anything.
     * New texts appear on the next recomposition. Values already captured by rememberSaveable or
     * by field initializers keep their old text.
     */
    override fun setLocalization(texts: Map<String, String>) {localizedStrings = texts}

    /**
     * showBanner true shows the action box button with the location banner texts. false hides the
     * button and restores the HID action box texts.
     */
    override fun showBackgroundLocationBanner(showBanner: Boolean) {
        displayActionBoxButton.value = showBanner
        if (showBanner) {
            bottomActionBoxTitle.value = localizedStrings?.get(
                "location_banner_title"
            ).toString()
            bottomActionBoxSubTitle.value = localizedStrings?.get(
                "location_banner_description"
            ).toString()
        }
        else {
            bottomActionBoxTitle.value = localizedStrings?.get("hid_action_box_title").toString()
            bottomActionBoxSubTitle.value = localizedStrings?.get("hid_action_box_subtitle").toString()
        }
    }


    /**
     * Fills the sheet as three strings in order: title, body and button text. A type not listed
     * below gets three blanks. The sheet also closes the invitation code sheet.
     */
    private fun showBottomSheetAlert(
        alertCardErrorType: WarningAlertType,
        alertDrawableId: Int,
        alertCardCtaButtonClickListener: () -> Unit,
    ) {
        displayBottomSheetAlert.value = true
        bottomSheetAlertIcon.value = alertDrawableId
        bottomSheetAlertStrings.value =
            when (alertCardErrorType) {
                WarningAlertType.CONTACT_SUPPORT -> listOf(
                    localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
                    localizedStrings?.get("salto_justin_general_error_content_contact_support").toString(),
                    localizedStrings?.get("mobile_access_contact_support").toString(),
                )
                WarningAlertType.NO_LOCATION -> listOf(
                    localizedStrings?.get("liftoff_enable_location_alert_title").toString(),
                    localizedStrings?.get("salto_justin_location_alert_content").toString(),
                    localizedStrings?.get("salto_justin_location_alert_button").toString()
                )
                WarningAlertType.NO_BLUETOOTH -> listOf(
                    localizedStrings?.get("liftoff_enable_bluetooth_alert_title").toString(),
                    localizedStrings?.get("salto_justin_bluetooth_alert_content").toString(),
                    localizedStrings?.get("liftoff_enable_bluetooth_alert_button_text").toString()
                )
                WarningAlertType.NO_INTERNET_CONNECTION -> listOf(
                    localizedStrings?.get("salto_justin_no_internet_connection").toString(),
                    localizedStrings?.get("salto_justin_no_internet_connection_content")
                        .toString(),
                    localizedStrings?.get("salto_justin_done_button").toString()
                )
                // Both try-again types share the same texts.
                WarningAlertType.TRY_AGAIN, WarningAlertType.CONNECT_ERROR_TRY_AGAIN -> listOf(
                    localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
                    localizedStrings?.get("genea_something_went_wrong_body").toString(),
                    localizedStrings?.get("mobile_access_try_again").toString()
                )
                else -> listOf("", "", "")
            }

        // Replaces the handler of any earlier alert.
        bottomSheetAlertCtaButtonClickListener = alertCardCtaButtonClickListener
        showInvitationCodeDialog.value = false
    }


    /**
     * The CTA opens the invitation code sheet, which also closes this alert.
     */
    override fun showContactSupportAlert() {
        showBottomSheetAlert(
            WarningAlertType.CONTACT_SUPPORT,
            com.brilatix.listui.R.drawable.ic_bottom_alert_view_error
        ) { showInvitationCodeDialog() }
    }

    /**
     * Showing this sheet hides the bottom-sheet alert, the reverse of what showBottomSheetAlert
     * does.
     */
    override fun showInvitationCodeDialog() {
        showInvitationCodeDialog.value = true
        displayBottomSheetAlert.value = false
    }

    override fun showLoading() = showActivityProgress(true)

    /**
     * The dialog opens only when there is no rationale to show. Otherwise the permission flow
     * restarts at once through requestPermissions. Only LoadingScreen receives showAlertDialog, so
     * the dialog is drawn only in LOADING_STATE.
     */
    override fun showLocationPermissionExplanation() {
        showAlertDialog.value = !ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (!showAlertDialog.value) {
            requestPermissions()
        }
    }

    /**
     * Icon: location or Bluetooth art for those two types, and the generic error art for the rest.
     * CTA: NO_BLUETOOTH calls handleNoBlePermission. Every other type, not just NO_LOCATION, calls
     * handleNoLocationPermission.
     */
    override fun showPermissionAlert(warningAlertType: WarningAlertType){
        val resId = when (warningAlertType) {
            WarningAlertType.NO_LOCATION ->  R.drawable.ic_location_alert
            WarningAlertType.NO_BLUETOOTH -> R.drawable.ic_ble_alert
            else -> com.brilatix.listui.R.drawable.ic_bottom_alert_view_error
        }
        showBottomSheetAlert(warningAlertType, resId) { if (warningAlertType == WarningAlertType.NO_BLUETOOTH) presenter.handleNoBlePermission() else presenter.handleNoLocationPermission() }
    }

    /**
     * The CTA runs the caller's callback through the shared handler field.
     */
    override fun showTryAgainAlert(onTryAgainClick: () -> Unit) {
        showBottomSheetAlert(
            WarningAlertType.TRY_AGAIN,
            com.brilatix.listui.R.drawable.ic_bottom_alert_view_error
        ) { onTryAgainClick() }
    }

    /**
     * Uses the showAlertDialog helper rather than the Compose sheets. Its back action opens the
     * invitation code sheet.
     */
    override fun showWarningUsingMockSdk() {
        showAlertDialog(requireContext(),
            title = localizedStrings?.get("mobile_access_oops_dialog_title"),
            message = localizedStrings?.get("ProxyController_not_set_up_message"),
            positiveButtonText = localizedStrings?.get("constants_Go_Back"),
            drawable = R.drawable.ic_attention_grey,
            primaryColor = getPrimaryColor(),
            onBackClick = { showInvitationCodeDialog() }
        )
    }

    /**
     * An empty list here lets displayCardInactiveScreen schedule its delayed refresh. A non-empty
     * one stops that refresh from being scheduled.
     */
    override fun updateCards(cards: List<CardEntity>) {
        cardList.value = cards
    }
}
