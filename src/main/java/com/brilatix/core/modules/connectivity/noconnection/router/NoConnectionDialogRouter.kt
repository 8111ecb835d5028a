/*
 * Router of the no-connection dialog. It is built by constructor injection with the fragment that
 * NoConnectionDialogComponent's factory binds, and its one action ends that dialog.
 */
package com.brilatix.core.modules.connectivity.noconnection.router

import com.brilatix.core.modules.connectivity.noconnection.contract.NoConnectionDialogContract
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment

import javax.inject.Inject

class NoConnectionDialogRouter @Inject constructor(
    private val fragment: NoConnectionDialogFragment
) : NoConnectionDialogContract.Router {

    /**
     * Closes the dialog by dismissing the injected fragment.
     */
    override fun finish() {
        fragment.dismiss()
    }
}
