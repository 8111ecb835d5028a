/*
 * Drives the sign-up screen where the user picks a primary building: it loads the buildings
 * offered for an email, sends the choice onward and handles back navigation and the support-mail
 * request. The view is bound through bindView and released through unbindView, and every view call
 * is null-safe, so work that finishes after unbinding updates nothing. Network work runs through
 * launchCoroutine from BaseSignUpPresenter, and view updates are wrapped in inMain. In the
 * SSO_DOMAIN_REQUIRED flow, the next step first authenticates through SsoRepository, using the V1
 * or V2 call chosen by a stored preference; other flows save the default building instead.
 */
package com.brilatix.modules.signup.building.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import androidx.core.os.bundleOf

import com.brilatix.R
import com.brilatix.app.data.sso.repositories.BaseSsoRepositoryImpl
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.coResolveIfOrElse
import com.brilatix.entities.jwt.SsoAuthenticateV2Entity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.signup.v2.flow.SignUpScreen
import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.modules.signup.base.presenter.BaseSignUpPresenter
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.SsoRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.tokenprovider.TokenProvider

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * The constructor passes the router, preferences, buildings repository, tracking, scope and
 * dispatchers on to BaseSignUpPresenter, which supplies launchCoroutine, inMain, currentFlow,
 * shouldUseUpdatedFlow and openNextScreen.
 */
