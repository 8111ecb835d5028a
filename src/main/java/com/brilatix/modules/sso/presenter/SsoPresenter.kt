/*
 * Drives the SSO sign-in screen. It looks up the SSO providers for the domain of an entered email,
 * sends the user to a provider's authorization link or to default sign-in or sign-up, and finishes
 * the SSO redirect by signing the user up or in. The user's choice is stored as a sign-up flow
 * name in SharedPreferences, and later sign-up routing reads it back. Preference flags choose
 * between the V1 and V2 sign-in paths and splash screens. Network work runs in coroutines from
 * CommonPresenter, and view updates are switched to the main thread through inMain; after
 * unbindView, view calls are skipped but routing and logging still run.
 */
package com.brilatix.modules.sso.presenter

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.edit
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.sso.SsoDomainProviderEntity
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.router.SsoRouter
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.SsoRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.tokenprovider.TokenProvider
import kotlinx.coroutines.CoroutineScope
import com.brilatix.entities.signup.SignUpEntity
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

/**
 * Dependencies are internal rather than private, so code in the same module that is handed this
 * presenter, such as the SSO sign-in and sign-up tasks, can use them.
 */
class SsoPresenter @Inject constructor(
    internal val ssoRepository: SsoRepository,
    internal val authRepository: AuthRepository,
    internal val localizationProvider: LocalizedStringsProvider,
    internal val router: SsoRouter,
    internal val tokenProvider: TokenProvider,
    internal val userInfoRepository: UserInfoRepository,
    internal val sharedPreferences: SharedPreferences,
    internal val themeRepository: ThemeRepository,
    internal val buildingsPublicRepository: BuildingsPublicRepository,
    trackRepository: TrackRepository,
    internal val localLogger: LocalLoggerListener,
    @DefaultCoroutineScope
    internal val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    internal val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), SsoContract.Presenter {

    internal var view: SsoContract.View? = null
    /**
     * Read here only by handleRedirectLink, where an unset value is passed on as an empty string.
     */
    internal var transactionUuid: String? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves the view null when the bound view is not an SsoContract.View, so
        // later view calls do nothing.
        this.view = view as? SsoContract.View
    }

    /**
     * Reads the stored flow name, or an empty string when none was saved, and maps it through
     * SignUpFlow.forFlowName.
     */
    internal fun getCurrentSignUpFlow(): SignUpFlow? =
        SignUpFlow.forFlowName(sharedPreferences.getString(SIGN_UP_FLOW, ""))

    private suspend fun loadSsoDomains(domain: String): SsoDomainProviderEntity {
        val result = ssoRepository.loadDomains(domain)
        // A response with no body is turned into an HttpException built from that response, so
        // callers handle it on their catch path.
        return result.body() ?: throw HttpException(result)
    }

    internal fun checkBuildingsByDomain(email: String, token: String, needCreateAccount: Boolean) {
        val domain = email.substringAfter("@")
        view?.showLoading()
        launchCoroutine {
            try {
                val buildings = authRepository.getBuildingsByEmail(domain)

                // Success and failure route the same way below, so navigation happens whatever
                // the lookup returns; a new account starts sign-up with the domain's buildings.
                inMain { view?.hideLoading() }

                if (needCreateAccount) {
                    // getCurrentSignUpFlow is read at this point, so it sees any flow that
                    // handleDefaultSignInClick stored just before.
                    router.goToSignUp(email, buildings, false, null, false, token, SignUpEntity(email), getCurrentSignUpFlow())
                } else {
                    router.goToDefaultSignIn(email)
                }
            } catch (e: Throwable) {
                inMain { view?.hideLoading() }

                if (needCreateAccount) {
                    // The failure path differs from the success path only in passing null instead
                    // of the buildings list.
                    router.goToSignUp(email, null, false, null, false, token, SignUpEntity(email), getCurrentSignUpFlow())
                } else {
                    router.goToDefaultSignIn(email)
                }
            }
        }
    }

    override fun handleDefaultSignInClick(email: String, needCreateAccount: Boolean) {
        if (needCreateAccount) {
            // The stored flow changes only for account creation: SSO_DOMAIN_REQUIRED or no flow
            // becomes SSO_OPTIONAL_CHOSEN_EMAIL, CSV_SSO_OPTIONAL becomes its CHOSEN_EMAIL form,
            // and any other flow is kept.
            when (getCurrentSignUpFlow()) {
                SignUpFlow.SSO_DOMAIN_REQUIRED,
                null -> setSignUpFlow(SignUpFlow.SSO_OPTIONAL_CHOSEN_EMAIL)

                SignUpFlow.CSV_SSO_OPTIONAL -> setSignUpFlow(SignUpFlow.CSV_SSO_OPTIONAL_CHOSEN_EMAIL)

                else -> {}
            }

            // This runs after setSignUpFlow so the sign-up route gets the updated flow; edit
            // applies to the in-memory preferences at once. The empty string is passed as the
            // token.
            checkBuildingsByDomain(email, "", true)
        } else {
            router.goToDefaultSignIn(email)
        }
        localLogger.logAuthAndSSOEvent("default sign in click", mapOf("email" to email))
    }

    override fun handleProviderClick(
        url: String?,
        redirectUrl: String?,
        useGeckoWebEngine: Boolean?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // Unlike the email path, SSO_DOMAIN_REQUIRED is left unchanged here; only no flow or
        // CSV_SSO_OPTIONAL is switched to a CHOSEN_PROVIDER flow.
        when (getCurrentSignUpFlow()) {
            null -> setSignUpFlow(SignUpFlow.SSO_OPTIONAL_CHOSEN_PROVIDER)

            SignUpFlow.CSV_SSO_OPTIONAL -> setSignUpFlow(SignUpFlow.CSV_SSO_OPTIONAL_CHOSEN_PROVIDER)

            else -> {}
        }

        router.goToAuthorizationLink(
            url,
            redirectUrl,
            useGeckoWebEngine,
            activityResultLauncher
        )

        // Null URLs are logged as empty strings, so the log map never holds nulls.
        localLogger.logAuthAndSSOEvent(
            "sso provider click",
            mapOf("url" to (url.orEmpty()), "redirect url" to (redirectUrl.orEmpty()))
        )
    }

    override fun loadData(email: String) {
        view?.showLoading()
        launchCoroutine {
            try {
                val domain = email.substring(email.indexOf("@") + 1)
                val result = loadSsoDomains(domain)
                inMain {
                    loadDataEntityUpdate(result)
                }

                // The success log is written only after the main-thread update has been handed
                // off.
                localLogger.logAuthAndSSOEvent(
                    "sso domains response",
                    mapOf("response" to result.toString())
                )
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load domains")
                // Any failure, including the HttpException for an empty body, ends here: it is
                // logged to Timber and to the local logger, and reported through
                // reportLoadDataFailure.
                inMain { loadDataErrorUpdate() }

                localLogger.logAuthAndSSOEvent("sso domains response", error = e)
            }
        }
    }

    private fun loadDataEntityUpdate(response: SsoDomainProviderEntity) {
        applyDomainProviders(response)
    }

    private fun loadDataErrorUpdate() {
        reportLoadDataFailure(this)
    }

    override fun handleRedirectLink(email: String?, needCreateAccount: Boolean) {
        view?.showLoading()
        // The email argument is passed on in the sessionId position of both the sign-up and the
        // login call.
        if (needCreateAccount) {
            signUpWithSso(email.orEmpty(), transactionUuid.orEmpty())
        } else {
            loginUser(email.orEmpty(), transactionUuid.orEmpty())
        }
    }

    private fun loginUser(sessionId: String, transactionUuid: String) {
        val ssoCreateUserInfoEntity = SsoCreateUserInfoEntity()
        // The flag defaults to false, so the V1 sign-in runs unless the preference is set to true.
        // Both paths start from an empty SsoCreateUserInfoEntity.
        if (sharedPreferences.getBoolean("enable-jwt-token-refresh-endpoints", false)) {
            signInWithSsoV2(sessionId, transactionUuid, ssoCreateUserInfoEntity)
        } else {
            signInWithSsoV1(sessionId, transactionUuid, ssoCreateUserInfoEntity)
        }
    }

    private fun signUpWithSso(sessionId: String, transactionUuid: String) {
        view?.showLoading()
        launchCoroutine {
            // The task gets this presenter and the launched coroutine's scope, so its work runs
            // inside that coroutine.
            SignUpWithSsoTask(this@SsoPresenter, sessionId, transactionUuid).invoke(this)
        }
    }

    private fun signUpWithSsoEntityUpdate() {
        view?.hideLoading()
    }

    private fun signUpWithSsoErrorUpdate(throwable: Throwable) {
        view?.hideLoading()
    }

    private fun signInWithSsoV1(
        sessionId: String,
        transactionUuid: String,
        ssoCreateUserInfoEntity: SsoCreateUserInfoEntity
    ) {
        launchCoroutine {
            // Unlike the V2 path, this calls a block function and passes the coroutine scope as a
            // separate argument.
            signInWithSsoV1Block(this@SsoPresenter, this, sessionId, transactionUuid, ssoCreateUserInfoEntity)
        }
    }

    private fun signInWithSsoV2(
        sessionId: String,
        transactionUuid: String,
        ssoCreateUserInfoEntity: SsoCreateUserInfoEntity
    ) {
        launchCoroutine {
            SignInWithSsoV2Task(this@SsoPresenter, sessionId, transactionUuid, ssoCreateUserInfoEntity).invoke(this)
        }
    }

    private fun signInWithSsoEntityUpdate() {
        view?.hideLoading()
    }

    private fun signInWithSsoErrorUpdate(throwable: Throwable) {
        view?.hideLoading()
    }

    override fun loadLocalization(keys: List<String>?) {
        // With null keys no localization is requested; otherwise the values arrive through the
        // provider's callback and go to the view.
        keys
            ?.let { keysList ->
                localizationProvider.getValues(keysList) { values ->
                    loadLocalizationValues(values)
                }
            }
    }

    private fun loadLocalizationValues(values: Map<String, String>) {
        view?.setLocalization(values)
    }

    override fun onViewCreated() {
        // With no view bound, the keys are null, so only the screen tracking runs.
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.AUTH_SSO_SIGN_IN)
    }

    override fun onViewDestroyed() {
        //do nothing
    }

    override fun openSplash(
        backgroundBitmap: Bitmap?,
        logoBitmap: Bitmap?,
        preloadedHomeData: PreloadedHomeData?
    ) {
        // Defaults to false, so the V1 splash opens unless the preference is set to true. The
        // loading indicator is hidden after either route.
        if (sharedPreferences.getBoolean("show-loading-animation", false)) {
            router.openSplashV2Screen(
                backgroundBitmap,
                logoBitmap,
                preloadedHomeData
            )
        } else {
            router.openSplashV1Screen(
                backgroundBitmap,
                logoBitmap,
                preloadedHomeData
            )
        }
        this.view?.hideLoading()
    }

    override fun unbindView() {
        // Coroutines already running keep going after this, but their view?. calls become no-ops.
        view = null
    }

    private fun setSignUpFlow(flow: SignUpFlow) {
        // The flow is stored only when the IS_NEW_SIGN_IN_FLOW preference is true. Otherwise the
        // earlier stored value stays and getCurrentSignUpFlow keeps returning it.
        if (sharedPreferences.getBoolean(IS_NEW_SIGN_IN_FLOW, false)) {
            sharedPreferences.edit {
                // The enum name is stored, and getCurrentSignUpFlow reads it back through
                // SignUpFlow.forFlowName.
                putString(SIGN_UP_FLOW, flow.name)
            }
        }
    }

    companion object {
        private const val SIGN_UP_FLOW = "sign_up_flow"
        private const val IS_NEW_SIGN_IN_FLOW = "Sign-Up-Flow-UI-Update"
    }
}
