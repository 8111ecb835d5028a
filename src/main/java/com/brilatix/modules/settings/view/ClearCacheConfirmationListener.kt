/*
 * Listens to the clear-cache confirmation sheet. Confirming hands the result to the settings
 * fragment's presenter through handleClearCacheConfirmed, and cancelling does nothing.
 */
package com.brilatix.modules.settings.view

import com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1

class ClearCacheConfirmationListener constructor(
    private val fragment: SettingsFragment
) : ConfirmationBottomSheetV1.ConfirmationBottomSheetListener {
    override fun onCancel() {
        // do nothing
    }

    override fun onConfirm() {
        fragment.presenter.handleClearCacheConfirmed()
    }
}
