/*
 * Carries out the presenter's navigation requests on the injected fragment, either by finishing
 * its host activity or by opening the code-entry screen with the email.
 */
package com.brilatix.modules.forgotpassword.verify.router

import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import javax.inject.Inject

class ForgotPasswordVerifyAccountRouter @Inject constructor(
    private val fragment: ForgotPasswordVerifyAccountFragment
) : ForgotPasswordVerifyAccountContract.Router {

    override fun finish() {
        // activity is null when the fragment is detached, and then nothing happens.
        fragment.activity?.finish()
    }

    override fun navigateToEnterCode(email: String) {
        // Adding to the back stack lets Back return from the code screen to this one.
        fragment.navigateToFragment(ForgotPasswordEnterCodeFragment.newInstance(email), addToBackStack = true)
    }
}
