/*
 * Router for the policy screen, whose only navigation is to finish the activity that hosts the
 * injected fragment.
 */
package com.brilatix.modules.officecapacitynative.policies.router

import com.brilatix.modules.officecapacitynative.policies.contract.OfficeCapacityPoliciesContract
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment
import javax.inject.Inject

class OfficeCapacityPoliciesRouter @Inject constructor(private val fragment: OfficeCapacityPoliciesFragment) :
    OfficeCapacityPoliciesContract.Router {

    override fun finish() {
        // requireActivity throws if the fragment is not attached, so this call is only valid while
        // the fragment is attached.
        fragment.requireActivity().finish()
    }
}
