/*
 * Routes the splash screen's outcomes to the next screen: each method builds the target fragment,
 * with its arguments where needed, and hands it to the injected SplashV2Fragment's
 * navigateToFragment. openMain also passes a map of shared-element views to transition names.
 * openTermsOfService merges the caller's bundle over a set of sign-up defaults before creating the
 * policies screen. finish closes the host activity instead of navigating.
 */
package com.brilatix.modules.splash.v2.router

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.modules.splash.v2.contract.SplashV2Contract
import com.brilatix.modules.splash.v2.view.SplashV2Fragment
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import javax.inject.Inject

class SplashV2Router @Inject constructor(
    private val fragment: SplashV2Fragment
) : SplashV2Contract.Router {

    override fun openEnterCode() {
        // The local fragment shadows the injected one by name, so the splash fragment is reached
        // through this.fragment here and in the methods below.
        val fragment = EnterCodeFragment.newInstance(false)
        this.fragment.navigateToFragment(fragment)
    }

    override fun openMain(sharedElements: Map<View, String>, bundle: Bundle) {
        val fragment = MainFragment.newInstance().apply {
            // The caller's bundle is set as MainFragment's arguments directly, with no defaults
            // added.
            this.arguments = bundle
        }
        this.fragment.navigateToFragment(fragment, sharedElements)
    }

    override fun openTermsOfService(
        sharedElements: Map<View, String>,
        bundle: Bundle
    ) {
        // Values from the passed bundle override these defaults
        val defaultArguments = bundleOf(
            "sign_up_entity" to SignUpEntity(),
            "from_sso" to false,
            "sso_transaction_uuid" to "",
            "is_login_flow" to true
        ).apply {
            // putAll writes every key of the caller's bundle over the defaults. For example, a
            // bundle holding only from_sso = true gives from_sso true and keeps the other three
            // defaults, while an empty bundle leaves all four defaults unchanged.
            putAll(bundle)
        }

        val fragment = PoliciesFragment.newInstance(defaultArguments)
        this.fragment.navigateToFragment(fragment)
    }

    override fun openSsoSignIn() {
        val fragment = SsoSignInFragment.newInstance()
        this.fragment.navigateToFragment(fragment)
    }

    override fun openAuthorization(showTokenExpiredDialog: Boolean) {
        // The flag reaches the email screen under the key show_token_expired_dialog.
        val fragment = EmailFragment.newInstance(bundleOf("show_token_expired_dialog" to showTokenExpiredDialog))
        this.fragment.navigateToFragment(fragment)
    }

    override fun openMaintenance() {
        val fragment = MaintenanceFragment.newInstance()
        this.fragment.navigateToFragment(fragment)
    }

    override fun openUpdateBlocker() {
        val fragment = UpdateBlockerFragment.newInstance()
        this.fragment.navigateToFragment(fragment)
    }

    override fun finish() {
        // activity is null once the fragment is detached, and in that case this call does nothing.
        fragment.activity?.finish()
    }
}
