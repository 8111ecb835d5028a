/*
 * Runs the HID mobile-access onboarding screen: it checks whether a real SDK is present and
 * whether the device has NFC, starts the HID controller, and then either loads wallet cards or
 * requests an invitation code. After startup, the controller's callback runs checkIsSetup, whose
 * setup flow decides between getWalletCards and submitInvitationCode. A fetched invitation code is
 * saved and submitted to the controller, and setup and wallet status responses come back through
 * macListener, which moves the view forward. Per-building state lives in SharedPreferences under
 * keys prefixed with the stored "Building" value, namely the onboarding-completed flag and the
 * cached card list. Analytics events go out in separate coroutines, and their failures are only
 * logged.
 */
package com.brilatix.mobileaccess.modules.hidwallet.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.selbevia.hidcontroller.hid.HidController
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.HidAccessProperties
import com.brilatix.core.entities.track.v2.TrackEntityPropertiesV2
import com.brilatix.core.entities.track.v2.TrackEntityV2
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.entities.track.v2.TrackTypeEntityV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.data.mobileaccess.entities.CredentialType
import com.brilatix.mobileaccess.entities.mobileaccess.CardList
import com.brilatix.mobileaccess.entities.shared.OnboardingCompletionStatus
import com.brilatix.mobileaccess.entities.shared.OnboardingImpressionStatus
import com.brilatix.mobileaccess.entities.shared.ScreenState
import com.brilatix.mobileaccess.modules.hidwallet.contract.HidWalletContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.sendLocalLoggerEvent
import com.brilatix.mobileaccess.utils.extentions.getAccessCardImage
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Dependencies are injected, and the coroutine scope, dispatchers and track repository are also
 * passed up to CommonPresenter.
 */
