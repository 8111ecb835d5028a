/*
 * Drives the post-signup congratulations screen. A go click loads user info, the default
 * building's theme and the remote buildings on a coroutine, then passes them to the view on the
 * main thread. Any failure skips straight to openMainAppScreen with no data. Back navigation
 * clears the session and returns to login. The view is set by bindView and cleared by unbindView,
 * so every view call becomes a no-op once the screen is unbound.
 */
package com.brilatix.modules.signup.congrats.presenter

import android.content.SharedPreferences
import android.graphics.Bitmap
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.tokenprovider.TokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber
import javax.inject.Inject

class CongratsPresenter @Inject constructor(
    private val router: CongratsContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider,
    private val userInfoRepository: UserInfoRepository,
    private val themeRepository: ThemeRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    trackRepository: TrackRepository,
    private val localLogger: LocalLoggerListener,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    CongratsContract.Presenter {

    /**
     * Nullable so that coroutine and localization callbacks arriving after unbindView are dropped
     * rather than touching a dead view.
     */
    private var view: CongratsContract.View? = null

    override fun unbindView() {
        view = null
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Precondition: the bound view must implement CongratsContract.View, otherwise this cast
        // throws ClassCastException.
        this.view = view as CongratsContract.View
    }

    override fun handleGoClick() {
        view?.showLoading()

        launchCoroutine {
            try {
                // firstOrNull skips LOADING emissions and takes the first settled resource,
                // success or error; if the flow ends without one, the result is null and userInfo
                // becomes null.
                val userInfoResource = userInfoRepository.loadUserInfo().firstOrNull {
                    it.status != Status.LOADING
                }
                val userInfo = userInfoResource?.data
                // If user info or its default building is missing, this becomes an empty string
                // instead of failing, and the theme load and default building update are skipped.
                val defaultBuildingUuid = userInfo?.defaultBuildingUuid.orEmpty()
                val themeResource = if (defaultBuildingUuid.isEmpty()) null else {
                    themeRepository.loadTheme(defaultBuildingUuid).firstOrNull {
                        it.status != Status.LOADING
                    }
                }
                val theme = themeResource?.data
                // Runs whether or not a default building uuid was found; an exception here sends
                // control to the catch block.
                val buildings = buildingsPublicRepository.loadRemoteBuildings()
                if (defaultBuildingUuid.isNotEmpty()) {
                    buildingsPublicRepository.updateDefaultBuildingUuid(defaultBuildingUuid, false)
                }
                inMain {
                    // The success path does not navigate by itself; it only hands the theme and
                    // preloaded data to the view.
                    view?.loadThemeImages(theme, PreloadedHomeData(userInfo, buildings, theme))
                }
                localLogger.logAuthAndSSOEvent("click go on the congrats screen")
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load initial data")
                inMain {
                    openMainAppScreen(null, null, null)
                }
                localLogger.logAuthAndSSOEvent("click go on the congrats screen", error = e)
            }
        }
    }


    override fun handleNavigationBack() {
        tokenProvider.clear()
        // The token and SSO flag are cleared, but signin_email is kept and read so it can be
        // passed to goToLogin; it is null if it was never stored.
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        val email = sharedPreferences.getString("signin_email", null)
        router.goToLogin(email)
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.AUTH_CONGRATULATIONS)
    }

    override fun onViewDestroyed() = Unit

    override fun openMainAppScreen(
        backgroundBitmap: Bitmap?,
        logoBitmap: Bitmap?,
        preloadedHomeData: PreloadedHomeData?,
    ) {
        // Once the user enters the main app, the stored sign-in email is removed, so a later
        // handleNavigationBack would pass null to goToLogin.
        sharedPreferences.edit().remove("signin_email").apply()
        router.goToMainActivity()
        view?.hideLoading()
    }

    override fun loadLocalization(keys: List<String>?) {
       // If keys are null (for example, no view is bound), no request is made; the callback reads
       // view when it fires, so results that arrive after unbind are ignored.
       keys?.also {
           localizationProvider.getValues(it) { view?.setLocalization(it) }
       }
    }
}
