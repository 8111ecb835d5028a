/*
 * Connects the card screen to ZalmeLiaSdk and SharedPreferences. After bindView, onViewCreated
 * loads localization and registers a response listener. startSCSdk then starts the client with
 * stored settings, and the listener calls connect when START_SC_CLIENT arrives. setupCardList
 * stores the onboarding flag and forwards the cards to the view. The bound view is the only
 * mutable field.
 */
package com.brilatix.mobileaccess.modules.zalmelia.card.presenter

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LifecycleOwner

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.mobileaccess.modules.zalmelia.card.contract.ZalmeLiaCardContract
import com.brilatix.mobileaccess.utils.getAppName
import com.zalmelia.swiftconnectcontroller.SCResponceListener
import com.zalmelia.swiftconnectcontroller.SCResponse
import com.zalmelia.swiftconnectcontroller.SCResponseType
import com.zalmelia.swiftconnectcontroller.ZalmeLiaSdk

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class ZalmeLiaCardPresenter @Inject constructor(
    context: Context,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    private val zalmeLiaSdk: ZalmeLiaSdk,
    private val localLoggerListener: LocalLoggerListener,
    trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), ZalmeLiaCardContract.Presenter {
    /**
     * Null before bindView and after unbindView; every use goes through ?., so calls are skipped
     * while unbound.
     */
    private var view: ZalmeLiaCardContract.View? = null
    /**
     * Only START_SC_CLIENT leads to connect; all other response types are ignored.
     */
    private val scResponseListener: SCResponceListener = object : SCResponceListener {
        override fun onReceived(response: SCResponse) {
            when (response.type) {
                SCResponseType.START_SC_CLIENT -> zalmeLiaSdk.connect()
                else -> {}
            }
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Through the as? cast, a view of another type leaves the field null instead of throwing.
        this.view = view as? ZalmeLiaCardContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun getAppName(): String {
        return getAppName(sharedPreferences)
    }

    override fun isGeneratingCard(): Boolean {
        // Defaults to false when the "card_generating" key was never written.
        return sharedPreferences.getBoolean("card_generating", false)
    }

    override fun loadLocalization(keys: List<String>?) {
        // A null key list skips the lookup.
        keys?.let { localizationProvider.getValues(it) { _ -> } }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())

        // If startSCSdk ran before this registration, an early START_SC_CLIENT response would not
        // trigger connect.
        zalmeLiaSdk.setSCResponseListener(scResponseListener)
    }

    override fun onViewDestroyed() {}

    override fun refreshCredentials() = zalmeLiaSdk.refreshCredentials()

    override fun setupCardList(cardsList: List<CardEntity>?, isGeneratingCard: Boolean) {
        // Records this screen through CommonPresenter on every setup call.
        onScreenLoaded(TrackScreensV2.SWIFT_CONNECT_VIEW_CARD)
        // The key is prefixed with the stored "Building" value, e.g. "B1" gives
        // "B1_zalmeLiaOnboardingCompleted"; it becomes true only when no card is generating.
        sharedPreferences.edit().putBoolean("${sharedPreferences.getString("Building", "")}_zalmeLiaOnboardingCompleted", !isGeneratingCard).apply()
        // The view receives the list unchanged, including null.
        view?.setCardList(cardsList, isGeneratingCard)
    }


    override fun startSCSdk(lifecycleOwner: LifecycleOwner) {
        // Settings are read on each call, so any preference change applies to the next start.
        val zalmeLiaBaseUrl = sharedPreferences.getString("zalmeLiaBaseUrl", "").toString()
        val zalmeLiaApplicationId = sharedPreferences.getString("zalmeLiaApplicationId", "").toString()
        val zalmeLiaOrigoUuid = sharedPreferences.getString("zalmeLiaOrigoUuid", "").toString()
        // The SDK receives the lifecycle owner together with the stored base URL, application id
        // and UUID.
        zalmeLiaSdk.startZalmeLiaClient(
            lifecycleOwner,
            zalmeLiaBaseUrl,
            zalmeLiaApplicationId,
            zalmeLiaOrigoUuid,
            "test app description"
        )
    }

    override fun startScanning() {
        zalmeLiaSdk.startScanning()
    }
}
