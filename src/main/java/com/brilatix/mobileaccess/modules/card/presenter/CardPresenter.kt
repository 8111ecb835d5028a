/*
 * Drives the mobile-access card screen. Every view update uses a null-safe call, so nothing is
 * sent to the view unless one is bound. On resume, the presenter collects the MAC manager's setup
 * flow on the IO dispatcher, refreshes active credentials each time a reader reports ready, and
 * then checks whether Bluetooth or NFC prompts are needed. Background failures are logged, not
 * rethrown. The presenter also mails support logs, emits open-door tracking events and tells the
 * view which list adapter to use.
 */
package com.brilatix.mobileaccess.modules.card.presenter

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.utils.isNfcEnabled
import com.brilatix.mobileaccess.utils.isReaderSetup
import com.brilatix.mobileaccess.utils.macResponseParam
import com.brilatix.mobileaccess.utils.sendOpenDoorEvent
import com.brilatix.mobileaccess.utils.setTrackEventType
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

class CardPresenter @Inject constructor(
    private val macManager: MACManager,
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val localLoggerListener: LocalLoggerListener,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), CardContract.Presenter {

    /**
     * Stays null until bindView receives a CardContract.View. The safe cast also leaves it null
     * for any other view type, and unbindView clears it again.
     */
    var view: CardContract.View? = null

    private val macListener = object : MACResponseListener {
        override fun onReceived(response: MACResponse) {
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? CardContract.View
    }

    override fun checkBluetooth(){
        // Prompts only when the implementation is STID and NFC is off. If Bluetooth is also off,
        // the view gets both enable prompts; otherwise it gets just the NFC prompt.
        if (macManager.macImplementation() == MacImplementation.STID &&
            !isNfcEnabled(context)) {

            if (!isBluetoothEnabled()) {
                view?.showPermissionsView(
                    listOf(
                    PermissionEntity("mobile_access_screen_MobileAccessError_enableBluetooth"),
                    PermissionEntity("mobile_access_screen_MobileAccessError_enableNfc")))
            } else {
                view?.showPermissionsView(
                    listOf(
                        PermissionEntity("mobile_access_screen_MobileAccessError_enableNfc")))
            }
        }
    }

    override fun handleActiveCredentials() {
        // runCatching turns any exception from getActiveCredentials into a log entry, so it does
        // not reach the scope.
        defaultCoroutinesScope.coLaunchCoroutine(
            dispatcher = defaultDispatchersProvider.io,
            block = {
                macManager.runCatching {
                    getActiveCredentials()
                }.onFailure {
                    Timber.e(it, "Unable to get active credentials")
                }
            }
        )
    }

    override fun loadLocalization(keys: List<String>?) {
        // Does nothing when keys is null or the provider returns a null map.
        keys?.let {
            localizationProvider.getValues(it) { map ->
                map?.let {
                    view?.setLocalization(map)
                }
            }
        }
    }

    override fun onResume() {
        defaultCoroutinesScope.coLaunchCoroutine(
            dispatcher = defaultDispatchersProvider.io,
            block = {
                macManager.runCatching {
                    // Refresh credentials once the reader reports it is set up
                    isSetup().collect() {
                        if (isReaderSetup(it) && macResponseParam(it)) handleActiveCredentials()
                    }
                }.onFailure {
                    Timber.e(it, "Is setup failure")
                }
            }
        )

        // Runs right after the launch without waiting for the setup flow, so the permission prompt
        // can appear before any credential refresh.
        checkBluetooth()
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
    }

    fun sendEmbraceEvent(bleStatus: Boolean, readerStatus: String) {
        // Derives the event type from the MAC manager and passes it to sendOpenDoorEvent, together
        // with the statuses and the injected providers.
        val trackEventType = setTrackEventType(macManager)

        sendOpenDoorEvent(
            bleStatus = bleStatus,
            readerStatus = readerStatus,
            defaultBuildingUuidProvider = defaultBuildingUuidProvider,
            sharedPreferences = sharedPreferences,
            localLogger = localLoggerListener,
            eventType = trackEventType,
            defaultCoroutinesScope = defaultCoroutinesScope,
            defaultDispatchersProvider = defaultDispatchersProvider)
    }

    override fun sendMailToSupport(currentActivity: FragmentActivity) {
        // The address comes from the module customizations and the subject from a string resource.
        // The MAC manager then sends its logs from the given activity.
        val supportEmail = defaultModuleCustomizationsProvider.getSupportEmail
        val mailSubject = context.getString(R.string.email_subject)
        macManager.sendLogs(currentActivity, supportEmail, mailSubject)
    }

    override fun setListAdapter(){
        val macImplementation =
            sharedPreferences.getString("macImplementation", "").toString()
        view?.setListAdapter(macImplementation)
    }

    override fun unbindView() {
        this.view = null
    }
}
