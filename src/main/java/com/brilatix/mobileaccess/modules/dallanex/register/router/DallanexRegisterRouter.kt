/*
 * Handles navigation by finishing the activity that hosts the register fragment.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.router

import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment

import javax.inject.Inject

class DallanexRegisterRouter @Inject constructor(
    private val fragment: DallanexRegisterFragment
) : DallanexRegisterContract.Router {
    override fun finish() {
        // Does nothing if the fragment is no longer attached to an activity.
        fragment.activity?.finish()
    }
}
