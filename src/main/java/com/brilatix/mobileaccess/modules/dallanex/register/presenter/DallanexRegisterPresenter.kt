/*
 * Drives the Dallanex onboarding screen by sending SDK replies to the matching screen on the view.
 * If the real SDK is in use and the hardware is compatible, onViewCreated starts the SDK,
 * registers the response listener and asks it to validate the authorized user. In every other case
 * it only loads localized texts, then shows either an unsupported-hardware page or a mock-SDK
 * dialog. The listener picks the card, register or PIN screen, and the submit click starts a user
 * validation whose reply comes back to that same listener. The email stored under
 * "USER_EMAIL_INFO" is shown in the form and also keys a per-user flag that records completed
 * onboarding.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.presenter

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class DallanexRegisterPresenter @Inject constructor(
    context: Context,
    private val sharedPreferences: SharedPreferences,
    private val dallanexSdk: DallanexSdk,
    private val localLoggerListener: LocalLoggerListener,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepositoryV2,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider,
): DallanexRegisterContract.Presenter, CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository) {

    /**
     * Set by bindView and cleared by unbindView, and every call goes through ?., so SDK replies
     * that arrive after unbindView are dropped.
     */
    private var view: DallanexRegisterContract.View? = null
    /**
     * Registered in onViewCreated. It handles only VALIDATE_AUTHORIZED_USER and VALIDATE_USER and
     * ignores every other response type.
     */
    private val dallanexResponseListener = object : DallanexResponseListener {

        override fun onReceived(response: DallanexResponse) {
            when (response.type) {
                DallanexResponseType.VALIDATE_AUTHORIZED_USER -> {
                    view?.hideLoading()
                    // Onboarding counts as done when the SDK reports completion, the device is offline,
                    // or it was already completed for this user before
                    val isCompleteReported = response.params.first == "complete" && response.params.second == "true"
                    // The stored flag's key is the stored email followed by
                    // "_DallanexOnboardingCompleted", so each email keeps its own completion
                    // state.
                    if (isCompleteReported
                        || (response.params.first == "noInternetConnection")
                        || (sharedPreferences.getBoolean(sharedPreferences.getString("USER_EMAIL_INFO", "") + "_DallanexOnboardingCompleted", false))
                    ) {
                        // Only an explicit completion report writes the flag. An offline pass
                        // shows the card without saving it, so a later launch still depends on the
                        // flag or the SDK.
                        if (isCompleteReported) {
                            sharedPreferences.edit().putBoolean(sharedPreferences.getString("USER_EMAIL_INFO", "") + "_DallanexOnboardingCompleted", true).apply()
                        }
                        view?.showDallanexCardFragment()
                    } else {
                        view?.showRegisterFragment()
                    }
                }
                // This is the reply to handleSubmitClick: success moves to the PIN screen, and any
                // other result shows params.second as the error text.
                DallanexResponseType.VALIDATE_USER -> {
                    view?.hideLoading()
                    if (response.params.first == "complete" && response.params.second == "true") {
                        view?.showPinFragment()
                    } else {
                        view?.showError(response.params.second)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The as? cast gives null for a view that does not implement the contract, which leaves the
     * presenter with no view.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? DallanexRegisterContract.View
    }
    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // The listener is set before validateAuthorizedUser so the reply has a receiver, and the
        // showLoading here is cleared when that reply arrives.
        if (localLoggerListener.isRealSdk("Dallanex") && dallanexSdk.isHardwareCompatible()) {
            view?.showLoading()
            dallanexSdk.initDallanex()
            view?.setEmail(sharedPreferences.getString("USER_EMAIL_INFO", ""))
            dallanexSdk.setDallanexResponseListener(dallanexResponseListener)
            dallanexSdk.validateAuthorizedUser()
            onScreenLoaded(TrackScreensV2.DALLANEX_ONBOARDING_PRE_PIN)
        } else {
            // Nothing is shown here. The page or dialog appears from the localization callback,
            // after its texts have been handed to the view.
            loadLocalization(view?.getLocalizationKeys())
        }

    }
    override fun onViewDestroyed() {}

    /**
     * Sends the stored email, not the text in the email field. The loading shown here is hidden by
     * the VALIDATE_USER reply.
     */
    override fun handleSubmitClick() {
        val email = sharedPreferences.getString("USER_EMAIL_INFO", "")
        (view)?.showLoading()
        dallanexSdk.validateUser(email)
    }

    /**
     * When keys is null nothing happens, so no page or dialog appears. The second isRealSdk check
     * separates incompatible hardware, where the real SDK is present, from running on the mock
     * SDK.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { texts ->
                view?.setLocalization(texts)
                if (localLoggerListener.isRealSdk("Dallanex")) {
                    view?.showHardwareNotCompatible()
                } else {
                    view?.showDialogUsingMockSdk()
                }
            }
        }
    }
}
