/*
 * Drives the email-entry step of sign-in and sign-up: on "next" it validates the address on the
 * server and routes the user to password entry, SSO sign-in, guest sign-up or regular sign-up with
 * buildings found by email domain. The "Sign-Up-Flow-UI-Update" preference selects between the V2
 * endpoint, routed by the response body's creator and flags, and the older endpoint, routed only
 * by HTTP status. Methods share SharedPreferences state: the chosen SignUpFlow under
 * "sign_up_flow" and the email under "signin_email", both read later by other screens. Network
 * work runs in launchCoroutine blocks, view and router calls go through inMain, and every view
 * call is null-safe so results arriving after unbindView are dropped.
 */
package com.brilatix.modules.email.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.SharedPreferences
import androidx.core.content.edit
import com.brilatix.app.data.signup.entities.SignUpResponse
import com.brilatix.app.data.signup.entities.SignUpResponseWithObjectMessage
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.v2.UserCreatorEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.sso.SsoDomainProviderEntity
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.SsoRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.enableLocalLogger
import com.brilatix.utils.biometrics.BIOMETRICS_FILE
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.tokenprovider.TokenProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * trackRepository is not kept as a field; it is only handed to CommonPresenter, which uses it for
 * onScreenLoaded tracking.
 */
class EmailPresenter @Inject constructor(
    private val router: EmailContract.Router,
    private val authRepository: AuthRepository,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val context: Context,
    private val localizationProvider: LocalizedStringsProvider,
    private val ssoRepository: SsoRepository,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider,
    private val fontsProvider: FontsProvider,
    trackRepository: TrackRepository,
    private val localLogger: LocalLoggerListener,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    EmailContract.Presenter {
    /**
     * Opened lazily in its own preferences file, separate from the injected sharedPreferences, and
     * read only for the "biometrics_error" flag in onViewCreated.
     */
    private val biometricSharedPreferences by lazy {
        context.getSharedPreferences(
            BIOMETRICS_FILE,
            Context.MODE_PRIVATE
        )
    }
    /**
     * Set by bindView and cleared by unbindView; each use goes through ?. so a coroutine finishing
     * after unbind updates nothing.
     */
    private var view: EmailContract.View? = null

    override fun setLocalLoggerEnabled(): Boolean = enableLocalLogger(sharedPreferences)

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding a view that does not implement EmailContract.View throws
        // ClassCastException here.
        this.view = view as EmailContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // If no view is bound yet, the keys are null and loadLocalization does nothing.
        loadLocalization(view?.getLocalizationKeys())
        // Stored tokens are cleared on every visit unless a biometrics error was recorded, in
        // which case they are kept.
        if (!biometricSharedPreferences.getBoolean("biometrics_error", false)) {
            tokenProvider.clear()
        }
        sharedPreferences.edit {
            remove("is_user_authorized_via_sso")
            // The keys are read from the already-saved preferences while removals are queued in
            // the same editor, e.g. "preference_key_building_12_already_shown" is removed; all
            // removals are applied together when the edit block ends.
            sharedPreferences.all.keys
                .filter { it.startsWith("preference_key_building") && it.endsWith("already_shown") }
                .forEach {
                    remove(it)
                }
        }
        fontsProvider.handleCustomFonts()
        onScreenLoaded(TrackScreensV2.AUTH_ENTER_EMAIL)
    }

    override fun onViewDestroyed() {
    }

    /**
     * The email is sent as typed; no local format check happens before the request, and without a
     * connection only the no-connection error is shown.
     */
    override fun handleNextClick(email: String) {
        if (sharedPreferences.getBoolean("Sign-Up-Flow-UI-Update", false)) {
            if (context.hasConnection()) {
                view?.showLoading()
                launchCoroutine {
                    try {
                        val response = authRepository.validateEmailV2(email = email)
                        inMain {
                            view?.hideLoading()
                            when {
                                // A missing body means an error response: 401 sends the user to
                                // guest sign-up, any other code only logs the parsed error
                                // message.
                                response.body() == null -> {
                                    if (response.code() == 401) {
                                        checkGuestBuildings(email = email)
                                    } else {
                                        handleErrorBodyMessage(response)
                                    }
                                }

                                // A deactivated account only has its error body logged; loading is
                                // already hidden and no navigation happens.
                                response.body()?.deactivated == true -> {
                                    handleErrorBodyMessage(response)
                                }

                                else -> {
                                    when (val createdBy = response.body()?.createdBy) {
                                        // SCIM-created users skip the SSO domain check and go
                                        // straight to the building lookup with the SCIM flow
                                        // saved.
                                        UserCreatorEntity.SCIM -> {
                                            val flow = SignUpFlow.SCIM
                                            saveSignUpFlow(flow)
                                            checkBuildingsByDomain(email = email, flow)
                                        }

                                        in listOf(UserCreatorEntity.UPLOAD, UserCreatorEntity.ACS) -> {
                                            // apply returns the non-null true, so the run branch
                                            // below runs only when confirmed is false or null; a
                                            // confirmed account takes the sign-in SSO check
                                            // instead.
                                            response.body()?.confirmed?.takeIf { it }?.apply {
                                                checkSsoDomains(email, false)
                                            } ?: run {
                                                val domain =
                                                    email.substring(email.indexOf("@") + 1)
                                                // Suspends inside inMain; if the domains request
                                                // fails or returns no body, the outer catch hides
                                                // loading and logs, and the user is not routed.
                                                val ssoDomains = loadSsoDomains(domain)
                                                val flow = ssoDomains.getCSVFlow()
                                                saveSignUpFlow(flow)
                                                // Unconfirmed uploaded users go to sign-up with no
                                                // buildings, not as guests, with the flow derived
                                                // from the domain's SSO setup.
                                                goToSignUp(
                                                    email,
                                                    emptyList(),
                                                    false,
                                                    flow
                                                )
                                            }
                                        }


                                        // Existing users go to the sign-in side of the SSO check
                                        // (password or SSO sign-in).
                                        UserCreatorEntity.USER, UserCreatorEntity.SSO -> {
                                            checkSsoDomains(email = email, isSingUpCode = false)
                                        }

                                        // Users that do not exist yet go to the sign-up side of
                                        // the SSO check.
                                        UserCreatorEntity.DNE -> {
                                            checkSsoDomains(email = email, isSingUpCode = true)
                                        }

                                        else -> {
                                            // Reached with a body whose createdBy matches none of
                                            // the cases above, including null; the email flag then
                                            // decides between the guest/error path and the sign-up
                                            // SSO check.
                                            if (response.body() == null || response.body()?.email == true) {
                                                if (response.code() == 401) {
                                                    checkGuestBuildings(email = email)
                                                } else {
                                                    handleErrorBodyMessage(response)
                                                }
                                            } else {
                                                checkSsoDomains(
                                                    email = email,
                                                    isSingUpCode = true
                                                )
                                            }
                                        }

                                    }
                                }
                            }
                            // Logging runs after routing; the error body is still readable here
                            // because handleErrorBodyMessage only peeks at it.
                            localLogger.logAuthAndSSOEvent(
                                "validation v1 response", mapOf(
                                    "response" to response.body().toString(),
                                    "error" to (response.errorBody()?.string().orEmpty()),
                                    "HTTP code" to response.code().toString(),
                                )
                            )
                        }
                    } catch (error: Throwable) {
                        // On an exception loading is hidden and the failure is logged, but the
                        // view gets no error message.
                        inMain { view?.hideLoading() }
                        Timber.e(error, "Unable to validate email with V2 endpoint")
                        localLogger.logAuthAndSSOEvent("validation v1 response", error = error)
                    }
                }
            } else {
                view?.showNoConnectionError()
            }
        } else {
            if (context.hasConnection()) {
                view?.showLoading()
                launchCoroutine {
                    try {
                        val response = authRepository.validateEmail(email)
                        inMain {
                            view?.hideLoading()
                            // The older endpoint is routed by status alone: 200 starts sign-up,
                            // 401 guest sign-up, 403 sign-in, and any other code only logs the
                            // error body.
                            when (response.code()) {
                                200 -> {
                                    checkSsoDomains(email = email, isSingUpCode = true)
                                }

                                401 -> {
                                    checkGuestBuildings(email = email)
                                }

                                403 -> {
                                    checkSsoDomains(email = email, isSingUpCode = false)
                                }

                                else -> {
                                    handleErrorBodyMessage(response)
                                }
                            }
                            localLogger.logAuthAndSSOEvent(
                                "validation v2 response", mapOf(
                                    "response" to response.body().toString(),
                                    "error" to (response.errorBody()?.string().orEmpty()),
                                    "HTTP code" to response.code().toString(),
                                )
                            )
                        }
                    } catch (error: Throwable) {
                        Timber.e(error, "Unable to validate email")
                        inMain { view?.hideLoading() }
                        localLogger.logAuthAndSSOEvent("validation v2 response", error = error)
                    }
                }
            } else {
                view?.showNoConnectionError()
            }
        }
    }

    override fun handleCreateAccountClick() {
        // The subject is fetched asynchronously; the mail intent is built only when the localized
        // value arrives and is dropped if the view is unbound by then.
        localizationProvider.getValue("support_email_subject_sign_in_issue") { supportEmail ->
            view?.sendMailToSupport(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${defaultModuleCustomizationsProvider.getSupportEmail}")).putExtra(Intent.EXTRA_SUBJECT, supportEmail)
            )
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup entirely; the resolved map is delivered only to a view that is
        // still bound.
        keys?.apply {
            localizationProvider.getValues(this) { map ->
                view?.apply {
                    setLocalization(map)
                }
            }
        }
    }

    /**
     * A response without a body is turned into HttpException, so callers handle an empty reply and
     * a failed request in the same catch block.
     */
    private suspend fun loadSsoDomains(domain: String): SsoDomainProviderEntity =
        ssoRepository.loadDomains(domain).let { response ->
            response.body() ?: throw HttpException(response)
        }

    /**
     * ssoRequired takes precedence over provider lists: ssoRequired true with no providers gives
     * CSV_SSO_REQUIRED, false or null with one OIDC provider gives CSV_SSO_OPTIONAL, and no
     * providers at all gives CSV.
     */
    private fun SsoDomainProviderEntity.getCSVFlow(): SignUpFlow {
        val idpAvailable = !oidcProviders.isNullOrEmpty() || !samlProviders.isNullOrEmpty()
        return when {
            ssoRequired == true -> SignUpFlow.CSV_SSO_REQUIRED
            idpAvailable -> SignUpFlow.CSV_SSO_OPTIONAL
            else -> SignUpFlow.CSV
        }
    }

    private fun goToSignUp(
        email: String,
        buildings: List<SignupBuildingEntity>,
        isGuest: Boolean,
        flow: SignUpFlow?,
    ) {
        // LaunchDarkly is initialised with the email before each navigation from this screen, so
        // the next screen sees flags for this user.
        view?.initLaunchDarkly(email)
        router.goToSignUp(email, buildings.toMutableList(), isGuest, flow)
    }

    /**
     * Unlike goToSignUp, this stores the email under "signin_email", marks the user as guest and
     * passes no flow to the router.
     */
    private fun proceedToGuestSignUp(email: String, buildings: List<SignupBuildingEntity>) {
        if (sharedPreferences.getBoolean("Sign-Up-Flow-UI-Update", false)) {
            saveSignUpFlow(SignUpFlow.GUEST)
        }
        sharedPreferences.edit { putString("signin_email", email) }
        view?.initLaunchDarkly(email)
        router.goToSignUp(
            email,
            buildings.toMutableList(),
            true,
            null
        )
    }

    /**
     * Errors from the whitelabel config are absorbed by isPublicApp, while a failed
     * guest-buildings request is only logged and leaves the user on this screen.
     */
    private fun checkGuestBuildings(email: String) {
        val domain = email.substringAfter("@")
        launchCoroutine {
            try {
                val publicApp = isPublicApp()
                val buildings = authRepository.getGuestBuilding().orEmpty()
                inMain {
                    when {
                        // No guest buildings shows the empty-buildings dialog with the email's
                        // domain and the support address instead of navigating.
                        buildings.isEmpty() -> view?.showEmptyBuildingGuestDialog(
                            domain,
                            defaultModuleCustomizationsProvider.getSupportEmail
                        )

                        // Public apps go straight to guest sign-up; others first show a proceed
                        // dialog whose callback continues the same way.
                        publicApp -> proceedToGuestSignUp(email, buildings)
                        else -> view?.showProceedDialog {
                            proceedToGuestSignUp(
                                email,
                                buildings
                            )
                        }
                    }
                }
            } catch (error: Throwable) {
                Timber.e(error, "Unable to load guest buildings")
            }
        }
    }

    @Suppress("LongMethod")
    fun checkSsoDomains(email: String, isSingUpCode: Boolean) {
        if (view?.getSsoSignInFlag() == true) {
            view?.showLoading()
            launchCoroutine {
                try {
                    val domain = email.substring(email.indexOf("@") + 1)
                    val ssoProviders = loadSsoDomains(domain)
                    inMain {
                        view?.hideLoading()
                    }
                    // Null and empty provider lists both count as no SSO, so the user continues
                    // with a standard sign-up or password entry.
                    if (ssoProviders.oidcProviders.isNullOrEmpty() &&
                        ssoProviders.samlProviders.isNullOrEmpty()
                    ) {
                        if (isSingUpCode) {
                            inMain {
                                saveSignUpFlow(SignUpFlow.STANDARD)
                                checkBuildingsByDomain(email, null)
                            }
                        } else {
                            inMain { goToPassword(email) }
                        }
                    } else {
                        inMain {
                            if (isSingUpCode) {
                                saveSignUpFlow(SignUpFlow.SSO_DOMAIN_REQUIRED)
                            }
                            goToSsoSignIn(email, isSingUpCode)
                        }
                    }
                } catch (error: Throwable) {
                    // A failed domains lookup falls back to the same path as a domain without SSO
                    // providers, rather than stopping the user.
                    Timber.e(error, "Unable to load domains")
                    inMain {
                        view?.hideLoading()
                        if (isSingUpCode) {
                            saveSignUpFlow(SignUpFlow.STANDARD)
                            checkBuildingsByDomain(email, null)
                        } else {
                            goToPassword(email)
                        }
                    }
                }
            }
        } else if (isSingUpCode) {
            saveSignUpFlow(SignUpFlow.STANDARD)
            checkBuildingsByDomain(email, null)
        } else {
            view?.initLaunchDarkly(email)
            router.goToPassword(email)
        }
    }

    private fun goToPassword(email: String) {
        view?.initLaunchDarkly(email)
        router.goToPassword(email)
    }

    /**
     * The email is saved before the request, so "signin_email" is set even when the lookup fails
     * or finds no buildings.
     */
    fun checkBuildingsByDomain(email: String, flow: SignUpFlow?) {
        val domain = email.substringAfter("@")
        sharedPreferences.edit { putString("signin_email", email) }
        launchCoroutine {
            try {
                val buildings = authRepository.getBuildingsByEmail(domain).orEmpty()
                inMain {
                    if (buildings.isEmpty()) {
                        view?.showEmptyBuildingGuestDialog(
                            domain, defaultModuleCustomizationsProvider.getSupportEmail
                        )
                    } else {
                        goToSignUp(email, buildings, false, flow)
                    }
                }
            } catch (error: Throwable) {
                // Failures are only logged: no dialog and no navigation, and loading is not
                // touched here.
                Timber.e(error, "Unable to load buildings list")
            }
        }
    }

    private fun goToSsoSignIn(email: String, isSingUpCode: Boolean) {
        view?.initLaunchDarkly(email)
        router.goToSsoSignIn(email, isSingUpCode)
    }

    @Suppress("NestedBlockDepth")
    private fun handleErrorBodyMessage(response: Response<*>) {
        // The error body is peeked here, so the stream stays readable for later logging. The first
        // adapter expects message as a string.
        // If message is an object, that parse throws and the second adapter reads message.error.
        // Either way the result is only logged.
        response.errorBody()?.source()?.peek()?.readUtf8()?.let {
            try {
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter(SignUpResponse::class.java)
                    .apply {
                        Timber.e(this.fromJson(it)?.message)
                    }
            } catch (e: Exception) {
                try {
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build().adapter(SignUpResponseWithObjectMessage::class.java)
                        .apply {
                            Timber.e(this.fromJson(it)?.message?.error)
                        }
                } catch (ex: Exception) {
                    Timber.w(ex)
                }
            }
        }


    }

    /**
     * No-op unless "Sign-Up-Flow-UI-Update" is on; the enum name is stored, e.g. "SCIM", so
     * renaming an enum constant changes the saved value.
     */
    fun saveSignUpFlow(flow: SignUpFlow) {
        if (sharedPreferences.getBoolean("Sign-Up-Flow-UI-Update", false)) {
            sharedPreferences.edit { putString("sign_up_flow", flow.name) }
        }
    }

    private suspend fun isPublicApp(): Boolean {
        return try {
            // The local "public-app" flag must be on before the whitelabel config is requested at
            // all.
            if (!sharedPreferences.getBoolean("public-app", false)) return false
            // A null config, a null public field or any thrown error all count as not public.
            authRepository.getWhitelabelConfig("CORETRUST")?.public == true
        } catch (error: Throwable) {
            Timber.e(error, "Unable to get app config")
            false
        }
    }

    companion object

}
