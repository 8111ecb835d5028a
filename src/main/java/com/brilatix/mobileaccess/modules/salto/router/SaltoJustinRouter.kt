/*
 * Ends the Salto Justin screen by finishing the activity that hosts the injected fragment.
 */
package com.brilatix.mobileaccess.modules.salto.router

import com.brilatix.mobileaccess.modules.salto.contract.SaltoJustinContract
import com.brilatix.mobileaccess.modules.salto.view.SaltoJustinFragment

import javax.inject.Inject

/**
 * The Router is to perform navigation.
 */
class SaltoJustinRouter @Inject constructor(
    @JvmField val fragment: SaltoJustinFragment
) : SaltoJustinContract.Router {

    override fun finish() {
        // When the fragment has no activity, the null check makes this do nothing.
        fragment.activity?.finish()
    }
}
