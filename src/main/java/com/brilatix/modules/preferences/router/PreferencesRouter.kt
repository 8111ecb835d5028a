/*
 * Router for the preferences screen, where finishing closes the activity that hosts the fragment.
 */
package com.brilatix.modules.preferences.router

import com.brilatix.modules.preferences.contract.PreferencesContract
import com.brilatix.modules.preferences.view.PreferencesFragment
import javax.inject.Inject

class PreferencesRouter @Inject constructor(
    private val fragment: PreferencesFragment
) : PreferencesContract.Router {

    override fun finish() {
        // Does nothing while the fragment is not attached to an activity.
        fragment.activity?.finish()
    }
}
