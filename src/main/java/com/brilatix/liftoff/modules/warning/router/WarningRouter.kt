/*
 * Router that finishes the activity hosting the injected warning fragment.
 */
package com.brilatix.liftoff.modules.warning.router

import com.brilatix.liftoff.modules.warning.contract.WarningContract
import com.brilatix.liftoff.modules.warning.view.WarningFragment
import javax.inject.Inject

class WarningRouter @Inject constructor(
    private val fragment: WarningFragment
): WarningContract.Router {
    override fun finish() {
       // Safe call: no effect while the fragment is detached.
       fragment.activity?.finish()
    }
}
