/*
 * Drives the HID mobile-access card screen. It picks a setup flow from stored preferences, calls
 * the repository and the HID controller, and pushes results to a nullable view. Background work
 * starts through launchCoroutine and switches to the main context with inMain before it touches
 * the view. Failures go through errorHandling, which offers a retry first and the support alert on
 * a retry. Stored cards live in SharedPreferences under the building value plus "_HID_CARDS",
 * which isCardSaved and saveCardState share. SDK events reach macListener both from startUpHidSdk
 * and from openDoor.
 */
package com.brilatix.mobileaccess.modules.hid.presenter

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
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
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.extensions.getSerializable
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.listui.ui.CircleKeyComponentCellState
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.entities.mobileaccess.CardList
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.entities.shared.ScreenState
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.modules.hid.contract.HidContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.extentions.getAccessCardImage
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isBluetoothPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.getAppName
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.isCfConcierge
import com.brilatix.mobileaccess.utils.sendLocalLoggerEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs the user-initiated setup. It asks the repository for a device setup, stores the id and
 * invitation code on the presenter, shows the onboarding card screen, then logs the response
 * fields. The isRetry flag picks the failure path: false offers a try-again that re-enters with
 * true, and true shows the support alert.
 */
private fun HidPresenter.userInitiatedFlowBlock(scope: CoroutineScope, isRetry: Boolean) = scope.launch {
    // Any failure in setup, UI update or logging falls through to the error handling below
    runCatching {
        val response = mobileAccessRepository.deviceSetup()

        // Presenter state and the view are touched on the main context; the logging after this
        // block stays on the launching context.
        inMain {
            deviceAsSetupEntity.credentialId = response.id
            invitationCode = response.invitationCode.toString()
            view?.displayOnboardingCardScreen()
        }

        // Nullable credential fields pass through the nullable toString, so a missing credential
        // is logged as the text "null" rather than failing the block.
        val parameters = mapOf(
            "id" to response.id.toString(),
            "invitationCode" to response.invitationCode.toString(),
            "status" to response.status.toString(),
            "createdDate" to response.createdDate.toString(),
            "expirationDate" to response.expirationDate.toString(),
            "credentialId" to response.credential?.id.toString(),
            "partNumber" to response.credential?.partNumber.toString(),
            "partNumberFriendlyName" to response.credential?.partNumberFriendlyName.toString(),
            "cardNumber" to response.credential?.cardNumber.toString(),
            "credentialStatus" to response.credential?.status.toString(),
            "credentialType" to response.credential?.credentialType.toString(),
            "isSuspend" to response.credential?.isSuspend.toString()
        )
        sendLocalLogger("device setup api /device-setups", TrackEventType.HID_LOG, properties = parameters)

    }.onFailure {
        Timber.e(it, "Unable to check setup status")
        inMain {
            // The retry passes true, so a second failure ends at the support alert instead of
            // offering another retry.
            errorHandling(isRetry) { userInitiatedFlow(true) }
        }
    }
}