class HidWalletPresenter @Inject constructor(
    private val context: Context,
    private val router: HidWalletContract.Router,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val localizationProvider: LocalizedStringsProvider,
    private val hidController: HidController,
    private val mobileAccessRepository: MobileAccessRepository,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(
    coroutinesScope = defaultCoroutinesScope,
    dispatchersProvider = defaultDispatchersProvider,
    trackRepository = trackRepository
), HidWalletContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView; every use goes through ?., so results that arrive
     * while no view is bound are dropped.
     */
    private var view: HidWalletContract.View? = null
    /**
     * Counts automatic resubmissions after INVALID_ISSUANCE_TOKEN; it is only ever incremented, so
     * each presenter instance retries this way at most once.
     */
    private var retryAttempt = 0

    override fun checkCompatibilityAndStart() {
        // Startup continues only if at least one of the two SDK names reports a real SDK;
        // otherwise the mock warning is shown and NFC is never checked.
        if (!localLoggerListener.isRealSdk("hid-passes") && !localLoggerListener.isRealSdk("Genea")) {
            view?.showWarningUsingMockSdk()
        } else {
            // A missing NFC adapter and an exception thrown while querying it are handled the same
            // way: the device counts as incompatible, the warning is shown and a local log is
            // sent.
            if (try {
                    NfcAdapter.getDefaultAdapter(context) != null
                } catch (e: Throwable) {
                    Timber.e(e, "Unable to check hardware compatibility")
                    false
                }
            ) {
                startUpHidSdk()
            } else {
                view?.showWarningHardwareNotCompatible()
                sendLocalLogger("hardware not compatible")
            }
        }
    }

    /**
     * isRetry picks the outcome: true resets the onboarding flag for the current building and
     * shows contact support, while false shows a try-again alert that invokes onTryAgain. For
     * example, with Building "B1" the flag key is "B1_isHidOnboardingCompleted".
     */
    private fun errorHandling(
        errorMessage: String?,
        isRetry: Boolean,
        onTryAgain: () -> Unit
    ) {
        if (isRetry) {
            sharedPreferences
                .edit()
                .putBoolean("${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted", false)
                .apply()
            view?.showContactSupportAlert(errorMessage)
        }
        else {
            view?.showTryAgainAlert { onTryAgain() }
        }
    }

    /**
     * The stored macIntegrationName selects both the SDK label and the event type; any other
     * value, or none, gives an empty label with HID_LOG. The Bluetooth state is attached to every
     * log.
     */
    private fun sendLocalLogger(logMessage: String, e: Throwable? = null) {
        sendLocalLoggerEvent(
            localLoggerListener = localLoggerListener,
            sharedPreferences = sharedPreferences,
            sdkName = when (sharedPreferences.getString("macIntegrationName", "")) {
                "hid-passes" -> "hid-passes"
                "Genea".lowercase() -> "Genea"
                else -> ""
            },
            message = logMessage,
            bleStatus = isBluetoothEnabled(),
            error = e,
            eventType = when(sharedPreferences.getString("macIntegrationName", ""))
            {
                "hid-passes" -> TrackEventType.HID_LOG
                "Genea".lowercase() -> TrackEventType.GENEA_LOG
                else -> TrackEventType.HID_LOG
            }
        )
    }

    /**
     * Fire-and-forget: the event is sent in its own coroutine, with the invitation code explicitly
     * null because no code exists at impression time.
     */
    private fun trackOnboardingImpression(status: OnboardingImpressionStatus) {
        val eventType = TrackEventTypeEntityV2.ACCESS_ONBOARDING_IMPRESSION
        val properties = HidAccessProperties(
            provider = "hid-passes",
            status = status.statusName,
            invitationCode = null
        )
        launchCoroutine {
            trackAnalyticsEvent(
                eventType = eventType,
                properties = properties
            )
        }
    }

    private fun trackOnboardingComplete(status: OnboardingCompletionStatus) {
        val eventType = TrackEventTypeEntityV2.ACCESS_ONBOARDING_COMPLETION
        val properties = HidAccessProperties(
            provider = "hid-passes",
            status = status.statusName
        )
        launchCoroutine {
            trackAnalyticsEvent(
                eventType = eventType,
                properties = properties
            )
        }
    }

    /**
     * Wraps the HID properties in an action-type entity and catches every Throwable, so an
     * analytics failure is logged and never reaches the caller.
     */
    private suspend fun trackAnalyticsEvent(
        eventType: TrackEventTypeEntityV2,
        properties: HidAccessProperties?
    ) {
        try {
            val trackEntityV2 = TrackEntityV2(
                type = TrackTypeEntityV2.TYPE_ACTION,
                eventType = eventType,
                properties = TrackEntityPropertiesV2(hidAccess = properties)
            )
            trackRepository.sendHelixEventV2(trackEntityV2)
        } catch (exception: Throwable) {
            Timber.e(exception, "Unable to track onboarding event ${eventType.eventType}")
        }
    }

    override fun getCardImage(): Any {
        return getAccessCardImage(sharedPreferences)
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null if the bound view is of another type, which turns later
        // view calls into no-ops.
        this.view = view as? HidWalletContract.View
    }

    override fun handleBackClick() {
        router.finish()
    }

    override fun handleBackClickInErrorView() {
        router.finish()
    }

    /**
     * HID_LOG is passed as the log type whichever SDK integration is configured.
     */
    override fun handleContactSupportClick(errorMessage: String?) {
        val emailAddress = defaultModuleCustomizationsProvider.getSupportEmail
        val logType = TrackEventType.HID_LOG.toString()
        router.openEmailApp(emailAddress, logType, errorMessage)
    }

    /**
     * INACTIVE closes the screen through the same path as the back button, and COMPLETE switches
     * to the card screen; all other states are ignored.
     */
    override fun handleCtaClick(state: CircleKeyComponentCellState) {
        when (state) {
            CircleKeyComponentCellState.INACTIVE -> handleBackClick()
            CircleKeyComponentCellState.COMPLETE -> view?.changeScreenState(screenState = ScreenState.CARD_STATE)
            else -> {}
        }
    }

    /**
     * A refresh simply reruns getWalletCards, which also re-sends the impression event and
     * rewrites the card cache.
     */
    override fun handleRefreshCardCredentials(refreshingState: MutableState<Boolean>) {
        getWalletCards()
    }

    /**
     * Fetches the active wallet cards, sends an impression event, caches the usable cards for the
     * building, and then either shows them or restarts onboarding.
     */
    override fun getWalletCards() {
        launchCoroutine {
            var deviceListCards: List<CardEntity> = listOf()
            try {
                var cards = hidController.getActiveGoogleWalletCards()
                // A null result and an empty result both count as "card still being generated".
                if (cards.isNullOrEmpty()) {
                    trackOnboardingImpression(OnboardingImpressionStatus.GENERATING_CARD)
                } else {
                    trackOnboardingImpression(OnboardingImpressionStatus.ACTIVE_CARD)
                    inMain { view?.changeScreenState(screenState = ScreenState.CARD_STATE) }
                    // Entries whose second param is not a CardEntity are dropped. A non-empty
                    // result can therefore still give an empty list, in which case the screen
                    // switches to CARD_STATE and then to LOADING_STATE below.
                    deviceListCards = cards.mapNotNull {
                        it.params.second as? CardEntity
                    }
                }

                // The cache is written even when the list is empty, which replaces any cards
                // stored earlier for this building.
                sharedPreferences.edit().putSerializable(
                    "${sharedPreferences.getString("Building", "")}_HID_CARDS",
                    CardList(
                        cardList = deviceListCards
                    )
                ).apply()

                // With no usable card, onboarding starts over: the flag is reset and a new
                // invitation code is requested with isRetry false, so a failure at that point
                // offers try-again rather than contact support.
                if (deviceListCards.isEmpty()) {
                    inMain {
                        view?.changeScreenState(screenState = ScreenState.LOADING_STATE)
                        view?.displaySkeletonScreen()
                        sharedPreferences.edit()
                            .putBoolean("${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted", false)
                            .apply()
                        submitInvitationCode(false)
                    }
                }
                else {
                    inMain { view?.updateCards(deviceListCards) }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to get google wallet cards")
                inMain { view?.showContactSupportAlert(e.message) }
                sendLocalLogger(logMessage = e.message ?: "", e = e)
            }

        }
    }


    override fun addToWallet() {
        hidController.setupGoogleWallet()
    }

    override fun handleViewInWalletClick() {
        // Loading is shown before the coroutine starts and hidden on both the success and the
        // failure paths, so the spinner never stays up.
        view?.showLoading()
        launchCoroutine {
            try {
                var cards = hidController.getActiveGoogleWalletCards()
                inMain {
                    if (!cards.isEmpty()) {
                        // Only the first card is considered, and it must be ACTIVE_CREDENTIALS
                        // carrying a CardEntity; otherwise nothing opens and loading is simply
                        // hidden.
                        if (cards.first().type == MACResponseType.ACTIVE_CREDENTIALS && cards.first().params.second is CardEntity) {
                            val card = cards.first().params.second as CardEntity
                            hidController.openCardInGoogleWallet(cardDeepLinkId = card.id)
                        }
                    }
                    view?.hideLoading()
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to open card in the wallet app")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun unbindView() {
        this.view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the request entirely, and the localization callback reaches the view only
        // if one is bound.
        keys?.let {
            localizationProvider.getValues(it) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    /**
     * Requests an access code, records an onboarding-started event, and submits the code to the
     * controller. The lint suppression covers reading ANDROID_ID as the device UUID.
     */
    @SuppressLint("HardwareIds")
    override fun submitInvitationCode(isRetry: Boolean) {
        launchCoroutine {
            try {
                // The timestamp is in whole seconds, so 12_345_678 ms becomes 12_345.
                val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                val response = mobileAccessRepository.getAccessCodes(
                    instanceUuid = sharedPreferences.getString("macInstanceUuid", "").orEmpty(),
                    deviceUuid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                    credentialGroupId = null,
                    credentialType = CredentialType.PASS.type
                )
                val invitationCode = response.body()?.value
                val expirationDate = response.body()?.expiresAt
                // A fresh random session UUID is created per request to identify this onboarding
                // attempt in the started event.
                val requestId = UUID.randomUUID().toString()

                val eventType = TrackEventTypeEntityV2.ACCESS_ONBOARDING_STARTED
                val properties = HidAccessProperties(
                    provider = "hid-passes",
                    invitationCode = invitationCode,
                    onboardingSessionUuid = requestId,
                    invitationCodeExpiration = expirationDate,
                    onboardingRequestTimestamp = timestamp
                )
                // The started event is launched before the response is checked, so it is also sent
                // when the code turns out to be null.
                launchCoroutine {
                    trackAnalyticsEvent(eventType, properties)
                }

                // The error body is read only when the lambda runs, and try-again re-invokes
                // submitInvitationCode through a callable reference that uses its default
                // argument.
                val error = {
                    val errorMessage = response.errorBody()?.string()
                    errorHandling(errorMessage, isRetry, ::submitInvitationCode)
                }

                // A null body or an empty value goes to errorHandling and ends the coroutine
                // before anything is saved or submitted.
                if (response.body()?.value.isNullOrEmpty()) {
                    inMain {
                        error()
                    }
                    return@launchCoroutine
                }

                // The code is saved under the "hid-passes" key, and the same value is then handed
                // to the controller before the onboarding card screen is shown.
                sharedPreferences.edit().putString("hid-passes", response.body()?.value).apply()
                hidController.submitSetupCode(response.body()?.value)

                inMain {
                    view?.displayOnboardingCardScreen()
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to get invitation code")
                sendLocalLogger(logMessage = e.message.toString(), e = e)
                // The exception message feeds the same isRetry branching as an empty response
                // does.
                inMain { errorHandling(e.message, isRetry, ::submitInvitationCode) }
            }
        }
    }

    /**
     * The activity is null if no view is bound. checkIsSetup runs as the startup callback,
     * macListener receives the status responses, and permissions are not requested from here.
     */
    override fun startUpHidSdk() {
        hidController.startup(
            currentActivity = view?.getCurrentActivity(),
            callback = { checkIsSetup() },
            macListener = macListener,
            askPermissions = false
        )
    }


    /**
     * Each value the setup flow emits is handled: a second param whose string form is "true" loads
     * cards, and anything else, including null, requests an invitation code with the default
     * argument.
     */
    private fun checkIsSetup() {
        launchCoroutine {
            try {
                hidController.isSetup().collect {
                    if (it.params.second?.toString() == "true") {
                        getWalletCards()
                    } else {
                        submitInvitationCode()
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to check setup status")
                sendLocalLogger(logMessage = e.message.toString(), e = e)
            }
        }
    }

    // Reacts to setup and wallet status responses from the HID SDK
    private val macListener = object : MACResponseListener {
        // Only SETUP_STATUS and WALLET_STATUS are handled; every other response type is ignored.
        override fun onReceived(response: MACResponse) {
            when (response.type) {
                MACResponseType.SETUP_STATUS -> {
                    // A successful setup marks onboarding complete for the current building and
                    // offers the add-to-wallet button.
                    if (response.params.second == "true") {
                        sharedPreferences.edit()
                            .putBoolean("${sharedPreferences.getString("Building", "")}_isHidOnboardingCompleted", true)
                            .apply()
                            view?.displayAddToWalletButton()
                    } else if (response.params.second == "INVALID_ISSUANCE_TOKEN" && retryAttempt == 0) {
                        submitInvitationCode()
                        retryAttempt++
                    } else {
                        // Try-again reruns checkIsSetup rather than submitting a new code.
                        errorHandling(
                            errorMessage = response.params.second?.toString(),
                            isRetry = false,
                            onTryAgain = ::checkIsSetup
                        )
                    }
                }

                MACResponseType.WALLET_STATUS -> {
                    // Once the wallet reports success, the loading card screen is shown, the cards
                    // are reloaded and a completion event is tracked.
                    if (response.params.second == "true"){
                        view?.displayLoadingCardScreen()
                        getWalletCards()
                        trackOnboardingComplete(OnboardingCompletionStatus.SUCCESS)
                    } else {
                        // isRetry true resets the onboarding flag and shows contact support; that
                        // branch never calls onTryAgain, which is why it is empty.
                        errorHandling(
                            errorMessage = response.params.second?.toString(),
                            isRetry = true,
                            onTryAgain = {}
                        )
                        trackOnboardingComplete(OnboardingCompletionStatus.ONBOARDING_ERROR)
                    }
                }

                else -> {}
            }
        }
    }
}
