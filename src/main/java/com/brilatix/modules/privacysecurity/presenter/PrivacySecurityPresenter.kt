/*
 * Drives the privacy and security settings screen. It fills the view's labels from localized
 * strings, sends simple taps to the router and opens confirmation sheets whose listeners call back
 * into it. Confirmed actions run in coroutines started by launchCoroutine, with inMain wrapping
 * calls to the view, the router and the SDKs. Account deletion hands off to cache clearing, and
 * cache clearing ends in the private logout path, which wipes stored credentials and navigates to
 * authorization. The view is optional, so every view call is skipped while none is bound.
 */
package com.brilatix.modules.privacysecurity.presenter

import android.content.Context
import android.content.SharedPreferences
import com.selbevia.hidcontroller.hid.HidController
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.modules.privacysecurity.contract.PrivacySecurityContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.dallanex.kastlecontroller.DallanexInterface
import com.evradex.saltocontroller.repositories.SaltoHqoService
import com.zalmelia.swiftconnectcontroller.SCInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import timber.log.Timber
import javax.inject.Inject

class PrivacySecurityPresenter @Inject constructor(
        context: Context,
        private val router: PrivacySecurityContract.Router,
        private val authRepository: AuthRepository,
        private val userInfoRepository: UserInfoRepository,
        private val sharedPreferences: SharedPreferences,
        private val localizationProvider: LocalizedStringsProvider,
        private val macManager: MACInterface,
        private val tokenProvider: TokenProvider,
        private val dallanexSdk: DallanexInterface,
        private val zalmeLiaSdk: SCInterface,
        private val hidController: HidController,
        private val colorProvider: PrimaryColorProvider,
        trackRepository: TrackRepository,
        private val saltoHqoService: SaltoHqoService,
        @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
        @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
        PrivacySecurityContract.Presenter {

    /**
     * Null until bindView and again after unbindView. Every use goes through ?., so calls made
     * while unbound are dropped.
     */
    private var view: PrivacySecurityContract.View? = null
    private val context = context


    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // as? yields null for a view of another type, which leaves the presenter unbound instead
        // of throwing.
        this.view = view as? PrivacySecurityContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // With no view bound, the keys are null and loadLocalization requests nothing.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
        //No-op
    }

    override fun handleRequestMyDataClick() {
        // Only the page title comes from localization. Navigation waits for the callback.
        localizationProvider.getValue("settings_Request_Data") { requestDataString ->
            // The same page and title that the settings screen opens for this request.
            router.openRequestYourData("https://www.officeapp.example/legal/privacy-policy/", requestDataString)
        }
    }

    override fun handleUpdatePasswordClick() {
        router.openUpdatePassword()
    }

    override fun handleBiometricsClick() {
        router.openBiometrics()
    }

    /**
     * Reached from ClearCacheConfirmationListener and at the end of account deletion.
     */
    override fun handleClearCacheConfirmed() {
        launchCoroutine {
            try {
                // The block below runs once for each value the flow emits. If the flow completes
                // without emitting, no logout happens.
                macManager.clearActiveCredentials().collect {
                    inMain {
                        dallanexSdk.logout()
                        zalmeLiaSdk.clearUser()
                        // The Boolean result of deleteRecursively is ignored, so logout proceeds
                        // even after a partial deletion.
                        context.cacheDir.deleteRecursively()
                        handleLogoutClick()
                    }
                }
            } catch (e: Throwable) {
                // When clearing credentials throws, the SDK logouts and cache deletion are
                // skipped, but the user is still logged out.
                Timber.e(e, "Unable to clear the cache")
                inMain {
                    handleLogoutClick()
                }
            }
        }
    }

    /**
     * Shows the loading indicator and leaves it up until navigation or failure.
     */
    private fun handleLogoutClick() {
        view?.showLoading()

        launchCoroutine {
            try {
                // These steps run in order and stop at the first throw. If the server logout
                // fails, the tokens, the SSO flag, the onboarding status and the HID user stay as
                // they were, and the user remains on this screen.
                authRepository.logout()
                Timber.d("logout succeed")
                // collect() with no action runs the flow to completion before the next step.
                macManager.clearUser().collect()
                tokenProvider.clear()
                sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
                saltoHqoService.setOnboardingStatus(false)
                hidController.clearUser().collect()
                inMain {
                    view?.hideLoading()
                    router.openAuthorization()
                }
            } catch (e: Throwable) {
                Timber.e(e, "logout error")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun handleDeleteAccountConfirmed() {
        // On success the loading indicator stays visible, because the cache-clearing and logout
        // paths that follow take over and logout hides it.
        view?.showLoading()
        launchCoroutine {
            try {
                // Server-side deletion comes first. If it throws, nothing local is cleared and
                // only the loading indicator is removed.
                userInfoRepository.deleteCurrentUser()
                authRepository.logout()
                macManager.clearUser().collect()
                // This blanks the token field, whereas logout calls tokenProvider.clear().
                tokenProvider.token = ""
                sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
                saltoHqoService.setOnboardingStatus(false)
                inMain {
                    // Cache clearing ends by calling handleLogoutClick, so authRepository.logout
                    // and macManager.clearUser run a second time there.
                    handleClearCacheConfirmed()
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to delete account")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun handleDeleteMyAccountClick() {
        // The call below picks entries by index, so reordering this list changes which label lands
        // in which slot.
        val keys = listOf("privacy_alert_Delete_account",
                "privacy_Delete_my_account",
                "privacy_delete_account_message",
                "privacy_Keep_account_go_back")
        // Results are read by key: title, message, confirm and go-back labels of the sheet.
        localizationProvider.getValues(keys) { strings ->
            router.openConfirmationModal(strings.getValue(keys[0]), strings.getValue(keys[2]), strings.getValue(keys[1]), strings.getValue(keys[3]), colorProvider.getPrimaryColor(sharedPreferences, context), 0,
                    DeleteAccountConfirmationListener(this))
        }
    }

    override fun handleClearCacheClick() {
        // Here the message is at index 1 and the confirm label at index 2, so the indices run in
        // order, unlike in the delete list.
        val keys = listOf("privacy_alert_Clear_cache",
                "privacy_clear_cache_message",
                "privacy_Clear_cache",
                "privacy_Back_to_settings")
        // Read by key as for account deletion: title, message, confirm and go-back labels.
        localizationProvider.getValues(keys) { strings ->
            router.openConfirmationModal(strings.getValue(keys[0]), strings.getValue(keys[1]), strings.getValue(keys[2]), strings.getValue(keys[3]), colorProvider.getPrimaryColor(sharedPreferences, context), 0,
                    ClearCacheConfirmationListener(this))
        }
    }

    /**
     * A null key list is ignored. The view receives the map only if it is still bound when the
     * callback fires.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { localizedValues ->
                view?.setLocalization(localizedValues)
            }
        }
    }
}
