/*
 * Turns the policies screen's navigation requests into either a fragment transition on the
 * injected PoliciesFragment or a launch of the combined web view activity, handing each
 * destination its input through a Bundle.
 */
package com.brilatix.modules.signup.policies.router

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.signup.base.router.BaseSignUpRouter
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class PoliciesRouter @Inject constructor(
    val fragment: PoliciesFragment
) : BaseSignUpRouter(fragment), PoliciesContract.Router {

    override fun goToLogin(email: String?) {
        val bundle = Bundle().apply {
            // The email goes in under the signinEmail key even when null, so EmailFragment gets
            // the key with a null value.
            putString("signinEmail", email)
        }
        fragment.navigateToFragment(EmailFragment.newInstance(bundle))
    }

    override fun openMain(sharedElements: Map<View, String>, bundle: Bundle) {
        val frag = MainFragment.newInstance()
        // The caller's bundle replaces any arguments newInstance may have set.
        frag.arguments = bundle
        fragment.navigateToFragment(frag, sharedElements)
    }

    override fun openUrl(url: String, title: String?) {
        // requireContext throws if the fragment is not attached; the page opens with the given
        // title, and with default script, navigation and microfrontend mode all set false.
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
}
