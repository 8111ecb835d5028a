/*
 * Drives a screen where the user asks for a mobile access credential for their default building. A
 * 24-hour cooldown, measured from a timestamp stored in SharedPreferences under "start_time",
 * decides whether a request may be sent and whether the request button is enabled. A successful
 * request triggers a card-status check, and only a REQUESTED status rewrites that timestamp, which
 * restarts the cooldown. The view reference is nullable and every view call is a safe call, so
 * results arriving after unbindView are dropped. Each API outcome is also reported through
 * sendLocalLogger.
 */
package com.brilatix.mobileaccess.modules.requestaccess.presenter

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.CardStatus
import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.sendLocalLoggerEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class RequestAccessPresenter @Inject constructor(
    private val mobileAccessRepository: MobileAccessRepository,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val context: Context,
    private val localLoggerListener: LocalLoggerListener,
    trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    RequestAccessContract.Presenter {

    /**
     * Counted in hours. isDisableTimeExpired turns it into milliseconds, so 24 hours becomes
     * 86,400,000 ms.
     */
    private val timeExpired = 24

    private var view: RequestAccessContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null when the bound object does not implement
        // RequestAccessContract.View, so later view calls do nothing.
        this.view = view as? RequestAccessContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup. The callback updates whichever view is bound when it fires,
        // and does nothing if none is bound.
        keys?.let {
            localizationProvider.getValues(keys) { view?.setLocalization(it) }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.HID_ACS_INIT_NO_INVITATION_VIEW)
    }

    override fun onViewDestroyed() = Unit

    override fun requestMobileAccess() {
        // While the cooldown is still running, this method returns without telling the view
        // anything.
        if (isDisableTimeExpired()) {
            // The button is disabled before the network call so the request cannot be sent twice.
            // Only the failure path enables it again.
            view?.setRequestAccessButtonEnabled(false)
            view?.showLoading()

            launchCoroutine {
                try {
                    mobileAccessRepository.requestMobileAccess(defaultBuildingUuidProvider.getDefaultBuildingUuid().toString())
                    inMain {
                        // getCardStatus starts its own coroutine, so the loading indicator is
                        // hidden and the bottom sheet shown without waiting for the status. The
                        // "start_time" write can land afterwards.
                        getCardStatus()
                        view?.hideLoading()
                        view?.showDialogBottomSheet()
                        sendLocalLogger("request access api /request-access", null, mapOf("true" to true.toString()))
                    }
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                    inMain {
                        view?.hideLoading()
                        view?.setRequestAccessButtonEnabled(true)
                    }
                }
            }
        }
    }

    override fun updateRequestAccessButton() {
        // Re-checks the cooldown so the button state matches the stored timestamp.
        view?.setRequestAccessButtonEnabled(isDisableTimeExpired())
    }

    // True once more than timeExpired hours have passed since the stored request time
    fun isDisableTimeExpired(): Boolean {
        // A missing key defaults to 0, so the elapsed time equals the current epoch time and the
        // first request is always allowed. Example: stored at 10:00 on one day, checked at 09:59
        // the next day, the elapsed time is 86,340,000 ms, which is not over 86,400,000, so this
        // returns false.
        val previousTime = sharedPreferences.getLong("start_time", 0)
        val currentTime = Date().time
        // The elapsed time is compared in milliseconds, so anything over 24 hours enables it.
        return (currentTime - previousTime) > timeExpired * 3600000L
    }

    private fun getCardStatus() {
        launchCoroutine {
            try {
                val cardStatus = mobileAccessRepository.getCardStatus(defaultBuildingUuidProvider.getDefaultBuildingUuid().toString())
                inMain {
                    val status = cardStatus.dataEntity
                    // Only the REQUESTED state starts a new cooldown. Any other state, or a null
                    // dataEntity, keeps the previous timestamp.
                    if (status?.state == CardStatus.REQUESTED) {
                        sharedPreferences.edit().putLong("start_time", Date().time).apply()
                    }
                    sendLocalLogger("get card status api /acs-state", null, mapOf("status" to status?.state.toString()))
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to receive card status")
                // Unlike the success path, this log call runs in the coroutine's own context
                // rather than inside inMain. A failure leaves "start_time" untouched.
                sendLocalLogger("get card status api /acs-state", throwable, mapOf("error" to throwable.message.toString()))
            }
        }
    }

    private fun sendLocalLogger(message: String, throwable: Throwable?, customLogEventBundle: Map<String, String>) {
        // Every event is tagged with the HID implementation name, the current Bluetooth state and
        // the HID_LOG event type. The caller supplies only the message, the optional error and the
        // properties.
        sendLocalLoggerEvent(
            localLoggerListener = localLoggerListener,
            sharedPreferences = sharedPreferences,
            sdkName = MacImplementation.HID.implementation,
            message = message,
            bleStatus = isBluetoothEnabled(),
            error = throwable,
            eventType = TrackEventType.HID_LOG,
            properties = customLogEventBundle
        )
    }
}
