/*
 * Exposes the factory that creates alert dialog subcomponents from a parent component.
 */
package com.brilatix.liftoff.modules.alertbottomsheetdialog.di

interface LiftoffDialogBottomSheetAlertInjectionsProvider {
    fun liftoffDialogBottomSheetAlertComponent(): LiftoffDialogBottomSheetAlertComponent.Factory
}
