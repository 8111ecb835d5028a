/*
 * Routes away from the create-account screen: goToLogin puts the email in a Bundle, builds an
 * EmailFragment from it and navigates via the screen's fragment, while other routes come from
 * BaseSignUpRouter.
 */
package com.brilatix.modules.signup.account.router

import android.os.Bundle
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.base.router.BaseSignUpRouter
import javax.inject.Inject

class CreateAccountRouter
@Inject constructor(
        private val fragment: CreateAccountFragment
) : BaseSignUpRouter(fragment), CreateAccountContract.Router {

    override fun goToLogin(email: String?) {
        val bundle = Bundle()
        // A null email is stored as null under this key, so login opens without a prefilled
        // address.
        bundle.putString("signinEmail", email)
        val loginFragment = EmailFragment.newInstance(bundle)
        fragment.navigateToFragment(loginFragment)
    }
}
