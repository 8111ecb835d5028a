/*
 * Router that ends the screen by finishing the alert dialog's host activity; when the dialog is
 * detached, activity is null and finish returns Unit without acting.
 */
package com.brilatix.liftoff.modules.alertbottomsheetdialog.router

import com.brilatix.liftoff.modules.alertbottomsheetdialog.contract.DialogBottomSheetAlertContract
import com.brilatix.liftoff.modules.alertbottomsheetdialog.view.LiftoffBottomSheetAlertDialog

import javax.inject.Inject

class DialogBottomSheetAlertRouter @Inject constructor(
    private val fragment: LiftoffBottomSheetAlertDialog
) : DialogBottomSheetAlertContract.Router {
    override fun finish() = fragment.activity?.finish() ?: Unit
}
