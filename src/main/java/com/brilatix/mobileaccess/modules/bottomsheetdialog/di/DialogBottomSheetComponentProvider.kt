package com.brilatix.mobileaccess.modules.bottomsheetdialog.di

import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog

/**
 * Returns the DialogBottomSheetComponent built for the given dialog instance.
 */
interface DialogBottomSheetComponentProvider {
    fun provideDialogBottomSheetComponent(dialog: ConfirmationBottomSheetDialog): DialogBottomSheetComponent
}
