package com.brilatix.mobileaccess.modules.bottomsheetdialog.di

/**
 * Exposes the factory that creates a DialogBottomSheetComponent for each screen.
 */
interface DialogBottomSheetInjectionsProvider {
    fun dialogBottomSheetComponent(): DialogBottomSheetComponent.Factory
}
