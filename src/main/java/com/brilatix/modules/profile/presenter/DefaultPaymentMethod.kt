package com.brilatix.modules.profile.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.payment.PaymentCardEntity

/**
 * Shows the card whose id equals the default payment id as the default payment method,
 * null when there are no cards or none matches.
 */
fun ProfilePresenter.applyDefaultPayment(
    paymentCardsResponse: Resource<List<PaymentCardEntity>>,
    defaultPaymentIdResponse: Long
) {
    // Without an attached view nothing is shown, not even a null default.
    val view = view ?: return
    // If several cards share the id, the first one wins.
    val defaultPaymentCard = paymentCardsResponse.data
        ?.firstOrNull { it.id == defaultPaymentIdResponse }
    view.setDefaultPaymentMethod(defaultPaymentCard)
}
