/*
 * Dagger module that binds FarmsDialogPresenter and FarmsDialogRouter to the contract interfaces.
 * There is no scope annotation here, so each injection gets a new instance unless those classes
 * carry a scope themselves.
 */
package com.brilatix.modules.farms.di

import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter
import com.brilatix.modules.farms.router.FarmsDialogRouter
import dagger.Binds
import dagger.Module

@Module
abstract class FarmsDialogModule {

    @Binds
    abstract fun bindPresenter(presenter: FarmsDialogPresenter): FarmsDialogContract.Presenter

    @Binds
    abstract fun bindRouter(router: FarmsDialogRouter): FarmsDialogContract.Router
}
