/*
 * Connects the confirmation sheet to the presenter. Confirming starts account deletion, and
 * cancelling does nothing.
 */
package com.brilatix.modules.privacysecurity.presenter

import com.brilatix.modules.confirmationbottomsheet.v2.view.ConfirmationBottomSheetV2

class DeleteAccountConfirmationListener(
        private val presenter: PrivacySecurityPresenter
) : ConfirmationBottomSheetV2.ConfirmationBottomSheetV2Listener {

    override fun onCancel() {
        //No-op
    }

    override fun onConfirm() {
        presenter.handleDeleteAccountConfirmed()
    }
}
