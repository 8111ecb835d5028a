/*
 * Finishing closes the fragment's host activity, and does nothing while the fragment has no
 * attached activity.
 */
package com.brilatix.modules.addpayment.router

import com.brilatix.modules.addpayment.contract.AddPaymentContract
import com.brilatix.modules.addpayment.view.AddPaymentFragment
import javax.inject.Inject

class AddPaymentRouter @Inject constructor(private val fragment: AddPaymentFragment) :
    AddPaymentContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
