/*
 * Sends the user from the switch dialog to the main screen, using the activity that hosts the
 * injected fragment.
 */
package com.brilatix.modules.locallogger.toggle.router

import com.brilatix.modules.locallogger.toggle.contract.LocalLoggerSwitchDialogContract
import com.brilatix.modules.locallogger.toggle.view.LocalLoggerSwitchDialogFragment
import com.brilatix.modules.main.view.MainActivity

import javax.inject.Inject

class LocalLoggerSwitchDialogRouter @Inject constructor(
    private val fragment: LocalLoggerSwitchDialogFragment
) : LocalLoggerSwitchDialogContract.Router {

    override fun navigateToMainScreen() {
        // fragment.activity is read at call time and is nullable, so it is non-null only while the
        // fragment is attached.
        MainActivity.navigate(fragment.activity)
    }

    override fun finish() {
    }
}
