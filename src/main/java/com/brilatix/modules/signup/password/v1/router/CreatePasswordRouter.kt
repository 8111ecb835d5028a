/*
 * Carries out navigation for the first-version create-password screen through the fragment it is
 * built with. It can open a link in a web view activity, go to the email sign-in screen, or end
 * signup on the congratulations screen.
 */
package com.brilatix.modules.signup.password.v1.router

import android.os.Bundle

import androidx.core.os.bundleOf

import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.base.router.BaseSignUpRouter
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.password.v1.contract.CreatePasswordContract
import com.brilatix.modules.signup.password.v1.view.CreatePasswordFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity

import javax.inject.Inject

class CreatePasswordRouter @Inject constructor(@JvmField val fragment: CreatePasswordFragment) : BaseSignUpRouter(fragment), CreatePasswordContract.Router {

    override fun openUrl(url: String, title: String?) {
        // The bundle keys are literal strings that must match what the web view screen reads. The
        // default script, in-page navigation and microfrontend mode are all switched off, and
        // title may be null.
        CombinedWebViewActivity.navigate(
            fragment.requireContext(),
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    override fun goToFinishSignUpScreen() {
        // The back stack is cleared before the congratulations screen is pushed, while goToLogin
        // keeps the stack as it is.
        fragment.clearFragmentsBackStack()
        fragment.navigateToFragment(CongratsFragment.newInstance(false))
    }

    override fun goToLogin(email: String?) {
        // email may be null and is stored under "signinEmail" either way. That key must match what
        // the email screen reads.
        fragment.navigateToFragment(EmailFragment.newInstance(Bundle().apply { putString("signinEmail", email) }))
    }
}
