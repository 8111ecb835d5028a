/*
 * A fragment that hosts one Compose screen and acts as the presenter's view: presenter callbacks
 * write into Compose MutableState fields, and the composition reads them to choose between a
 * loading/onboarding screen, a card list and a device-not-supported screen. injectDependencies
 * must run before the injected fields or the presenter are used. The composition must run once
 * before any view method touches the lateinit states. Bottom sheet alerts store their button
 * action in a field, and the composables call that field when the button is clicked.
 */
package com.brilatix.mobileaccess.modules.stid.view

import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.mobileaccess.modules.stid.di.StidComponentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.R as CoreR
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.listui.R as ListUiR
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.listui.ui.ErrorContactSupportView
import com.brilatix.listui.utils.ColorSaver
import com.brilatix.macmanager.utils.showAlertDialog
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentStidBinding
import com.brilatix.mobileaccess.entities.shared.ScreenState
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.stid.contract.StidContract
import com.brilatix.mobileaccess.modules.stid.di.StidModule
import com.brilatix.mobileaccess.modules.stid.presenter.StidPresenter
import com.brilatix.mobileaccess.views.compose.ComposeCardScreen
import com.brilatix.mobileaccess.views.compose.OnboardingScreen
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Implements StidContract.View over BaseFragment, which supplies presenter, binding and
 * showActivityProgress; viewForBind hands this same instance to the base class as the view.
 */
