/*
 * Runs onboarding for a Genea mobile access card through HidController, and then keeps the card
 * list up to date. checkCompatibilityAndStart checks the device first and then starts the
 * controller, which calls back into checkIsSetup. When the device is not set up, an invitation
 * code is fetched and stored in SharedPreferences, addDigitalKey submits it, and the result comes
 * back through macListener into handleSetupStatus. When the device is set up, getActiveCredentials
 * syncs it and caches its cards under a building-specific key. That key also tells isCardSaved
 * whether a card exists, so every branch reads this shared preference state. Tracking events are
 * launched separately and their failures are only logged.
 */
package com.brilatix.mobileaccess.modules.genea.presenter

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
import com.brilatix.core.utils.extensions.getSerializable
import com.brilatix.core.utils.extensions.hasConnection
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
import com.brilatix.mobileaccess.entities.shared.WarningAlertType
import com.brilatix.mobileaccess.entities.shared.WarningReason
import com.brilatix.mobileaccess.modules.genea.contract.GeneaContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.extentions.getAccessCardImage
import com.brilatix.mobileaccess.utils.sendLocalLoggerEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat

import retrofit2.HttpException

import timber.log.Timber

import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Presenter bound to a GeneaContract.View. Every view call goes through a nullable reference, so a
 * result that arrives after unbindView has no effect.
 */
