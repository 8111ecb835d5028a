/*
 * Routes from the enter-code screen to the email sign-in screen, passing along the email the user
 * already has.
 */
package com.brilatix.modules.signup.entercode.router

import android.os.Bundle

import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.base.router.BaseSignUpRouter
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment

import javax.inject.Inject

class EnterCodeRouter @Inject constructor(
    val fragment: EnterCodeFragment
) : BaseSignUpRouter(fragment), EnterCodeContract.Router {

    override fun goToLogin(email: String?) {
        // The email goes in under the "signinEmail" key, which must match the key the email screen
        // reads. A null email is stored as null.
        val bundle = Bundle().apply {
            putString("signinEmail", email)
        }

        val emailFragment = EmailFragment.newInstance(bundle)
        fragment.navigateToFragment(emailFragment)
    }
}
