/*
 * Renders the HID wallet key screen with Jetpack Compose inside a view-binding fragment and serves
 * as the passive view for HidWalletPresenter. The presenter calls the contract methods, and most
 * of them just write Compose MutableState fields. The private composables read those fields and
 * recompose. onCreateView builds the root content: it loads the localized strings, rebinds most
 * state fields to rememberSaveable instances, picks a screen from hidWalletScreenState and starts
 * the presenter. Composable callbacks send user actions back as presenter calls. Many state fields
 * are lateinit and only exist after the first composition, so contract methods that write them
 * must not run before it.
 */
package com.brilatix.mobileaccess.modules.hidwallet.view

import com.brilatix.mobileaccess.modules.hidwallet.di.HidWalletComponentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.brilatix.core.R as CoreR
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.listui.R as ListUiR
import com.brilatix.listui.theme.GreenButton
import com.brilatix.listui.theme.SystemBlack
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.listui.ui.ErrorContactSupportView
import com.brilatix.listui.utils.ColorSaver
import com.brilatix.macmanager.utils.showAlertDialog
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentHidWalletBinding
import com.brilatix.mobileaccess.entities.shared.ScreenState
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.hidwallet.contract.HidWalletContract
import com.brilatix.mobileaccess.modules.hidwallet.di.HidWalletComponent
import com.brilatix.mobileaccess.modules.hidwallet.presenter.HidWalletPresenter
import com.brilatix.mobileaccess.utils.getAppName
import com.brilatix.mobileaccess.views.compose.ComposeCardScreen
import com.brilatix.mobileaccess.views.compose.OnboardingScreen
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * BaseFragment is typed by presenter, view contract and binding; this class supplies the inflater,
 * itself as the view, the localization keys and injection, and implements the contract by changing
 * state.
 */