class HidPresenter @Inject internal constructor(
    private val context: Context,
    internal val router: HidContract.Router,
    internal val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val localizationProvider: LocalizedStringsProvider,
    internal val hidController: HidController,
    internal val mobileAccessRepository: MobileAccessRepository,
    internal val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(
    defaultCoroutinesScope,
    defaultDispatchersProvider,
    trackRepository,
), HidContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView; every view call uses ?., so calls made while no
     * view is bound do nothing.
     */
    internal var view: HidContract.View? = null
    /**
     * A single shared instance that starts with a null credential; userInitiatedFlowBlock fills in
     * credentialId after a successful device setup.
     */
    internal val deviceAsSetupEntity: DeviceAsSetupRequestEntity = DeviceAsSetupRequestEntity(null)
    /**
     * Empty until a device setup succeeds; the default branch of handleCtaClick submits whatever
     * value is stored here.
     */
    internal var invitationCode: String = ""

    override fun ascInitiatedFlow(isRetry: Boolean) {
        launchCoroutine {
            try {
                // The invitation fetch is skipped when a card is already stored. A failure is
                // logged and the view offers a retry, or the support alert on a retry.
                if (!isCardSaved()) {
                    val invitations =
                        mobileAccessRepository.getUserInvitations(defaultBuildingUuidProvider.getDefaultBuildingUuid().toString())
                    inMain {
                        handleInvitationResponse(invitations, isRetry)
                    }
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to get invitation code")
                inMain {
                    errorHandling(isRetry) { ascInitiatedFlow(true) }
                }
                // The log is sent after the error UI is scheduled, with the message under "error";
                // a throwable without a message logs "null".
                sendLocalLogger(
                    "invitation code api /invitations",
                    TrackEventType.HID_LOG,
                    throwable,
                    mapOf("error" to throwable.message.toString())
                )
            }
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement HidContract.View leaves the field null instead of
        // throwing.
        this.view = view as? HidContract.View
    }

    override fun displayFailUnlock() {
        view?.displayFailUnlock()
    }

    override fun displaySuccessUnlock() {
        view?.displaySuccessUnlock()
    }

    /**
     * The checks run in order: fine location first, then the Bluetooth permission and adapter
     * state. Only when both pass is the refresh indicator set and the credential fetch launched. A
     * null refresh state skips the indicator.
     */
    internal fun getActiveCredentials(refreshCredentialsState: MutableState<Boolean>?, isRefreshManually: Boolean) {
        if (!context.isFineLocationPermissionGranted()) {
            view?.showPermissionAlert(WarningAlertType.NO_LOCATION)
        } else if (!context.isBluetoothPermissionGranted() || !isBluetoothEnabled()) {
            view?.showPermissionAlert(WarningAlertType.NO_BLUETOOTH)
        } else {
            if (refreshCredentialsState != null) {
                refreshCredentialsState.value = true
            }
            launchCoroutine {
                GetActiveCredentials(this@HidPresenter, isRefreshManually, refreshCredentialsState).run(this)
            }
        }
    }

    override val appName: String get() {
        return getAppName(sharedPreferences)
    }

    override val cardImage: Any get() {
        return getAccessCardImage(sharedPreferences)
    }

    /**
     * On success the status goes to CardStatusHandler on the main context. Any throwable,
     * including one from reading the building uuid, goes to CardStatusFallback with the same
     * isRetry and is then logged.
     */
    override fun getCardStatus(isRetry: Boolean) {
        launchCoroutine {
            try {
                val cardStatus =
                    mobileAccessRepository.getCardStatus(defaultBuildingUuidProvider.getDefaultBuildingUuid().toString())
                inMain {
                    CardStatusHandler(cardStatus, this@HidPresenter, isRetry)(this)
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to receive building uuid")
                inMain {
                    CardStatusFallback(this@HidPresenter, isRetry)(this)
                }
                sendLocalLogger(
                    "get card status api /acs-state",
                    TrackEventType.HID_LOG,
                    throwable,
                    mapOf("error" to throwable.message.toString())
                )
            }
        }
    }

    override fun handleBackClick() {
        router.finish()
    }

    override fun handleContactSupportClick() {
        router.openEmailApp(defaultModuleCustomizationsProvider.getSupportEmail)
    }

    /**
     * INACTIVE closes the screen and COMPLETE switches to the card state; every other state
     * dispatches on hidFlow. Null or unlisted flow values, including "USER_INITIATED" and the
     * empty default, fall through to submitting the stored invitation code.
     */
    override fun handleCtaClick(state: CircleKeyComponentCellState) {
        when (state) {
            CircleKeyComponentCellState.INACTIVE -> {
                handleBackClick()
            }
            CircleKeyComponentCellState.COMPLETE -> {
                view?.changeScreenState(screenState = ScreenState.CARD_STATE)
            }
            else -> {
                when (hidFlow()) {
                    "MANUAL_INITIATED" -> {
                        view?.showInvitationCodeDialog()
                    }
                    "ACS_INITIATED" -> {
                        view?.displayLoadingCardScreen()
                        requestAccess(false)
                    }
                    "ACS_CF" -> {
                        view?.displayLoadingCardScreen()
                        serviceRequest()
                    }
                    else -> {
                        view?.displayLoadingCardScreen()
                        submitInvitationCode(invitationCode)
                    }
                }
            }
        }
    }

    /**
     * The settings screen is opened first and the activity is finished right after.
     */
    override fun handleNoBlePermission() {
        router.navigateToBleSettings()
        handleBackClick()
    }

    override fun handleNoLocationPermission() {
        router.navigateToAppSettings()
        handleBackClick()
    }

    /**
     * Only the "USER_INITIATED" flow re-reads the card status. Every other flow, "ACS_CF"
     * included, re-runs the permission checks and fetches active credentials with
     * isRefreshManually false.
     */
    override fun handleRefreshCardCredentials(refreshingState: MutableState<Boolean>) {
        if (hidFlow() == "USER_INITIATED")
            getCardStatus(false)
        else {
            getActiveCredentials(refreshingState, false)
        }
    }

    /**
     * The response content is not read; any setup-status event triggers a card status fetch with
     * isRetry left at its default.
     */
    @VisibleForTesting
    override fun handleSetupStatus(response: MACResponse) {
        getCardStatus()
    }

    /**
     * The concierge check takes precedence over the stored "ACSInitiatedFlow" value; an absent key
     * yields an empty string.
     */
    override fun hidFlow(): String? {
        return if (isCfConcierge(sharedPreferences)) "ACS_CF"
        else sharedPreferences.getString("ACSInitiatedFlow", "")
    }

    /**
     * The key is the stored "Building" value plus "_HID_CARDS"; for example, building "B12" gives
     * "B12_HID_CARDS", the same key that saveCardState writes. A missing list and an empty list
     * both count as no card.
     */
    internal fun isCardSaved(): Boolean =
        (sharedPreferences.getString("Building", "") +
                "_HID_CARDS")
            .let { key ->
                val cards = sharedPreferences.getSerializable<CardList>(key)
                cards?.cardList?.isNotEmpty() == true
            }

    /**
     * Null keys do nothing. Values arrive through a callback and go to whichever view is bound
     * when it fires.
     */
    override fun loadLocalization(keys: List<String>?) {
        if (keys != null) {
            localizationProvider.getValues(keys) { values ->
                view?.setLocalization(values)
            }
        }
    }

    /**
     * The banner is shown when background location is not granted, and it is only updated when a
     * card is stored.
     */
    override fun onResume() {
        if (isCardSaved())
            view?.showBackgroundLocationBanner(!context.isBackgroundLocationPermissionGranted())
    }

    override fun onViewDestroyed() {
        super.onViewDestroyed()
        // Cancels the job last handed to the view by displayCardInactiveScreen.
        refreshCredentialsDisposable?.cancel()
    }

    /**
     * Each event from the controller's open-door flow goes through the same listener as SDK
     * events, so unlock success and failure reach the view the same way.
     */
    override fun openDoor(card: CardEntity) {
        launchCoroutine {
            hidController.openDoor(card.cardNumber).collect { macListener.onReceived(it) }
        }
    }

    internal fun serviceRequest() {
        // A new service request is sent only when more than 24 hours have passed since the stored start time
        if ((Date().time - sharedPreferences.getLong("start_time", 0)) > 24L * 60 * 60 * 1000) {
            // The elapsed time is compared in milliseconds. A missing
            // start_time reads as 0, which makes the elapsed time huge, so the request is sent.
            launchCoroutine {
                try {
                    mobileAccessRepository.serviceRequest(defaultBuildingUuidProvider.getDefaultBuildingUuid().toString())
                    inMain {
                        onServiceRequestSucceeded()
                    }
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                    inMain {
                        onServiceRequestFailed(throwable)
                    }
                }
            }
        } else {
            // Within 24 hours, for example with start_time one hour ago, no request is sent and
            // the inactive screen is shown without refreshing.
            displayCardInactiveScreen(false)
        }
    }

    override fun showTips(): Boolean {
        return sharedPreferences.getBoolean("hidShowHelpText", false)
    }

    /**
     * The SDK gets the view's current activity, which is null when no view is bound. checkIsSetup
     * runs when startup calls back.
     */
    override fun startUpHidSdk() {
        hidController.startup(
            view?.currentActivity,
            callback = { checkIsSetup() },
            macListener = macListener,
            askPermissions = false,
        )
    }

    /**
     * Each emission of the submit flow is collected by a HidInvitationCodeCollector built with
     * this presenter and the launching coroutine's scope.
     */
    override fun submitInvitationCode(invitationCode: String) {
        launchCoroutine {
            hidController.submitSetupCode(invitationCode)
                .collect(
                    HidInvitationCodeCollector(
                        this@HidPresenter,
                        this
                    )
                )
        }
    }

    override fun unbindView() {
        view = null
    }

    /**
     * Only three response types act. READERS_IN_RANGE counts as a success only when the params are
     * exactly "complete" and "true"; all other types are ignored.
     */
    private val macListener = object : MACResponseListener {
        override fun onReceived(response: MACResponse) {
            when (response.type) {
                MACResponseType.SETUP_STATUS -> {
                    handleSetupStatus(response)
                }
                MACResponseType.READER_FAIL -> {
                    displayFailUnlock()
                }
                MACResponseType.READERS_IN_RANGE -> {
                    if (response.params.first == "complete" && response.params.second == "true") {
                        displaySuccessUnlock()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Holds the job most recently given to the view; each call to displayCardInactiveScreen
     * replaces it.
     */
    private var refreshCredentialsDisposable: CompletableJob? = null

    /**
     * The previous job is cancelled before a new one is made, so at most one stays live. The job
     * is stored even when no view is bound.
     */
    internal fun displayCardInactiveScreen(isRefreshing: Boolean) {
        refreshCredentialsDisposable?.cancel()
        val job = Job()
        view?.displayCardInactiveScreen(isRefreshing, job)
        refreshCredentialsDisposable = job
    }

    /**
     * Marks onboarding as not completed for the current building under
     * "<building>_isHidOnboardingCompleted"; apply writes asynchronously.
     */
    internal fun displayOnboarding() {
        view?.changeScreenState(ScreenState.LOADING_STATE)
        view?.displayOnboardingCardScreen()
        sharedPreferences.edit()
            .putBoolean(sharedPreferences.getString("Building", "") + "_isHidOnboardingCompleted", false)
            .apply()
    }

    /**
     * Example: a first failure shows try-again, whose action reruns the flow with isRetry true; if
     * that also fails, the contact-support alert appears.
     */
    internal fun errorHandling(isRetry: Boolean, retryAction: () -> Unit) {
        if (isRetry) {
            view?.showContactSupportAlert()
        } else {
            view?.showTryAgainAlert { retryAction() }
        }
    }

    internal fun requestAccess(isRetry: Boolean) {
        launchCoroutine { requestAccessCoroutine(this, isRetry) }
    }

    internal fun saveCardState(cards: List<CardEntity>) {
        sharedPreferences.edit()
            .putSerializable(sharedPreferences.getString("Building", "") + "_HID_CARDS", CardList(cards))
            .apply()
    }

    internal fun userInitiatedFlow(isRetry: Boolean) {
        launchCoroutine { userInitiatedFlowBlock(this, isRetry) }
    }

    /**
     * Each event is tagged with the HID implementation and the Bluetooth state at the moment of
     * the call.
     */
    internal fun sendLocalLogger(
        uri: String,
        type: TrackEventType,
        exception: Throwable? = null,
        properties: Map<String, String>? = null,
    ) {
        sendLocalLoggerEvent(
            localLoggerListener,
            sharedPreferences,
            MacImplementation.HID.implementation,
            uri,
            isBluetoothEnabled(),
            exception,
            type,
            properties,
        )
    }

    companion object
}
