/*
 * Drives the PIN onboarding screen: onViewCreated loads localized texts, sets the PIN length,
 * registers dallanexResponseListener with the SDK and reports the screen through onScreenLoaded,
 * and handleNextClick then sends the PIN to the SDK. Results come back only through that listener,
 * which handles REGISTER_USER_WITH_PIN responses. It saves a per-user onboarding flag in
 * SharedPreferences and then either opens the card screen or shows an error. The UI is reached
 * only through the nullable view field, so every UI call does nothing once that field is cleared.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.presenter

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class DallanexPinPresenter @Inject constructor(
    context: Context,
    private val dallanexSdk: DallanexSdk,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), DallanexPinContract.Presenter {

    /**
     * Set by bindView and cleared by onViewDestroyed; listener and localization callbacks can
     * arrive while it is null, and their UI updates are then dropped.
     */
    private var view: DallanexPinContract.View? = null

    private val dallanexResponseListener = object : DallanexResponseListener {
        override fun onReceived(response: DallanexResponse) {
            // Only REGISTER_USER_WITH_PIN is handled, and every other response type falls into the
            // empty else branch and changes nothing.
            when (response.type) {
                DallanexResponseType.REGISTER_USER_WITH_PIN -> {
                    // The onboarding flag is stored per user, keyed by the saved user e-mail
                    if (response.params.first == "complete" && response.params.second == "true") {
                        // apply updates the in-memory value at once and writes to disk in the
                        // background, so the true flag can already be read when the card screen
                        // opens on the next line.
                        sharedPreferences.edit()
                            .putBoolean(
                                sharedPreferences.getString(
                                    "USER_EMAIL_INFO",
                                    ""
                                ).plus("_DallanexOnboardingCompleted"), true
                            )
                            .apply()
                        view?.showDallanexCardFragment()
                    } else {
                        // Any response other than complete=true counts as failure. params.second
                        // becomes the error text.
                        view?.showError(response.params.second)
                        // Writing false to the same key overwrites an earlier true, so a failed
                        // attempt for this user resets a flag that was already set.
                        sharedPreferences.edit()
                            .putBoolean(
                                sharedPreferences.getString(
                                    "USER_EMAIL_INFO",
                                    ""
                                ).plus("_DallanexOnboardingCompleted"), false
                            )
                            .apply()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * A view that does not implement DallanexPinContract.View is stored as null, so every later view
     * call is skipped.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? DallanexPinContract.View
    }

    /**
     * Leaves the view set; only onViewDestroyed clears it.
     */
    override fun unbindView() {
    }

    /**
     * The PIN is passed unchanged. The outcome is delivered only through dallanexResponseListener,
     * not returned here.
     */
    override fun handleNextClick(pin: String) {
        dallanexSdk.registerUserWithPin(pin)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The callback goes through view?, so texts that arrive after the view is destroyed
            // are discarded.
            localizationProvider.getValues(keys) { view?.setLocalization(it) }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // Sets the PIN input to 5 entries. The fragment enables Next only when its code view
        // reports a filled code.
        view?.setPinCount(5)
        // SDK responses can reach dallanexResponseListener only after this call.
        dallanexSdk.setDallanexResponseListener(dallanexResponseListener)
        onScreenLoaded(TrackScreensV2.DALLANEX_ONBOARDING_PIN)
    }

    override fun onViewDestroyed() {
        // After this, responses still update the stored flag but no longer reach any UI.
        view = null
    }
}
