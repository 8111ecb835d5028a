/*
 * Material bottom sheet fragment serving as the alert's view; the component factory binds this
 * instance so the router can reach its host activity.
 */
package com.brilatix.liftoff.modules.alertbottomsheetdialog.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.liftoff.modules.alertbottomsheetdialog.contract.DialogBottomSheetAlertContract

class LiftoffBottomSheetAlertDialog: BottomSheetDialogFragment(), DialogBottomSheetAlertContract.View {

    override fun getLocalizationKeys(): List<String> = listOf()

    override fun setLocalization(texts: Map<String, String>) {}

    override fun showLoading() {}

    override fun hideLoading() {}

}
