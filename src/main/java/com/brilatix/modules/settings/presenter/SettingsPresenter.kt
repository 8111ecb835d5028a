/*
 * Runs the settings screen. Simple taps go straight to the router. Logout, account deletion and
 * cache clearing run in coroutines started with launchCoroutine, and they return to the main
 * thread through inMain before they touch the view or the router. The view sits in a nullable
 * field that bindView sets and unbindView clears, so every view call is skipped while nothing is
 * bound. onViewCreated reads localization keys from the view, so it needs bindView to have run
 * first.
 */
package com.brilatix.modules.settings.presenter

import android.content.Context
import android.content.SharedPreferences

import com.selbevia.hidcontroller.hid.HidController
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.liftoff.utils.LiftoffFavoriteEditorUtils
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.dallanex.kastlecontroller.DallanexInterface
import com.evradex.saltocontroller.repositories.SaltoHqoService
import com.zalmelia.swiftconnectcontroller.SCInterface

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

import timber.log.Timber

/**
 * The scope, the dispatcher provider and trackRepository are handed to CommonPresenter, and
 * trackRepository is not kept as a property of this class.
 */
class SettingsPresenter @Inject constructor(
    private val context: Context,
    private val router: SettingsContract.Router,
    private val authRepository: AuthRepository,
    private val userInfoRepository: UserInfoRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val macManager: MACInterface,
    private val hidController: HidController,
    private val tokenProvider: TokenProvider,
    private val dallanexSdk: DallanexInterface,
    private val zalmeLiaSdk: SCInterface,
    private val liftoffFavoritesEditorUtils: LiftoffFavoriteEditorUtils,
    trackRepository: TrackRepository,
    private val saltoHqoService: SaltoHqoService,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(
    defaultCoroutinesScope,
    defaultDispatchersProvider,
    trackRepository
),
    SettingsContract.Presenter {

    private var view: SettingsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast stores null instead of throwing when the bound view is not a
        // SettingsContract.View, and that silently turns every later view call into a no-op.
        this.view = view as? SettingsContract.View
    }

    override fun handleTermsClick() {
        // The localized value for this key is used as the URL, and the same key is passed to the
        // router as the second argument.
        localizationProvider.getValue("settings_Terms_Of_Service") { url ->
            router.openTermsService(url, "settings_Terms_Of_Service")
        }
    }

    override fun handlePrivacyPolicyClick() {
        localizationProvider.getValue("settings_Privacy_Policy") { url ->
            router.openPrivacyPolicy(url, "settings_Privacy_Policy")
        }
    }

    override fun handleUpdatePasswordClick() {
        router.openUpdatePassword()
    }

    override fun handleSelectLanguageClick() {
        router.openSelectLanguage()
    }

    override fun handleOpenSourceAttributionsClick() {
        router.openOssLicenses()
    }

    override fun handleDeleteAccountClick(
        message: String,
        positiveText: String,
        negativeText: String,
        listener: ConfirmationBottomSheetV1.ConfirmationBottomSheetListener
    ) {
        // What happens on confirm is decided by the listener passed in, not by this method.
        router.openConfirmationModal(
            message,
            positiveText,
            negativeText,
            listener
        )
    }

    override fun handleClearCacheClick(
        message: String,
        positiveText: String,
        negativeText: String,
        listener: ConfirmationBottomSheetV1.ConfirmationBottomSheetListener
    ) {
        // This opens the same modal as account deletion, and only the caller's text and listener
        // differ.
        router.openConfirmationModal(
            message,
            positiveText,
            negativeText,
            listener
        )
    }

    override fun handleLogoutClick() {
        // Loading is shown before the coroutine starts, so every path inside it must hide it
        // again.
        view?.showLoading()
        launchCoroutine {
            // The steps run in order and stop at the first throw, so a failing
            // authRepository.logout() leaves all local state untouched and only hides loading.
            try {
                authRepository.logout()
                Timber.d("logout succeed")
                // Calling collect() with no action runs the flow to completion, so the next step
                // waits until the clearing has finished.
                macManager.clearUser().collect()
                hidController.clearUser().collect()
                tokenProvider.clear()
                sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
                saltoHqoService.setOnboardingStatus(false)
                // The view and the router are only touched on the main thread, after all the
                // cleanup has succeeded.
                inMain {
                    view?.hideLoading()
                    router.openAuthorization()
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "logout error")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun handleDeleteAccountConfirmed() {
        view?.showLoading()
        launchCoroutine {
            try {
                // If deleteCurrentUser throws, the logout and the local clearing are skipped and
                // the user stays on this screen.
                userInfoRepository.deleteCurrentUser()
                authRepository.logout()
                macManager.clearUser().collect()
                hidController.clearUser().collect()
                tokenProvider.token = ""
                sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
                saltoHqoService.setOnboardingStatus(false)
                inMain {
                    view?.hideLoading()
                    // Unlike logout, this does not navigate here; navigation to authorization
                    // waits for handleAccountDeletedConfirmed.
                    view?.showAccountDeletedConfirmationModal()
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to delete account")
                inMain {
                    view?.hideLoading()
                }
            }
        }
    }

    override fun handleClearCacheConfirmed() {
        // No loading is shown here; the handleLogoutClick call at the end shows it.
        launchCoroutine {
            try {
                // The cleanup runs inside collect, so it runs once for every value the flow emits,
                // and it never runs if the flow emits nothing.
                macManager.clearActiveCredentials().collect {
                    inMain {
                        dallanexSdk.logout()
                        zalmeLiaSdk.clearUser()
                        hidController.clearUser()
                        saltoHqoService.setOnboardingStatus(false)
                        liftoffFavoritesEditorUtils.clearCache()
                        // This removes the app cache directory together with everything in it; the
                        // returned success flag is ignored.
                        context.cacheDir.deleteRecursively()
                        // The cleanup ends with a full logout, which routes to authorization when
                        // it succeeds.
                        handleLogoutClick()
                    }
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to clear the cache")
            }
        }
    }

    override fun handleRequestYourDataClick(url: String, title: String) {
        router.openRequestYourData(url, title)
    }

    override fun handleAccountDeletedConfirmed() {
        router.openAuthorization()
    }

    override fun loadLocalization(keys: List<String>?) {
        // With null keys, nothing is requested and the view keeps its current text.
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // The view is only updated when a selected language has been stored.
        sharedPreferences.getSelectedLanguage()?.let { view?.setSelectedLanguage(it) }
        onScreenLoaded(TrackScreensV2.SETTINGS)
    }

    override fun onViewDestroyed() {
        // no op
    }

    override fun unbindView() {
        // Coroutines still running after this point keep calling the router, but their view calls
        // are skipped.
        view = null
    }

}
