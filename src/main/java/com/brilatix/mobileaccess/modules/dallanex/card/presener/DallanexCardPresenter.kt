/*
 * Drives an access-card screen from a reader SDK. onViewCreated registers one response listener
 * and starts BLE init, and each SDK response is then routed by its type to a handler. Handlers
 * read reader, remote-reader and permission data from JSON strings kept in SharedPreferences under
 * fixed keys. They use the response's params pair only for status comparisons or toast text, then
 * push the results to the bound view. The view is nullable and set by bindView and unbindView, so
 * responses that arrive while no view is bound change nothing on screen. sendEvent writes
 * diagnostic entries to the local logger, tagged with the stored building name.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.presener

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.macmanager.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.utils.getBuildingId
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.dallanex.kastlecontroller.DallanexReaderModelList
import com.dallanex.kastlecontroller.DallanexRemoteReaderData
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk
import com.dallanex.kastlecontroller.Permissions

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class DallanexCardPresenter @Inject constructor(
    private val dallanexSdk: DallanexSdk,
    private val context: Context,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    DallanexCardContract.Presenter {

    /**
     * Response types not listed here are ignored; each handler reads the params pair as strings
     * and compares them exactly.
     */
    private val dallanexResponseListener = object : DallanexResponseListener {
        override fun onReceived(response: DallanexResponse) {
            when (response.type) {
                DallanexResponseType.REGISTER_READER_ERROR -> readerError(response)
                DallanexResponseType.READER_UNLOCKED -> readerUnlocked(response)
                DallanexResponseType.INIT_BLE -> checkPermissionsFlow(response)
                DallanexResponseType.READER_SCAN -> setCardInfo()
                DallanexResponseType.REMOTE_READERS -> remoteReaders(response)
                // Only the exact pair ("complete", "true") rebuilds the remote card list; any
                // other pair shows its second value as a toast.
                DallanexResponseType.REMOTE_UNLOCK -> if (response.params.first == "complete" && response.params.second == "true") setRemoteCardList() else view?.showToast(response.params.second)
                // The banner and the permission view with the stored permission list are shown
                // together, so the view gets both the location state and what to ask for.
                DallanexResponseType.PERMISSIONS_DENIED -> {
                    view?.showLocationBanner(shouldShowLocationBanner())
                    view?.showPermissionsView(true, permissions())
                }
                DallanexResponseType.PERMISSIONS_GRANTED -> registerReader()
                else -> Unit
            }

        }
    }

    private var view: DallanexCardContract.View? = null

    override fun unregisterReader() {
        dallanexSdk.unregisterReaderCallback()
    }

    override fun remoteUnlockDoor(cardId: Int, cardDesignator: String) {
        dallanexSdk.remoteUnlock(cardId, cardDesignator)
    }

    /**
     * Permissions are requested from the SDK first, and the Bluetooth check runs afterwards.
     */
    fun checkPermissions() {
        dallanexSdk.permissionRequest()
        showBluetoothEnableDialog()
    }

    /**
     * Any pair other than ("complete", "true"), including ("complete", "false"), makes the view
     * run its own location permission check.
     */
    fun checkPermissionsFlow(response: DallanexResponse) {
        if (response.params.first == "complete" && response.params.second == "true") {
            view?.showPermissionsView(isPermissionsDenied = false, permissions = null)
        } else view?.checkLocationPermission()
    }

    fun updateReader() {
        dallanexSdk.refreshReaderData()
    }

    /**
     * A first value of "true" redraws the stored readers with false as the second argument, where
     * the scan path passes true. Otherwise the toast shows the first stored reader's description,
     * which becomes the text "null" when there is no list or the list is empty.
     */
    fun readerUnlocked(response: DallanexResponse) {
        if (response.params.first == "true") {
            view?.setCardInfo(
                sharedPreferences.dallanexReaderModelList()?.readerModelList,
                false
            )
        } else {
            view?.showToast(
                sharedPreferences.dallanexReaderModelList()?.readerModelList?.firstOrNull()?.description
                    .toString()
            )
        }
    }

    /**
     * The permission view is hidden before reader callbacks are registered.
     */
    fun registerReader() {
        view?.showPermissionsView(isPermissionsDenied = false, permissions = null)
        dallanexSdk.registerReaderCallback()
    }

    fun readerError(response: DallanexResponse) {
        when {
            // Both checks need an empty second value, so ("error", "busy") falls through to the
            // last branch and is shown as a toast.
            response.params.first == "error" && response.params.second == "" -> {
                view?.showPermissionsView(true, permissions())
                sendEvent("show request permissions message")
            }
            response.params.first == "complete" && response.params.second == "" -> {
                dallanexSdk.receiveRemoteReader()
            }
            else -> {
                val dallanexReaderModelList = sharedPreferences.dallanexReaderModelList()
                // True when the stored list is empty or the key is missing; a list with one reader
                // gives false.
                val noReaders = dallanexReaderModelList?.readerModelList?.isEmpty() == true || sharedPreferences.dallanexReaderModelList() == null
                if (noReaders) {
                    onScreenLoaded(TrackScreensV2.DALLANEX_OUT_OF_RANGE)
                }
                view?.showNoReaderView(noReaders)
                view?.showToast(response.params.second)
            }
        }
    }

    /**
     * Returns null when no permission list is stored, so the view receives null rather than an
     * empty list.
     */
    fun permissions(): ArrayList<PermissionEntity>? {
        return sharedPreferences.dallanexPermissionList()?.permissions?.map { PermissionEntity(it.permission) }
            ?.toCollection(ArrayList())
    }

    /**
     * True only when fine location is granted but background location is not.
     */
    fun shouldShowLocationBanner(): Boolean {
        return context.isFineLocationPermissionGranted() && !context.isBackgroundLocationPermissionGranted()
    }

    fun showBluetoothEnableDialog() {
        isBluetoothEnabled()
    }

    /**
     * Only ("complete", "true") or a first value of "false" are handled. In the "false" case the
     * no-reader view appears only when no local readers are stored, and every other pair does
     * nothing.
     */
    fun remoteReaders(response: DallanexResponse) {
        if (response.params.first == "complete" && response.params.second == "true") {
            setRemoteCardList()
        } else if (response.params.first == "false") {
            if (sharedPreferences.dallanexReaderModelList()?.readerModelList?.isEmpty() == true || sharedPreferences.dallanexReaderModelList() == null) {
                view?.showLocationBanner(shouldShowLocationBanner())
                view?.showNoReaderView(true)
                onScreenLoaded(TrackScreensV2.DALLANEX_OUT_OF_RANGE)
                sendEvent("show no reader view")
            }
        }
    }

    /**
     * A view that isn't a DallanexCardContract.View is bound as null, so later SDK callbacks update
     * nothing.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? DallanexCardContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    /**
     * Localization and the building id are requested before the SDK starts. The listener is set
     * before initBle so that responses from the init reach this presenter.
     */
    override fun onViewCreated() {
        loadLocalization(this.view?.getLocalizationKeys())
        getBuildingId(
            defaultBuildingUuidProvider,
            sharedPreferences,
            defaultCoroutinesScope,
            defaultDispatchersProvider
        )
        dallanexSdk.apply {
            setDallanexResponseListener(dallanexResponseListener)
            initBle()
        }
    }

    override fun unlockDoor() {
        dallanexSdk.openDoorForIntentType()
    }

    /**
     * Each call builds a new Gson and parses the stored string again. A missing key gives null and
     * no parsing happens.
     */
    private fun SharedPreferences.dallanexReaderModelList(): DallanexReaderModelList? {
        return this.getString(
            DALLANEX_KEY,
            null
        )?.let { Gson().fromJson(it, DallanexReaderModelList::class.java) }
    }

    private fun SharedPreferences.dallanexPermissionList(): Permissions? {
        return this.getString(
            PERMISSION_KEY,
            null
        )?.let { Gson().fromJson(it, Permissions::class.java) }
    }

    private fun SharedPreferences.remoteDallanexReaderModelList(): DallanexRemoteReaderData? {
        return this.getString(
            REMOTE_KEY,
            null
        )?.let { Gson().fromJson(it, DallanexRemoteReaderData::class.java) }
    }

    /**
     * Only the local reader list is removed; the remote-reader and permission entries stay stored.
     */
    fun clearSavedCards() {
        sharedPreferences.edit().remove(DALLANEX_KEY).apply()
    }

    /**
     * After drawing the stored readers and logging, it asks the SDK for remote readers and then
     * refreshes the location banner.
     */
    fun setCardInfo() {
        view?.setCardInfo(
            sharedPreferences.dallanexReaderModelList()?.readerModelList,
            true
        )
        onScreenLoaded(TrackScreensV2.DALLANEX_CARD_VIEW)
        sendEvent("show card")
        dallanexSdk.receiveRemoteReader()
        view?.showLocationBanner(shouldShowLocationBanner())
    }

    fun sendEvent(dallanexLogMessage: String) {
        // An absent building name becomes an empty string in both the entry and its data map.
        val buildingName = sharedPreferences.getString(SHARED_PREF_KEY_BUILDING, "").toString()
        val trackEventType = TrackEventType.DALLANEX_LOG.toString()
        // The Bluetooth state is read when the entry is built, so each entry records the state at
        // the time of its event.
        val logData =
            LocalLoggerDataEntity(
                DALLANEX_TAG,
                trackEventType,
                buildingName,
                isBluetoothEnabled(),
                Date(),
                null,
                mapOf(
                    DALLANEX_TAG to dallanexLogMessage,
                    "Building" to buildingName
                )
            )
        localLoggerListener.log(logData)
    }

    fun setRemoteCardList() {
        // Each remote reader becomes a READY card whose id and label come from its reader id and
        // designator. With nothing stored, the view gets null.
        val cardList = sharedPreferences.remoteDallanexReaderModelList()?.remoteReaderList?.map {
            CardEntity(
                it.readerId.toString(),
                it.readerDesignator.toString(),
                CardState.READY
            )
        }?.toCollection(ArrayList())
        view?.setRemoteCardList(cardList)
    }

    fun setCardList(): List<CardEntity>? {
        val cardList = ArrayList<CardEntity>()
        sharedPreferences.dallanexReaderModelList()?.readerModelList?.forEach {
            // A null reader still adds a card, with the text "null" as both id and label.
            val card = CardEntity(it?.readerId.toString(), it?.description.toString(), CardState.READY)
            cardList.add(card)
        }
        // Drop duplicate cards
        val uniqueCards = HashSet(cardList)
        cardList.clear()
        cardList.addAll(uniqueCards)
        // The result is never null; an absent stored list gives an empty list.
        return cardList
    }

    /**
     * Null keys skip the lookup. Values are sent to whichever view is bound when the provider
     * calls back.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun onViewDestroyed() {
    }

    /**
     * Key strings for the stored building name, the local reader list, the remote reader list and
     * the permission list, plus the log tag.
     */
    companion object {
        private const val SHARED_PREF_KEY_BUILDING = "Building"
        private const val DALLANEX_TAG = "Dallanex"
        private const val DALLANEX_KEY = "dallanex_reader_model_list"
        private const val REMOTE_KEY = "dallanex_remote_readers"
        private const val PERMISSION_KEY = "permission_list"
    }

}
