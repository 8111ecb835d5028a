/*
 * Binds the contract interfaces to their concrete classes for the fragment component, so a request
 * for the Presenter or Router interface gets AbTestsLoggerPresenter or AbTestsLoggerRouter. The
 * fragment scope keeps one instance of each per component.
 */
package com.brilatix.modules.locallogger.abtests.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.abtests.contract.AbTestsLoggerContract
import com.brilatix.modules.locallogger.abtests.presenter.AbTestsLoggerPresenter
import com.brilatix.modules.locallogger.abtests.router.AbTestsLoggerRouter
import dagger.Binds
import dagger.Module

@Module
abstract class AbTestsLoggerModule {
    // region Presenter
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: AbTestsLoggerPresenter): AbTestsLoggerContract.Presenter
    // endregion

    // region Router
    @FragmentScope
    @Binds
    abstract fun bindRouter(router: AbTestsLoggerRouter): AbTestsLoggerContract.Router
    // endregion
}
