/*
 * Router for the PIN screen, where finish closes the activity that hosts the injected
 * DallanexPinFragment and does nothing if the fragment is detached.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.router

import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import javax.inject.Inject

class DallanexPinRouter @Inject constructor(
    private val fragment: DallanexPinFragment
) : DallanexPinContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
