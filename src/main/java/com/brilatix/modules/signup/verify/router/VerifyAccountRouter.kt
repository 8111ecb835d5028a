/*
 * Sends the verify-account screen to email sign-in. It clears the fragment back stack, then opens
 * an EmailFragment whose arguments hold the given email (possibly null) under "signinEmail", using
 * the injected VerifyAccountFragment for both steps.
 */
package com.brilatix.modules.signup.verify.router

import android.os.Bundle
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.base.router.BaseSignUpRouter
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import javax.inject.Inject

class VerifyAccountRouter @Inject constructor(
        private val fragment: VerifyAccountFragment
) : BaseSignUpRouter(fragment), VerifyAccountContract.Router {

    override fun goToLogin(email: String?) {
        fragment.clearFragmentsBackStack()

        val passedData = Bundle().apply {
            putString("signinEmail", email)
        }

        // This local name hides the injected fragment, so the next line uses this.fragment to
        // reach the host that performs navigation.
        val fragment = EmailFragment.newInstance(passedData)
        this.fragment.navigateToFragment(fragment)
    }
}
