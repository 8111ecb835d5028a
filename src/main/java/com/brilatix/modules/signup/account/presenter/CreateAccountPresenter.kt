/*
 * Drives the sign-up step that collects the user's name. It binds a view, loads localized strings
 * for the keys that view supplies, reports the screen as loaded, and routes the user forward or
 * back. Going back first drops the stored token and the SSO flag, then returns to login with the
 * saved sign-in email. Going forward either passes the SSO data in a bundle to the base class's
 * openNextScreen or, in the older flow, routes to policies for SSO and to password creation
 * otherwise. A view must be bound before onViewCreated, or localization is skipped.
 */
package com.brilatix.modules.signup.account.presenter

import android.content.SharedPreferences
import androidx.core.os.bundleOf
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpScreen
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.modules.signup.base.presenter.BaseSignUpPresenter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class CreateAccountPresenter
@Inject constructor(
    private val router: CreateAccountContract.Router,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider,
    buildingsPublicRepository: BuildingsPublicRepository,
    trackRepository: TrackRepository,
    private val localLogger: LocalLoggerListener,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : BaseSignUpPresenter(
    router, sharedPreferences, buildingsPublicRepository, trackRepository,
    defaultCoroutinesScope, defaultDispatchersProvider
), CreateAccountContract.Presenter {


    // Clears the token and the SSO preference before leaving, so login starts without the
    // half-finished sign-up session; the saved email may be null.
    override fun handleNavigationBack() {
        tokenProvider.clear()
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun getCurrentScreen() = SignUpScreen.ENTER_NAME

    override fun handleNextClick(signUpEntity: SignUpEntity, fromSso: Boolean, ssoTransactionUuid: String) {
        // In the updated flow the next screen is picked by openNextScreen from the bundle;
        // otherwise this method chooses the route itself.
        if (shouldUseUpdatedFlow()) {
            val bundle = bundleOf(
                    "sign_up_from_sso" to fromSso,
                    "sign_up_sso_transaction_uuid" to ssoTransactionUuid
            )
            openNextScreen(signUpEntity, bundle)
        } else {
            if (fromSso) {
                router.goToPoliciesScreen(signUpEntity, fromSso, ssoTransactionUuid)
            } else {
                router.goToCreatePassword(signUpEntity, false)
            }
        }
        // Runs after navigation whatever branch was taken, with the SSO flag logged as a string.
        localLogger.logAuthAndSSOEvent("click next in create account",
                mapOf(
                        "entity" to signUpEntity,
                        "transaction uuid" to ssoTransactionUuid,
                        "from sso flow" to fromSso.toString()))
    }

    override fun onViewCreated() {
        // With no bound view, localization is not requested at all, but the screen is still
        // reported.
        view?.let { loadLocalization(it.getLocalizationKeys()) }
        onScreenLoaded(TrackScreensV2.AUTH_CREATE_ACCOUNT)
    }

    override fun onViewDestroyed() {}

    private var view: CreateAccountContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Throws ClassCastException if the given view does not implement
        // CreateAccountContract.View.
        this.view = (view as CreateAccountContract.View)
    }

    override fun unbindView() {
        this.view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys request nothing; the callback reads view when results arrive, so results
        // delivered after unbindView are dropped.
        keys?.let {
            localizationProvider.getValues(keys) { localization: Map<String, String> ->
                view?.setLocalization(localization)
            }
        }
    }
}
