/*
 * Drives the accept-terms step of sign-up and the terms prompt after login, turning the view's
 * clicks into profile updates, SSO authentication, device-token upload and navigation. Most
 * handlers show loading on the bound view, run network work through the inherited launchCoroutine,
 * then use inMain to hide loading and route onward. Which path runs depends on currentFlow and
 * shouldUseUpdatedFlow from BaseSignUpPresenter, and on the "enable-jwt-token-refresh-endpoints"
 * SharedPreferences flag. The view is held only between bindView and unbindView, and every view
 * call here is null-safe, so results that arrive after unbinding never reach a view.
 */
package com.brilatix.modules.signup.policies.presenter

import android.net.Uri
import android.content.Intent
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.coResolveIfOrElse
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.signup.v2.flow.SignUpScreen
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.signup.base.presenter.BaseSignUpPresenter
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.SsoRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.getTokenSuspend
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.tokenprovider.TokenProvider
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Dependencies marked internal stay reachable from module code, and the presenter itself is handed
 * to registerV1Response and registerV2Response.
 */
class PoliciesPresenter @Inject constructor(
    internal val context: Context,
    internal val router: PoliciesContract.Router,
    private val localizedStringsProvider: LocalizedStringsProvider,
    private val userInfoRepository: UserInfoRepository,
    internal val buildingsPublicRepository: BuildingsPublicRepository,
    internal val tokenProvider: TokenProvider,
    internal val sharedPreferences: SharedPreferences,
    internal val ssoRepository: SsoRepository,
    internal val authRepository: AuthRepository,
    private val trackRepository: TrackRepository,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    internal val localLogger: LocalLoggerListener,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : BaseSignUpPresenter(router, sharedPreferences, buildingsPublicRepository, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider), PoliciesContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView; null means no screen is attached.
     */
    internal var view: PoliciesContract.View? = null

    override fun goToNextScreen(
        email: String,
        fromSso: Boolean,
        ssoTransactionUuid: String,
        userUpdate: UserUpdateEntity,
        signUpEntity: SignUpEntity?
    ) {
        // In the updated SSO-domain-required flow nothing is sent to the server here; email,
        // buildingsUuid, the SSO flag and the transaction uuid travel in the bundle to the next
        // screen instead.
        if (shouldUseUpdatedFlow() && currentFlow == SignUpFlow.SSO_DOMAIN_REQUIRED) {
            openNextScreen(
                signUpEntity,
                bundleOf(
                    "email" to email,
                    "sign_up_buildings" to userUpdate.buildingsUuid,
                    "sign_up_guest" to false,
                    "sign_up_from_sso" to fromSso,
                    "sign_up_sso_transaction_uuid" to ssoTransactionUuid
                )
            )
            localLogger.logAuthAndSSOEvent("accept policies in sso signup v2", mapOf("from sso flow" to fromSso, "email" to email, "transaction uuid" to ssoTransactionUuid, "entity" to signUpEntity.toString()))
        } else {
            view?.showLoading()

            // Policies are accepted first and the device token is uploaded only after that
            // succeeds; a throw from either step skips navigation and only hides loading.
            launchCoroutine {
                try {
                    if (fromSso) {
                        getAcceptPoliciesSingleSsoSignUp(email, ssoTransactionUuid, userUpdate)
                    } else {
                        getAcceptPoliciesSingleRegularSignUp(userUpdate)
                    }
                    getUploadDeviceTokenSingle()
                    inMain {
                        // SCIM and the listed CSV flows open the next screen with just the email,
                        // while other flows first fetch buildings, and loadBuildings hides loading
                        // itself.
                        if (isScimOrCsvFlow()) {
                            view?.hideLoading()
                            openNextScreen(signUpEntity, bundleOf("email" to email))
                        } else {
                            loadBuildings(signUpEntity)
                        }
                    }
                } catch (e: Throwable) {
                    Timber.e(e, "Unable to accept policies")
                    inMain { view?.hideLoading() }
                }
            }
        }
    }

    override fun handleNextClickInSignup(signUpEntity: SignUpEntity) {
        // Registration and the screen after it are held by registerV1Response/registerV2Response,
        // chosen by the same flag as login.
        view?.showLoading()
        launchCoroutine {
            // The flag defaults to false, so V1 registration runs unless the preference was stored
            // as true.
            if (sharedPreferences.getBoolean("enable-jwt-token-refresh-endpoints", false)) {
                registerV2Response(this@PoliciesPresenter, signUpEntity)
            } else {
                registerV1Response(this@PoliciesPresenter, signUpEntity)
            }
        }
    }

    /**
     * Null keys load nothing and setLocalization is never called; the second argument is true only
     * when buildingUuid equals one of ivanhoeBuildings, so a null uuid gives false.
     */
    override fun loadLocalization(keys: List<String>?, buildingUuid: String?) {
        keys?.let {
            localizedStringsProvider.getValues(it) { localizationValues ->
                view?.setLocalization(localizationValues, buildingUuid in ivanhoeBuildings)
            }
        }
    }
    /**
     * No server call happens here; the view sends the identify event first and then collects user
     * info for the policy acceptance.
     */
    override fun handleNextClickInSso(signUpEntity: SignUpEntity) {
        view?.sendBrazeIdentify(signUpEntity)
        view?.collectUserInfoAndAcceptPolicies(signUpEntity)
    }

    /**
     * Profile update first, then main opens with an empty map; on failure the default onFailure
     * does nothing, so the user stays on this screen.
     */
    override fun handleNextClickInLogin(userUpdate: UserUpdateEntity, arguments: Bundle) {
        acceptTerms(userUpdate) {
            router.openMain(emptyMap(), arguments)
        }
    }

    override fun handleContactUsClick(userEmail: String?) {
        // The subject is resolved asynchronously, and ACTION_SENDTO with a mailto URI restricts
        // the chooser to apps that handle email addresses.
        localizedStringsProvider.getValue("Email_marketing_subject_header") { emailSubject ->
            view?.sendMailToSupport(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${defaultModuleCustomizationsProvider.getSupportEmail}")).putExtra(Intent.EXTRA_SUBJECT, emailSubject))
        }
    }

    override fun handleUrlClick(url: String, title: String?) {
        router.openUrl(url, title)
    }

	override fun onViewCreated() {
		// The view returns a nullable pair of keys and building uuid; with a null pair both
		// arguments are null and loadLocalization does nothing.
		view?.getLocalizationKeys(
			"coretrust".uppercase(Locale.getDefault()) == "CFCONCIERGE"
		).apply {
			loadLocalization(
				keys = this?.first,
				buildingUuid = this?.second
			)
		}
	}
    override fun handleNavigationBack() {
        // clear stored authorization data before returning to the login screen
        tokenProvider.clear()
        // Removing the SSO marker together with the tokens keeps the next login from starting out
        // as an SSO session.
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        // Null when no sign-in email was stored, and goToLogin receives it as is.
        val signInEmail = sharedPreferences.getString("signin_email", null)
        router.goToLogin(signInEmail)
    }

    /**
     * Same acceptance as the login variant, but success continues to building loading instead of
     * the main screen.
     */
    override fun handleNextClickInUpdatedSignup(userUpdate: UserUpdateEntity, signUpEntity: SignUpEntity?) {
        acceptTerms(userUpdate) {
            loadBuildings(signUpEntity)
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding any view that does not implement PoliciesContract.View throws
        // ClassCastException.
        this.view = view as PoliciesContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun getCurrentScreen(): SignUpScreen {
        // Fixed screen identifier for this step, whatever the current flow.
        return SignUpScreen.ACCEPT_TERMS_CONDITIONS
    }

    fun loadBuildings(signUpEntity: SignUpEntity?) {
        val domain = signUpEntity?.email?.substringAfter("@") ?: ""
        view?.showLoading()
        launchCoroutine {
            try {
                // Both CSV flows list every public building, mapping each to SignupBuildingEntity
                // with an id taken from the remote entity's hashCode; other flows ask the server
                // for buildings matching the email domain.
                val buildingRemoteEntities = if (listOf(SignUpFlow.CSV, SignUpFlow.CSV_SSO_OPTIONAL_CHOSEN_EMAIL).any { it == currentFlow }) {
                    buildingsPublicRepository.loadRemoteBuildings().map {
                        SignupBuildingEntity(
                            id = it.hashCode().toLong(),
                            uuid = it.uuid,
                            name = it.name,
                            imageUrl = it.imageUrl
                        )
                    }
                } else {
                    authRepository.getBuildingsByEmail(domain)
                }

                // The next screen opens before loading is hidden; a failure only hides loading and
                // logs, leaving the user on this screen.
                openNextScreen(signUpEntity, bundleOf("sign_up_buildings" to buildingRemoteEntities))
                inMain { view?.hideLoading() }
            } catch (throwable: Throwable) {
                inMain { view?.hideLoading() }
                Timber.e(throwable, "Unable to load buildings")
            }
        }
    }

    /**
     * onSuccess runs on the main thread after loading is hidden, and never runs when the profile
     * update fails; onFailure then runs there with the error instead.
     */
    fun acceptTerms(userUpdate: UserUpdateEntity, onFailure: (Throwable) -> Unit = {}, onSuccess: () -> Unit) {
        view?.showLoading()
        launchCoroutine {
            try {
                getAcceptPoliciesSingleRegularSignUp(userUpdate)
                inMain {
                    view?.hideLoading()
                    onSuccess.invoke()
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to accept terms")
                inMain {
                    view?.hideLoading()
                    onFailure.invoke(throwable)
                }
            }
        }
    }

    /**
     * Every profile update sent from this presenter carries signup_app_brand set to CORETRUST.
     */
    internal suspend fun getAcceptPoliciesSingleRegularSignUp(userUpdate: UserUpdateEntity) =
        userInfoRepository.updateUserProfile(userUpdate, mapOf("signup_app_brand" to "CORETRUST"))

    internal suspend fun getAcceptPoliciesSingleSsoSignUp(
        email: String,
        ssoTransactionUuid: String,
        userUpdate: UserUpdateEntity
    ): Unit {
        // The building is the first of buildingsUuid; defaultBuildingUuid is used when that
        // list is null or empty.
        val userInfo = SsoCreateUserInfoEntity(
            email,
            userUpdate.buildingsUuid?.firstOrNull() ?: userUpdate.defaultBuildingUuid,
            userUpdate.firstName,
            userUpdate.lastName,
            userUpdate.termsAccepted,
            userUpdate.emailAccepted
        )
        // The same JWT flag that chooses the registration call in handleNextClickInSignup chooses
        // between the V2 and V1 authenticate calls.
        return coResolveIfOrElse(
            sharedPreferences.getBoolean("enable-jwt-token-refresh-endpoints", false),
            { getAcceptPoliciesSingleSsoSignUpV2(email, ssoTransactionUuid, userInfo) },
            { getAcceptPoliciesSingleSsoSignUpV1(email, ssoTransactionUuid, userInfo) }
        )
    }

    /**
     * Bridges the call into a separately launched coroutine and suspends until it finishes; an
     * exception from authenticate resumes the caller with that exception, so goToNextScreen's
     * catch receives it.
     */
    private suspend fun getAcceptPoliciesSingleSsoSignUpV1(
        email: String,
        ssoTransactionUuid: String,
        userInfo: SsoCreateUserInfoEntity
    ): Unit = suspendCoroutine { continuation ->
        launchCoroutine {
            try {
                ssoRepository.authenticate(email, ssoTransactionUuid, userInfo)
                continuation.resume(Unit)
            } catch (e: Throwable) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Same bridge as the V1 variant, calling authenticateV2 instead.
     */
    private suspend fun getAcceptPoliciesSingleSsoSignUpV2(
        email: String,
        ssoTransactionUuid: String,
        userInfo: SsoCreateUserInfoEntity
    ): Unit = suspendCoroutine { continuation ->
        launchCoroutine {
            try {
                ssoRepository.authenticateV2(email, ssoTransactionUuid, userInfo)
                continuation.resume(Unit)
            } catch (e: Throwable) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Sends the Firebase messaging token with the device's Settings.Secure android_id; a failure
     * in either lookup or the upload propagates to the caller.
     */
    internal suspend fun getUploadDeviceTokenSingle() = userInfoRepository.sendDeviceTokens(
        DeviceTokensRequestEntity(
            deviceToken = FirebaseMessaging.getInstance().getTokenSuspend(),
            appUuid = Settings.Secure.getString(context.contentResolver, "android_id")
        )
    )

    /**
     * True for four flows; CSV and CSV_SSO_OPTIONAL_CHOSEN_EMAIL are not among them, so those
     * reach loadBuildings and load the public building list.
     */
    internal fun isScimOrCsvFlow(): Boolean =
        listOf(
            SignUpFlow.SCIM,
            SignUpFlow.CSV_SSO_REQUIRED,
            SignUpFlow.CSV_SSO_OPTIONAL,
            SignUpFlow.CSV_SSO_OPTIONAL_CHOSEN_PROVIDER
        ).any { it == currentFlow }

    companion object {
        /**
         * Building uuids compared with the uuid from the view in loadLocalization to set the
         * boolean passed to setLocalization.
         */
        private val ivanhoeBuildings = arrayOf(
            "6a15238d-e5d0-44bf-9e14-0a65de8853c0",
            "db377f0d-5744-4635-9760-f26802892f5a",
            "4992c7e4-bb28-470d-836b-ff27dfac0b72",
            "98210520-993b-4deb-b35d-0371a7bc36cf",
            "555c8dd5-d721-4b72-8630-3998cb73d133",
            "793391b4-9514-448e-82c8-63f0edfe92cb",
            "8b02129b-2143-49da-b9e2-cb76e63a9691",
            "6fbe5ddd-1431-422a-b310-11e362f11ee1",
            "aeaa7f96-1b8b-4127-b4f6-ffe3b24fbdb0",
            "75417fd9-1e5f-4dbf-b002-bfb7d35380a2"
        )
    }

}
