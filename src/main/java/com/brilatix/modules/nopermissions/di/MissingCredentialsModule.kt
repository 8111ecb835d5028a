/*
 * Tells Dagger to supply the dialog's router and presenter contract interfaces with their concrete
 * classes, each binding kept as one instance within the fragment scope.
 */
package com.brilatix.modules.nopermissions.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract
import com.brilatix.modules.nopermissions.presenter.MissingCredentialsDialogPresenter
import com.brilatix.modules.nopermissions.router.MissingCredentialsDialogRouter
import dagger.Binds
import dagger.Module

@Module
abstract class MissingCredentialsModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: MissingCredentialsDialogRouter): MissingCredentialsDialogContract.Router

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: MissingCredentialsDialogPresenter): MissingCredentialsDialogContract.Presenter
}
