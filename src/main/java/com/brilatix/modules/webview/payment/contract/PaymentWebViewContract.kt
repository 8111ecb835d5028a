/*
 * Declares the MVP interfaces for the payment web view: a view and presenter that extend the
 * shared web view contract, plus a router.
 */
package com.brilatix.modules.webview.payment.contract

import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.webview.contract.BaseWebViewContract

class PaymentWebViewContract {
    interface View : BaseWebViewContract.View

    interface Presenter : BaseWebViewContract.Presenter {
        fun savePaymentCard(card: PaymentCardScript)
    }

    interface Router : BaseRouter {
        fun openWebPage()
    }
}
