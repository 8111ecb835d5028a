/*
 * Dagger subcomponent for the alert bottom sheet: the factory binds the dialog instance that the
 * router needs, and inject fills the dialog using the module's bindings.
 */
package com.brilatix.liftoff.modules.alertbottomsheetdialog.di

import com.brilatix.liftoff.modules.alertbottomsheetdialog.view.LiftoffBottomSheetAlertDialog

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [LiftoffDialogBottomSheetAlertModule::class]
)
interface LiftoffDialogBottomSheetAlertComponent {

    fun inject(fragment: LiftoffBottomSheetAlertDialog)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: LiftoffBottomSheetAlertDialog): LiftoffDialogBottomSheetAlertComponent
    }
}
