/*
 * Dagger module binding the warning contract's presenter and router interfaces to implementations
 * that Dagger builds from their @Inject constructors.
 */
package com.brilatix.liftoff.modules.warning.di

import com.brilatix.liftoff.modules.warning.contract.WarningContract
import com.brilatix.liftoff.modules.warning.presenter.WarningPresenter
import com.brilatix.liftoff.modules.warning.router.WarningRouter
import dagger.Binds
import dagger.Module

@Module
abstract class WarningModule {
    @Binds
    abstract fun bindPresenter(presenter: WarningPresenter): WarningContract.Presenter

    @Binds
    abstract fun bindRouter(router: WarningRouter): WarningContract.Router

}
