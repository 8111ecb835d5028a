/*
 * Closes the activity that hosts the parent fragment; when the fragment is detached its activity
 * is null and finish() does nothing.
 */
package com.brilatix.mobileaccess.modules.parent.router

import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment

import javax.inject.Inject

class MobileAccessParentRouter @Inject constructor(private val fragment: MobileAccessParentFragment): MobileAccessParentContract.Router {
    override fun finish() {
        this.fragment.activity?.finish()
    }
}
