/*
 * Routes the SSO sign-in screen to its next destination. It can close the host activity, launch
 * the SSO web view activity through a result launcher the caller supplies, or show the password,
 * sign-up, policies or splash fragments through the injected sign-in fragment's
 * navigateToFragment. The router keeps no state beyond that fragment, and every method acts on it
 * or on its activity. Sign-up routing picks the first screen from the SignUpFlow value and from
 * whether the user arrived through SSO.
 */
package com.brilatix.modules.sso.router

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.modules.splash.v1.view.SplashV1Fragment
import com.brilatix.modules.splash.v2.view.SplashV2Fragment
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.webview.sso.SsoWebViewActivity
import javax.inject.Inject

/**
 * The injected sign-in fragment hosts all navigation here, so calls made after it detaches find
 * its activity null.
 */
class SsoRouter @Inject constructor(
    private val fragment: SsoSignInFragment
) : SsoContract.Router {

    override fun finish() {
        // If the fragment has no activity, nothing is finished.
        fragment.activity?.finish()
    }

    override fun goToAuthorizationLink(
        url: String?,
        redirectUrl: String?,
        useGeckoWebEngine: Boolean?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // Nothing launches when the launcher is null, and the web view's result goes back to
        // whoever registered the launcher. A null url, redirect or engine flag is still put into
        // the bundle as a null entry.
        activityResultLauncher?.launch(
            SsoWebViewActivity.getIntent(
                fragment.activity,
                bundleOf(
                    "SsoWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                    "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD" to redirectUrl,
                    "SsoWebViewFragment.ARGUMENT_USE_GECKO_WEB_ENGINE" to useGeckoWebEngine
                )
            )
        )
    }

    /**
     * This branch passes addToBackStack false, as do all goToSignUp branches except the last.
     */
    override fun goToDefaultSignIn(email: String) {
        fragment.navigateToFragment(
            fragment = PasswordFragment.getInstance(email),
            addToBackStack = false
        )
    }

    /**
     * Chooses the first sign-up screen. SCIM and the three CSV SSO flows open PoliciesFragment
     * with identical arguments and is_login_flow false. SSO_DOMAIN_REQUIRED with fromSso true
     * opens CreateAccountFragment. Anything else, including a null flow, opens whatever
     * getFirstSignUpFragment returns. For example, SSO_DOMAIN_REQUIRED with fromSso false reaches
     * that last case. Only the last case uses email, buildings, guest and userInfoEntity, and only
     * it keeps navigateToFragment's default addToBackStack.
     */
    override fun goToSignUp(
        email: String,
        buildings: List<SignupBuildingEntity>?,
        guest: Boolean,
        userInfoEntity: UserInfoEntity?,
        fromSso: Boolean,
        ssoTransactionUuid: String,
        signUpEntity: SignUpEntity,
        signUpFlow: SignUpFlow?
    ) {
        if (signUpFlow == SignUpFlow.SCIM) {
            // This local shadows the fragment property, which is why navigation below goes through
            // this.fragment.
            val fragment = PoliciesFragment.newInstance(
                bundleOf(
                    "sign_up_entity" to signUpEntity,
                    "from_sso" to fromSso,
                    "sso_transaction_uuid" to ssoTransactionUuid,
                    "is_login_flow" to false
                )
            )

            this.fragment.navigateToFragment(fragment = fragment, addToBackStack = false)
        } else if (signUpFlow in listOf(SignUpFlow.CSV_SSO_REQUIRED, SignUpFlow.CSV_SSO_OPTIONAL, SignUpFlow.CSV_SSO_OPTIONAL_CHOSEN_PROVIDER)) {
            val fragment = PoliciesFragment.newInstance(
                bundleOf(
                    "sign_up_entity" to signUpEntity,
                    "from_sso" to fromSso,
                    "sso_transaction_uuid" to ssoTransactionUuid,
                    "is_login_flow" to false
                )
            )

            this.fragment.navigateToFragment(fragment = fragment, addToBackStack = false)
        } else {
            // Both conditions are needed; either one alone sends the flow to the generic first
            // sign-up fragment.
            if (fromSso && signUpFlow == SignUpFlow.SSO_DOMAIN_REQUIRED) {
                val fragment = CreateAccountFragment.newInstance(
                    signUpEntity,
                    fromSso,
                    ssoTransactionUuid
                )
                this.fragment.navigateToFragment(fragment = fragment, addToBackStack = false)
            } else {
                // The flow value is passed on so the base class can choose the screen for the
                // remaining flows.
                val fragment = BaseSignUpFragment.getFirstSignUpFragment(
                    email,
                    buildings,
                    guest,
                    userInfoEntity,
                    fromSso,
                    ssoTransactionUuid,
                    signUpFlow,
                    signUpEntity
                )

                this.fragment.navigateToFragment(fragment = fragment)
            }
        }
    }

    /**
     * Hands the background bitmap, logo bitmap and preloaded home data to the splash fragment as
     * parcelable arguments. Null values are stored as null entries, and navigateToFragment's
     * default addToBackStack applies.
     */
    override fun openSplashV1Screen(
        backgroundBitmap: Bitmap?,
        logoBitmap: Bitmap?,
        preloadedHomeData: PreloadedHomeData?
    ) {
        fragment.navigateToFragment(
            fragment = SplashV1Fragment.newInstance().apply {
                // Assigning arguments after newInstance replaces any bundle that newInstance may
                // have set.
                this.arguments = Bundle().apply {
                    this.putParcelable("backroundBitmap", backgroundBitmap)
                    this.putParcelable("logoBitmap", logoBitmap)
                    this.putParcelable("preloaded_home_data", preloadedHomeData)
                }
            }
        )
    }

    /**
     * Mirrors openSplashV1Screen with SplashV2Fragment, using the same three argument keys.
     */
    override fun openSplashV2Screen(
        backgroundBitmap: Bitmap?,
        logoBitmap: Bitmap?,
        preloadedHomeData: PreloadedHomeData?
    ) {
        fragment.navigateToFragment(
            fragment = SplashV2Fragment.newInstance().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable("backroundBitmap", backgroundBitmap)
                    this.putParcelable("logoBitmap", logoBitmap)
                    this.putParcelable("preloaded_home_data", preloadedHomeData)
                }
            }
        )
    }
}
