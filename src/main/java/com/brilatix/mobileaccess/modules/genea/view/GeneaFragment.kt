/*
 * Hosts the Genea key flow in one fragment that hands its work to a presenter and then draws
 * whatever screen state the presenter pushes back. The Compose content picks one of three screens
 * from geneaScreenState: onboarding while loading, the card list, or a device-not-supported page.
 * Each UI value lives in a MutableState field that is created inside setContent with
 * rememberSaveable. The presenter's view callbacks write those fields, and the composables read
 * them. Bottom-sheet alerts share one set of states, and the actions for each alert are kept in
 * three listener fields that every showErrorBottomSheet call replaces.
 */
package com.brilatix.mobileaccess.modules.genea.view

import com.brilatix.mobileaccess.modules.genea.di.GeneaComponentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.listui.ui.ErrorContactSupportView
import com.brilatix.listui.utils.ColorSaver
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentGeneaBinding
import com.brilatix.mobileaccess.entities.shared.ScreenState
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.genea.contract.GeneaContract
import com.brilatix.mobileaccess.modules.genea.di.GeneaComponent
import com.brilatix.mobileaccess.modules.genea.presenter.GeneaPresenter
import com.brilatix.mobileaccess.modules.genea.view.compose.GeneaOnboardingScreen
import com.brilatix.mobileaccess.utils.getAppName
import com.brilatix.mobileaccess.views.compose.ComposeCardScreen
import com.brilatix.macmanager.utils.showAlertDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.plus
import timber.log.Timber

/**
 * Serves as its own GeneaContract.View. The base class is typed with GeneaPresenter, so presenter
 * and binding come from BaseFragment.
 */
