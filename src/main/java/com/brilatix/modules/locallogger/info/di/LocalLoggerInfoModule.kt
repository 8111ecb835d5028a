/*
 * Maps the contract's presenter and router interfaces to their concrete classes for the info
 * component.
 */
package com.brilatix.modules.locallogger.info.di

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.info.contract.LocalLoggerInfoContract
import com.brilatix.modules.locallogger.info.presenter.LocalLoggerInfoPresenter
import com.brilatix.modules.locallogger.info.router.LocalLoggerInfoRouter
import dagger.Binds
import dagger.Module

@Module
@StabilityInferred(parameters = 1)
abstract class LocalLoggerInfoModule {

    /**
     * Both bindings are fragment scoped, so one component gives out a single presenter and a
     * single router, and Dagger must be able to construct each concrete class.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: LocalLoggerInfoPresenter): LocalLoggerInfoContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: LocalLoggerInfoRouter): LocalLoggerInfoContract.Router
}
