/*
 * Reacts to an invitation error by passing the retry flag and a view update to the presenter's
 * errorHandling.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

import com.brilatix.listui.entities.AccessCardSelectorEntity

class InvitationErrorAction(
    private val presenter: OpenpathPresenter,
    private val isRetry: Boolean,
    private val organization: AccessCardSelectorEntity
) {

    fun run() {
        presenter.errorHandling(isRetry) {
            presenter.view?.let {
                // If the organization has no Openpath available, the missing-integration alert is
                // shown instead of the generic error screen.
                if (!organization.openpathAvailable) {
                    it.showNoOpenpathIntegrationAlert()
                } else it.showErrorScreen()
            }
        }
    }

}
