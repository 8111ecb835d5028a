/*
 * Maps each navigation request from the splash presenter to a fragment change on the splash
 * fragment, or finishes its activity. The main and terms screens receive the caller's bundle; the
 * other screens get fixed arguments.
 */
package com.brilatix.modules.splash.v1.router

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.modules.splash.v1.contract.SplashV1Contract
import com.brilatix.modules.splash.v1.view.SplashV1Fragment
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import javax.inject.Inject

/**
 * Every screen change goes through the injected fragment's navigateToFragment.
 */
class SplashV1Router @Inject constructor(
    private val fragment: SplashV1Fragment
): SplashV1Contract.Router {

    override fun openMain(sharedElements: Map<View, String>, bundle: Bundle) {
        // The caller's bundle becomes MainFragment's arguments as it is, and the shared elements
        // go to navigateToFragment.
        fragment.navigateToFragment(MainFragment.newInstance().apply {
            this.arguments = bundle
        }, sharedElements)
    }

    override fun openEnterCode() {
        fragment.navigateToFragment(
            EnterCodeFragment.newInstance(false)
        )
    }

    override fun finish() {
        // Does nothing when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }

    override fun openAuthorization(showTokenExpiredDialog: Boolean) {
        // The flag travels in the bundle under show_token_expired_dialog.
        fragment.navigateToFragment(
            EmailFragment.newInstance(bundleOf("show_token_expired_dialog" to showTokenExpiredDialog))
        )
    }

    override fun openSsoSignIn() {
        fragment.navigateToFragment(
            SsoSignInFragment.newInstance()
        )
    }

    override fun openTermsOfService(sharedElements: Map<View, String>, bundle: Bundle) {
        // The login-flow defaults are put in first, and then putAll copies the caller's bundle
        // over them, so a caller key such as is_login_flow overrides its default.
        fragment.navigateToFragment(PoliciesFragment.newInstance(
            bundleOf(
                "sign_up_entity" to SignUpEntity(),
                "from_sso" to false,
                "sso_transaction_uuid" to "",
                "is_login_flow" to true,
            ).also {
                    args -> args.putAll(bundle)
            }
        ))
    }

    override fun openMaintenance() {
        fragment.navigateToFragment(MaintenanceFragment.newInstance())
    }

    override fun openUpdateBlocker() {
        fragment.navigateToFragment(UpdateBlockerFragment.newInstance())
    }

}
