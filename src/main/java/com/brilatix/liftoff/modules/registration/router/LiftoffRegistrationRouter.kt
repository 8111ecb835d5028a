/*
 * Router that ends the registration flow by finishing the activity hosting its injected fragment.
 */
package com.brilatix.liftoff.modules.registration.router

import com.brilatix.liftoff.modules.registration.contract.LiftoffRegistrationContract
import com.brilatix.liftoff.modules.registration.view.LiftoffRegistrationFragment
import javax.inject.Inject

class LiftoffRegistrationRouter @Inject constructor(
    private val fragment: LiftoffRegistrationFragment
): LiftoffRegistrationContract.Router {
    override fun finish() {
       // Safe call: does nothing while the fragment is detached and has no activity.
       fragment.activity?.finish()
    }
}
