/*
 * Implements the update-password router by passing back navigation to the owning fragment and
 * finishing its hosting activity when one is attached.
 */
package com.brilatix.modules.updatepassword.router

import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import javax.inject.Inject

class UpdatePasswordRouter @Inject constructor(
    val fragment: UpdatePasswordFragment
) : UpdatePasswordContract.Router {

    override fun navigateBack() {
        fragment.handleBackButtonClick()
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