class SelectBuildingPresenter @Inject constructor(
    private val router: SelectBuildingContract.Router,
    private val context: Context,
    private val authRepository: AuthRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val localizationProvider: LocalizedStringsProvider,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val ssoRepository: SsoRepository,
    trackRepository: TrackRepository,
    private val localLogger: LocalLoggerListener,
    @DefaultCoroutineScope
    private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    private val defaultDispatchersProvider: DispatchersProvider
) : BaseSignUpPresenter(
    router,
    sharedPreferences,
    buildingsPublicRepository,
    trackRepository,
    defaultCoroutinesScope,
    defaultDispatchersProvider
),
    SelectBuildingContract.Presenter {

    /**
     * Null while no view is bound.
     */
    private var view: SelectBuildingContract.View? = null

    override fun <V : BaseView> bindView(view: V) {
        // The cast is unchecked, so a view that does not implement SelectBuildingContract.View
        // fails here with ClassCastException.
        this.view = view as SelectBuildingContract.View
    }

    override fun onViewCreated() {
        // If the view returns null keys, loadLocalization does nothing.
        loadLocalization(view?.getLocalizationKeys())
        onScreenLoaded(TrackScreensV2.AUTH_SELECT_BUILDING)
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewDestroyed() = Unit

    override fun getCurrentScreen(): SignUpScreen = SignUpScreen.SELECT_PRIMARY_BUILDING

    /**
     * The loading indicator is shown before the request and hidden on both success and failure.
     */
    override fun handleInitBuildings(emailDetail: String) {
        view?.showLoading()
        launchCoroutine {
            try {
                // A null response becomes an empty list, so "no data" and "no buildings" both
                // reach onBuildingsListEmpty.
                val buildings = authRepository.getBuildingsByEmail(emailDetail).orEmpty()
                inMain {
                    view?.hideLoading()
                    if (buildings.isEmpty()) {
                        view?.onBuildingsListEmpty()
                    } else {
                        view?.setBuildings(buildings)
                    }
                }
                // The response is logged after the view update is queued, so logging does not
                // delay the list appearing.
                localLogger.logAuthAndSSOEvent(
                    "available buildings response",
                    mapOf("email" to emailDetail,
                    "response" to buildings.toString())
                )
            } catch (e: Throwable) {
                // On failure only the loader is hidden; neither setBuildings nor
                // onBuildingsListEmpty is called, so the list stays as it was.
                inMain {
                    view?.hideLoading()
                }
                Timber.e(e, "Unable to get buildings by email")
                localLogger.logAuthAndSSOEvent(
                    "available buildings response",
                    mapOf("email" to emailDetail), e
                )
            }
        }
    }

    override fun handleNavigationBack() {
        // Leaving the screen drops the session: the token and the SSO-authorized flag are cleared
        // before returning to login.
        tokenProvider.clear()
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        // The saved sign-in email may be null, and it is passed to the login screen unchanged.
        val signInEmail = sharedPreferences.getString("signin_email", null)
        router.goToLogin(signInEmail)
    }

    override fun handleNextClick(signUpEntity: SignUpEntity, fromSso: Boolean, ssoTransactionUuid : String) {
        // When the updated flow is off, the legacy path skips all network work and goes straight
        // to account creation.
        if (shouldUseUpdatedFlow()) {
            view?.showLoading()
            launchCoroutine {
                try {
                    // Only the SSO_DOMAIN_REQUIRED flow authenticates here, using the form fields
                    // copied into SsoCreateUserInfoEntity; every other flow just stores the chosen
                    // building.
                    if (currentFlow == SignUpFlow.SSO_DOMAIN_REQUIRED) {
                        val ssoCreateUserInfoEntity = signUpEntity.run {
                            SsoCreateUserInfoEntity(
                                email = email,
                                buildingUuid = buildingUuid,
                                firstName = firstName,
                                lastName = lastName,
                                termsAccepted = isTermAccepted,
                                emailAccepted = isEmailAccepted
                            )
                        }
                        // The authentication result is not used; this call only matters for its
                        // side effects (token and flag) and for throwing on failure, which skips
                        // navigation.
                        getAcceptPoliciesSingleSsoSignUp(
                            email = signUpEntity.email.orEmpty(),
                            ssoTransactionUuid = ssoTransactionUuid,
                            ssoCreateUserInfoEntity = ssoCreateUserInfoEntity
                        )
                    } else {
                        // The second argument is true only when currentFlow is CSV or
                        // CSV_SSO_OPTIONAL_CHOSEN_EMAIL; for example, CSV gives true, while a flow
                        // such as SSO_DOMAIN_REQUIRED never reaches this branch. A missing
                        // building UUID is sent as an empty string.
                        buildingsPublicRepository.updateDefaultBuildingUuid(signUpEntity.buildingUuid.orEmpty(), listOf(SignUpFlow.CSV, SignUpFlow.CSV_SSO_OPTIONAL_CHOSEN_EMAIL).any { it == currentFlow })
                    }
                    inMain {
                        view?.hideLoading()
                        // Navigation happens only after the step above succeeds, and the next
                        // screen gets the SSO origin and transaction UUID through this bundle.
                        val bundle = bundleOf(
                            "sign_up_from_sso" to fromSso,
                            "sign_up_sso_transaction_uuid" to ssoTransactionUuid
                        )
                        openNextScreen(signUpEntity, bundle)
                    }
                } catch (exception: Throwable) {
                    // Any failure, including the wrapped SsoAuthenticationException from the SSO
                    // helpers, ends here: the user stays on this screen with only the loader
                    // removed.
                    Timber.e(exception, "Can't set default building uuid")
                    inMain { view?.hideLoading() }
                }
            }
        } else {
            router.goToCreateAccount(signUpEntity, fromSso, ssoTransactionUuid)
        }
    }

    override fun handleSupportClick() {
        // Nothing happens if no view is bound.
        view?.let { view ->
            view.sendMailToSupport(
                Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with a bare "mailto:" URI limits handlers to email apps, and
                    // the recipient comes from EXTRA_EMAIL instead of the URI.
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(defaultModuleCustomizationsProvider.getSupportEmail))
                    putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.support_subject_cant_see_my_buildings))
                    // The body is a logged-out support template filled with the app name and a
                    // fixed string.
                    putExtra(
                        Intent.EXTRA_TEXT, context.getString(
                            R.string.support_details_format_logged_out,
                            context.getString(R.string.app_name),
                            "25.05.01"
                        )
                    )
                }
            )
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // The callback reads the view when the values arrive, so localization that arrives after
        // unbinding is dropped.
        keys?.let { localizationProvider.getValues(keys) { localization -> view?.setLocalization(localization) } }
    }

    /**
     * The preference, which defaults to false when absent, is passed to coResolveIfOrElse with the
     * V2 call as resolveIf and the V1 call as resolveElse.
     */
    private suspend fun getAcceptPoliciesSingleSsoSignUp(
        email: String,
        ssoTransactionUuid: String,
        ssoCreateUserInfoEntity: SsoCreateUserInfoEntity
    ) = sharedPreferences.getBoolean(
        "enable-jwt-token-refresh-endpoints",
        false
    ).coResolveIfOrElse(
        resolveIf = {
            getAcceptPoliciesSingleSsoSignUpV2(
                email = email,
                ssoTransactionUuid = ssoTransactionUuid,
                ssoCreateUserInfoEntity = ssoCreateUserInfoEntity
            )
        },
        resolveElse = {
            getAcceptPoliciesSingleSsoSignUpV1(
                email = email,
                ssoTransactionUuid = ssoTransactionUuid,
                ssoCreateUserInfoEntity = ssoCreateUserInfoEntity
            )
        }
    )

    // The SSO call runs in the presenter's scope; the caller is resumed with its result or failure.
    private suspend fun getAcceptPoliciesSingleSsoSignUpV1(
        email: String,
        ssoTransactionUuid: String,
        ssoCreateUserInfoEntity: SsoCreateUserInfoEntity
    ): SsoAuthenticateEntity? = suspendCoroutine { continuation ->
        launchCoroutine {
            try {
                val ssoAuthenticateEntity = ssoRepository.authenticate(
                    email = email,
                    uuid = ssoTransactionUuid,
                    userInfo = ssoCreateUserInfoEntity
                )
                // The token is kept in tokenProvider, and the SSO flag is set, only when the
                // response carries a non-null token; a null entity or token leaves both untouched
                // and still resumes normally with that value.
                ssoAuthenticateEntity?.token?.let {
                    tokenProvider.token = it
                    sharedPreferences.edit().putBoolean("is_user_authorized_via_sso", true).apply()
                }
                localLogger.logAuthAndSSOEvent(
                    "accept policies in sso signup v1",
                    mapOf(
                        "transaction uuid" to ssoTransactionUuid,
                        "email" to email,
                        "response" to ssoAuthenticateEntity.toString()
                    )
                )
                // The caller is resumed only after logging, so an exception thrown while logging
                // is handled by the catch, which then resumes the caller with the failure.
                continuation.resume(ssoAuthenticateEntity)
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to authenticate with SSO")
                // The original error is wrapped, so the caller sees SsoAuthenticationException
                // with the cause kept; resuming happens before the failure is logged.
                continuation.resumeWithException(
                    BaseSsoRepositoryImpl.SsoAuthenticationException("Unable to authenticate with SSO", throwable)
                )
                localLogger.logAuthAndSSOEvent(
                    "accept policies in sso signup v1",
                    mapOf(
                        "transaction uuid" to ssoTransactionUuid,
                        "email" to email
                    ), throwable
                )
            }
        }
    }
    /**
     * Mirrors the V1 call but uses authenticateV2 and its entity type, under its own log event
     * names.
     */
    private suspend fun getAcceptPoliciesSingleSsoSignUpV2(
        email: String,
        ssoTransactionUuid: String,
        ssoCreateUserInfoEntity: SsoCreateUserInfoEntity
    ): SsoAuthenticateV2Entity? = suspendCoroutine { continuation ->
        launchCoroutine {
            try {
                val ssoAuthenticateV2Entity = ssoRepository.authenticateV2(
                    email = email,
                    uuid = ssoTransactionUuid,
                    userInfo = ssoCreateUserInfoEntity
                )
                // Unlike V1, a returned token only sets the SSO-authorized flag and is not stored
                // in tokenProvider.
                ssoAuthenticateV2Entity?.token?.let {
                    sharedPreferences.edit().putBoolean("is_user_authorized_via_sso", true).apply()
                }
                localLogger.logAuthAndSSOEvent(
                    "accept policies in sso signup v2",
                    mapOf(
                        "transaction uuid" to ssoTransactionUuid,
                        "email" to email,
                        "response" to ssoAuthenticateV2Entity.toString()
                    )
                )
                continuation.resume(ssoAuthenticateV2Entity)
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to authenticate with SSO V2")
                // Failure is wrapped in the same SsoAuthenticationException type as in V1, so
                // handleNextClick handles both versions the same way.
                continuation.resumeWithException(
                    BaseSsoRepositoryImpl.SsoAuthenticationException("Unable to authenticate with SSO V2", throwable)
                )
                localLogger.logAuthAndSSOEvent(
                    "accept policies in sso signup v2",
                    mapOf(
                        "transaction uuid" to ssoTransactionUuid,
                        "email" to email
                    ), throwable
                )
            }
        }
    }
}
