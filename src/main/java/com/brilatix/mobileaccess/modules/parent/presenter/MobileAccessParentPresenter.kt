/*
 * Presents the mobile-access parent screen. After the view is created, it loads localized texts
 * and checks for a real SDK and compatible hardware. For STID, it starts the SDK while a
 * background setup check chooses between onboarding and card status. The view sits in a nullable
 * field, so every callback reaches it through safe calls and does nothing once it is cleared. Card
 * actions pass the STID manager a single placeholder card in the GENERATING state.
 */
package com.brilatix.mobileaccess.modules.parent.presenter

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.utils.sendLocalLoggerEventProps
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.macmanager.manager.StidManager
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.utils.getAppName
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class MobileAccessParentPresenter @Inject constructor(
    val macManager: MACManager,
    val localizationProvider: LocalizedStringsProvider,
    val sharedPreferences: SharedPreferences,
    val localLoggerListener: LocalLoggerListener,
    val context: Context,
    val stidManager: StidManager,
    trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    MobileAccessParentContract.Presenter {

    /**
     * Stays null until bindView receives a view that implements the contract, because the safe
     * cast leaves it null for any other view type.
     */
    var view: MobileAccessParentContract.View? = null

    override fun getAppName(): String {
        // This call resolves to the imported one-argument getAppName, not this member, so there is
        // no recursion.
        return getAppName(sharedPreferences)
    }

    override fun deviceSetup() {
        // Nothing in this class enables the button again afterwards.
        view?.setActivateCardButtonEnabled(false)
        if (isStid()) {
            // Only STID gets an SDK flow; other implementations just leave the button disabled.
            stidManager.sdkFlow(view, listOf(CardEntity("", "", CardState.GENERATING)))
        }
    }

    override fun isStid(): Boolean {
        return macManager.macImplementation() == MacImplementation.STID
    }

    fun getCardStatus() {
        // Checks the stored preference rather than macManager as isStid does, so the result
        // follows what was stored, not the manager's current implementation.
        if (sharedPreferences.getString("macImplementation", "") == MacImplementation.STID.implementation) {
            stidManager.getActiveCredentials(view, listOf(CardEntity("", "", CardState.GENERATING)))
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? MobileAccessParentContract.View
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip loading entirely. The texts go to the view first, then the SDK checks run
        // (the body of the excluded leftover CardScreenKtExternalSyntheticLambda1, branch 5).
        keys?.let { localizationProvider.getValues(it) { texts ->
            view?.setLocalization(texts)
            // Only a real SDK goes on to the hardware and STID checks; otherwise the mock-SDK dialog.
            if (localLoggerListener.isRealSdk(macManager.macImplementation().implementation)) {
                if (!macManager.isHardwareCompatible()) {
                    view?.showHardwareNotCompatible()
                } else if (isStid()) {
                    // The activity is read before launching, on the calling thread, and is later
                    // passed to startUpSdk.
                    val activity = view?.getCurrentActivity()
                    // The setup check is launched on the IO dispatcher and is not awaited, so it
                    // runs alongside the event logging and SDK startup below.
                    defaultCoroutinesScope.coLaunchCoroutine(dispatcher = defaultDispatchersProvider.io) {
                        // with brings the member extension checkIsSetup into scope for the
                        // launched block.
                        with(IsSetupCheck(this@MobileAccessParentPresenter)) { checkIsSetup() }
                    }
                    // getString may return null, and toString turns that into the text "null"
                    // rather than failing.
                    sendLocalLoggerEventProps(localLoggerListener, sharedPreferences, sharedPreferences.getString("macImplementation", "").toString())
                    stidManager.startUpSdk(activity, Unit)
                }
            } else {
                view?.showDialogUsingMockSdk()
                onScreenLoaded(TrackScreensV2.STID_SDK_NOT_ATTACHED)
            }
        } }
    }

    override fun onViewCreated() {
        // A null view yields null keys, which loadLocalization ignores.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun unbindView() {
        // Clearing the reference makes pending localization and setup callbacks skip their view
        // updates.
        view = null
    }

    override fun onViewDestroyed() {}

}
