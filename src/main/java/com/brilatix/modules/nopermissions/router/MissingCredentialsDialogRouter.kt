/*
 * Sends the user back by triggering the host activity's back press; when the fragment has no
 * activity nothing happens, and finish does nothing.
 */
package com.brilatix.modules.nopermissions.router

import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import javax.inject.Inject

class MissingCredentialsDialogRouter @Inject constructor(
    private val fragment: MissingCredentialsDialogFragment
) : MissingCredentialsDialogContract.Router {

    override fun goBack() {
        fragment.activity?.onBackPressed()
    }

    override fun finish() {}
}
