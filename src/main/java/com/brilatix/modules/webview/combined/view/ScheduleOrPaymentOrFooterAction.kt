/*
 * Class 0 queues this same action with class 2 on the UI thread, so the footer group is shown
 * there; class 1 asks the SDK wrapper for payment methods; any other class shows the footer group
 * directly.
 */
package com.brilatix.modules.webview.combined.view

import com.brilatix.core.utils.extensions.setVisible

class ScheduleOrPaymentOrFooterAction(
    private val fragment: CombinedWebViewFragment,
    private val classId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> fragment.scheduleInUiThread(ScheduleOrPaymentOrFooterAction(fragment, 2))
            1 -> fragment.presenter.miniAppWebSDKWrapper.handleGetPaymentMethods()
            else -> with(fragment.binding) { footerGroup.setVisible(true) }
        }
    }
}
