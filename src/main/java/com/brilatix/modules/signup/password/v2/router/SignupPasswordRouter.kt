/*
 * Navigation for the second-version password step, carried out through the injected fragment. It
 * either moves forward to the policies screen with the signup data or sends the user to email
 * sign-in.
 */
package com.brilatix.modules.signup.password.v2.router

import android.os.Bundle

import androidx.core.os.bundleOf

import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.base.router.BaseSignUpRouter
import com.brilatix.modules.signup.password.v2.contract.SignupPasswordContract
import com.brilatix.modules.signup.password.v2.view.SignupPasswordFragment
import com.brilatix.modules.signup.policies.view.PoliciesFragment

import javax.inject.Inject

class SignupPasswordRouter @Inject constructor(
    @JvmField val fragment: SignupPasswordFragment
) : BaseSignUpRouter(fragment), SignupPasswordContract.Router {

    override fun openPoliciesScreen(signUpEntity: SignUpEntity) {
        // The back stack is cleared before the policies screen is pushed. goToLogin, by contrast,
        // keeps the stack.
        fragment.clearFragmentsBackStack()
        // The bundle passes the signup entity with both flags set to false, which marks a plain
        // signup rather than an SSO or login flow. These keys must match what the policies screen
        // reads.
        fragment.navigateToFragment(
            PoliciesFragment.newInstance(
                bundleOf(
                    "sign_up_entity" to signUpEntity,
                    "from_sso" to false,
                    "is_login_flow" to false
                )
            )
        )
    }

    override fun goToLogin(email: String) {
        // Unlike the first-version router, email is non-null here. It goes under the same
        // "signinEmail" key.
        fragment.navigateToFragment(EmailFragment.newInstance(Bundle().apply { putString("signinEmail", email) }))
    }
}
