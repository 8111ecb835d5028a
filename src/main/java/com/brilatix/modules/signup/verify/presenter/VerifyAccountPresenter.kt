/*
 * Drives the verify-account step of sign-up. On next, it either requests a fresh verification code
 * and advances through the base presenter's screen flow, or hands off to the router's enter-code
 * navigation. Going back clears the token and the SSO flag, then returns to login with the stored
 * sign-in email. The view is held only between bindView and unbindView, and onViewCreated requests
 * localization and reports the screen as loaded.
 */
package com.brilatix.modules.signup.verify.presenter

import android.content.SharedPreferences
import androidx.core.os.bundleOf
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.signup.v2.flow.SignUpScreen
import com.brilatix.modules.signup.base.presenter.BaseSignUpPresenter
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ForgotPasswordRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class VerifyAccountPresenter @Inject constructor(
    private val router: VerifyAccountContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    buildingsPublicRepository: BuildingsPublicRepository,
    trackRepository: TrackRepository,
    private val localLogger: LocalLoggerListener,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : BaseSignUpPresenter(router, sharedPreferences, buildingsPublicRepository, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider),
    VerifyAccountContract.Presenter {

    /**
     * Null until bindView and again after unbindView, so every view access is null-safe.
     */
    private var view: VerifyAccountContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding a view that does not implement VerifyAccountContract.View throws
        // ClassCastException.
        this.view = view as VerifyAccountContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun getCurrentScreen(): SignUpScreen = SignUpScreen.VERIFY_ACCOUNT

    override fun handleNextClick(fromSso: Boolean, signUpEntity: SignUpEntity?) {
        // Shared by both branches and both outcomes of the resend path, so every log entry carries
        // the same entity and SSO context.
        val loggerProperties = mapOf(
            "entity" to signUpEntity.toString(),
            "from sso flow" to fromSso
        )
        // The code-resend path is used only when the updated flow is enabled and the current flow
        // is one of the four CSV variants; every other case falls through to the router.
        if (shouldUseUpdatedFlow() && currentFlow in listOf(
                SignUpFlow.CSV,
                SignUpFlow.CSV_SSO_OPTIONAL, SignUpFlow.CSV_SSO_REQUIRED,
                SignUpFlow.CSV_SSO_OPTIONAL_CHOSEN_EMAIL
            )
        ) {
            launchCoroutine {
                try {
                    // A null entity or email is not rejected here; orEmpty sends an empty email
                    // instead.
                    val entity = EmailRequestEntity(email = signUpEntity?.email.orEmpty())
                    forgotPasswordRepository.resendCode(entity)
                    // Runs only after resendCode returns without throwing, so a failed request
                    // leaves the user on this screen.
                    openNextScreen(
                        signUpEntity, bundleOf(
                            "sign_up_from_sso" to fromSso
                        )
                    )
                    // Logs with the same message as the failure branch; only the attached
                    // exception tells success from failure.
                    localLogger.logAuthAndSSOEvent(
                        message = "resend verification code v2 response",
                        loggerProperties
                    )
                } catch (exception: Throwable) {
                    Timber.e(exception, "Unable to request a code")
                    localLogger.logAuthAndSSOEvent(
                        message = "resend verification code v2 response",
                        loggerProperties, exception
                    )
                }
            }
            // Prevents the direct router navigation below from also firing once the coroutine has
            // been launched.
            return
        }
        router.navigateToEnterCode(fromSso, signUpEntity)
        localLogger.logAuthAndSSOEvent(
            message = "click next on verify account screen",
            loggerProperties
        )
    }

    override fun handleNavigationBack() {
        // Clearing the token and the SSO flag before leaving means the login screen starts without
        // this partial authorization.
        tokenProvider.clear()
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        // Passes null when no sign-in email was ever stored.
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The view is read when the callback runs, so strings arriving after unbindView are
            // dropped.
            localizationProvider.getValues(keys) { strings ->
                view?.setLocalization(strings)
            }
        }
    }

    override fun onViewCreated() {
        // With no bound view the keys are null and loadLocalization does nothing.
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.AUTH_VERIFY_ACCOUNT)
    }

    override fun onViewDestroyed() {
        // do nothing
    }
}
