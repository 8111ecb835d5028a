/*
 * Ends the host activity of the injected fragment when the contract asks the router to finish.
 */
package com.brilatix.modules.locallogger.main.router

import com.brilatix.modules.locallogger.main.LocalLoggerFragment
import com.brilatix.modules.locallogger.main.contract.LocalLoggerContract
import javax.inject.Inject

class LocalLoggerRouter @Inject constructor(private val fragment: LocalLoggerFragment) :
    LocalLoggerContract.Router {

    override fun finish() {
        // Does nothing while the fragment is detached and has no activity.
        fragment.activity?.finish()
    }
}
