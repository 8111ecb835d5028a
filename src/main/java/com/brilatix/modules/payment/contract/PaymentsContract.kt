/*
 * Defines the three roles of the payment-methods screen. The presenter loads cards, sets a
 * default, deletes a card or starts adding one, and reports back through the view. The router
 * opens the add-card page.
 */
package com.brilatix.modules.payment.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.payment.PaymentCardEntity

interface PaymentsContract {

    interface Router : BaseRouter {
        fun addNewPayment(url: String, title: String, script: String?)
    }

    interface View : BaseView {
        fun setPayments(payments: List<PaymentCardEntity>?, defaultPaymentId: Long)
        fun onPaymentDeleted(it : Long)
        fun onPaymentSelected(id: Long)
    }

    interface Presenter: BasePresenter {
        fun loadPayments()
        fun setDefaultPayment(id: Long)
        fun deletePayment(id: Long)
        fun addNewPayment()
    }
}
