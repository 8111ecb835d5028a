package com.brilatix.mobileaccess.modules.bottomsheetdialog.di

import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Subcomponent for one ConfirmationBottomSheetDialog, created through the factory that the app component exposes.
 */
@Subcomponent(modules = [DialogBottomSheetModule::class])
interface DialogBottomSheetComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance dialog: ConfirmationBottomSheetDialog): DialogBottomSheetComponent
    }

    fun inject(dialog: ConfirmationBottomSheetDialog)
}
