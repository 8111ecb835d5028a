/*
 * Leaves the dialog by finishing the activity that hosts the injected fragment. When the fragment
 * is not attached, activity is null and the call does nothing.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.router

import com.brilatix.mobileaccess.modules.bottomsheetdialog.contract.DialogBottomSheetContract
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import javax.inject.Inject

class DialogBottomSheetRouter @Inject constructor(
    private val fragment: ConfirmationBottomSheetDialog
) : DialogBottomSheetContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
