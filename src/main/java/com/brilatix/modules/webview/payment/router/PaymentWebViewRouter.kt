/*
 * Routes payment web view navigation: opening a page does nothing, and finishing closes the
 * fragment's host activity.
 */
package com.brilatix.modules.webview.payment.router

import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment
import javax.inject.Inject

class PaymentWebViewRouter @Inject constructor(
    private val fragment: PaymentWebViewFragment
) : PaymentWebViewContract.Router {

    override fun openWebPage() { /* NOOP */ }

    override fun finish() {
        // Skipped when the fragment has no activity.
        fragment.activity?.run { finish() }
    }
}
