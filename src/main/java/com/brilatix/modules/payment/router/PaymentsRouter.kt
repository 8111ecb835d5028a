/*
 * Handles navigation for the payments screen through the fragment's host activity. It either
 * finishes that activity or launches the payment web view, passing the page URL, an optional
 * script and a toolbar title in a bundle.
 */
package com.brilatix.modules.payment.router

import androidx.core.os.bundleOf
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.view.PaymentsFragment
import com.brilatix.modules.webview.payment.view.PaymentWebViewActivity
import javax.inject.Inject

class PaymentsRouter @Inject constructor(
    private val fragment: PaymentsFragment,
) : PaymentsContract.Router {
    /**
     * Does nothing when the fragment is detached and has no activity.
     */
    override fun finish() {
        (fragment.activity?.finish())
    }

    override fun addNewPayment(url: String, title: String, script: String?) {
        PaymentWebViewActivity.navigate(fragment.activity, bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to script,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title
        ))
    }
}
