/*
 * Carries out the reset-password screen's navigation requests through the injected
 * ResetPasswordFragment: it closes the host activity, pushes the congrats screen or opens a web
 * page.
 */
package com.brilatix.modules.forgotpassword.password.router

import androidx.core.os.bundleOf
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class ResetPasswordRouter @Inject internal constructor(
    private val fragment: ResetPasswordFragment
) : ResetPasswordContract.Router {
    override fun finish() {
        // Does nothing when the fragment is not attached, because activity is then null.
        fragment.activity?.finish()
    }

    override fun goToCongratsScreen() {
        fragment.navigateToFragment(CongratsFragment.newInstance(true), addToBackStack = true)
    }

    override fun openUrl(url: String) {
        // The bundle keys are plain string literals, and the page opens with the navigation and
        // micro-frontend flags set to false.
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }
}
