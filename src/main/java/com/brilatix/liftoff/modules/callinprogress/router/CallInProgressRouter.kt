/*
 * Ends the call-in-progress screen by finishing the activity that hosts the injected fragment,
 * filling the contract's router role.
 */
package com.brilatix.liftoff.modules.callinprogress.router

import com.brilatix.liftoff.modules.callinprogress.contract.CallInProgressContract
import com.brilatix.liftoff.modules.callinprogress.view.CallInProgressFragment
import javax.inject.Inject

class CallInProgressRouter @Inject constructor(
    private val fragment: CallInProgressFragment,
) : CallInProgressContract.Router {
    override fun finish() {
        // ?. skips the call when the fragment has no activity, for example after it is detached.
        fragment.activity?.finish()
    }
}
