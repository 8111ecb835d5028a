/*
 * Tells Dagger which concrete class to supply for each contract role of the bottom-sheet dialog.
 * Code that asks for the Router or Presenter interface receives the @Inject-constructed
 * DialogBottomSheetRouter or DialogBottomSheetPresenter.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.di

import com.brilatix.mobileaccess.modules.bottomsheetdialog.contract.DialogBottomSheetContract
import com.brilatix.mobileaccess.modules.bottomsheetdialog.presenter.DialogBottomSheetPresenter
import com.brilatix.mobileaccess.modules.bottomsheetdialog.router.DialogBottomSheetRouter
import dagger.Binds
import dagger.Module

@Module
abstract class DialogBottomSheetModule {

    @Binds
    abstract fun bindRouter(router: DialogBottomSheetRouter): DialogBottomSheetContract.Router

    @Binds
    abstract fun bindPresenter(presenter: DialogBottomSheetPresenter): DialogBottomSheetContract.Presenter
}
