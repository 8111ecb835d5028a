/*
 * Dagger module mapping the alert sheet's contract interfaces to concrete classes; with @Binds,
 * Dagger builds each class through its @Inject constructor, so the router receives the dialog
 * bound by the component factory.
 */
package com.brilatix.liftoff.modules.alertbottomsheetdialog.di

import com.brilatix.liftoff.modules.alertbottomsheetdialog.contract.DialogBottomSheetAlertContract
import com.brilatix.liftoff.modules.alertbottomsheetdialog.presenter.DialogBottomSheetAlertPresenter
import com.brilatix.liftoff.modules.alertbottomsheetdialog.router.DialogBottomSheetAlertRouter

import dagger.Binds
import dagger.Module

@Module
abstract class LiftoffDialogBottomSheetAlertModule {

    @Binds
    abstract fun bindPresenter(alertPresenter: DialogBottomSheetAlertPresenter): DialogBottomSheetAlertContract.Presenter

    @Binds
    abstract fun bindRouter(alertRouter: DialogBottomSheetAlertRouter): DialogBottomSheetAlertContract.Router
}
