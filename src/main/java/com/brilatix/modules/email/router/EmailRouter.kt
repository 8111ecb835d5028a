/*
 * Carries out the email step's navigation by asking the hosting EmailFragment to show the next
 * fragment: the password screen, the first sign-up screen or the SSO sign-in screen. finish closes
 * the host activity.
 */
package com.brilatix.modules.email.router

import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.sso.view.SsoSignInFragment
import javax.inject.Inject

class EmailRouter @Inject constructor(val fragment: EmailFragment) : EmailContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goToPassword(email: String) {
        fragment.navigateToFragment(
            PasswordFragment.getInstance(email)
        )
    }

    override fun goToSignUp(email: String, buildings: MutableList<SignupBuildingEntity>?, guest: Boolean, signUpFlow: SignUpFlow?) {
        // Starts sign-up as a non-SSO flow with no user info and an empty transaction id, seeding
        // a fresh SignUpEntity with the email.
        fragment.navigateToFragment(
            BaseSignUpFragment.getFirstSignUpFragment(
                email = email,
                buildings = buildings,
                guest = guest,
                userInfoEntity = null,
                fromSso = false,
                ssoTransactionUuid = "",
                signUpFlow = signUpFlow,
                signUpEntity = SignUpEntity(email)
            )
        )
    }

    override fun goToSsoSignIn(email: String, needCreateAccount: Boolean) {
        // needCreateAccount is passed through to the SSO screen unchanged.
        fragment.navigateToFragment(
            SsoSignInFragment.newInstance(email, needCreateAccount)
        )
    }
}
