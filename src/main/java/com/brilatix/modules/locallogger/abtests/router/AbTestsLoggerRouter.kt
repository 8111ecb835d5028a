/*
 * Implements the contract's Router by closing whichever activity currently hosts the injected
 * fragment.
 */
package com.brilatix.modules.locallogger.abtests.router

import com.brilatix.app.HqoApplication

import com.brilatix.modules.locallogger.abtests.contract.AbTestsLoggerContract
import com.brilatix.modules.locallogger.abtests.view.AbTestsLoggerFragment
import javax.inject.Inject

class AbTestsLoggerRouter @Inject constructor(val fragment: AbTestsLoggerFragment) : AbTestsLoggerContract.Router {
    override fun finish() {
        // Does nothing when the fragment is detached, because activity is then null.
        fragment.activity?.finish()
    }
}
