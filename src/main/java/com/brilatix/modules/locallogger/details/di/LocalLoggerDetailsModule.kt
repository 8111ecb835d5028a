/*
 * Maps the contract's presenter and router interfaces to their concrete classes, keeping one
 * instance of each per component.
 */
package com.brilatix.modules.locallogger.details.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.details.contract.LocalLoggerDetailsContract
import com.brilatix.modules.locallogger.details.presenter.LocalLoggerDetailsPresenter
import com.brilatix.modules.locallogger.details.router.LocalLoggerDetailsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class LocalLoggerDetailsModule {

    /**
     * Anything asking for LocalLoggerDetailsContract.Presenter gets the presenter instance held by
     * this component.
     */
    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: LocalLoggerDetailsPresenter): LocalLoggerDetailsContract.Presenter

    /**
     * The presenter asks for the concrete LocalLoggerDetailsRouter, so it does not go through this
     * binding.
     */
    @Binds
    @FragmentScope
    abstract fun bindRouter(router: LocalLoggerDetailsRouter): LocalLoggerDetailsContract.Router
}
