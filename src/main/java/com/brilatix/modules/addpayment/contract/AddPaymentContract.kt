/*
 * Declares the add-payment roles: the presenter receives a payment that may be null, and the view
 * can be told to go to payments.
 */
package com.brilatix.modules.addpayment.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.payment.PaymentEntity

interface AddPaymentContract {

    interface View : BaseView {
        fun goToPayments()
    }

    interface Presenter : BasePresenter {
        fun addNewPayment(payment: PaymentEntity?)
    }

    interface Router : BaseRouter
}