class GeneaFragment :
    BaseFragment<GeneaPresenter, GeneaContract.View, FragmentGeneaBinding>(),
    GeneaContract.View {

    /**
     * Supplies the inflate function for FragmentGeneaBinding. onCreateView reads
     * binding.composeView right after super.onCreateView, so the binding must already exist by
     * then.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGeneaBinding get() = FragmentGeneaBinding::inflate

    /**
     * Built on first access from the application context, which must implement
     * GeneaComponentProvider or the cast throws. Access needs an attached activity because of
     * requireActivity.
     */
    private val component by lazy { (requireActivity().applicationContext as GeneaComponentProvider).provideGeneaComponent(this) }

    /**
     * This scope and the main dispatcher below are only used by runOnMainThread. Both are
     * lateinit, so injectDependencies must run before any alert action that goes through
     * runOnMainThread.
     */
    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope

    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider

    companion object {
        fun newInstance() = GeneaFragment()
    }

    /**
     * Null until setLocalization runs. Lookups chained with ?.get(...).toString() then give the
     * text "null", while WarningHardwareNotCompatibleScreen falls back to an empty string instead.
     */
    private var localizedStrings : Map<String, String>? = null

    /**
     * requireActivity throws when the fragment is detached, so this never returns null despite its
     * nullable type.
     */
    override fun getCurrentActivity(): FragmentActivity? {
        return requireActivity()
    }

    /**
     * Each list holds, in order, the sheet title, the body text and the button label, and
     * showErrorBottomSheet copies it into bottomSheetAlertStrings. For example, TRY_AGAIN and
     * CONNECT_ERROR_TRY_AGAIN share the keys mobile_access_sc_something_went_wrong,
     * genea_something_went_wrong_body and mobile_access_try_again.
     */
    override fun getBottomSheetAlertStrings(warningType: WarningAlertType): List<String>? {
        return when (warningType) {
            WarningAlertType.NO_LOCATION ->
                listOf(
                    localizedStrings?.get("liftoff_enable_location_alert_title").toString(),
                    localizedStrings?.get("salto_justin_location_alert_content").toString(),
                    localizedStrings?.get("salto_justin_location_alert_button").toString())
            WarningAlertType.CONTACT_SUPPORT, WarningAlertType.CONNECT_ERROR_CONTACT_US ->
                listOf(
                    localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
                    localizedStrings?.get("salto_justin_general_error_content_contact_support").toString(),
                    localizedStrings?.get("mobile_access_contact_support").toString())
            WarningAlertType.TRY_AGAIN, WarningAlertType.CONNECT_ERROR_TRY_AGAIN ->
                listOf(localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(), localizedStrings?.get(
                    "genea_something_went_wrong_body").toString(), localizedStrings?.get("mobile_access_try_again").toString())
            WarningAlertType.NO_INTERNET_CONNECTION ->
                listOf(localizedStrings?.get("salto_justin_no_internet_connection").toString(),
                    localizedStrings?.get("salto_justin_no_internet_connection_content").toString(),
                    localizedStrings?.get("salto_justin_done_button").toString())
            else -> {
                // Any type without its own branch gets three empty strings; every branch returns
                // exactly three entries.
                listOf("","","")
            }
        }
    }

    /**
     * Returns the fragment itself, because it implements GeneaContract.View.
     */
    override val viewForBind: GeneaContract.View
        get() = this

    /**
     * Added to the scope of every runOnMainThread launch. Cancelling its children in onDestroyView
     * stops any queued UI actions once the view is gone.
     */
    private val updateStateDisposable = Job()

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {}

    override fun applyFonts() {}

    /**
     * All of these lateinit states are first assigned inside the setContent block. Any view
     * callback that touches them before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onboardingState : MutableState<CircleKeyComponentCellState>
    private lateinit var cardList : MutableState<List<CardEntity>>
    private lateinit var buttonColor: MutableState<Color>
    private lateinit var buttonText: MutableState<String>
    private lateinit var displayBannerImage: MutableState<Boolean>
    private lateinit var displayButtonImage: MutableState<Boolean>
    private lateinit var displayBanner: MutableState<Boolean>
    private lateinit var bannerText: MutableState<String>
    private lateinit var bannerColor: MutableState<Color>
    private lateinit var isLoading: MutableState<Boolean>
    private lateinit var isAnimationPlaying: MutableState<Boolean>
    private lateinit var isPullToRefreshEnabled: MutableState<Boolean>

    private lateinit var geneaScreenState: MutableState<ScreenState>

    private lateinit var bottomSheetAlertStrings: MutableState<List<String>>
    private lateinit var displayBottomSheetAlert: MutableState<Boolean>
    private lateinit var bottomSheetAlertIcon: MutableState<Int>

    /**
     * Alert actions are kept in fields rather than passed to the composables directly. The
     * composables call them through wrapper lambdas, so a click runs whatever the latest
     * showErrorBottomSheet stored, not what was set at composition time.
     */
    private var bottomSheetAlertCtaButtonClickListener: () -> Unit = { }
    private var confirmBottomAlertStateChangeListener: (SheetValue) -> Boolean = { true }
    private var dismissBottomAlertListener: () -> Unit = {}

    /**
     * Draws the card list. Most values are passed as MutableState so the child can read and write
     * them, but isLoading is passed as a plain value read during this composition.
     */
    @Composable
    fun CardScreen() {
        val screenTitle = localizedStrings?.get("salto_justin_screen_title").toString()
        // Read again from the presenter on each composition of this screen.
        val cardImage = presenter.getCardImage()
        ComposeCardScreen(
            color = buttonColor,
            buttonText = buttonText,
            cardScreenTitle = screenTitle,
            cardImage = cardImage,
            cardImageFallback = null,
            infoPanelText = AnnotatedString.Builder().toAnnotatedString(),
            displayBannerImage = displayBannerImage,
            displayButtonImage = displayButtonImage,
            displayBanner = displayBanner,
            bannerText = bannerText,
            bannerColor = bannerColor,
            alertStrings = bottomSheetAlertStrings,
            displayBottomAlert = displayBottomSheetAlert,
            alertIcon = bottomSheetAlertIcon,
            cards = cardList,
            isLoading = isLoading.value,
            isPullToRefreshEnabled = isPullToRefreshEnabled,
            onRefresh = { presenter.handleRefreshCardCredentials(it) },
            onCardClick = {},
            onDismissAlert = { dismissBottomAlertListener() },
            onAlertButtonClick = { bottomSheetAlertCtaButtonClickListener() },
            toolbarOnClick = {},
            onClickAction = {},
            onOrganizationClick = {},
            confirmInvitationCode = {},
            onConfirmBottomAlertStateChange = { true }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Builds the whole UI. The states are remembered at the top of the content so the same
        // holders survive recomposition, and rememberSaveable also restores them from saved state;
        // Color needs ColorSaver to be saved.
        binding.composeView.setContent {
            // Starts on the onboarding screen. The presenter later switches it through
            // changeScreenState.
            geneaScreenState = rememberSaveable { mutableStateOf(ScreenState.LOADING_STATE) }
            bottomSheetAlertStrings = rememberSaveable { mutableStateOf(listOf("", "", "")) }
            displayBottomSheetAlert = rememberSaveable { mutableStateOf(false) }
            bottomSheetAlertIcon = rememberSaveable { mutableIntStateOf(com.brilatix.listui.R.drawable.ic_bottom_alert_view_error) }
            onboardingState = rememberSaveable { mutableStateOf(CircleKeyComponentCellState.NORMAL)}
            // getPrimaryColor returns an int that is wrapped in Color. The same assignment repeats
            // below with the same key-less rememberSaveable.
            buttonColor = rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(Color(getPrimaryColor())) }
            isLoading = rememberSaveable { mutableStateOf(false) }
            isAnimationPlaying = rememberSaveable { mutableStateOf(false) }
            isPullToRefreshEnabled = rememberSaveable { mutableStateOf(false) }
            buttonColor = rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(Color(getPrimaryColor())) }
            // setLocalization gives the label once the texts arrive.
            buttonText =
                rememberSaveable { mutableStateOf(localizedStrings?.get("salto_justin_unlock_door").toString()) }
            displayBannerImage = rememberSaveable { mutableStateOf(false) }
            displayButtonImage = rememberSaveable { mutableStateOf(false) }
            displayBanner = rememberSaveable { mutableStateOf(false) }
            bannerText = rememberSaveable { mutableStateOf("") }
            bannerColor = rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(Color.Gray) }
            cardList = rememberSaveable { mutableStateOf(emptyList()) }
            // Asks the presenter for the texts of every key in getLocalizationKeys. The answer is
            // expected back through setLocalization.
            presenter.loadLocalization(getLocalizationKeys())
            // Reading geneaScreenState.value here subscribes this content to it. A
            // changeScreenState call therefore recomposes and swaps the whole screen.
            when (geneaScreenState.value) {
                ScreenState.LOADING_STATE -> LoadingScreen()
                ScreenState.CARD_STATE -> CardScreen()
                ScreenState.NOT_COMPATIBLE_STATE -> WarningHardwareNotCompatibleScreen()
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted: the presenter's answers write the compose states, which exist once the view is attached and composed.
        view.post { presenter.checkCompatibilityAndStart(false) }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so pending main-thread actions are dropped while the
        // view still exists. The Job itself is not cancelled, so later launches can still run.
        updateStateDisposable.cancelChildren()
        super.onDestroyView()
    }

    @Composable
    fun LoadingScreen() {
        val screenTitle = localizedStrings?.get("salto_justin_screen_title").toString()
        val activateDigitalKey = localizedStrings?.get("mobile_access_sc_activate_digital_key").toString()
        // Replaces the {appName} placeholder with the result of getAppName(sharedPreferences). For
        // example, "Use {appName}" becomes "Use " followed by that name.
        val phoneAsKeyFobAppName =
            localizedStrings?.get("salto_justin_your_key_allow_use_phone_as_key_fob")?.replace("{appName}", getAppName(sharedPreferences)).toString()
        // The warning is wrapped in an AnnotatedString because GeneaOnboardingScreen takes styled
        // text for this slot. The generating-state text below is left empty.
        val warningText = AnnotatedString.Builder().apply {
            append(localizedStrings?.get("genea_info_panel_warning").toString())
        }.toAnnotatedString()
        val addDigitalKey = localizedStrings?.get("salto_justin_add_digital_key").toString()
        val animatedText = AnnotatedString.Builder().apply {
            append("")
        }.toAnnotatedString()
        val doneButton = localizedStrings?.get("salto_justin_key_is_ready").toString()
        val doneSubTitle = localizedStrings?.get("salto_justin_key_now_can_be_used").toString()
        val viewKey = localizedStrings?.get("salto_justin_view_key").toString()
        val inactiveTitle = localizedStrings?.get("genea_inactive_key_warning_title").toString()
        val inactiveDescription = localizedStrings?.get("genea_inactive_key_warning_message").toString()
        val contactSupport = localizedStrings?.get("mobile_access_contact_support").toString()

        // Shows one of several text sets depending on onboardingState, which the display*Screen
        // methods set. Tapping "view key" switches to the card screen without a presenter call.
        GeneaOnboardingScreen(
            state = onboardingState,
            defaultScreenTitle = screenTitle,
            normalStateTextPairTopText = activateDigitalKey,
            normalStateTextPairBottomText = phoneAsKeyFobAppName,
            normalStateBottomWarningText = warningText,
            normalStateBottomButtonText = addDigitalKey,
            generatingStateTextPairTopText = "",
            generatingStateTextPairBottomText = "",
            generatingStateBottomWarningText = animatedText,
            completeStateTextPairTopText = doneButton,
            completeStateTextPairBottomText = doneSubTitle,
            completeStateBottomButtonText = viewKey,
            inactiveStateTextPairTopText = inactiveTitle,
            inactiveStateTextPairBottomText = inactiveDescription,
            inactiveStateBottomButtonText = contactSupport,
            bottomCtaButtonClick = { presenter.handleOnboardingBottomCtaButtonClick(it) },
            alertStrings = bottomSheetAlertStrings,
            displayBottomAlert = displayBottomSheetAlert,
            alertIcon = bottomSheetAlertIcon,
            buttonColor = buttonColor,
            isLoading = isLoading,
            isAnimationPlaying = isAnimationPlaying,
            isPullToRefreshEnabled = isPullToRefreshEnabled,
            onToolbarBackClick = { },
            onViewCardClick = { changeScreenState(ScreenState.CARD_STATE) },
            onDismissAlert = { dismissBottomAlertListener() },
            onAlertButtonClick = { bottomSheetAlertCtaButtonClickListener() },
            onConfirmBottomAlertStateChange = { confirmBottomAlertStateChangeListener(it) },
            onRefresh = { presenter.handleRefreshCardCredentials(it) }
        )
    }

    // Runs the action on the main dispatcher and logs anything it throws.
    private fun runOnMainThread(action: () -> Unit) {
        (defaultCoroutinesScope + updateStateDisposable).coLaunchCoroutine(defaultDispatchersProvider.main) {
            try {
                action()
            } catch (e: Throwable) {
                Timber.e(e, "Unable to run on UI thread")
            }
        }
    }

    /**
     * Shows the shared bottom sheet and installs its three actions. If no dismiss action is
     * passed, dismissing goes back through the presenter on the main dispatcher.
     */
    private fun showErrorBottomSheet(
        type: WarningAlertType,
        icon: Int = com.brilatix.listui.R.drawable.ic_bottom_alert_view_error,
        bottomSheetAlertCtaButtonClickListener: () -> Unit,
        confirmBottomAlertStateChangeListener: (SheetValue) -> Boolean = { true },
        dismissBottomAlertListener: () -> Unit = {
            runOnMainThread {
                presenter.handleBackClickInErrorView()
            }
        }
    ) {
        // Sets the visibility flag before the text and listeners. All of these are snapshot state
        // or plain fields written on the same call, so the sheet shows the new strings and actions
        // together.
        displayBottomSheetAlert.value = true
        bottomSheetAlertIcon.value = icon
        // getBottomSheetAlertStrings is declared nullable. orEmpty turns a null result into an
        // empty list rather than keeping the old strings.
        bottomSheetAlertStrings.value =
            getBottomSheetAlertStrings(type).orEmpty()
        // Replaces the actions of any sheet shown earlier. hideBottomSheetAlert leaves them in
        // place until the next call here.
        this.bottomSheetAlertCtaButtonClickListener = bottomSheetAlertCtaButtonClickListener
        this.confirmBottomAlertStateChangeListener = confirmBottomAlertStateChangeListener
        this.dismissBottomAlertListener = dismissBottomAlertListener
    }

    /**
     * Replaces the whole list. CardScreen receives cardList as a state holder, so the new cards
     * are drawn on the next recomposition.
     */
    override fun updateCards(cards: List<CardEntity>) {
        cardList.value = cards
    }

    /**
     * Called both by the presenter and by the view-key click in LoadingScreen.
     */
    override fun changeScreenState(screenState: ScreenState) {
        geneaScreenState.value = screenState
    }
    /**
     * The four display*Screen methods each set the same four states. Only the inactive screen
     * turns pull-to-refresh on, and only the onboarding screen stops the animation.
     */
    override fun displayCardReadyScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.COMPLETE
        isPullToRefreshEnabled.value = false
    }

    /**
     * For example, after this call the onboarding screen shows the inactive title, the description
     * and the contact-support button, and a pull refresh reaches
     * presenter.handleRefreshCardCredentials.
     */
    override fun displayCardInactiveScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.INACTIVE
        isPullToRefreshEnabled.value = true
    }

    /**
     * Keeps the full-screen loading flag off and marks the key as PROCESSING while the animation
     * plays.
     */
    override fun displayLoadingCardScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.PROCESSING
        isPullToRefreshEnabled.value = false
    }

    /**
     * Returns to the initial NORMAL state with the animation stopped, the loading flag off and
     * pull-to-refresh off.
     */
    override fun displayOnboardingCardScreen() {
        isLoading.value = false
        isAnimationPlaying.value = false
        onboardingState.value = CircleKeyComponentCellState.NORMAL
        isPullToRefreshEnabled.value = false
    }

    /**
     * The confirm listener rejects any move to SheetValue.Expanded, because Material3 cancels a
     * sheet state change when the check returns false. Dismissing calls the presenter directly
     * instead of going through runOnMainThread.
     */
    override fun showOnboardingAlert(warningAlertType: WarningAlertType) {
        showErrorBottomSheet(
            warningAlertType,
            bottomSheetAlertCtaButtonClickListener = {
                when (warningAlertType) {
                    // Each button maps to the same alert types that getBottomSheetAlertStrings
                    // groups together. NO_INTERNET_CONNECTION and any other type get a button that
                    // does nothing.
                    WarningAlertType.NO_LOCATION -> presenter.handleNoLocationPermissionErrorClick()
                    WarningAlertType.CONTACT_SUPPORT,
                    WarningAlertType.CONNECT_ERROR_CONTACT_US -> presenter.handleContactSupportClick()
                    WarningAlertType.TRY_AGAIN,
                    WarningAlertType.CONNECT_ERROR_TRY_AGAIN -> presenter.getInvitationCode(isRetry = true)
                    WarningAlertType.NO_INTERNET_CONNECTION -> {}
                    else -> {}
                }
            },
            confirmBottomAlertStateChangeListener = {
                it != SheetValue.Expanded
            },
            dismissBottomAlertListener = {
                presenter.handleBackClickInErrorView()
            }
        )
    }

    /**
     * Retries fetching the invitation code with isRetry set to true. Dismissing uses the default
     * back action.
     */
    override fun showInvitationCodeTryAgain() {
        showErrorBottomSheet(WarningAlertType.CONNECT_ERROR_TRY_AGAIN, bottomSheetAlertCtaButtonClickListener = {
            presenter.getInvitationCode(true)
        })
    }

    /**
     * Uses the contact-support strings, and the button goes to the presenter's support handler.
     */
    override fun showInvitationCodeContactSupport() {
        showErrorBottomSheet(WarningAlertType.CONTACT_SUPPORT, bottomSheetAlertCtaButtonClickListener = {
            presenter.handleContactSupportClick()
        })
    }

    /**
     * Only hides the sheet. Its strings, icon and listeners stay as they were.
     */
    override fun hideBottomSheetAlert() {
        displayBottomSheetAlert.value = false
    }

    /**
     * The retry call reruns the startup check with true, where onViewCreated passes false. It is
     * dispatched onto the main dispatcher.
     */
    override fun showStartupWarningNoConnectionRetry() {
        showErrorBottomSheet(WarningAlertType.CONNECT_ERROR_TRY_AGAIN,
            bottomSheetAlertCtaButtonClickListener = {
                runOnMainThread {
                    presenter.checkCompatibilityAndStart(true)
                }
            })
    }

    /**
     * Uses the disconnected-signal icon in place of the default error icon. Both the button and
     * dismissal leave through handleBackClickInErrorView.
     */
    override fun showStartupWarningNoConnectionDone() {
        showErrorBottomSheet(
            WarningAlertType.NO_INTERNET_CONNECTION,
            icon = R.drawable.ic_signal_disconnected,
            bottomSheetAlertCtaButtonClickListener = {
                presenter.handleBackClickInErrorView()
            })
    }

    /**
     * Delegates to the base class's activity progress indicator, not to the isLoading state.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Storing the map does not recompose the screens by itself, because localizedStrings is a
     * plain field. Writing buttonText does trigger recomposition, and that recomposition picks up
     * the new texts.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        buttonText.value = texts["salto_justin_unlock_door"].toString()
    }

    /**
     * These keys are passed to presenter.loadLocalization. A new lookup in this class needs its
     * key added here so that the key is part of the request.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "salto_justin_screen_title",
            "mobile_access_sc_activate_digital_key",
            "salto_justin_your_key_allow_use_phone_as_key_fob",
            "salto_justin_add_digital_key",
            "salto_justin_unlock_door",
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
            "genea_info_panel_warning",
            "genea_digital_key_disclaimer"
        )
    }

    /**
     * Shown for NOT_COMPATIBLE_STATE with no action button, so back is the only way out. Missing
     * texts fall back to empty strings.
     */
    @Composable
    fun WarningHardwareNotCompatibleScreen() {
        val screenTitle =
            localizedStrings?.get("salto_justin_screen_title") ?: ""
        val icon = com.brilatix.core.R.drawable.ic_report_problem
        val title =
            localizedStrings?.get("mobile_access_sc_device_not_supported_title") ?: ""
        val description =
            localizedStrings?.get("mobile_access_sc_device_not_supported_description") ?: ""

        ErrorContactSupportView(
            title = screenTitle,
            icon = icon,
            errorTitle = title,
            errorDescription = description,
            displayButton = false,
            onBackClick = { presenter.handleBackClickInErrorView() }
        )
    }

    /**
     * Switches screens through the shared screen state, not through a dialog.
     */
    override fun showWarningHardwareNotCompatible() {
        changeScreenState(ScreenState.NOT_COMPATIBLE_STATE)
    }

    /**
     * Uses a classic alert dialog rather than the bottom sheet. The looked-up texts are passed
     * through as they are, so they can be null before localization arrives.
     */
    override fun showWarningUsingMockSdk() {
        showAlertDialog(requireContext(),
            title = localizedStrings?.get("mobile_access_oops_dialog_title"),
            message = localizedStrings?.get("ProxyController_not_set_up_message"),
            positiveButtonText = localizedStrings?.get("constants_Go_Back"),
            drawable = R.drawable.ic_attention_grey,
            primaryColor = getPrimaryColor(),
            onBackClick = { presenter.handleBackClickInErrorView() }
        )
    }
}
