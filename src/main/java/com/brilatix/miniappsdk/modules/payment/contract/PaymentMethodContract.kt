/*
 * Declares the three roles of the payment-method picker: the view shows payments and reports a
 * chosen one, the presenter loads them and forwards choices, and the router acts on a choice.
 */
package com.brilatix.miniappsdk.modules.payment.contract

import com.brilatix.miniappsdk.entities.PaymentEntity

interface PaymentMethodContract {

    interface View {
        fun setOnClick(onClick: (PaymentEntity) -> Unit)
        fun onPaymentTypeSelected(payment: PaymentEntity)
        fun setPayments(payments: List<PaymentEntity>?)
    }

    interface Presenter {
        fun loadPayments()

        fun onPaymentTypeSelected(payment: PaymentEntity)
    }

    interface Router {
        fun onPaymentTypeSelected(payment: PaymentEntity)

        fun finish()
    }
}
