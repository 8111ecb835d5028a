/*
 * Routes the payment picker through its injected fragment, passing a chosen payment back and then
 * dismissing the fragment.
 */
package com.brilatix.miniappsdk.modules.payment.router

import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment
import javax.inject.Inject

class PaymentMethodRouter @Inject constructor(private val fragment: PaymentMethodFragment) :
    PaymentMethodContract.Router {

    override fun onPaymentTypeSelected(payment: PaymentEntity) {
        fragment.onPaymentTypeSelected(payment)
        // Runs after the callback, so the fragment receives the payment before it is dismissed.
        finish()
    }

    override fun finish() {
        fragment.dismiss()
    }
}
