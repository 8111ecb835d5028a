/*
 * Sends an adapter tap to the presenter, either to start the add-card flow or, for an existing
 * card with an id, to make that card the default.
 */
package com.brilatix.modules.payment.view

import com.brilatix.entities.payment.PaymentCardEntity

internal class PaymentSelectionHandler(
    private val fragment: PaymentsFragment
) : (PaymentCardEntity?, Boolean) -> Unit {

    override fun invoke(paymentEntity: PaymentCardEntity?, isAddingNewCard: Boolean) {
        if (isAddingNewCard) {
            fragment.presenter.addNewPayment()
        } else {
            paymentEntity?.id?.let { fragment.presenter.setDefaultPayment(it) }
        }
    }
}
