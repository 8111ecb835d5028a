/*
 * Drives the create-password step of signup. It holds a view that is bound and unbound, and every
 * call on that view is skipped while it is null. On the next click, the CSV flows under the
 * updated flow first set the password through the reset endpoint with the given code, then log in
 * through one of two endpoints, and then open the next screen. Every other case goes straight to
 * the policies screen. Going back clears the token and the SSO flag and returns to login.
 * Localized strings are requested once the view is created.
 */
package com.brilatix.modules.signup.password.v2.presenter

import android.content.SharedPreferences
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.signup.v2.flow.SignUpScreen
import com.brilatix.modules.signup.base.presenter.BaseSignUpPresenter
import com.brilatix.modules.signup.password.v2.contract.SignupPasswordContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ForgotPasswordRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.tokenprovider.TokenProvider
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

class SignupPasswordPresenter @Inject constructor(
    private val router: SignupPasswordContract.Router,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider,
    private val authRepository: AuthRepository,
    buildingsPublicRepository: BuildingsPublicRepository,
    private val localizedStringsProvider: LocalizedStringsProvider,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    trackRepository: TrackRepository,
    private val localLogger: LocalLoggerListener,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider,
) : BaseSignUpPresenter(
    router,
    sharedPreferences,
    buildingsPublicRepository,
    trackRepository,
    defaultCoroutinesScope,
    defaultDispatchersProvider
), SignupPasswordContract.Presenter {

    /**
     * Null before bindView, after unbindView, or when the bound view does not implement this
     * contract. Coroutine results that arrive then are dropped for the view.
     */
    private var view: SignupPasswordContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast stores null for a view of another type instead of throwing.
        this.view = view as? SignupPasswordContract.View
    }

    override fun getCurrentScreen(): SignUpScreen = SignUpScreen.CREATE_PASSWORD

    /**
     * Clears the token provider and removes the SSO flag before returning to login. The login
     * screen gets the stored sign-in email, or an empty string if none is saved.
     */
    override fun handleNavigationBack() {
        tokenProvider.clear()
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        val email = sharedPreferences.getString("signin_email", "") ?: ""
        router.goToLogin(email)
    }

    /**
     * For example, flow CSV with shouldUseUpdatedFlow() true resets the password and then logs in.
     * A non-CSV flow, or the same flow with that check false, only opens the policies screen with
     * the entity.
     */
    override fun handleNextClick(signUpEntity: SignUpEntity, code: Int?) {
        // CSV flows set the password through the reset endpoint and then log the user in
        if (shouldUseUpdatedFlow() && (currentFlow in listOf(
                SignUpFlow.CSV,
                SignUpFlow.CSV_SSO_OPTIONAL,
                SignUpFlow.CSV_SSO_REQUIRED,
                SignUpFlow.CSV_SSO_OPTIONAL_CHOSEN_EMAIL
            ))
        ) {
            launchCoroutine {
                try {
                    // A null code is sent as 0, and a null email or password is sent as an empty
                    // string.
                    val resetPasswordEntity = ForgotPasswordRequestEntity(
                        code = code ?: 0,
                        email = signUpEntity.email.orEmpty(),
                        newPassword = signUpEntity.password.orEmpty()
                    )
                    forgotPasswordRepository.resetPassword(resetPasswordEntity)
                    inMain {
                        // The flag defaults to false, so loginV1 is used unless the preference is
                        // set to true.
                        val useRefreshTokenEndpoints = sharedPreferences.getBoolean(
                            "enable-jwt-token-refresh-endpoints",
                            false
                        )
                        if (useRefreshTokenEndpoints) {
                            loginV2(entity = signUpEntity)
                        } else loginV1(entity = signUpEntity)
                    }
                } catch (e: Throwable) {
                    // When the reset fails, no login is tried, and the view shows an error.
                    Timber.e(e, "Unable to set password")
                    inMain { view?.showError() }
                }
            }
        } else router.openPoliciesScreen(signUpEntity)
    }

    /**
     * Collects the login flow. Each emission hides the loading indicator. Only a SUCCESS with
     * non-null data opens the next screen. An ERROR is only logged, and other statuses do nothing.
     * The status of every emission goes to the local logger.
     */
    private fun loginV1(entity: SignUpEntity) {
        view?.showLoading()
        launchCoroutine {
            try {
                authRepository.login(
                    email = entity.email.orEmpty(),
                    password = entity.password.orEmpty()
                ).collect { resource ->
                    inMain { view?.hideLoading() }
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.run {
                                this@SignupPasswordPresenter.openNextScreen(entity, null)
                            }
                        }
                        Status.ERROR -> Timber.e(resource.error, "Unable to authorize user V1")
                        else -> {}
                    }
                    localLogger.logAuthAndSSOEvent(
                        message = "login v1 response",
                        properties = mapOf("status" to resource.status.toString(), "email" to entity
                            .email.orEmpty())
                    )
                }
            } catch (e: Throwable) {
                // A thrown failure hides loading and is logged, but no error is shown on the view.
                inMain { view?.hideLoading() }
                Timber.e(e, "Unable to authorize user V1")
                localLogger.logAuthAndSSOEvent(
                    message = "login v1 response",
                    properties = mapOf("email" to entity.email.orEmpty()),
                    error = e
                )
            }
        }
    }

    /**
     * Makes a single suspend call. Once it returns, the next screen opens whether or not the
     * result is null. The log records only whether a result came back.
     */
    private fun loginV2(entity: SignUpEntity) {
        view?.showLoading()
        launchCoroutine {
            try {
                val jwtEntity = authRepository.loginV2(
                    email = entity.email.orEmpty(),
                    password = entity.password.orEmpty()
                )

                inMain { view?.hideLoading() }
                openNextScreen(entity, null)
                localLogger.logAuthAndSSOEvent(
                    message = "login v2 response",
                    properties = mapOf("response" to (jwtEntity != null).toString(), "email" to entity.email.orEmpty())
                )
            } catch (e: Throwable) {
                // As in loginV1, a thrown failure only hides loading and logs, so the user stays
                // on this screen.
                inMain { view?.hideLoading() }
                Timber.e(e, "Unable to authorize user V2")
                localLogger.logAuthAndSSOEvent(
                    message = "login v2 response",
                    properties = mapOf("email" to entity.email.orEmpty()),
                    error = e
                )
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // When keys is null, no strings are requested. Otherwise the result is passed to the view,
        // if one is still bound when it arrives.
        keys?.run {
            localizedStringsProvider.getValues(keys) { view?.setLocalization(it) }
        }
    }

    /**
     * Depends on bindView having run first, since the keys come from the bound view.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun unbindView() {
        view = null
    }
}
