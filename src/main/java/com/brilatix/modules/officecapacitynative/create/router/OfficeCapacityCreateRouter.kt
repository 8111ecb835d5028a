/*
 * Carries out the create screen's navigation through its fragment. It finishes the host activity,
 * opens a url in the combined web-view activity, or pushes the policy screen onto the fragment
 * back stack.
 */
package com.brilatix.modules.officecapacitynative.create.router

import androidx.core.os.bundleOf
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class OfficeCapacityCreateRouter @Inject constructor(
    private val fragment: OfficeCapacityCreateFragment
) : OfficeCapacityCreateContract.Router {

    override fun finish() {
        // Finishes the whole host activity, not only this fragment.
        fragment.requireActivity().finish()
    }

    override fun openUrl(url: String, title: String?) {
        val context = fragment.requireContext()
        // The extras are keyed by plain strings that the web-view side reads. The url and an
        // optional title are passed, and the default-script, navigation and microfrontend flags
        // are all set to false.
        CombinedWebViewActivity.navigate(
            context = context, extras = bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    override fun openPolicyDetails(policyDetails: OfficeAgreementPolicyEntity) {
        // The policy screen is added to the back stack, so pressing back returns to the form.
        fragment.navigateToFragment(
            OfficeCapacityPoliciesFragment.newInstance(policyDetails),
            addToBackStack = true
        )
    }
}
