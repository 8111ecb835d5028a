/*
 * Closes the host activity of the info fragment on finish, doing nothing if the fragment has no
 * activity.
 */
package com.brilatix.modules.locallogger.info.router

import com.brilatix.modules.locallogger.info.contract.LocalLoggerInfoContract
import com.brilatix.modules.locallogger.info.view.LocalLoggerInfoFragment
import javax.inject.Inject

class LocalLoggerInfoRouter @Inject constructor(
    private val fragment: LocalLoggerInfoFragment
) : LocalLoggerInfoContract.Router {
    override fun finish() {
        fragment.activity?.finish()
    }
}
