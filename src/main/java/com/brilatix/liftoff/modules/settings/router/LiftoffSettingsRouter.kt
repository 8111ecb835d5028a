/*
 * Router that ends the settings flow by finishing the activity hosting its injected fragment.
 */
package com.brilatix.liftoff.modules.settings.router

import com.brilatix.liftoff.modules.settings.contract.LiftoffSettingsContract
import com.brilatix.liftoff.modules.settings.view.LiftoffSettingsFragment
import javax.inject.Inject

class LiftoffSettingsRouter @Inject constructor(
    private val fragment: LiftoffSettingsFragment
): LiftoffSettingsContract.Router {
    override fun finish() {
       // Safe call: no effect while the fragment is detached.
       fragment.activity?.finish()
    }
}