class GeneaPresenter @Inject constructor(
    private val context: Context,
    private val router: GeneaContract.Router,
    private val localLoggerListener: LocalLoggerListener,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    private val mobileAccessRepository: MobileAccessRepository,
    private val hidController: HidController,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope
    private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    GeneaContract.Presenter {
    /**
     * Set only when bindView gets a GeneaContract.View; a view of any other type leaves this null.
     */
    private var view: GeneaContract.View? = null
    /**
     * Chooses which alert a failed setup shows: false gives TRY_AGAIN, true gives CONTACT_SUPPORT.
     * The retry handler sets it and the contact-support handler clears it.
     */
    private var isWarningAlreadyDisplayed = false
    private var alertType = WarningAlertType.NO_ERROR
    /**
     * Set to GET_INVITATION_CODE_ERROR when the invitation code request fails.
     */
    private var alertReason = WarningReason.NO_ERROR

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? GeneaContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() = Unit

    /**
     * A null key list requests nothing, and the view gets no localization call.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values -> view?.setLocalization(values) }
        }
    }

    /**
     * The checks run in a fixed order, and the first failing one decides the outcome: mock SDK,
     * then missing NFC hardware, then no connection. Being offline only blocks startup when no
     * card is cached, so a device with a saved card starts the SDK even without a network. isRetry
     * only chooses which no-connection warning appears.
     */
    override fun checkCompatibilityAndStart(isRetry: Boolean) {
        if (!localLoggerListener.isRealSdk("Genea")) {
            view?.showWarningUsingMockSdk()
            sendLocalLogger("mock sdk implemented", TrackEventType.GENEA_LOG)
        } else if (!checkForNFC()) {
            view?.showWarningHardwareNotCompatible()
            sendLocalLogger("hardware not compatible", TrackEventType.GENEA_LOG)
        } else if (!context.hasConnection() && !isCardSaved()) {
            trackOnboardingImpression(OnboardingImpressionStatus.GENERIC_ERROR)
            if (isRetry) {
                view?.showStartupWarningNoConnectionDone()
            } else {
                view?.showStartupWarningNoConnectionRetry()
            }
        } else {
            startUpSdk()
        }
    }

    /**
     * Passed to hidController.startup. Only SETUP_STATUS responses are acted on, so the result of
     * submitting an invitation code reaches handleSetupStatus through here.
     */
    private val macListener = object : MACResponseListener {
        override fun onReceived(response: MACResponse) {
            when (response.type) {
                MACResponseType.SETUP_STATUS -> handleSetupStatus(response)
                else -> {
                    // Not implemented
                }
            }
        }
    }

    /**
     * Startup is given the current activity, with askPermissions set to false. checkIsSetup is
     * passed as the callback, so the setup check always follows startup.
     */
    override fun startUpSdk() {
        hidController.startup(
            view?.getCurrentActivity(),
            { checkIsSetup() },
            macListener,
            askPermissions = false,
        )
    }

    /**
     * Reads the same building-scoped key that getActiveCredentials writes; for building "north"
     * the key is "north_GENEA_CARDS". A missing entry or an empty list both count as no card.
     */
    fun isCardSaved(): Boolean {
        val cacheKey = "${sharedPreferences.getString("Building", "")}_GENEA_CARDS"
        return sharedPreferences.getSerializable<CardList>(cacheKey)?.cardList?.isNotEmpty() == true
    }

    @SuppressLint("HardwareIds")
    override fun getInvitationCode(isRetry: Boolean) {
        launchCoroutine {
            try {
                // Milliseconds are converted to whole seconds and truncated, so 12,345 ms becomes
                // 12.
                val accessEventTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                val macInstanceUuid = sharedPreferences.getString("macInstanceUuid", "").orEmpty()
                val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                val credentialType = CredentialType.MOBILE.type
                // Requests a mobile credential for this MAC instance and for the device's
                // ANDROID_ID, with no credential group.
                val response = mobileAccessRepository.getAccessCodes(
                    instanceUuid = macInstanceUuid,
                    deviceUuid = deviceId,
                    credentialGroupId = null,
                    credentialType = credentialType
                )
                // The code is stored before anything else happens. checkIsSetup, addDigitalKey and
                // the retry handler all read it back from this preference.
                sharedPreferences.edit()
                    .putString(GENEA_INVITATION_CODE, response.body()?.value)
                    .apply()

                val invitationCode = response.body()?.value
                val invitationExpiryDate = response.body()?.expiresAt

                val trackOnboardingInitiation = TrackEventTypeEntityV2.ACCESS_ONBOARDING_STARTED
                // A new session UUID is made for each request, so every fetch is tracked as its
                // own onboarding session.
                val accessSessionID = UUID.randomUUID().toString()
                val trackProperty = HidAccessProperties(
                    provider = "genea",
                    invitationCode = invitationCode,
                    onboardingSessionUuid = accessSessionID,
                    invitationCodeExpiration = invitationExpiryDate,
                    onboardingRequestTimestamp = accessEventTimestamp,
                )

                // The tracking call runs in its own coroutine with its own catch, so a tracking
                // failure cannot reach the outer catch and show an invitation-code error.
                launchCoroutine {
                    try {
                        trackRepository.sendHelixEventV2(
                            TrackEntityV2(
                                type = TrackTypeEntityV2.TYPE_ACTION,
                                eventType = trackOnboardingInitiation,
                                properties = TrackEntityPropertiesV2(
                                    hidAccess = trackProperty
                                )
                            )
                        )
                    } catch (throwable: Throwable) {
                        Timber.e(throwable, "Unable to track onboarding event ${trackOnboardingInitiation.eventType}")
                    }
                }

                // Once the code is stored, the onboarding card screen is shown so the user can
                // submit it.
                inMain {
                    view?.displayOnboardingCardScreen()
                }
                sendLocalLogger("genea invitation code api /access-codes", TrackEventType.GENEA_LOG)
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to get invitation code")
                // Any failure, whether from the network, parsing or the preferences, is tracked as
                // a credentialling error before the alert is chosen.
                trackOnboardingImpression(OnboardingImpressionStatus.CREDENTIALLING_ERROR)
                sendLocalLogger(throwable.message.orEmpty(), TrackEventType.GENEA_LOG)
                alertReason = WarningReason.GET_INVITATION_CODE_ERROR
                // HTTP 401, 403 or 502, or any failure during a retry, sends the user to support.
                // Other failures offer a retry; for example, a first-attempt HTTP 500 or a
                // non-HTTP exception, where the cast gives null, shows try again.
                if (
                    (throwable as? HttpException)?.code() == 401 ||
                    (throwable as? HttpException)?.code() == 403 ||
                    (throwable as? HttpException)?.code() == 502 ||
                    isRetry
                ) {
                    view?.showInvitationCodeContactSupport()
                } else{
                    view?.showInvitationCodeTryAgain()
                }
            }
        }
    }

    override fun handleContactSupportClick() {
        val supportEmail = defaultModuleCustomizationsProvider.getSupportEmail
        router.openEmailApp(supportEmail)
    }

    override fun handleNoLocationPermissionErrorClick() {
        router.navigateToAppSettings()
    }

    override fun handleBackClickInErrorView() {
        router.finish()
    }

    /**
     * Delegates to getAccessCardImage, which builds the image from the shared preferences.
     */
    override fun getCardImage(): Any {
        return getAccessCardImage(sharedPreferences)
    }

    /**
     * Called after SDK startup. It handles every value the isSetup flow emits, not just the first.
     */
    override fun checkIsSetup() {
        launchCoroutine {
            try {
                hidController.isSetup().collect { isSetupResponse ->
                    val isSetup = isSetupResponse.params.second.toString() == "true"
                    if (isSetup) {
                        // With no cached card, the loading screen is shown and
                        // getActiveCredentials waits before syncing. With a cached card, the card
                        // screen is shown at once.
                        if (!isCardSaved()) {
                            trackOnboardingImpression(OnboardingImpressionStatus.GENERATING_CARD)
                            inMain { view?.displayLoadingCardScreen() }
                            sendLocalLogger(GENEA_INVITATION_CODE, TrackEventType.GENEA_LOG)
                        } else {
                            trackOnboardingImpression(OnboardingImpressionStatus.ACTIVE_CARD)
                            inMain { view?.changeScreenState(ScreenState.CARD_STATE) }
                            sendLocalLogger("active card", TrackEventType.GENEA_LOG)
                        }
                        // Passes false so that checking an existing setup does not send onboarding
                        // completion events.
                        getActiveCredentials(isOnboardingComplete = false)
                    } else {
                        val invitationCode = sharedPreferences.getString(GENEA_INVITATION_CODE, "")
                        // An empty stored code means none has been fetched yet, or it was cleared
                        // after success or contact support, so a new one is requested as a first
                        // attempt. A non-empty code is still pending, so the onboarding screen is
                        // shown again without another request.
                        if (invitationCode?.isEmpty() == true) {
                            getInvitationCode(false)
                        } else {
                            trackOnboardingImpression(OnboardingImpressionStatus.SUCCESS, sharedPreferences.getString(GENEA_INVITATION_CODE, "").orEmpty())
                            sendLocalLogger("onboarding screen", TrackEventType.GENEA_LOG)
                            inMain { view?.displayOnboardingCardScreen() }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to check setup status")
                trackOnboardingImpression(OnboardingImpressionStatus.GENERIC_ERROR)
                sendLocalLogger("unable to check setup status", TrackEventType.GENEA_LOG, throwable)
            }
        }
    }

    /**
     * Submits the stored invitation code. No result is read here; success or failure arrives later
     * as a SETUP_STATUS response in handleSetupStatus.
     */
    override fun addDigitalKey() {
        view?.displayLoadingCardScreen()
        launchCoroutine {
            hidController.submitSetupCode(sharedPreferences.getString(GENEA_INVITATION_CODE, ""))
        }
    }

    /**
     * NORMAL starts key creation, INACTIVE opens support email, and COMPLETE switches to the card
     * state. Any other state does nothing.
     */
    override fun handleOnboardingBottomCtaButtonClick(state: CircleKeyComponentCellState) {
        when (state) {
            CircleKeyComponentCellState.NORMAL -> addDigitalKey()
            CircleKeyComponentCellState.INACTIVE -> handleContactSupportClick()
            CircleKeyComponentCellState.COMPLETE -> view?.changeScreenState(ScreenState.CARD_STATE)
            else -> {
                // Not implemented
            }
        }
    }

    /**
     * Resets the retry flag and clears the stored code, so the next setup check fetches a new
     * invitation code instead of reusing this one.
     */
    override fun handleOnboardingContactSupportErrorClick() {
        isWarningAlreadyDisplayed = false
        sharedPreferences.edit()
            .putString(GENEA_INVITATION_CODE, "")
            .apply()

        val supportEmail = defaultModuleCustomizationsProvider.getSupportEmail
        router.openEmailApp(supportEmail)
    }

    override fun handleOnboardingTryAgainErrorClick() {
        launchCoroutine {
            // The flag is set before resubmitting, so if this attempt also fails,
            // handleTryAgainOrContactSupportClick shows CONTACT_SUPPORT instead of TRY_AGAIN.
            isWarningAlreadyDisplayed = true
            hidController.submitSetupCode(sharedPreferences.getString(GENEA_INVITATION_CODE, ""))
        }
    }

    private fun handleSetupStatus(response: MACResponse) {
        // Any value other than "true" is treated as failure.
        if (response.params.second == "true") {
            trackOnboardingComplete(OnboardingCompletionStatus.SUCCESS)
            // The used code is cleared on success, so a later not-set-up state requests a new
            // code.
            sharedPreferences.edit().putString(GENEA_INVITATION_CODE, "").apply()
            // Uses the default arguments: there is no refresh indicator, and completion tracking
            // is on.
            getActiveCredentials()
        } else {
            trackOnboardingComplete(OnboardingCompletionStatus.ONBOARDING_ERROR)
            handleTryAgainOrContactSupportClick()
        }
    }

    /**
     * Pull-to-refresh path: it drives the indicator and passes false, so refreshing sends no
     * completion events.
     */
    override fun handleRefreshCardCredentials(refreshingState: MutableState<Boolean>) {
        getActiveCredentials(refreshingState, false)
    }

    /**
     * Syncs the device, reads its active credentials, updates the screen, and caches the result.
     * refreshingState is set true at the start and reset in finally, whether the call succeeds or
     * fails.
     */
    private fun getActiveCredentials(
        refreshingState: MutableState<Boolean>? = null,
        isOnboardingComplete: Boolean = true,
    ) {
        refreshingState?.value = true
        launchCoroutine {
            try {
                // Only a first-time fetch, with no cached card, waits GET_CREDENTIALS_DELAY (2000
                // ms) before syncing.
                if (!isCardSaved()) {
                    delay(GET_CREDENTIALS_DELAY)
                }

                // getActiveCredentials is only subscribed after syncDevice emits, and only the
                // first emitted list is used. The list is accepted when it is non-empty and its
                // first element's second param is not "false". A null, empty or "false" result
                // falls through to the run block.
                val cardEntityList: List<CardEntity> =
                    hidController
                        .syncDevice()
                        .flatMapConcat { hidController.getActiveCredentials() }
                        .firstOrNull()
                        ?.takeIf { it.isNotEmpty() && it.first().params.second != "false" }
                        ?.let {
                            // Checked before the new list is cached, so it reflects earlier state:
                            // an existing card goes straight to the card state, while a first card
                            // shows the card-ready screen.
                            if (isCardSaved()) {
                                inMain { view?.changeScreenState(ScreenState.CARD_STATE) }
                            } else {
                                inMain { view?.displayCardReadyScreen() }
                            }
                            if (isOnboardingComplete) {
                                trackOnboardingComplete(OnboardingCompletionStatus.ACTIVE_CARD)
                            }
                            sendLocalLogger("active card", TrackEventType.GENEA_LOG)
                            // Keeps only params whose second value is a CardEntity; every other
                            // response is dropped.
                            it.mapNotNull { mobileResponse -> mobileResponse.params.second as? CardEntity }
                        } ?: run {
                            if (isOnboardingComplete) {
                                trackOnboardingComplete(OnboardingCompletionStatus.GENERATING_CARD)
                            }
                            delay(GET_CREDENTIALS_DELAY)
                            getActiveCredentials()
                            sendLocalLogger("inactive card", TrackEventType.GENEA_LOG)
                            emptyList()
                        }

                // Same key format as isCardSaved. Caching an empty list here makes isCardSaved
                // false on later calls, which brings back the initial delay.
                val cacheKey = "${sharedPreferences.getString("Building", "")}_GENEA_CARDS"
                sharedPreferences.edit()
                    .putSerializable(
                        cacheKey,
                        CardList(cardList = cardEntityList)
                    ).apply()
                view?.updateCards(cardEntityList)
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to get active credentials")
                // Any failure during sync, mapping or caching shows the contact-support alert;
                // there is no try-again option here.
                view?.showOnboardingAlert(WarningAlertType.CONTACT_SUPPORT)
                sendLocalLogger(throwable.message.orEmpty(), TrackEventType.GENEA_LOG, throwable)
            } finally {
                refreshingState?.value = false
            }
        }
    }

    /**
     * Uses isWarningAlreadyDisplayed to escalate: a first setup failure offers TRY_AGAIN, and a
     * failure after a retry offers CONTACT_SUPPORT.
     */
    private fun handleTryAgainOrContactSupportClick() {
        if (isWarningAlreadyDisplayed) {
            view?.showOnboardingAlert(WarningAlertType.CONTACT_SUPPORT)
        } else {
            view?.showOnboardingAlert(WarningAlertType.TRY_AGAIN)
        }
    }

    /**
     * Only checks that an NFC adapter exists, not whether it is turned on. An exception during the
     * lookup counts as incompatible hardware.
     */
    private fun checkForNFC(): Boolean =
        try {
            val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
            nfcAdapter != null
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Unable to check hardware compatibility")
            false
        }

    private fun sendLocalLogger(
        logMessage: String,
        trackEventType: TrackEventType,
        throwable: Throwable? = null,
    ) {
        // Bluetooth state is read again on each call, so every log entry records the state at the
        // time it was logged.
        val isBluetoothEnabled = isBluetoothEnabled()
        sendLocalLoggerEvent(
            sdkName = "Genea",
            localLoggerListener = localLoggerListener,
            message = logMessage .orEmpty(),
            sharedPreferences = sharedPreferences,
            bleStatus = isBluetoothEnabled,
            error = throwable,
            eventType = trackEventType
        )
    }

    /**
     * Sends an onboarding impression event in its own coroutine. A failure is only logged, so
     * callers go on whether or not tracking succeeds. The invitation code is included only when a
     * caller passes one, as checkIsSetup does when a code is pending.
     */
    fun trackOnboardingImpression(
        onboardingImpressionStatus: OnboardingImpressionStatus,
        invitationCode: String? = null
    ) {
        val trackOnboardingInitiation = TrackEventTypeEntityV2.ACCESS_ONBOARDING_IMPRESSION

        val trackProperty = HidAccessProperties(
            provider = "genea",
            status = onboardingImpressionStatus.statusName,
            invitationCode = invitationCode,
        )

        launchCoroutine {
            try {
                trackRepository.sendHelixEventV2(
                    TrackEntityV2(
                        type = TrackTypeEntityV2.TYPE_ACTION,
                        eventType = trackOnboardingInitiation,
                        properties = TrackEntityPropertiesV2(
                            hidAccess = trackProperty
                        )
                    )
                )
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to track onboarding event ${trackOnboardingInitiation.eventType}")            }
        }
    }

    /**
     * Same fire-and-forget pattern as trackOnboardingImpression, but for completion events, and it
     * never includes an invitation code.
     */
    fun trackOnboardingComplete(
        onboardingCompletionStatus: OnboardingCompletionStatus,
    ) {
        val trackOnboardingInitiation = TrackEventTypeEntityV2.ACCESS_ONBOARDING_COMPLETION

        val trackProperty = HidAccessProperties(
            provider = "genea",
            status = onboardingCompletionStatus.statusName
        )

        launchCoroutine {
            try {
                trackRepository.sendHelixEventV2(
                    TrackEntityV2(
                        type = TrackTypeEntityV2.TYPE_ACTION,
                        eventType = trackOnboardingInitiation,
                        properties = TrackEntityPropertiesV2(
                            hidAccess = trackProperty
                        )
                    )
                )
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to track onboarding event ${trackOnboardingInitiation.eventType}")            }
        }
    }

    companion object {
        /**
         * Milliseconds to wait before a first credential fetch, and between credential fetch
         * attempts when no usable credentials are returned.
         */
        const val GET_CREDENTIALS_DELAY = 2000L
        /**
         * SharedPreferences key for the pending invitation code. It is written after a fetch and
         * cleared after a successful setup or a contact-support click.
         */
        const val GENEA_INVITATION_CODE = "genea_invitation_code"
    }
}
