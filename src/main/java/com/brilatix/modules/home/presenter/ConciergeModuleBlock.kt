/*
 * Fetches support credentials and opens the concierge item with them through the presenter's
 * router, and only logs a failure in either step.
 */
package com.brilatix.modules.home.presenter

import timber.log.Timber

class ConciergeModuleBlock(private val presenter: HomePresenter) {

    suspend operator fun invoke() {
        try {
            val credentials = presenter.zendeskCredentialsProvider.getZendeskCredentials()
            presenter.router.openConciergeItem(presenter.context, credentials)
        } catch (e: Throwable) {
            Timber.e(e, "Unable to get Zendesk Credentials")
        }
    }
}
