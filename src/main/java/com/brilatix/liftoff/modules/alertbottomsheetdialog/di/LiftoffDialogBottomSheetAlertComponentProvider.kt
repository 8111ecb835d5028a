/*
 * Builds the alert dialog's subcomponent for a given dialog instance, giving that dialog its
 * injector.
 */
package com.brilatix.liftoff.modules.alertbottomsheetdialog.di

import com.brilatix.liftoff.modules.alertbottomsheetdialog.view.LiftoffBottomSheetAlertDialog

interface LiftoffDialogBottomSheetAlertComponentProvider {
    fun provideLiftoffDialogBottomSheetAlertComponent(fragment: LiftoffBottomSheetAlertDialog): LiftoffDialogBottomSheetAlertComponent
}
