/*
 * Drives the sign-up step where the user enters a verification code, turning view clicks into
 * repository calls and routing on the result. The bound view is kept in a nullable field that
 * bindView sets and unbindView clears, and every view call is null-guarded. Both resending and
 * validating pick one of two backends: the forgot-password repository when the updated flow is on
 * and the current flow is one of four CSV variants, otherwise the verify repository. Network work
 * runs inside launchCoroutine from the base presenter, and view updates are sent back through
 * inMain.
 */
package com.brilatix.modules.signup.entercode.presenter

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
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ForgotPasswordRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.VerifyRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class EnterCodePresenter @Inject constructor(
    private val router: EnterCodeContract.Router,
    private val repository: VerifyRepository,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val localizationProvider: LocalizedStringsProvider,
    buildingsPublicRepository: BuildingsPublicRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    trackRepository: TrackRepository,
    private val localLogger: LocalLoggerListener,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : BaseSignUpPresenter(
    router,
    sharedPreferences,
    buildingsPublicRepository,
    trackRepository,
    defaultCoroutinesScope,
    defaultDispatchersProvider
), EnterCodeContract.Presenter {

    /**
     * Nullable so that callbacks arriving after unbindView reach no view; bindView casts any
     * BaseView to the contract view, so binding a view of another type throws ClassCastException.
     */
    private var view: EnterCodeContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as EnterCodeContract.View
    }

    /**
     * Tells the base sign-up presenter that this step is ENTER_CODE.
     */
    override fun getCurrentScreen(): SignUpScreen {
        return SignUpScreen.ENTER_CODE
    }

    /**
     * Shows loading, then resends the code. Success shows the resend modal with true and any
     * Throwable shows it with false; both paths hide loading on the main thread, so the spinner is
     * cleared either way. In the updated-flow branch, a null entity or email sends an empty email
     * string.
     */
    override fun handleDidNotGetCodeClick(signUpEntity: SignUpEntity?) {
        view?.showLoading()
        launchCoroutine {
            try {
                // handleNextClick repeats this same four-flow check, so changing the set in one
                // place without the other would resend and validate through different backends.
                if (shouldUseUpdatedFlow() && currentFlow in listOf(
                        SignUpFlow.CSV,
                        SignUpFlow.CSV_SSO_OPTIONAL,
                        SignUpFlow.CSV_SSO_REQUIRED,
                        SignUpFlow.CSV_SSO_OPTIONAL_CHOSEN_EMAIL
                    )
                ) {
                    forgotPasswordRepository.resendCode(EmailRequestEntity(signUpEntity?.email.orEmpty()))
                    localLogger.logAuthAndSSOEvent("resend verification code v2 response")
                } else {
                    repository.resendCode()
                    localLogger.logAuthAndSSOEvent("resend verification code v1 response")
                }
                inMain {
                    view?.showResendModal(true)
                    view?.hideLoading()
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to resend the code")
                inMain {
                    view?.showResendModal(false)
                    view?.hideLoading()
                }
                localLogger.logAuthAndSSOEvent("resend verification code v1 response", error = throwable)
            }
        }
    }

    /**
     * Clears tokens and the SSO flag before routing to login with the stored sign-in email, which
     * is null when none was saved.
     */
    override fun handleNavigationBack() {
        tokenProvider.clear()
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        val email = sharedPreferences.getString("signin_email", null)
        router.goToLogin(email)
    }

    /**
     * In the updated CSV flows, a valid code moves on to the next screen with the code in a bundle
     * under "sign_up_code". Otherwise the verify repository checks the code and success leads to
     * the congrats screen.
     */
    override fun handleNextClick(code: Int, signUpEntity: SignUpEntity?) {
        if (shouldUseUpdatedFlow() && currentFlow in listOf(
                SignUpFlow.CSV,
                SignUpFlow.CSV_SSO_OPTIONAL,
                SignUpFlow.CSV_SSO_REQUIRED,
                SignUpFlow.CSV_SSO_OPTIONAL_CHOSEN_EMAIL
            )
        ) {
            launchCoroutine {
                try {
                    // No loading indicator is shown here. A failed validation is shown as an
                    // incorrect code and logged.
                    forgotPasswordRepository.validateCode(code, signUpEntity?.email.orEmpty())
                    // The log call comes after navigation, so it runs only if validation and
                    // openNextScreen both return; a throw from openNextScreen falls into the catch
                    // and shows the incorrect-code message.
                    openNextScreen(signUpEntity, bundleOf("sign_up_code" to code))
                    localLogger.logAuthAndSSOEvent("verification code v2 response", mapOf("verification code" to code))
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Unable to validate a code")
                    inMain {
                        view?.setIncorrectCodeVisible(true)
                    }
                    localLogger.logAuthAndSSOEvent(
                        "verification code v2 response",
                        mapOf("verification code" to code),
                        throwable
                    )
                }
            }
        } else {
            // Only this branch shows a loading indicator, and it hides it on both success and
            // failure.
            view?.showLoading()
            launchCoroutine {
                try {
                    repository.validateCode(code)
                    inMain {
                        // Navigation and hiding the loader happen on the main thread before the
                        // success log is written.
                        router.navigateToCongratsScreen()
                        view?.hideLoading()
                    }
                    localLogger.logAuthAndSSOEvent("verification code v2 response", mapOf("verification code" to code))
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Unable to validate the code")
                    inMain {
                        view?.setIncorrectCodeVisible(true)
                        view?.hideLoading()
                    }
                    localLogger.logAuthAndSSOEvent(
                        "verification code v2 response",
                        mapOf("verification code" to code),
                        throwable
                    )
                }
            }
        }
    }

    /**
     * A null key list loads nothing. The provider's callback passes the strings to whichever view
     * is bound when it fires, and drops them when none is.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { strings -> view?.setLocalization(strings) }
        }
    }

    override fun onViewCreated() {
        // The keys come from the view, so it must be bound first; with no view the keys are null
        // and only screen tracking runs.
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.AUTH_ENTER_CODE)
    }

    /**
     * Coroutines still running after this still complete, but their view calls do nothing.
     */
    override fun unbindView() {
        view = null
    }

}
