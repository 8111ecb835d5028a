/*
 * Closes the QR screen by finishing the injected fragment's host activity, and does nothing when
 * the fragment has no activity attached.
 */
package com.brilatix.mobileaccess.modules.mobileqr.router

import com.brilatix.mobileaccess.modules.mobileqr.contract.MobileQrContract
import com.brilatix.mobileaccess.modules.mobileqr.view.MobileQrFragment
import javax.inject.Inject

class MobileQrRouter @Inject constructor(
    private val fragment: MobileQrFragment,
) : MobileQrContract.Router {
    override fun finish() {
        fragment.activity?.finish()
    }
}
