/*
 * Forwards a delete request to the fragment's presenter, ignoring null entries and entries without
 * an id.
 */
package com.brilatix.modules.payment.view

import com.brilatix.entities.payment.PaymentCardEntity

internal class PaymentDeleteHandler(
    private val fragment: PaymentsFragment
) : (PaymentCardEntity?) -> Unit {

    override fun invoke(paymentEntity: PaymentCardEntity?) {
        paymentEntity?.id?.let { fragment.presenter.deletePayment(it) }
    }
}
