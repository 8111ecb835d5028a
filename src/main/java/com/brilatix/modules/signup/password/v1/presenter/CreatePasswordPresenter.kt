/*
 * Drives the create-password step of sign-up: a bound view reports user actions, and this
 * presenter turns them into registration calls, shared-preference writes and router navigation. On
 * next click, a boolean preference picks one of two registration paths. Both paths run in a
 * coroutine, store the returned user id, update the default building, and then hide loading and
 * pass the user to the view. bindView must come before onViewCreated; with no view bound, no
 * localization keys are read and only screen tracking runs. Every view call is null-safe, so calls
 * after unbindView do nothing.
 */
package com.brilatix.modules.signup.password.v1.presenter

import android.content.Intent
import android.net.Uri
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.R
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.signup.SignUpAuthUserEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpScreen
import com.brilatix.modules.signup.base.presenter.BaseSignUpPresenter
import com.brilatix.modules.signup.password.v1.contract.CreatePasswordContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.tokenprovider.TokenProvider
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@StabilityInferred(parameters = 0)
class CreatePasswordPresenter @Inject constructor(
    private val context: Context,
    private val router: CreatePasswordContract.Router,
    private val authRepository: AuthRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val defaultModuleCustomizationsProvider : DefaultModuleCustomizationsProvider,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider,
    private val localizedStringsProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    private val localLogger: LocalLoggerListener,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : BaseSignUpPresenter(
    router,
    sharedPreferences,
    buildingsPublicRepository,
    trackRepository,
    defaultCoroutinesScope,
    defaultDispatchersProvider
), CreatePasswordContract.Presenter {

    /**
     * Null until bindView and again after unbindView; each use goes through a safe call.
     */
    private var view: CreatePasswordContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: a view that does not implement CreatePasswordContract.View throws
        // ClassCastException here.
        this.view = view as CreatePasswordContract.View
    }

    override fun unbindView() {
        view = null
    }

    /**
     * Identifies this step to the base sign-up presenter.
     */
    override fun getCurrentScreen(): SignUpScreen = SignUpScreen.CREATE_PASSWORD_WITH_TERMS_CONDITIONS

    override fun goToNextScreen(
        user: SignUpAuthUserEntity?,
        fromSso: Boolean,
        signUpEntity: SignUpEntity?
    ) {
        // A null user, or a null confirmed flag, counts as unconfirmed and leads to account
        // verification.
        val isConfirmed = user?.confirmed ?: false
        if (isConfirmed) {
            router.goToFinishSignUpScreen()
        } else {
            router.goToVerifyAccountScreen(fromSso, signUpEntity)
        }
    }

    override fun handleNavigationBack() {
        // The token and the SSO marker are dropped before leaving, so returning to login does not
        // carry over the partly created session.
        tokenProvider.clear()
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        // With no stored "signin_email", null is passed, so the router gets no email to prefill.
        sharedPreferences.getString(
            "signin_email",
            null
        ).run {
            router.goToLogin(this)
        }
    }

    override fun handleNextClick(signUpEntity: SignUpEntity) {
        // The preference defaults to false, so the V1 path runs unless the flag was written as
        // true.
        val isV2Enabled = sharedPreferences.getBoolean("enable-jwt-token-refresh-endpoints", false)
        if (isV2Enabled) {
            view?.showLoading()
            launchCoroutine {
                try {
                    val response = authRepository.registerV2(signUpEntity)
                    // When the response or its user id is null, neither the user id nor the SSO
                    // marker is written.
                    response?.user?.id?.let { userId ->
                        sharedPreferences.edit().apply {
                            putLong(
                                context.getString(R.string.user_id),
                                userId.toLong()
                            )
                            // Marks the session as password-based; handleNavigationBack removes
                            // this key again.
                            putBoolean("is_user_authorized_via_sso", false)
                        }.apply()
                    }
                    // The V2 path sets the default building directly, while the V1 path first
                    // calls loadRemoteBuildings.
                    signUpEntity.buildingUuid?.let {
                        buildingsPublicRepository.updateDefaultBuildingUuid(
                            it,
                            true
                        )
                    }
                    // View updates inside the coroutine are wrapped in inMain, and hideLoading
                    // runs on both success and failure.
                    inMain {
                        view?.hideLoading()
                        view?.sendBrazeIdentify(response?.user)
                    }
                    localLogger.logAuthAndSSOEvent("sign up v2 response", mapOf("entity" to "$response"))
                } catch (error: Throwable) {
                    inMain { view?.hideLoading() }
                    Timber.e(error, "Unable to register user V2")
                    localLogger.logAuthAndSSOEvent(
                        "sign up v2 response",
                        mapOf("entity" to "$signUpEntity"), error
                    )
                }
            }
        } else {
            view?.showLoading()
            launchCoroutine {
                try {
                    val response = authRepository.register(signUpEntity)
                    // Only the V1 path stores a returned token in the token provider; a null token
                    // leaves the current one unchanged.
                    response?.token?.let {
                        tokenProvider.token = it
                    }
                    response?.user?.id?.let { userId ->
                        sharedPreferences.edit().apply {
                            putLong(
                                context.getString(R.string.user_id),
                                userId.toLong()
                            )
                            putBoolean("is_user_authorized_via_sso", false)
                        }.apply()
                    }
                    signUpEntity.buildingUuid?.let { newBuildingUuid ->
                        buildingsPublicRepository.loadRemoteBuildings()
                        buildingsPublicRepository.updateDefaultBuildingUuid(newBuildingUuid, true)
                    }
                    inMain {
                        view?.hideLoading()
                        view?.sendBrazeIdentify(response?.user)
                    }
                    localLogger.logAuthAndSSOEvent("sign up v1 response", mapOf("entity" to "$response"))
                } catch (error: Throwable) {
                    inMain { view?.hideLoading() }
                    Timber.e(error, "Unable to register user V1")
                    localLogger.logAuthAndSSOEvent(
                        "sign up v1 response",
                        mapOf("entity" to "$signUpEntity"), error
                    )
                }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
    }

    override fun loadLocalization(keys: List<String>?, buildingUuid: String?) {
        // Null keys skip the lookup, so setLocalization is never called.
        keys?.run {
            localizedStringsProvider.getValues(keys) {
                // The flag is true only when buildingUuid matches an entry in ivanhoeBuildings; a
                // null buildingUuid gives false.
                view?.setLocalization(it, buildingUuid in ivanhoeBuildings)
            }
        }
    }

    override fun handleSupportClick() {
        localizedStringsProvider.getValue("Email_marketing_subject_header") {
            // Builds an ACTION_SENDTO intent with a mailto URI for the configured support email,
            // using the localized value as the subject.
            view?.sendMailToSupport(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${defaultModuleCustomizationsProvider.getSupportEmail}")).putExtra(Intent.EXTRA_SUBJECT, it))
        }
    }

    override fun handleUrlClick(url: String, title: String?) {
        // Passes the link straight to the router, which opens it.
        router.openUrl(url, title)
    }

    override fun onViewCreated() {
        // The view returns the localization keys and an optional building uuid, and both feed
        // loadLocalization. A null view yields null for both.
        val localizationKeysPair: Pair<List<String>, String?>? = view?.getLocalizationKeys("coretrust".uppercase(Locale.getDefault()) == "CFCONCIERGE")
        loadLocalization(localizationKeysPair?.first, localizationKeysPair?.second)
        // Screen tracking runs even when no view is bound.
        onScreenLoaded(TrackScreensV2.AUTH_CREATE_PASSWORD)
    }

    override fun onViewDestroyed() {
    }

    companion object {
        /**
         * Exposes the array as a plain static field to Java callers. It is used only for the
         * membership check in loadLocalization.
         */
        @JvmField
        val ivanhoeBuildings = arrayOf(
            "6a15238d-e5d0-44bf-9e14-0a65de8853c0",
            "db377f0d-5744-4635-9760-f26802892f5a",
            "4992c7e4-bb28-470d-836b-ff27dfac0b72",
            "98210520-993b-4deb-b35d-0371a7bc36cf",
            "555c8dd5-d721-4b72-8630-3998cb73d133",
            "793391b4-9514-448e-82c8-63f0edfe92cb",
            "8b02129b-2143-49da-b9e2-cb76e63a9691",
            "6fbe5ddd-1431-422a-b310-11e362f11ee1",
            "aeaa7f96-1b8b-4127-b4f6-ffe3b24fbdb0",
            "75417fd9-1e5f-4dbf-b002-bfb7d35380a2",
        )
    }
}
