/*
 * Listens to the delete-account confirmation sheet. Confirming calls the settings fragment's
 * presenter through handleDeleteAccountConfirmed, and cancelling does nothing.
 */
package com.brilatix.modules.settings.view

import com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1

class DeleteAccountConfirmationListener constructor(
    private val fragment: SettingsFragment
) : ConfirmationBottomSheetV1.ConfirmationBottomSheetListener {

    override fun onCancel() {
        // do nothing
    }

    override fun onConfirm() {
        fragment.presenter.handleDeleteAccountConfirmed()
    }
}
