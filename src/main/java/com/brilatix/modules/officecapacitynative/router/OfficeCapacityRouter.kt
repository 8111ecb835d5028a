/*
 * Routes this module's navigation requests from the injected OfficeCapacityFragment. It can finish
 * the host activity, push the create or policy screen, or open a web view activity built from an
 * argument bundle. The injected fragment is the only state it holds, and every method reaches the
 * activity or context through it, so calls need that fragment to be attached.
 */
package com.brilatix.modules.officecapacitynative.router

import androidx.core.os.bundleOf
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import java.util.Date
import javax.inject.Inject

class OfficeCapacityRouter @Inject constructor(
    val fragment: OfficeCapacityFragment
) : OfficeCapacityContract.Router {

    override fun finish() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        fragment.requireActivity().finish()
    }

    override fun goToCreateRequest(toolbarTitle: String?, date: Date) {
        val fragmentToNavigate =
            OfficeCapacityCreateFragment.newInstance(toolbarTitle, date)
        // Both fragment transitions in this router pass addToBackStack = true.
        fragment.navigateToFragment(
            fragmentToNavigate,
            addToBackStack = true
        )
    }

    override fun openPolicyDetails(policyDetails: OfficeAgreementPolicyEntity) {
        val fragmentToNavigate =
            OfficeCapacityPoliciesFragment.newInstance(policyDetails)
        fragment.navigateToFragment(
            fragmentToNavigate,
            addToBackStack = true
        )
    }

    override fun openUrl(url: String, title: String?) {
        // The keys are literal strings that the web view side has to read under the same names.
        // Title may be null. The default script, in-page navigation and microfrontend flags are
        // all set to false.
        val arguments = bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
        )
        // requireContext throws if the fragment is detached, just as finish does.
        CombinedWebViewActivity.navigate(fragment.requireContext(), arguments)
    }
}
