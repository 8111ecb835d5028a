/*
 * Routes the enter-code screen through the fragment it is given. It either closes the hosting
 * activity or opens the reset-password screen with the email and the entered code.
 */
package com.brilatix.modules.forgotpassword.entercode.router

import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import javax.inject.Inject

class ForgotPasswordEnterCodeRouter @Inject constructor(
    private val fragment: ForgotPasswordEnterCodeFragment,
) : ForgotPasswordEnterCodeContract.Router {

    override fun finish() {
        // The activity is null when the fragment is detached, and finish then does nothing.
        fragment.activity?.finish()
    }

    override fun navigateToPasswordScreen(email: String, code: Int) {
        fragment.navigateToFragment(ResetPasswordFragment.newInstance(email = email, code = code))
    }
}