class HidWalletFragment : BaseFragment<HidWalletPresenter, HidWalletContract.View, FragmentHidWalletBinding>(),
    HidWalletContract.View {

    /**
     * Filled by component.inject during injectDependencies; lateinit, so reading it before
     * injection throws.
     */
    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope
    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider
    /**
     * Built on first access. The application context must implement HidWalletComponentProvider, or
     * the cast throws ClassCastException, and requireActivity throws if the fragment is not
     * attached yet.
     */
    private val component: HidWalletComponent by lazy {
        (requireActivity().applicationContext as HidWalletComponentProvider)
            .provideHidWalletComponent(this)
    }
    // region //////////////////// UI elements ////////////////////
    var localizedStrings: Map<String, String>? = null
    /**
     * Root screen selector read by the when in onCreateView; the declared instance is replaced
     * during composition by the rememberSaveable one.
     */
    private var hidWalletScreenState = mutableStateOf(ScreenState.LOADING_STATE)
    /**
     * Three alert strings chosen by showBottomSheetAlert; set during composition to three empty
     * strings before any alert.
     */
    private lateinit var bottomSheetAlertStrings: MutableState<List<String>>
    private lateinit var displayBottomSheetAlert: MutableState<Boolean>
    /**
     * Drawable resource id for the alert; 0 until showBottomSheetAlert sets the error icon.
     */
    private lateinit var bottomSheetAlertIcon: MutableState<Int>
    /**
     * Animation state passed to OnboardingScreen; each display* method sets it, starting from
     * SKELETON.
     */
    private var onboardingState = mutableStateOf(CircleKeyComponentCellState.SKELETON)
    /**
     * Shared by both screens; starts as GreenButton and is saved through ColorSaver.
     */
    private lateinit var buttonColor: MutableState<Color>
    /**
     * Among the display* methods, only displaySkeletonScreen sets this to true.
     */
    private var isLoading = mutableStateOf(true)
    private var isAnimationPlaying = mutableStateOf(true)
    /**
     * Among the display* methods, only displayCardInactiveScreen enables it; both screens pass it
     * along with an onRefresh that reaches the presenter.
     */
    private var isPullToRefreshEnabled = mutableStateOf(false)
    /**
     * displayCardInactiveScreen and displayCardReadyScreen do not touch this flag, so it keeps its
     * previous value in those states.
     */
    private lateinit var displayAddToWalletButton : MutableState<Boolean>
    /**
     * Cleared whenever showBottomSheetAlert opens an alert.
     */
    private lateinit var showInvitationCodeDialog: MutableState<Boolean>
    private lateinit var buttonText: MutableState<String>
    private lateinit var displayButtonImage: MutableState<Boolean>
    private lateinit var displayBannerImage: MutableState<Boolean>
    private lateinit var displayBanner: MutableState<Boolean>
    private lateinit var bannerText: MutableState<String>
    private lateinit var bannerColor: MutableState<Color>
    /**
     * Replaced as a whole by updateCards; CardScreen observes it as the card list.
     */
    private val cardList = mutableStateOf(listOf<CardEntity>())
    /**
     * Starts as a no-op. Each showBottomSheetAlert overwrites it, and both screens call it from
     * onAlertButtonClick, so the latest alert's action is the one that runs.
     */
    private var bottomSheetAlertCtaButtonClickListener: () -> Unit = {}
    /**
     * Passed as showAlert to OnboardingScreen; the view methods here never set it to true.
     */
    private val showAlertDialog = mutableStateOf(false)
    /**
     * Plain strings, not state; the root content recomputes them from localizedStrings on each
     * run.
     */
    private var alertDialogButtonText: String = ""
    private var alertDialogTitle: String = ""
    private var alertDialogDescription: String = ""
    /**
     * Visibility of CardScreen's bottom action box, whose button goes to
     * presenter.handleViewInWalletClick.
     */
    private val displayBottomActionBox = mutableStateOf(false)
    private lateinit var bottomActionBoxTitle : MutableState<String>
    private lateinit var bottomActionBoxSubTitle : MutableState<String>
    private lateinit var bottomActionButtonText : MutableState<String>
    private val displayBottomInfoTextPairComponent = mutableStateOf(true)
    private val displayActionBoxButton = mutableStateOf(false)
    //endregion

    companion object {
        // Takes no arguments and sets no arguments bundle.
        fun newInstance() : HidWalletFragment {
            return HidWalletFragment()
        }
    }

    override fun applyColors() {}

    override fun applyFonts() {}

    /**
     * Writing the value recomposes the root when; states other than LOADING, CARD and
     * NOT_COMPATIBLE render nothing.
     */
    override fun changeScreenState(screenState: ScreenState) {
        hidWalletScreenState.value = screenState
    }

    /**
     * Same as displayOnboardingCardScreen, except that the add-to-wallet button is shown. The
     * animation is stopped and the cell is in the NORMAL state.
     */
    override fun displayAddToWalletButton() {
        isLoading.value = false
        isAnimationPlaying.value = false
        onboardingState.value = CircleKeyComponentCellState.NORMAL
        isPullToRefreshEnabled.value = false
        displayAddToWalletButton.value = true
    }

    /**
     * Animation runs in INACTIVE. This is the only display method that turns pull to refresh on,
     * so the user can retry through handleRefreshCardCredentials.
     */
    override fun displayCardInactiveScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.INACTIVE
        isPullToRefreshEnabled.value = true
    }

    /**
     * COMPLETE with animation running; pull to refresh is turned off.
     */
    override fun displayCardReadyScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.COMPLETE
        isPullToRefreshEnabled.value = false
    }

    /**
     * PROCESSING with animation running; hides the add-to-wallet button.
     */
    override fun displayLoadingCardScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.PROCESSING
        isPullToRefreshEnabled.value = false
        displayAddToWalletButton.value = false
    }

    /**
     * NORMAL with animation stopped and no add-to-wallet button.
     */
    override fun displayOnboardingCardScreen() {
        isLoading.value = false
        isAnimationPlaying.value = false
        onboardingState.value = CircleKeyComponentCellState.NORMAL
        isPullToRefreshEnabled.value = false
        displayAddToWalletButton.value = false
    }

    /**
     * Restores the initial look: loading on, animation on, SKELETON, with refresh and the button
     * hidden.
     */
    override fun displaySkeletonScreen() {
        isLoading.value = true
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.SKELETON
        isPullToRefreshEnabled.value = false
        displayAddToWalletButton.value = false
    }

    /**
     * Handed to BaseFragment so that it can create FragmentHidWalletBinding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHidWalletBinding get() =
        FragmentHidWalletBinding::inflate

    override fun getCurrentActivity() = requireActivity()

    /**
     * Passed to presenter.loadLocalization, whose result comes back through setLocalization. A
     * lookup of a key that is absent from that map gives the text "null" where .toString() is
     * used, and "" where orEmpty or ?: "" is used.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "salto_justin_screen_title",
            "request_digital_key",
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
            "key_requested",
            "key_requested_description",
            "salto_justin_key_is_ready",
            "salto_justin_key_now_can_be_used",
            "salto_justin_view_key",
            "salto_justin_no_internet_connection",
            "salto_justin_no_internet_connection_content",
            "salto_justin_done_button",
            "card_list_header_title",
            "card_list_header_description",
            "salto_justin_success",
            "close",
            "salto_justin_connection_warning_with_action",
            "salto_justin_add_digital_key",
            "enter_invitation_code_cta",
            "add_digital_key_to_wallet",
            "add_to_wallet_onboarding",
            "OK",
            "salto_justin_your_key_allow_use_phone_as_key_fob",
            "add_invitation_code_button",
            "add_digital_key_to_mobile_device",
            "hid_added_to_wallet_title",
            "hid_added_to_wallet_subtitle",
            "hid_view_in_wallet",
            "salto_justin_unlock_door",
            "invitation_code_dialog_header",
            "invitation_code_dialog_subheader",
            "invitation_code_dialog_button_text"
        )
    }

    /**
     * The fragment itself is the contract view bound to the presenter.
     */
    override val viewForBind get() = this

    /**
     * Delegates to BaseFragment's activity progress indicator, as showLoading does.
     */
    override fun hideLoading() = showActivityProgress(false)

    /**
     * Calling this builds the lazy component on its first use.
     */
    override fun injectDependencies() = component.inject(this)

    /**
     * binding is read only after super.onCreateView has returned, and the view that super returned
     * is the one handed back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        // The lambda is the root composable. Its body runs on the first composition and again
        // whenever a state it reads directly, such as hidWalletScreenState.value, changes.
        binding.composeView.setContent {
            // Runs on every execution of the root body, not once per fragment.
            presenter.loadLocalization(getLocalizationKeys())
            // rememberSaveable returns the same instance across recompositions and restores it
            // after recreation. Reassigning the field makes presenter writes reach the instance
            // the composables observe.
            hidWalletScreenState = rememberSaveable { mutableStateOf(ScreenState.LOADING_STATE) }
            bottomSheetAlertStrings = rememberSaveable { mutableStateOf(listOf("", "", "")) }
            displayBottomSheetAlert = rememberSaveable { mutableStateOf(false) }
            bottomSheetAlertIcon = rememberSaveable { mutableStateOf(0) }
            onboardingState = rememberSaveable { mutableStateOf(CircleKeyComponentCellState.SKELETON) }
            // ColorSaver is needed because a Color is not saveable into the state bundle on its
            // own.
            buttonColor = rememberSaveable(stateSaver = ColorSaver) {
                mutableStateOf(
                    GreenButton
                )
            }
            // Same defaults as the declarations: loading and animation on, pull to refresh off.
            isLoading = rememberSaveable { mutableStateOf(true) }
            isAnimationPlaying = rememberSaveable { mutableStateOf(true) }
            isPullToRefreshEnabled = rememberSaveable { mutableStateOf(false) }
            displayAddToWalletButton = rememberSaveable{ mutableStateOf(false) }
            showInvitationCodeDialog = rememberSaveable{ mutableStateOf(false) }
            // With a null map or a missing "OK" key, toString() on null makes this the text
            // "null".
            alertDialogButtonText = localizedStrings?.get("OK").toString()
            // The rememberSaveable initializer runs only on first composition or restore; the
            // synchronous loadLocalization above has filled the map by then.
            buttonText = rememberSaveable { mutableStateOf(localizedStrings?.get("salto_justin_unlock_door").toString()) }
            displayBannerImage = rememberSaveable { mutableStateOf(false) }
            displayButtonImage = rememberSaveable { mutableStateOf(false) }
            displayBanner = rememberSaveable { mutableStateOf(false) }
            bannerText = rememberSaveable { mutableStateOf("") }
            // Transparent until something sets a banner color; saved through ColorSaver, like
            // buttonColor.
            bannerColor = rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(Color.Transparent) }
            // Recomputed on each root run. {appName} is replaced with
            // getAppName(sharedPreferences). If the key is missing, ?.replace is skipped and
            // toString() gives "null".
            alertDialogTitle = localizedStrings?.get("mobile_access_screen_location_permission").toString()
            alertDialogDescription = localizedStrings?.get("mobile_access_screen_permissions_explanation")?.replace("{appName}", getAppName(sharedPreferences)).toString()
            // Only these three states have a screen; the else branch leaves the content empty.
            when (hidWalletScreenState.value) {
                ScreenState.LOADING_STATE -> LoadingScreen()
                ScreenState.CARD_STATE -> CardScreen()
                ScreenState.NOT_COMPATIBLE_STATE -> WarningHardwareNotCompatibleScreen()
                else -> { }
            }
            // Runs once when this content enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                // The presenter then drives the UI by calling back into the display*, showWarning*
                // and show*Alert methods.
                presenter.checkCompatibilityAndStart()
            }
        }
        return superView
    }

    /**
     * Replaces the whole map. It is not Compose state, so changing it does not itself cause
     * recomposition; composables read it during composition.
     */
    override fun setLocalization(texts: Map<String, String>) { localizedStrings = texts }

    /**
     * Captures errorMessage in the alert's button action, so the presenter gets it when the user
     * taps.
     */
    override fun showContactSupportAlert(errorMessage: String?) {
        showBottomSheetAlert(WarningAlertType.CONTACT_SUPPORT) {
            presenter.handleContactSupportClick(errorMessage)
        }
    }

    override fun showLoading() = showActivityProgress(true)

    /**
     * The presenter's callback becomes the alert button action unchanged.
     */
    override fun showTryAgainAlert(onTryAgainClick: () -> Unit) {
        showBottomSheetAlert(WarningAlertType.TRY_AGAIN) { onTryAgainClick() }
    }

    /**
     * Switches the root to WarningHardwareNotCompatibleScreen by way of the screen state.
     */
    override fun showWarningHardwareNotCompatible() {
        changeScreenState(ScreenState.NOT_COMPATIBLE_STATE)
    }

    /**
     * Uses a View-based dialog instead of Compose state; the positive button triggers a back press
     * through the activity dispatcher.
     */
    override fun showWarningUsingMockSdk() {
        showAlertDialog(
            context = requireContext(),
            title = localizedStrings?.get("mobile_access_oops_dialog_title"),
            message = localizedStrings?.get("ProxyController_not_set_up_message"),
            positiveButtonText = localizedStrings?.get("constants_Go_Back"),
            drawable = R.drawable.ic_attention_grey,
            primaryColor = getPrimaryColor(),
            onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
        )
    }

    /**
     * Setting a new list value makes CardScreen recompose with the cards.
     */
    override fun updateCards(cards: List<CardEntity>) {
        this.cardList.value = cards
    }

    /**
     * Writes lateinit state, so it needs a prior composition. Example: TRY_AGAIN gives the strings
     * for mobile_access_sc_something_went_wrong, genea_something_went_wrong_body and
     * mobile_access_try_again.
     */
    private fun showBottomSheetAlert(warningAlertType: WarningAlertType, bottomSheetAlertCtaButtonClickListener: () -> Unit) {
        displayBottomSheetAlert.value = true
        // The icon is the same error drawable whatever the alert type.
        bottomSheetAlertIcon.value = ListUiR.drawable.ic_bottom_alert_view_error
        bottomSheetAlertStrings.value = when (warningAlertType) {
            WarningAlertType.CONTACT_SUPPORT -> {
                listOf(
                    localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
                    localizedStrings?.get("salto_justin_general_error_content_contact_support").toString(),
                    localizedStrings?.get("mobile_access_contact_support").toString()
                )
            }
            WarningAlertType.TRY_AGAIN -> {
                listOf(
                    localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
                    localizedStrings?.get("genea_something_went_wrong_body").toString(),
                    localizedStrings?.get("mobile_access_try_again").toString()
                )
            }
            // The only branch that uses the no-internet keys and the done button text.
            WarningAlertType.NO_INTERNET_CONNECTION -> {
                listOf(
                    localizedStrings?.get("salto_justin_no_internet_connection").toString(),
                    localizedStrings?.get("salto_justin_no_internet_connection_content").toString(),
                    localizedStrings?.get("salto_justin_done_button").toString()
                )
            }
            // Uses the same three keys as TRY_AGAIN.
            WarningAlertType.CONNECT_ERROR_TRY_AGAIN -> {
                listOf(
                    localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
                    localizedStrings?.get("genea_something_went_wrong_body").toString(),
                    localizedStrings?.get("mobile_access_try_again").toString()
                )
            }
            else -> listOf("", "", "")
        }
        // Replaces any earlier action, so a new alert shown before the user taps takes over the
        // button.
        this.bottomSheetAlertCtaButtonClickListener = bottomSheetAlertCtaButtonClickListener
        // Closes the invitation code sheet whenever an alert opens.
        showInvitationCodeDialog.value = false

    }

    /**
     * Shown for CARD_STATE. Most inputs are shared state fields, so presenter writes update this
     * screen directly.
     */
    @Composable
    private fun CardScreen() {
        // Remembered once, so these texts keep the strings that were present on the first
        // composition of this screen or on restore.
        bottomActionBoxTitle = rememberSaveable { mutableStateOf(localizedStrings?.get("hid_added_to_wallet_title").toString()) }
        bottomActionBoxSubTitle = rememberSaveable { mutableStateOf(localizedStrings?.get("hid_added_to_wallet_subtitle").toString()) }
        bottomActionButtonText = rememberSaveable { mutableStateOf(localizedStrings?.get("hid_view_in_wallet").toString()) }
        // isLoading is fixed to false here, and the toolbar finishes the activity instead of
        // dispatching a back press.
        ComposeCardScreen(
            color = buttonColor,
            cardScreenTitle = localizedStrings?.get("salto_justin_screen_title").toString(),
            cardImage = presenter.getCardImage(),
            cardImageFallback = null,
            infoPanelText = AnnotatedString.Builder().toAnnotatedString(),
            buttonText = buttonText,
            alertStrings = bottomSheetAlertStrings,
            displayBottomAlert = displayBottomSheetAlert,
            alertIcon = bottomSheetAlertIcon,
            displayBannerImage = displayBannerImage,
            displayButtonImage = displayButtonImage,
            displayBanner = displayBanner,
            bannerText = bannerText,
            bannerColor = bannerColor,
            topTitle = localizedStrings?.get("card_list_header_title"),
            middleTitle = localizedStrings?.get("card_list_header_description"),
            bottomTitle = localizedStrings?.get("organization_header"),
            footerTitle = localizedStrings?.get("organization_subheader"),
            cards = cardList,
            isLoading = false,
            isPullToRefreshEnabled = isPullToRefreshEnabled,
            toolbarOnClick = { requireActivity().finish() },
            onRefresh = { presenter.handleRefreshCardCredentials(it) },
            onAlertButtonClick = { bottomSheetAlertCtaButtonClickListener() },
            onOrganizationClick = {},
            onClickAction = {},
            onDismissAlert = { },
            onConfirmBottomAlertStateChange = { true },
            onCardClick = { },
            addCardButtonText = localizedStrings?.get("add_invitation_code_button").toString(),
            displayBottomActionBox = displayBottomActionBox,
            displayBottomInfoTextPairComponent = displayBottomInfoTextPairComponent,
            bottomActionBoxTitle = bottomActionBoxTitle,
            bottomActionBoxSubTitle = bottomActionBoxSubTitle,
            displayBottomActionBoxButton = displayActionBoxButton,
            bottomActionButtonText = bottomActionButtonText,
            bottomActionBoxButtonClickListener = { presenter.handleViewInWalletClick() },
            bottomActionTextColor = SystemBlack,
            bottomActionButtonColor = GreenButton,
            emptyCardsText = "",
            confirmInvitationCode = {},
            displayInviteCodeSheet = showInvitationCodeDialog,
            inviteCodeTitle = localizedStrings?.get("invitation_code_dialog_header").orEmpty(),
            inviteCodeDescription = localizedStrings?.get("invitation_code_dialog_subheader").orEmpty(),
            inviteCodeHint = getString(R.string.code_hint),
            inviteCodeLabel = localizedStrings?.get("invitation_code_dialog_button_text").orEmpty(),
            isGoogleWallet = true
        )
    }

    /**
     * Shown for LOADING_STATE. Text is supplied per state name (normal, generating, complete,
     * inactive), beside animationState, which the display* methods switch.
     */
    @Composable
    private fun LoadingScreen() {
        OnboardingScreen(
            defaultScreenTitle = localizedStrings?.get("salto_justin_screen_title").toString(),
            normalStateTextPairTopText = localizedStrings?.get("add_digital_key_to_wallet").toString(),
            normalStateTextPairBottomText =  localizedStrings?.get("add_to_wallet_onboarding")?.replace(
                "{appName}", getAppName(sharedPreferences)).toString(),
            generatingStateTextPairTopText = "",
            generatingStateTextPairBottomText = "",
            normalStateBottomWarningText = AnnotatedString.Builder().toAnnotatedString(),
            normalStateBottomButtonText = "",
            generatingStateBottomWarningText = AnnotatedString.Builder().apply {
                // The builder holds just this one localized warning, without extra styling.
                append(localizedStrings?.get("salto_justin_connection_warning_with_action").toString())
            }.toAnnotatedString(),
            completeStateTextPairTopText = localizedStrings?.get("salto_justin_key_is_ready").toString(),
            completeStateTextPairBottomText = localizedStrings?.get("salto_justin_key_now_can_be_used").toString(),
            completeStateBottomButtonText = localizedStrings?.get("salto_justin_view_key").toString(),
            inactiveStateTextPairTopText = localizedStrings?.get("key_requested").toString(),
            inactiveStateTextPairBottomText = localizedStrings?.get("key_requested_description").toString(),
            inactiveStateBottomButtonText = localizedStrings?.get("close").toString(),
            animationState = onboardingState,
            alertStrings = bottomSheetAlertStrings,
            displayBottomAlert = displayBottomSheetAlert,
            alertIcon = bottomSheetAlertIcon,
            buttonColor = buttonColor,
            isLoading = isLoading,
            isAnimationPlaying = isAnimationPlaying,
            isPullToRefreshEnabled = isPullToRefreshEnabled,
            displayInstancesList = rememberSaveable { mutableStateOf(false) },
            onToolbarBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onAlertButtonClick = { bottomSheetAlertCtaButtonClickListener() },
            instancesItemsName = rememberSaveable { mutableStateOf(listOf()) },
            confirmInvitationCode = { presenter.submitInvitationCode() },
            instancesDescriptionText = "",
            inviteTitle = localizedStrings?.get("invitation_code_dialog_header").orEmpty(),
            inviteDescription = localizedStrings?.get("invitation_code_dialog_subheader").orEmpty(),
            inviteButtonText = localizedStrings?.get("invitation_code_dialog_button_text").orEmpty(),
            invitePlaceholder = getString(R.string.code_hint),
            showAlert = showAlertDialog,
            alertConfirmText = alertDialogButtonText,
            alertTitle = alertDialogTitle,
            alertText = alertDialogDescription,
            displayAddToWalletButton = displayAddToWalletButton,
            onAddToWalletClick = { presenter.addToWallet() },
            bottomCtaButtonClick = { presenter.handleCtaClick(it) },
            onDismissAlert = { displayBottomSheetAlert.value = false },
            onViewCardClick = { },
            onOrganizationClick = { },
            onTextLinkClick = { },
            onAlertClick = { },
            onRefresh = { presenter.handleRefreshCardCredentials(it) },
            onConfirmBottomAlertStateChange = { true }
        )
    }

    /**
     * Has no action button; the back action goes to presenter.handleBackClickInErrorView.
     */
    @Composable
    private fun WarningHardwareNotCompatibleScreen() {
        // Uses ?: "" so that missing keys show blank text instead of "null".
        ErrorContactSupportView(
            title = localizedStrings?.get("salto_justin_screen_title") ?: "",
            icon = CoreR.drawable.ic_report_problem,
            errorTitle = localizedStrings?.get("mobile_access_sc_device_not_supported_title") ?: "",
            errorDescription = localizedStrings?.get("mobile_access_sc_device_not_supported_description") ?: "",
            displayButton = false,
            onBackClick = { presenter.handleBackClickInErrorView() }
        )

    }
}
