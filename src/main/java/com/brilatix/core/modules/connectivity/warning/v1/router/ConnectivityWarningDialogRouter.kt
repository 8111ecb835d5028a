/*
 * Closes the dialog for the presenter, using the fragment instance handed to the subcomponent
 * factory.
 */
package com.brilatix.core.modules.connectivity.warning.v1.router

import com.brilatix.core.modules.connectivity.warning.v1.contract.ConnectivityWarningDialogContract
import com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment
import javax.inject.Inject

internal class ConnectivityWarningDialogRouter @Inject constructor(
    private val dialogFragment: ConnectivityWarningDialogFragment
) : ConnectivityWarningDialogContract.Router {
    override fun finish() {
        // Allowing state loss lets the dismissal go ahead even after the host's state has been
        // saved.
        dialogFragment.dismissAllowingStateLoss()
    }
}
