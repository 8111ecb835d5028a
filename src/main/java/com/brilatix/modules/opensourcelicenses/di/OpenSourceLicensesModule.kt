/*
 * Dagger module that binds the license screen's presenter and router implementations to their
 * contract interfaces, so injecting the contract types yields these classes, with one instance of
 * each per fragment scope.
 */
package com.brilatix.modules.opensourcelicenses.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract
import com.brilatix.modules.opensourcelicenses.presenter.OpenSourceLicensesPresenter
import com.brilatix.modules.opensourcelicenses.router.OpenSourceLicensesRouter

import dagger.Binds
import dagger.Module

@Module
abstract class OpenSourceLicensesModule {

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: OpenSourceLicensesPresenter): OpenSourceLicensesContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: OpenSourceLicensesRouter): OpenSourceLicensesContract.Router
}