class StidFragment : BaseFragment<StidPresenter, StidContract.View, FragmentStidBinding>(),
    StidContract.View {

    /**
     * Filled by component.inject in injectDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope

    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider

    /**
     * Stays null until the presenter calls setLocalization. Most lookups below use
     * ?.get(...).toString(), so a null map or a missing key yields the four-letter text "null"
     * rather than an empty string.
     */
    var localizedStrings: Map<String, String>? = null

    /**
     * These lateinit states are assigned only inside the setContent block, so view methods that
     * write them throw if called before the first composition pass.
     */
    private lateinit var displayBottomSheetAlert: MutableState<Boolean>
    private lateinit var showInvitationCodeDialog: MutableState<Boolean>

    private lateinit var displayBanner: MutableState<Boolean>

    lateinit var bottomSheetAlertStrings: MutableState<List<String>>

    lateinit var buttonText: MutableState<String>
    lateinit var displayButtonImage: MutableState<Boolean>
    /**
     * Replaced by showBottomSheetAlert. The composables call it through a wrapping lambda, so a
     * click runs whichever listener was stored most recently, not the one present when the screen
     * was composed.
     */
    var bottomSheetAlertCtaButtonClickListener: () -> Unit = { }

    lateinit var displayBannerImage: MutableState<Boolean>
    private lateinit var buttonColor: MutableState<Color>
    lateinit var bannerText: MutableState<String>

    private lateinit var bannerColor: MutableState<Color>

    /**
     * The component is built on first use, which is injectDependencies, by the application's
     * StidComponentProvider.
     */
    private val component by lazy {
        (requireActivity().applicationContext as StidComponentProvider)
            .provideStidComponent(this)
    }

    /**
     * Declared as var so the composition can swap in its rememberSaveable instance; LOADING_STATE
     * is the value the first pass copies.
     */
    private var stidScreenState = mutableStateOf(ScreenState.LOADING_STATE)
    private var onboardingState = mutableStateOf(CircleKeyComponentCellState.SKELETON)

    /**
     * Written together with onboardingState by the display methods; the first composition pass
     * copies their current values.
     */
    private var isLoading = mutableStateOf(true)
    private var isAnimationPlaying = mutableStateOf(true)
    private var isPullToRefreshEnabled = mutableStateOf(false)

    lateinit var cardList: MutableState<List<CardEntity>>
    private val updateStateDisposable: CompletableJob = Job()

    private lateinit var bottomSheetAlertIcon: MutableState<Int>
    /**
     * A val, so unlike the states above it is never replaced during composition; OnboardingScreen
     * receives this same object on every pass.
     */
    private val showAlertDialog = mutableStateOf(false)
    /**
     * Recomputed from localizedStrings on every run of the setContent block.
     */
    private var alertDialogButtonText = ""
    private var alertDialogTitle = ""
    private var alertDialogDescription = ""

    companion object {
        fun newInstance() = StidFragment()
    }

    override fun hideLoading() {
        // Delegates to BaseFragment's activity-level progress indicator, not to the Compose
        // isLoading state.
        showActivityProgress(false)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    /**
     * The four display methods differ only in these values. Ready gives COMPLETE with animation
     * on; onboarding gives NORMAL with animation off; loading gives PROCESSING with animation on;
     * inactive gives INACTIVE with animation on and is the only one that turns pull-to-refresh on.
     */
    override fun displayCardReadyScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.COMPLETE
        isPullToRefreshEnabled.value = false
    }

    override fun showTryAgainAlert(onTryAgainClick: () -> Unit) {
        // The presenter's callback is wrapped, and the wrapper is stored as the sheet's button
        // action.
        showBottomSheetAlert(type = WarningAlertType.TRY_AGAIN) { onTryAgainClick() }
    }

    override fun showContactSupportAlert() {
        // The contact-support sheet's button closes the hosting activity.
        showBottomSheetAlert(type = WarningAlertType.CONTACT_SUPPORT) { requireActivity().finish() }
    }

    override fun showWarningUsingMockSdk() {
        // The three texts are passed as nullable values without toString, so a missing key reaches
        // showAlertDialog as null. The dialog's button closes the activity.
        showAlertDialog(requireContext(),
            localizedStrings?.get("mobile_access_oops_dialog_title"),
            localizedStrings?.get("ProxyController_not_set_up_message"),
            localizedStrings?.get("constants_Go_Back"),
            drawable = R.drawable.ic_attention_grey, primaryColor = getPrimaryColor()
        ) {
            requireActivity().finish()
        }
    }

    override fun showWarningHardwareNotCompatible() {
        // Switches the root when-branch to WarningHardwareNotCompatibleScreen on the next
        // recomposition.
        changeScreenState(ScreenState.NOT_COMPATIBLE_STATE)
    }

    override fun changeScreenState(screenState: ScreenState) {
        stidScreenState.value = screenState
    }

    override fun updateCards(cards: List<CardEntity>) {
        // cardList is lateinit and set during composition, so this throws if the presenter
        // delivers cards before the first pass.
        cardList.value = cards
    }

    override fun displayOnboardingCardScreen() {
        isLoading.value = false
        isAnimationPlaying.value = false
        onboardingState.value = CircleKeyComponentCellState.NORMAL
        isPullToRefreshEnabled.value = false
    }

    override fun displayLoadingCardScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.PROCESSING
        isPullToRefreshEnabled.value = false
    }

    override fun displayCardInactiveScreen() {
        isLoading.value = false
        isAnimationPlaying.value = true
        onboardingState.value = CircleKeyComponentCellState.INACTIVE
        isPullToRefreshEnabled.value = true
    }

    override fun showLoading() {
        showActivityProgress(show = true)
    }

    override val viewForBind: StidContract.View get() = this

    override fun injectDependencies() {
        // Touching component here builds it lazily on first call.
        component.inject(this)
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentStidBinding get() = FragmentStidBinding::inflate

    /**
     * requireActivity throws when the fragment is detached, so this never actually returns null.
     */
    override fun getCurrentActivity(): FragmentActivity? = requireActivity()

    override fun applyFonts() {
    }

    override fun applyColors() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class inflates FragmentStidBinding through bindingInflater, which makes
        // binding.composeView available below.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.composeView.setContent {
            // The call sits inside the composable lambda, so it runs again whenever this root
            // scope recomposes, for example each time stidScreenState changes.
            presenter.loadLocalization(getLocalizationKeys())
            // Each composition pass replaces these fields with the rememberSaveable instances,
            // which stay the same across recompositions and are restored after a configuration
            // change. The first pass starts the screen's states from the field declarations' objects,
            // so what the presenter wrote before it (its start, called from onViewCreated, can answer
            // before the view is composed) is kept; those objects stop being read after the first
            // pass. The lateinit states throw if a view method touches them before the first
            // composition.
            stidScreenState = rememberSaveable { mutableStateOf(stidScreenState.value) }
            bottomSheetAlertStrings = rememberSaveable { mutableStateOf<List<String>>(listOf("", "", "")) }
            displayBottomSheetAlert = rememberSaveable { mutableStateOf(false) }
            bottomSheetAlertIcon = rememberSaveable { mutableStateOf(com.brilatix.listui.R.drawable.ic_bottom_alert_view_error) }
            onboardingState =
                rememberSaveable { mutableStateOf(onboardingState.value) }
            // Color is stored through ColorSaver so that the value survives saved instance state.
            buttonColor = rememberSaveable(stateSaver = ColorSaver) {
                // A fresh default gray is used only when nothing was saved; a restored ColorSaver
                // value takes precedence.
                mutableStateOf(Color(ContextCompat.getColor(requireContext(), R.color.grayscale_neutral_15)))
            }
            isLoading = rememberSaveable { mutableStateOf(isLoading.value) }
            isAnimationPlaying = rememberSaveable { mutableStateOf(isAnimationPlaying.value) }
            isPullToRefreshEnabled = rememberSaveable { mutableStateOf(isPullToRefreshEnabled.value) }
            // Read from localizedStrings only when first remembered. If localization arrives
            // later, the text stays "null" until the saved state is discarded.
            buttonText = rememberSaveable {
                mutableStateOf(
                    localizedStrings?.get("salto_justin_unlock_door").toString(),
                )
            }
            displayBannerImage = rememberSaveable { mutableStateOf(false) }
            displayButtonImage = rememberSaveable { mutableStateOf(false) }
            displayBanner = rememberSaveable { mutableStateOf(false) }
            bannerText = rememberSaveable { mutableStateOf("") }
            bannerColor =
                rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(Color.Transparent) }
            cardList = rememberSaveable { mutableStateOf(listOf()) }
            showInvitationCodeDialog = rememberSaveable { mutableStateOf(false) }
            // "{appName}" in the description is replaced with presenter.getAppName(). If the key
            // is missing, ?. skips the replace and the result is "null".
            alertDialogButtonText = localizedStrings?.get("OK").toString()
            alertDialogTitle =
                localizedStrings?.get("mobile_access_screen_location_permission").toString()
            alertDialogDescription =
                localizedStrings?.get("mobile_access_screen_permissions_explanation")
                    ?.replace("{appName}", presenter.getAppName()).toString()
            // Exhaustive over the three ScreenState values; each branch renders one full-screen
            // composable.
            when (stidScreenState.value) {
                ScreenState.LOADING_STATE -> {
                    LoadingScreen()
                }
                ScreenState.CARD_STATE -> CardScreen()
                ScreenState.NOT_COMPATIBLE_STATE -> WarningHardwareNotCompatibleScreen()
            }
        }
        return view
    }

    @Composable
    fun LoadingScreen() {
        // Arguments are positional. The plain mutableStateOf arguments are new objects on every
        // recomposition, so any value the callee writes into them is dropped, while the
        // rememberSaveable and field states keep their values. The bottom sheet's button goes
        // through bottomSheetAlertCtaButtonClickListener, so it follows the latest
        // showBottomSheetAlert call.
        OnboardingScreen(
            Modifier,
            onboardingState,
            localizedStrings?.get("salto_justin_screen_title").toString(),
            localizedStrings?.get(
                "add_digital_key_to_mobile_device",
            ).toString(),
            localizedStrings?.get(
                "salto_justin_your_key_allow_use_phone_as_key_fob",
            ).toString(),
            AnnotatedString.Builder().apply {
                append(localizedStrings?.get("salto_justin_connection_warning").toString())
            }.toAnnotatedString(),
            localizedStrings?.get("salto_justin_add_digital_key").toString(),
            "",
            "",
            AnnotatedString.Builder().apply {
                append(
                    localizedStrings?.get("salto_justin_connection_warning_with_action").toString(),
                )
            }.toAnnotatedString(),
            localizedStrings?.get("salto_justin_key_is_ready").toString(),
            localizedStrings?.get("salto_justin_key_now_can_be_used").toString(),
            localizedStrings?.get("salto_justin_view_key").toString(),
            localizedStrings?.get("key_requested").toString(),
            localizedStrings?.get("key_requested_description").toString(),
            localizedStrings?.get("salto_justin_done_button").toString(),
            mutableStateOf(CardState.NONE),
            bottomSheetAlertStrings,
            displayBottomSheetAlert,
            bottomSheetAlertIcon,
            buttonColor,
            isLoading,
            isAnimationPlaying,
            isPullToRefreshEnabled,
            rememberSaveable { mutableStateOf(false) },
            rememberSaveable { mutableStateOf(listOf()) },
            "",
            mutableStateOf(false),
            mutableStateOf(false),
            null,
            null,
            null,
            null,
            null,
            null,
            rememberSaveable { mutableStateOf("") },
            showAlertDialog,
            alertDialogButtonText,
            alertDialogTitle,
            alertDialogDescription,
            mutableStateOf(false),
            { },
            { presenter.handleBackClick() },
            { },
            { presenter.handleCtaClick(it) },
            { requireActivity().finish() },
            { bottomSheetAlertCtaButtonClickListener() },
            { true },
            { presenter.handleContactSupportClick() },
            { presenter.handleRefreshCardCredentials(it) },
            { },
            { },
            { },
            )
    }

    @Composable
    fun CardScreen() {
        // presenter.getCardImage() is called again on each recomposition of this screen. The
        // shared states buttonColor, bottomSheetAlertStrings and the display flags are the same
        // objects LoadingScreen uses, so alerts raised in either state render here as well.
        ComposeCardScreen(
            null,
            buttonColor,
            localizedStrings?.get("salto_justin_screen_title").toString(),
            presenter.getCardImage(),
            null,
            rememberSaveable { mutableStateOf("") },
            rememberSaveable { mutableStateOf("") },
            AnnotatedString.Builder().toAnnotatedString(),
            buttonText,
            bottomSheetAlertStrings,
            displayBottomSheetAlert,
            bottomSheetAlertIcon,
            displayBannerImage,
            displayButtonImage,
            displayBanner,
            bannerText,
            bannerColor,
            false,
            localizedStrings?.get("card_list_header_title"),
            localizedStrings?.get("card_list_header_description"),
            localizedStrings?.get("organization_header"),
            localizedStrings?.get("organization_subheader"),
            cardList,
            rememberSaveable { mutableStateOf(listOf()) },
            isPullToRefreshEnabled,
            { presenter.handleBackClick() },
            { },
            { requireActivity().finish() },
            { bottomSheetAlertCtaButtonClickListener() },
            { true },
            { presenter.handleRefreshCardCredentials(it) },
            { },
            { },
            null,
            mutableStateOf(false),
            localizedStrings?.get("add_invitation_code_button").toString(),
            { },
            mutableStateOf(false),
            mutableStateOf(false),
            mutableStateOf(""),
            mutableStateOf(""),
            mutableStateOf(false),
            mutableStateOf(""),
            { },
            Color.Unspecified,
            Color.Unspecified,
            rememberSaveable { mutableStateOf(false) },
            localizedStrings?.get("hid_info_panel_text").toString(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            { },
            )
    }

    @Composable
    fun WarningHardwareNotCompatibleScreen() {
        // Unlike the other screens, missing texts here fall back to empty strings through orEmpty
        // and ?: "", instead of "null".
        ErrorContactSupportView(
            Modifier,
            rememberSaveable { mutableStateOf(false) },
            localizedStrings?.get("salto_justin_screen_title").orEmpty(),
            CoreR.drawable.ic_report_problem,
            localizedStrings?.get("mobile_access_sc_device_not_supported_title")
                ?: "",
            localizedStrings?.get(
                "mobile_access_sc_device_not_supported_description",
            ) ?: "",
            false,
            "",
            Color.Unspecified,
            {},
        ) {
        }
    }

    private fun showBottomSheetAlert(
        type: WarningAlertType,
        bottomSheetAlertCtaButtonClickListener: () -> Unit,
    ) {
        // The list order is title, body, button text. CONNECT_ERROR_TRY_AGAIN reuses the TRY_AGAIN
        // texts; any other type gets three empty strings, which still opens the sheet.
        val strings = when (type) {
            WarningAlertType.TRY_AGAIN, WarningAlertType.CONNECT_ERROR_TRY_AGAIN ->
                listOf(
                    localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
                    localizedStrings?.get("genea_something_went_wrong_body").toString(),
                    localizedStrings?.get("mobile_access_try_again").toString(),
                )
            WarningAlertType.CONTACT_SUPPORT ->
                listOf(
                    localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
                    localizedStrings?.get("salto_justin_general_error_content_contact_support")
                        .toString(),
                    localizedStrings?.get("mobile_access_contact_support").toString(),
                )
            else -> listOf("", "", "")
        }
        // All of these are lateinit composition states, so an alert requested before the first
        // composition pass throws.
        displayBottomSheetAlert.value = true
        bottomSheetAlertIcon.value = ListUiR.drawable.ic_bottom_alert_view_error
        bottomSheetAlertStrings.value = strings
        // The qualified this is required because the parameter shadows the field of the same name;
        // without it the field would never change.
        this@StidFragment.bottomSheetAlertCtaButtonClickListener = bottomSheetAlertCtaButtonClickListener
        // Clears the invitation code dialog flag so it is not left showing together with the
        // sheet.
        showInvitationCodeDialog.value = false
    }

    override fun onDestroyView() {
        // The job is cancelled before the base class tears the view down.
        updateStateDisposable.cancel()
        super.onDestroyView()
    }

    /**
     * Passed to presenter.loadLocalization; a key read elsewhere in this fragment but missing from
     * this list would come back as "null" or empty.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "salto_justin_screen_title",
        "add_digital_key_to_mobile_device",
        "salto_justin_your_key_allow_use_phone_as_key_fob",
        "key_requested",
        "salto_justin_key_is_ready",
        "salto_justin_key_now_can_be_used",
        "salto_justin_view_key",
        "salto_justin_connection_warning_with_action",
        "salto_justin_add_digital_key",
        "salto_justin_connection_warning",
        "key_requested_description",
        "salto_justin_done_button",
        "mobile_access_oops_dialog_title",
        "ProxyController_not_set_up_message",
        "constants_Go_Back",
        "mobile_access_sc_device_not_supported_title",
        "mobile_access_sc_device_not_supported_description",
        "mobile_access_sc_something_went_wrong",
        "genea_something_went_wrong_body",
        "mobile_access_try_again",
        "salto_justin_general_error_content_contact_support",
        "mobile_access_contact_support",
        "hid_info_panel_text",
        "salto_justin_unlock_door",
        "card_list_header_title",
        "card_list_header_description",
        "add_invitation_code_button",
        "OK",
        "mobile_access_screen_location_permission",
        "mobile_access_screen_permissions_explanation",
    )
}
